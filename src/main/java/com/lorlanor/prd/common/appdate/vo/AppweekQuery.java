/*
 * Query object for appweek. It extends the row type and adds a begin and end Date pair for each of
 * the four week-boundary columns. It also carries a page object for paging. getIdMap returns a key
 * map built from the week's Monday and its Sunday midnight, matching the Map<String, Object> id
 * type of the week service.
 */
package com.lorlanor.prd.common.appdate.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.appdate.model.Appweek;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
* 关键功能、注意事项
* <p>表：appweek查询条件</p>
*/

public class AppweekQuery extends Appweek implements IQuery<Appweek>, Serializable {
    // 生成序列化serialVersionUID
    private static final long serialVersionUID = 3148176768559230877L;

    // 有需要则改为可以用相等和范围的数据库字段类型
    private Date weekbeginBegin; // 起始，原：yyyymmdd
    /**
     * weekbeginBegin and weekbeginEnd bound weekbegin, the Monday at midnight. Neither bound is
     * checked against the other, and both may stay null.
     */
    private Date weekbeginEnd; // 结束，原：yyyymmdd
    /**
     * Range on weekend000000, which the week service fills with Sunday at midnight.
     */
    private Date weekend000000Begin; // 起始，原：yyyymmdd
    private Date weekend000000End; // 结束，原：yyyymmdd
    /**
     * Range on weekend235959, the Sunday at 23:59:59.
     */
    private Date weekend235959Begin; // 起始，原：yyyymmdd
    private Date weekend235959End; // 结束，原：yyyymmdd
    /**
     * Range on weekendexclude, the next Monday at midnight, which is the week's exclusive end.
     */
    private Date weekendexcludeBegin; // 起始，原：yyyymmdd
    private Date weekendexcludeEnd; // 结束，原：yyyymmdd

    // 创建无参的构造函数
    public AppweekQuery() {
    }

    // 创建有参的构造函数
    public AppweekQuery(int pageNumber, int pageSize) {
        // The page object already exists when this body runs, because field initializers come
        // first. The page number and size go through without any check.
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    /**
     * 起始，原：yyyymmdd
     *
     * @return
     */
    public Date getWeekbeginBegin() {
        return weekbeginBegin;
    }

    /**
     * 起始，原：yyyymmdd
     *
     * @return
     */
    public void setWeekbeginBegin(Date value) {
        this.weekbeginBegin = value;
    }
    /**
     * 结束，原：yyyymmdd
     *
     * @return
     */
    public Date getWeekbeginEnd() {
        return weekbeginEnd;
    }

    /**
     * 结束，原：yyyymmdd
     *
     * @return
     */
    public void setWeekbeginEnd(Date value) {
        this.weekbeginEnd = value;
    }
    /**
     * 起始
     *
     * @return
     */
    public Date getWeekend000000Begin() {
        return weekend000000Begin;
    }

    /**
     * 起始
     *
     * @return
     */
    public void setWeekend000000Begin(Date value) {
        this.weekend000000Begin = value;
    }
    /**
     * 结束
     *
     * @return
     */
    public Date getWeekend000000End() {
        return weekend000000End;
    }

    /**
     * 结束
     *
     * @return
     */
    public void setWeekend000000End(Date value) {
        this.weekend000000End = value;
    }
    /**
     * 起始
     *
     * @return
     */
    public Date getWeekend235959Begin() {
        return weekend235959Begin;
    }

    /**
     * 起始
     *
     * @return
     */
    public void setWeekend235959Begin(Date value) {
        this.weekend235959Begin = value;
    }
    /**
     * 结束
     *
     * @return
     */
    public Date getWeekend235959End() {
        return weekend235959End;
    }

    /**
     * 结束
     *
     * @return
     */
    public void setWeekend235959End(Date value) {
        this.weekend235959End = value;
    }
    /**
     * 起始
     *
     * @return
     */
    public Date getWeekendexcludeBegin() {
        return weekendexcludeBegin;
    }

    /**
     * 起始
     *
     * @return
     */
    public void setWeekendexcludeBegin(Date value) {
        this.weekendexcludeBegin = value;
    }
    /**
     * 结束
     *
     * @return
     */
    public Date getWeekendexcludeEnd() {
        return weekendexcludeEnd;
    }

    /**
     * 结束
     *
     * @return
     */
    public void setWeekendexcludeEnd(Date value) {
        this.weekendexcludeEnd = value;
    }
    
    /**
     * 获取主键Map
     *
     * @return
     */
    public Map<String, Object> getIdMap() {
        // A fresh HashMap is built on each call, keyed weekbegin and weekend000000. A null field
        // still yields its key with a null value, and edits to the map leave this query unchanged.
        Map<String, Object> idMap = new HashMap<String, Object>();
        idMap.put("weekbegin", this.getWeekbegin());
        idMap.put("weekend000000", this.getWeekend000000());
        return idMap;
    }

    // 分页对象
    private IPage<Appweek> page = new Page<Appweek>();

    /**
     * The same Page instance comes back on every call, so paging settings made through it stay
     * with this query.
     */
    @Override
    public IPage<Appweek> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection lists this query's range fields and page together with the fields inherited
        // from Appweek, each on its own line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
