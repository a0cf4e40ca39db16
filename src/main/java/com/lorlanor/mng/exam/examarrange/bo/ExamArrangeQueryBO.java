/*
 * Carries the filter input for a search over exam arrangements, on top of whatever PageBO holds. A
 * caller fills the fields through setters or from JSON. The begin-time date pair is read and
 * written as day strings in a fixed GMT+8 zone, while the end-time pair uses the mapper's default
 * date handling. getScopeInt gives callers a null-safe int view of scope. equals, hashCode and
 * toString all read the same 21 declared fields through their getters, so objects that are equal
 * by equals also share a hash.
 */
package com.lorlanor.mng.exam.examarrange.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * Mutable holder with no validation of its own. Apart from domainIdIncSub, every field is a
 * reference type that stays null until set. Nothing here checks values such as status, ismobile or
 * scope against the codes listed in their descriptions.
 */
@ApiModel(value = "考试检索BO")
public class ExamArrangeQueryBO extends PageBO {

    @ApiModelProperty(value = "考试名称/标题")
    private String title;

    @ApiModelProperty(value = "所属科目")
    private Long subjectId;

    /**
     * Compared in equals with List.equals, so order and duplicates count: [1, 2] and [2, 1] make
     * two queries unequal. A null list also differs from an empty one.
     */
    @ApiModelProperty(value = "所属科目s")
    private List<Long> subjectIdList;

    @ApiModelProperty(value = "状态~1:已发布;0:未发布")
    private Integer status;

    @ApiModelProperty(value = "考试渠道~ 0:PC; 1:PC+APP; 2:APP")
    private Integer ismobile;

