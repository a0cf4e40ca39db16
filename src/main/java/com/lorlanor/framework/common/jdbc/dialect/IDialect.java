package com.lorlanor.framework.common.jdbc.dialect;

/**
 * 描述方言功能
 */
public interface IDialect {

	/**
	 * 是否支持分页查询
	 * 
	 * @return
	 */
	public boolean supportsLimit();

	/**
	 * 是否支持分页偏移查询
	 * 
	 * @return
	 */
	public boolean supportsLimitOffset();

	/**
	 * 转换成Count查询语句
	 * 
	 * @param sql
	 * @return
	 */
	public String getCountSql(String sql);

	/**
	 * 将sql变成分页sql语句,直接使用offset,limit的值作为占位符.
	 * 
	 * @param sql
	 *            实际的SQL语句
	 * @param offset
	 *            分页开始纪录条数
	 * @param limit
	 *            分页每页限制纪录条数
	 * @return 包含占位符的分页sql
	 */
	public String getLimitString(String sql, int offset, int limit);

	/**
	 * 将sql变成分页sql语句,提供将offset及limit使用占位符(placeholder)替换.
	 * 
	 * @param sql
	 *            实际SQL语句
	 * @param offset
	 *            分页开始纪录条数
	 * @param offsetPlaceholder
	 *            分页开始纪录条数-占位符号
	 * @param limit
	 *            分页每页限制纪录条数
	 * @param limitPlaceholder
	 *            分页纪录条数占位符号
	 * @return 包含占位符的分页sql
	 */
	public String getLimitString(String sql, int offset, String offsetPlaceholder, int limit, String limitPlaceholder);
}
