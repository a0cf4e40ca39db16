/*
 * Gathers search criteria for exam-monitor records: the inherited ExamMonitor fields plus
 * begin/end bounds for updatedate, forcegetpaperdate, assistgetpaperdate, activedate, createdate
 * and screenshotdate, arrangement and result id lists, user and organization filters, two lower
 * bounds, a preEnter flag, an IncUser holder and its own paging holder. Each criterion is a plain
 * field with a getter and setter; nothing here validates or combines them, so a begin later than
 * its end passes through unchanged.
 */
package com.lorlanor.prd.exam.exammonitor.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitor;
import com.lorlanor.prd.inc.IncUser;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 考试监控
 * 
 * ExamMonitorQuery
 * 
 */
public class ExamMonitorQuery extends ExamMonitor implements IQuery<ExamMonitor>, Serializable {

	private static final long serialVersionUID = 3148176768559230877L;

	public Date getUpdatedateBegin() {
		return this.updatedateBegin;
	}

	public void setUpdatedateBegin(Date value) {
		this.updatedateBegin = value;
	}

	private Date updatedateBegin;

	public Date getUpdatedateEnd() {
		return this.updatedateEnd;
	}

	public void setUpdatedateEnd(Date value) {
		this.updatedateEnd = value;
	}

	private Date updatedateEnd;

	public Date getForcegetpaperdateBegin() {
		return this.forcegetpaperdateBegin;
	}

	public void setForcegetpaperdateBegin(Date value) {
		this.forcegetpaperdateBegin = value;
	}

	private Date forcegetpaperdateBegin;

	public Date getForcegetpaperdateEnd() {
		return this.forcegetpaperdateEnd;
	}

	public void setForcegetpaperdateEnd(Date value) {
		this.forcegetpaperdateEnd = value;
	}

	private Date forcegetpaperdateEnd;

	public Date getAssistgetpaperdateBegin() {
		return this.assistgetpaperdateBegin;
	}

	public void setAssistgetpaperdateBegin(Date value) {
		this.assistgetpaperdateBegin = value;
	}

	private Date assistgetpaperdateBegin;

	public Date getAssistgetpaperdateEnd() {
		return this.assistgetpaperdateEnd;
	}

	public void setAssistgetpaperdateEnd(Date value) {
		this.assistgetpaperdateEnd = value;
	}

	private Date assistgetpaperdateEnd;

	public Date getActivedateBegin() {
		return this.activedateBegin;
	}

	public void setActivedateBegin(Date value) {
		this.activedateBegin = value;
	}

	private Date activedateBegin;

	public Date getActivedateEnd() {
		return this.activedateEnd;
	}

	public void setActivedateEnd(Date value) {
		this.activedateEnd = value;
	}

	private Date activedateEnd;

	public Date getCreatedateBegin() {
		return this.createdateBegin;
	}

	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}

	private Date createdateBegin;

	public Date getCreatedateEnd() {
		return this.createdateEnd;
	}

	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}

	private Date createdateEnd;

	/**
	 * 截屏监控最新时间范围-开始
	 */
	private Date screenshotdateBegin;

	/**
	 * 截屏监控最新时间范围-结束
	 */
	private Date screenshotdateEnd;

	/**
	 * 截屏监控最新时间范围-开始
	 */
	public Date getScreenshotdateBegin() {
		return screenshotdateBegin;
	}

	/**
	 * 截屏监控最新时间范围-开始
	 */
	public void setScreenshotdateBegin(Date screenshotdateBegin) {
		this.screenshotdateBegin = screenshotdateBegin;
	}

	/**
	 * 截屏监控最新时间范围-结束
	 */
	public Date getScreenshotdateEnd() {
		return screenshotdateEnd;
	}

	/**
	 * 截屏监控最新时间范围-结束
	 */
	public void setScreenshotdateEnd(Date screenshotdateEnd) {
		this.screenshotdateEnd = screenshotdateEnd;
	}

	public ExamMonitorQuery() {
	}

	/**
	 * The page field initializer runs before this constructor body, so getPage() is non-null here;
	 * the two numbers are stored as given.
	 */
	public ExamMonitorQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	// 分页条件
	private IPage<ExamMonitor> page = new Page<ExamMonitor>();

	/**
	 * No setter exists for the holder, so callers change paging only by mutating the object
	 * returned here, which remains the same instance for the query's lifetime.
	 */
	public IPage<ExamMonitor> getPage() {
		return this.page;
	}

	@Override
	public String toString() {
		// Reflection prints the inherited ExamMonitor fields along with the filters below,
		// rendering the nested IncUser through its own toString.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * Both id lists are stored by reference, so later changes to the caller's list are seen by
	 * this query.
	 */
	private List<Long> arrangeIds;
	private List<Long> resultIds;
	private String strStatus;
	private String usercode;
	private String realname;
	/**
	 * orgId pairs with the orgIdIncSub flag below; that flag is a primitive and cannot be null,
	 * unlike every other filter in this block.
	 */
	private Long orgId;
	/**是否包含子部门 false 不包含，true 包含，默认false*/
	private boolean orgIdIncSub;
	/**跳转次数下限*/
	private Integer geJumpreply;
	/**作弊次数下限*/
	private Integer geCheatcount;
	/**
	 * Like geJumpreply and geCheatcount above, preEnter below is a wrapper type, so null is a
	 * state distinct from false or zero and its getter returns it as is; unboxing it without a
	 * null check throws NullPointerException.
	 */
	private Long branchDomainId;
	/**是否实名预考*/
	private Boolean preEnter;
	/**
	 * The Swagger annotation only documents the property; the nested IncUser is held by reference
	 * and stays null until setIncUser is called.
	 */
	@ApiModelProperty(value = "各业务用户查询公用查询条件类")
	private IncUser incUser;

	public List<Long> getArrangeIds() {
		return arrangeIds;
	}

	public void setArrangeIds(List<Long> arrangeIds) {
		this.arrangeIds = arrangeIds;
	}

	public List<Long> getResultIds() {
		return resultIds;
	}

	public void setResultIds(List<Long> resultIds) {
		this.resultIds = resultIds;
	}

	public String getStrStatus() {
		return strStatus;
	}

	public void setStrStatus(String strStatus) {
		this.strStatus = strStatus;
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

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public boolean isOrgIdIncSub() {
		return orgIdIncSub;
	}

	public void setOrgIdIncSub(boolean orgIdIncSub) {
		this.orgIdIncSub = orgIdIncSub;
	}

	public Integer getGeJumpreply() {
		return geJumpreply;
	}

	public void setGeJumpreply(Integer geJumpreply) {
		this.geJumpreply = geJumpreply;
	}

	public Long getBranchDomainId() {
		return branchDomainId;
	}

	public void setBranchDomainId(Long branchDomainId) {
		this.branchDomainId = branchDomainId;
	}

	public Integer getGeCheatcount() {
		return geCheatcount;
	}

	public void setGeCheatcount(Integer geCheatcount) {
		this.geCheatcount = geCheatcount;
	}

	/**
	 * A Boolean wrapper uses get rather than is, because JavaBeans introspection recognizes the is
	 * prefix only for primitive boolean; renaming this to isPreEnter would hide the property from
	 * such tools.
	 */
	public Boolean getPreEnter() {
		return preEnter;
	}

	public void setPreEnter(Boolean preEnter) {
		this.preEnter = preEnter;
	}

	public IncUser getIncUser() {
		return incUser;
	}

	public void setIncUser(IncUser incUser) {
		this.incUser = incUser;
	}
}
