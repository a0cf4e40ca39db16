/*
 * Pairs each client project with a display name and a lowercase key; the key mostly repeats the
 * constant name, but BEIJINGBANK uses bjbank.
 */
package com.lorlanor.prd.enums;


public enum ProjectnameEnum {

    XINHUA("新华保险","xinhua"),
    ZHONGXIN("中信银行","zhongxin"),
    RENBAOSHOUXIAN("人保寿险","renbaoshouxian"),
    MINSHENG("民生银行","minsheng"),
    ZHONGHUIBAOXIAN("中汇保险","zhonghuibaoxian"),
    HUAXIABANK("华夏银行","huaxiabank"),
    BEIJINGBANK("北京银行","bjbank"),
    PUFABANK("浦发银行","pufabank");




    /**
     * Both fields can be changed through setters, which changes the shared constant for all
     * callers.
     */
    private String name;
    private String value;


    private ProjectnameEnum(String name,String value) {
        this. name=name;
        this. value=value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


}
