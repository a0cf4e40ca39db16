/*
 * Describes one page of a paged query. It carries the paging inputs (page number, page size, sort
 * columns as a comma-separated list) and the outputs (total record count and the current page's
 * result list), plus a recent flag and getClearResult. It is Serializable, so implementations must
 * keep their fields serializable.
 */
package com.lorlanor.framework.common.page;

import java.io.Serializable;
import java.util.List;

/**
 * 用于分页的接口.
 */
public interface IPage<T> extends Serializable {

	// 分页参数 -----------------------------------------------------------

    public void setPageNumber(int pageNumber) ;
	/**
	 * 获得当前页的页号.
	 */
	public abstract int getPageNumber();

	/**
	 * 设置页码大小
	 * 
	 * @param pageSize
	 */
	public abstract void setPageSize(int pageSize) ;

	/**
	 * 获得每页的记录数量.
	 */
	public abstract int getPageSize();

	/**
	 * 设置总纪录数.
	 */
	public abstract void setTotalCount(int totalCount);

	/**
	 * 获得总记录数.
	 */
	public abstract int getTotalCount();

	public abstract void setRecent(boolean recent);

	public abstract boolean isRecent();

	// 查询结果 -----------------------------------------------------------

	/**
	 * 设置当前页对象列表.
	 */
	public void setResult(List<T> result);

	public List<T> getResult();

	/**
	 * 清空数据
	 * 
	 * @return
	 */
	public List<T> getClearResult();

	/**
	 * 设置排序字段,多个排序字段时用','分隔.
	 */
	public void setSortColumns(String sortColumns);

	/**
	 * 获得排序字段. 多个排序字段时用','分隔.
	 */
	public String getSortColumns();

}
