/*
 * Carries one answer record for a single question, with the exam, paper and question titles beside
 * the user's answer, score and answer time, on top of the fields inherited from ExamResultVO.
 * Lombok @Data writes the accessors, and its equals and hashCode compare only the fields declared
 * here, not the inherited ones.
 */
package com.lorlanor.prd.exam.examreply.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorlanor.prd.exam.examresult.vo.ExamResultVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @ClassName: ExamReplyDetailVO
 * @Description: 作答明细VO
 * 
 */
@Data
@ApiModel(value = "作答明细VO")
public class ExamReplyDetailVO extends ExamResultVO {
    
    @ApiModelProperty(value = "作答id")
    private Long replyId;
    
    @ApiModelProperty(value = "考试名称")
    private String arrangeTitle;
    
    @ApiModelProperty(value = "试卷id")
    private Long paperId;
    
    @ApiModelProperty(value = "试卷名称")
    private String paperTitle;
    
    @ApiModelProperty(value = "试题id")
    private Long questionId;
    
    @ApiModelProperty(value = "题型名称")
    private String questionTypename;
    
    @ApiModelProperty(value = "题干")
    private String questionContent;
    
    @ApiModelProperty(value = "选项")
    private String questionChoices;
    
    @ApiModelProperty(value = "正确答案")
    private String questionAnswer;
    
    @ApiModelProperty(value = "用户作答")
    private String useranswer;
    
    @ApiModelProperty(value = "用户得分")
    private Double userscore;
    
    /**
     * JSON output writes answerdate as text in the GMT+8 zone, so an instant of 00:30 UTC appears
     * as 08:30 that day.
     */
    @ApiModelProperty(value = "回答时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    private Date answerdate;
    
    /**
     * lobId is left out of JSON both when it is written and when it is read, so clients never see
     * or set it.
     */
    @ApiModelProperty(value = "作答大字段id")
    @JsonIgnore
    private Long lobId;
}
