/*
 * Carries the filters and paging for a learner-side exam list query. Page number and size come
 * from PageBO, and the filter fields added here are set through the constructors, the setters or
 * JSON binding. The status filters are nullable wrappers, and their notes give null as the value
 * for all. The scope constants are the values scope is compared against, and getScopeInt turns a
 * missing scope into 0. The showway accessors read and write the same field as demo. equals,
 * hashCode and toString all cover the same set of fields declared here, so equal objects get equal
 * hashes.
 */
package com.lorlanor.prd.exam.examarrange.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * Swagger reads the ApiModel and ApiModelProperty annotations to document this object as a request
 * model; they play no part in how Jackson binds the fields.
 */
@ApiModel(value = "学员端-考试列表查询-ExamStuQueryBO")
public class ExamStuQueryBO extends PageBO {

    /**
     * 考试名称(模糊查询)
     */
    @ApiModelProperty(value = "考试名称(模糊查询)")
    private String title;

    /**
     * 查询范围: 全部
     */
    public static final int SCOPE_ALL = 1;
    /**
     * 查询范围: 进行中考试
     */
    public static final int SCOPE_ING = 2;
    /**
     * 查询范围: 已结束考试
     */
    public static final int SCOPE_END = 3;

    /**
     * 查询范围(1:全部,2:进行中考试,3:已结束考试)
     */
    @ApiModelProperty(value = "查询范围1:全部,2:进行中考试,3:已结束考试")
    private Integer scope;

    /**
     * 筛选：0未参加 1已参加 null全部
     */
    @ApiModelProperty(value = "筛选：0未参加 1已参加 null全部")
    private Integer attendStatus;

    /**
     * 筛选：0未通过(含未参加) 1已通过 null全部
     */
    @ApiModelProperty(value = "筛选：0未通过(含未参加) 1已通过 null全部")
    private Integer passStatus;

    /**
     * 筛选：0:常规单场次考试, 1:多场次考试, 2:多场次考试中阶段下的考试, null全部
     */
    @ApiModelProperty(value = "筛选：0:常规单场次考试, 1:多场次考试, 2:多场次考试中阶段下的考试, null全部")
    private Integer examseriestype;

    /**
     * 是否必修考试~ 必学1、选学2、必学和选学列表不显示0
     */
    @ApiModelProperty(value = "是否必修考试~ 必学1、选学2、必学和选学列表不显示0")
    private Integer isforceexam;

    /**
     * 考试渠道：比如北森考试渠道5筛选
     */
    @ApiModelProperty(value = "考试渠道：比如示例银行项目北森考试渠道5筛选")
    private Integer enterway;

    /**
     * 考试渠道排除
     */
    @ApiModelProperty(value = "考试渠道排除")
    private Integer excludeEnterway;

    /**
     * 所属科目id
     */
    @ApiModelProperty(value = "所属科目id")
    private Long subjectId;

    /**
     * 考试时间--开始
     */
    @ApiModelProperty(value = "考试时间--开始")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date begintimeBegin;

    /**
     * 考试时间--结束
     */
    @ApiModelProperty(value = "考试时间--结束")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date begintimeEnd;

    /**
     * 业务类型
     */
    @ApiModelProperty(value = "业务类型")
    private Long biztype;

    /**
     * 业务类型2（个别项目需要）
     */
    @ApiModelProperty(value = "业务类型2（示例银行等项目需要）")
    private List<Long> biztype2List;

    /**
     * 个别项目需要（是否启用流程节点）
     */
    @ApiModelProperty(value = "个别项目需要（示例银行:是否启用流程节点）")
    private Integer isprocessnode;

    /**
     * 内部用
     */
    @ApiModelProperty(value = "内部用")
    private boolean quick;

    /**
     * useType 0理论考试 , 1实操考试
     */
    @ApiModelProperty(value = "useType(示例银行用) 0理论考试 , 1实操考试")
    private Integer useType;

    /**
     * 内部用
     */
    @ApiModelProperty(value = "内部用")
    private Integer demo;

    /**
     * 是否需要totalCount（默认只有第1页会查询totalCount，如果传入true，则其他页也会返回正确的totalCount
     */
    @ApiModelProperty(value = "是否需要totalCount（默认只有第1页会查询totalCount，如果传入true，则其他页也会返回正确的totalCount")
    private boolean needTotalCount;

    /**
     * Like the other Long filters, it stays null unless a setter or the JSON body supplies it, and
     * it is one of the fields that equals and hashCode compare.
     */
    @ApiModelProperty(value = "限制exam_arrange考试的所属域")
    private Long branchRootId;

    /**
     * No-arg constructor, which Jackson needs because the other constructors take arguments; every
     * filter starts null, both booleans start false, and paging stays as PageBO leaves it.
     */
    public ExamStuQueryBO() {
    }

