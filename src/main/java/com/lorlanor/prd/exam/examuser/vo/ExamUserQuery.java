/*
 * Query object for exam-taker records: it takes ExamUser's fields as filters and adds a
 * creation-date range, user lookups by real name, code, organisation or keyword, several
 * arrangement ids, an external status and paging. It also offers derived getters that turn the
 * nullable inputs into plain values such as a count, a first id or a boolean.
 */
package com.lorlanor.prd.exam.examuser.vo;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examuser.model.ExamUser;
import com.lorlanor.prd.inc.IncUser;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@SuppressWarnings("serial")
public class ExamUserQuery extends ExamUser implements IQuery<ExamUser>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;
	
	public ExamUserQuery() {
		super();
	}

	/**
	 * Paging is set on the page field, which the field initializer has already created before this
	 * body runs.
	 */
	public ExamUserQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}
	
	private Date createdateBegin; //创建时间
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
	private Date createdateEnd;

	/**
	 * Builds a fresh composite key from arrangeId and userId on each call; either value is put in
	 * the map even when it is null.
	 */
	public Map<String, Object> getIdMap() {
		Map<String, Object> idMap = new HashMap<String, Object>();
		idMap.put("arrangeId", this.getArrangeId());
		idMap.put("userId", this.getUserId());
		return idMap;
	}
	
	private IPage<ExamUser> page = new Page<ExamUser>();
	
	/**
	 * @return the page
	 */
	public IPage<ExamUser> getPage() {
		return page;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	private String realname;
	private String usercode;
	private Long orgId;

	private String kw; //模糊搜索关键字
	
	/**
	 * Lets one query cover several exams at once; getArrangeIdNum and getFirstArrangeId read it
	 * without requiring it to be set.
	 */
	private List<Long> arrangeIds; //查询多个考试的参考人员数据
	
	private List<String> usercodes; //需要在usercode=xx/yy/zz的数据

	/**
	 * Nullable, so an unset value means no filter; getExternalStatusGreatThanZero turns it into a
	 * boolean.
	 */
	private Integer externalStatusInt; //考生外部状态~0:未邀请;1:邀请成功;2:邀请失败

	/**
	 * 项目标识
	 */
	private String prj;
	
	private Double passmark;
	private Integer allowExamCount;
	
	/**
	 * Bundles the user conditions shared by several business areas so they can travel with this
	 * query.
	 */
	@ApiModelProperty(value = "各业务用户查询公用查询条件类")
	private IncUser incUser;
	
	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public String getKw() {
		return kw;
	}

	public void setKw(String kw) {
		this.kw = kw;
	}

	public List<Long> getArrangeIds() {
		return arrangeIds;
	}

	public void setArrangeIds(List<Long> arrangeIds) {
		this.arrangeIds = arrangeIds;
	}

	public List<String> getUsercodes() {
		return usercodes;
	}

	public void setUsercodes(List<String> usercodes) {
		this.usercodes = usercodes;
	}

	public Integer getExternalStatusInt() {
		return externalStatusInt;
	}

	public void setExternalStatusInt(Integer externalStatusInt) {
		this.externalStatusInt = externalStatusInt;
	}

	public String getPrj() {
		return prj;
	}

	public void setPrj(String prj) {
		this.prj = prj;
	}

	
	/**
	 * A null status gives false instead of failing on unboxing; 0 (not invited) gives false, while
	 * 1 or 2 give true.
	 */
	public boolean getExternalStatusGreatThanZero() {
		if (null == externalStatusInt) { return false; }
		return externalStatusInt > 0;
	}
	
	/**
	 * A null list counts as 0, so callers can test the size without a null check; [5, 9] gives 2.
	 */
	public int getArrangeIdNum() {
		return null == arrangeIds ? 0 : arrangeIds.size();
	}
	
	/**
	 * Returns null rather than indexing into the list when ListUtil.isNullorEmpty holds; [5, 9]
	 * gives 5.
	 */
	public Long getFirstArrangeId() {
		return ListUtil.isNullorEmpty(arrangeIds) ? null : arrangeIds.get(0);
	}
	
	public Double getPassmark() {
		return passmark;
	}

	public void setPassmark(Double passmark) {
		this.passmark = passmark;
	}

	public Integer getAllowExamCount() {
		return allowExamCount;
	}

	public void setAllowExamCount(Integer allowExamCount) {
		this.allowExamCount = allowExamCount;
	}

	public IncUser getIncUser() {
		return incUser;
	}

	public void setIncUser(IncUser incUser) {
		this.incUser = incUser;
	}

}
