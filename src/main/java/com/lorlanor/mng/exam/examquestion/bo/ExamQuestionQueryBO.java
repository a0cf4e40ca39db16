/*
 * Gathers the optional filters for a paged search of exam questions, extending the paging fields
 * of PageBO with bank, type, difficulty, text, validity, knowledge-point, tag, review, exclusion,
 * ordering and bank-domain criteria. Bank ids live in one list field that can be written whole or
 * as a single id and read whole or as its first element. The single-id accessors are therefore
 * views of the same state, and the last write wins. equals and hashCode cover every field declared
 * here and none from PageBO, visiting them in the same order, while toString prints them in
 * declaration order.
 */
package com.lorlanor.mng.exam.examquestion.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 * @Title: ExamQuestionQueryBO
 * @Description:试题查询BO
 * </pre>
 */
@ApiModel("试题查询BO")
public class ExamQuestionQueryBO extends PageBO {
    /**
     * 所属题库ids
     **/
    @ApiModelProperty("所属题库ids")
    private List<Long> qbankIds;

    /**
     * 试题id
     **/
    @ApiModelProperty("试题id")
    private Long questionId;
    /**
     * 题型id
     **/
    @ApiModelProperty(value = "题型id")
    private Long typeId;
    /**
     * 难度 5:难;4:较难;3:中;2:较易;1:易
     **/
    @ApiModelProperty(value = "难度 5:难;4:较难;3:中;2:较易;1:易")
    private Integer difficulty;
    /**
     * 题干（模糊查询）
     **/
    @ApiModelProperty(value = "题干（模糊查询）")
    private String content;
    /**
     * 试题编号（模糊查询）
     **/
    @ApiModelProperty(value = "试题编号（模糊查询）")
    private String code;
    /**
     * 关键字检索
     **/
    @ApiModelProperty(value = "关键字检索")
    private String kw;
    /**
     * 有效1，无效0
     **/
    @ApiModelProperty(value = "有效1，无效0")
    private Integer isvalId;
    /**
     * 知识点id
     **/
    @ApiModelProperty(value = "知识点id")
    private Long knowledgeId;
    /**
     * 标签id
     **/
    @ApiModelProperty(value = "标签id")
    private Long tagId;
    /**
     * 试题审核状态~1:审核通过，2：审核未通过
     **/
    @ApiModelProperty(value = "试题审核状态~1:审核通过，2：审核未通过")
    private Integer approvalstatus;
    /**
     * 不包含试题
     **/
    @ApiModelProperty(value = "不包含试题")
    private Long exceptQuesId;
    /**
     * 随机排序~1:随机排序
     **/
    @ApiModelProperty(value = "随机排序~1:随机排序")
    private Integer orderByRandom;

    /**
     * 题库所属域id（内部用，前端请忽略）
     **/
    @ApiModelProperty(value = "题库所属域id（内部用，前端请忽略）")
    private Long domainIdByQbank;

    /**
     * Replaces the bank list with a one-element list from Arrays.asList, which is fixed-size, so
     * adding to what getQbankIds then returns throws UnsupportedOperationException; passing null
     * stores a list holding null rather than clearing the field.
     */
    @ApiModelProperty(value = "设置所属题库id")
    public void setQbankId(Long qbankId) {
        this.qbankIds = Arrays.asList(qbankId);
    }