    /**
     * Sets only paging, through the superclass setters, so any checks those setters make still
     * apply; all filters stay null.
     */
    public ExamStuQueryBO(int pageNumber, int pageSize) {
        setPageNumber(pageNumber);
        setPageSize(pageSize);
    }

    /**
     * Sets only the fuzzy-match title; paging is not touched, so page number and size are whatever
     * PageBO holds by default.
     */
    public ExamStuQueryBO(String title) {
        this.title = title;
    }

    /**
     * Combines the two constructors above: the title plus paging through the superclass setters.
     */
    public ExamStuQueryBO(String title, int pageNumber, int pageSize) {
        this.title = title;
        setPageNumber(pageNumber);
        setPageSize(pageSize);
    }

    /**
     * Lets callers switch on or compare scope without unboxing null. Null gives 0, which matches
     * none of SCOPE_ALL, SCOPE_ING or SCOPE_END, so 0 means no scope was given; scope 2 returns 2,
     * which equals SCOPE_ING. As a public getter, it is also written out as scopeInt when the
     * object is serialized to JSON.
     */
    @ApiModelProperty(value = "返回非空scope(如果scope==null，则返回0)")
    public int getScopeInt() {
        if (scope == null) {
            return 0;
        }
        return scope.intValue();
    }

    /**
     * Alias for demo: setShowway(3) and setDemo(3) store into the same field, so when a body
     * carries both showway and demo, the later setter call wins.
     */
    @ApiModelProperty(value = "考试筛选条件（复用exam_arrange.demo字段）")
    public void setShowway(Integer showway) {
        this.demo = showway;
    }
    /**
     * Returns demo, so getShowway and getDemo always agree; showway has no field of its own and
     * reaches equals, hashCode and toString only as demo.
     */
    @ApiModelProperty(value = "考试筛选条件（复用exam_arrange.demo字段）")
    public Integer getShowway() {
        return this.demo;
    }

