/*
 * Holds one examinee's identity within one exam arrangement as a plain mutable bean: exam id and
 * title, user id, code and name, and organisation id with its full path name. Swagger's ApiModel
 * annotations describe it. Value equality and hashing cover all seven fields, read through their
 * getters, and toString prints them in declaration order.
 */
package com.lorlanor.prd.exam.exammonitor.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "考试监控-用户VO")
public class ExamMonitorUserVO {

    @ApiModelProperty(value = "考试名称")
    private String arrangeTitle;
    @ApiModelProperty(value = "考试Id")
    private Long arrangeId;
    @ApiModelProperty(value = "考生id")
    private Long userId;
    @ApiModelProperty(value = "用户编号")
    private String usercode;
    @ApiModelProperty(value = "用户姓名")
    private String realname;
    /**
     * The directly attached organisation's id; the whole path name is kept separately in
     * orgFullname, and both take part in equals and hashCode.
     */
    @ApiModelProperty(value = "直属实机构id")
    private Long orgId;
    @ApiModelProperty(value = "所属机构全路径名称")
    private String orgFullname;

    public String getArrangeTitle() {
        return arrangeTitle;
    }

    public Long getArrangeId() {
        return arrangeId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUsercode() {
        return usercode;
    }

    public String getRealname() {
        return realname;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgFullname() {
        return orgFullname;
    }

    public void setArrangeTitle(String arrangeTitle) {
        this.arrangeTitle = arrangeTitle;
    }

    public void setArrangeId(Long arrangeId) {
        this.arrangeId = arrangeId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgFullname(String orgFullname) {
        this.orgFullname = orgFullname;
    }

    /**
     * Two instances are equal only when every one of the seven fields matches, with null equal
     * only to null. The ids are compared before the strings, so a differing id returns false
     * without touching the text fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamMonitorUserVO)) return false;
        final ExamMonitorUserVO other = (ExamMonitorUserVO) o;
        // The other object's canEqual is consulted so that a subclass narrowing canEqual refuses
        // equality in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$arrangeId = this.getArrangeId();
        final Object other$arrangeId = other.getArrangeId();
        if (this$arrangeId == null ? other$arrangeId != null : !this$arrangeId.equals(other$arrangeId)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$arrangeTitle = this.getArrangeTitle();
        final Object other$arrangeTitle = other.getArrangeTitle();
        if (this$arrangeTitle == null ? other$arrangeTitle != null : !this$arrangeTitle.equals(other$arrangeTitle))
            return false;
        final Object this$usercode = this.getUsercode();
        final Object other$usercode = other.getUsercode();
        if (this$usercode == null ? other$usercode != null : !this$usercode.equals(other$usercode)) return false;
        final Object this$realname = this.getRealname();
        final Object other$realname = other.getRealname();
        if (this$realname == null ? other$realname != null : !this$realname.equals(other$realname)) return false;
        final Object this$orgFullname = this.getOrgFullname();
        final Object other$orgFullname = other.getOrgFullname();
        if (this$orgFullname == null ? other$orgFullname != null : !this$orgFullname.equals(other$orgFullname))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to accept only its own type, so it never
     * equals a plain instance of this class.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExamMonitorUserVO;
    }

    /**
     * Folds the fields in the same order as equals, starting at 1 and, for each field, multiplying
     * by 59 and adding the field's hash, or 43 for null. With arrangeId and userId both null, the
     * first two steps give 1*59+43=102, then 102*59+43=6061. Int overflow in later steps simply
     * wraps around.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $arrangeId = this.getArrangeId();
        result = result * PRIME + ($arrangeId == null ? 43 : $arrangeId.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $arrangeTitle = this.getArrangeTitle();
        result = result * PRIME + ($arrangeTitle == null ? 43 : $arrangeTitle.hashCode());
        final Object $usercode = this.getUsercode();
        result = result * PRIME + ($usercode == null ? 43 : $usercode.hashCode());
        final Object $realname = this.getRealname();
        result = result * PRIME + ($realname == null ? 43 : $realname.hashCode());
        final Object $orgFullname = this.getOrgFullname();
        result = result * PRIME + ($orgFullname == null ? 43 : $orgFullname.hashCode());
        return result;
    }

    /**
     * Null fields appear as the text "null", because string concatenation renders them that way.
     */
    @Override
    public String toString() {
        return "ExamMonitorUserVO(arrangeTitle=" + this.getArrangeTitle() + ", arrangeId=" + this.getArrangeId() + ", userId=" + this.getUserId() + ", usercode=" + this.getUsercode() + ", realname=" + this.getRealname() + ", orgId=" + this.getOrgId() + ", orgFullname=" + this.getOrgFullname() + ")";
    }
}
