/*
 * Query object for appdate. It inherits the row fields of Appdate, adds a begin and end Date
 * intended for a range on ymd, and keeps its own page holder for paging settings.
 */
package com.lorlanor.prd.common.appdate.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.appdate.model.Appdate;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
* 关键功能、注意事项
* <p>表：appdate查询条件</p>
*/

public class AppdateQuery extends Appdate implements IQuery<Appdate>, Serializable {
    // 生成序列化serialVersionUID
    private static final long serialVersionUID = 3148176768559230877L;

    // 有需要则改为可以用相等和范围的数据库字段类型
    private Date ymdBegin; // 起始，原：yyyymmdd
    /**
     * Nothing in this class checks that ymdBegin is not after ymdEnd, and either one may stay
     * null.
     */
    private Date ymdEnd; // 结束，原：yyyymmdd

    // 创建无参的构造函数
    public AppdateQuery() {
    }

    // 创建有参的构造函数
    public AppdateQuery(int pageNumber, int pageSize) {
        // The page field initializer runs before this constructor body, so getPage is already
        // non-null here. pageNumber and pageSize are stored without any check.
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    /**
     * 起始，原：yyyymmdd
     *
     * @return
     */
    public Date getYmdBegin() {
        return ymdBegin;
    }

    /**
     * 起始，原：yyyymmdd
     *
     * @return
     */
    public void setYmdBegin(Date value) {
        this.ymdBegin = value;
    }
    /**
     * 结束，原：yyyymmdd
     *
     * @return
     */
    public Date getYmdEnd() {
        return ymdEnd;
    }

    /**
     * 结束，原：yyyymmdd
     *
     * @return
     */
    public void setYmdEnd(Date value) {
        this.ymdEnd = value;
    }

    // 分页对象
    private IPage<Appdate> page = new Page<Appdate>();

    /**
     * Returns the same Page instance on every call, so paging set through it stays with this
     * query.
     */
    @Override
    public IPage<Appdate> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection prints this query's fields together with those inherited from Appdate, one
        // per line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
