/*
 * Carries one enrollment's settings between layers: its business type and related id, time window,
 * registration mode, headcount limit, approval type, publish status, cancellation rules, scope
 * list and condition switch. The @NotNull and @Range constraints only take effect when a caller
 * asks a validator to check the object, for example through @Valid; the setters store whatever
 * they are given. equals, canEqual and hashCode cover the same fifteen fields, so equal objects
 * hash alike. The Swagger annotations only shape the API documentation.
 */
package com.lorlanor.prd.enroll.enroll.bo;

import com.lorlanor.prd.enroll.scope.bo.EnrollScopeBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Range;

@ApiModel("报名BO")
public class EnrollEnrollBO {

  // 主键
  @ApiModelProperty(value = "报名Id")
  private Long enrollId;

  // 标题
  @ApiModelProperty(value = "标题")
  private String title;

  // 报名业务类型
  @NotNull
  @ApiModelProperty(value = "报名业务类型")
  private Integer type;

  // 关联Id
  @NotNull
  @ApiModelProperty(value = "报名业务ID")
  private Long relativeId;

  // 开始时间
  @ApiModelProperty(value = "报名开始时间")
  private Date begintime;

  // 结束时间
  @ApiModelProperty(value = "报名截止时间")
  private Date endtime;

  // 报名方式
  @NotNull
  @Range(min = 0, max = 1, message = "报名方式不合法")
  @ApiModelProperty(value = "报名方式~0:学员报名,1:域集中报名")
  private Integer registration;

  // 报名限制人数
  @NotNull
  @ApiModelProperty(value = "报名限制人数~0为不限量")
  private Integer limitnum;

  // 审批类型
  @NotNull
  @Range(min = 0, max = 1, message = "审批类型不合法")
  @ApiModelProperty(value = "审批类型~0:不需要审批,1:需要审批")
  private Integer audittype;

  // 备注
  @ApiModelProperty(value = "报名说明")
  private String note;

  // 状态
  @NotNull
  @ApiModelProperty(value = "发布状态~1:已发布,0:未发布")
  private Integer status;

  // 是否允许取消报名
  @ApiModelProperty(value = "是否允许取消报名，1：是；0：否")
  private Integer isallowcancel;

  //取消报名结束日期
  @ApiModelProperty(value = "取消报名截止日期")
  private Date cancelenddate;

  // 报名范围BO列表
  @ApiModelProperty(value = "报名范围BO列表")
  private List<EnrollScopeBO> enrollScopeBOList;

  // 是否启用报名条件
  @ApiModelProperty(value = "是否启用报名条件 0:否 1:是")
  private Integer userule;

  /**
   * enrollId get方法
   * @return enrollId
   */
  public Long getEnrollId() {
    return enrollId;
  }

  /**
   * title get方法
   * @return title
   */
  public String getTitle() {
    return title;
  }

  /**
   * type get方法
   * @return type
   */
  public Integer getType() {
    return type;
  }

  /**
   * relativeid get方法
   * @return relativeid
   */
  public Long getRelativeId() {
    return relativeId;
  }

  /**
   * begintime get方法
   * @return begintime
   */
  public Date getBegintime() {
    // Returns the stored Date object itself, so a caller that mutates it also changes what equals,
    // hashCode and toString report for this object.
    return begintime;
  }

  /**
   * endtime get方法
   * @return endtime
   */
  public Date getEndtime() {
    return endtime;
  }

  /**
   * registration get方法
   * @return registration
   */
  public Integer getRegistration() {
    // Meant to be 0 or 1, but @Range rejects other values only during validation; before that this
    // may return null or any integer.
    return registration;
  }

  /**
   * limitnum get方法
   * @return limitnum
   */
  public Integer getLimitnum() {
    // @NotNull guards this only under validation, so code reading it on an unvalidated instance
    // must still allow for null before unboxing.
    return limitnum;
  }

  /**
   * audittype get方法
   * @return audittype
   */
  public Integer getAudittype() {
    return audittype;
  }

  /**
   * note get方法
   * @return note
   */
  public String getNote() {
    return note;
  }

  /**
   * status get方法
   * @return status
   */
  public Integer getStatus() {
    return status;
  }

  /**
   * isallowcancel get方法
   * @return isallowcancel
   */
  public Integer getIsallowcancel() {
    return isallowcancel;
  }

  /**
   * cancelenddate get方法
   * @return cancelenddate
   */
  public Date getCancelenddate() {
    return cancelenddate;
  }

  /**
   * enrollScopeBOList get方法
   * @return enrollScopeBOList
   */
  public List<EnrollScopeBO> getEnrollScopeBOList() {
    // Returns the live list, not a copy; adding or removing scopes through it changes this BO,
    // including its hash code.
    return enrollScopeBOList;
  }

  /**
   * userule get方法
   * @return userule
   */
  public Integer getUserule() {
    return userule;
  }

  /**
   * enrollId set方法
   * @param enrollId enrollId
   */
  public void setEnrollId(Long enrollId) {
    this.enrollId = enrollId;
  }

