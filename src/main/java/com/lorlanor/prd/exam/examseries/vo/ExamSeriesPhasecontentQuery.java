/*
 * Query object for phase-content records. It extends the ExamSeriesPhasecontent model, so the
 * model's fields can serve as criteria, and adds created and deleted date bounds, a title and a
 * list of phase ids. It also holds an IPage that carries the page number and size.
 */
package com.lorlanor.prd.exam.examseries.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examseries.model.ExamSeriesPhasecontent;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExamSeriesPhasecontentQuery extends ExamSeriesPhasecontent implements IQuery<ExamSeriesPhasecontent>, Serializable {


    private static final long serialVersionUID = 3148176768559230877L;

    public ExamSeriesPhasecontentQuery() {
	}
	
	/**
	 * The page field is initialised where it is declared, so it already exists when this body runs
	 * and getPage() can be called on it here.
	 */
	public ExamSeriesPhasecontentQuery(int pageNumber, int pageSize) {
		getPage().setPageNumber(pageNumber);
		getPage().setPageSize(pageSize);
	}
	
	private Date createdateBegin;
	public Date getCreatedateBegin()
		{
		return createdateBegin;
		}
		
	public void setCreatedateBegin(Date value)
		{
		this.createdateBegin = value;
		}
		
	private Date createdateEnd;
	public Date getCreatedateEnd()
		{
		return createdateEnd;
		}
		
	public void setCreatedateEnd(Date value)
		{
		this.createdateEnd = value;
		}
		
		
				
	private Date deletedateBegin;
	public Date getDeletedateBegin()
		{
		return deletedateBegin;
		}
		
	public void setDeletedateBegin(Date value)
		{
		this.deletedateBegin = value;
		}
		
	private Date deletedateEnd;
	public Date getDeletedateEnd()
		{
		return deletedateEnd;
		}
		
	public void setDeletedateEnd(Date value)
		{
		this.deletedateEnd = value;
		}


    /**
     * Each query gets its own Page, and no setter exists, so callers set paging by changing this
     * same instance through getPage().
     */
    private IPage<ExamSeriesPhasecontent> page = new Page();
	@Override
	public IPage<ExamSeriesPhasecontent> getPage() {
		return page;
	}

	@Override
	public String toString() {
		// Prints field values through reflection, one per line, instead of from a hand-written
		// list.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

    private String title;

    private List<Long> phaseIds;

    public String getTitle() {
	    return title;
    }

    public void setTitle(String title) {
	    this.title = title;
    }

	public List<Long> getPhaseIds() {
		return phaseIds;
	}

	public void setPhaseIds(List<Long> phaseIds) {
		this.phaseIds = phaseIds;
	}
}
