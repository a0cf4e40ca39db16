/*
 * Query object for shared-resource records. It extends the entity, so every entity field can serve
 * as a filter, and it adds a creation-date range and a page holder. Because equals and hashCode
 * are inherited, two queries compare only by srId, not by their filters or paging.
 */
package com.lorlanor.prd.exam.examshare.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examshare.model.ExamShareresource;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamShareresourceQuery extends ExamShareresource implements IQuery<ExamShareresource>, Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 3148176768559230877L;

	// 创建时间的范围起始值
	private Date createdateBegin;
	
	// 创建时间的范围终止值
	private Date createdateEnd;

	public ExamShareresourceQuery() {
	}
	
	/**
	 * Field initializers run before this constructor body, so page already exists when its number
	 * and size are set.
	 */
	public ExamShareresourceQuery(int pageNumber, int pageSize) {
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}
	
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
     * 分页
     */
    private IPage<ExamShareresource> page = (IPage) new Page();

    public IPage<ExamShareresource> getPage() {
        return page;
    }
    
	@Override
	public String toString() {
		// Reflection also picks up the inherited entity fields, along with the date range and the
		// page.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
