package com.lorlanor.framework.common.page;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lorlanor.framework.common.jdbc.dialect.MySQLDialect;

import org.junit.jupiter.api.Test;

/**
 * Page numbers, first rows and the LIMIT the dialect makes of them.
 */
class PagingRulesTest {

    private static PaginationUtil paging(int pageNumber, int pageSize, int totalCount) {
        Page<Object> page = new Page<Object>(pageNumber, pageSize);
        page.setTotalCount(totalCount);
        return new PaginationUtil(page);
    }

    @Test
    void firstRowCountsFromOneAndPastTheLastPageShowsTheLastPage() {
        assertEquals(41, paging(3, 20, 100).getThisPageFirstRowNumber());
        assertEquals(5, paging(9, 20, 100).getLastPageNumber());
        assertEquals(81, paging(9, 20, 100).getThisPageFirstRowNumber());
        assertEquals(1, paging(0, 20, 100).getThisPageFirstRowNumber());
        assertEquals(1, paging(2, 20, 0).getThisPageFirstRowNumber());
        assertEquals(100, paging(5, 20, 100).getThisPageLastRowNumber());
    }

    @Test
    void anUnsizedPageHoldsEveryRow() {
        Page<Object> page = new Page<Object>();
        page.setTotalCount(Integer.MAX_VALUE);
        PaginationUtil util = new PaginationUtil(page);
        assertEquals(1, util.getLastPageNumber());
        assertEquals(1, util.getThisPageFirstRowNumber());
        assertEquals("select 1", new MySQLDialect().getLimitString("select 1", 1, page.getPageSize()));
    }

    @Test
    void aPageSizeBelowOneIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> paging(1, 0, 10));
    }

    @Test
    void theDialectSkipsTheRowsBeforeTheFirstRow() {
        MySQLDialect dialect = new MySQLDialect();
        assertEquals("select a from t limit 40,20", dialect.getLimitString(" select a from t ", 41, 20));
        assertEquals("select a from t limit 0,5000", dialect.getLimitString("select a from t", 1, 5000));
    }
}
