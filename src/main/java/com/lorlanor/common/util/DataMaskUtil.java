/*
 * Masks identity-card and phone numbers by replacing their middle characters with asterisks after
 * checking only the length, and returns null or empty input unchanged.
 */
package com.lorlanor.common.util;

public class DataMaskUtil {
	/**
	 * idCard校验前提
	 * @param idCard
	 * @return
	 */
	public static String idCardMask(String idCard) {
		if (StringUtil.isNullorEmptyStr(idCard))
			return idCard;

		// Nothing is kept at the start, so both 15- and 18-character numbers keep only their last
		// four; 18 characters give fourteen asterisks followed by those four.
		int KEEP_START = 0;
		int KEEP_END_18 = 4;
		int KEEP_END_15 = 4;

		int length = idCard.length();
		if (length != 15 && length != 18) {
			throw new IllegalArgumentException("非法身份证号长度(idcard length is error!)");
		}

		int endKeep = length == 18 ? KEEP_END_18 : KEEP_END_15;

		// 获取开头保留部分
		String start = idCard.substring(0, KEEP_START);

		// 获取最后四位
		String end = idCard.substring(length - endKeep);

		// 计算需要替换的*数量
		int starCount = length - KEEP_START - endKeep;
		StringBuilder stars = new StringBuilder();
		for (int i = 0; i < starCount; i++) {
			stars.append("*");
		}

		// 拼接结果
		return start + stars.toString() + end;
	}

	/**
	 * 手机号校验前提完整(仅校验长度!)
	 * @param phonenum
	 * @return
	 */
	public static String phonenumMask(String phonenum) {
		if (StringUtil.isNullorEmptyStr(phonenum))
			return phonenum;

		// With eleven characters, three are kept, four become asterisks and four are kept, so
		// "12345678901" becomes "123****8901".
		int KEEP_START = 3;
		int KEEP_END = 4;

		int length = phonenum.length();
		if (length != 11) {
			throw new IllegalArgumentException("非法手机号长度(phonenum length is error!)");
		}

		// 获取前三位
		String start = phonenum.substring(0, KEEP_START);

		// 获取后四位
		String end = phonenum.substring(length - KEEP_END);

		// 计算*数量
		int starCount = length - KEEP_START - KEEP_END;
		StringBuilder stars = new StringBuilder();
		for (int i = 0; i < starCount; i++) {
			stars.append("*");
		}

		// 拼接结果
		return start + stars.toString() + end;
	}
}
