/*
 * Query object for paging send-log records. It extends the Sendlog model so its inherited fields
 * can serve as criteria, and it adds a send-date range, a title and a page holder. The page field
 * is initialised before the constructor body runs, so the two-argument constructor can write the
 * page number and size straight into it.
 */
package com.lorlanor.prd.mq.sendlog.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.mq.sendlog.model.Sendlog;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SendlogQuery extends Sendlog implements IQuery<Sendlog>, Serializable {

    private static final long serialVersionUID = 3148176768559230877L;


    public SendlogQuery() {
        super();
    }
    
    public SendlogQuery(int pageNumber,int pageSize) {
		super();
		this.getPage().setPageNumber(pageNumber);
	    this.getPage().setPageSize(pageSize);
	}

    /**
     * Bounds of a send-date range; both stay null until they are set.
     */
    private java.util.Date senddateBegin;
    private java.util.Date senddateEnd;

    public java.util.Date getSenddateBegin() {
        return this.senddateBegin;
    }
    public void setSenddateBegin(java.util.Date value) {
        this.senddateBegin = value;
    }
    public java.util.Date getSenddateEnd() {
        return this.senddateEnd;
    }
    public void setSenddateEnd(java.util.Date value) {
        this.senddateEnd = value;
    }


    /**
     * The page is created eagerly and has no setter, so paging settings are changed on this
     * instance through getPage().
     */
    private IPage<Sendlog> page = new Page();
    public IPage<Sendlog> getPage() {
        return page;
    }


    @Override
    public String toString() {
        // Reflection prints each field on its own line, including fields inherited from Sendlog.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
    
    private String title;
    public String getTitle() {
		return title;
	}
    public void setTitle(String value) {
		this.title = value;
	}

}
