/*
 * Carries the filter criteria and paging state for searching exam results. It extends the result
 * model, so one object holds both the model's own fields and the added criteria: begin/end date
 * pairs, id lists, user text fields, flags and modes. The page object is created when the field
 * initializers run, which is before any constructor body, so the paging constructor can write
 * number and size straight into it. getPage hands back that same instance. Some getters supply
 * defaults: the arrange-id count is 0 for a null list, and the list mode is 0 when unset.
 */
package com.lorlanor.prd.exam.examresult.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.inc.IncUser;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamResultQuery extends ExamResult implements IQuery<ExamResult>, Serializable {
    private static final long serialVersionUID = 3148176768559230877L;
	/**
	 * Each timestamp has a Begin/End pair, and the two ends are set independently, so either may
	 * be null. Nothing here checks that Begin comes before End.
	 */
	private Date enterdateBegin;
	private Date enterdateEnd;
	private Date lastenterdateBegin;
	private Date lastenterdateEnd;
	private Date submitdateBegin;
	private Date submitdateEnd;
	private Date readdateBegin;
	private Date readdateEnd;
	private Date modifydateBegin;
	private Date modifydateEnd;
	private Date objectivereaddateBegin;
	private Date objectivereaddateEnd;
	private Date createdateBegin;
	private Date createdateEnd;
	public Date getEnterdateBegin() {
		return enterdateBegin;
	}
	public void setEnterdateBegin(Date value) {
		this.enterdateBegin=value;
	}
	public Date getEnterdateEnd() {
		return enterdateEnd;
	}
	public void setEnterdateEnd(Date value) {
		this.enterdateEnd=value;
	}
	public Date getLastenterdateBegin() {
		return lastenterdateBegin;
	}
	public void setLastenterdateBegin(Date value) {
		this.lastenterdateBegin=value;
	}
	public Date getLastenterdateEnd() {
		return lastenterdateEnd;
	}
	public void setLastenterdateEnd(Date value) {
		this.lastenterdateEnd=value;
	}
	public Date getSubmitdateBegin() {
		return submitdateBegin;
	}
	public void setSubmitdateBegin(Date value) {
		this.submitdateBegin=value;
	}
	public Date getSubmitdateEnd() {
		return submitdateEnd;
	}
	public void setSubmitdateEnd(Date value) {
		this.submitdateEnd=value;
	}
	public Date getReaddateBegin() {
		return readdateBegin;
	}
	public void setReaddateBegin(Date value) {
		this.readdateBegin=value;
	}
	public Date getReaddateEnd() {
		return readdateEnd;
	}
	public void setReaddateEnd(Date value) {
		this.readdateEnd=value;
	}
	public Date getModifydateBegin() {
		return modifydateBegin;
	}
	public void setModifydateBegin(Date value) {
		this.modifydateBegin=value;
	}
	public Date getModifydateEnd() {
		return modifydateEnd;
	}
	public void setModifydateEnd(Date value) {
		this.modifydateEnd=value;
	}
	public Date getObjectivereaddateBegin() {
		return objectivereaddateBegin;
	}
	public void setObjectivereaddateBegin(Date value) {
		this.objectivereaddateBegin=value;
	}
	public Date getObjectivereaddateEnd() {
		return objectivereaddateEnd;
	}
	public void setObjectivereaddateEnd(Date value) {
		this.objectivereaddateEnd=value;
	}
	public Date getCreatedateBegin() {
		return createdateBegin;
	}
	public void setCreatedateBegin(Date value) {
		this.createdateBegin=value;
	}
	public Date getCreatedateEnd() {
		return createdateEnd;
	}
	public void setCreatedateEnd(Date value) {
		this.createdateEnd=value;
	}
    /**
     * Leaves page number and size at whatever a new Page starts with.
     */
    public ExamResultQuery(){}
	/**
	 * Java runs field initializers before the constructor body whatever their textual order, so
	 * the page field declared further down is already non-null when these calls run.
	 */
	public ExamResultQuery(int pageNumber,int pageSize){
		getPage().setPageNumber(pageNumber);
		getPage().setPageSize(pageSize);
	}
	 /**
	  * Created eagerly, so getPage never returns null on a new query. There is no setter, so the
	  * page can only be changed through the reference getPage returns.
	  */
	 private IPage<ExamResult> page = new Page<>();
	    private List<Long> arrangeIds;
    	private List<Long> examIds;
	    /**
	     * Boxed, so this filter has three states (null, true, false), and the getter passes null
	     * through unchanged.
	     */
	    private Boolean submitted;
	    private String usercode;
	    private String realname;
	    private String cardnum;
	    private List<Long> userIds;
	    private Long domainId;
	    private Long orgId;
	    
	    public Long getDomainId() {
			return domainId;
		}
		public void setDomainId(Long domainId) {
			this.domainId = domainId;
		}
		 public Long getOrgId() {
				return orgId;
			}
			public void setOrgId(Long orgId) {
				this.orgId = orgId;
			}
			
		/**
		 * Returns the live page rather than a copy, so changes made through it change this query.
		 */
		public IPage<ExamResult> getPage() {
	        return page;
	    }

	    @Override
	    public String toString() {
	        // Lists field values by reflection, including those declared in ExamResult, so added
	        // fields appear in the output without editing this method.
	        return ToStringBuilder.reflectionToString(this,
	                ToStringStyle.MULTI_LINE_STYLE);
	    }
	    
	    public List<Long> getArrangeIds() {
	        return arrangeIds;
	    }
	    
	    public void setArrangeIds(List<Long> arrangeIds) {
	        this.arrangeIds=arrangeIds;
	    }
	    
	    /**
	     * Null-safe size: a null list gives 0 and a list [3, 7] gives 2, letting callers test for
	     * arrange ids without a null check.
	     */
	    public int getArrangeIdsNum() {
	        return arrangeIds==null?0:arrangeIds.size();
	    }
	    
		public Boolean getSubmitted() {
			return submitted;
		}
		public void setSubmitted(Boolean submitted) {
			this.submitted = submitted;
		}
		public String getUsercode() {
			return usercode;
		}
		public void setUsercode(String usercode) {
			this.usercode = usercode;
		}
		public String getRealname() {
			return realname;
		}
		public void setRealname(String realname) {
			this.realname = realname;
		}
		public String getCardnum() {
			return cardnum;
		}
		public void setCardnum(String cardnum) {
			this.cardnum = cardnum;
		}
		public List<Long> getUserIds() {
			return userIds;
		}
		public void setUserIds(List<Long> userIds) {
			this.userIds = userIds;
		}

		/**
		 * A primitive that starts as false, so unlike the boxed filters it cannot represent "not
		 * given".
		 */
		private boolean domainIdIncSub=false;
		private Integer passStatus;//考试状态
		private Long branchDomainId;//分部公司ID
		private Double passmark;//及格分
		/**
		 * Stays null until set; the getter reports null as 0.
		 */
		private Integer resultListMode;
		private Long examId;
		private String keywords;
		private Long unifySeriesId;
		/**
		 * 组装id查询统一条件继承类
		 */
		@ApiModelProperty ("各业务用户查询公用查询条件类")
		private IncUser incUser;

		private Boolean hasCheat;

		/**
		 * 查询范围
		 */
		private Integer scope;

		public boolean isDomainIdIncSub() {
			return domainIdIncSub;
		}
		public void setDomainIdIncSub(boolean domainIdIncSub) {
			this.domainIdIncSub = domainIdIncSub;
		}
		public Integer getPassStatus() {
			return passStatus;
		}
		public void setPassStatus(Integer passStatus) {
			this.passStatus = passStatus;
		}
		public Long getBranchDomainId() {
			return branchDomainId;
		}
		public void setBranchDomainId(Long branchDomainId) {
			this.branchDomainId = branchDomainId;
		}
		
		public Double getPassmark() {
			return passmark;
		}
		public void setPassmark(Double passmark) {
			this.passmark = passmark;
		}
		
		public Integer getResultListMode() {
			// Never returns null: unset reads as 0, exactly as if 0 had been set.
			return resultListMode!=null?resultListMode:0;
		}
		public void setResultListMode(Integer resultListMode) {
			this.resultListMode = resultListMode;
		}
		public Long getExamId() {
			return examId;
		}
		public void setExamId(Long examId) {
			this.examId = examId;
		}

		public List<Long> getExamIds() {
			return examIds;
		}
		public void setExamIds(List<Long> examIds) {
			this.examIds = examIds;
		}

		public String getKeywords() {
			return keywords;
		}
		public void setKeywords(String keywords) {
			this.keywords = keywords;
		}
		public Long getUnifySeriesId() {
			return unifySeriesId;
		}
		public void setUnifySeriesId(Long unifySeriesId) {
			this.unifySeriesId = unifySeriesId;
		}

		public IncUser getIncUser() {
			return incUser;
		}

		public void setIncUser(IncUser incUser) {
			this.incUser = incUser;
		}

		public Boolean getHasCheat() {
			return hasCheat;
		}

		public void setHasCheat(Boolean hasCheat) {
			this.hasCheat = hasCheat;
		}

		public Integer getScope() {
			return scope;
		}

		public void setScope(Integer scope) {
			this.scope = scope;
		}

}
