/*
 * Carries the filters for a paged exercise-arrangement query on top of the paging fields from
 * PageBO; Lombok @Data generates accessors, and two hand-written methods add a keyword alias and a
 * null-safe scope.
 */
package com.lorlanor.mng.exercise.exercisearrange.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@ApiModel(value = "练习安排查询BO")
@Data
public class ExerciseArrangeQueryBO extends PageBO {

    // 1. 标题模糊匹配查询
    @ApiModelProperty("标题模糊查询")
    private String title;


    /**
     * Parsed in GMT+8, so a given day means midnight of that day in that zone, whatever the
     * server's zone.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty("创建日期begin")
    private Date createdateBegin;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty("创建日期end")
    private Date createdateEnd;

    @ApiModelProperty("是否公开")
    private Integer isopen;

    @ApiModelProperty("状态~1:已发布;0:未发布")
    private Integer status;

    @ApiModelProperty("练习类型取值范围：题库式练习1, 考试式练习2, 每日一练3, 错题集4, 收藏夹5, 每周一练6, 每月一练7")
    private Integer exercisetype;

    @ApiModelProperty("所属域")
    private Long domainId;
    /**
     * Primitive, so it is false when not supplied.
     */
    @ApiModelProperty("是否包含下级域")
    private boolean domainIdIncSub;

    @ApiModelProperty("关联类型(默认null/0常规练习、非关联类练习, -1全部练习, 其他值关联类练习...)")
    private Integer businesstype;

    @ApiModelProperty("关联业务id")
    private Long businessId;

    @ApiModelProperty("查询范围1:全部,2:进行中,3:已结束")
    private Integer scope;

    /**
     * A kw value lands in title, overwriting any title bound earlier.
     */
    @ApiModelProperty(value = "标题模糊查询")
    public void setKw(String kw) {
        this.title = kw;
    }

    @ApiModelProperty(value = "返回非空scope(如果scope==null，则返回0)")
    public int getScopeInt() {
        if (this.scope == null)
            return 0;
        else
            return this.scope;
    }
}
