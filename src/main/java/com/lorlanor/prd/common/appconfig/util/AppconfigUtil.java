/*
 * Static helpers that read application configuration values by key and turn them into typed
 * settings with defaults. Each getter asks getValueByConfigkey for the string stored under an
 * AppconfigEnum key. That method reaches the lazily fetched AppconfigPlusService bean through
 * findById, or through getById when refresh is requested. Most flag getters compare the value
 * against one literal and return a default for anything else. Numeric getters parse the stored
 * text and fall back to a default only when it is null.
 */
package com.lorlanor.prd.common.appconfig.util;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.common.appconfig.model.Appconfig;
import com.lorlanor.prd.common.appconfig.service.IAppconfigPlusService;
import com.lorlanor.prd.common.appconfig.service.imple.AppconfigPlusService;
import com.lorlanor.prd.enums.AppconfigEnum;

import org.springframework.stereotype.Component;

/**
 * 提供参数配置取值方法
 * <p>
 * 1.通过缓存提高性能
 *
 */
@Component
public class AppconfigUtil {

    /**
     * Filled on first use by getAppconfigPlusService, not by injection, so static callers need no
     * instance of this component.
     */
    private static  IAppconfigPlusService appconfigPlusService;

    /**
     * 通过IAppconfigPlusService获取自定义扩展方法
     */
    private static  IAppconfigPlusService getAppconfigPlusService(){
        // The Spring context must already be started; the bean lookup runs only while the field is
        // still null.
        if (null==appconfigPlusService) {
            appconfigPlusService = SpringUtil.getBean(AppconfigPlusService.class);
        }
        return appconfigPlusService;
    }

    /**
     * 根据编码获取参数值
     * 如果需要实时获取最新参数值，使用AppconfigPlusService中的getById方法
     */
    public static String getValueByConfigkey(String configkey){
        // Uses refresh=false, which is the findById path.
        return getValueByConfigkey(configkey, false);
    }
    
    /**
     * 根据编码获取参数值
     * @param refresh true:使用getById实时获取 false:使用findById获取
     * @return 参数值
     */
    public static String getValueByConfigkey(String configkey, boolean refresh){
    	// Both calls use the configkey itself as the primary key.
    	Appconfig appconfig = refresh ? getAppconfigPlusService().getById(configkey) : getAppconfigPlusService().findById(configkey);
        // A missing row gives null, and each typed getter below turns that into its own default.
        if(null==appconfig) { return null; }
        return appconfig.getConfigvalue();
    }

	/**
	 * 获取是否使用ES值
	 */
	public static boolean getIsUseES() {
		// Reads the key twice and returns true only for the exact text "1"; null or any other
		// value gives false.
		return AppconfigUtil.getValueByConfigkey(AppconfigEnum.KEY_USEES.getValue()) == null ? false : "1".equals(AppconfigUtil.getValueByConfigkey(AppconfigEnum.KEY_USEES.getValue()))?true:false;
	}

	/**
	  * 获取是否自动连续播放
	 */
	public static Integer getIsAutoContinuePlay() {
		String isAutoContinuePlay = AppconfigUtil.getValueByConfigkey(AppconfigEnum.KEY_ISAUTOCONTINUEPLAY.getValue());
		// Only the exact string "1" gives 1; null, "0", " 1" or any other text gives 0.
		return isAutoContinuePlay != null && isAutoContinuePlay.equals("1") ? 1 : 0;
	}

	/**
	 * 获取评论回复积分类型
	 */
	public static Integer getCommentreplypointType() {
		String isAutoContinuePlay = AppconfigUtil.getValueByConfigkey(AppconfigEnum.COMMENTREPLY_POINT_TYPE.getValue());
		// Any value other than exactly "2", including null, maps to 1.
		return isAutoContinuePlay != null && isAutoContinuePlay.equals("2") ? 2 : 1;
	}

	/**
	 * 获取：文档格式课程文件地址虚拟路径获取方式
	 */
	public static Integer getDocumentFilepathIsYM() {
		String isAutoContinuePlay = AppconfigUtil.getValueByConfigkey(AppconfigEnum.DOCUMENT_FILEPATH_ISYM.getValue());
		// Default-on flag: only "0" switches it off, and null or any other text gives 1.
		return isAutoContinuePlay != null && isAutoContinuePlay.equals("0") ? 0 : 1;
	}

