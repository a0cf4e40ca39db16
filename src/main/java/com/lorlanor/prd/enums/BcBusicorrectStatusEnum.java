package com.lorlanor.prd.enums;

/**
 * Handling status of a correction: new reports start at 0, the management side marks them true
 * or false.
 */
public enum BcBusicorrectStatusEnum {
    // 未处理
    UNTREATED("未处理", 0),
    // 反馈属实
    TRUE("反馈属实", 1),
    // 反馈不属实
    FALSE("反馈不属实", 2);

    private String name;
    private Integer value;

    BcBusicorrectStatusEnum(String name, Integer value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public Integer getValue() {
        return this.value;
    }
}
