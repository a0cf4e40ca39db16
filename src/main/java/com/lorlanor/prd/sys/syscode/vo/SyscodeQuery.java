/*
 * Holds search criteria for Syscode records. It inherits the entity's own fields for use as
 * conditions and adds a last-modified date range and two domain-scope flags. It also owns a Page
 * object that carries the paging settings.
 */
package com.lorlanor.prd.sys.syscode.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.sys.syscode.model.Syscode;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Title: SyscodeQuery.java</p>
 * <p>Description: 查询条件持久化类  </p>
*/
public class SyscodeQuery extends Syscode implements IQuery<Syscode>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;

	public SyscodeQuery() {
	}
	/**
	 * This constructor can write into getPage() because the page field initializer runs before the
	 * constructor body, so the Page already exists here.
	 */
	public SyscodeQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	//每个模块可以增加自己模块的查询条件

	private boolean domainIdIncSub = false;
	/**
	 * Both scope flags default to false. Nothing in this class reads them; they are only stored
	 * for whatever builds the query.
	 */
	private boolean domainIdIncUp = false;
	public boolean getDomainIdIncSub()
	{
		return domainIdIncSub;
	}

	public void setDomainIdIncSub(boolean domainIdIncSub)
	{
		this.domainIdIncSub = domainIdIncSub;
	}

	public boolean getDomainIdIncUp()
	{
		return domainIdIncUp;
	}

	public void setDomainIdIncUp(boolean domainIdIncUp)
	{
		this.domainIdIncUp = domainIdIncUp;
	}
	private Date updatedateBegin;	
	/**
	 * Either bound may be null, and nothing here checks that the begin date precedes the end date.
	 */
	private Date updatedateEnd;

	/**
	* 最后修改日期的查询起始值
	* @return Date 返回类型对应实体结构中的最后修改日期属性
	*/
	public Date getUpdatedateBegin() {
		return updatedateBegin;
	}
	
	/**
	* 最后修改日期的查询起始值
	* @param value 
	*/
	public void setUpdatedateBegin(Date value) {
		updatedateBegin = value;
	}
	
	/**
	* 最后修改日期的查询结束值
	* @return Date 返回类型对应实体结构中的最后修改日期属性
	*/
	public Date getUpdatedateEnd() {
		return updatedateEnd;
	}
	
	/**
	* 最后修改日期的查询结束值
	* @param value 
	*/
	public void setUpdatedateEnd(Date value) {
		updatedateEnd = value;
	}

	/**
	 * The Page is created once per instance, so getPage never returns null, even after the
	 * no-argument constructor.
	 */
	private IPage<Syscode> page = new Page<Syscode>();

	
	/**
	* 返回分页信息
	* @return 
	*/
	@Override
	public IPage<Syscode> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// The reflection output lists this object's fields and the inherited Syscode fields, one
		// per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
