/*
 * Bundles an exam's materials switch state with one notice document and a list of further
 * documents, so one object carries all its materials.
 */
package com.lorlanor.mng.exam.examdocuments.vo;

import com.lorlanor.prd.exam.examdocuments.vo.ExamDocumentsVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 考试资料信息VO
 */
@Data
@ApiModel("考试资料信息VO")
public class ExamDocsInfoVO {

    @ApiModelProperty("开关状态")
    private ExamDocumentsStateVO state;

    @ApiModelProperty("考试资料--通知")
    private ExamDocumentsVO noticeDoc;

    /**
     * Holds any number of entries, unlike the single notice document.
     */
    @ApiModelProperty("考试资料--相关资料")
    private List<ExamDocumentsVO> otherDocs;
}
