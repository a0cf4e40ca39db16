/*
 * Gathers search criteria for answer main records: the inherited ExamReply fields, begin and end
 * bounds for the answer, marking, review and statistics dates, and extra filters such as
 * arrangement, exam, user and question-type id lists, user code, name and card number, submission
 * and pass status, domain and organisation ids, keywords and a shared user-condition object.
 * Paging rides on a page object created with the query and returned by getPage, and the
 * two-argument constructor presets its number and size. Every filter starts as null except
 * domainIdIncSub, which starts false.
 */
package com.lorlanor.prd.exam.examreply.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.inc.IncUser;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 作答主表查询类
 * 
 *
 */
public class ExamReplyQuery extends ExamReply implements IQuery<ExamReply>, Serializable {

	/**
	 * Serialization version id; a stream written under a different value fails to deserialize into
	 * this class.
	 */
	private static final long serialVersionUID = 3148176768559230877L;
		
	/** 回答时间起始*/
	private Date answerdateBegin;
	/** 回答时间结束*/
	private Date answerdateEnd;
	/** 阅卷时间起始*/
	private Date readdateBegin;
	/** 阅卷时间结束*/
	private Date readdateEnd;
	/** 复核时间起始*/
	private Date reviewdateBegin;
	/** 复核时间结束*/
	private Date reviewdateEnd;
	/** 统计时间起始*/
	private Date statisticsdateBegin;
	/** 统计时间结束*/
	private Date statisticsdateEnd;
	
	/** 创建查询对象*/
	public ExamReplyQuery(){
	}
	
