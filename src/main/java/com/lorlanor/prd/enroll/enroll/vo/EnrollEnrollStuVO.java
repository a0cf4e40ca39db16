/*
 * Presents one enrollment to a learner: its id, title, enrollment window, note, publish flag and
 * cancellation rules. Whether enrollment is still open is computed from the current time rather
 * than stored.
 */
package com.lorlanor.prd.enroll.enroll.vo;

import com.lorlanor.common.util.DateUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@ApiModel("学员报名VO")
@Data
public class EnrollEnrollStuVO implements Serializable {

    private static final long serialVersionUID = -8710487997281412007L;


    @ApiModelProperty("报名Id")
    private Long enrollId;

    @ApiModelProperty("标题")
    private String title;

    @ApiModelProperty("报名开始时间")
    private Date begintime;

    @ApiModelProperty("报名截止时间")
    private Date endtime;

    @ApiModelProperty("报名说明")
    private String note;

    @ApiModelProperty("发布状态~1:已发布,0:未发布")
    private Integer status;

    @ApiModelProperty("是否允许取消报名，1：是；0：否")
    private Integer isallowcancel;

    @ApiModelProperty("取消报名截止日期")
    private Date cancelenddate;

    /**
     * Lombok's generated equals, hashCode and toString read this field through its getter, so they
     * see the computed value.
     */
    @ApiModelProperty("报名状态, 1:报名中,2:报名结束")
    private Integer enrollStatus;

    // Derived from the current time and the enrollment window; the stored field is ignored
    public Integer getEnrollStatus() {
        // Reads the clock on every call, so the same object can return 1 and later 2. A time
        // before the window opens also yields 2.
        Date now = new Date();
        if (DateUtil.isContainDate(now, begintime, endtime)) {
            return 1;
        } else {
            return 2;
        }
    }
}
