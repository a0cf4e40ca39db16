/*
 * Query object that extends the entity, so filter values are set with the inherited entity
 * setters, and adds two domain flags, a createdate range and a paging holder. Because equals and
 * hashCode are inherited and compare only siId, two queries with different filters but both with a
 * null siId are equal.
 */
package com.lorlanor.prd.exam.examscoreinterval.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examscoreinterval.model.ExamScoreinterval;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * ExamScoreintervalQuery 查询类
 */
public class ExamScoreintervalQuery extends ExamScoreinterval implements IQuery<ExamScoreinterval>, Serializable {
    private static final long serialVersionUID = 3148176768559230877L;
    /**
     * 实例化ExamScoreintervalQuery
     */
    public ExamScoreintervalQuery() {
    }

    /**
     * 实例化ExamScoreintervalQuery
     * @param pageNumber 从第几页显示
     * @param pageSize 每页显示的条数
     */
    public ExamScoreintervalQuery(final int pageNumber, final int pageSize) {
      // The page field's initializer runs before this body, so getPage() is already non-null; new
      // ExamScoreintervalQuery(2, 20) sets page number 2 and size 20 on that fresh Page.
      getPage().setPageNumber(pageNumber);
      getPage().setPageSize(pageSize);
    }
    
    /**
     * Both flags start false; their accessors use get rather than is.
     */
    private boolean domainIdIncSub = false;
    private boolean domainIdIncUp = false;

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
	 * Kept apart from the inherited createdate and, unlike it, given no string-format accessors.
	 */
	private Date createdateBegin;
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

    /**
     * The raw cast skips generic checks; with no setter, the holder is only changed through
     * getPage().
     */
    private IPage<ExamScoreinterval> page = (IPage) new Page();

    public IPage<ExamScoreinterval> getPage() {
        return page;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Reflection takes in superclass fields too, so this prints the flags, range and page with
        // the entity fields.
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.MULTI_LINE_STYLE);
    }
}
