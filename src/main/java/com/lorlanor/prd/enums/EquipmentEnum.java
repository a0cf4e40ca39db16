package com.lorlanor.prd.enums;

/**
 * Device kinds of a request, from the gateway's ismobile header.
 */
public enum EquipmentEnum {
    PC("电脑", 1),
    MOBILE("移动设备", 2);

    private String name;
    private int index;

    EquipmentEnum(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
