/*
 * Lists the kinds of business a record can come from, each as a display name plus an int code that
 * the lookups use as its key. The static methods scan values() linearly and return null on no
 * match. Every index is distinct, so index lookups are unambiguous, but several names repeat, so
 * name lookup returns the first declared constant.
 */
package com.lorlanor.prd.enums;

/**
 * @Description: 业务来源枚举
 *
 */
public enum BusinessOrigin {
	  
	/**
	 * Indentation groups sub-kinds under a parent code, e.g. EXAM 400 with EXAM_TRAINCLASS 410,
	 * but nothing in the enum links them.
	 */
	All("全部",0),
	LESSON("在线课程",1),
	TRAINCLASS("培训班",2),
	LEARNPATH("学习路径",4),
	POSITION("岗位课",8),
	LESSONCOMMENT("评论",10),
	LEARNTASK("学习任务",16),
	TRAINACTIVITY("培训活动",64),
	QAQUESTION("提问",100),
	QAANSWER("回答",101),
	ENROLL("报名",110),
	TRAINPLANCLASS("计划培训班",111),
	OFFLESSON("面授课程", 121),
	DOCUMENT("文档",200),
	RESPKG("专题",300),
	EXAM("考试",400),
	    EXAM_TRAINCLASS("培训班考试",410),
		EXAM_TRAINCLASS_LESSON("培训班课程考试",411),
	    EXAM_LEARNTASK("学习任务考试",420),
    	EXAM_TRAINACTIVITY("培训活动考试",430),
	  	EXAM_BEFORE_LESSON("课程课前考试",440),
	  	EXAM_AFTER_LESSON("课程课后考试",441),
	  	EXAM_TANATRAIN("三陪九辅考试",450),
	  	EXAM_LESSON("课程章节中的考试",460),
        EXAM_LIVE("直播的课后考试",461),
        /**
         * Shares the name "考试" with EXAM, which is declared first, so looking up that name returns
         * EXAM.
         */
        EXAM_TRAINPROJECTCONTENT("考试",470),
        EXAM_TRAINPROJECT("考试",471),
        EXAM_MONTH("月考",472),
        EXAM_LIGHTWEIGHT_TRAINPROJECTCONTENT("轻量化考试",476),
	LIVECLASS("直播",500),
	    LIVECLASS_TRAINPROJECT("直播",510),
	    LMSLTLESSON_TRAINPROJECT("直播",530),
	SURVEY("调查",600),
	SURVEY_TRAINPROJECT("调查",610),
		EVAL("评估",700),
		EVAL_TRAINCLASS("培训班评估",710),
		EVAL_TRAINACTIVITY("培训活动评估",720),
		EVAL_AFTER_LESSON("课程课后评估",730),
		EVAL_TRAINPROJECT("培训项目评估",740),
		EVAL_TRAINPROJECTLESSON("培训班课程评估",741),
		EVAL_TRAINPROJECTTEACHER("培训班课程讲师评估",742),
		EVAL_TRAINPROJECTCONTENT("培训班内容评估",743),
		EVAL_TRAINPROJECTTPTEACHER("培训班班主任供应商满意度评估",744),
		EVAL_LIVECLASS("直播评估",745),
		EVAL_TRAINPRO("培训项目供应商评估",746),
	VOTE("投票",800),
	SIGNIN("签到",900),
	REQUIREBUSINESS("必修",1000),
	NOTES("笔记",1100),
	COMMENT("评论",1200),
    COMMENTREPLY("评论回复",1210),
    COMMENT_POSITIVE("话题正方",1220),
    COMMENT_NEGATIVE("话题反方",1230),
	LOGIN("登录",1400),
	USERPOSITION("用户岗位",1500),
	AI("智能陪练",1600),
	PK("PK",1700),
	    PK_TRAINPROJECT("PK",1710),
	STANDING("一站到底",1800),
	    STANDING_TRAINPROJECT("一站到底",1810),
	EXERCISE("练习",1900),
	DAILYEXERCISE("每日一练",1950),
	USERTASK("作业",2000),
	    USERTASK_TRAINPROJECT("作业",2001),
	    USERTASK_TRAINPROJECTCONTENT("作业",2002),
	TOPIC("话题",2100),
	TRAINPROJECT("培训班",2200),
	    TRAINPROJECT_OFFLINELESSON("培训班面授课程",2201),
	    TRAINPROJECT_OFFLINELESSONEXAM("面授课程考试", 2202),
        TRAINPROJECT_FACETUTOR("线下辅导",2203),

