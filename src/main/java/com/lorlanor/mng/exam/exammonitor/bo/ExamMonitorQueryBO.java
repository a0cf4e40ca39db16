/*
 * Carries the filters for a paged exam-monitoring query: exam and answer-sheet ids, a status
 * keyword, staff number, name, organisation scope, minimum counts of jump answers and cheating
 * events, and shared user conditions. Exam ids can also move as one comma-joined string through
 * the paired getter and setter.
 */
package com.lorlanor.mng.exam.exammonitor.bo;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.inc.IncUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 考试监控查询BO
 */
@Data
@ApiModel("考试监控查询BO")
public class ExamMonitorQueryBO extends PageBO {

    @ApiModelProperty("考试ids")
    private List<Long> arrangeIds;

    @ApiModelProperty("答卷ids")
    private List<Long> resultIds;

    @ApiModelProperty("状态筛选[examIng,noEnter,complete,pause]")
    private String strStatus;

    @ApiModelProperty("工号")
    private String usercode;

    @ApiModelProperty("姓名")
    private String realname;

    @ApiModelProperty("机构id")
    private Long orgId;

    @ApiModelProperty("是否包含下级机构")
    private boolean orgIdIncSub;

    @ApiModelProperty("跳跃作答（大于等于）")
    private Integer geJumpreply;

    @ApiModelProperty("有作弊行为的（大于等于）")
    private Integer geCheatcount;

    @ApiModelProperty("各业务用户查询公用查询条件类")
    private IncUser incUser;

    /**
     * Builds the string form of arrangeIds with a comma separator, passing each id unchanged as
     * the mapping function.
     */
    public String getArrangeIdListString() {
        return IdUtil.getIdStrs(arrangeIds, ",", id -> id);
    }

    /**
     * Null or empty input keeps arrangeIds as it was instead of clearing it.
     */
    public void setArrangeIdListString(String str) {
        if (str != null && !str.isEmpty()) {
            this.arrangeIds = IdUtil.getIds(str, ",");
        }
    }
}
