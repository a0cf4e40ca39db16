/*
 * Holds one page of a list as the API returns it: page number, page size, the total as a long, and
 * the rows. PrdBaseDao.findPaging builds it with the (number, size) constructor and sets the total
 * and list afterwards. The IPage constructors copy the same three values from a query's page.
 */
package com.lorlanor.prd.base.model;

import com.lorlanor.framework.common.page.IPage;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list as the API returns it: the rows of the page and the count over all pages.
 */
@ApiModel("分页数据")
public class Paging<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The default of 1 holds only for the no-arg constructor; the other constructors overwrite it.
     */
    @ApiModelProperty("页码")
    private int pageNumber = 1;

    /**
     * Stays 0 unless a constructor or setter sets it.
     */
    @ApiModelProperty("每页行数")
    private int pageSize;

    /**
     * long, so a count beyond the int range survives here even though findPaging caps the copy on
     * IPage.
     */
    @ApiModelProperty("总行数")
    private long totalCount;

    @ApiModelProperty("当前页数据")
    private List<T> list;

    public Paging() {
    }

    public Paging(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    /**
     * Takes the number, size and total of a query's page.
     */
    public Paging(IPage<?> page) {
        this(page.getPageNumber(), page.getPageSize());
        this.totalCount = page.getTotalCount();
    }

    public Paging(IPage<?> page, List<T> list) {
        // Keeps the list reference as given.
        this(page);
        this.list = list;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * True for a null list and for an empty one, e.g. the list findPaging sets when the count is
     * zero.
     */
    public boolean isListNullOrEmpty() {
        return list == null || list.isEmpty();
    }
}
