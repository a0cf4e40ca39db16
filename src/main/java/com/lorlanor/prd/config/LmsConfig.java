package com.lorlanor.prd.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Addresses the platform hands out (lms.*): the inner and outer base addresses, how an inner visit
 * is told from an outer one, and the lesson, video and storage host names of each side.
 */
@Component
@ConfigurationProperties(prefix = "lms")
@Data
public class LmsConfig {

    /** 基础路径取法: request 取请求地址, 其他值按内外网配置 */
    private String basepathtype = "request";

    /** 是否区分内外网 */
    private Boolean innerouterEnable = false;

    /** 内外网判断方式: domainname 按域名, equipment 按设备, 其他按IP */
    private String innerouterType = "ip";

    /** 内网IP第一段,多个用逗号分隔 */
    private String innerIpscope = "";

    private String innerSchema = "http://";
    private String innerDomainname = "localhost";
    private String innerPort = "8080";
    private String innerContextPath = "/";

    private String outerSchema = "http://";
    private String outerDomainname = "localhost";
    private String outerPort = "8080";
    private String outerContextPath = "/";

    private String lessonInnerDomainname;
    private String lessonOuterDomainname;
    private String lessonVideoInnerDomainname;
    private String lessonVideoOuterDomainname;
    private String ossInnerDomainname;
    private String ossOuterDomainname;

    /**
     * Spelled as BasePathService calls it.
     */
    public String getlessonVideoOuterDomainname() {
        return lessonVideoOuterDomainname;
    }
}
