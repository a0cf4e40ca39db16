/*
 * Builds 64-bit IDs from a minute count since twepoch, a datacenter id, a worker id and an 18-bit
 * sequence, in one of two bit layouts chosen by type. next() and jump() are synchronized and share
 * lastTimestamp and the counters. timeGen supplies minutes, tilNextTime waits for the next minute
 * once a minute's 262,144 values are used, and checkUpdateTime moves to a higher datacenter id
 * when the clock steps back. parse reverses either layout into a readable string.
 */
package com.lorlanor.framework.key;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 唯一ID生成的算法（带有时间段hash）
 */
public class IdWorker {
	// ==============================Fields===========================================
	private static Log LOGGER = LogFactory.getLog(IdWorker.class);

	/** 开始时间截 (2016-01-01) */
	private final long twepoch = 1451606400000L;

	/** 机器id所占的位数 */
	private final long workerIdBits = 5L;

	/**
	 * Datacenter id width; 5 bits allow 0 to 31.
	 */
	private final long datacenterIdBits = 5L;

	/** 时间长度 分钟*/
	private final long timeBits = 25L;

	/** 序列在id中占的位数 */
	private final long sequenceBits = 18L;

	/** 支持的最大机器id，结果是31 (这个移位算法可以很快的计算出几位二进制数所能表示的最大十进制数) */
	private final long maxWorkerId = -1L ^ (-1L << workerIdBits);

	private final long maxDatacenterId = -1L ^ (-1L << datacenterIdBits);

	/** 机器ID向左移18位 */
	private final long workerIdShift = sequenceBits;

	/**
	 * Type 1 layout, low to high: sequence in bits 0-17, worker in 18-22, datacenter in 23-27,
	 * minutes from bit 28 upward.
	 */
	private final long datacenterIdShift = sequenceBits + workerIdBits;

	/** 时间截向左移28位(10+18) */
	private final long timestampLeftShift = sequenceBits + workerIdBits + datacenterIdBits;

	/**
	 * Type 2 layout, low to high: minutes in bits 0-24, worker in 25-29, sequence in 30-47,
	 * datacenter in 48-52. Twenty-five bits hold minute counts up to 33,554,431, about 63 years
	 * from the base.
	 */
	private final long datacenterIdShift2 = timeBits + sequenceBits + workerIdBits;

	private final long sequenceShift2 = timeBits + workerIdBits;

	private final long workerIdShift2 = timeBits;

	/** 生成序列的掩码，这里为262143 (0x3ffff) */
	private final long sequenceMask = -1 ^ (-1 << sequenceBits);

	/** 上次生成ID的时间截 */
	private long lastTimestamp = -1L;

	private long type = 2; // 1 表示 时间在高位, 2 表示 时间在低位

	// ==============================Constructors=====================================
	/**
	 * 构造函数
	 * 
	 * @param workerId
	 *            工作ID (0~31)
	 * @param datacenterId
	 *            数据中心ID (0~31)
	 */
	public IdWorker(final int datacenterId, final int workerId) {
		// 初始化 工作id 数据中心ID
		if (workerId > maxWorkerId || workerId < 0) {
			// The first constructor argument is the datacenter id and the second the worker id;
			// each must be 0 to 31.
			throw new IllegalArgumentException(
					String.format("workerId can't be greater than %d or less than 0.", maxWorkerId));
		}
		if (datacenterId > maxDatacenterId || datacenterId < 0) {
			throw new IllegalArgumentException(
					String.format("datacenterId can't be greater than %d or less than 0.", maxDatacenterId));
		}
		this.workerId = workerId;
		this.datacenterId = datacenterId;
	}

	// ==============================Fields===========================================
	/** 工作机器ID(0~31) */
	private long workerId = 0L;

	/** 数据中心ID(0~31) */
	private long datacenterId = 0L;

	/** 序列(0~262143) */
	private long sequence = 0L;

	/**
	 * Type 2 only: counts IDs issued in the current minute and detects overflow, while sequence
	 * keeps running across minutes and is the value placed in the ID.
	 */
	private long sequence_2 = 0L;

	// ==============================Methods==========================================
	/**
	 * 获得下一个ID (该方法是线程安全的)
	 * @return SnowflakeId
	 */
	public synchronized long next() {
		long id = 0;
		long timestamp = timeGen();
		// 如果当前时间小于上一次ID生成的时间戳，说明系统时钟回退过，切换数据中心ID
		checkUpdateTime(timestamp);
		// Type 1 restarts sequence at 0 on each new minute, so the first ID of a minute carries
		// sequence 0.
		if (type == 1) {
			// 如果是同一时间生成的，则进行分钟内序列
			if (timestamp == lastTimestamp) {
				sequence = (sequence + 1) & sequenceMask;
				// 分钟内序列溢出
				if (0L == sequence) {
					// 阻塞到下一分钟,获得新的时间戳
					timestamp = tilNextTime(lastTimestamp);
				}
			} else {
				// 时间戳改变，分钟内序列重置
				sequence = 0L;
			}
		} else {
			// 如果是同一时间生成的，则进行分钟内序列
			if (timestamp == lastTimestamp) {
				// Both counters advance; when sequence_2 is at 262,143 the mask turns 262,144 into
				// 0, meaning this minute's values are used up.
				sequence = (sequence + 1) & sequenceMask;
				sequence_2 = (sequence_2 + 1) & sequenceMask;
				// 分钟内序列溢出
				if (0L == sequence_2) {
					// 阻塞到下一分钟,获得新的时间戳
					timestamp = tilNextTime(lastTimestamp);
				}
			} else {
				// 时间戳改变，分钟内序列重置
				sequence_2 = 0L;
				// A new minute restarts sequence_2 but only advances sequence, so the sequence
				// field in type 2 IDs keeps rising from minute to minute.
				sequence = (sequence + 1) & sequenceMask;
			}
		}

		// 上次生成ID的时间截
		lastTimestamp = timestamp;

		// 移位并通过或运算拼到一起组成64位的ID
		if (type == 1) {
			// Example: minute 10, datacenter 5, worker 30 and sequence 0 give (10 << 28) | (5 <<
			// 23) | (30 << 18).
			id = (timestamp << timestampLeftShift) | (datacenterId << datacenterIdShift)
					| (workerId << workerIdShift) | sequence;
		} else {
			// 时间放在低位的 id 生成
			id = (datacenterId << datacenterIdShift2) | (sequence << sequenceShift2) | (workerId << workerIdShift2)
					| timestamp;

		}
		return id;
	}

