/*
 * Forwards sequence requests, jumps and parsing to IKey.DEFAULT, and prepareSequence reserves
 * nothing and reports success. The protected constructor limits instances to _SELF and subclasses,
 * and IPrimaryKey.DEFAULT holds that same instance.
 */
package com.lorlanor.framework.common.jdbc;

import com.lorlanor.framework.key.IKey;

import java.sql.SQLException;

public class PrimaryKey implements IPrimaryKey {
	private static final PrimaryKey _SELF = new PrimaryKey();
	protected PrimaryKey(){
	}

	public static IPrimaryKey getInstance() {
		return _SELF;
	}

	/**
	 * 从 IKey 获取序列值
	 */
	@Override
	public long getSequence(String seqName) throws SQLException {
		return IKey.DEFAULT.getKey(seqName);
	}

	@Override
	public boolean prepareSequence(String seqName, int num) {
		// Nothing is reserved ahead; callers get true whatever seqName and num are.
		return true;
	}
	@Override
	public long jumpSequence(String seqName, int num) {
		return IKey.DEFAULT.jumpKey(seqName, num);
	}

	/**
	 * 将序列值进行解析
	 * 
	 * @param seqLong
	 * @return
	 */
	@Override
	public String parse(long seqLong) {
		return IKey.DEFAULT.parse(seqLong);
	}

}
