package com.lorlanor.prd.exam.examseries.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examseries.model.ExamSeriesPhase;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Extends the phase entity so its fields can be set on the query alongside the date ranges and the
 * page.
 */
public class ExamSeriesPhaseQuery extends ExamSeriesPhase implements IQuery<ExamSeriesPhase>, Serializable{

	private static final long serialVersionUID = 3148176768559230877L;
	
	private Date createdateBegin;
	private Date createdateEnd;
	private Date deletedateBegin;
	private Date deletedateEnd;

	public ExamSeriesPhaseQuery() {super();}

    /**
     * This writes into page even though that field is declared below. Field initializers run
     * before any constructor body, so page is already set here.
     */
    public ExamSeriesPhaseQuery(int pageNumber, int pageSize) {
	    getPage().setPageNumber(pageNumber); 
	    getPage().setPageSize(pageSize);
    }
    
    
	/**
     * 创建时间  between begin and end
     * @return
     */
    public Date getCreatedateBegin() {
        return createdateBegin;
    }
    /**
     * 创建时间  between begin and end
     * @param value
     */
    public void setCreatedateBegin(Date value) {
        this.createdateBegin = value;
    }
    /**
     * 创建时间  between begin and end
     * @return
     */
    public Date getCreatedateEnd() {
        return createdateEnd;
    }
    /**
     * 创建时间  between begin and end
     * @param value
     */
    public void setCreatedateEnd(Date value) {
        this.createdateEnd = value;
    }
    /**
     * 删除时间  between begin and end
     * @return
     */
    public Date getDeletedateBegin() {
        return deletedateBegin;
    }
    /**
     * 删除时间  between begin and end
     * @param value
     */
    public void setDeletedateBegin(Date value) {
        this.deletedateBegin = value;
    }
    /**
     * 删除时间  between begin and end
     * @return
     */
    public Date getDeletedateEnd() {
        return deletedateEnd;
    }
    /**
     * 删除时间  between begin and end
     * @param value
     */
    public void setDeletedateEnd(Date value) {
        this.deletedateEnd = value;
    }

    

	/**
	 * It is initialized before either constructor body runs and is never reassigned in this class,
	 * so getPage() does not return null. The no-arg constructor keeps Page's own defaults.
	 */
	private IPage<ExamSeriesPhase> page = new Page();
	
	public IPage<ExamSeriesPhase> getPage() {
		return page;
	}
	
	@Override
	public String toString() {
		// reflectionToString lists every field, including inherited entity fields and the page,
		// one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
