/*
 * Holds one question bank's settings and display data for transfer, with Jackson formatting the
 * creation date and Swagger annotations describing each property. Two getters derive values rather
 * than store them: whether any sharing is on, built from the subordinate-share flag and the
 * targeted share list, and the total question count, summed over the per-type counts. Equality,
 * hashing and text form cover all 22 stored fields in the same way, so two instances with the same
 * field values compare equal and hash alike. The derived values are left out of these, but they
 * follow from fields that are compared.
 */
package com.lorlanor.prd.exam.examcategory.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.exam.common.vo.UserMiniVO;
import com.lorlanor.prd.exam.examquestion.vo.ExamQTypeCountVO;
import com.lorlanor.prd.exam.examshare.vo.ExamShareresourceVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 题库VO
 */
@ApiModel("题库VO")
public class ExamQuestionbankVO implements Serializable {
    @ApiModelProperty("题库id")
    private Long itemId;

    @ApiModelProperty("题库名称")
    private String title;

    @ApiModelProperty("有效1，无效0")
    private Integer isvalId;

    @ApiModelProperty("备注、题库描述")
    private String notes;

    @ApiModelProperty("所属域id")
    private Long domainId;
    @ApiModelProperty("所属域名称")
    private String domainName;

    @ApiModelProperty("创建人id")
    private Long creatorId;
    @ApiModelProperty("创建人")
    private String creatorName;

    /**
     * Jackson writes this date as day-only text in GMT+8, so the time of day is dropped, and an
     * instant late in the UTC evening shows as the next calendar day. The setter carries the same
     * pattern for reading it back.
     */
    @ApiModelProperty("创建时间")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date createdate;

    @ApiModelProperty("所属分类")
    private Long categoryId;
    @ApiModelProperty("所属分类名称")
    private String categoryName;
    @ApiModelProperty("试题编码规则~1：按试题创建时间自动编号，2：按试题信息自动编号~")
    private Integer questioncoderules;
    /**
     * Only the value 1 turns sharing on in getIssetshare. Any other value, including null, leaves
     * the outcome to the targeted share list.
     */
    @ApiModelProperty("是否共享给下级：1共享，0不共享")
    private Integer sharetosubcorp;
    /**
     * Unlike the other fields, this one has no private modifier, so classes in the same package
     * can read and replace it directly as well as through the getter and setter.
     */
    @ApiModelProperty("定向共享")
    List<ExamShareresourceVO> shareVOs;
    @ApiModelProperty("是否启用题库出题设置人~0:否,1:是")
    private Integer issetmaintainer;
    @ApiModelProperty("出题人录入试题是否需要审核~0:否,1:是")
    private Integer isreviewcommit;
    @ApiModelProperty("0:仅限题库管理员审核,1:指定审核人审核")
    private Integer setauditor;

    @ApiModelProperty("题库维护人s")
    private List<UserMiniVO> maintainers;
    @ApiModelProperty("题库审核人s")
    private List<UserMiniVO> auditors;

    /**
     * Each entry supplies one question type's count, and getTotalQuesCount sums them.
     */
    @ApiModelProperty("题型信息s")
    private List<ExamQTypeCountVO> qtypes;

    @ApiModelProperty("关联业务类型")
    private Integer refobjtype;
    @ApiModelProperty("关联业务ids")
    private String refobjids;

    /**
     * Returns 1 when either sharing route is set: the subordinate-share flag equals 1, or the
     * targeted share list has at least one entry; otherwise it returns 0. A null flag or a null or
     * empty list counts as off. For example, flag 0 with two share entries gives 1, and a null
     * flag with an empty list gives 0. As a public getter with no backing field, Jackson exposes
     * it as its own property.
     */
    @ApiModelProperty("共享设置启用:1：启用，0：未启用")
    public Integer getIssetshare(){
        // The null check comes first because comparing a null Integer with 1 would unbox it and
        // throw.
        boolean typeshare = sharetosubcorp!=null && sharetosubcorp==1;
        boolean userorgshare = shareVOs!=null && shareVOs.size()>0;
        // The || binds tighter than ?:, so this reads as (typeshare || userorgshare) ? 1 : 0.
        return typeshare || userorgshare ? 1: 0;
    }

