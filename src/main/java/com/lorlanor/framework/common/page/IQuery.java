/*
 * Query object that exposes the IPage holding its paging state and results.
 */
package com.lorlanor.framework.common.page;

import java.io.Serializable;

public interface IQuery<T> extends Serializable{

	public abstract IPage<T> getPage() ;

}