    /**
     * Jackson reads and writes this as a day-only string in the GMT+8 zone. The parsed Date is
     * therefore midnight at the start of the named day in that zone, whatever the server's own
     * zone is.
     */
    @ApiModelProperty(value = "考试时间--开始yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date begintimeBegin;

    /**
     * Same format as begintimeBegin. Because the pattern is day-only, a parsed value also lands on
     * midnight at the start of its day, not at the day's end.
     */
    @ApiModelProperty(value = "考试时间--结束yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date begintimeEnd;

    @ApiModelProperty(value = "考试结束时间--开始")
    private Date endtimeBegin;

    @ApiModelProperty(value = "考试结束时间--结束")
    private Date endtimeEnd;

    @ApiModelProperty(value = "考试时间计算方式-1:随时进入;0:同步考试")
    private Integer caltimemethod;

    @ApiModelProperty(value = "所属域")
    private Long domainId;

    /**
     * Primitive, so it is never null and defaults to false when input leaves it out. equals
     * compares it with != and hashCode folds it in as 79 or 97.
     */
    @ApiModelProperty(value = "是否包含下级域")
    private boolean domainIdIncSub;

    @ApiModelProperty(value = "主办部门")
    private Long sponsorId;

    @ApiModelProperty(value = "前端先不需要此条件")
    private List<Integer> examseriestypeList;

    @ApiModelProperty(value = "业务类型（客户A静态字典：1:全员合规类考试;2:专业资格岗位考试;3:其他业务类培训考试）（客户B静态字典： 1：培训考试 2：持证上岗考试 ）")
    private Long biztype;

    @ApiModelProperty(value = "下级域-前端不用此条件-用于下级机构查看考试成绩、考试监控等")
    private Long branchDomainId;

    @ApiModelProperty(value = "主办部门查看考试列表用-前端不用此条件")
    private Long upSponsorId;

    @ApiModelProperty(value = "useType(客户A用) 0理论考试 , 1实操考试")
    private Integer useType;

    @ApiModelProperty(value = "关联考试类型(默认null/0常规考试/非关联类考试, -1全部考试, 5课后考试...)")
    private Integer refobjtype;

    /**
     * A single String, compared and hashed as one whole text with String.equals and
     * String.hashCode. Any difference in characters or spacing makes two queries unequal.
     */
    @ApiModelProperty(value = "关联考试ids")
    private String refobjids;

    /**
     * Boxed and may be null. getScope returns it as is, while getScopeInt maps null to 0.
     */
    @ApiModelProperty(value = "查询范围1:全部,2:进行中,3:已结束")
    private Integer scope;

    @ApiModelProperty(value = "返回非空scope(如果scope==null，则返回0)")
    public int getScopeInt() {
        return scope == null ? 0 : scope;
    }

    public String getTitle() {
        return this.title;
    }

    public Long getSubjectId() {
        return this.subjectId;
    }

    public List<Long> getSubjectIdList() {
        return this.subjectIdList;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Integer getIsmobile() {
        return this.ismobile;
    }

    public Date getBegintimeBegin() {
        return this.begintimeBegin;
    }

    public Date getBegintimeEnd() {
        return this.begintimeEnd;
    }

    public Date getEndtimeBegin() {
        return this.endtimeBegin;
    }

    public Date getEndtimeEnd() {
        return this.endtimeEnd;
    }

    public Integer getCaltimemethod() {
        return this.caltimemethod;
    }

    public Long getDomainId() {
        return this.domainId;
    }

    public boolean isDomainIdIncSub() {
        return this.domainIdIncSub;
    }

    public Long getSponsorId() {
        return this.sponsorId;
    }

    public List<Integer> getExamseriestypeList() {
        return this.examseriestypeList;
    }

    public Long getBiztype() {
        return this.biztype;
    }

    public Long getBranchDomainId() {
        return this.branchDomainId;
    }

    public Long getUpSponsorId() {
        return this.upSponsorId;
    }

    public Integer getUseType() {
        return this.useType;
    }

    public Integer getRefobjtype() {
        return this.refobjtype;
    }

    public String getRefobjids() {
        return this.refobjids;
    }

    public Integer getScope() {
        return this.scope;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectIdList(List<Long> subjectIdList) {
        this.subjectIdList = subjectIdList;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setIsmobile(Integer ismobile) {
        this.ismobile = ismobile;
    }

    /**
     * The setter repeats the field's pattern and zone. Jackson merges annotations from the field,
     * getter and setter of one property, so input bound through this setter is parsed with the
     * same day format.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    public void setBegintimeBegin(Date begintimeBegin) {
        this.begintimeBegin = begintimeBegin;
    }

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    public void setBegintimeEnd(Date begintimeEnd) {
        this.begintimeEnd = begintimeEnd;
    }

    public void setEndtimeBegin(Date endtimeBegin) {
        this.endtimeBegin = endtimeBegin;
    }

    public void setEndtimeEnd(Date endtimeEnd) {
        this.endtimeEnd = endtimeEnd;
    }

    public void setCaltimemethod(Integer caltimemethod) {
        this.caltimemethod = caltimemethod;
    }

    public void setDomainId(Long domainId) {
        this.domainId = domainId;
    }

    public void setDomainIdIncSub(boolean domainIdIncSub) {
        this.domainIdIncSub = domainIdIncSub;
    }

    public void setSponsorId(Long sponsorId) {
        this.sponsorId = sponsorId;
    }

    public void setExamseriestypeList(List<Integer> examseriestypeList) {
        this.examseriestypeList = examseriestypeList;
    }

    public void setBiztype(Long biztype) {
        this.biztype = biztype;
    }

    public void setBranchDomainId(Long branchDomainId) {
        this.branchDomainId = branchDomainId;
    }

    public void setUpSponsorId(Long upSponsorId) {
        this.upSponsorId = upSponsorId;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }

    public void setRefobjtype(Integer refobjtype) {
        this.refobjtype = refobjtype;
    }

    public void setRefobjids(String refobjids) {
        this.refobjids = refobjids;
    }

    public void setScope(Integer scope) {
        this.scope = scope;
    }

    /**
     * Value equality over all 21 fields declared here, each read through its getter. It returns
     * false at the first pair that differs, so the check order only changes how soon a mismatch is
     * found. Two nulls count as equal; a null and a non-null never do. super.equals is not called,
     * so state held by PageBO plays no part.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ExamArrangeQueryBO)) {
            return false;
        } else {
            ExamArrangeQueryBO other = (ExamArrangeQueryBO)o;
            // Asking the other object's canEqual keeps equality symmetric with subclasses. A
            // subclass that overrides canEqual to accept only its own type makes base.equals(sub)
            // false, matching sub.equals(base).
            if (!other.canEqual(this)) {
                return false;
            } else if (this.isDomainIdIncSub() != other.isDomainIdIncSub()) {
                return false;
            } else {
                // Each labeled block leaves by break when the pair matches, that is both null or
                // this value's equals returning true. Otherwise it falls through to return false.
                // The unlabeled checks below do the same with the tests inverted.
                subjectIdEqual: {
                    Object this$subjectId = this.getSubjectId();
                    Object other$subjectId = other.getSubjectId();
                    if (this$subjectId == null) {
                        if (other$subjectId == null) {
                            break subjectIdEqual;
                        }
                    } else if (this$subjectId.equals(other$subjectId)) {
                        break subjectIdEqual;
                    }

                    return false;
                }

                statusEqual: {
                    Object this$status = this.getStatus();
                    Object other$status = other.getStatus();
                    if (this$status == null) {
                        if (other$status == null) {
                            break statusEqual;
                        }
                    } else if (this$status.equals(other$status)) {
                        break statusEqual;
                    }

                    return false;
                }

                Object this$ismobile = this.getIsmobile();
                Object other$ismobile = other.getIsmobile();
                if (this$ismobile == null) {
                    if (other$ismobile != null) {
                        return false;
                    }
                } else if (!this$ismobile.equals(other$ismobile)) {
                    return false;
                }

                caltimemethodEqual: {
                    Object this$caltimemethod = this.getCaltimemethod();
                    Object other$caltimemethod = other.getCaltimemethod();
                    if (this$caltimemethod == null) {
                        if (other$caltimemethod == null) {
                            break caltimemethodEqual;
                        }
                    } else if (this$caltimemethod.equals(other$caltimemethod)) {
                        break caltimemethodEqual;
                    }

                    return false;
                }

                Object this$domainId = this.getDomainId();
                Object other$domainId = other.getDomainId();
                if (this$domainId == null) {
                    if (other$domainId != null) {
                        return false;
                    }
                } else if (!this$domainId.equals(other$domainId)) {
                    return false;
                }

                Object this$sponsorId = this.getSponsorId();
                Object other$sponsorId = other.getSponsorId();
                if (this$sponsorId == null) {
                    if (other$sponsorId != null) {
                        return false;
                    }
                } else if (!this$sponsorId.equals(other$sponsorId)) {
                    return false;
                }

                Object this$biztype = this.getBiztype();
                Object other$biztype = other.getBiztype();
                if (this$biztype == null) {
                    if (other$biztype != null) {
                        return false;
                    }
                } else if (!this$biztype.equals(other$biztype)) {
                    return false;
                }

                branchDomainIdEqual: {
                    Object this$branchDomainId = this.getBranchDomainId();
                    Object other$branchDomainId = other.getBranchDomainId();
                    if (this$branchDomainId == null) {
                        if (other$branchDomainId == null) {
                            break branchDomainIdEqual;
                        }
                    } else if (this$branchDomainId.equals(other$branchDomainId)) {
                        break branchDomainIdEqual;
                    }

                    return false;
                }

                upSponsorIdEqual: {
                    Object this$upSponsorId = this.getUpSponsorId();
                    Object other$upSponsorId = other.getUpSponsorId();
                    if (this$upSponsorId == null) {
                        if (other$upSponsorId == null) {
                            break upSponsorIdEqual;
                        }
                    } else if (this$upSponsorId.equals(other$upSponsorId)) {
                        break upSponsorIdEqual;
                    }

                    return false;
                }

                Object this$useType = this.getUseType();
                Object other$useType = other.getUseType();
                if (this$useType == null) {
                    if (other$useType != null) {
                        return false;
                    }
                } else if (!this$useType.equals(other$useType)) {
                    return false;
                }

                Object this$refobjtype = this.getRefobjtype();
                Object other$refobjtype = other.getRefobjtype();
                if (this$refobjtype == null) {
                    if (other$refobjtype != null) {
                        return false;
                    }
                } else if (!this$refobjtype.equals(other$refobjtype)) {
                    return false;
                }

                scopeEqual: {
                    Object this$scope = this.getScope();
                    Object other$scope = other.getScope();
                    if (this$scope == null) {
                        if (other$scope == null) {
                            break scopeEqual;
                        }
                    } else if (this$scope.equals(other$scope)) {
                        break scopeEqual;
                    }

                    return false;
                }

                Object this$title = this.getTitle();
                Object other$title = other.getTitle();
                if (this$title == null) {
                    if (other$title != null) {
                        return false;
                    }
                } else if (!this$title.equals(other$title)) {
                    return false;
                }

                // List.equals compares element by element in order, so the same ids in a different
                // order fail here.
                subjectIdListEqual: {
                    Object this$subjectIdList = this.getSubjectIdList();
                    Object other$subjectIdList = other.getSubjectIdList();
                    if (this$subjectIdList == null) {
                        if (other$subjectIdList == null) {
                            break subjectIdListEqual;
                        }
                    } else if (this$subjectIdList.equals(other$subjectIdList)) {
                        break subjectIdListEqual;
                    }

                    return false;
                }

                // Date.equals compares millisecond time values. Two dates on the same day but at
                // different times are unequal.
                begintimeBeginEqual: {
                    Object this$begintimeBegin = this.getBegintimeBegin();
                    Object other$begintimeBegin = other.getBegintimeBegin();
                    if (this$begintimeBegin == null) {
                        if (other$begintimeBegin == null) {
                            break begintimeBeginEqual;
                        }
                    } else if (this$begintimeBegin.equals(other$begintimeBegin)) {
                        break begintimeBeginEqual;
                    }

                    return false;
                }

                Object this$begintimeEnd = this.getBegintimeEnd();
                Object other$begintimeEnd = other.getBegintimeEnd();
                if (this$begintimeEnd == null) {
                    if (other$begintimeEnd != null) {
                        return false;
                    }
                } else if (!this$begintimeEnd.equals(other$begintimeEnd)) {
                    return false;
                }

                Object this$endtimeBegin = this.getEndtimeBegin();
                Object other$endtimeBegin = other.getEndtimeBegin();
                if (this$endtimeBegin == null) {
                    if (other$endtimeBegin != null) {
                        return false;
                    }
                } else if (!this$endtimeBegin.equals(other$endtimeBegin)) {
                    return false;
                }

                endtimeEndEqual: {
                    Object this$endtimeEnd = this.getEndtimeEnd();
                    Object other$endtimeEnd = other.getEndtimeEnd();
                    if (this$endtimeEnd == null) {
                        if (other$endtimeEnd == null) {
                            break endtimeEndEqual;
                        }
                    } else if (this$endtimeEnd.equals(other$endtimeEnd)) {
                        break endtimeEndEqual;
                    }

                    return false;
                }

                examseriestypeListEqual: {
                    Object this$examseriestypeList = this.getExamseriestypeList();
                    Object other$examseriestypeList = other.getExamseriestypeList();
                    if (this$examseriestypeList == null) {
                        if (other$examseriestypeList == null) {
                            break examseriestypeListEqual;
                        }
                    } else if (this$examseriestypeList.equals(other$examseriestypeList)) {
                        break examseriestypeListEqual;
                    }

                    return false;
                }

                Object this$refobjids = this.getRefobjids();
                Object other$refobjids = other.getRefobjids();
                if (this$refobjids == null) {
                    if (other$refobjids != null) {
                        return false;
                    }
                } else if (!this$refobjids.equals(other$refobjids)) {
                    return false;
                }

                // Reached only when all 21 pairs matched.
                return true;
            }
        }
    }

    /**
     * Accepts any ExamArrangeQueryBO, including subclasses, unless a subclass overrides it. equals
     * calls it on the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExamArrangeQueryBO;
    }

    /**
     * Mixes the same 21 fields that equals compares, so equal objects get equal hashes. Starting
     * from 1, each step multiplies the running value by 59 and adds the field's own hash, or 43
     * when the field is null.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // The flag contributes 79 for true and 97 for false.
        result = result * 59 + (this.isDomainIdIncSub() ? 79 : 97);
        Object $subjectId = this.getSubjectId();
        // Trace with the flag false and subjectId null: 1*59+97 = 156, then 156*59+43 = 9247. A
        // subjectId of 7 would instead give 156*59+7 = 9211, since Long.hashCode of a small
        // positive value is the value itself.
        result = result * 59 + ($subjectId == null ? 43 : $subjectId.hashCode());
        Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $ismobile = this.getIsmobile();
        result = result * 59 + ($ismobile == null ? 43 : $ismobile.hashCode());
        Object $caltimemethod = this.getCaltimemethod();
        result = result * 59 + ($caltimemethod == null ? 43 : $caltimemethod.hashCode());
        Object $domainId = this.getDomainId();
        result = result * 59 + ($domainId == null ? 43 : $domainId.hashCode());
        Object $sponsorId = this.getSponsorId();
        result = result * 59 + ($sponsorId == null ? 43 : $sponsorId.hashCode());
        Object $biztype = this.getBiztype();
        result = result * 59 + ($biztype == null ? 43 : $biztype.hashCode());
        Object $branchDomainId = this.getBranchDomainId();
        result = result * 59 + ($branchDomainId == null ? 43 : $branchDomainId.hashCode());
        Object $upSponsorId = this.getUpSponsorId();
        result = result * 59 + ($upSponsorId == null ? 43 : $upSponsorId.hashCode());
        Object $useType = this.getUseType();
        result = result * 59 + ($useType == null ? 43 : $useType.hashCode());
        Object $refobjtype = this.getRefobjtype();
        result = result * 59 + ($refobjtype == null ? 43 : $refobjtype.hashCode());
        Object $scope = this.getScope();
        result = result * 59 + ($scope == null ? 43 : $scope.hashCode());
        Object $title = this.getTitle();
        result = result * 59 + ($title == null ? 43 : $title.hashCode());
        Object $subjectIdList = this.getSubjectIdList();
        // List.hashCode depends on element order, matching the order-sensitive list comparison in
        // equals.
        result = result * 59 + ($subjectIdList == null ? 43 : $subjectIdList.hashCode());
        Object $begintimeBegin = this.getBegintimeBegin();
        result = result * 59 + ($begintimeBegin == null ? 43 : $begintimeBegin.hashCode());
        Object $begintimeEnd = this.getBegintimeEnd();
        result = result * 59 + ($begintimeEnd == null ? 43 : $begintimeEnd.hashCode());
        Object $endtimeBegin = this.getEndtimeBegin();
        result = result * 59 + ($endtimeBegin == null ? 43 : $endtimeBegin.hashCode());
        Object $endtimeEnd = this.getEndtimeEnd();
        result = result * 59 + ($endtimeEnd == null ? 43 : $endtimeEnd.hashCode());
        Object $examseriestypeList = this.getExamseriestypeList();
        result = result * 59 + ($examseriestypeList == null ? 43 : $examseriestypeList.hashCode());
        Object $refobjids = this.getRefobjids();
        result = result * 59 + ($refobjids == null ? 43 : $refobjids.hashCode());
        // The products overflow int freely and wrap around, so the result may be negative;
        // hash-based collections accept that.
        return result;
    }

    /**
     * Lists the 21 fields in declaration order through their getters, and nothing from PageBO
     * appears. Null fields print as null and lists use their own toString. A Date prints in the
     * JVM's default zone, not the GMT+8 used for JSON.
     */
    public String toString() {
        return "ExamArrangeQueryBO(title=" + this.getTitle() + ", subjectId=" + this.getSubjectId() + ", subjectIdList=" + this.getSubjectIdList() + ", status=" + this.getStatus() + ", ismobile=" + this.getIsmobile() + ", begintimeBegin=" + this.getBegintimeBegin() + ", begintimeEnd=" + this.getBegintimeEnd() + ", endtimeBegin=" + this.getEndtimeBegin() + ", endtimeEnd=" + this.getEndtimeEnd() + ", caltimemethod=" + this.getCaltimemethod() + ", domainId=" + this.getDomainId() + ", domainIdIncSub=" + this.isDomainIdIncSub() + ", sponsorId=" + this.getSponsorId() + ", examseriestypeList=" + this.getExamseriestypeList() + ", biztype=" + this.getBiztype() + ", branchDomainId=" + this.getBranchDomainId() + ", upSponsorId=" + this.getUpSponsorId() + ", useType=" + this.getUseType() + ", refobjtype=" + this.getRefobjtype() + ", refobjids=" + this.getRefobjids() + ", scope=" + this.getScope() + ")";
    }

}
