/*
 * Query object for business user score records. It inherits the model's filter fields and adds a
 * gain-date range and a paging holder. Because it implements IQuery, a service such as the score
 * service's count can take it directly.
 */
package com.lorlanor.prd.point.bususerscore.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.point.bususerscore.model.Businessuserscore;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BusinessuserscoreQuery extends Businessuserscore   implements IQuery<Businessuserscore>,Serializable
{
    private static final long serialVersionUID = 3148176768559230877L;

    public BusinessuserscoreQuery()
    {
    }

    /**
     * Field initializers run after super() and before the rest of this body, so the page already
     * exists when its number and size are written here.
     */
    public BusinessuserscoreQuery(int pageNumber,int pageSize)
    {
        super();
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
    }

    private Date gaindateBegin;
    private Date gaindateEnd;

    public Date getGaindateBegin() {
        return gaindateBegin;
    }

    public void setGaindateBegin(Date value) {
        this.gaindateBegin = value;
    }

    public Date getGaindateEnd() {
        return gaindateEnd;
    }

    public void setGaindateEnd(Date value) {
        this.gaindateEnd = value;
    }

    /**
     * Created eagerly and never replaced, so each query owns exactly one page object, reached only
     * through getPage.
     */
    private IPage<Businessuserscore> page = new Page<Businessuserscore>();

    public IPage<Businessuserscore> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection lists this object's fields and its inherited model fields, one per line,
        // including the page and date bounds.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
