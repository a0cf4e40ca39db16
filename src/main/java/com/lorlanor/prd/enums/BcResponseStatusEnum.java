/*
 * Defines the error statuses reported by the enrollment, page-template publishing and
 * rule-evaluation code. Each constant pairs a numeric status with a string code and a message, and
 * exposes them through the IRespStatusEnum getters.
 */
package com.lorlanor.prd.enums;

import com.lorlanor.prd.base.model.IRespStatusEnum;

public enum BcResponseStatusEnum implements IRespStatusEnum {

    /**
     * The statuses fall in groups: 110x for enrollment, 112x for template publishing and 120x for
     * rules. Each string code is "BC_" followed by the numeric status, so the two must change
     * together.
     */
    ENROLL_NOT_EXISTS(1101, "BC_1101", "指定报名不存在！"),
    ENROLLUSER_LIMITNUM_MAXERROR(1102, "BC_1102", "报名用户人数超过限制人数！"),
    ENROLL_NOT_IN_VALID_TIME(1103, "BC_1103", "不在报名起止时间范围之内！"),
    ENROLL_REPEATED(1104, "BC_1104", "不能重复报名！"),
    ENROLL_COPY_EXISTS(1105, "BC_1105", "被复制的报名已经存在! "),
    ENROLL_USER_RULE_NOT_SATISFY(1106, "BC_1106", "用户不满足报名条件"),
    BUSIPAGETPL_ALREADY_PUBLISH(1121, "BC_1121", "模板已经发布了！"),
    BUSIPAGETPL_PUBLISH_NOT_VALID(1122, "BC_1122", "相同业务id和type下已经有模板发布了！"),
    RULE_NOT_EXIST_OR_STATUS_OFF(1200, "BC_1200", "规则不存在或未启用"),
    RULE_EXPRESSION_NOT_VALID(1201, "BC_1201", "规则表达式不合法"),
    RULE_PARAM_NOT_EXIST(1202, "BC_1202", "规则参数不存在"),
    RULE_RELATION_NOT_EXIST_OR_NOT_VALID(1203, "BC_1203", "规则运算关系不存在或不适用"),
    RULE_OUTER_GET_ERROR(1204, "BC_1204", "获取外部规则计算器失败"),
    RULE_TYPE_ERROR(1205, "BC_1205", "规则类型错误"),
    RULE_TOKEN_ERROR(1206, "BC_1206", "计算Token错误");
    BcResponseStatusEnum(Integer status, String code, String msg) {
        this.status = status;
        this.code = code;
        this.msg = msg;
    }

    /**
     * Set only by the constructor and never reassigned in the shown code, so each constant's
     * values stay fixed.
     */
    private Integer status;
    private String code;
    private String msg;

    public Integer getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }


}
