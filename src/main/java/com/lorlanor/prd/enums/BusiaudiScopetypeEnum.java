/*
 * Lists the scope types as organization including or excluding sub-departments, user group and
 * single user, each with a display name and an integer code from 1 to 4.
 */
package com.lorlanor.prd.enums;

public enum BusiaudiScopetypeEnum {

    // 机构（包含子部门）
    BUSIAUDI_SCOPETYPE_ORG_INCLUDESUB("机构（包含子部门）",1),
    // 机构（不包含子部门）
    BUSIAUDI_SCOPETYPE_ORG_NOT_INCLUDESUB("机构（不包含子部门）",2),
    // 用户组
    BUSIAUDI_SCOPETYPE_GROUP("用户组",3),
    // 单个用户
    BUSIAUDI_SCOPETYPE_USER("单个用户",4);


    private String name;
    /**
     * Boxed Integer, unlike the primitive int in EnrollEnum.
     */
    private Integer value;

    BusiaudiScopetypeEnum(String name, Integer value) {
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