  /**
   * title set方法
   * @param title title
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * type set方法
   * @param type type
   */
  public void setType(Integer type) {
    this.type = type;
  }

  /**
   * relativeid set方法
   * @param relativeId relativeId
   */
  public void setRelativeId(Long relativeId) {
    this.relativeId = relativeId;
  }

  /**
   * begintime set方法
   * @param begintime begintime
   */
  public void setBegintime(Date begintime) {
    // Keeps the caller's Date reference, so later changes the caller makes to that Date show
    // through here.
    this.begintime = begintime;
  }

  /**
   * endtime set方法
   * @param endtime endtime
   */
  public void setEndtime(Date endtime) {
    this.endtime = endtime;
  }

  /**
   * registration set方法
   * @param registration registration
   */
  public void setRegistration(Integer registration) {
    this.registration = registration;
  }

  /**
   * limitnum set方法
   * @param limitnum limitnum
   */
  public void setLimitnum(Integer limitnum) {
    this.limitnum = limitnum;
  }

  /**
   * audittype set方法
   * @param audittype audittype
   */
  public void setAudittype(Integer audittype) {
    this.audittype = audittype;
  }

  /**
   * note set方法
   * @param note note
   */
  public void setNote(String note) {
    this.note = note;
  }

  /**
   * status set方法
   * @param status status
   */
  public void setStatus(Integer status) {
    this.status = status;
  }

  /**
   * isallowcancel set方法
   * @param isallowcancel isallowcancel
   */
  public void setIsallowcancel(Integer isallowcancel) {
    this.isallowcancel = isallowcancel;
  }

  /**
   * cancelenddate set方法
   * @param cancelenddate cancelenddate
   */
  public void setCancelenddate(Date cancelenddate) {
    this.cancelenddate = cancelenddate;
  }

  /**
   * enrollScopeBOList set方法
   * @param enrollScopeBOList enrollScopeBOList
   */
  public void setEnrollScopeBOList(List<EnrollScopeBO> enrollScopeBOList) {
    // Stores the caller's list reference as is; a null argument is kept and makes equals and
    // hashCode treat the list as absent.
    this.enrollScopeBOList = enrollScopeBOList;
  }

  /**
   * userule set方法
   * @param userule userule
   */
  public void setUserule(Integer userule) {
    this.userule = userule;
  }