	/**
	 * 获取课程防作弊时间倍数
	 */
	public static Integer getLearnLessonCheatTimes() {
		String learnLessonCheatTimes = AppconfigUtil.getValueByConfigkey(AppconfigEnum.LEARN_LESSON_CHEAT_TIMES.getValue());
		// A missing value defaults to 2. Text that is not an integer, such as "2.5", makes
		// Integer.valueOf throw NumberFormatException to the caller.
		return learnLessonCheatTimes == null ? 2 : Integer.valueOf(learnLessonCheatTimes);
	}

    public static Integer getIsAllUserSendRequire() {
        String isAllUserSendRequire = AppconfigUtil.getValueByConfigkey(AppconfigEnum.IS_AllUSER_SEND_REQUIRE.getValue());
        // A missing value gives 0; otherwise the stored number is returned as parsed and is not
        // limited to 0 or 1.
        return isAllUserSendRequire == null ? 0 : Integer.valueOf(isAllUserSendRequire);
    }

	/**
	 * 未开始时是否进入详情页，默认1
	 */
	public static Integer getNotStartEnterDetailpage() {
		String notStartEnterDetailpage = AppconfigUtil.getValueByConfigkey(AppconfigEnum.NOTSTART_ENTER_DETAILPAGE.getValue());
		// Only "0" gives 0; null or any other value gives 1.
		return notStartEnterDetailpage != null && notStartEnterDetailpage.equals("0") ? 0 : 1;
	}

	/**
	 * 已结束时是否进入详情页，默认1
	 */
	public static Integer getHadEndEnterDetailpage() {
		String hadEndEnterDetailpage = AppconfigUtil.getValueByConfigkey(AppconfigEnum.HADEND_ENTER_DETAILPAGE.getValue());
		// Same rule as the not-started flag: only "0" gives 0.
		return hadEndEnterDetailpage != null && hadEndEnterDetailpage.equals("0") ? 0 : 1;
	}

	/**
	 * 控制课程内容是否对用户做学习权限限制
     */
	public static Integer getIsLimitLessonLearnPermission() {
		String isLimitLessonLearnPermission = AppconfigUtil.getValueByConfigkey(AppconfigEnum.IS_LIMIT_LESSON_LEARN_PERMISSION.getValue());
		// Only the exact string "1" gives 1; any other value, including null, gives 0.
		return isLimitLessonLearnPermission != null && isLimitLessonLearnPermission.equals("1") ? 1 : 0;
	}

	/**
	 * 课程通过时是否触发用户通过，默认1
	 */
	public static Integer getLesspnPassTcuserPassTrigger() {
		String lesspnPassTcuserPassTrigger = AppconfigUtil.getValueByConfigkey(AppconfigEnum.LESSPNPASS_TCUSERPASS_TRIGGER.getValue());
		// Only "0" gives 0; a missing key leaves the trigger at 1.
		return lesspnPassTcuserPassTrigger != null && lesspnPassTcuserPassTrigger.equals("0") ? 0 : 1;
	}

	/**
	 * 获取消费者程序线程间隔停顿时间
	 * @return 毫秒数
	 */
	public static Long getConsumerHandlerSleep() {
		String consumerHandlerSleep = AppconfigUtil.getValueByConfigkey(AppconfigEnum.CONSUMER_HANDLER_SLEEP.getValue());
		// Unlike the Integer getters, an empty string also maps to 0 here. The literal 0 and the
		// parsed Long are promoted to long and then boxed.
		return StringUtil.isNullorEmptyStr(consumerHandlerSleep) ? 0 : Long.valueOf(consumerHandlerSleep);
	}

	public static Integer getIsCorpRoot9002() {
		String isCorpRoot9002 = AppconfigUtil.getValueByConfigkey(AppconfigEnum.IS_CORP_ROOT_9002.getValue());
		// Only the exact string "1" gives 1.
		return isCorpRoot9002 != null && isCorpRoot9002.equals("1") ? 1 : 0;
	}

	/**
	 * 是否开启文件转换
	 */
	public static Integer getIsenableConvertCourseware() {
		String isenableConvertCourseware = AppconfigUtil.getValueByConfigkey(AppconfigEnum.ISENABLE_CONVERT_COURSEWARE.getValue());
		// Default-on flag: only "0" gives 0.
		return isenableConvertCourseware != null && isenableConvertCourseware.equals("0") ? 0 : 1;
	}

