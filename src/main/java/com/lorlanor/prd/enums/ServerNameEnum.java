/*
 * Names the backend services, each with a display label and a camel-case identifier ending in
 * Service; for example, SVR_NAME_TP maps to trainprojectService.
 */
package com.lorlanor.prd.enums;

public enum ServerNameEnum {

    SVR_NAME_TMS("tms服务", "tmsService"),
    SVR_NAME_COMMUNITY("社区服务", "communityService"),
    SVR_NAME_AI("智能陪练服务", "aiService"),
    SVR_NAME_CORE("核服务", "coreService"),
    SVR_NAME_RESCOM("组件服务", "rescomService"),
	SVR_NAME_TP("培训班服务", "trainprojectService"),
	SVR_NAME_EXAM("考试服务", "exammngService"),
    SVR_NAME_SPZ("专区服务", "specialzoneService"),
    SVR_NAME_TRANSFORM("转换服务", "transformService"),
    ;

    /**
     * These fields are set only by the constructor and have getters only, so each pair stays fixed
     * once the enum is loaded.
     */
    private String name;
    private String value;

    private ServerNameEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
