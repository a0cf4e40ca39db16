/*
 * Search criteria for Mq records: it inherits every Mq column as a match value and adds begin and
 * end bounds for the four date columns, plus a page object holding page number and size. The paged
 * constructor writes into that page, which exists from construction on. Equality and hashing come
 * from Mq and compare only msgId, so two queries with the same msgId but different ranges or pages
 * are equal.
 */
package com.lorlanor.prd.common.mq.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.mq.model.Mq;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class MqQuery extends Mq implements IQuery<Mq>, Serializable {

    //~ Static Constants ===============================================================

    private static final long           serialVersionUID               = 3148176768559230877L;

    //~ Instance fields ================================================================
    private java.util.Date              createdateBegin;
    /**
     * Upper bound paired with createdateBegin; the inherited createdate is also present, so one
     * query can carry an exact value and a range together.
     */
    private java.util.Date              createdateEnd;
    /**
     * The remaining begin/end pairs bound nextdeliverytime, deliverytime and processdate the same
     * way; nothing here requires both sides of a pair or checks that begin precedes end.
     */
    private java.util.Date              nextdeliverytimeBegin;
    private java.util.Date              nextdeliverytimeEnd;
    private java.util.Date              deliverytimeBegin;
    private java.util.Date              deliverytimeEnd;
    private java.util.Date              processdateBegin;
    private java.util.Date              processdateEnd;

    //~ Constructors ===================================================================

    public MqQuery() {
    }

    /**
     * Sets page number and size on the page made by the field initializer, which Java runs before
     * this body even though the field is declared further down.
     */
    public MqQuery(int pageNumber, int pageSize) {
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
    }

    //~ Methods ==========================================================================

    public java.util.Date getCreatedateBegin() {
        return createdateBegin;
    }

    public void setCreatedateBegin(java.util.Date value) {
        this.createdateBegin = value;
    }

    public java.util.Date getCreatedateEnd() {
        return createdateEnd;
    }

    public void setCreatedateEnd(java.util.Date value) {
        this.createdateEnd = value;
    }

    public java.util.Date getNextdeliverytimeBegin() {
        return nextdeliverytimeBegin;
    }

    public void setNextdeliverytimeBegin(java.util.Date value) {
        this.nextdeliverytimeBegin = value;
    }

    public java.util.Date getNextdeliverytimeEnd() {
        return nextdeliverytimeEnd;
    }

    public void setNextdeliverytimeEnd(java.util.Date value) {
        this.nextdeliverytimeEnd = value;
    }

    public java.util.Date getDeliverytimeBegin() {
        return deliverytimeBegin;
    }

    public void setDeliverytimeBegin(java.util.Date value) {
        this.deliverytimeBegin = value;
    }

    public java.util.Date getDeliverytimeEnd() {
        return deliverytimeEnd;
    }

    public void setDeliverytimeEnd(java.util.Date value) {
        this.deliverytimeEnd = value;
    }

    public java.util.Date getProcessdateBegin() {
        return processdateBegin;
    }

    public void setProcessdateBegin(java.util.Date value) {
        this.processdateBegin = value;
    }

    public java.util.Date getProcessdateEnd() {
        return processdateEnd;
    }

    public void setProcessdateEnd(java.util.Date value) {
        this.processdateEnd = value;
    }

    //~ Getter & Setter ==================================================================

    private IPage<Mq> page = (IPage) new Page();

    /**
     * Returns the one Page instance created with this query, since no setter replaces it, so
     * changes made through it are seen by every holder of the query.
     */
    public IPage<Mq> getPage() {
        return this.page;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Builds the text by reflection over the non-static fields, inherited Mq fields included,
        // so the page object and every bound appear without being listed by hand.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