    SHOP_GOODS("积分商城",2300),
	TANATRAIN("三陪九辅",2400),

	COURSEWARE("课件",2500),
	CATEGORYCLASS("培训项目（培训大纲）",2600),
    CMI_RESOURCE("资源",2700),
        CMI_RESOURCE_SUBTYPE_ARTICLE("资源-文章",2701),
        CMI_RESOURCE_SUBTYPE_VIDEO("资源-视频",2702),
    	CMI_RESOURCE_SUBTYPE_AUDIO("资源-音频",2703),
        CMI_RESOURCE_SUBTYPE_QA("资源-问答",2704),
	    CMI_RESOURCE_SUBTYPE_DOCUMENT("资源-文档",2705),
        CMI_RESOURCE_SUBTYPE_LIVECLASS("资源-直播",2706),
    ACTIVITY_TEMPLATE("活动模板配置",2710),
	BUSICORRECT("纠错",2711),
    CERT("证书",2800),
        /**
         * Declared before 2801 although its code is higher; order matters only for name lookup,
         * not index lookup.
         */
        CERT_TRAINPROJECT("资格认证证书",2830),
        AUTHPROJECT_CONTENT("资格认证项目-安排",2801),
        YEARAUTHPROJECT_CONTENT("年检认证项目-安排",2811),
        YEARAUTHPROJECT_EXCHANGE("年检认证项目-证书积分兑换",2812),
        OPERATEROJECT_CONTENT("运营项目-安排",2813),
        EXEMPTEDPROJECT_CONTENT("免试获得证书",2821),
		INTERTCH_CERT("内训师聘书",2822),
    OUTERCERT("外部证书",2900),
	    OUTERCERT_TRAINPROJECT("外部证书",2901), 
	NOTICE_TRAINPROJECTTEACHER("讲师",3001),
	NOTICE_TRAINPROJECTSTU("学员",3002),
	RESPKG_LESSON("专题课程", 3010),
	LEARN_AUTHENTICATION("学习认证", 3300),
	CMS_CONTENT("内容",3500),
    CMI_COMMUNITY("社区", 3600),
    SPECIAL_ZONE("专区", 3700),
    SPECIAL_ZONE_CONTENT_RECOMMEND("专区内容推荐", 3701),
    LESSON_CATEGORY("课程分类", 6001),
	RESPKG_CATEGORY("专题分类", 6300),
	DOCUMENT_CATEGORY("文档分类", 6400),
    COMMON_WEBPAGE("网页",7000)
	;

	/** 名字 */
	private String	name;	// 名字

	/** 下标 */
	private int		index;	// 下标，也是值

	/** 构造函数 */
	private BusinessOrigin(String name, int index) {
		this.name = name;
		this.index = index;
	}

	/** 枚举：通过下标获取其对应枚举对象 */
	public static BusinessOrigin getBusinessOriginByIndex(int index) {
		// Returns at most one constant because indexes are distinct; an unused code such as 3
		// gives null.
		for (BusinessOrigin businessOrigin: BusinessOrigin.values()) {
			if (businessOrigin.getIndex() == index)
				return businessOrigin;
		}
		return null;
	}

	/** 枚举：通过名字获取其对应枚举对象 */
	public static BusinessOrigin getBusinessOriginByName(String name) {
		// First match in declaration order wins; e.g. "直播" gives LIVECLASS, never
		// LIVECLASS_TRAINPROJECT. A null name matches nothing and gives null.
		for (BusinessOrigin businessOrigin: BusinessOrigin.values()) {
			if (businessOrigin.getName().equals(name))
				return businessOrigin;
		}
		return null;
	}

	/** 枚举：通过下标获取其对应名字 */
	public static String getName(int index) {
		// Same scan as getBusinessOriginByIndex but yields only the name, or null for an unknown
		// index.
		for (BusinessOrigin c : BusinessOrigin.values()) {
			if (c.getIndex() == index) {
				return c.name;
			}
		}
		return null;
	}

	public String getName() {
		return name;
	}

	/**
	 * Changes the shared constant for the whole application, so all later lookups see the new
	 * name.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Changes the shared constant's code for the whole application, altering what the index
	 * lookups return.
	 */
	public void setIndex(int index) {
		this.index = index;
	}

}
