/*
 * Each constant holds the exact string stored as a settings key, and callers look settings up by
 * that string. In every constant here the string is the constant's name in lower case.
 * IS_AllUSER_SEND_REQUIRE, for example, maps to is_alluser_send_require. Renaming a constant keeps
 * the stored key only while its string is left unchanged.
 */
package com.lorlanor.prd.enums;

/**
 * The keys of the application settings (COMMON_APPCONFIG.CONFIGKEY) that the code reads through
 * AppconfigUtil; getValue is the stored key.
 */
public enum AppconfigEnum {
	ENTERPRISE_ROOT_ORGID("enterprise_root_orgid"),
	IS_CORP_ROOT_9002("is_corp_root_9002"),
	ALLUSER_CACHE_TIME("alluser_cache_time"),
	USERNAME_LOWERUPPER_TYPE("username_lowerupper_type"),
	USER_DATA_ISMASK("user_data_ismask"),
	DAYS_BEFORE_USERCREATEDATE("days_before_usercreatedate"),
	KEY_USEES("key_usees"),
	KEY_ISAUTOCONTINUEPLAY("key_isautocontinueplay"),
	KEY_MESSAGEHANDMAXFAILCOUNT("key_messagehandmaxfailcount"),
	IS_MQ_SAVESENDLOG("is_mq_savesendlog"),
	MESSAGEQLOG_RESERVE_DAYS("messageqlog_reserve_days"),
	REDISTOPIC_RESERVESTREAM_COUNT("redistopic_reservestream_count"),
	CONSUMER_HANDLER_SLEEP("consumer_handler_sleep"),
	ISUSE_MICROSERVICE("isuse_microservice"),
	COMMENTREPLY_POINT_TYPE("commentreply_point_type"),
	DOCUMENT_FILEPATH_ISYM("document_filepath_isym"),
	DOCUMENT_COURSEWARE_READ_STREAM("document_courseware_read_stream"),
	VIDEO_COURSEWARE_ALONE_DOMAINNAME("video_courseware_alone_domainname"),
	ISENABLE_CONVERT_COURSEWARE("isenable_convert_courseware"),
	ISONLY_CONVERT_AUDIO("isonly_convert_audio"),
	IS_CONVERT_SLICING("is_convert_slicing"),
	IS_CONVERT_SPEECH("is_convert_speech"),
	LEARN_LESSON_CHEAT_TIMES("learn_lesson_cheat_times"),
	LEARNPROGRESS_OR_LEARNTIME("learnprogress_or_learntime"),
	IS_AUTO_LESSONCLASSHOUR("is_auto_lessonclasshour"),
	IS_NOVIDEOLESSON_CLASSHOUR("is_novideolesson_classhour"),
	NOVIDEOLESSON_MAXCLASSHOUR("novideolesson_maxclasshour"),
	PER_15MLESSON_CLASSHOUR("per_15mlesson_classhour"),
	PER_15MLESSON_CLASSHOUR_UP("per_15mlesson_classhour_up"),
	IS_LIMIT_LESSON_LEARN_PERMISSION("is_limit_lesson_learn_permission"),
	LESSPNPASS_TCUSERPASS_TRIGGER("lesspnpass_tcuserpass_trigger"),
	IS_AllUSER_SEND_REQUIRE("is_alluser_send_require"),
	NOTSTART_ENTER_DETAILPAGE("notstart_enter_detailpage"),
	HADEND_ENTER_DETAILPAGE("hadend_enter_detailpage"),
	CERT_EFFECTIVE_USER("cert_effective_user"),
	AUTOCONFIRMCERT_USER_COUNT("autoconfirmcert_user_count");

	private String value;

	/**
	 * Sets value once at class initialization; each constant keeps the same key for the life of
	 * the program.
	 */
	AppconfigEnum(String value) {
		this.value = value;
	}

	/**
	 * Returns the lower-case stored key; name() and toString() give the upper-case constant name,
	 * which never matches a stored key here.
	 */
	public String getValue() {
		return value;
	}
}
