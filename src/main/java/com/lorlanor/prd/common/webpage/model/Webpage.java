/*
 * Holds one row of COMMON_WEBPAGE: a named page with separate site and app content, tied to a
 * business id and business type, plus creator, updater, deleted flag and delete-date fields. Each
 * of the three date columns also has a string getter and setter that convert through
 * DateConvertUtils with a pattern of only year, month and day. Identity rests on webpageId alone,
 * which equals, hashCode and isNew read and nothing else, so two pages with the same key but
 * different content compare equal.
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

public class Webpage extends PrdBaseEntity implements Serializable {

    private static final long serialVersionUID = 5454155825314635342L;

    /**
     * 表名
     */

    public static final String TABLE_NAME = "COMMON_WEBPAGE";

    /**
     * 创建日期
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    /**
     * 更新日期
     */
    public static final String FORMAT_UPDATEDATE = "yyyy-MM-dd";

    /**
     * 删除日期
     */
    public static final String FORMAT_DELETEDATE = "yyyy-MM-dd";

    //columns START
    /**
     * 主键
     */
    private Long webpageId;

    /**
     * 模板名称
     */
    private String name;

    /**
     * 业务ID
     */
    private Long businessId;

    /**
     * 业务类型
     */
    private Integer businesstype;

    /**
     * 网站页面内容
     */
    private String pccontent;

    /**
     * app页面内容
     */
    private String appcontent;

    /**
     * 创建人
     */
    private Long creatorId;

    /**
     * 创建日期
     */
    private Date createdate;

    /**
     * 更新人
     */
    private Long updaterId;

    /**
     * 更新日期
     */
    private Date updatedate;

    /**
     * 是否有效标志
     */
    private Integer deleted;

    /**
     * 删除日期
     */
    private Date deletedate;

    //columns END

    public Webpage() {
    }

    /**
     * Sets only the key, which is all that equals, hashCode and isNew look at; every other field
     * stays null.
     */
    public Webpage(Long webpageId) {
        this.webpageId = webpageId;
    }

    /**
     * 设置：主键
     */
    public void setWebpageId(Long value) {
        this.webpageId = value;
    }

    /**
     * 获取：主键
     */
    public Long getWebpageId() {
        return this.webpageId;
    }

    /**
     * 设置：模板名称
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取：模板名称
     */
    public String getName() {
        return this.name;
    }

    /**
     * 设置：业务ID
     */
    public void setBusinessId(Long value) {
        this.businessId = value;
    }

    /**
     * 获取：业务ID
     */
    public Long getBusinessId() {
        return this.businessId;
    }

    /**
     * 设置：业务类型
     */
    public void setBusinesstype(Integer value) {
        this.businesstype = value;
    }

    /**
     * 获取：业务类型
     */
    public Integer getBusinesstype() {
        return this.businesstype;
    }

    /**
     * 设置：网站页面内容
     */
    public void setPccontent(String value) {
        this.pccontent = value;
    }

    /**
     * 获取：网站页面内容
     */
    public String getPccontent() {
        return this.pccontent;
    }

    /**
     * 设置：app页面内容
     */
    public void setAppcontent(String value) {
        this.appcontent = value;
    }

    /**
     * 获取：app页面内容
     */
    public String getAppcontent() {
        return this.appcontent;
    }

    /**
     * 设置：创建人
     */
    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    /**
     * 获取：创建人
     */
    public Long getCreatorId() {
        return this.creatorId;
    }

    /**
     * 获取：创建日期
     */
    public String getCreatedateString() {
        // Formats createdate with FORMAT_CREATEDATE, whose fields are a four-digit year, two-digit
        // month and two-digit day, so any time of day is dropped from the text.
        return DateConvertUtils.format(this.getCreatedate(), Webpage.FORMAT_CREATEDATE);
    }

    /**
     * 设置：创建日期
     */
    public void setCreatedateString(String value) {
        // Parses with the getter's pattern, so text from getCreatedateString can be fed back,
        // though only the day survives the round trip.
        this.setCreatedate(DateConvertUtils.parse(value, Webpage.FORMAT_CREATEDATE, Date.class));
    }

    /**
     * 设置：创建日期
     */
    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    /**
     * 获取：创建日期
     */
    public Date getCreatedate() {
        return this.createdate;
    }

    /**
     * 设置：更新人
     */
    public void setUpdaterId(Long value) {
        this.updaterId = value;
    }

    /**
     * 获取：更新人
     */
    public Long getUpdaterId() {
        return this.updaterId;
    }

    /**
     * 获取：更新日期
     */
    public String getUpdatedateString() {
        // Uses FORMAT_UPDATEDATE, the same year-month-day pattern as the other two dates.
        return DateConvertUtils.format(this.getUpdatedate(), Webpage.FORMAT_UPDATEDATE);
    }

    /**
     * 设置：更新日期
     */
    public void setUpdatedateString(String value) {
        // Parses with the getter's pattern; a round trip keeps the day and loses the time of day.
        this.setUpdatedate(DateConvertUtils.parse(value, Webpage.FORMAT_UPDATEDATE, Date.class));
    }

    /**
     * 设置：更新日期
     */
    public void setUpdatedate(Date value) {
        this.updatedate = value;
    }

    /**
     * 获取：更新日期
     */
    public Date getUpdatedate() {
        return this.updatedate;
    }

    /**
     * 设置：是否有效标志
     */
    public void setDeleted(Integer value) {
        this.deleted = value;
    }

    /**
     * 获取：是否有效标志
     */
    public Integer getDeleted() {
        return this.deleted;
    }

    /**
     * 获取：删除日期
     */
    public String getDeletedateString() {
        // Uses FORMAT_DELETEDATE, again the year-month-day pattern.
        return DateConvertUtils.format(this.getDeletedate(), Webpage.FORMAT_DELETEDATE);
    }

    /**
     * 设置：删除日期
     */
    public void setDeletedateString(String value) {
        // Parses with the getter's pattern, so the stored delete date holds no time of day beyond
        // what parsing the day yields.
        this.setDeletedate(DateConvertUtils.parse(value, Webpage.FORMAT_DELETEDATE, Date.class));
    }

    /**
     * 设置：删除日期
     */
    public void setDeletedate(Date value) {
        this.deletedate = value;
    }

    /**
     * 获取：删除日期
     */
    public Date getDeletedate() {
        return this.deletedate;
    }

    public String toString() {
        // Appends all twelve columns one per line, including both content strings in full, so the
        // output grows with the size of the page bodies; fields inherited from PrdBaseEntity are
        // not appended.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("WebpageId", getWebpageId())
                .append("Name", getName())
                .append("BusinessId", getBusinessId())
                .append("Businesstype", getBusinesstype())
                .append("Pccontent", getPccontent())
                .append("Appcontent", getAppcontent())
                .append("CreatorId", getCreatorId())
                .append("Createdate", getCreatedate())
                .append("UpdaterId", getUpdaterId())
                .append("Updatedate", getUpdatedate())
                .append("Deleted", getDeleted())
                .append("Deletedate", getDeletedate())
                .toString();
    }

    public int hashCode() {
        // Hashes only the key, in step with equals; changing the id of an instance already held in
        // a hash set or map changes its hash and leaves it unreachable there.
        return new HashCodeBuilder().append(getWebpageId()).toHashCode();
    }

    public boolean equals(Object obj) {
        // instanceof also turns away null and lets subclasses through, so a subclass instance with
        // the same key counts as equal.
        if (!(obj instanceof Webpage)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Webpage other = (Webpage) obj;
        // Compares only the keys, so two instances whose ids are both null count as equal, since
        // EqualsBuilder treats a null pair as matching.
        return new EqualsBuilder().append(getWebpageId(), other.getWebpageId()).isEquals();
    }

    public boolean isNew() {
        // True exactly when the inherited isNullOrEmpty check reports that no key is set.
        if (isNullOrEmpty(this.getWebpageId())) {
            return true;
        }
        return false;
    }

}
