/*
 * Reads two settings from PrdExamConfig lazily and keeps them for the life of the process, using
 * double-checked locking on volatile fields so that each setting is fetched from Spring once.
 */
package com.lorlanor.prd.exam.util;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.config.PrdExamConfig;

/**
 * 工具类
 */
public class PrdExamUtil {

	private static volatile Boolean isLoadrunner = null;

	private static volatile String prj = null;

	/**
	 * 是否是压测环境，压测环境不同于正式环境的一些设置
	 */
	public static boolean isLoadrunner() {
		if (isLoadrunner == null) {
			synchronized (PrdExamUtil.class) {
				if (isLoadrunner == null) {
					PrdExamConfig examConfig = SpringUtil.getBean(PrdExamConfig.class);
					// Only a configured value of 1 enables load-test mode.
					isLoadrunner = examConfig.getLoadrunner() == 1;
				}
			}
		}
		return isLoadrunner.booleanValue();
	}

	/**
	 * 获取环境名
	 */
	public static String getPrj() {
		if (prj != null) {
			return prj;
		}
		synchronized (PrdExamUtil.class) {
			// If the config returns null, prj stays null and the lookup repeats on later calls.
			if (prj == null) {
				PrdExamConfig examConfig = SpringUtil.getBean(PrdExamConfig.class);
				prj = examConfig.getPrj();
			}
		}
		return prj;
	}
}
