/*
 * Holds the criteria for looking up exams tied to another business object: a title filter, a scope
 * code, a reference type with reference ids, or an explicit list of arrangement ids. Two alias
 * setters write the alternate parameter names into the same refobjtype and refobjids fields that
 * the ordinary setters use. isValid decides whether the criteria are enough to run a lookup.
 * equals, hashCode and toString cover all five fields.
 */
package com.lorlanor.mng.exam.examarrange.bo;

import com.lorlanor.common.util.ListUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "关联类考试——查询BO")
public class ExamRefArrangeQueryBO {
    @ApiModelProperty(value = "标题模糊查询")
    private String title;
    /**
     * The codes listed in the annotation are not checked here, so any Integer, including null, is
     * stored as given.
     */
    @ApiModelProperty(value = "查询范围1:全部,2:进行中,3:已结束")
    private Integer scope;
    @ApiModelProperty(value = "关联类型")
    private Integer refobjtype;
    /**
     * Kept as a String even though setBusinessId takes a Long, so a caller can set either form;
     * 1001L arrives here as "1001".
     */
    @ApiModelProperty(value = "关联业务id")
    private String refobjids;
    @ApiModelProperty(value = "考试ids")
    private List<Long> arrangeIds;

    @ApiModelProperty(value = "关联业务类型-用以兼容产品标准命名-同refobjtype")
    public void setBusinesstype(Integer businesstype){
        this.refobjtype = businesstype;
    }

    @ApiModelProperty(value = "关联业务id-用以兼容产品标准命名-同refobjids")
    public void setBusinessId(Long businessId){
        if (businessId!=null){
            this.refobjids=businessId.toString();
        }else {
            this.refobjids=null;
        }
    }
    /**
     * A non-empty arrangeIds list is enough on its own, and then the reference fields are ignored.
     * Otherwise both refobjtype and a non-empty refobjids are required. Title and scope never
     * change the result, so refobjtype 3 with refobjids "" and no ids returns false.
     */
    public boolean isValid(){
        if (!ListUtil.isNullorEmpty(arrangeIds)){
            return true;
        }else if (refobjtype!=null && refobjids!=null && refobjids.length()>0){
            return true;
        }
        return false;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getScope() {
        return this.scope;
    }

    public Integer getRefobjtype() {
        return this.refobjtype;
    }

    public String getRefobjids() {
        return this.refobjids;
    }

    public List<Long> getArrangeIds() {
        return this.arrangeIds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScope(Integer scope) {
        this.scope = scope;
    }

    public void setRefobjtype(Integer refobjtype) {
        this.refobjtype = refobjtype;
    }

    public void setRefobjids(String refobjids) {
        this.refobjids = refobjids;
    }

    public void setArrangeIds(List<Long> arrangeIds) {
        this.arrangeIds = arrangeIds;
    }

    /**
     * Compares scope, refobjtype, title, refobjids and arrangeIds with null-safe equality and
     * returns false at the first mismatch. The list is compared through its own equals.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamRefArrangeQueryBO)) return false;
        final ExamRefArrangeQueryBO other = (ExamRefArrangeQueryBO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$scope = this.getScope();
        final Object other$scope = other.getScope();
        if (this$scope == null ? other$scope != null : !this$scope.equals(other$scope)) return false;
        final Object this$refobjtype = this.getRefobjtype();
        final Object other$refobjtype = other.getRefobjtype();
        if (this$refobjtype == null ? other$refobjtype != null : !this$refobjtype.equals(other$refobjtype))
            return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$refobjids = this.getRefobjids();
        final Object other$refobjids = other.getRefobjids();
        if (this$refobjids == null ? other$refobjids != null : !this$refobjids.equals(other$refobjids)) return false;
        final Object this$arrangeIds = this.getArrangeIds();
        final Object other$arrangeIds = other.getArrangeIds();
        if (this$arrangeIds == null ? other$arrangeIds != null : !this$arrangeIds.equals(other$arrangeIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ExamRefArrangeQueryBO;
    }

    /**
     * Folds each field into the result with multiplier 59 and uses 43 for a null field, so an
     * object whose five fields are all null hashes to 1244954382. Equal objects get equal hashes
     * because the same fields are read as in equals.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $scope = this.getScope();
        result = result * PRIME + ($scope == null ? 43 : $scope.hashCode());
        final Object $refobjtype = this.getRefobjtype();
        result = result * PRIME + ($refobjtype == null ? 43 : $refobjtype.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $refobjids = this.getRefobjids();
        result = result * PRIME + ($refobjids == null ? 43 : $refobjids.hashCode());
        final Object $arrangeIds = this.getArrangeIds();
        result = result * PRIME + ($arrangeIds == null ? 43 : $arrangeIds.hashCode());
        return result;
    }

    /**
     * The id list is printed through its own toString, so a long list produces a long string.
     */
    public String toString() {
        return "ExamRefArrangeQueryBO(title=" + this.getTitle() + ", scope=" + this.getScope() + ", refobjtype=" + this.getRefobjtype() + ", refobjids=" + this.getRefobjids() + ", arrangeIds=" + this.getArrangeIds() + ")";
    }
}
