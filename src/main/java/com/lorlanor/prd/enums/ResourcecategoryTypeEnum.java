package com.lorlanor.prd.enums;

/**
 * 资源分类枚举
 */
public enum ResourcecategoryTypeEnum {
    // 课程
    LESSON("课程", "1"),
    //  文档
    DOCUMENT("文档", "2"),
    //  问答
    QA("问答", "3"),
    //  专题
    RESPKG("专题", "4"),
    // 商品
    GOODS("商品", "5"),
    // 智能陪练
    AI("智能陪练", "6"),
    // 标签
    TAG("标签", "7"),
    // 专区 -- 课程
    SPZ_LESSON("专区课程", "21"),
    // 专区 -- 专题
    SPZ_RESPKG("专区专题", "22"),
    // 专区 -- 文档
    SPZ_DOCUMENT("专区文档", "23"),
    /**
     * Values are strings, and the special-zone types jump from "7" to "21". Compare by getValue,
     * not ordinal(). The trailing comma lets new constants be appended.
     */
    ;

    private String name;
    private String value;
    ResourcecategoryTypeEnum(String name, String value) {
        this.name=name;
        this.value=value;
    }
    public String getName() {
        return this.name;
    }
    public String getValue() {
        return this.value;
    }

}
