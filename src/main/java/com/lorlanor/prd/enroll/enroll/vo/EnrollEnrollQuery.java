/*
 * Bundles the filter criteria and paging for looking up enrollments. Extending EnrollEnroll gives
 * it the entity's own fields. It adds Begin/End bounds for four date fields, two domain flags, a
 * user id, a status list and a publish scope. A caller fills in the fields it needs and then reads
 * the paging object through getPage.
 */
package com.lorlanor.prd.enroll.enroll.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.enroll.enroll.model.EnrollEnroll;
import com.lorlanor.prd.inc.IncPublishScope;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class EnrollEnrollQuery extends EnrollEnroll implements IQuery < EnrollEnroll >, Serializable {
    private static final long serialVersionUID = 3148176768559230877L;

    public EnrollEnrollQuery() {}

    /**
     * The page field's initializer runs before this body, even though it is declared further down,
     * so getPage() is never null here.
     */
    public EnrollEnrollQuery(final int pageNumber, final int pageSize) {
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
    }

    /**
     * Both flags start false and only change through their setters.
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
     * Each Begin/End pair holds the lower and upper bound for one date field. An unset bound stays
     * null, and nothing here checks that Begin comes before End.
     */
    private Date begintimeBegin;
    private Date begintimeEnd;
    private Date endtimeBegin;
    private Date endtimeEnd;
    private Date createdateBegin;
    private Date createdateEnd;

    private Date cancelenddateBegin;
    private Date cancelenddateEnd;

    public Date getBegintimeBegin() {
        return begintimeBegin;
    }

    public void setBegintimeBegin(Date value) {
        this.begintimeBegin = value;
    }

    public Date getBegintimeEnd() {
        return begintimeEnd;
    }

    public void setBegintimeEnd(Date value) {
        this.begintimeEnd = value;
    }

    public Date getEndtimeBegin() {
        return endtimeBegin;
    }

    public void setEndtimeBegin(Date value) {
        this.endtimeBegin = value;
    }

    public Date getEndtimeEnd() {
        return endtimeEnd;
    }

    public void setEndtimeEnd(Date value) {
        this.endtimeEnd = value;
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

    public Date getCancelenddateBegin() {
        return cancelenddateBegin;
    }

    public void setCancelenddateBegin(Date cancelenddateBegin) {
        this.cancelenddateBegin = cancelenddateBegin;
    }

    public Date getCancelenddateEnd() {
        return cancelenddateEnd;
    }

    public void setCancelenddateEnd(Date cancelenddateEnd) {
        this.cancelenddateEnd = cancelenddateEnd;
    }

    /**
     * Created along with the query and never replaced, since there is no setter. Callers change
     * paging through the returned instance.
     */
    private IPage < EnrollEnroll > page = (IPage) new Page();

    public IPage < EnrollEnroll > getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection lists the fields declared here and those inherited from EnrollEnroll, one per
        // line, including the page object. Static fields such as serialVersionUID are left out.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    private Long userId;
    private List < Integer > tpStatusList;
    private IncPublishScope incPublishScope;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public List < Integer > getTpStatusList() {
        return tpStatusList;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up in this
     * query.
     */
    public void setTpStatusList(List < Integer > tpStatusList) {
        this.tpStatusList = tpStatusList;
    }

    public IncPublishScope getIncPublishScope() {
        return incPublishScope;
    }

    public void setIncPublishScope(IncPublishScope incPublishScope) {
        this.incPublishScope = incPublishScope;
    }

}
