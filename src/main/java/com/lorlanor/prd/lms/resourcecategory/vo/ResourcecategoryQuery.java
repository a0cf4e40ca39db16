/*
 * Query object for resource category lookups: it extends the Resourcecategory model so any model
 * field can act as a filter, and adds paging, date ranges, domain scoping and an exact-match
 * switch. Callers fill it through setters and pass it on as an IQuery. Its page holder is created
 * together with the object, and the two-argument constructor writes page number and size into that
 * holder.
 */
package com.lorlanor.prd.lms.resourcecategory.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.lms.resourcecategory.model.Resourcecategory;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ResourcecategoryQuery extends Resourcecategory
	implements IQuery<Resourcecategory>, Serializable {

	    private static final long serialVersionUID = 3148176768559230877L;

	    public ResourcecategoryQuery(){
	}
	    /**
	     * This works because the page field initializer runs before the constructor body, so
	     * getPage() is never null here; the no-arg constructor leaves the Page defaults untouched.
	     */
	    public ResourcecategoryQuery(int pageNumber,int pageSize){
	       this.getPage().setPageNumber(pageNumber);
	       this.getPage().setPageSize(pageSize);
	    }
		
    	/**
    	 * Both domain flags start false, so by default only the given domain node is matched,
    	 * without its children or its parents.
    	 */
    	private boolean domainIdIncSub=false;
    	
    	private boolean domainIdIncUp=false;
	
    	/**domainId是否包含子节点，true:查当前节点+子节点的数据;false:查当前节点数据*/
		public boolean getDomainIdIncSub() {
		    return domainIdIncSub;
		}
	
		public void setDomainIdIncSub(boolean domainIdIncSub) {
		    this.domainIdIncSub = domainIdIncSub;
		}
		
		/**domainId是否包含父节点，true:查当前节点+父节点的数据;false:查当前节点数据*/
		public boolean getDomainIdIncUp() {
		    return domainIdIncUp;
		}
	
		public void setDomainIdIncUp(boolean domainIdIncUp) {
		    this.domainIdIncUp = domainIdIncUp;
		}
	

		/**
		 * Each date criterion is split into a Begin and an End field holding the two bounds of a
		 * range; either may be null, and this class does not check that Begin comes before End.
		 */
		private java.util.Date createdateBegin; //创建日期
		public java.util.Date getCreatedateBegin() {
			return createdateBegin;
		}
		public void setCreatedateBegin(java.util.Date value) {
			this.createdateBegin = value;
		}
		private java.util.Date createdateEnd; //创建日期
		public java.util.Date getCreatedateEnd() {
			return createdateEnd;
		}
		public void setCreatedateEnd(java.util.Date value) {
			this.createdateEnd = value;
		}
		

		private java.util.Date deletedateBegin; //停用日期
		public java.util.Date getDeletedateBegin() {
			return deletedateBegin;
		}
		public void setDeletedateBegin(java.util.Date value) {
			this.deletedateBegin = value;
		}
		private java.util.Date deletedateEnd; //停用日期
		public java.util.Date getDeletedateEnd() {
			return deletedateEnd;
		}
		public void setDeletedateEnd(java.util.Date value) {
			this.deletedateEnd = value;
		}
		

		private java.util.Date refreshdateBegin; //变更日期
		public java.util.Date getRefreshdateBegin() {
			return refreshdateBegin;
		}
		public void setRefreshdateBegin(java.util.Date value) {
			this.refreshdateBegin = value;
		}
		private java.util.Date refreshdateEnd; //变更日期
		public java.util.Date getRefreshdateEnd() {
			return refreshdateEnd;
		}
		public void setRefreshdateEnd(java.util.Date value) {
			this.refreshdateEnd = value;
		}



    	/**
    	 * Created eagerly and given no setter, so each query object keeps one Page for its whole
    	 * lifetime.
    	 */
    	private IPage<Resourcecategory> page = new Page<Resourcecategory>();
		public IPage<Resourcecategory> getPage() {
	        return page;
	    }
	    
	    @Override
	    public String toString() {
	        // Reflection prints every field, including those inherited from the model class, one
	        // per line.
	        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	    }
			/**
			 * Holds several domain IDs for one query; it stays null until set.
			 */
			private List<Long> domainIds;
			
			public List<Long> getDomainIds(){
				return domainIds;
			}
			
			public void setDomainIds(List<Long> domainIds){
				this.domainIds = domainIds;
			}
		
	/**
	 * 是否精确查询
	 */
	private String equalCode;
	public String getEqualCode() {
		return equalCode;
	}
	public void setEqualCode(String equalCode) {
		this.equalCode = equalCode;
	}
	
	
}