    /**
     * Returns the first bank id, or null when the list is null or empty; with ids [7, 9] it
     * returns 7 and ignores 9, and after setQbankId(null) it also returns null.
     */
    @ApiModelProperty(value = "获取所属题库id")
    public Long getQbankId() {
        return this.qbankIds != null && !this.qbankIds.isEmpty() ? this.qbankIds.get(0) : null;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this query and
     * its hashCode.
     */
    public List<Long> getQbankIds() {
        return this.qbankIds;
    }

    public Long getQuestionId() {
        return this.questionId;
    }

    public Long getTypeId() {
        return this.typeId;
    }

    public Integer getDifficulty() {
        return this.difficulty;
    }

    public String getContent() {
        return this.content;
    }

    public String getCode() {
        return this.code;
    }

    public String getKw() {
        return this.kw;
    }

    public Integer getIsvalId() {
        return this.isvalId;
    }

    public Long getKnowledgeId() {
        return this.knowledgeId;
    }

    public Long getTagId() {
        return this.tagId;
    }

    public Integer getApprovalstatus() {
        return this.approvalstatus;
    }

    public Long getExceptQuesId() {
        return this.exceptQuesId;
    }

    public Integer getOrderByRandom() {
        return this.orderByRandom;
    }

    public Long getDomainIdByQbank() {
        return this.domainIdByQbank;
    }

    /**
     * Stores the caller's list by reference; later changes the caller makes to it show through
     * both getQbankIds and getQbankId.
     */
    public void setQbankIds(List<Long> qbankIds) {
        this.qbankIds = qbankIds;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public void setIsvalId(Integer isvalId) {
        this.isvalId = isvalId;
    }

    public void setKnowledgeId(Long knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setApprovalstatus(Integer approvalstatus) {
        this.approvalstatus = approvalstatus;
    }

    public void setExceptQuesId(Long exceptQuesId) {
        this.exceptQuesId = exceptQuesId;
    }

    public void setOrderByRandom(Integer orderByRandom) {
        this.orderByRandom = orderByRandom;
    }

    public void setDomainIdByQbank(Long domainIdByQbank) {
        this.domainIdByQbank = domainIdByQbank;
    }

    /**
     * Two queries are equal only when the other side accepts this type via canEqual and all
     * fourteen declared fields match, null matching only null; paging state from PageBO is not
     * compared because the superclass equals is never called.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ExamQuestionQueryBO)) {
            return false;
        } else {
            ExamQuestionQueryBO other = (ExamQuestionQueryBO) o;
            // canEqual is asked of the other object, so a subclass that overrides it can refuse
            // equality with a plain instance and keep the relation symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Fields are checked in a fixed order and the first mismatch returns false at
                // once, so the getters of later fields are not called.
                Object this$questionId = this.getQuestionId();
                Object other$questionId = other.getQuestionId();
                if (this$questionId == null) {
                    if (other$questionId != null) {
                        return false;
                    }
                } else if (!this$questionId.equals(other$questionId)) {
                    return false;
                }

                Object this$typeId = this.getTypeId();
                Object other$typeId = other.getTypeId();
                if (this$typeId == null) {
                    if (other$typeId != null) {
                        return false;
                    }
                } else if (!this$typeId.equals(other$typeId)) {
                    return false;
                }

                // Each labelled block breaks out when the pair matches, meaning both are null or
                // they are equal, and otherwise falls through to return false; it is the same test
                // as the plain if-chains, written with labels.
                checkDifficulty:
                {
                    Object this$difficulty = this.getDifficulty();
                    Object other$difficulty = other.getDifficulty();
                    if (this$difficulty == null) {
                        if (other$difficulty == null) {
                            break checkDifficulty;
                        }
                    } else if (this$difficulty.equals(other$difficulty)) {
                        break checkDifficulty;
                    }

                    // Reached only when exactly one side is null or both are non-null and unequal,
                    // for example difficulty 3 against null.
                    return false;
                }

                checkIsvalId:
                {
                    Object this$isvalId = this.getIsvalId();
                    Object other$isvalId = other.getIsvalId();
                    if (this$isvalId == null) {
                        if (other$isvalId == null) {
                            break checkIsvalId;
                        }
                    } else if (this$isvalId.equals(other$isvalId)) {
                        break checkIsvalId;
                    }

                    return false;
                }

                checkKnowledgeId:
                {
                    Object this$knowledgeId = this.getKnowledgeId();
                    Object other$knowledgeId = other.getKnowledgeId();
                    if (this$knowledgeId == null) {
                        if (other$knowledgeId == null) {
                            break checkKnowledgeId;
                        }
                    } else if (this$knowledgeId.equals(other$knowledgeId)) {
                        break checkKnowledgeId;
                    }

                    return false;
                }

                checkTagId:
                {
                    Object this$tagId = this.getTagId();
                    Object other$tagId = other.getTagId();
                    if (this$tagId == null) {
                        if (other$tagId == null) {
                            break checkTagId;
                        }
                    } else if (this$tagId.equals(other$tagId)) {
                        break checkTagId;
                    }

                    return false;
                }

                Object this$approvalstatus = this.getApprovalstatus();
                Object other$approvalstatus = other.getApprovalstatus();
                if (this$approvalstatus == null) {
                    if (other$approvalstatus != null) {
                        return false;
                    }
                } else if (!this$approvalstatus.equals(other$approvalstatus)) {
                    return false;
                }

                checkExceptQuesId:
                {
                    Object this$exceptQuesId = this.getExceptQuesId();
                    Object other$exceptQuesId = other.getExceptQuesId();
                    if (this$exceptQuesId == null) {
                        if (other$exceptQuesId == null) {
                            break checkExceptQuesId;
                        }
                    } else if (this$exceptQuesId.equals(other$exceptQuesId)) {
                        break checkExceptQuesId;
                    }

                    return false;
                }

                checkOrderByRandom:
                {
                    Object this$orderByRandom = this.getOrderByRandom();
                    Object other$orderByRandom = other.getOrderByRandom();
                    if (this$orderByRandom == null) {
                        if (other$orderByRandom == null) {
                            break checkOrderByRandom;
                        }
                    } else if (this$orderByRandom.equals(other$orderByRandom)) {
                        break checkOrderByRandom;
                    }

                    return false;
                }

                checkDomainIdByQbank:
                {
                    Object this$domainIdByQbank = this.getDomainIdByQbank();
                    Object other$domainIdByQbank = other.getDomainIdByQbank();
                    if (this$domainIdByQbank == null) {
                        if (other$domainIdByQbank == null) {
                            break checkDomainIdByQbank;
                        }
                    } else if (this$domainIdByQbank.equals(other$domainIdByQbank)) {
                        break checkDomainIdByQbank;
                    }

                    return false;
                }

                // The bank list compares with List.equals, so order and duplicates count: [1, 2]
                // differs from [2, 1], and a list from setQbankId(5) equals one from setQbankIds
                // holding a single 5.
                Object this$qbankIds = this.getQbankIds();
                Object other$qbankIds = other.getQbankIds();
                if (this$qbankIds == null) {
                    if (other$qbankIds != null) {
                        return false;
                    }
                } else if (!this$qbankIds.equals(other$qbankIds)) {
                    return false;
                }

                // Strings compare exactly and case-sensitively here, so content and code must
                // match character for character even though they are described as fuzzy filters.
                checkContent:
                {
                    Object this$content = this.getContent();
                    Object other$content = other.getContent();
                    if (this$content == null) {
                        if (other$content == null) {
                            break checkContent;
                        }
                    } else if (this$content.equals(other$content)) {
                        break checkContent;
                    }

                    return false;
                }

                Object this$code = this.getCode();
                Object other$code = other.getCode();
                if (this$code == null) {
                    if (other$code != null) {
                        return false;
                    }
                } else if (!this$code.equals(other$code)) {
                    return false;
                }

                Object this$kw = this.getKw();
                Object other$kw = other.getKw();
                if (this$kw == null) {
                    if (other$kw != null) {
                        return false;
                    }
                } else if (!this$kw.equals(other$kw)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass that adds fields can override
     * it to stay unequal to plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExamQuestionQueryBO;
    }

    /**
     * Folds the same fields in the same order as equals: start at 1, then for each field result =
     * result*59 + hash, or 43 when null. With only questionId 2 set, the first step gives 59+2=61,
     * and each of the thirteen null fields then multiplies by 59 and adds 43, with int overflow
     * wrapping silently.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $questionId = this.getQuestionId();
        result = result * 59 + ($questionId == null ? 43 : $questionId.hashCode());
        Object $typeId = this.getTypeId();
        result = result * 59 + ($typeId == null ? 43 : $typeId.hashCode());
        Object $difficulty = this.getDifficulty();
        result = result * 59 + ($difficulty == null ? 43 : $difficulty.hashCode());
        Object $isvalId = this.getIsvalId();
        result = result * 59 + ($isvalId == null ? 43 : $isvalId.hashCode());
        Object $knowledgeId = this.getKnowledgeId();
        result = result * 59 + ($knowledgeId == null ? 43 : $knowledgeId.hashCode());
        Object $tagId = this.getTagId();
        result = result * 59 + ($tagId == null ? 43 : $tagId.hashCode());
        Object $approvalstatus = this.getApprovalstatus();
        result = result * 59 + ($approvalstatus == null ? 43 : $approvalstatus.hashCode());
        Object $exceptQuesId = this.getExceptQuesId();
        result = result * 59 + ($exceptQuesId == null ? 43 : $exceptQuesId.hashCode());
        Object $orderByRandom = this.getOrderByRandom();
        result = result * 59 + ($orderByRandom == null ? 43 : $orderByRandom.hashCode());
        Object $domainIdByQbank = this.getDomainIdByQbank();
        result = result * 59 + ($domainIdByQbank == null ? 43 : $domainIdByQbank.hashCode());
        // The list's hash depends on its current elements, so changing a stored list after using
        // this object as a map key or set element moves it to a different bucket.
        Object $qbankIds = this.getQbankIds();
        result = result * 59 + ($qbankIds == null ? 43 : $qbankIds.hashCode());
        Object $content = this.getContent();
        result = result * 59 + ($content == null ? 43 : $content.hashCode());
        Object $code = this.getCode();
        result = result * 59 + ($code == null ? 43 : $code.hashCode());
        Object $kw = this.getKw();
        result = result * 59 + ($kw == null ? 43 : $kw.hashCode());
        return result;
    }

    /**
     * Prints fields in declaration order, unlike equals and hashCode, and renders the list through
     * its own toString, for example qbankIds=[1, 2]; PageBO fields are left out because the
     * superclass toString is not called.
     */
    public String toString() {
        return "ExamQuestionQueryBO(qbankIds=" + this.getQbankIds() + ", questionId=" + this.getQuestionId() + ", typeId=" + this.getTypeId() + ", difficulty=" + this.getDifficulty() + ", content=" + this.getContent() + ", code=" + this.getCode() + ", kw=" + this.getKw() + ", isvalId=" + this.getIsvalId() + ", knowledgeId=" + this.getKnowledgeId() + ", tagId=" + this.getTagId() + ", approvalstatus=" + this.getApprovalstatus() + ", exceptQuesId=" + this.getExceptQuesId() + ", orderByRandom=" + this.getOrderByRandom() + ", domainIdByQbank=" + this.getDomainIdByQbank() + ")";
    }
}
