/*
 * Describes an exam paper for API output: identity, publish status, how it was composed, subject,
 * domain, creator and sharing settings. Lombok generates the accessors. Two hand-written getters
 * compute the sharing switches from sharetosubcorp and shareVOs, so Jackson writes those switches
 * as properties that have no backing fields.
 */
package com.lorlanor.mng.exam.exampaper.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.exam.examshare.vo.ExamShareresourceVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@ApiModel("试卷VO")
@Data
public class ExamPaperVO {

    @ApiModelProperty("试卷id")
    private Long paperId;

    @ApiModelProperty("试卷名称/标题")
    private String title;

    @ApiModelProperty("状态：1发布，0未发布")
    private Integer status;

    @ApiModelProperty("试卷类型：固定试卷1，按题型组卷2，按难度组卷3，按难度知识点组卷4，自由组卷6")
    private Integer papermethod;

    @ApiModelProperty("满分")
    private Integer fullmark;

    @ApiModelProperty("所属科目id")
    private Long subjectId;

    @ApiModelProperty("所属科目名称")
    private String subjectName;

    @ApiModelProperty("域id")
    private Long domainId;

    @ApiModelProperty("所属域")
    private String domainName;

    @ApiModelProperty("创建人id")
    private Long creatorId;

    @ApiModelProperty("创建人")
    private String creatorName;

    @ApiModelProperty("作者/出题人")
    private String authorname;

    @ApiModelProperty("试卷描述")
    private String notes;

    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date createdate;

    @ApiModelProperty("是否共享给下级：1共享，0不共享")
    private Integer sharetosubcorp;

    @ApiModelProperty("开关：是否启用共享~1:启用,0:不启用")
    public Integer getIssetshare() {
        // Any positive value counts as on, not only 1, and null counts as off.
        boolean b1 = sharetosubcorp != null && sharetosubcorp > 0;
        boolean b2 = shareVOs != null && shareVOs.size() > 0;
        // For example, sharetosubcorp 0 with one share entry gives 1, while null with an empty
        // list gives 0.
        return (b1 || b2) ? 1 : 0;
    }

    @ApiModelProperty("开关：是否启用共享给指定域~1:启用,0:不启用")
    public Integer getIssetsharedomain() {
        // Only the domain share list matters here, so sharetosubcorp 1 with no entries gives
        // issetshare 1 but issetsharedomain 0.
        boolean b2 = shareVOs != null && shareVOs.size() > 0;
        return b2 ? 1 : 0;
    }

    @ApiModelProperty("试卷共享")
    private List<ExamShareresourceVO> shareVOs;
}
