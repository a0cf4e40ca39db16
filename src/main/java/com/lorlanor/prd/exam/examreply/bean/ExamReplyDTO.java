/*
 * Bundles a set of answer records with their attachments, so both travel together in one object.
 */
package com.lorlanor.prd.exam.examreply.bean;

import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.model.ExamReplyattach;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@ApiModel("用户作答DTO-带大字段")
@Data
public class ExamReplyDTO {

    @ApiModelProperty("作答s")
    private List<ExamReply> replies;

    @ApiModelProperty("作答附件s")
    private List<ExamReplyattach> attaches;

    /**
     * Keeps the given list references as they are, without copying them or checking for null.
     */
    public ExamReplyDTO(List<ExamReply> replies, List<ExamReplyattach> attaches) {
        this.replies = replies;
        this.attaches = attaches;
    }
}