	/**
	 * 视频课件是否独立域名访问播放
	 */
	public static Integer getVideoCoursewareAloneDomainname() {
		String videoCoursewareAloneDomainname = AppconfigUtil.getValueByConfigkey(AppconfigEnum.VIDEO_COURSEWARE_ALONE_DOMAINNAME.getValue());
		// Only "1" gives 1; null or other text gives 0.
		return videoCoursewareAloneDomainname != null && videoCoursewareAloneDomainname.equals("1") ? 1 : 0;
	}

	/**
	 * 文档课件是否只读取流文件
	 */
	public static Integer getIsDocumentCoursewareReadStream() {
		String documentCoursewareReadStream = AppconfigUtil.getValueByConfigkey(AppconfigEnum.DOCUMENT_COURSEWARE_READ_STREAM.getValue());
		// Only "1" gives 1.
		return documentCoursewareReadStream != null && documentCoursewareReadStream.equals("1") ? 1 : 0;
	}

    public static Integer getIsUseMicroService() {
        String isUseMicroservice = AppconfigUtil.getValueByConfigkey(AppconfigEnum.ISUSE_MICROSERVICE.getValue());
        // Only "0" gives 0, so a missing key counts as 1.
        return isUseMicroservice != null && isUseMicroservice.equals("0") ? 0 : 1;
    }

	/**
	 * 用户注册时间之前的天数，默认5
	 */
	public static Integer getDaysBeforeUserCreatedate() {
		String daysBeforeUserCreatedate = AppconfigUtil.getValueByConfigkey(AppconfigEnum.DAYS_BEFORE_USERCREATEDATE.getValue());
		// A missing value gives 5; a stored value is parsed with Integer.valueOf, which throws on
		// non-integer text.
		return daysBeforeUserCreatedate != null ? Integer.valueOf(daysBeforeUserCreatedate) : 5;
	}

	public static Integer getLearnprogressOrLearntime() {
		String learnprogressOrLearntime = AppconfigUtil.getValueByConfigkey(AppconfigEnum.LEARNPROGRESS_OR_LEARNTIME.getValue());
		// A missing value gives 0; any stored integer is returned as is.
		return learnprogressOrLearntime != null ? Integer.valueOf(learnprogressOrLearntime) : 0;
	}

	/**
	 * 此配置项 表示 常规课程是否根据文件时长自动计算学时
	 */
	public static Integer getIsAutoLessonClasshour() {
		String isAutoLessonClasshour = AppconfigUtil.getValueByConfigkey(AppconfigEnum.IS_AUTO_LESSONCLASSHOUR.getValue());
		// A missing value gives 1.
		return isAutoLessonClasshour != null ? Integer.valueOf(isAutoLessonClasshour) : 1;
	}

	/**
	 * 是否保存MQ消息发送记录
	 */
	public static Integer getIsMqSaveSendLog() {
		String isMqSaveSendLog = AppconfigUtil.getValueByConfigkey(AppconfigEnum.IS_MQ_SAVESENDLOG.getValue());
		// Only "0" gives 0; otherwise 1.
		return isMqSaveSendLog != null && isMqSaveSendLog.equals("0") ? 0 : 1;
	}

	/**
	 * 视频课件转换是否只转换音频文件
	 */
	public static Integer getIsOnlyConvertAudio() {
		String isOnlyConvertAudio = AppconfigUtil.getValueByConfigkey(AppconfigEnum.ISONLY_CONVERT_AUDIO.getValue());
		// Only "1" gives 1.
		return isOnlyConvertAudio != null && isOnlyConvertAudio.equals("1") ? 1 : 0;
	}

	/**
	 * 是否视频课件和音频课件转换切片
	 */
	public static Integer getIsConvertSlicing() {
		String isConvertSlicing = AppconfigUtil.getValueByConfigkey(AppconfigEnum.IS_CONVERT_SLICING.getValue());
		// Only "0" gives 0; otherwise 1.
		return isConvertSlicing != null && isConvertSlicing.equals("0") ? 0 : 1;
	}

	/**
	 * 音频课件是否转换文稿
	 */
	public static Integer getIsConvertSpeech() {
		String isConvertSpeech = AppconfigUtil.getValueByConfigkey(AppconfigEnum.IS_CONVERT_SPEECH.getValue());
		// Only "1" gives 1.
		return isConvertSpeech != null && isConvertSpeech.equals("1") ? 1 : 0;
	}

