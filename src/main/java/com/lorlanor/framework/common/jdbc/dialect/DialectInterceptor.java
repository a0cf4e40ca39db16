/*
 * Intercepts both Executor.query forms; when a non-default RowBounds is given it rewrites the
 * bound SQL through the dialect and runs the query again with RowBounds.DEFAULT, so MyBatis does
 * not skip rows in memory on top of the SQL paging. Parameter mappings and additional parameters
 * carry over to the new BoundSql.
 */
package com.lorlanor.framework.common.jdbc.dialect;

import java.util.Properties;

import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

/**
 * MyBatis plugin that turns the RowBounds of a query (offset counted from 1, as the DAOs pass it)
 * into the dialect's paging SQL. The dialect class is the plugin property dialectClass.
 */
@Intercepts({
        @Signature(type = Executor.class, method = "query", args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}),
        @Signature(type = Executor.class, method = "query", args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class, CacheKey.class, BoundSql.class})})
public class DialectInterceptor implements Interceptor {

    // MySQL paging is used unless setProperties names another IDialect class.
    private IDialect dialect = new MySQLDialect();

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        RowBounds rowBounds = (RowBounds) args[2];
        if (rowBounds == null || rowBounds == RowBounds.DEFAULT) {
            return invocation.proceed();
        }
        MappedStatement ms = (MappedStatement) args[0];
        Executor executor = (Executor) invocation.getTarget();
        // The six-argument form already carries its BoundSql; the four-argument form has to build
        // it from the parameter object.
        BoundSql boundSql = args.length == 6 ? (BoundSql) args[5] : ms.getBoundSql(args[1]);
        // With a RowBounds of offset 41 and limit 20, MySQLDialect appends limit 40,20.
        String sql = dialect.getLimitString(boundSql.getSql(), rowBounds.getOffset(), rowBounds.getLimit());
        BoundSql pageSql = new BoundSql(ms.getConfiguration(), sql, boundSql.getParameterMappings(), args[1]);
        // Additional parameters, such as those MyBatis makes for foreach items, live on the
        // original BoundSql and would not resolve on the new one without this copy.
        for (org.apache.ibatis.mapping.ParameterMapping mapping : boundSql.getParameterMappings()) {
            String name = mapping.getProperty();
            if (boundSql.hasAdditionalParameter(name)) {
                pageSql.setAdditionalParameter(name, boundSql.getAdditionalParameter(name));
            }
        }
        // Keying on pageSql keeps different pages of the same statement from sharing a cached
        // result.
        CacheKey key = executor.createCacheKey(ms, args[1], RowBounds.DEFAULT, pageSql);
        return executor.query(ms, args[1], RowBounds.DEFAULT, (ResultHandler) args[3], key, pageSql);
    }

    @Override
    public void setProperties(Properties properties) {
        String dialectClass = properties.getProperty("dialectClass");
        if (dialectClass != null) {
            try {
                // Needs an accessible no-argument constructor; a missing class or constructor
                // fails the configuration with IllegalArgumentException.
                dialect = (IDialect) Class.forName(dialectClass).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("dialectClass " + dialectClass, e);
            }
        }
    }
}
