/*
 * Abstract entity bean whose subclasses must supply a security entity ID and getCorpId value.
 */
package com.lorlanor.app.base;

/**
 * 抽象实体Bean，带有数据安全相关的实体信息
 *
 *
 */
public abstract class BaseDataSecurityEntity extends BaseEntityBean {
	/**
	 * 获取安全实体ID
	 */
	public abstract Long getSecurityEntityId();
	public abstract Long getCorpId();
}
