/*
 * Carries one bank question to the client as JSON, with child questions nested in children, and
 * turns its own lists into the id lists and prop BOs that the update side takes. Lombok @Data
 * supplies accessors for every field. Jackson writes getBasicType as a basicType property. The
 * three @JsonIgnore getters stay out of the JSON, and each call builds a new list from the current
 * fields. Null source lists give empty results rather than null.
 */
package com.lorlanor.prd.exam.examquestion.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuesPropBO;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemVO;
import com.lorlanor.prd.exam.examquestion.bean.ExamQuestionBlankDTO;
import com.lorlanor.prd.exam.examquestion.bean.ExamQuestionChoiceDTO;
import com.lorlanor.prd.exam.examtag.vo.ExamTagVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 试题VO: a bank question as the question list and detail show it, with its choices, blanks,
 * knowledge, tags, custom props and child questions.
 */
@ApiModel("试题VO")
@Data
public class ExamQuestionVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("试题id")
    private Long questionId;

    @ApiModelProperty("父试题id")
    private Long parentId;

    @ApiModelProperty("试题编号")
    private String code;

    @ApiModelProperty("题型id")
    private Long typeId;

    @ApiModelProperty("题型名称")
    private String typeName;

    @ApiModelProperty("题干-富文本")
    private String content;

    @ApiModelProperty("题干-纯文本")
    private String briefcontent;

    @ApiModelProperty("难度 5:难;4:较难;3:中;2:较易;1:易")
    private Integer difficulty;

    @ApiModelProperty("区分度")
    private Integer difference;

    @ApiModelProperty("认知度")
    private Integer coginze;

    @ApiModelProperty("建议分值")
    private Double score;

    @ApiModelProperty("答题时间")
    private Double answertime;

    @ApiModelProperty("正确答案")
    private String answer;

    @ApiModelProperty("教师详解")
    private String detailanswer;

    @ApiModelProperty("选项是否打乱")
    private Integer isdisorder;

    @ApiModelProperty("有效1，无效0")
    private Integer isvalId;

    /**
     * Jackson writes and reads this as a day in GMT+8, so the time of day is dropped from the
     * JSON, and a parsed value is midnight GMT+8; expirydate behaves the same.
     */
    @ApiModelProperty("生效日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date effectivedate;

    @ApiModelProperty("失效日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date expirydate;

    @ApiModelProperty("试题审核状态")
    private Integer approvalstatus;

    @ApiModelProperty("使用次数")
    private Integer usecount;

    @ApiModelProperty("所属域")
    private Long domainId;

    @ApiModelProperty("创建人id")
    private Long creatorId;

    @ApiModelProperty("创建人姓名")
    private String creatorName;

    /**
     * Unlike the two validity dates, this and modifydate keep the time down to the second.
     */
    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createdate;

    @ApiModelProperty("修改时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date modifydate;

    @ApiModelProperty("选项---选择题、排序题")
    private List<ExamQuestionChoiceDTO> choices;

    @ApiModelProperty("空格---填空题")
    private List<ExamQuestionBlankDTO> blanks;

    @ApiModelProperty("选项---连线题左侧")
    private List<ExamQuestionChoiceDTO> choiceABCs;

    @ApiModelProperty("选项---连线题右侧")
    private List<ExamQuestionChoiceDTO> choice123s;

    @ApiModelProperty("知识点s")
    private List<ExamCategoryItemVO> knowledges;

    @ApiModelProperty("标签s")
    private List<ExamTagVO> tags;

    @ApiModelProperty("自定义属性s")
    private List<ExamQuesPropVO> props;

    /**
     * Because of the wildcard, the list can hold subclasses of this VO, but code holding it
     * through this type can add nothing but null.
     */
    @ApiModelProperty("子试题s")
    private List<? extends ExamQuestionVO> children;

    @ApiModelProperty("题型基础类型")
    public int getBasicType() {
        // A question with no type id yet reports basic type 0 instead of failing on unboxing.
        if (this.typeId == null) {
            return 0;
        }
        // The basic type is the last two decimal digits of typeId: typeId 203 gives 3, and 1015
        // gives 15.
        return (int) (this.typeId % 100L);
    }

    /** Ids of the knowledge items. */
    @JsonIgnore
    public List<Long> getKnowledgeIds() {
        List<Long> ids = new ArrayList<>();
        // The null test sits in the loop condition, so a null knowledges list ends the loop at
        // once and an empty list is returned. Ids keep the list order, and duplicates are kept.
        for (int i = 0; knowledges != null && i < knowledges.size(); i++) {
            ids.add(knowledges.get(i).getItemId());
        }
        return ids;
    }

    /** Ids of the tags. */
    @JsonIgnore
    public List<Long> getTagIds() {
        List<Long> ids = new ArrayList<>();
        // Same pattern as getKnowledgeIds: a null tags list yields an empty list, and ids keep
        // list order.
        for (int i = 0; tags != null && i < tags.size(); i++) {
            ids.add(tags.get(i).getTagId());
        }
        return ids;
    }

    /** The custom props in the form the question's update takes: one BO per category with its item ids. */
    @JsonIgnore
    public List<ExamQuesPropBO> getExamQuesPropBOs() {
        List<ExamQuesPropBO> bos = new ArrayList<>();
        // One BO per props entry, in list order. Two entries with the same categoryId give two
        // BOs; they are not merged.
        for (int i = 0; props != null && i < props.size(); i++) {
            ExamQuesPropBO bo = new ExamQuesPropBO();
            bo.setCategoryId(props.get(i).getCategoryId());
            List<Long> propIds = new ArrayList<>();
            List<ExamCategoryItemVO> items = props.get(i).getItems();
            // When a prop has no items list, its BO still gets an empty propIds list, never null.
            for (int j = 0; items != null && j < items.size(); j++) {
                propIds.add(items.get(j).getItemId());
            }
            bo.setPropIds(propIds);
            bos.add(bo);
        }
        return bos;
    }
}
