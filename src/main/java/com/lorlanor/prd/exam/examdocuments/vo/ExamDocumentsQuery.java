/*
 * Query object for exam documents. It extends the ExamDocuments model, so the model's fields, such
 * as the arrangeId and name the service sets, serve as filter values. It adds paging,
 * domain-inclusion flags, a creation date range and a list of document types. The service builds
 * it with the paging constructor, sets the filters and the page's sort columns, and passes it to
 * the DAO's findList.
 */
package com.lorlanor.prd.exam.examdocuments.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examdocuments.model.ExamDocuments;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 考试资料Model对象
 *
 */
public class ExamDocumentsQuery extends ExamDocuments implements IQuery<ExamDocuments>, Serializable {
    private static final long serialVersionUID = 3148176768559230877L;

    public ExamDocumentsQuery() {
    }

    /**
     * 支持设置页码，页大小
     *
     * @param pageNumber
     * @param pageSize
     */
    public ExamDocumentsQuery(int pageNumber, int pageSize) {
        // The page field initializer runs before this body, so getPage() is already non-null here.
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    private boolean domainIdIncSub = false;    /*查询条件:域ID,包括子域*/
    private boolean domainIdIncUp = false;    /*查询条件:域ID,包括上级域*/

    public boolean getDomainIdIncSub() {
        return this.domainIdIncSub;
    }

    public void setDomainIdIncSub(boolean domainIdIncSub) {
        this.domainIdIncSub = domainIdIncSub;
    }

    public boolean getDomainIdIncUp() {
        return this.domainIdIncUp;
    }

    public void setDomainIdIncUp(boolean domainIdIncUp) {
        this.domainIdIncUp = domainIdIncUp;
    }

    private Date createdateBegin;
    private Date createdateEnd;

    public Date getCreatedateBegin() {
        return this.createdateBegin;
    }

    public void setCreatedateBegin(Date value) {
        this.createdateBegin = value;
    }

    public Date getCreatedateEnd() {
        return this.createdateEnd;
    }

    public void setCreatedateEnd(Date value) {
        this.createdateEnd = value;
    }

    private IPage<ExamDocuments> page = new Page();

    public IPage<ExamDocuments> getPage() {
        return page;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
    
    /**
     * Lets one query match several document types; findOtherVOs fills it with types 2, 3 and 4,
     * and it stays null unless set.
     */
    List<Long> documentstypes;
	public List<Long> getDocumentstypes() {
		return documentstypes;
	}
	public void setDocumentstypes(List<Long> documentstypes) {
		this.documentstypes = documentstypes;
	}
    
}
