/*
 * Pages Oracle queries with rownum so that only rows offset to offset+limit-1 (1-based) come back.
 * getLimitString first tries twoLayers, which either accepts SQL already marked with a [rownum_]
 * placeholder or injects a rownum_ column and placeholder into queries with one from and at most
 * one where, and then lets twoLayersDeal fill in the bounds. Anything else falls back to
 * threeLayers, which wraps the whole query. A for update clause is cut off and appended after the
 * paging SQL.
 */
package com.lorlanor.framework.common.jdbc.dialect;

public class OracleDialect extends Dialect {

	@Override
	public boolean supportsLimit() {
		return true;
	}

	@Override
	public boolean supportsLimitOffset() {
		return true;
	}

	@Override
	public String getLimitString(String sql, int offset, String offsetPlaceholder, int limit, String limitPlaceholder) {
		sql = sql.trim();
		String sqlLower = sql.toLowerCase();
		StringBuffer pagingSelect = new StringBuffer(sql.length() + 100);
		boolean isForUpdate = false;
		// Integer.MAX_VALUE means no limit, so the SQL comes back unpaged.
		if (limit == Integer.MAX_VALUE) {
			return sql;
		}
		// Offsets are 1-based row numbers; 0 or a negative value means the first row.
		if (offset < 1) {
			offset = 1;
		}
		// The clause is removed here and re-appended at the very end, outside any wrapping.
		int forUpdateIndex = sqlLower.indexOf("for update");
		if (forUpdateIndex > -1) {
			sql = sql.substring(0, forUpdateIndex);
			isForUpdate = true;
		}
		if (!twoLayers(sql, sqlLower, offset, limit, pagingSelect)) {
			// 转成三层的
			threeLayers(sql, offset, limit, pagingSelect);
		}

		if (isForUpdate) {
			pagingSelect.append(" for update");
		}
		return pagingSelect.toString();
	}

	/**
	 * 转成三层SQL
	 * 
	 * @param sql
	 * @param offset
	 * @param limit
	 */
	private void threeLayers(String sql, int offset, int limit, StringBuffer pagingSelect) {
		pagingSelect.append("select * from (");
		pagingSelect.append("select row_.*, rownum rownum_ from ( ");
		pagingSelect.append(sql);
		long end = offset + limit;
		// Example: offset 21, limit 10 gives rownum_ >= 21 and rownum_ < 31, which is rows 21 to
		// 30.
		pagingSelect.append(")row_ ) where  rownum_ >= " + (offset) + " and  rownum_ < " + (end));

	}

	/**
	 * 处理两层 SQL的 分页
	 * 
	 * @param sql
	 * @param offset
	 * @param limit
	 */
	private void twoLayersDeal(String sql, int offset, int limit, StringBuffer pagingSelect) {
		// Oracle numbers rows as they pass the filter, so a lower bound on rownum alone returns no
		// rows; any offset past 1 needs this outer query on the aliased rownum_.
		if (offset != 1) {
			pagingSelect.append("select * from ( ");
		}
		long end = offset + limit;
		String rownum = "rownum < " + end;
		sql = sql.replaceFirst("(?i)\\[rownum_\\]", rownum);
		pagingSelect.append(sql);
		if (offset != 1) {
			pagingSelect.append(" )where rownum_  >= " + offset);
		}
	}

	private boolean twoLayers(String sql, String sqlLower, int offset, int limit, StringBuffer pagingSelect) {

		// 已经是两层的 select rownum_ from
		if (sqlLower.indexOf("rownum_") > 6 && sqlLower.indexOf("[rownum_]") > 6) {
			twoLayersDeal(sql, offset, limit, pagingSelect);
			return true;
		}
		// 以下的条件满足使用 2层 sql
		if (sqlLower.indexOf(" * ") > -1) {
			return false;
		}
		// 是否包含 distinct 关键字
		if (sqlLower.indexOf(" distinct") > -1) {
			return false;
		}
		if (sqlLower.indexOf("order by") > -1 || sqlLower.indexOf(" order ") > -1) {
			return false;
		}
		if (sqlLower.indexOf("group by") > -1) {
			return false;
		}
		int formSet = sqlLower.indexOf("from");
		int whereSet = sqlLower.indexOf("where");
		int formSet2 = sqlLower.indexOf("from", formSet + 4);
		int whereSet2 = sqlLower.indexOf("where", whereSet + 5);
		// A second from or where suggests a subquery, which also falls back to three layers.
		if (formSet2 == -1 && whereSet2 == -1) {
			// 在第一个 from 前加入 rownum_ 列
			sql = sql.replaceFirst("(?i)from", ",rownum as rownum_ from");
			// The original condition is wrapped in parentheses so that an or inside it cannot
			// escape the bound. Example: select 1 from dual where c=1 becomes select 1 ,rownum as
			// rownum_ from dual where  [rownum_] and ( c=1), and with offset 1 and limit 10 the
			// placeholder becomes rownum < 11.
			if (whereSet != -1) {
				sql = sql.replaceFirst("(?i)where", "where  [rownum_] and (") + ")";
			} else {
				// 没有 where 时追加 [rownum_] 条件
				sql = sql + " where  [rownum_]  ";
			}
			twoLayersDeal(sql, offset, limit, pagingSelect);
			return true;
		}
		return false;
	}

	/**
	 * Prints the first page of 10 rows for sample statements with no where, with a where, and with
	 * order by.
	 */
	public static void main(String[] args) {
		OracleDialect dialect = new OracleDialect();
		String[] sqls = { " select 1 from dual", "select sum(1) from dual where c=1", "select 1 from dual  order by 1",
				"select 1 from dual  where c=1", "select count(1) from dual where c=1" };
		for (int i = 0; i < sqls.length; i++) {
			System.out.println(sqls[i] + ":");
			System.out.println(dialect.getLimitString(sqls[i], 1, 10));
		}
	}
}
