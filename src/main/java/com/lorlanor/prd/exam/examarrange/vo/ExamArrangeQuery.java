/*
 * Carries the search criteria for exam arrangements: it inherits ExamArrange's properties and adds
 * paging, date-range bounds and filter-only fields. A caller fills the setters it needs, and a
 * consumer reads the getters plus the page from getPage. The paged constructor writes the page
 * number and size into the page object created by the field initializer. Some values are derived
 * on read: getSubjectIdListString joins the subject ids, and getNeed_Exam_Result_ByStu tells
 * whether per-candidate results are required.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamArrangeQuery extends ExamArrange implements IQuery<ExamArrange>,Serializable{
	private static final long serialVersionUID = 3148176768559230877L;

	 /**
	  * Leaves paging at whatever defaults a new Page has.
	  */
	 public ExamArrangeQuery() {}
	
	 /**
	  * Field initializers run before this body, so getPage() already returns the Page created
	  * below and not null. Neither number is range-checked here.
	  */
	 public ExamArrangeQuery(int pageNumber, int pageSize) { 
		    getPage().setPageNumber(pageNumber);
		    getPage().setPageSize(pageSize); }		

	//holder参数,非数据库字段: domainId是否查询包含其下级(默认false只查本机构)
	private boolean domainIdIncSub = false;
	//domainId是否查询包含其上级(默认false只查本机构)
	private boolean domainIdIncUp  = false;
	
	/**
	 * Defaults to false, so only the given organisation is searched unless a caller turns this on.
	 * domainIdIncUp behaves the same way for parent organisations.
	 */
	public boolean getDomainIdIncSub() {
		return domainIdIncSub;
	}

	public void setDomainIdIncSub(boolean domainIdIncSub) {
		this.domainIdIncSub = domainIdIncSub;
	}
	
	public boolean getDomainIdIncUp() {
		return domainIdIncUp;
	}
	public void setDomainIdIncUp(boolean domainIdIncUp) {
		this.domainIdIncUp = domainIdIncUp;
	}
	
	/**
	 * Each Begin/End pair below holds two bounds for one date. Either bound may stay null, and
	 * nothing here checks that Begin comes before End.
	 */
	private Date begintimeBegin;
	public Date getBegintimeBegin() {
		return begintimeBegin;
	}
	public void setBegintimeBegin(Date value) {
		this.begintimeBegin = value;
	}
	
	private Date begintimeEnd;
	public Date getBegintimeEnd() {
		return begintimeEnd;
	}
	public void setBegintimeEnd(Date value) {
		this.begintimeEnd = value;
	}
	
	private Date endtimeBegin;
	public Date getEndtimeBegin() {
		return endtimeBegin;
	}
	public void setEndtimeBegin(Date value) {
		this.endtimeBegin = value;
	}
	
	private Date endtimeEnd;
	public Date getEndtimeEnd() {
		return endtimeEnd;
	}
	public void setEndtimeEnd(Date value) {
		this.endtimeEnd = value;
	}
	
	private Date seemarkdateBegin;
	public Date getSeemarkdateBegin() {
		return seemarkdateBegin;
	}
	public void setSeemarkdateBegin(Date value) {
		this.seemarkdateBegin = value;
	}
	
	private Date seemarkdateEnd;
	public Date getSeemarkdateEnd() {
		return seemarkdateEnd;
	}
	public void setSeemarkdateEnd(Date value) {
		this.seemarkdateEnd = value;
	}
	
	private Date seemarkdetaildateBegin;
	public Date getSeemarkdetaildateBegin() {
		return seemarkdetaildateBegin;
	}
	public void setSeemarkdetaildateBegin(Date value) {
		this.seemarkdetaildateBegin = value;
	}
	
	private Date seemarkdetaildateEnd;
	public Date getSeemarkdetaildateEnd() {
		return seemarkdetaildateEnd;
	}
	public void setSeemarkdetaildateEnd(Date value) {
		this.seemarkdetaildateEnd = value;
	}
	
	private Date enterforenddateBegin;
	public Date getEnterforenddateBegin() {
		return enterforenddateBegin;
	}
	public void setEnterforenddateBegin(Date value) {
		this.enterforenddateBegin = value;
	}
	
	private Date enterforenddateEnd;
	public Date getEnterforenddateEnd() {
		return enterforenddateEnd;
	}
	public void setEnterforenddateEnd(Date value) {
		this.enterforenddateEnd = value;
	}
	
	//创建日期 
	private Date createdateBegin;
	/**
	 * createdateEnd pairs with createdateBegin in the same way as the range pairs above.
	 */
	private Date createdateEnd;
	
	public Date getCreatedateBegin() {
		return createdateBegin;
	}
	
	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}
	
	public Date getCreatedateEnd() {
		return createdateEnd;
	}
	
	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}
	
	//修改日期 
	private Date modifydateBegin;
	private Date modifydateEnd;
	
	public Date getModifydateBegin() {
		return modifydateBegin;
	}
	
	public void setModifydateBegin(Date value) {
		this.modifydateBegin = value;
	}
	
	public Date getModifydateEnd() {
		return modifydateEnd;
	}
	
	public void setModifydateEnd(Date value) {
		this.modifydateEnd = value;
	}
	
	/**
	 * 分页对象
	 */
	private IPage<ExamArrange> page = new Page<ExamArrange>();

	//非数据库属性start
	//操作用户id holder
	private Long userId;
	
	// 选择某些ref对象: 使用字符串字段
	private String equalRefobjids;
	
	// 科目id 
	private Long subjectId;
	
	/**
	 * Holds several subject ids alongside the single subjectId, and both can be set at once.
	 * getSubjectIdListString reads this list.
	 */
	private List<Long>  subjectIdList;
	
	/**
	 * Joins subjectIdList through IdUtil with "," as separator and each Long passed through
	 * unchanged. Because the method is named as a getter, bean-style readers also see it as a
	 * subjectIdListString property.
	 */
	public  String getSubjectIdListString()
	{
		return  IdUtil.getIdStrs(this.subjectIdList,",",EId->EId);
	}
	
	/**
	 * Several project codes are packed into this one string, separated by ",".
	 */
	private String prj;   //项目代号- 多个项目支持 用“,”隔开
	
	public Long getUserId() {
		return userId;
	}
	
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * There is no setter, so the Page created with the object stays for its whole life. Paging is
	 * changed by calling setters on the returned object.
	 */
	public IPage<ExamArrange> getPage() {
		return this.page;
	}
	
	/**
	 * Reflection lists the fields of this class and of its superclasses, including page, one per
	 * line. Static fields such as serialVersionUID are left out.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
	public Long getSubjectId() {
		return subjectId;
	}
	
	public void setSubjectId(Long subjectId) {
		this.subjectId = subjectId;
	}
	
	public List<Long> getSubjectIdList() {
		return subjectIdList;
	}
	public void setSubjectIdList(List<Long> subjectIdList) {
		this.subjectIdList = subjectIdList;
	}
	
	public String getPrj() {
		return prj;
	}
	public void setPrj(String prj) {
		this.prj = prj;
	}
	//非数据库属性end
	
	// 考试系列类型 --------------------------
	private List<Integer> examseriestypeList; 

	public List<Integer> getExamseriestypeList() {
		return examseriestypeList;
	}
	
	public void setExamseriestypeList(List<Integer> examseriestypeList) {
		this.examseriestypeList = examseriestypeList;
	}
	
	//考试管理员id
	private Long managerId;
	
	public Long getManagerId() {
		return managerId;
	}

	public void setManagerId(Long managerId) {
		this.managerId = managerId;
	}

	public String getEqualRefobjids() {
		return equalRefobjids;
	}
	
	public void setEqualRefobjids(String equalRefobjids) {
		this.equalRefobjids = equalRefobjids;
	}
	
	//支持代购
	private List<Integer> supportAgents;
	public List<Integer> getSupportAgents() {
		return supportAgents;
	}
	public void setSupportAgents(List<Integer> supportAgents) {
		this.supportAgents = supportAgents;
	}
	
	//是否支持多场次考试
	private Integer supportSeriesExam;

	public Integer getSupportSeriesExam() {
		return supportSeriesExam;
	}
	public void setSupportSeriesExam(Integer supportSeriesExam) {
		this.supportSeriesExam = supportSeriesExam;
	}

	
	//支行Id
	private  Long  branchDomainId;

	public Long getBranchDomainId() {
		return branchDomainId;
	}

	public void setBranchDomainId(Long branchDomainId) {
		this.branchDomainId = branchDomainId;
	}
	
	//是否参加考试
	private Integer attendStatus;
	public Integer getAttendStatus() {
		return attendStatus;
	}
	public void setAttendStatus(Integer attendStatus) {
		this.attendStatus = attendStatus;
	}

	//排除报名方式
	private Integer excludeEnterway;
	public Integer getExcludeEnterway() {
		return excludeEnterway;
	}
	public void setExcludeEnterway(Integer excludeEnterway) {
		this.excludeEnterway = excludeEnterway;
	}
	//通过状态 查询结果
	private Integer passStatus;
	
	public Integer getPassStatus() {
		return passStatus;
	}
	public void setPassStatus(Integer passStatus) {
		this.passStatus = passStatus;
	}

	//排除考试方式
    private Integer excludeExammethod;

    
	public Integer getExcludeExammethod() {
		return excludeExammethod;
	}
	public void setExcludeExammethod(Integer excludeExammethod) {
		this.excludeExammethod = excludeExammethod;
	}
	
	/**
	 * A plain boolean, so it defaults to false and is never null.
	 */
	private  boolean  spdbBeisen;
	
	public boolean isSpdbBeisen() {
		return spdbBeisen;
	}
	public void setSpdbBeisen(boolean spdbBeisen) {
		this.spdbBeisen = spdbBeisen;
	}


	private List<Long>  biztype2List;

	public List<Long> getBiztype2List() {
		return biztype2List;
	}

	public void setBiztype2List(List<Long> biztype2List) {
		this.biztype2List = biztype2List;
	}

	/**
	 * Defaults to false, unlike the nullable Integer filters around it.
	 */
	private boolean  quick; //是否为快速创建考试
	
	public boolean isQuick() {
		return quick;
	}
	public void setQuick(boolean quick) {
		this.quick = quick;
	}
	
	/**
	 * 使用方式
	 */
	private Integer useType;
	
    public Integer getUseType() {
        return useType;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }
    
	// resultBranch  成绩来源：true-支行给到，false-总行给到，null-不限
	private Boolean resultBranch;
	public Boolean getResultBranch() {
		return resultBranch;
	}
	public void setResultBranch(Boolean resultBranch) {
		this.resultBranch = resultBranch;
	}
	
	/**
	 * Holds a list of organisation ids for arrangements, separate from the single domain id and
	 * its sub/up flags.
	 */
	private List<Long> arrangeDomainIds;
	
	public List<Long> getArrangeDomainIds() {
		return arrangeDomainIds;
	}
	public void setArrangeDomainIds(List<Long> arrangeDomainIds) {
		this.arrangeDomainIds = arrangeDomainIds;
	}

	/**
	 * Returns true as soon as either result filter is set. For example, passStatus 1 with
	 * attendStatus null gives true, and both null gives false. A consumer can use this to decide
	 * whether candidates' exam results must be looked at.
	 */
	public boolean  getNeed_Exam_Result_ByStu()
	{
		// 按是否参加考试或通过状态查询时需要考生的考试结果
		return  (this.attendStatus!=null)||(this.passStatus!=null);
	}
	
	//用于筛选  u.supportAlluserExam为true的考试安排
	private boolean supportAlluserExam = true;

	/**
	 * Starts as true, so every new query carries this filter until setSupportAlluserExam(false) is
	 * called.
	 */
	public boolean isSupportAlluserExam() {
		return supportAlluserExam;
	}
	public void setSupportAlluserExam(boolean supportAlluserExam) {
		this.supportAlluserExam = supportAlluserExam;
	}
	

	// 代购商家Id
	private Long upSponsorId;
	public Long getUpSponsorId() {
		return upSponsorId;
	}
	public void setUpSponsorId(Long upSponsorId) {
		this.upSponsorId = upSponsorId;
	}

}
