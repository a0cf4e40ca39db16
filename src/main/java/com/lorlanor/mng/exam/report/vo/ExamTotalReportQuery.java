/*
 * Holds the filter and paging criteria for an exam analysis report request: one page holder plus a
 * set of nullable scalar, date and list filters, each reached through a getter and setter. Callers
 * either use the no-argument constructor, which keeps a freshly created Page, or pass a page
 * number and size, which are written into that same Page. equals, hashCode and toString all read
 * every field through its getter. As a result, two queries with the same filters and equal page
 * objects compare equal, hash alike and print alike.
 */
package com.lorlanor.mng.exam.report.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * Every filter field is a boxed type, String, Date or List that starts as null, so null stands for
 * a filter that was not supplied; only page starts non-null.
 */
@ApiModel("考试分析报告Query")
public class ExamTotalReportQuery implements IQuery {
    /**
     * Created at construction so getPage does not return null unless setPage is later given null;
     * the two-argument constructor changes this instance rather than replacing it.
     */
    private IPage page = new Page();
    @ApiModelProperty("关键字--前端可选查询条件")
    private String keywords;
    @ApiModelProperty("考试id")
    private Long arrangeId;
    /**
     * Kept independently of arrangeId; nothing in this class reconciles the single id with the
     * list, so both may be set at once.
     */
    @ApiModelProperty("考试ids")
    private List<Long> arrangeIds;
    @ApiModelProperty("机构id--可选查询条件")
    private Long orgId;
    /**
     * A Double rather than a double so an unset pass mark stays null instead of defaulting to 0.0.
     */
    @ApiModelProperty("通过分数")
    private Double passmark;
    @ApiModelProperty("域id")
    private Long domainId;
    @ApiModelProperty("试卷ids")
    private List<Long> paperIds;
    @ApiModelProperty("题型ids")
    private List<Long> typeIds;
    @ApiModelProperty("主观题型ids")
    private List<Long> subjectiveTypeIds;
    @ApiModelProperty("试题ids")
    private List<Long> questionIds;
    @ApiModelProperty("知识点ids")
    private List<Long> knowledgeIds;
    @ApiModelProperty("考生ids")
    private List<Long> userIds;
    /**
     * Paired with readdateExclude below; the annotations mark this bound as inclusive and the
     * other as exclusive, so the two fields are not interchangeable.
     */
    @ApiModelProperty("readdate-含")
    private Date readdateInclude;
    @ApiModelProperty("readdate-不含")
    private Date readdateExclude;
    @ApiModelProperty("业务类型筛选-含义-项目自解释")
    private List<Long> biztypeList;
    /**
     * Tri-state filter: 0 selects not passed, counting those who did not take part, 1 selects
     * passed, and null applies no pass filter; a primitive int could not express the null case.
     */
    @ApiModelProperty("筛选：0未通过(含未参加) 1已通过 null全部")
    private Integer passStatus;
    /**
     * Annotated for backend use only, yet it still takes part in equals, hashCode and toString
     * like any other filter.
     */
    @ApiModelProperty("后端自用-前端请忽略")
    private Long unifySeriesId;

    public ExamTotalReportQuery() {
    }

    /**
     * Example: new ExamTotalReportQuery(2, 20) sets page number 2 and size 20 on the default Page
     * and leaves every filter null; no range check is made here, so zero or negative values pass
     * straight through.
     */
    public ExamTotalReportQuery(int pageNo, int pageSize) {
        this.page.setPageNumber(pageNo);
        this.page.setPageSize(pageSize);
    }

    public IPage getPage() {
        return this.page;
    }

    public String getKeywords() {
        return this.keywords;
    }

    public Long getArrangeId() {
        return this.arrangeId;
    }

