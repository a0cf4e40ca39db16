/*
 * Carries one reading record to the client: the question and its type, the reader or parallel
 * readers, the reviewer, the score and the comment. Lombok generates the accessors, but the
 * hand-written readstatus getter replaces the generated one, so a status that was never set reads
 * as unread.
 */
package com.lorlanor.prd.exam.examquestionread.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * ExamArrangeQuestionReader阅卷明细VO
 *
 */
@ApiModel("阅卷明细VO")
@Data
public class ExamArrangeQuestionReaderDetailVO implements Serializable{
    
    /**阅卷方式：0按试题阅卷(普通)，1整版阅卷(没用到的项目，请忽略)，2按试题阅卷(权重-也称平行阅卷)，3线下阅卷(线下批阅后再导入)*/
    @ApiModelProperty("阅卷方式：0按试题阅卷(普通)，1整版阅卷(没用到的项目，请忽略)，2按试题阅卷(权重-也称平行阅卷)，3线下阅卷(线下批阅后再导入)")
    private Integer tchreadtype;

    /**阅卷编号*/
    @ApiModelProperty("阅卷编号")
    private Long replyId;

    /**试题id*/
    @ApiModelProperty("试题id")
    private Long questionId;
    
    /**试题题干*/
    @ApiModelProperty("试题题干")
    private String content;
    
    /**题型id*/
    @ApiModelProperty("题型id")
    private Long typeId;
    
    /**题型名称*/
    @ApiModelProperty("题型名称")
    private String typeName;

    /**阅卷人s---权重阅卷有效*/
    @ApiModelProperty("阅卷人s---权重阅卷有效")
    private List<ReplyReadVO> readers;

    /**阅卷人id---非权重阅卷有效*/
    @ApiModelProperty("阅卷人id---非权重阅卷有效")
    private Long readerId;
    
    /**阅卷人姓名---非权重阅卷有效*/
    @ApiModelProperty("阅卷人姓名---非权重阅卷有效")
    private String readername;

    /**复审人id*/
    @ApiModelProperty("复审人id")
    private Long reviewerId;
    
    /**复审人姓名*/
    @ApiModelProperty("复审人姓名")
    private String reviewername;

    /**阅卷状态: 0：未阅，1：已阅，其他值：锁定*/
    @ApiModelProperty("阅卷状态: 0：未阅，1：已阅，其他值：锁定")
    private Long readstatus;
    
    /**
     * Lombok does not generate a getter when one with this name already exists, so JSON output
     * reads the status through this method.
     */
    @ApiModelProperty("阅卷状态: 0：未阅，1：已阅，其他值：锁定")
    public Long getReadstatus() {
        // A null status becomes 0L, unread, so clients never receive null here.
        if (readstatus == null) {
            return 0L;
        }
        
        // Any other value, locked ones included, passes through unchanged.
        return readstatus;
    }

    /**用户得分*/
	@ApiModelProperty("用户得分")
    private Double userscore;
    
    /**评语*/
	@ApiModelProperty("评语")
    private String evaluate;

}
