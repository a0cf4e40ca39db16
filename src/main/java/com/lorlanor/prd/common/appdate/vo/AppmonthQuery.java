/*
 * Query object for appmonth. It extends the row type and adds a begin and end Date pair for each
 * of the four month-boundary columns. It also holds a page object for paging settings. getIdMap
 * builds a key map from the month start and the last-day midnight, matching the Map<String,
 * Object> id type that the month service declares.
 */
package com.lorlanor.prd.common.appdate.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.appdate.model.Appmonth;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
* 关键功能、注意事项
* <p>表：appmonth查询条件</p>
*/

public class AppmonthQuery extends Appmonth implements IQuery<Appmonth>, Serializable {
    // 生成序列化serialVersionUID
    private static final long serialVersionUID = 3148176768559230877L;

    // 有需要则改为可以用相等和范围的数据库字段类型
    private Date monthbeginBegin; // 起始，原：yyyymmdd
    /**
     * monthbeginBegin and monthbeginEnd bound monthbegin, the month's 1st at midnight. Nothing
     * here checks that a begin is not after its end, and unset bounds stay null.
     */
    private Date monthbeginEnd; // 结束，原：yyyymmdd
    /**
     * Range on monthend000000, which the month service fills with the last day of the month at
     * midnight.
     */
    private Date monthend000000Begin; // 起始，原：yyyymmdd
    private Date monthend000000End; // 结束，原：yyyymmdd
    /**
     * Range on monthend235959, the last day of the month at 23:59:59.
     */
    private Date monthend235959Begin; // 起始，原：yyyymmdd
    private Date monthend235959End; // 结束，原：yyyymmdd
    /**
     * Range on monthendexclude, the next month's 1st at midnight, which is the month's exclusive
     * end.
     */
    private Date monthendexcludeBegin; // 起始，原：yyyymmdd
    private Date monthendexcludeEnd; // 结束，原：yyyymmdd

    // 创建无参的构造函数
    public AppmonthQuery() {
    }

    // 创建有参的构造函数
    public AppmonthQuery(int pageNumber, int pageSize) {
        // The page field initializer runs before this body, so getPage is non-null. Both numbers
        // are passed on without any check.
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    /**
     * 起始，原：yyyymmdd
     *
     * @return
     */
    public Date getMonthbeginBegin() {
        return monthbeginBegin;
    }

    /**
     * 起始，原：yyyymmdd
     *
     * @return
     */
    public void setMonthbeginBegin(Date value) {
        this.monthbeginBegin = value;
    }
    /**
     * 结束，原：yyyymmdd
     *
     * @return
     */
    public Date getMonthbeginEnd() {
        return monthbeginEnd;
    }

    /**
     * 结束，原：yyyymmdd
     *
     * @return
     */
    public void setMonthbeginEnd(Date value) {
        this.monthbeginEnd = value;
    }
    /**
     * 起始
     *
     * @return
     */
    public Date getMonthend000000Begin() {
        return monthend000000Begin;
    }

    /**
     * 起始
     *
     * @return
     */
    public void setMonthend000000Begin(Date value) {
        this.monthend000000Begin = value;
    }
    /**
     * 结束
     *
     * @return
     */
    public Date getMonthend000000End() {
        return monthend000000End;
    }

    /**
     * 结束
     *
     * @return
     */
    public void setMonthend000000End(Date value) {
        this.monthend000000End = value;
    }
    /**
     * 起始
     *
     * @return
     */
    public Date getMonthend235959Begin() {
        return monthend235959Begin;
    }

    /**
     * 起始
     *
     * @return
     */
    public void setMonthend235959Begin(Date value) {
        this.monthend235959Begin = value;
    }
    /**
     * 结束
     *
     * @return
     */
    public Date getMonthend235959End() {
        return monthend235959End;
    }

    /**
     * 结束
     *
     * @return
     */
    public void setMonthend235959End(Date value) {
        this.monthend235959End = value;
    }
    /**
     * 起始
     *
     * @return
     */
    public Date getMonthendexcludeBegin() {
        return monthendexcludeBegin;
    }

    /**
     * 起始
     *
     * @return
     */
    public void setMonthendexcludeBegin(Date value) {
        this.monthendexcludeBegin = value;
    }
    /**
     * 结束
     *
     * @return
     */
    public Date getMonthendexcludeEnd() {
        return monthendexcludeEnd;
    }

    /**
     * 结束
     *
     * @return
     */
    public void setMonthendexcludeEnd(Date value) {
        this.monthendexcludeEnd = value;
    }
    
    /**
     * 获取主键Map
     *
     * @return
     */
    public Map<String, Object> getIdMap() {
        // A new HashMap is built on each call with the keys monthbegin and monthend000000. A null
        // field still gets its key, with a null value, because HashMap accepts null values.
        // Changing the map does not change this query.
        Map<String, Object> idMap = new HashMap<String, Object>();
        idMap.put("monthbegin", this.getMonthbegin());
        idMap.put("monthend000000", this.getMonthend000000());
        return idMap;
    }

    // 分页对象
    private IPage<Appmonth> page = new Page<Appmonth>();

    /**
     * Every call returns the same Page instance, so paging settings made through it persist on
     * this query.
     */
    @Override
    public IPage<Appmonth> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection lists this query's own range fields, its page, and the fields inherited from
        // Appmonth, each on its own line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
