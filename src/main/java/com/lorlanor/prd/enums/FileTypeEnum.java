/*
 * Maps each category of uploaded file to a display label and a numeric code, and resolves a code
 * back to its constant by scanning all constants. Several subtype codes extend their parent's code
 * by one digit, such as CONTRIBUTE 121 and CONTRIBUTE_SUBTYPE 1211.
 */
package com.lorlanor.prd.enums;

public enum FileTypeEnum {


    EXAM("考试", 400),

    LESSON_PIC("课程封面", 101),
	COURSEWARE("课件内容", 102),
	DOCUMENT("文档", 103),
	TRAINCLASS("培训班", 104),
    CMS_CHANNEL("cms栏目", 105),
    CMS_CONTENT("cms内容", 106),
    VIDEO("视频", 107),
    NOTICEATTACH("通知附件", 108),
    TCPREPARE("培训班-员工端显示内容模块-训前准备-附件", 109),
    LESSONPROVIDER("课程供应商", 110),
    LOGINPAGE("登录页面管理", 111),
    FILEDOWNLOAD("附件下载", 112),
    LIVE_PIC("直播封面图片", 113),
    MEETINGROOM_PIC("会议室图片", 114),
    BOOTPAGE("引导页附件 ", 115),
    FESTIVALTPL("生日祝福素材", 116),
    RESPKG_PIC("专题封面", 117),

    COMMONUSERTASK("作业任务", 201),


	TRAINCLASS_SUBTYPE_SUMMARY("培训班总结", 2001),
	TRAINCLASS_SUBTYPE_PHOTO("培训班照片", 2002),
	TRAINCLASS_SUBTYPE_ATTEND("培训班签到表", 2003),
	TRAINCLASS_SUBTYPE_PRESSWORK("培训班领导讲话录音与讲稿", 2005),


	CMS_SUBTYPE_CHANNEL_TITLEIMG("CMS 栏目标题图 ", 3001),

	CMS_SUBTYPE_CHANNEL_CONTENTIMG("CMS 栏目内容图", 3002),

    CMS_SUBTYPE_CONTENT_TITLEIMG("CMS 文章标题图", 3003),
    CMS_SUBTYPE_CONTENT_CONTENTIMG("CMS 文章内容图", 3004),


    DOCUMENT_SUBTYPE_COURSE("文档上传", 4000),
	VIDEO_SUBTYPE_COURSE("视频上传", 7000),


    /**
     * These three subtypes use the small codes 1 to 3, which no other constant here shares, so a
     * lookup by index still finds each one.
     */
    SUBTYPE_TCPREPARE_NOTICE("培训班-员工端显示内容模块-训前准备-培训通知", 1) ,
    SUBTYPE_TCPREPARE_PREPARE_RULES("培训班-员工端显示内容模块-训前准备-学员守则", 2) ,
    SUBTYPE_TCPREPARE_PREPARE_REMIND("培训班-员工端显示内容模块-训前准备-温馨提示", 3) ,

    SUBTYPE_LESSONPROVIDER("课程供应商 ", 1101) ,

    SUBTYPE_MEETINGROOM("会议室", 5001) ,

    TRAINACTIVITY_COVERPIC("培训活动封面", 5000),

    TAUSERTASK_ATTACHMENT("培训活动-实践任务", 5100),

    BOOTPAGE_ATTACHMENT("引导页上传附件", 6000),

    RANK_PIC("等级图片", 7001),

    TYPE_FESTIVALTPL_APP("生日祝福素材 APP端", 1161),
    TYPE_FESTIVALTPL_PC("生日祝福素材 PC端", 1162),

    TRAINPROJECT_TPUSER("培训项目用户", 8000),
    TRAINPROJECT_OFFLINELESSON("培训项目面授课程", 8001),

    TRAINPROJECT_MATERIAL_LIBRARY("培训班素材库", 8100),

    CONTRIBUTE("投稿", 121),
    CONTRIBUTE_SUBTYPE("用户投稿", 1211),

    TREEHOLE("需求树洞", 122),
    TREEHOLE_SUBTYPE("需求树洞", 1221),


    SURVEY_USER("调查评估用户", 9000),

    CMIRESOURCE_VIDEO("民生资源-视频", 9100),
    CMIRESOURCE_AUDIO("民生资源-音频", 9101),
    CMIRESOURCE_DOCUMENT("民生资源-文档", 9102),
    CMIRESOURCE_ATTACHMENT("民生资源-附件", 9103),

    CMICOMMUNITY_HOMEWORK_ATTACHMENT("民生社区作业-附件", 9104),

    TRAINCASE("新华-案例", 123),
    TRAINCASE_SUBTYPE_DOC("新华-案例文档", 1231),

    ASSESS_RPT("新华-测评报告", 124);


    /**
     * Both fields can be changed through the setters below, and since each constant is one shared
     * instance, a change is seen by every caller in the process.
     */
    private String name;
    private int index;

    private FileTypeEnum(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Changing a code alters what getFileTypeEnumByIndex matches: after LESSON_PIC.setIndex(999),
     * a lookup of 101 returns null and a lookup of 999 returns LESSON_PIC.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Walks values() in declaration order and returns the first constant whose code equals the
     * argument, so 1211 yields CONTRIBUTE_SUBTYPE, while an unmatched code such as 999 yields
     * null.
     */
    public static FileTypeEnum getFileTypeEnumByIndex(int index) {
        for (FileTypeEnum fileTypeEnum : FileTypeEnum.values()) {
            if (fileTypeEnum.getIndex() == index) {
                return fileTypeEnum;
            }
        }
        return null;
    }

}
