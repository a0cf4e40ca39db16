package com.lorlanor.app.exampro.exampaper.model;

import java.util.Comparator;

/**
 * 题目及选项随机打乱的比较器，具体实现是：每个对象按其身份哈希与本比较器的随机数得到一个随机次序。<br>
 * 同一对象的次序在排序中不变，比较结果满足传递性，默认的 TimSort 即可使用。
 */
public class RandomComp implements Comparator<Object> {
	// A random number per comparator, mixed into each object's identity hash to give its rank
	private final int salt = (int) (Math.random() * Integer.MAX_VALUE);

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

		// Each object keeps one random rank, so the order is random yet consistent; two objects of
		// the same identity hash compare equal.
		return Integer.compare((System.identityHashCode(q1) ^ salt) * 0x9E3779B9,
				(System.identityHashCode(q2) ^ salt) * 0x9E3779B9);
	}
}
