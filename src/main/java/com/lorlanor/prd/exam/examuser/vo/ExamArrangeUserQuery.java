/*
 * Query object for listing exam-arrangement user records: it carries the inherited ExamArrangeUser
 * fields as equality filters, adds begin/end date bounds for audit, enrollment and creation time,
 * and holds the paging settings. Callers fill the filters, set the page number and size through
 * getPage() or the two-argument constructor, and pass the object on as an IQuery.
 */
package com.lorlanor.prd.exam.examuser.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examuser.model.ExamArrangeUser;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@SuppressWarnings("serial")
public class ExamArrangeUserQuery extends ExamArrangeUser implements IQuery<ExamArrangeUser>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;
	
	public ExamArrangeUserQuery() {
		super();
	}

	/**
	 * The page field initializer runs before this body, so getPage() is already non-null here; for
	 * example, (2, 20) asks for the second page of 20 rows.
	 */
	public ExamArrangeUserQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}
	
	/**
	 * Begin and end fields form optional bounds on the audit time; either may be null, and no
	 * check keeps begin before end.
	 */
	private Date auditdateBegin; //审核时间
	public Date getAuditdateBegin() {
		return auditdateBegin;
	}

	public void setAuditdateBegin(Date value) {
		this.auditdateBegin = value;
	}

	public Date getAuditdateEnd() {
		return auditdateEnd;
	}

	public void setAuditdateEnd(Date value) {
		this.auditdateEnd = value;
	}

	private Date auditdateEnd;
	private Date insertuserdateBegin; //报名时间
	public Date getInsertuserdateBegin() {
		return insertuserdateBegin;
	}

	public void setInsertuserdateBegin(Date value) {
		this.insertuserdateBegin = value;
	}

	public Date getInsertuserdateEnd() {
		return insertuserdateEnd;
	}

	public void setInsertuserdateEnd(Date value) {
		this.insertuserdateEnd = value;
	}

	private Date insertuserdateEnd;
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
	 * Created once per query object and never replaced, because no setter exists; callers change
	 * the paging settings through getPage().
	 */
	private IPage<ExamArrangeUser> page = new Page<ExamArrangeUser>();
	
	/**
	 * @return the page
	 */
	public IPage<ExamArrangeUser> getPage() {
		return page;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The reflection output lists this query's fields, including the page and the date bounds,
		// one per line, which makes it suitable for logging a query.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
}