    /**
     * Getters hand back the stored list itself, so adding to the returned list changes this query
     * and its hashCode; a query used as a map key must not be mutated this way.
     */
    public List<Long> getArrangeIds() {
        return this.arrangeIds;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public Double getPassmark() {
        return this.passmark;
    }

    public Long getDomainId() {
        return this.domainId;
    }

    public List<Long> getPaperIds() {
        return this.paperIds;
    }

    public List<Long> getTypeIds() {
        return this.typeIds;
    }

    public List<Long> getSubjectiveTypeIds() {
        return this.subjectiveTypeIds;
    }

    public List<Long> getQuestionIds() {
        return this.questionIds;
    }

    public List<Long> getKnowledgeIds() {
        return this.knowledgeIds;
    }

    public List<Long> getUserIds() {
        return this.userIds;
    }

    public Date getReaddateInclude() {
        return this.readdateInclude;
    }

    public Date getReaddateExclude() {
        return this.readdateExclude;
    }

    public List<Long> getBiztypeList() {
        return this.biztypeList;
    }

    public Integer getPassStatus() {
        return this.passStatus;
    }

    public Long getUnifySeriesId() {
        return this.unifySeriesId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setArrangeId(Long arrangeId) {
        this.arrangeId = arrangeId;
    }

    /**
     * Stores the caller's list reference as given, with no copy, so later changes the caller makes
     * to that list show up in this query.
     */
    public void setArrangeIds(List<Long> arrangeIds) {
        this.arrangeIds = arrangeIds;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setPassmark(Double passmark) {
        this.passmark = passmark;
    }

    public void setDomainId(Long domainId) {
        this.domainId = domainId;
    }

    public void setPaperIds(List<Long> paperIds) {
        this.paperIds = paperIds;
    }

    public void setTypeIds(List<Long> typeIds) {
        this.typeIds = typeIds;
    }

    public void setSubjectiveTypeIds(List<Long> subjectiveTypeIds) {
        this.subjectiveTypeIds = subjectiveTypeIds;
    }

    public void setQuestionIds(List<Long> questionIds) {
        this.questionIds = questionIds;
    }

    public void setKnowledgeIds(List<Long> knowledgeIds) {
        this.knowledgeIds = knowledgeIds;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }

    public void setReaddateInclude(Date readdateInclude) {
        this.readdateInclude = readdateInclude;
    }

    public void setReaddateExclude(Date readdateExclude) {
        this.readdateExclude = readdateExclude;
    }

    public void setBiztypeList(List<Long> biztypeList) {
        this.biztypeList = biztypeList;
    }

    public void setPassStatus(Integer passStatus) {
        this.passStatus = passStatus;
    }

    public void setUnifySeriesId(Long unifySeriesId) {
        this.unifySeriesId = unifySeriesId;
    }

    /**
     * Replaces the whole page object and accepts null; a null page is then treated like any other
     * null field by equals (two nulls match) and hashCode (contributes 43).
     */
    public void setPage(IPage page) {
        this.page = page;
    }

    /**
     * Checks identity first, then type, then whether the other side's canEqual accepts this
     * object. After that it compares each field through its getter in a fixed order and returns
     * false at the first mismatch. Two nulls count as equal, and a null against a non-null counts
     * as unequal. Lists compare element by element in order, so [1, 2] and [2, 1] differ, as do an
     * empty list and null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ExamTotalReportQuery)) {
            return false;
        } else {
            ExamTotalReportQuery other = (ExamTotalReportQuery) o;
            // Asks the other object, not this one, so that a subclass overriding canEqual to
            // reject this class makes both a.equals(b) and b.equals(a) return false, keeping
            // equality symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$arrangeId = this.getArrangeId();
                Object other$arrangeId = other.getArrangeId();
                if (this$arrangeId == null) {
                    if (other$arrangeId != null) {
                        return false;
                    }
                } else if (!this$arrangeId.equals(other$arrangeId)) {
                    return false;
                }

                Object this$orgId = this.getOrgId();
                Object other$orgId = other.getOrgId();
                if (this$orgId == null) {
                    if (other$orgId != null) {
                        return false;
                    }
                } else if (!this$orgId.equals(other$orgId)) {
                    return false;
                }

                // Double.equals compares bit patterns, so two NaN pass marks are equal while 0.0
                // and -0.0 are not, unlike the == operator.
                Object this$passmark = this.getPassmark();
                Object other$passmark = other.getPassmark();
                if (this$passmark == null) {
                    if (other$passmark != null) {
                        return false;
                    }
                } else if (!this$passmark.equals(other$passmark)) {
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

                Object this$keywords = this.getKeywords();
                Object other$keywords = other.getKeywords();
                if (this$keywords == null) {
                    if (other$keywords != null) {
                        return false;
                    }
                } else if (!this$keywords.equals(other$keywords)) {
                    return false;
                }

                // The list's own equals decides this, so order and duplicates matter: [7, 7]
                // differs from [7].
                Object this$arrangeIds = this.getArrangeIds();
                Object other$arrangeIds = other.getArrangeIds();
                if (this$arrangeIds == null) {
                    if (other$arrangeIds != null) {
                        return false;
                    }
                } else if (!this$arrangeIds.equals(other$arrangeIds)) {
                    return false;
                }

                Object this$paperIds = this.getPaperIds();
                Object other$paperIds = other.getPaperIds();
                if (this$paperIds == null) {
                    if (other$paperIds != null) {
                        return false;
                    }
                } else if (!this$paperIds.equals(other$paperIds)) {
                    return false;
                }

                Object this$typeIds = this.getTypeIds();
                Object other$typeIds = other.getTypeIds();
                if (this$typeIds == null) {
                    if (other$typeIds != null) {
                        return false;
                    }
                } else if (!this$typeIds.equals(other$typeIds)) {
                    return false;
                }

                Object this$subjectiveTypeIds = this.getSubjectiveTypeIds();
                Object other$subjectiveTypeIds = other.getSubjectiveTypeIds();
                if (this$subjectiveTypeIds == null) {
                    if (other$subjectiveTypeIds != null) {
                        return false;
                    }
                } else if (!this$subjectiveTypeIds.equals(other$subjectiveTypeIds)) {
                    return false;
                }

                Object this$questionIds = this.getQuestionIds();
                Object other$questionIds = other.getQuestionIds();
                if (this$questionIds == null) {
                    if (other$questionIds != null) {
                        return false;
                    }
                } else if (!this$questionIds.equals(other$questionIds)) {
                    return false;
                }

                Object this$knowledgeIds = this.getKnowledgeIds();
                Object other$knowledgeIds = other.getKnowledgeIds();
                if (this$knowledgeIds == null) {
                    if (other$knowledgeIds != null) {
                        return false;
                    }
                } else if (!this$knowledgeIds.equals(other$knowledgeIds)) {
                    return false;
                }

                Object this$userIds = this.getUserIds();
                Object other$userIds = other.getUserIds();
                if (this$userIds == null) {
                    if (other$userIds != null) {
                        return false;
                    }
                } else if (!this$userIds.equals(other$userIds)) {
                    return false;
                }

                // Date.equals compares the millisecond instant, so two dates on the same day but
                // different times make the queries unequal.
                Object this$readdateInclude = this.getReaddateInclude();
                Object other$readdateInclude = other.getReaddateInclude();
                if (this$readdateInclude == null) {
                    if (other$readdateInclude != null) {
                        return false;
                    }
                } else if (!this$readdateInclude.equals(other$readdateInclude)) {
                    return false;
                }

                Object this$readdateExclude = this.getReaddateExclude();
                Object other$readdateExclude = other.getReaddateExclude();
                if (this$readdateExclude == null) {
                    if (other$readdateExclude != null) {
                        return false;
                    }
                } else if (!this$readdateExclude.equals(other$readdateExclude)) {
                    return false;
                }

                Object this$biztypeList = this.getBiztypeList();
                Object other$biztypeList = other.getBiztypeList();
                if (this$biztypeList == null) {
                    if (other$biztypeList != null) {
                        return false;
                    }
                } else if (!this$biztypeList.equals(other$biztypeList)) {
                    return false;
                }

                Object this$passStatus = this.getPassStatus();
                Object other$passStatus = other.getPassStatus();
                if (this$passStatus == null) {
                    if (other$passStatus != null) {
                        return false;
                    }
                } else if (!this$passStatus.equals(other$passStatus)) {
                    return false;
                }

                Object this$unifySeriesId = this.getUnifySeriesId();
                Object other$unifySeriesId = other.getUnifySeriesId();
                if (this$unifySeriesId == null) {
                    if (other$unifySeriesId != null) {
                        return false;
                    }
                } else if (!this$unifySeriesId.equals(other$unifySeriesId)) {
                    return false;
                }

                // Compared last, through IPage's own equals, so whether two separately built pages
                // with the same number and size match depends on that type's implementation.
                Object this$page = this.getPage();
                Object other$page = other.getPage();
                if (this$page == null) {
                    if (other$page != null) {
                        return false;
                    }
                } else if (!this$page.equals(other$page)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields can override it to
     * return true only for its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExamTotalReportQuery;
    }

    /**
     * Starts at 1 and, for each of the eighteen fields, sets result to result * 59 plus the
     * field's hash, using 43 for null. Integer overflow wraps silently, which is harmless for
     * hashing. The order differs from equals, since passStatus and unifySeriesId come earlier, but
     * the same fields are covered, so equal queries hash equally. Example: a null arrangeId gives
     * 1 * 59 + 43 = 102 after the first step, while arrangeId 5L gives 59 + 5 = 64.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $arrangeId = this.getArrangeId();
        result = result * 59 + ($arrangeId == null ? 43 : $arrangeId.hashCode());
        Object $orgId = this.getOrgId();
        result = result * 59 + ($orgId == null ? 43 : $orgId.hashCode());
        Object $passmark = this.getPassmark();
        result = result * 59 + ($passmark == null ? 43 : $passmark.hashCode());
        Object $domainId = this.getDomainId();
        result = result * 59 + ($domainId == null ? 43 : $domainId.hashCode());
        Object $passStatus = this.getPassStatus();
        result = result * 59 + ($passStatus == null ? 43 : $passStatus.hashCode());
        Object $unifySeriesId = this.getUnifySeriesId();
        result = result * 59 + ($unifySeriesId == null ? 43 : $unifySeriesId.hashCode());
        Object $keywords = this.getKeywords();
        result = result * 59 + ($keywords == null ? 43 : $keywords.hashCode());
        Object $arrangeIds = this.getArrangeIds();
        result = result * 59 + ($arrangeIds == null ? 43 : $arrangeIds.hashCode());
        Object $paperIds = this.getPaperIds();
        result = result * 59 + ($paperIds == null ? 43 : $paperIds.hashCode());
        Object $typeIds = this.getTypeIds();
        result = result * 59 + ($typeIds == null ? 43 : $typeIds.hashCode());
        Object $subjectiveTypeIds = this.getSubjectiveTypeIds();
        result = result * 59 + ($subjectiveTypeIds == null ? 43 : $subjectiveTypeIds.hashCode());
        Object $questionIds = this.getQuestionIds();
        result = result * 59 + ($questionIds == null ? 43 : $questionIds.hashCode());
        Object $knowledgeIds = this.getKnowledgeIds();
        result = result * 59 + ($knowledgeIds == null ? 43 : $knowledgeIds.hashCode());
        Object $userIds = this.getUserIds();
        result = result * 59 + ($userIds == null ? 43 : $userIds.hashCode());
        Object $readdateInclude = this.getReaddateInclude();
        result = result * 59 + ($readdateInclude == null ? 43 : $readdateInclude.hashCode());
        Object $readdateExclude = this.getReaddateExclude();
        result = result * 59 + ($readdateExclude == null ? 43 : $readdateExclude.hashCode());
        Object $biztypeList = this.getBiztypeList();
        result = result * 59 + ($biztypeList == null ? 43 : $biztypeList.hashCode());
        // Page's hash is folded in last, so two queries differing only in page number will, for a
        // page type that hashes its number, usually land in different buckets.
        Object $page = this.getPage();
        result = result * 59 + ($page == null ? 43 : $page.hashCode());
        return result;
    }

    /**
     * Joins each field by its getter into one line, ending with page. Null fields print as "null",
     * lists use their own toString such as "[1, 2]", and page prints through IPage's toString.
     */
    @Override
    public String toString() {
        return "ExamTotalReportQuery(keywords=" + this.getKeywords()
                + ", arrangeId=" + this.getArrangeId()
                + ", arrangeIds=" + this.getArrangeIds() + ", orgId=" + this.getOrgId()
                + ", passmark=" + this.getPassmark() + ", domainId=" + this.getDomainId()
                + ", paperIds=" + this.getPaperIds()
                + ", typeIds=" + this.getTypeIds() + ", subjectiveTypeIds=" + this.getSubjectiveTypeIds() + ", questionIds=" + this.getQuestionIds() + ", knowledgeIds=" + this.getKnowledgeIds() + ", userIds=" + this.getUserIds() + ", readdateInclude=" + this.getReaddateInclude() + ", readdateExclude=" + this.getReaddateExclude() + ", biztypeList=" + this.getBiztypeList() + ", passStatus=" + this.getPassStatus() + ", unifySeriesId=" + this.getUnifySeriesId() + ", page=" + this.getPage() + ")";
    }
}
