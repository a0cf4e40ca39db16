/*
 * Enumerates a user's enrollment states (pending approval, succeeded, rejected, approved,
 * cancelled), each with a display name and an int code from 0 to 4.
 */
package com.lorlanor.prd.enums;

public enum EnrollEnum {

    //已报名,未审批
    USER_AUDIT_STATUS_ENROLL("已报名,未审批" ,0),
    //报名成功
    USER_AUDIT_STATUS_ENROLLSUCCESS("报名成功" ,1),
    // 报名用户审批不通过
    USER_AUDIT_STATUS_NOTPASS("报名用户审批不通过",2),
    // 报名用户审批通过
    USER_AUDIT_STATUS_PASS("报名用户审批通过",3),
    //取消报名
    USER_AUDIT_STATUS_CANCEL("报名用户取消报名",4);


    private String name ;
    /**
     * Primitive int, so getValue never returns null.
     */
    private int value ;

    EnrollEnum(String name , int value){
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public int getValue() {
        return this.value;
    }
}
