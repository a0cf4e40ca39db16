package com.lorlanor.prd.enums;

/**
 * Client kinds named by the agentType request header: pc, wx (WeChat), anything else the app.
 */
public enum AgentTypeEnum {
    PC("电脑端", 1),
    APP("移动应用", 2),
    WECHAT("微信", 3);

    private String name;
    private int index;

    AgentTypeEnum(String name, int index) {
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
