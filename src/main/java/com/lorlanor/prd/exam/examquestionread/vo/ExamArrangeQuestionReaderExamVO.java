/*
 * Describes one exam in the subjective-question reading lists: its title, question count, time
 * window formatted in GMT+8, subject and teacher reading mode. Alongside the Lombok accessors, it
 * exposes the reading mode as a primitive int.
 */
package com.lorlanor.prd.exam.examquestionread.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * ExamArrangeQuestionReader 主观题试题查询数据VO - 考试VO
 *
 */
@ApiModel("主观题试题查询数据VO - 考试VO")
@Data
public class ExamArrangeQuestionReaderExamVO implements Serializable{
	/**所属考试id*/
	@ApiModelProperty("所属考试id")
    private Long arrangeId;
	
    /**所属考试名称*/
    @ApiModelProperty("所属考试名称")
    private String arrangeTitle;
    
    /**试题数量*/
    @ApiModelProperty("试题数量")
    private Long questionNum;
    
    /**考试开始时间*/
    @ApiModelProperty("考试开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date arrangeBegintime;
    
    /**考试结束时间*/
    @ApiModelProperty("考试开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date arrangeEndtime;
    
    /**所属科目名称*/
    @ApiModelProperty("所属科目名称")
    private String subjectName;
    
    /**教师阅卷方式：0按试题阅卷，1整版阅卷*/
    @ApiModelProperty("教师阅卷方式：0按试题阅卷，1整版阅卷")
    private Integer tchreadtype;
    
    /**
     * Jackson treats this public getter as a separate tchreadtypeInt property, while the generated
     * getTchreadtype still returns the raw Integer, which may be null.
     */
    @ApiModelProperty("教师阅卷方式：0按试题阅卷，1整版阅卷---返回值int确保不是null")
    public int getTchreadtypeInt() {
        // A null mode maps to 0, reading by question, so callers can compare or switch without
        // unboxing null.
        if (tchreadtype == null) {
            return 0;
        }
        else {
            return tchreadtype;
        }
    }
}
