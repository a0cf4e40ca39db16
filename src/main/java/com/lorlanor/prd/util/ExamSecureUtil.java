/*
 * Masks a real name for display by turning part of it into asterisks according to its length.
 */
package com.lorlanor.prd.util;

public class ExamSecureUtil {

	/**
	 * 对名字进行脱敏处理 2~3位的，第一个字显示为*； 4~5位的，前两个字显示为*； 6位及以上的，显示前2个字，其余都显示*；
	 */
	public static String desenseName(String realname) {

		if (realname == null || realname.length() <= 1)
			return realname;

		if (realname.length() <= 3) {
			return "*" + realname.substring(1);
		}
		if (realname.length() < 6) {
			return "**" + realname.substring(2);
		}
		// A 7-character name keeps its first 2 characters, followed by 5 asterisks.
		String ret = realname.substring(0, 2);
		for (int i = 2; i < realname.length(); i++)
			ret += "*";
		return ret;
	}
}
