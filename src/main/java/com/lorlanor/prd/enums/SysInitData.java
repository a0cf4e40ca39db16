/*
 * Holds fixed ids of seed records, such as the roots of the organization, position and
 * resource-category trees, the admin user and the system-admin role, plus a page-size cap of 1000.
 */
package com.lorlanor.prd.enums;

public enum SysInitData {

    ORG_ROOT("机构根Id",9002),

    POSITION_ROOT("岗位根Id",9000),

    RESOURCECATEGORY_LESSON_ROOT("资源课程根Id",1000),

    RESOURCECATEGORY_DOCUMENT_ROOT("资源文档根Id",1001),

    RESOURCECATEGORY_QA_ROOT("资源问答根Id",1002),

    RESOURCECATEGORY_RESPKG_ROOT("资源专题根Id",1003),

    RESOURCECATEGORY_GOODS_ROOT("资源商品根Id",1004),

    RESOURCECATEGORY_ZNPL_ROOT("资源智能陪练根Id",1005),

    RESOURCECATEGORY_TAG_ROOT("资源标签根Id",1006),

    ADMIN_ID("admin用户Id",101),

    /**
     * This shares 1001 with RESOURCECATEGORY_DOCUMENT_ROOT, so the numeric value alone does not
     * identify a constant.
     */
    ROLE_SYSADMIN("系统管理员角色Id",1001),

    MAX_PAGESIZE("每页最大行数", 1000),
    ;

    private String name;
    private long value;

    private SysInitData(String name, long value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getValue() {
        return value;
    }

    /**
     * Takes an int that widens into the long field, so values beyond the int range cannot be set
     * through this method.
     */
    public void setValue(int value) {
        this.value = value;
    }

}
