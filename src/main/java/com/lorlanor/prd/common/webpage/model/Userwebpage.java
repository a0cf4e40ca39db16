/*
 * Holds one row of COMMON_USERWEBPAGE: which user visited which page, the first and latest visit
 * times and the running visit count. Each of the two dates also has a string getter and setter
 * that convert through DateConvertUtils with a pattern of only year, month and day, so the string
 * form carries no time of day. Identity rests on the primary key alone: equals, hashCode and isNew
 * read userwebpageId and nothing else.
 */
package com.lorlanor.prd.common.webpage.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Userwebpage extends PrdBaseEntity implements Serializable {

    private static final long serialVersionUID = 5454155825314635342L;

    /**
     * 表名
     */

    public static final String TABLE_NAME = "COMMON_USERWEBPAGE";

    /**
     * 初次访问时间
     */
    public static final String FORMAT_FIRSTTIME = "yyyy-MM-dd";

    /**
     * 最近访问时间
     */
    public static final String FORMAT_LASTTIME = "yyyy-MM-dd";

    //columns START
    /**
     * 主键
     */
    private Long userwebpageId;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 页面id
     */
    private Long webpageId;

    /**
     * 初次访问时间
     */
    private Date firsttime;

    /**
     * 最近访问时间
     */
    private Date lasttime;

    /**
     * 累计访问次数
     */
    private Integer views;

    //columns END

    public Userwebpage() {
    }

    /**
     * Sets only the key, which is all that equals, hashCode and isNew look at.
     */
    public Userwebpage(Long userwebpageId) {
        this.userwebpageId = userwebpageId;
    }

    /**
     * 设置：主键
     */
    public void setUserwebpageId(Long value) {
        this.userwebpageId = value;
    }

    /**
     * 获取：主键
     */
    public Long getUserwebpageId() {
        return this.userwebpageId;
    }

    /**
     * 设置：用户id
     */
    public void setUserId(Long value) {
        this.userId = value;
    }

    /**
     * 获取：用户id
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * 设置：页面id
     */
    public void setWebpageId(Long value) {
        this.webpageId = value;
    }

    /**
     * 获取：页面id
     */
    public Long getWebpageId() {
        return this.webpageId;
    }

    /**
     * 获取：初次访问时间
     */
    public String getFirsttimeString() {
        // Formats firsttime with FORMAT_FIRSTTIME, whose fields are a four-digit year, two-digit
        // month and two-digit day.
        return DateConvertUtils.format(this.getFirsttime(), Userwebpage.FORMAT_FIRSTTIME);
    }

    /**
     * 设置：初次访问时间
     */
    public void setFirsttimeString(String value) {
        // Parses with the same pattern as the getter, so text from getFirsttimeString can be fed
        // back here, though only the day survives the round trip.
        this.setFirsttime(DateConvertUtils.parse(value, Userwebpage.FORMAT_FIRSTTIME, Date.class));
    }

    /**
     * 设置：初次访问时间
     */
    public void setFirsttime(Date value) {
        this.firsttime = value;
    }

    /**
     * 获取：初次访问时间
     */
    public Date getFirsttime() {
        return this.firsttime;
    }

    /**
     * 获取：最近访问时间
     */
    public String getLasttimeString() {
        // Uses FORMAT_LASTTIME, the same year-month-day pattern as the first visit time.
        return DateConvertUtils.format(this.getLasttime(), Userwebpage.FORMAT_LASTTIME);
    }

    /**
     * 设置：最近访问时间
     */
    public void setLasttimeString(String value) {
        // Parses with the getter's pattern, so a round trip keeps the day but not the time of day.
        this.setLasttime(DateConvertUtils.parse(value, Userwebpage.FORMAT_LASTTIME, Date.class));
    }

    /**
     * 设置：最近访问时间
     */
    public void setLasttime(Date value) {
        this.lasttime = value;
    }

    /**
     * 获取：最近访问时间
     */
    public Date getLasttime() {
        return this.lasttime;
    }

    /**
     * 设置：累计访问次数
     */
    public void setViews(Integer value) {
        this.views = value;
    }

    /**
     * 获取：累计访问次数
     */
    public Integer getViews() {
        return this.views;
    }

    /**
     * Lists the six columns one per line; fields inherited from PrdBaseEntity are not appended.
     */
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("UserwebpageId", getUserwebpageId())
                .append("UserId", getUserId())
                .append("WebpageId", getWebpageId())
                .append("Firsttime", getFirsttime())
                .append("Lasttime", getLasttime())
                .append("Views", getViews())
                .toString();
    }

    public int hashCode() {
        // Hashes only the key, in step with equals; changing the id of an instance already held in
        // a hash set or map changes its hash and leaves it unreachable there.
        return new HashCodeBuilder().append(getUserwebpageId()).toHashCode();
    }

    public boolean equals(Object obj) {
        // instanceof also turns away null and lets subclasses through.
        if (!(obj instanceof Userwebpage)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Userwebpage other = (Userwebpage) obj;
        // Compares only the keys, so two instances whose ids are both null count as equal, since
        // EqualsBuilder treats a null pair as matching.
        return new EqualsBuilder().append(getUserwebpageId(), other.getUserwebpageId()).isEquals();
    }

    public boolean isNew() {
        // True exactly when the inherited isNullOrEmpty check reports that no key is set.
        if (isNullOrEmpty(this.getUserwebpageId())) {
            return true;
        }
        return false;
    }

}
