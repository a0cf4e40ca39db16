package com.lorlanor.prd.enums;

/**
 * Folders, relative to the resource folder, where the points module stores uploaded files.
 */
public enum BusPointUploadFileEnum {
    // 积分等级图片
    BUSPOINT_POINTRANKPIC("积分等级图片", "buspoint/pointrank/");

    private String name;
    private String path;

    BusPointUploadFileEnum(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }
}
