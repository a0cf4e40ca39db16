/*
 * Mutable holder of a query's paging request (page number from 1, page size) and of its answer
 * (total count, rows), plus sort columns and a recent flag; a new Page asks for page 1 with no row
 * limit. Rows can be read in place, or taken out once with getClearResult.
 */
package com.lorlanor.framework.common.page;

import java.util.List;

/**
 * The paging settings of a query and the rows of the page it found.
 */
public class Page<T> implements IPage<T> {

    private static final long serialVersionUID = 1L;

    /**
     * A page that nobody sized holds every row: Integer.MAX_VALUE is the dialects' "no paging".
     */
    public static final int DEFAULT_PAGE_SIZE = Integer.MAX_VALUE;

    /**
     * Counts from 1; values outside 1 to the last page are clamped by PaginationUtil, not here.
     */
    private int pageNumber = 1;

    /**
     * Left at Integer.MAX_VALUE, MySQLDialect returns the SQL with no limit clause.
     */
    private int pageSize = DEFAULT_PAGE_SIZE;

    private int totalCount;

    private boolean recent;

    private List<T> result;

    private String sortColumns;

    public Page() {
    }

    public Page(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public int getPageNumber() {
        return pageNumber;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public void setRecent(boolean recent) {
        this.recent = recent;
    }

    @Override
    public boolean isRecent() {
        return recent;
    }

    @Override
    public void setResult(List<T> result) {
        this.result = result;
    }

    @Override
    public List<T> getResult() {
        return result;
    }

    /**
     * Hands the rows over and forgets them here.
     */
    @Override
    public List<T> getClearResult() {
        // After this call getResult returns null, so a later reader sees no rows.
        List<T> rows = result;
        result = null;
        return rows;
    }

    @Override
    public void setSortColumns(String sortColumns) {
        this.sortColumns = sortColumns;
    }

    @Override
    public String getSortColumns() {
        return sortColumns;
    }
}
