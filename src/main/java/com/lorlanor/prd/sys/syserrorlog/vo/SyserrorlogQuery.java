/*
 * Holds the search criteria for error log records: the fields inherited from Syserrorlog, a
 * creation-date range, and a page object carrying page number and size. The two-argument
 * constructor writes paging into that page object, and callers read it back through getPage.
 */
package com.lorlanor.prd.sys.syserrorlog.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.sys.syserrorlog.model.Syserrorlog;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 系统错误日志查询对象，带分页信息
 * @see com.lorlanor.prd.sys.syserrorlog.model.Syserrorlog
 */
public class SyserrorlogQuery extends Syserrorlog implements IQuery<Syserrorlog>, Serializable {
    private static final long serialVersionUID = 3148176768559230877L;

	//创建日期
    /**
     * 创建日期开始
     */
    private Date createdateBegin;

    /**
     * 创建日期结束
     */
    private Date createdateEnd;

    /**
     * 构造函数
     */
    public SyserrorlogQuery() {
        super();
    }

    /**
     * 构造函数，带页信息
     * @param pageNumber
     * 当前页
     * @param pageSize
     * 每页大小(行数)
     */
    public SyserrorlogQuery(int pageNumber, int pageSize) {
        super();
        // getPage() is not null here, because the page field initializer runs right after super()
        // returns and before these lines; for example, new SyserrorlogQuery(2, 20) sets page 2
        // with 20 rows on that Page.
        getPage().setPageNumber(pageNumber);
        getPage().setPageSize(pageSize);
    }

    /**
     * 创建日期开始
     */
    public Date getCreatedateBegin() {
        return this.createdateBegin;
    }

    /**
     * 创建日期开始
     * 
     * @param value
     */
    public void setCreatedateBegin(Date value) {
        this.createdateBegin = value;
    }

    /**
     * 创建日期结束
     */
    public Date getCreatedateEnd() {
        return this.createdateEnd;
    }

    /**
     * 创建日期结束
     * 
     * @param value
     */
    public void setCreatedateEnd(Date value) {
        this.createdateEnd = value;
    }

    /**
     * 分页实例
     */
    private IPage<Syserrorlog> page = (IPage) new Page();

    /**
     * @return 分页信息
     */
    public IPage<Syserrorlog> getPage() {
        // Returns the same Page instance each time, since no method in this class replaces it, so
        // paging changes made through it stay with this query.
        return this.page;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // Reflection includes the inherited Syserrorlog fields, the date bounds and the page, each
        // on its own line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
