/*
 * Carries the management-side view of an enrollment: its title, the domain it belongs to (id and
 * name), and the start and end of the enrollment period. The accessors read and write the five
 * fields directly. equals and hashCode compare and hash those same five fields, so two instances
 * with equal values are interchangeable in sets and map keys. Lombok's @Data does not generate any
 * method that is already written out here, so these hand-written methods are the ones in effect.
 */
package com.lorlanor.prd.enroll.enroll.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@ApiModel("报名管理端VO")
@Data
public class EnrollEnrollMngVO implements Serializable {
    /**
     * Fixed so that serialized instances still match; changing it makes older serialized forms
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8926744881810263893L;

    @ApiModelProperty("标题")
    private String title;

    @ApiModelProperty("所属域id~~")
    private Long domainId;

    @ApiModelProperty("所属域名称~~")
    private String domainName;

    @ApiModelProperty("报名开始时间")
    private Date begintime;

    @ApiModelProperty("报名截止时间")
    private Date endtime;

    public String getTitle() {
        return this.title;
    }

    public Long getDomainId() {
        return this.domainId;
    }

    public String getDomainName() {
        return this.domainName;
    }

    /**
     * Returns the stored Date itself, so a caller mutating it changes this object's value and its
     * hash code.
     */
    public Date getBegintime() {
        return this.begintime;
    }

    public Date getEndtime() {
        return this.endtime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDomainId(Long domainId) {
        this.domainId = domainId;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setBegintime(Date begintime) {
        this.begintime = begintime;
    }

    public void setEndtime(Date endtime) {
        this.endtime = endtime;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; instanceof then rejects null and unrelated types
        // before any field is read.
        if (o == this) return true;
        if (!(o instanceof EnrollEnrollMngVO)) return false;
        EnrollEnrollMngVO other = (EnrollEnrollMngVO) o;
        // Asking the other object lets a subclass that overrides canEqual refuse equality with
        // plain instances, so a.equals(b) and b.equals(a) stay consistent.
        if (!other.canEqual(this)) return false;
        Object this$domainId = this.getDomainId();
        Object other$domainId = other.getDomainId();
        // Each field is compared null-safely: two nulls match, and a null against a value does
        // not.
        if (this$domainId == null ? other$domainId != null : !this$domainId.equals(other$domainId)) return false;
        Object this$title = this.getTitle();
        Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        Object this$domainName = this.getDomainName();
        Object other$domainName = other.getDomainName();
        if (this$domainName == null ? other$domainName != null : !this$domainName.equals(other$domainName))
            return false;
        Object this$begintime = this.getBegintime();
        Object other$begintime = other.getBegintime();
        if (this$begintime == null ? other$begintime != null : !this$begintime.equals(other$begintime)) return false;
        Object this$endtime = this.getEndtime();
        Object other$endtime = other.getEndtime();
        if (this$endtime == null ? other$endtime != null : !this$endtime.equals(other$endtime)) return false;
        return true;
    }

    /**
     * A subclass that adds fields overrides this to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof EnrollEnrollMngVO;
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals compares, in the same order, so equal objects hash alike.
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With all fields
        // null this gives 102, 6061, 357642, 21100921, and finally 1244954382.
        final int PRIME = 59;
        int result = 1;
        Object $domainId = this.getDomainId();
        result = result * PRIME + ($domainId == null ? 43 : $domainId.hashCode());
        Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        Object $domainName = this.getDomainName();
        result = result * PRIME + ($domainName == null ? 43 : $domainName.hashCode());
        Object $begintime = this.getBegintime();
        result = result * PRIME + ($begintime == null ? 43 : $begintime.hashCode());
        Object $endtime = this.getEndtime();
        result = result * PRIME + ($endtime == null ? 43 : $endtime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Dates appear in Date's default text form, and null fields appear as "null".
        return "EnrollEnrollMngVO(title=" + this.getTitle() + ", domainId=" + this.getDomainId() + ", domainName=" + this.getDomainName() + ", begintime=" + this.getBegintime() + ", endtime=" + this.getEndtime() + ")";
    }
}
