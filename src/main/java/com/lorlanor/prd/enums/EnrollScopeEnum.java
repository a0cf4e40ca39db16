package com.lorlanor.prd.enums;

/**
 * Entity types of an enroll scope (entitytype): 1 user, 2 org, 3 domain, 4 position.
 */
public enum EnrollScopeEnum {
    // 用户
    USER("用户", 1),
    // 机构
    ORG("机构", 2),
    // 域
    DOMAIN("域", 3),
    // 岗位
    POSITION("岗位", 4);

    private String name;
    private Integer value;

    EnrollScopeEnum(String name, Integer value) {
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
