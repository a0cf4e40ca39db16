/*
 * Runs every read and write of an entity through the inherited session template, prefixing each
 * statement id with a namespace that getNamespace resolves once from the subclass's first type
 * argument. List reads turn the query's page into a 1-based first row and a row count for
 * selectList. findPaging runs a count statement first, reads rows only when the count is above
 * zero, and the VO overloads copy those rows with ConvertUtil. insertSelective reports a
 * successful insert to the inherited modify hook.
 */
package com.lorlanor.prd.base.dao.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.framework.common.BaseEntity;
import com.lorlanor.framework.common.BaseIbatis3Dao;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.PaginationUtil;
import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.base.model.Paging;

import java.util.ArrayList;
import java.util.List;

import org.springframework.core.GenericTypeResolver;

/**
 * Base of the platform's DAOs. Statements are named after the entity's simple class name, e.g.
 * "Position.findPage"; a statementId passed in is the part after the dot. Lists follow the
 * query's page: its number and size pick the rows, and an unsized page holds them all.
 */
public abstract class PrdBaseDao<E extends BaseEntity, PK, V extends IQuery<E>> extends BaseIbatis3Dao<E, PK, V>
        implements IPrdBaseDao<E, PK, V> {

    /**
     * Statement id used whenever a caller names none; its count statement is therefore
     * "findPage.count".
     */
    public static final String FIND_PAGE = "findPage";

    /**
     * Null until the first getNamespace call, then kept for the life of the DAO.
     */
    private String namespace;

    @Override
    public String getNamespace() {
        if (namespace == null) {
            // types[0] is E as the subclass binds it; for AppdictPlusDao it is Appdict, giving
            // "Appdict.findPage". An unresolved type leaves an empty namespace, so ids become
            // ".findPage".
            Class<?>[] types = GenericTypeResolver.resolveTypeArguments(getClass(), PrdBaseDao.class);
            namespace = types == null || types[0] == null ? "" : types[0].getSimpleName();
        }
        return namespace;
    }

    protected String statement(String statementId) {
        return getNamespace() + "." + statementId;
    }

    @Override
    public List<E> findList(V query) {
        return findList(query, FIND_PAGE);
    }

    @Override
    public List<E> findList(V query, String statementId) {
        IPage<E> page = query.getPage();
        // Example: page 3 of size 10 gives (3-1)*10+1 = 21. A page number of 0 or below counts as
        // 1. The 1L keeps the product in long, and the result is capped at Integer.MAX_VALUE
        // before the cast.
        int firstRow = (int) Math.min((Math.max(page.getPageNumber(), 1) - 1L) * page.getPageSize() + 1, Integer.MAX_VALUE);
        return getSqlSessionTemplate().selectList(statement(statementId), query, firstRow, page.getPageSize());
    }

    @Override
    public <T> List<T> findList(V query, String statementId, Class<T> resultType) {
        return (List<T>) findList(query, statementId);
    }

    /**
     * The first row of findPage, or null.
     */
    @Override
    public E findOne(V query) {
        // Fixed window of row 1, size 1, whatever page the query carries.
        List<E> list = getSqlSessionTemplate().selectList(statement(FIND_PAGE), query, 1, 1);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public <T> T selectOne(V query, String statementId) {
        return (T) getSqlSessionTemplate().selectOne(statement(statementId), query);
    }

    /**
     * Rows of the ids, in the order the statement gives; an empty id list reads nothing.
     */
    @Override
    public List<E> getByIds(List<PK> pks) {
        // Null or empty ids return a new list without running the statement.
        if (pks == null || pks.isEmpty()) {
            return new ArrayList<E>();
        }
        return getSqlSessionTemplate().selectList(statement("getByIds"), pks);
    }

    @Override
    public long count(V query, String statementId) {
        // The statement's single result is read as a Number; no result counts as 0.
        Number count = (Number) getSqlSessionTemplate().selectOne(statement(statementId), query);
        return count == null ? 0L : count.longValue();
    }

    @Override
    public List<E> findAll(V query, String statementId) {
        // Ignores the query's page and reads from row 1, at most 5000 rows.
        return getSqlSessionTemplate().selectList(statement(statementId), query, 1, 5000);
    }

    @Override
    public <VO> Paging<VO> findPaging(V query, Class<VO> clazz) {
        return findPaging(query, FIND_PAGE, clazz);
    }

    /**
     * Counts with statementId + ".count", then reads the page the query asks for; the rows are
     * copied into clazz.
     */
    @Override
    public <VO> Paging<VO> findPaging(V query, String statementId, Class<VO> clazz) {
        Paging<E> paging = findPaging(query, statementId);
        Paging<VO> result = new Paging<VO>(paging.getPageNumber(), paging.getPageSize());
        result.setTotalCount(paging.getTotalCount());
        List<VO> list = ConvertUtil.convert(paging.getList(), clazz);
        // A null from ConvertUtil becomes an empty list, so callers can always iterate.
        result.setList(list == null ? new ArrayList<VO>() : list);
        return result;
    }

    @Override
    public Paging<E> findPaging(V query) {
        return findPaging(query, FIND_PAGE);
    }

    @Override
    public Paging<E> findPaging(V query, String statementId) {
        IPage<E> page = query.getPage();
        // Count id is statementId + ".count", e.g. "Appdict.findPage.count".
        long total = count(query, statementId + ".count");
        // IPage takes an int, so the total is capped there. 3,000,000,000 rows store 2147483647 on
        // the page, while Paging keeps the full long.
        page.setTotalCount((int) Math.min(total, Integer.MAX_VALUE));
        Paging<E> paging = new Paging<E>(page.getPageNumber(), page.getPageSize());
        paging.setTotalCount(total);
        List<E> list = new ArrayList<E>();
        // A zero count skips the row query and leaves the list empty.
        if (total > 0) {
            // Built only after the total is on the page. The first row comes from PaginationUtil
            // here, not from findList's arithmetic.
            PaginationUtil paginationUtil = new PaginationUtil(page);
            list = getSqlSessionTemplate().selectList(statement(statementId), query,
                    paginationUtil.getThisPageFirstRowNumber(), page.getPageSize());
        }
        paging.setList(list);
        return paging;
    }

    @Deprecated
    @Override
    public V findPage(V query) {
        return super.findPage(query);
    }

    @Override
    public int insertSelective(E entity) {
        int affectCount = getSqlSessionTemplate().insert(statement("insertSelective"), entity);
        // modify(INSERT) runs only when the statement reports at least one affected row.
        if (affectCount > 0) {
            modify(INSERT);
        }
        return affectCount;
    }

    @Deprecated
    @Override
    public int insert(E entity) {
        return super.insert(entity);
    }
}
