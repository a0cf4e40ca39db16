/*
 * Builds query criteria by extending Interactset, so the inherited fields act as filters, and adds
 * a createdate range plus a page holder for each instance. The two-argument constructor sets the
 * page number and size. For example, (1, 1), as the service uses it, asks for the first page
 * holding one row.
 */
package com.lorlanor.prd.common.interactset.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.interactset.model.Interactset;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 公共互动设置(COMMON_INTERACTSET)实体Query
 */
public class InteractsetQuery extends Interactset  implements IQuery<Interactset>, Serializable {


    private static final long serialVersionUID = 3148176768559230877L;

    public InteractsetQuery(){
        super();
    }

    /** 默认初始化分页查询对象 */
    public InteractsetQuery(int pageNumber, int pageSize){
        super();
        // The page field's initializer has already run once super() returns, so getPage() returns
        // a non-null Page here.
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }
    private Date createdateBegin; //操作时间起
    private Date createdateEnd; //操作时间止

    public Date getCreatedateBegin() {
        return this.createdateBegin;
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
     * Each query gets its own Page, so paging settings are never shared between queries.
     */
    private IPage<Interactset> page = new Page<Interactset>();

    @Override
	public IPage<Interactset> getPage() {
		return page;
	}

    @Override
    public String toString() {
        // Reflection lists the fields of this class and of its superclasses, including the page
        // and the date range, in place of the fixed field list in Interactset.toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