  @Override
  public boolean equals(Object o) {
    // A reference to itself is equal at once, which skips the field comparisons.
    if (o == this) {
      return true;
    }
    // The instanceof test also returns false for null, so a null argument never reaches the field
    // checks.
    if (!(o instanceof EnrollEnrollBO)) {
      return false;
    }
    EnrollEnrollBO other = (EnrollEnrollBO) o;
    // The reverse check keeps equals symmetric: a subclass that overrides canEqual to accept only
    // its own type makes both a.equals(b) and b.equals(a) false.
    if (!other.canEqual(this)) {
      return false;
    }
    Object this$enrollId = this.getEnrollId();
    Object other$enrollId = other.getEnrollId();
    // Null-safe comparison: two nulls count as equal, a null against a value is unequal, and
    // otherwise the field's own equals decides. The same pattern repeats for every field below,
    // and the method returns at the first mismatch.
    if (this$enrollId == null ? other$enrollId != null : !this$enrollId.equals(other$enrollId)) {
      return false;
    }
    Object this$type = this.getType();
    Object other$type = other.getType();
    if (this$type == null ? other$type != null : !this$type.equals(other$type)) {
      return false;
    }
    Object this$relativeId = this.getRelativeId();
    Object other$relativeId = other.getRelativeId();
    if (this$relativeId == null ? other$relativeId != null : !this$relativeId.equals(other$relativeId)) {
      return false;
    }
    Object this$registration = this.getRegistration();
    Object other$registration = other.getRegistration();
    if (this$registration == null ? other$registration != null : !this$registration.equals(other$registration)) {
      return false;
    }
    Object this$limitnum = this.getLimitnum();
    Object other$limitnum = other.getLimitnum();
    if (this$limitnum == null ? other$limitnum != null : !this$limitnum.equals(other$limitnum)) {
      return false;
    }
    Object this$audittype = this.getAudittype();
    Object other$audittype = other.getAudittype();
    if (this$audittype == null ? other$audittype != null : !this$audittype.equals(other$audittype)) {
      return false;
    }
    Object this$status = this.getStatus();
    Object other$status = other.getStatus();
    if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
      return false;
    }
    Object this$isallowcancel = this.getIsallowcancel();
    Object other$isallowcancel = other.getIsallowcancel();
    if (this$isallowcancel == null ? other$isallowcancel != null : !this$isallowcancel.equals(other$isallowcancel)) {
      return false;
    }
    Object this$userule = this.getUserule();
    Object other$userule = other.getUserule();
    if (this$userule == null ? other$userule != null : !this$userule.equals(other$userule)) {
      return false;
    }
    Object this$title = this.getTitle();
    Object other$title = other.getTitle();
    if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
      return false;
    }
    Object this$begintime = this.getBegintime();
    Object other$begintime = other.getBegintime();
    // Date.equals compares the millisecond instant, so two distinct Date objects for the same
    // moment pass this check.
    if (this$begintime == null ? other$begintime != null : !this$begintime.equals(other$begintime)) {
      return false;
    }
    Object this$endtime = this.getEndtime();
    Object other$endtime = other.getEndtime();
    if (this$endtime == null ? other$endtime != null : !this$endtime.equals(other$endtime)) {
      return false;
    }
    Object this$note = this.getNote();
    Object other$note = other.getNote();
    if (this$note == null ? other$note != null : !this$note.equals(other$note)) {
      return false;
    }
    Object this$cancelenddate = this.getCancelenddate();
    Object other$cancelenddate = other.getCancelenddate();
    if (this$cancelenddate == null ? other$cancelenddate != null : !this$cancelenddate.equals(other$cancelenddate)) {
      return false;
    }
    Object this$enrollScopeBOList = this.getEnrollScopeBOList();
    Object other$enrollScopeBOList = other.getEnrollScopeBOList();
    // List.equals compares element by element in order, using each EnrollScopeBO's equals, so the
    // same scopes in a different order make the objects unequal.
    if (this$enrollScopeBOList == null ? other$enrollScopeBOList != null :
        !this$enrollScopeBOList.equals(other$enrollScopeBOList)) {
      return false;
    }
    return true;
  }

  /**
   * Subclasses that add state can override this to refuse equality with plain EnrollEnrollBO
   * instances; equals calls it on the other object.
   */
  protected boolean canEqual(Object other) {
    return other instanceof EnrollEnrollBO;
  }

  @Override
  public int hashCode() {
    // Each field folds in as result * 59 plus its hash, with 43 standing in for null. With all
    // fields null, the first two steps give 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061. Later
    // steps overflow int and wrap silently, which still gives a usable hash.
    final int PRIME = 59;
    int result = 1;
    Object $enrollId = this.getEnrollId();
    result = result * PRIME + ($enrollId == null ? 43 : $enrollId.hashCode());
    Object $type = this.getType();
    result = result * PRIME + ($type == null ? 43 : $type.hashCode());
    Object $relativeId = this.getRelativeId();
    result = result * PRIME + ($relativeId == null ? 43 : $relativeId.hashCode());
    Object $registration = this.getRegistration();
    result = result * PRIME + ($registration == null ? 43 : $registration.hashCode());
    Object $limitnum = this.getLimitnum();
    result = result * PRIME + ($limitnum == null ? 43 : $limitnum.hashCode());
    Object $audittype = this.getAudittype();
    result = result * PRIME + ($audittype == null ? 43 : $audittype.hashCode());
    Object $status = this.getStatus();
    result = result * PRIME + ($status == null ? 43 : $status.hashCode());
    Object $isallowcancel = this.getIsallowcancel();
    result = result * PRIME + ($isallowcancel == null ? 43 : $isallowcancel.hashCode());
    Object $userule = this.getUserule();
    result = result * PRIME + ($userule == null ? 43 : $userule.hashCode());
    Object $title = this.getTitle();
    result = result * PRIME + ($title == null ? 43 : $title.hashCode());
    Object $begintime = this.getBegintime();
    result = result * PRIME + ($begintime == null ? 43 : $begintime.hashCode());
    Object $endtime = this.getEndtime();
    result = result * PRIME + ($endtime == null ? 43 : $endtime.hashCode());
    Object $note = this.getNote();
    result = result * PRIME + ($note == null ? 43 : $note.hashCode());
    Object $cancelenddate = this.getCancelenddate();
    result = result * PRIME + ($cancelenddate == null ? 43 : $cancelenddate.hashCode());
    Object $enrollScopeBOList = this.getEnrollScopeBOList();
    // Because mutable fields such as the Dates and the list feed the hash, changing them after the
    // object is placed in a HashSet or used as a HashMap key leaves it filed under its old hash.
    result = result * PRIME + ($enrollScopeBOList == null ? 43 : $enrollScopeBOList.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order. Null fields print as "null", Dates use
    // Date.toString, and the scope list prints through its elements' toString.
    return "EnrollEnrollBO(enrollId=" + this.getEnrollId() + ", title=" + this.getTitle() + ", type=" + this.getType() + ", relativeId=" + this.getRelativeId() + ", begintime=" + this.getBegintime() + ", endtime=" + this.getEndtime() + ", registration=" + this.getRegistration() + ", limitnum=" + this.getLimitnum() + ", audittype=" + this.getAudittype() + ", note=" + this.getNote() + ", status=" + this.getStatus() + ", isallowcancel=" + this.getIsallowcancel() + ", cancelenddate=" + this.getCancelenddate() + ", enrollScopeBOList=" + this.getEnrollScopeBOList() + ", userule=" + this.getUserule() + ")";
  }
}
