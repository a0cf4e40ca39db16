package com.lorlanor.app.exampro.exampaper.model;

import java.util.Comparator;

/**
 * 题目及选项随机打乱的比较器，具体实现是：两个对象间返回的值完全是随机的。<br>
 * 由于比较结果不满足传递性，需启用<b>java.util.Arrays.useLegacyMergeSort</b>。
 */
public class RandomComp implements Comparator<Object> {
	static {
		// The random result breaks the comparator contract, so the legacy merge sort is used
		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
	}

	public int compare(Object q1, Object q2) {
		// Null handling is fixed rather than random: nulls sort first and two nulls are equal.
		if (q1 == null && q2 == null)
			return 0;
		if (q1 == null)
			return -1;
		if (q2 == null)
			return 1;
		if (q1 == q2)
			return 0;

		// Roughly 45% of calls return -1, 45% return 1 and 10% return 0.
		double d = Math.random();
		if (d <= 0.45)
			return -1;
		if (d >= 0.55)
			return 1;
		return 0;
	}
}
