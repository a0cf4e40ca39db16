/*
 * Codes group member kinds: 0 for a user, 1 for an organization without its sub-organizations, 2
 * for one including them.
 */
package com.lorlanor.prd.enums;


public enum GroupMemberTypeEnum {

    USER(0),
    ORG_NOT_INCLUDE_SUB(1),
    ORG_INCLUDE_SUB(2);

    private Integer value;

    public Integer getValue() {
        return value;
    }

    private GroupMemberTypeEnum(Integer value) {
        this.value = value;
    }
}
