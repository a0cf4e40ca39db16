/*
 * Formats numbers for display: durations as a value plus a Chinese unit, doubles rounded half-up
 * to a given scale, and an integer split into its power-of-two parts.
 */
package com.lorlanor.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class FormatUtil {
	/**
	 * 格式化时间
	 */
	public final static String NEWFORMAT_TIME = "formatTime";
	/**
	 * 时间单位
	 */
	public final static String TIME_UNIT = "timeUnit";
	
	/**
	 * 格式化时长
	 */
	public static Map<String, String> getNewFormatTime(long second) {

		double formatTime = 0;
		String timeUnit = "";
		// Picks the largest unit reached: 5400 seconds gives 1.5 小时 and 90 gives 1.5 分钟; the
		// one-decimal text then loses ".0", so 7200 gives "2".
		if (second >= 3600) {
			formatTime = (second / 3600.0);
			timeUnit = "小时";
		} else if (second >= 60) {
			formatTime = (second / 60.0);
			timeUnit = "分钟";
		} else {
			formatTime = second;
			timeUnit = "秒";
		}
		
		Map<String, String> resultMap = new HashMap<>(2);

		resultMap.put(NEWFORMAT_TIME, String.format("%.1f", formatTime).replace(".0", ""));
		resultMap.put(TIME_UNIT, timeUnit);

		return resultMap;
	}
	
	public static double toScale(double originValue,int num){  
        // BigDecimal.valueOf rounds the double's shortest decimal text, so 2.675 becomes 2.68 at
        // scale 2.
        BigDecimal bigDecimal = BigDecimal.valueOf(originValue);  
        return bigDecimal.setScale(num,BigDecimal.ROUND_HALF_UP).doubleValue();  
    }
	/**
	 * 格式化
	 * @param originValue
	 * @param num
	 * @return
	 */
	public static String toScaleStr(double originValue,int num){  
		//数字是整数（没有小数点）
		if((long)originValue == originValue) {
             // Whole values print without a decimal point, 3.0 as "3"; others are rounded, 3.14159
             // at scale 2 giving "3.14".
             return String.valueOf((long)originValue);
         }
		
		double scaledValue = toScale(originValue,num);
		return String.valueOf(scaledValue);
    }
	/**
	 * 按1,2,4,8自动转换
	 * @param num10
	 * @param numSequence 0:顺序 1:倒序
	 * @return
	 */
	public static List<Integer> toBinaryArray(Integer num10, int numSequence) {
		Vector<Integer> num2 = new Vector<Integer>();
		String m = Integer.toBinaryString(num10);
		char[] mc = m.toCharArray();//将字符串转化为字符数组
		if(mc == null || mc.length == 0)
			return null;
		for (int i = 0; i < mc.length; i++) {
			// Each set bit at position bit contributes 2^bit, most significant first: 13 is "1101"
			// and yields [8, 4, 1], or [1, 4, 8] when numSequence is 1.
			int bit = mc.length-i-1;
			int n=mc[i]-'0';
			if(n!=0) num2.add((int)Math.pow(2, bit));
		}
		Integer [] ret = new Integer[num2.size()];
		if(numSequence == 1) {
			for (int i=0; i<ret.length; i++){
				ret[i]=num2.get(num2.size()-i-1);
			}
		}
		Integer[] valuearray = numSequence == 1 ? ret : num2.toArray(ret);
		List<Integer> relist = new ArrayList<Integer>();
		for(Integer value:valuearray) {
			relist.add(value);
		}
		return relist;
	}
	
	public static String toScaleTwoStr(Double originValue){ 
		if(originValue == null)
			originValue = 0.0;
		originValue = toScale(originValue,2);
		// Null counts as zero, and the pattern keeps at least two decimals, so 3 prints as "3.00".
		DecimalFormat decimalFormat=new DecimalFormat("0.00#");
		return decimalFormat.format(originValue); 
    }
	public static void main(String[] args) {
		Integer a = 13;
		Integer b = 13;
		
		double a1 = (double)a/b;
	}
	
	
}
