/*
 * Checks how a paging helper built from a page number, page size and total row count gives the
 * last page and the first and last row of the current page, counting rows from 1. It also checks
 * how the MySQL and Oracle dialects turn a first row and a row count into limited SQL.
 */
package com.lorlanor.framework.common.page;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lorlanor.framework.common.jdbc.dialect.MySQLDialect;
import com.lorlanor.framework.common.jdbc.dialect.OracleDialect;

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
        // Page 3 of size 20 starts after 2 full pages: (3-1)*20+1 = 41.
        assertEquals(41, paging(3, 20, 100).getThisPageFirstRowNumber());
        assertEquals(5, paging(9, 20, 100).getLastPageNumber());
        // With 100 rows at 20 per page there are 5 pages, so page 9 falls back to page 5, whose
        // first row is (5-1)*20+1 = 81.
        assertEquals(81, paging(9, 20, 100).getThisPageFirstRowNumber());
        assertEquals(1, paging(0, 20, 100).getThisPageFirstRowNumber());
        // Page 0, or a table with no rows, still reports row 1 as the first.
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
        // For the default page size the dialect returns the SQL unchanged, so the whole table
        // comes back.
        assertEquals("select 1", new MySQLDialect().getLimitString("select 1", 1, page.getPageSize()));
    }

    @Test
    void aPageSizeBelowOneIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> paging(1, 0, 10));
    }

    @Test
    void theDialectSkipsTheRowsBeforeTheFirstRow() {
        MySQLDialect dialect = new MySQLDialect();
        // MySQL's offset counts from 0, so first row 41 becomes offset 40. The surrounding spaces
        // of the input are trimmed.
        assertEquals("select a from t limit 40,20", dialect.getLimitString(" select a from t ", 41, 20));
        assertEquals("select a from t limit 0,5000", dialect.getLimitString("select a from t", 1, 5000));
    }

    @Test
    void theOracleRowLimitHoldsForEveryBranchOfTheWhereClauseAndBeforeForUpdate() {
        OracleDialect dialect = new OracleDialect();
        // The where clause is wrapped in parentheses so the rownum bound applies to both sides of
        // the or. The bound is 1+10 = 11.
        assertEquals("select a ,rownum as rownum_ from t where  rownum < 11 and ( x=1 or y=2)",
                dialect.getLimitString("select a from t where x=1 or y=2", 1, 10));
        // The for update clause is moved to the end, after the wrapped paging query.
        assertEquals("select * from (select row_.*, rownum rownum_ from ( select * from t )row_ ) where  rownum_ >= 1"
                + " and  rownum_ < 11 for update", dialect.getLimitString("select * from t for update", 1, 10));
    }
}
