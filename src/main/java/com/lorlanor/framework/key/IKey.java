/*
 * Contract for globally unique key generation; DEFAULT comes from Key.getInstance() and is what
 * PrimaryKey forwards sequence, jump and parse calls to.
 */
package com.lorlanor.framework.key;

/**
 * 唯一主键生成主键口（可以生成全局唯一的主键）
 * 
 */
public interface IKey {

	IKey DEFAULT = Key.getInstance();

	public long getKey();

	public long getKey(String seqName);

	/**
	 * 跳过指定数量的序列值
	 */
	public long jumpKey(String seqName, int num);

	public void clear();

	public void setConfig(int databaseId, int workflowid);

	/**
	 * 将序列值进行解析
	 * 
	 * @param seqLong
	 * @return
	 */
	public String parse(long seqLong);
}
