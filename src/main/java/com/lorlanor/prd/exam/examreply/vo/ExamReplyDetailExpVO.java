/*
 * Row model for the Excel export of answer details, with one field per column of the header named
 * in its ExcelProperty annotation. Lombok @Data generates the accessors, except getAgentString,
 * which is written by hand. That method derives the answer-terminal column text from the ismobile
 * code instead of returning its own field.
 */
package com.lorlanor.prd.exam.examreply.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import com.lorlanor.prd.exam.util.ExcelDateConvert;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

/**
 * [作答明细-Excel导出VO]
 */
@Data
@ApiModel(value = "作答明细-Excel导出VO")
public class ExamReplyDetailExpVO extends BaseExcelModel {
    /** 考试名称 **/
    @ExcelProperty(value = "考试名称")
    private String arrangeTitle;
    /** 考生姓名 **/
    @ExcelProperty(value = "考生姓名")
    private String realname;
    /** 用户编号 **/
    @ExcelProperty(value = "用户编号")
    private String usercode;
    /** 所属机构 **/
    @ExcelProperty(value = "所属机构")
    private String orgFullname;
    /** 试卷名称 **/
    @ExcelProperty(value = "试卷名称")
    private String paperTitle;
    /** 题型名称 **/
    @ExcelProperty(value = "题型名称")
    private String questionTypename;
    /** 题干 **/
    @ExcelProperty(value = "题干")
    private String questionContent;
    /** 选项 **/
    @ExcelProperty(value = "选项")
    private String questionChoices;
    /** 正确答案 **/
    @ExcelProperty(value = "正确答案")
    private String questionAnswer;
    /** 用户得分 **/
    @ExcelProperty(value = "用户得分")
    private Double userscore;
    /** 用户作答 **/
    @ExcelProperty(value = "用户作答")
    private String useranswer;
    /** 回答时间 **/
    @ExcelProperty(value = "回答时间", converter = ExcelDateConvert.class)
    private Date answerdate;
    /** 作答终端：微信：2  App：1   PC：0  默认null算PC **/
    @ApiModelProperty(value = "作答终端：微信：2  App：1   PC：0  默认null算PC")
    private Integer ismobile;

    /**
     * Whatever is stored here is ignored by getAgentString, which always derives its text from
     * ismobile.
     */
    @ExcelProperty(value = "作答终端")
    private String agentString;


    /**
     * Because this getter is declared explicitly, Lombok does not generate one. It maps ismobile
     * as follows: null or 0 gives "PC", 1 gives "APP", 2 gives "微信", and any other value, such as
     * 3, gives an empty string.
     */
    public String getAgentString() {
        if( ismobile==null|| ismobile==0 ) return "PC";
        if( ismobile==1 )return "APP";
        if( ismobile==2 )return "微信";
        return "";
    }

}
