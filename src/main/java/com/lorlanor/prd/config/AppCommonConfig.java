package com.lorlanor.prd.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Settings shared by all parts (app.common.*): the local file folders, object storage, signed
 * resource links and Excel headers.
 */
@Component
@ConfigurationProperties(prefix = "app.common")
@Data
public class AppCommonConfig {

    /** 项目名称 */
    private String projectname;

    /** 资源文件本地根目录 */
    private String resourceLocalPath;

    /** 临时文件本地根目录，路径中须含 temp */
    private String tempLocalPath;

    /** 是否启用对象存储 */
    private Boolean ossEnable = false;

    /** 对象存储服务的bean名称 */
    private String ossServiceName = "ossService";

    /** 资源链接防盗：1启用 */
    private Integer respathProtectEnable = 0;

    /** 签名算法：md5 或 sm3 */
    private String respathProtectAlgorithm = "md5";

    /** 签名密钥 */
    private String respathProtectSeckey;

    /** 签名原文格式，可含 $seckey $timestamp $path */
    private String respathProtectSignFormat = "$seckey$path$timestamp";

    /** 签名参数名 */
    private String respathProtectSignName = "sign";

    /** 时间戳参数名 */
    private String respathProtectTimestampName = "t";

    /** 时间戳格式 */
    private String respathProtectTimestampFormat = "yyyyMMddHHmmss";

    /** 导出Excel表头替换：原名:新名,原名:新名 */
    private String excelWriteColumnsReplace;
}
