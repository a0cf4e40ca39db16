package com.lorlanor.framework.common.jdbc;

import java.sql.SQLException;

public interface IPrimaryKey {
	/**
	 * The shared generator; its calls go through PrimaryKey to IKey.DEFAULT, so every user of it
	 * shares one key source.
	 */
	IPrimaryKey DEFAULT = PrimaryKey.getInstance();

	/**
	 * 获得序列值
	 * 
	 * @param seqName
	 * @return
	 * @throws SQLException
	 */
	long getSequence(String seqName) throws SQLException;

	/**
	 * 预备序列值
	 * 
	 * @param seqName
	 * @param num
	 * @return
	 * @throws SQLException
	 */
	boolean prepareSequence(String seqName, int num) throws SQLException;
	/**
	 * 跳过 序列和
	 * @param seqName
	 * @param num
	 * @return
	 * @throws SQLException
	 */
	long jumpSequence(String seqName, int num) throws SQLException;

	/**
	 * 将指定的序列值进行分解
	 * 
	 * @param seqLong
	 * @return
	 */
	String parse(long seqLong);
}
