/*
 * Maps each resource kind, plus a temporary "other" tag category, to a display name and a long id.
 */
package com.lorlanor.prd.enums;

/**
 * 资源分类枚举
 */
public enum ResourcecategoryEnum {
    // 课程
    LESSON("课程", 1000L),
    // 文档
    DOCUMENT("文档", 1001L),
    // 问答
    Q_AND_A("问答", 1002L),
    // 专题
    RESPKG("专题", 1003L),
    // 商品
    GOODS("商品", 1004L),
    // 智能陪练
    AI("智能陪练", 1005L),
    // 标签
    TAG("标签", 1006L),
    // 标签临时(其它)分类
    TAG_OTHER("标签临时(其它)分类", 6001L);
    private String name;
    private long value;
    ResourcecategoryEnum(String name, long value) {
        this.name=name;
        this.value=value;
    }
    public String getName() {
        return this.name;
    }
    /**
     * Autoboxes the primitive field into a Long, so the result is never null.
     */
    public Long getValue() {
        return this.value;
    }

}
