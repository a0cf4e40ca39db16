package com.lorlanor.framework.common.page;

/**
 * Page arithmetic over a page whose total count is known. Row numbers count from 1, the form the
 * SQL dialects take as offset.
 */
public class PaginationUtil {

    private final int pageSize;

    private final int totalCount;

    private final int pageNumber;

    public PaginationUtil(IPage<?> page) {
        if (page.getPageSize() <= 0) {
            throw new IllegalArgumentException("[pageSize] must great than zero");
        }
        this.pageSize = page.getPageSize();
        this.totalCount = page.getTotalCount();
        // A page number past the last page shows the last page; below 1 shows the first.
        int number = Math.min(page.getPageNumber(), getLastPageNumber());
        this.pageNumber = Math.max(number, 1);
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getLastPageNumber() {
        return (int) Math.max((totalCount + (long) pageSize - 1) / pageSize, 1);
    }

    /**
     * Page 3 of size 20 starts at row 41.
     */
    public int getThisPageFirstRowNumber() {
        return (int) Math.min((pageNumber - 1L) * pageSize + 1, Integer.MAX_VALUE);
    }

    public int getThisPageLastRowNumber() {
        return (int) Math.min((long) pageNumber * pageSize, totalCount);
    }
}
