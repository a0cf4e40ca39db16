package com.lorlanor.oss.util;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.config.AppCommonConfig;

import org.springframework.core.env.Environment;

/**
 * Object storage settings: the switch app.common.oss-enable, and oss.webstatic-basedir, the
 * folder of the bucket under which the program's files are kept.
 */
public class OssConfigUtil {

	public static Boolean getOssEnable() {
		return Boolean.TRUE.equals(SpringUtil.getBean(AppCommonConfig.class).getOssEnable());
	}

	public static String getWebstaticBasedir() {
		return SpringUtil.getBean(Environment.class).getProperty("oss.webstatic-basedir", "webstatic");
	}
}
