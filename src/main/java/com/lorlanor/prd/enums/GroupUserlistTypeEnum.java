/*
 * Codes a group user list as a whitelist with 0 or a blacklist with 1.
 */
package com.lorlanor.prd.enums;


public enum GroupUserlistTypeEnum {

    WHITE(0),
    BLACK(1);

    private int value;

    public int getValue() {
        return value;
    }

    private GroupUserlistTypeEnum(int value) {
        this.value = value;
    }
}