	/**
	 * 用户名大小写类型（导入|登录时）
	 */
	public static Integer getUsennameLowerUpperType() {
		String usennameLowerUpperType = AppconfigUtil.getValueByConfigkey(AppconfigEnum.USERNAME_LOWERUPPER_TYPE.getValue());
		// A missing value gives 1; any stored integer is passed through without a range check.
		return usennameLowerUpperType != null ? Integer.valueOf(usennameLowerUpperType) : 1;
	}

	/**
	 * 获取Redis主题保留的消息流数量，默认-1
	 */
	public static Integer getRedisTopicReserveStreamCount() {
		String reserveStreamCount = AppconfigUtil.getValueByConfigkey(AppconfigEnum.REDISTOPIC_RESERVESTREAM_COUNT.getValue());
		// A missing value gives -1; a stored value is parsed like the other Integer settings.
		return reserveStreamCount != null ? Integer.valueOf(reserveStreamCount) : -1;
	}

	/**
	 * 获取自动确认结业证书的用户人数
	 */
	public static Integer getAutoConfirmCertUserCount() {
		String userCount = AppconfigUtil.getValueByConfigkey(AppconfigEnum.AUTOCONFIRMCERT_USER_COUNT.getValue());
		// A missing value gives 200.
		return userCount != null ? Integer.valueOf(userCount) : 200;
	}

	/**
	 * 获取MQ消息保留记录天数
	 */
	public static Integer getMessageQLogReserveDays() {
		String days = AppconfigUtil.getValueByConfigkey(AppconfigEnum.MESSAGEQLOG_RESERVE_DAYS.getValue());
		// A missing value gives 90 days.
		return days != null ? Integer.valueOf(days) : 90;
	}

	/**
	 * 无视频课程学时配置，默认0
	 */
	public static Integer getIsNoVideoLessonClasshour() {
		String isNoVideoLessonClasshour = AppconfigUtil.getValueByConfigkey(AppconfigEnum.IS_NOVIDEOLESSON_CLASSHOUR.getValue());
		// A missing value gives 0.
		return isNoVideoLessonClasshour != null ? Integer.valueOf(isNoVideoLessonClasshour) : 0;
	}

	/**
	 * 每15分钟课程对应的学时，默认0.25
	 */
	public static Double getPer15mlessonClasshour() {
		String per15mlessonClasshour = AppconfigUtil.getValueByConfigkey(AppconfigEnum.PER_15MLESSON_CLASSHOUR.getValue());
		// Double.valueOf accepts forms such as "0.5" or "5e-1"; a missing value gives 0.25.
		return per15mlessonClasshour != null ? Double.valueOf(per15mlessonClasshour) : 0.25;
	}

	/**
	 * 无视频课程的最大学时
	 */
	public static Double getNoVideoLessonMaxClasshour() {
		String noVideoLessonMaxClasshour = AppconfigUtil.getValueByConfigkey(AppconfigEnum.NOVIDEOLESSON_MAXCLASSHOUR.getValue());
		// A missing value gives 1.0; non-numeric text throws NumberFormatException.
		return noVideoLessonMaxClasshour != null ? Double.valueOf(noVideoLessonMaxClasshour) : 1.00;
	}

	/**
	 * 获取：每15分钟课程学时是否向上取值，默认1
	 */
	public static Integer getPer15mlessonClasshourUp() {
		String per15mlessonClasshourUp = AppconfigUtil.getValueByConfigkey(AppconfigEnum.PER_15MLESSON_CLASSHOUR_UP.getValue());
		// A missing value gives 1.
		return per15mlessonClasshourUp != null ? Integer.valueOf(per15mlessonClasshourUp) : 1;
	}

	/**
	 * 是否脱敏用户信息
	 */
	public static Integer getUserDataIsmask() {
		String userDataIsmask = AppconfigUtil.getValueByConfigkey(AppconfigEnum.USER_DATA_ISMASK.getValue());
		// A missing value gives 0; any other stored integer is returned unchanged.
		return userDataIsmask != null ? Integer.valueOf(userDataIsmask) : 0;
	}

	/**
	 * 获取证书是否只取结业状态为1的有效用户
	 */
	public static Integer getCertEffectiveUser() {
		String certEffectiveUser = AppconfigUtil.getValueByConfigkey(AppconfigEnum.CERT_EFFECTIVE_USER.getValue());
		// Only the exact string "1" gives 1; null or any other text gives 0.
		return certEffectiveUser != null && certEffectiveUser.equals("1") ? 1 : 0;
	}
}