    /**
     * Sums the question counts of all type entries, and a null or empty type list yields 0. For
     * types with counts 5, 3 and 0, the loop adds 5, then 3, then 0 and returns 8. Jackson also
     * exposes this as a property, recomputed on each call rather than stored.
     */
    @ApiModelProperty("总题量")
    public int getTotalQuesCount(){
        int cnt=0;
        // The null test sits in the loop condition, so a null list ends the loop before size is
        // called.
        for(int i=0; qtypes!=null && i<qtypes.size(); i++){
            cnt += qtypes.get(i).getQuesCount();
        }
        return cnt;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getIsvalId() {
        return this.isvalId;
    }

    public String getNotes() {
        return this.notes;
    }

    public Long getDomainId() {
        return this.domainId;
    }

    public String getDomainName() {
        return this.domainName;
    }

    public Long getCreatorId() {
        return this.creatorId;
    }

    public String getCreatorName() {
        return this.creatorName;
    }

    public Date getCreatedate() {
        return this.createdate;
    }

    public Long getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public Integer getQuestioncoderules() {
        return this.questioncoderules;
    }

    public Integer getSharetosubcorp() {
        return this.sharetosubcorp;
    }

    public List<ExamShareresourceVO> getShareVOs() {
        return this.shareVOs;
    }

    public Integer getIssetmaintainer() {
        return this.issetmaintainer;
    }

    public Integer getIsreviewcommit() {
        return this.isreviewcommit;
    }

    public Integer getSetauditor() {
        return this.setauditor;
    }

    public List<UserMiniVO> getMaintainers() {
        return this.maintainers;
    }

    public List<UserMiniVO> getAuditors() {
        return this.auditors;
    }

    public List<ExamQTypeCountVO> getQtypes() {
        return this.qtypes;
    }

    public Integer getRefobjtype() {
        return this.refobjtype;
    }

    public String getRefobjids() {
        return this.refobjids;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIsvalId(Integer isvalId) {
        this.isvalId = isvalId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setDomainId(Long domainId) {
        this.domainId = domainId;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    /**
     * Mirrors the field's pattern so incoming text is parsed with the same day-only format and
     * zone it is written in.
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setQuestioncoderules(Integer questioncoderules) {
        this.questioncoderules = questioncoderules;
    }

    public void setSharetosubcorp(Integer sharetosubcorp) {
        this.sharetosubcorp = sharetosubcorp;
    }

    public void setShareVOs(List<ExamShareresourceVO> shareVOs) {
        this.shareVOs = shareVOs;
    }

    public void setIssetmaintainer(Integer issetmaintainer) {
        this.issetmaintainer = issetmaintainer;
    }

    public void setIsreviewcommit(Integer isreviewcommit) {
        this.isreviewcommit = isreviewcommit;
    }

    public void setSetauditor(Integer setauditor) {
        this.setauditor = setauditor;
    }

    public void setMaintainers(List<UserMiniVO> maintainers) {
        this.maintainers = maintainers;
    }

    public void setAuditors(List<UserMiniVO> auditors) {
        this.auditors = auditors;
    }

    public void setQtypes(List<ExamQTypeCountVO> qtypes) {
        this.qtypes = qtypes;
    }

    public void setRefobjtype(Integer refobjtype) {
        this.refobjtype = refobjtype;
    }

    public void setRefobjids(String refobjids) {
        this.refobjids = refobjids;
    }

    /**
     * Compares the 22 stored fields one by one, ids and flags first, then text, date and lists,
     * and returns false at the first mismatch. Lists are compared with their own equals, which for
     * standard lists means the same elements in the same order. Derived getters are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamQuestionbankVO)) return false;
        final ExamQuestionbankVO other = (ExamQuestionbankVO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric. A subclass
        // that narrows canEqual to its own type refuses a plain instance here, just as its own
        // equals would refuse it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        // A null value here matches only a null value there. Otherwise this side's equals decides,
        // so the check never calls a method on a null reference.
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        final Object this$isvalId = this.getIsvalId();
        final Object other$isvalId = other.getIsvalId();
        if (this$isvalId == null ? other$isvalId != null : !this$isvalId.equals(other$isvalId)) return false;
        final Object this$domainId = this.getDomainId();
        final Object other$domainId = other.getDomainId();
        if (this$domainId == null ? other$domainId != null : !this$domainId.equals(other$domainId)) return false;
        final Object this$creatorId = this.getCreatorId();
        final Object other$creatorId = other.getCreatorId();
        if (this$creatorId == null ? other$creatorId != null : !this$creatorId.equals(other$creatorId)) return false;
        final Object this$categoryId = this.getCategoryId();
        final Object other$categoryId = other.getCategoryId();
        if (this$categoryId == null ? other$categoryId != null : !this$categoryId.equals(other$categoryId))
            return false;
        final Object this$questioncoderules = this.getQuestioncoderules();
        final Object other$questioncoderules = other.getQuestioncoderules();
        if (this$questioncoderules == null ? other$questioncoderules != null : !this$questioncoderules.equals(other$questioncoderules))
            return false;
        final Object this$sharetosubcorp = this.getSharetosubcorp();
        final Object other$sharetosubcorp = other.getSharetosubcorp();
        if (this$sharetosubcorp == null ? other$sharetosubcorp != null : !this$sharetosubcorp.equals(other$sharetosubcorp))
            return false;
        final Object this$issetmaintainer = this.getIssetmaintainer();
        final Object other$issetmaintainer = other.getIssetmaintainer();
        if (this$issetmaintainer == null ? other$issetmaintainer != null : !this$issetmaintainer.equals(other$issetmaintainer))
            return false;
        final Object this$isreviewcommit = this.getIsreviewcommit();
        final Object other$isreviewcommit = other.getIsreviewcommit();
        if (this$isreviewcommit == null ? other$isreviewcommit != null : !this$isreviewcommit.equals(other$isreviewcommit))
            return false;
        final Object this$setauditor = this.getSetauditor();
        final Object other$setauditor = other.getSetauditor();
        if (this$setauditor == null ? other$setauditor != null : !this$setauditor.equals(other$setauditor))
            return false;
        final Object this$refobjtype = this.getRefobjtype();
        final Object other$refobjtype = other.getRefobjtype();
        if (this$refobjtype == null ? other$refobjtype != null : !this$refobjtype.equals(other$refobjtype))
            return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$notes = this.getNotes();
        final Object other$notes = other.getNotes();
        if (this$notes == null ? other$notes != null : !this$notes.equals(other$notes)) return false;
        final Object this$domainName = this.getDomainName();
        final Object other$domainName = other.getDomainName();
        if (this$domainName == null ? other$domainName != null : !this$domainName.equals(other$domainName))
            return false;
        final Object this$creatorName = this.getCreatorName();
        final Object other$creatorName = other.getCreatorName();
        if (this$creatorName == null ? other$creatorName != null : !this$creatorName.equals(other$creatorName))
            return false;
        final Object this$createdate = this.getCreatedate();
        final Object other$createdate = other.getCreatedate();
        // Date equality compares full milliseconds, so two dates that print as the same day in
        // JSON can still make the objects unequal.
        if (this$createdate == null ? other$createdate != null : !this$createdate.equals(other$createdate))
            return false;
        final Object this$categoryName = this.getCategoryName();
        final Object other$categoryName = other.getCategoryName();
        if (this$categoryName == null ? other$categoryName != null : !this$categoryName.equals(other$categoryName))
            return false;
        final Object this$shareVOs = this.getShareVOs();
        final Object other$shareVOs = other.getShareVOs();
        if (this$shareVOs == null ? other$shareVOs != null : !this$shareVOs.equals(other$shareVOs)) return false;
        final Object this$maintainers = this.getMaintainers();
        final Object other$maintainers = other.getMaintainers();
        if (this$maintainers == null ? other$maintainers != null : !this$maintainers.equals(other$maintainers))
            return false;
        final Object this$auditors = this.getAuditors();
        final Object other$auditors = other.getAuditors();
        if (this$auditors == null ? other$auditors != null : !this$auditors.equals(other$auditors)) return false;
        final Object this$qtypes = this.getQtypes();
        final Object other$qtypes = other.getQtypes();
        if (this$qtypes == null ? other$qtypes != null : !this$qtypes.equals(other$qtypes)) return false;
        final Object this$refobjids = this.getRefobjids();
        final Object other$refobjids = other.getRefobjids();
        if (this$refobjids == null ? other$refobjids != null : !this$refobjids.equals(other$refobjids)) return false;
        return true;
    }

    /**
     * Subclasses override this to limit equality to their own type. It must be overridden together
     * with equals, or the symmetry check in equals stops working.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ExamQuestionbankVO;
    }

    /**
     * Folds the same 22 fields used by equals, in the same order, into one int, so equal objects
     * always hash alike. Each step multiplies the running value by 59 and adds the field's hash,
     * or 43 for null. Starting from 1, a null id gives 1*59+43=102, and a second null field gives
     * 102*59+43=6061. Int overflow simply wraps. Every field has a setter, so changing one while
     * the object sits in a hash-based set or serves as a map key changes its hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        final Object $isvalId = this.getIsvalId();
        result = result * PRIME + ($isvalId == null ? 43 : $isvalId.hashCode());
        final Object $domainId = this.getDomainId();
        result = result * PRIME + ($domainId == null ? 43 : $domainId.hashCode());
        final Object $creatorId = this.getCreatorId();
        result = result * PRIME + ($creatorId == null ? 43 : $creatorId.hashCode());
        final Object $categoryId = this.getCategoryId();
        result = result * PRIME + ($categoryId == null ? 43 : $categoryId.hashCode());
        final Object $questioncoderules = this.getQuestioncoderules();
        result = result * PRIME + ($questioncoderules == null ? 43 : $questioncoderules.hashCode());
        final Object $sharetosubcorp = this.getSharetosubcorp();
        result = result * PRIME + ($sharetosubcorp == null ? 43 : $sharetosubcorp.hashCode());
        final Object $issetmaintainer = this.getIssetmaintainer();
        result = result * PRIME + ($issetmaintainer == null ? 43 : $issetmaintainer.hashCode());
        final Object $isreviewcommit = this.getIsreviewcommit();
        result = result * PRIME + ($isreviewcommit == null ? 43 : $isreviewcommit.hashCode());
        final Object $setauditor = this.getSetauditor();
        result = result * PRIME + ($setauditor == null ? 43 : $setauditor.hashCode());
        final Object $refobjtype = this.getRefobjtype();
        result = result * PRIME + ($refobjtype == null ? 43 : $refobjtype.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $notes = this.getNotes();
        result = result * PRIME + ($notes == null ? 43 : $notes.hashCode());
        final Object $domainName = this.getDomainName();
        result = result * PRIME + ($domainName == null ? 43 : $domainName.hashCode());
        final Object $creatorName = this.getCreatorName();
        result = result * PRIME + ($creatorName == null ? 43 : $creatorName.hashCode());
        final Object $createdate = this.getCreatedate();
        result = result * PRIME + ($createdate == null ? 43 : $createdate.hashCode());
        final Object $categoryName = this.getCategoryName();
        result = result * PRIME + ($categoryName == null ? 43 : $categoryName.hashCode());
        final Object $shareVOs = this.getShareVOs();
        result = result * PRIME + ($shareVOs == null ? 43 : $shareVOs.hashCode());
        final Object $maintainers = this.getMaintainers();
        result = result * PRIME + ($maintainers == null ? 43 : $maintainers.hashCode());
        final Object $auditors = this.getAuditors();
        result = result * PRIME + ($auditors == null ? 43 : $auditors.hashCode());
        final Object $qtypes = this.getQtypes();
        result = result * PRIME + ($qtypes == null ? 43 : $qtypes.hashCode());
        final Object $refobjids = this.getRefobjids();
        result = result * PRIME + ($refobjids == null ? 43 : $refobjids.hashCode());
        return result;
    }

    /**
     * Lists every stored field by name. The date appears in Date's default form, not the day-only
     * JSON pattern, and lists use their elements' own toString.
     */
    public String toString() {
        return "ExamQuestionbankVO(itemId=" + this.getItemId() + ", title=" + this.getTitle() + ", isvalId=" + this.getIsvalId() + ", notes=" + this.getNotes() + ", domainId=" + this.getDomainId() + ", domainName=" + this.getDomainName() + ", creatorId=" + this.getCreatorId() + ", creatorName=" + this.getCreatorName() + ", createdate=" + this.getCreatedate() + ", categoryId=" + this.getCategoryId() + ", categoryName=" + this.getCategoryName() + ", questioncoderules=" + this.getQuestioncoderules() + ", sharetosubcorp=" + this.getSharetosubcorp() + ", shareVOs=" + this.getShareVOs() + ", issetmaintainer=" + this.getIssetmaintainer() + ", isreviewcommit=" + this.getIsreviewcommit() + ", setauditor=" + this.getSetauditor() + ", maintainers=" + this.getMaintainers() + ", auditors=" + this.getAuditors() + ", qtypes=" + this.getQtypes() + ", refobjtype=" + this.getRefobjtype() + ", refobjids=" + this.getRefobjids() + ")";
    }
}