	private void checkUpdateTime(long timestamp) {
		// Acts only while datacenterId is below 31; at 31 a backward clock step changes nothing
		// and logs nothing.
		if (timestamp < lastTimestamp && datacenterId < maxDatacenterId) {
			datacenterId++;
			// Both timestamps are minutes, so the gap needs no conversion.
			long gapMinutes = (lastTimestamp - timestamp);
			LOGGER.warn("系统时间被回调了  ，为保证不发生主键冲突 ， 请不要在 （" + (gapMinutes) + "）  分钟内不要重启服务器 ,如在（" + (gapMinutes)
					+ "）  分钟内重启服务器，请配置  pk_databaseId=1 （applicaiton.properties");
		}
	}

	/**
	 * 跳过指定数量的序列值
	 * 
	 * @param num
	 * @return
	 */
	public synchronized long jump(final int num) {
		// num must be 0 to 262,142.
		if (num < 0 || num > sequenceMask - 1) {
			throw new IllegalArgumentException(String.format("amount can't be greater than %d or less than 0.", num));
		}
		// The minute before next() is kept so that the final Math.max cannot move lastTimestamp
		// backward.
		long timestamp = lastTimestamp;
		long seq = next();
		// The room left in the active counter (sequence for type 1, sequence_2 for type 2) decides
		// whether the block fits in this minute. Example: type 2 with sequence_2 at 10 after
		// next() and num 5: both counters move up by 4, so the following next() encodes sequence+5
		// and skips the four values after the returned one.
		if (num <= sequenceMask - (type == 1 ? sequence : sequence_2)) {
			sequence = sequence + num - 1;
			sequence_2 = sequence_2 + num - 1;
		} else {
			// Not enough room: wait for the next minute, take the first ID there as the result,
			// then advance the counters so the block starts fresh in that minute.
			timestamp = tilNextTime(lastTimestamp);
			seq = next();
			sequence = sequence + num - 1;
			sequence_2 = num - 1;
		}
		lastTimestamp = Math.max(lastTimestamp, timestamp);
		return seq;
	}

	/**
	 * 阻塞到下一分钟，直到获得新的时间戳
	 * 
	 * @param lastTimestamp
	 *            上次生成ID的时间截
	 * @return 当前时间戳
	 */
	protected long tilNextTime(final long lastTimestamp) {
		// With minute resolution this can wait for up to a minute.
		long timestamp = timeGen();
		boolean interrupted = false;
		while (timestamp <= lastTimestamp) {
			try {
				// Polls once a second and logs on every pass; an interrupt is printed, the wait goes
				// on, and the thread's interrupt flag is set again once it ends.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
				interrupted = true;
			}
			LOGGER.error("系统获取主键，超出  262143/分钟 请优化主键效率");
			timestamp = timeGen();
		}
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
		return timestamp;
	}

	/**
	 * 解析 id 值
	 * @param id
	 * @return
	 */
	public String parse(long id) {
		// Type 1: the low 18 bits are the sequence, bits 18-22 the worker and bits 23-27 the
		// datacenter. The shift right by 28 leaves minutes, which become epoch milliseconds via
		// ×60,000 plus twepoch. SimpleDateFormat uses the JVM's default time zone.
		if (this.type == 1) {
			long seq = id << 46 >>> 46;
			long workid = id << 41 >>> 59;
			long datacenterId = id << 36 >>> 59;
			long m = id >> 28;
			long t = m * 60 * 1000 + twepoch;
			Date date = new Date(t);
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return format.format(date) + "|" + datacenterId + "|" + workid + "|" + seq;
		} else {
			// Type 2: reads the datacenter from bits 48-52, the sequence from 30-47, the worker
			// from 25-29 and minutes from the low 25 bits; the output order is
			// time|datacenter|seq|worker, unlike type 1.
			long datacenterId = id << (64 - 48 - 5) >>> (64 - 5);
			long seq = (id << 16 >>> 46);
			long workid = id << 34 >>> 59;
			long m = id << 64 - 25 >>> (64 - 25);
			long t = m * 60 * 1000 + twepoch;
			Date date = new Date(t);
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return format.format(date) + "|" + datacenterId + "|" + seq + "|" + workid;

		}
	}

	/**
	 * 返回自开始时间截起的分钟数
	 * 
	 * @return 当前时间(分钟)
	 */
	protected long timeGen() {
		// Integer division truncates: 90,000 ms after the base is minute 1, and every ID of that
		// minute shares this value.
		return (System.currentTimeMillis() - twepoch) / (1000 * 60);
	}

	/**
	 * Uses datacenter 5 and worker 30 and draws ten type-2 IDs without printing them.
	 */
	public static void main(String[] args) {
		IdWorker idw = new IdWorker(5, 30);
		idw.type = 2; // 1 表示 时间在高位, 2 表示 时间在低位
		for (int i = 0; i < 10; i++) {
			idw.next();
		}
	}
}