    public String getTitle() {
        return title;
    }
    public Integer getScope() {
        return scope;
    }
    public Integer getAttendStatus() {
        return attendStatus;
    }
    public Integer getPassStatus() {
        return passStatus;
    }
    public Integer getExamseriestype() {
        return examseriestype;
    }
    public Integer getIsforceexam() {
        return isforceexam;
    }
    public Integer getEnterway() {
        return enterway;
    }
    public Integer getExcludeEnterway() {
        return excludeEnterway;
    }
    public Long getSubjectId() {
        return subjectId;
    }
    public Date getBegintimeBegin() {
        return begintimeBegin;
    }
    public Date getBegintimeEnd() {
        return begintimeEnd;
    }
    public Long getBiztype() {
        return biztype;
    }
    public List<Long> getBiztype2List() {
        return biztype2List;
    }
    public Integer getIsprocessnode() {
        return isprocessnode;
    }
    /**
     * Primitive boolean, so a request that omits quick reads as false rather than null.
     */
    public boolean isQuick() {
        return quick;
    }
    public Integer getUseType() {
        return useType;
    }
    public Integer getDemo() {
        return demo;
    }
    /**
     * Also primitive and false by default; by its field note, this means only the first page
     * queries the total count unless a caller sets true.
     */
    public boolean isNeedTotalCount() {
        return needTotalCount;
    }
    public Long getBranchRootId() {
        return branchRootId;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setScope(Integer scope) {
        this.scope = scope;
    }
    public void setAttendStatus(Integer attendStatus) {
        this.attendStatus = attendStatus;
    }
    public void setPassStatus(Integer passStatus) {
        this.passStatus = passStatus;
    }
    public void setExamseriestype(Integer examseriestype) {
        this.examseriestype = examseriestype;
    }
    public void setIsforceexam(Integer isforceexam) {
        this.isforceexam = isforceexam;
    }
    public void setEnterway(Integer enterway) {
        this.enterway = enterway;
    }
    public void setExcludeEnterway(Integer excludeEnterway) {
        this.excludeEnterway = excludeEnterway;
    }
    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }
    /**
     * The pattern and GMT+8 zone on the setter tell Jackson how to parse the incoming text,
     * matching the annotation on the field so that reading and writing use one format.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    public void setBegintimeBegin(Date begintimeBegin) {
        this.begintimeBegin = begintimeBegin;
    }
    /**
     * Same format as begintimeBegin, so a begin and end pair arriving in one request is read in
     * one time zone.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    public void setBegintimeEnd(Date begintimeEnd) {
        this.begintimeEnd = begintimeEnd;
    }
    public void setBiztype(Long biztype) {
        this.biztype = biztype;
    }
    public void setBiztype2List(List<Long> biztype2List) {
        this.biztype2List = biztype2List;
    }
    public void setIsprocessnode(Integer isprocessnode) {
        this.isprocessnode = isprocessnode;
    }
    public void setQuick(boolean quick) {
        this.quick = quick;
    }
    public void setUseType(Integer useType) {
        this.useType = useType;
    }
    public void setDemo(Integer demo) {
        this.demo = demo;
    }
    public void setNeedTotalCount(boolean needTotalCount) {
        this.needTotalCount = needTotalCount;
    }
    public void setBranchRootId(Long branchRootId) {
        this.branchRootId = branchRootId;
    }
    /**
     * Compares field by field and returns false at the first difference. The paging state
     * inherited from PageBO is not compared here, so two queries for different pages with the same
     * filters are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) is false without a separate check.
        if (!(o instanceof ExamStuQueryBO)) return false;
        final ExamStuQueryBO other = (ExamStuQueryBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type therefore never equals a plain ExamStuQueryBO, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        // The two primitive booleans are compared directly, before the wrapper fields.
        if (this.isQuick() != other.isQuick()) return false;
        if (this.isNeedTotalCount() != other.isNeedTotalCount()) return false;
        // Each wrapper pair follows one rule: both null counts as equal, one null does not, and
        // otherwise the wrapper's equals decides, so two separate Integer boxes holding 2 match.
        final Object this$scope = this.getScope();
        final Object other$scope = other.getScope();
        if (this$scope == null ? other$scope != null : !this$scope.equals(other$scope)) return false;
        final Object this$attendStatus = this.getAttendStatus();
        final Object other$attendStatus = other.getAttendStatus();
        if (this$attendStatus == null ? other$attendStatus != null : !this$attendStatus.equals(other$attendStatus))
            return false;
        final Object this$passStatus = this.getPassStatus();
        final Object other$passStatus = other.getPassStatus();
        if (this$passStatus == null ? other$passStatus != null : !this$passStatus.equals(other$passStatus))
            return false;
        final Object this$examseriestype = this.getExamseriestype();
        final Object other$examseriestype = other.getExamseriestype();
        if (this$examseriestype == null ? other$examseriestype != null : !this$examseriestype.equals(other$examseriestype))
            return false;
        final Object this$isforceexam = this.getIsforceexam();
        final Object other$isforceexam = other.getIsforceexam();
        if (this$isforceexam == null ? other$isforceexam != null : !this$isforceexam.equals(other$isforceexam))
            return false;
        final Object this$enterway = this.getEnterway();
        final Object other$enterway = other.getEnterway();
        if (this$enterway == null ? other$enterway != null : !this$enterway.equals(other$enterway)) return false;
        final Object this$excludeEnterway = this.getExcludeEnterway();
        final Object other$excludeEnterway = other.getExcludeEnterway();
        if (this$excludeEnterway == null ? other$excludeEnterway != null : !this$excludeEnterway.equals(other$excludeEnterway))
            return false;
        final Object this$subjectId = this.getSubjectId();
        final Object other$subjectId = other.getSubjectId();
        if (this$subjectId == null ? other$subjectId != null : !this$subjectId.equals(other$subjectId)) return false;
        final Object this$biztype = this.getBiztype();
        final Object other$biztype = other.getBiztype();
        if (this$biztype == null ? other$biztype != null : !this$biztype.equals(other$biztype)) return false;
        final Object this$isprocessnode = this.getIsprocessnode();
        final Object other$isprocessnode = other.getIsprocessnode();
        if (this$isprocessnode == null ? other$isprocessnode != null : !this$isprocessnode.equals(other$isprocessnode))
            return false;
        final Object this$useType = this.getUseType();
        final Object other$useType = other.getUseType();
        if (this$useType == null ? other$useType != null : !this$useType.equals(other$useType)) return false;
        final Object this$demo = this.getDemo();
        final Object other$demo = other.getDemo();
        if (this$demo == null ? other$demo != null : !this$demo.equals(other$demo)) return false;
        final Object this$branchRootId = this.getBranchRootId();
        final Object other$branchRootId = other.getBranchRootId();
        if (this$branchRootId == null ? other$branchRootId != null : !this$branchRootId.equals(other$branchRootId))
            return false;
        // String equality is case-sensitive, so titles that differ only in case make the queries
        // unequal.
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        // Date equality compares the instant in milliseconds, so the time zone used for display
        // plays no part.
        final Object this$begintimeBegin = this.getBegintimeBegin();
        final Object other$begintimeBegin = other.getBegintimeBegin();
        if (this$begintimeBegin == null ? other$begintimeBegin != null : !this$begintimeBegin.equals(other$begintimeBegin))
            return false;
        final Object this$begintimeEnd = this.getBegintimeEnd();
        final Object other$begintimeEnd = other.getBegintimeEnd();
        if (this$begintimeEnd == null ? other$begintimeEnd != null : !this$begintimeEnd.equals(other$begintimeEnd))
            return false;
        // List equality needs the same elements in the same order: [1, 2] and [2, 1] are not
        // equal.
        final Object this$biztype2List = this.getBiztype2List();
        final Object other$biztype2List = other.getBiztype2List();
        if (this$biztype2List == null ? other$biztype2List != null : !this$biztype2List.equals(other$biztype2List))
            return false;
        return true;
    }
    /**
     * Hook called by equals; a subclass overrides it together with equals to keep comparisons
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExamStuQueryBO;
    }
    /**
     * Mixes in exactly the fields that equals compares, so equal objects always hash alike; int
     * overflow simply wraps around.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // true adds 79 and false adds 97. Starting from 1 with quick and needTotalCount both false
        // gives 1*59+97=156, then 156*59+97=9301.
        result = result * PRIME + (this.isQuick() ? 79 : 97);
        result = result * PRIME + (this.isNeedTotalCount() ? 79 : 97);
        final Object $scope = this.getScope();
        // A null wrapper adds 43 in place of its hash, so a null scope and a scope of 43
        // contribute the same amount and differ only through equals.
        result = result * PRIME + ($scope == null ? 43 : $scope.hashCode());
        final Object $attendStatus = this.getAttendStatus();
        result = result * PRIME + ($attendStatus == null ? 43 : $attendStatus.hashCode());
        final Object $passStatus = this.getPassStatus();
        result = result * PRIME + ($passStatus == null ? 43 : $passStatus.hashCode());
        final Object $examseriestype = this.getExamseriestype();
        result = result * PRIME + ($examseriestype == null ? 43 : $examseriestype.hashCode());
        final Object $isforceexam = this.getIsforceexam();
        result = result * PRIME + ($isforceexam == null ? 43 : $isforceexam.hashCode());
        final Object $enterway = this.getEnterway();
        result = result * PRIME + ($enterway == null ? 43 : $enterway.hashCode());
        final Object $excludeEnterway = this.getExcludeEnterway();
        result = result * PRIME + ($excludeEnterway == null ? 43 : $excludeEnterway.hashCode());
        final Object $subjectId = this.getSubjectId();
        result = result * PRIME + ($subjectId == null ? 43 : $subjectId.hashCode());
        final Object $biztype = this.getBiztype();
        result = result * PRIME + ($biztype == null ? 43 : $biztype.hashCode());
        final Object $isprocessnode = this.getIsprocessnode();
        result = result * PRIME + ($isprocessnode == null ? 43 : $isprocessnode.hashCode());
        final Object $useType = this.getUseType();
        result = result * PRIME + ($useType == null ? 43 : $useType.hashCode());
        final Object $demo = this.getDemo();
        result = result * PRIME + ($demo == null ? 43 : $demo.hashCode());
        final Object $branchRootId = this.getBranchRootId();
        result = result * PRIME + ($branchRootId == null ? 43 : $branchRootId.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $begintimeBegin = this.getBegintimeBegin();
        result = result * PRIME + ($begintimeBegin == null ? 43 : $begintimeBegin.hashCode());
        final Object $begintimeEnd = this.getBegintimeEnd();
        result = result * PRIME + ($begintimeEnd == null ? 43 : $begintimeEnd.hashCode());
        final Object $biztype2List = this.getBiztype2List();
        // The list hash depends on element order, matching the order-sensitive List equals.
        result = result * PRIME + ($biztype2List == null ? 43 : $biztype2List.hashCode());
        return result;
    }
    /**
     * Lists every field declared here, printing null for unset wrappers; the paging state from
     * PageBO is not included.
     */
    @Override
    public String toString() {
        // Dates are concatenated through Date.toString, which uses the JVM default zone and format
        // rather than the yyyy-MM-dd HH:mm:ss GMT+8 pattern used for JSON.
        return "ExamStuQueryBO(title=" + this.getTitle() + ", scope=" + this.getScope() + ", attendStatus=" + this.getAttendStatus() + ", passStatus=" + this.getPassStatus() + ", examseriestype=" + this.getExamseriestype() + ", isforceexam=" + this.getIsforceexam() + ", enterway=" + this.getEnterway() + ", excludeEnterway=" + this.getExcludeEnterway() + ", subjectId=" + this.getSubjectId() + ", begintimeBegin=" + this.getBegintimeBegin() + ", begintimeEnd=" + this.getBegintimeEnd() + ", biztype=" + this.getBiztype() + ", biztype2List=" + this.getBiztype2List() + ", isprocessnode=" + this.getIsprocessnode() + ", quick=" + this.isQuick() + ", useType=" + this.getUseType() + ", demo=" + this.getDemo() + ", needTotalCount=" + this.isNeedTotalCount() + ", branchRootId=" + this.getBranchRootId() + ")";
    }
}
