/*
 * Pairs each dictionary category with a display name and its numeric category id; the inline
 * comments place these ids in the app_dict table. No lookup by value exists, so the constants are
 * only read directly.
 */
package com.lorlanor.prd.enums;

public enum AppDictCategoryEnum {
	/**
	 * The (long) casts equal the implicit int-to-long widening the other constants rely on.
	 */
	LIVECLASS("直播分类", (long)89),		//直播分类在表【app_dict】
	USERTASKGRADE("学员作业考评等级",(long)576),	//学员作业考评等级对应表【app_dict】中id=576
    ORGLEVEL("机构/域级别",201),            /*机构/域级别在表【app_dict】*/

    TEACHER_CATEGORY("讲师分类",202),
    NEWSCHANNEL_CATEGORY("资讯栏目分类",203),
    LESSONPROVIDER_CATEGORY("供应商分类",366),
    TRAINPROJECT_MOTHED("培训项目培训方式字典",396),
    TRAINPROJECT_TPFEE("培训项目费用项目字典",398),
    TRAINPROJECT_LEVEL("培训项目培训层级字典",399),

    TRAINPLANCLASS_TRAINLEVEL("计划培训班培训类型",501),
    TRAINPLANCLASS_TRAINMETHOD("计划培训班培训方式",502),
    TRAINPLANCLASS_TRAINTYPE("计划培训班培训类别",503),
    TRAINPLANCLASS_BRANCHSTUNUMSTR("计划培训班分行学员人数设置策略",504),
    TRAINPLANCLASS_OUTTEACHERTYPE("计划培训班行外讲师类型",505),

    CMIRESOURCE_SECRETLEVEL("资源密级",510),
    CMIAUDIO_ORIGIN("音频资源来源",511),
    CMIAUDIO_FORM("音频资源形式",512),

    COMMON_BUSICORRECT_CONTENT("纠错内容",530),
    COMMON_GROUP_ROLE("分组角色",3200),
    /**
     * Shares both the name and the value 576 with USERTASKGRADE, so code that maps 576 back to a
     * constant cannot tell the two apart.
     */
    COMMON_USERTASK_GRADE("学员作业考评等级",576),

    ORG_LEVEL("机构层级",898);
	

	 private String name;
	 private long value;
	 
	 AppDictCategoryEnum(String name,long value){
		 this.name=name;
		 this.value=value;
	 }

	public String getName() {
		return name;
	}

	public long getValue() {
		return value;
	}

}
