/*
 * Millisecond form of the ID generator: each 64-bit ID packs milliseconds since twepoch above a
 * 5-bit datacenter id, a 5-bit worker id and a 12-bit sequence. next() and jump() are synchronized
 * and share lastTimestamp and sequence. checkUpdateTime rotates the datacenter id when the clock
 * steps back, and the static parse splits an ID back into its fields.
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
public class SnowflakeId {
	// ==============================Fields===========================================
	private static Log LOGGER = LogFactory.getLog(SnowflakeId.class);

	/** 开始时间截 (2016-01-01) */
	private static final long twepoch = 1451606400000L;

	/** 机器id所占的位数 */
	private final long workerIdBits = 5L; // 5

	/**
	 * Layout, low to high: sequence in bits 0-11, worker 12-16, datacenter 17-21, milliseconds
	 * from bit 22, which keeps IDs positive for 2^41 ms, about 69 years from the base.
	 */
	private final long datacenterIdBits = 5L; // 5

	/** 序列在id中占的位数 */
	private final long sequenceBits = 12L;

	/** 支持的最大机器id，结果是31 (这个移位算法可以很快的计算出几位二进制数所能表示的最大十进制数) */
	private final long maxWorkerId = -1L ^ (-1L << workerIdBits);

	private final long maxDatacenterId = -1L ^ (-1L << datacenterIdBits);

	/** 机器ID向左移12位 */
	private final long workerIdShift = sequenceBits;

	private final long datacenterIdShift = sequenceBits + workerIdBits;

	/** 时间截向左移22位(10+12) */
	private final long timestampLeftShift = sequenceBits + workerIdBits + datacenterIdBits;

	/** 生成序列的掩码，这里为4095 (0b111111111111=0xfff=4095) */
	private final long sequenceMask = -1L ^ (-1L << sequenceBits);

	/** 上次生成ID的时间截 */
	private long lastTimestamp = -1L;

	// ==============================Constructors=====================================
	/**
	 * 构造函数
	 * 
	 * @param workerId
	 *            工作ID (0~31)
	 * @param datacenterId
	 *            数据中心ID (0~31)
	 */
	public SnowflakeId(final long datacenterId, final long workerId) {
		// 初始化 工作id 数据中心ID
		checkParams(workerId, datacenterId);
		this.datacenterId = datacenterId;
		this.workerId = workerId;
	}

	// ==============================Fields===========================================
	/** 工作机器ID(0~31) */
	private long workerId = 0;

	/** 数据中心ID(0~31) */
	private long datacenterId = 0;

	/** 毫秒内序列(0~4095) */
	private long sequence = 0L;

	// ==============================Methods==========================================
	/**
	 * 获得下一个ID (该方法是线程安全的)
	 * @return SnowflakeId
	 */
	public synchronized long next() {
		long id = 0;
		// Wall-clock milliseconds; a backward step is handled in checkUpdateTime.
		long timestamp = System.currentTimeMillis();
		// 如果当前时间小于上一次ID生成的时间戳，说明系统时钟回退过，切换数据中心ID
		checkUpdateTime(timestamp);
		// 如果是同一时间生成的，则进行毫秒内序列
		if (timestamp == lastTimestamp) {
			// Up to 4,096 IDs fit in one millisecond; the 4,097th call wraps sequence to 0, and
			// the loop below spins without sleeping until the clock moves on.
			sequence = (sequence + 1) & sequenceMask;
			// 毫秒内序列溢出
			if (0L == sequence) {
				// 阻塞到下一个毫秒,获得新的时间戳
				for (timestamp = System.currentTimeMillis(); timestamp <= lastTimestamp;) {
					timestamp = System.currentTimeMillis();
				}
			}
		} else {
			// 时间戳改变，毫秒内序列重置
			sequence = 0L;
		}

		// 上次生成ID的时间截
		lastTimestamp = timestamp;

		// 移位并通过或运算拼到一起组成64位的ID
		id = ((timestamp - twepoch) << timestampLeftShift) | (datacenterId << datacenterIdShift)
				| (workerId << workerIdShift) | sequence;
		return id;
	}

	/**
	 * 跳过指定数量的序列值
	 * 
	 * @param num
	 * @return
	 */
	public synchronized long  jump(final int num) {
		// Milliseconds to skip, sized so that 4,095 values per millisecond cover num with a
		// margin: num 10,000 gives 10,000/4,095 = 2, plus 2 = 4 ms.
		long num2 = (num / sequenceMask) + 2;
		long seq = next();
		// 等待足够的毫秒数，为跳过的序列腾出空间
		for (long timestamp = lastTimestamp; timestamp < (lastTimestamp + num2);) {
			timestamp = System.currentTimeMillis();
		}
		lastTimestamp = System.currentTimeMillis();
		// With lastTimestamp set to now, a next() call in the same millisecond starts at sequence
		// 1.
		sequence = 0;
		return seq;
	}

	private void checkUpdateTime(long timestamp) {
		if (timestamp < lastTimestamp) {
			// The mask wraps the id, so 31 becomes 0 instead of leaving the 5-bit field.
			datacenterId = (datacenterId + 1) & maxDatacenterId;
			// Timestamps here are milliseconds, so the gap is cut down to whole minutes: a 150,000
			// ms step reports 2.
			long gapMinutes = (lastTimestamp - timestamp) / 1000 / 60;
			LOGGER.warn("系统时间被回调了  ，为保证不发生主键冲突 ， 请不要在 （" + (gapMinutes) + "）  分钟内不要重启服务器 ,如在（" + (gapMinutes)
					+ "）  分钟内重启服务器，请配置  pk_databaseId=1 （applicaiton.properties");
		}
	}

	private void checkParams(long workerId, long datacenterId) {
		if (workerId > maxWorkerId || workerId < 0) {
			throw new IllegalArgumentException(
					String.format("workerId can't be greater than %d or less than 0.", maxWorkerId));
		}
		if (datacenterId > maxDatacenterId || datacenterId < 0) {
			throw new IllegalArgumentException(
					String.format("datacenterId can't be greater than %d or less than 0.", maxDatacenterId));
		}
	}

	public static String parse(long seq) {
		// Reverses next(): the shift right by 22 leaves milliseconds since twepoch, and the shift
		// pairs take bits 17-21 for the datacenter, 12-16 for the worker and the low 12 for the
		// sequence. The time is printed with milliseconds in the default time zone.
		long time = seq >> 22;
		Date d = new Date();
		d.setTime(twepoch + time);
		DateFormat dateFormate=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		String timeStr=dateFormate.format(d);
		long datacenterId=(seq << 42 >>> 59);
		long workerId= (seq << 47 >>> 59);
		long seqS=(seq << 52 >>> 52);
		String v = timeStr+"|"+datacenterId+"|"+workerId+"|"+seqS;
		return v;
	}

	public static void main(String[] args) {
		// Uses datacenter 17 and worker 9, draws 100,000 IDs, and keeps only the last one without
		// printing it.
		SnowflakeId sf = new SnowflakeId(17, 9);
		System.currentTimeMillis();
		long id = 0;
		for (int i = 0; i < 100000; i++) {
			id = sf.next();
		}
	}

}