	/**
	 * The page field's initialiser has already run, so getPage returns a live object whose number
	 * and size are overwritten here; new ExamReplyQuery(2, 20) sets page number 2 and page size
	 * 20.
	 */
	public ExamReplyQuery(int pageNumber,int pageSize){
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	/**
	 * 获取回答时间-起始
	 * 
	 * @return
	 */
	public Date getAnswerdateBegin() {
		// Each Begin and End pair, such as answerdateBegin and answerdateEnd, is stored exactly as
		// given; the setters accept the bounds in any order and allow either to be null.
		return this.answerdateBegin;
	}

	/**
	 * 设置回答时间-起始
	 * 
	 * @param value
	 */
	public void setAnswerdateBegin(Date value) {
		this.answerdateBegin = value;
	}

	/**
	 * 获取回答时间-结束
	 */
	public Date getAnswerdateEnd() {
		return this.answerdateEnd;
	}

	/**
	 * 设置回答时间-结束
	 * @param value
	 */
	public void setAnswerdateEnd(Date value) {
		this.answerdateEnd = value;
	}

	/**
	 * 获取阅卷时间-起始
	 * 
	 * @return
	 */
	public Date getReaddateBegin() {
		return this.readdateBegin;
	}

	/**
	 * 设置阅卷时间-起始
	 * 
	 * @param value
	 */
	public void setReaddateBegin(Date value) {
		this.readdateBegin = value;
	}

	/**
	 * 获取阅卷时间-结束
	 */
	public Date getReaddateEnd() {
		return this.readdateEnd;
	}

	/**
	 * 设置阅卷时间-结束
	 * @param value
	 */
	public void setReaddateEnd(Date value) {
		this.readdateEnd = value;
	}

	/**
	 * 获取复核时间-起始
	 * 
	 * @return
	 */
	public Date getReviewdateBegin() {
		return this.reviewdateBegin;
	}

	/**
	 * 设置复核时间-起始
	 * 
	 * @param value
	 */
	public void setReviewdateBegin(Date value) {
		this.reviewdateBegin = value;
	}

	/**
	 * 获取复核时间-结束
	 */
	public Date getReviewdateEnd() {
		return this.reviewdateEnd;
	}

	/**
	 * 设置复核时间-结束
	 * @param value
	 */
	public void setReviewdateEnd(Date value) {
		this.reviewdateEnd = value;
	}

	/**
	 * 获取统计时间-起始
	 * 
	 * @return
	 */
	public Date getStatisticsdateBegin() {
		return this.statisticsdateBegin;
	}

	/**
	 * 设置统计时间-起始
	 * 
	 * @param value
	 */
	public void setStatisticsdateBegin(Date value) {
		this.statisticsdateBegin = value;
	}

	/**
	 * 获取统计时间-结束
	 */
	public Date getStatisticsdateEnd() {
		return this.statisticsdateEnd;
	}

	/**
	 * 设置统计时间-结束
	 * @param value
	 */
	public void setStatisticsdateEnd(Date value) {
		this.statisticsdateEnd = value;
	}
 
	/** 分页对象*/
	private IPage<ExamReply> page = new Page<ExamReply>();
	/** 考试安排ID*/
	private List<Long> arrangeIds;
	/**考试ID*/
	private List<Long> examIds;
	/**是否已交卷*/
	private Boolean submitted;
	/**用户账号*/
	private String usercode;
	/**用户名称*/
	private String realname;
	/**证件号码*/
	private String cardnum;
	/** 权读分页对象
	 * @return
	 */
	@Override
	public IPage<ExamReply> getPage() {
		// Returns the single page instance held by this query, so paging set through it travels
		// with the query.
		return page;
	}

    @Override
	public String toString() {
		// reflectionToString includes the inherited ExamReply fields and the page object, one per
		// line.
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * The list is stored and returned as the same reference with no copy, so later edits to it
	 * show through the query.
	 */
	public List<Long> getArrangeIds() {
		return arrangeIds;
	}
	
	public void setArrangeIds(List<Long> arrangeIds) {
		this.arrangeIds = arrangeIds;
	}

	/**
	 * Gives the arrangement id count without a null check by callers: null and an empty list both
	 * give 0, and a list of three ids gives 3.
	 */
	public  int getArrangeIdsNum() {
		return arrangeIds == null ? 0 : arrangeIds.size();
	}

	/**
	 * The boxed Boolean has a third value, null, besides true and false, and the getter returns
	 * whichever was stored.
	 */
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

	/**
	 * userIds is declared below its accessors; like the other lists it is held by reference, not
	 * copied.
	 */
	public List<Long> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<Long> userIds) {
		this.userIds = userIds;
	}
	
	//用户ID
	private List<Long> userIds;

	//所在信息管理单位ID
	private Long domainId;

	//所在行政组织ID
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
	
	//是否包含下属信息管理单位
	private boolean domainIdIncSub = false;
	
	//查询的通过状态
	private Integer passStatus;
	//管理员所在信息管理单位
	private Long branchDomainId;
	//搜索关键字
	private String keywords;
	//主观题
	private Integer subjectiveQuestion;
	//题型id 
	private List<Long> questiontypeIds;
	//各业务用户查询公用查询条件类
	@ApiModelProperty(value = "各业务用户查询公用查询条件类")
	private IncUser incUser;
	private Integer scope;
	/**
	 * Unlike the other filters this is a primitive boolean, so it is never null and reads false
	 * until setDomainIdIncSub is called.
	 */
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

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public Integer getSubjectiveQuestion() {
		return subjectiveQuestion;
	}

	public void setSubjectiveQuestion(Integer subjectiveQuestion) {
		this.subjectiveQuestion = subjectiveQuestion;
	}

	public List<Long> getQuestiontypeIds() {
		return questiontypeIds;
	}

	public void setQuestiontypeIds(List<Long> questiontypeIds) {
		this.questiontypeIds = questiontypeIds;
	}

	/**
	 * The IncUser object is stored by reference, so changes made to it after setIncUser are seen
	 * through this query.
	 */
	public IncUser getIncUser() {
		return incUser;
	}

	public void setIncUser(IncUser incUser) {
		this.incUser = incUser;
	}

	public Integer getScope() {
		return scope;
	}

	public void setScope(Integer scope) {
		this.scope = scope;
	}
}
