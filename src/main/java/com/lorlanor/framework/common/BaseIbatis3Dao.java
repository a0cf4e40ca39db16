/*
 * Generic MyBatis DAO base that maps CRUD, listing and paging calls onto mapped statements named
 * after the entity class, such as "User.insert" for an entity class User. The constructor reads
 * the entity class from the subclass's generic superclass, and getNamespace builds every statement
 * name from it. setSqlSessionFactory must run before any data call, because it creates the
 * SqlSessionTemplate that all methods use; checkDaoConfig rejects a missing factory. Each template
 * call opens its own session, commits it and closes it, so separate calls never share a
 * transaction. Write methods call the modify hook with DELETE, INSERT or UPDATE only when rows
 * were affected.
 */
package com.lorlanor.framework.common;

import com.lorlanor.framework.common.dict.DictUtil;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.PaginationUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.ibatis.session.ExecutorType;
import org.apache.ibatis.session.RowBounds;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.dao.support.DaoSupport;

/**
 * spring ibatis 的dao封装, 带有记录修改标志功能
 * 以及简单sql语句封装.
 */
public abstract class BaseIbatis3Dao<E extends BaseEntity, PK, V extends IQuery<E>>
	extends DaoSupport implements IEntityDao<E, PK, V> {

    protected final Log log = LogFactory.getLog(this.getClass());

    /**
     * Static counter shared by every instance of every subclass; it is incremented once per
     * construction and only feeds the debug line below.
     */
    private static int count = 0;

    public BaseIbatis3Dao() {
	count++;
	log.debug(count + ":" + getClass().getName());
	// Resolves E only when the concrete subclass directly extends BaseIbatis3Dao with a concrete
	// class, e.g. UserDao extends BaseIbatis3Dao<User, Long, UserQuery> gives User; otherwise
	// entityClass stays null, and statement names come out as ".getById" and so on.
	Type type = getClass().getGenericSuperclass();
	if (type instanceof ParameterizedType) {
	    Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
	    if (arg instanceof Class) {
		entityClass = (Class<E>) arg;
	    }
	}
    }

    /**
     * Spring's DaoSupport calls this from afterPropertiesSet, so a bean without a
     * sqlSessionFactory fails at initialization rather than at its first query.
     */
    protected void checkDaoConfig() throws IllegalArgumentException {
	if (sqlSessionFactory == null) {
	    throw new IllegalArgumentException("sqlSessionFactory 没有加载 ");
	}
    }

    private Class<E> entityClass;

    private SqlSessionFactory sqlSessionFactory;

    private SqlSessionTemplate sqlSessionTemplate;

    public SqlSessionFactory getSqlSessionFactory() {
	return sqlSessionFactory;
    }

    /**
     * Also replaces the template; until this setter runs, getSqlSessionTemplate returns null.
     */
    public void setSqlSessionFactory(SqlSessionFactory sqlSessionFactory) {
	this.sqlSessionFactory = sqlSessionFactory;
	this.sqlSessionTemplate = new SqlSessionTemplate(sqlSessionFactory);
    }

    public SqlSessionTemplate getSqlSessionTemplate() {
	return sqlSessionTemplate;
    }

    /**
     * 通过主键获取实体对象
     * 
     * @param id
     *                主键
     * @return 实体对象
     */
    public E getById(PK id) {
	return getSqlSessionTemplate().selectOne(this.getByIdStatement(),
		id);
    }

    /**
     * 通过code获取实体对象，找到多个时抛出异常
     * 
     * @param code
     *                键
     * @return 实体对象
     */
    public E getByCode(Object code) {
	// Selects every match so that duplicates can be detected: no rows gives null, exactly one row
	// is returned, and two or more throw a RuntimeException naming the entity class and the code.
	List<E> list = getSqlSessionTemplate().selectList(this.getByCodeStatement(), code);
	if (list == null || list.size() == 0) {
	    return null;
	}
	if (list.size() == 1) {
	    return list.get(0);
	}
	throw new RuntimeException(list.get(0).getClass().getName() + "发现多个实体 code:"
		+ code);
    }

    public long count(V query) {
	// The count statement's result is cast to Long and unboxed into the long return value.
	Long affectCount = (Long) getSqlSessionTemplate().selectOne(this.getCoutStatement(),
		query);
	return affectCount;
    }

    /**
     * 根据id 删除.
     */
    public int deleteById(PK id) {
	// Runs in its own committed session; modify fires only when at least one row was deleted, so
	// deleting a missing id does not trigger it.
	int affectCount = getSqlSessionTemplate()
		.delete(this.getDeleteStatement(), id);
	if (affectCount > 0) {
	    modify(DELETE);
	}
	return affectCount;
    }

    public int deleteByIds(Collection<PK> ids) {
	// Every id is deleted in one session, and the result is the sum of the per-id counts; if any
	// delete throws, the whole set is rolled back.
	int affectCount = getSqlSessionTemplate().deleteAll(this.getDeleteStatement(),
		(Collection) ids);
	if (affectCount > 0) {
	    modify(DELETE);
	}
	return affectCount;
    }

    public int insert(E entity) {
	int affectCount = getSqlSessionTemplate().insert(getInsertStatement(), entity);
	if (affectCount > 0) {
	    modify(INSERT);
	}
	return affectCount;
    }

    public int insert(Collection<E> entitys) {
	// Inserts each entity in turn within one session using the simple executor and sums the row
	// counts.
	int affectCount = getSqlSessionTemplate().insertAll(getInsertStatement(),
		entitys);
	if (affectCount > 0) {
	    modify(INSERT);
	}
	return affectCount;
    }

    public int insertBatch(Collection<E> entitys) {
	// Uses the batch executor; the count is the collection size rather than rows reported by the
	// database, so an empty collection returns 0 and skips modify.
	int affectCount = getSqlSessionTemplate().insertBatchAll(getInsertStatement(),
		entitys);
	if (affectCount > 0) {
	    modify(INSERT);
	}
	return affectCount;
    }

    public int update(E entity) {
	int affectCount = getSqlSessionTemplate().update(getUpdateStatement(), entity);
	if (affectCount > 0) {
	    modify(UPDATE);
	}
	return affectCount;
    }

    public int updateSelective(E entity) {
	int affectCount = getSqlSessionTemplate().update(getUpdateSelective(), entity);
	if (affectCount > 0) {
	    modify(UPDATE);
	}
	return affectCount;
    }

    /**
     * 添加或更新实体 如果实体为新实体,则添加新纪录， 否则更新记录
     * 
     * @param entity
     *                实体对象
     */
    public int saveOrUpdate(E entity) {
	// BaseEntity.isNew picks the path; the returned count is the one from insert or update, and
	// each of those triggers its own modify call.
	if (entity.isNew()) {
	    return insert(entity);
	}
	return update(entity);
    }

    //产生指定查询对象的结果集列表(慎用)
    public List<E> findAll(V query) {
	List<E> found;
	// Passes 1 as the RowBounds offset and 5000 as the limit, so at most 5000 rows come back,
	// however many the query matches.
	found = getSqlSessionTemplate().selectList(getFindAllStatement(), query, 1, 5000);
	return found;
    }

    /**
     * 产生指定查询对象的结果集列表
     * 
     * @param query
     *                        查询条件对象
     * @param startIndex
     *                        第一条记录的位置（小于1时取1）
     * @param limit
     *                        一页的大小（小于0时取1）
     * @return 指定的结果集
     */
    public List<E> findAll(V query, int startIndex, int limit) {
	// Clamping example: a startIndex of -3 and a limit of -1 become 1 and 1, while a limit of 0 is
	// kept; startIndex is passed straight to RowBounds as the row offset.
	if (startIndex < 1)
	    startIndex = 1;
	if (limit < 0)
	    limit = 1;
	List<E> found = getSqlSessionTemplate().selectList(getFindAllStatement(), query,
		startIndex, limit);
	return found;
    }

    /**
     * 查询列表分页+统计
     * 
     * @param query 封装了查询分页条件的查询对象
     * @return 包含有查询分页的结果集的查询对象 使用的语句为 命名空间.findPage，
     *         不一致需要重写此方法
     */
    public V findPage(V query) {
	// With an entity class User, this runs "User.findPage.count" and then "User.findPage"; the
	// returned object is the same query instance with its page filled in.
	return (V) pageQuery(getNamespace() + ".findPage", query);
    }

    // 对应相应命名空间，默认为实体类的简单名称
    public String getNamespace() {
	// Null when the constructor could not resolve the subclass's generic type.
	if (entityClass == null) {
	    return "";
	}
	return this.entityClass.getSimpleName();
    }

    public String getByIdStatement() {
	return getNamespace() + ".getById";
    }

    public String getByCodeStatement() {
	return getNamespace() + ".getByCode";
    }

    public String getCoutStatement() {
	return getNamespace() + ".count";
    }

    public String getInsertStatement() {
	return getNamespace() + ".insert";
    }

    public String getUpdateStatement() {
	return getNamespace() + ".update";
    }

    public String getUpdateSelective() {
	return getNamespace() + ".updateSelective";
    }

    public String getDeleteStatement() {
	return getNamespace() + ".delete";
    }

    public String getFindAllStatement() {
	return getNamespace() + ".findAll";
    }

    /**
     * Each paging statement therefore needs a sibling mapper statement whose name adds ".count" to
     * it.
     */
    public String getCountStatementForPaging(String statementName) {
	return statementName + ".count";
    }

    // 执行分页查询操作
    protected IQuery<E> pageQuery(String statementName, IQuery<E> query) {
	return pageQuery(getSqlSessionTemplate(), statementName,
		getCountStatementForPaging(statementName), query);
    }

    /**
     * The count and the list run in two separate sessions. Example: a count of 45 sets totalCount
     * to 45 and fetches pageSize rows starting at PaginationUtil's first-row number; a null or
     * zero count sets totalCount to 0, skips the list query and leaves the page's result as it
     * was. The count is narrowed to int through intValue.
     */
    public static <E> IQuery<E> pageQuery(SqlSessionTemplate sqlSessionTemplate,
	    String statementName, String countStatementName, IQuery<E> query) {
	IPage<E> page = query.getPage();

	Number cnt = (Number) sqlSessionTemplate.selectOne(countStatementName, query);
	if (cnt != null && cnt.longValue() > 0) {
	    page.setTotalCount(cnt.intValue());
	    PaginationUtil paginationUtil = new PaginationUtil(query.getPage());
	    List<E> list = sqlSessionTemplate.selectList(statementName, query,
		    paginationUtil.getThisPageFirstRowNumber(), page.getPageSize());
	    page.setResult(list);
	} else {
	    page.setTotalCount(0);
	}

	return query;
    }

    public static interface SqlSessionCallback {
	public Object doInSession(SqlSession session);
    }

    public static class SqlSessionTemplate {
	protected static final Log LOGGER = LogFactory.getLog(SqlSessionTemplate.class);
	SqlSessionFactory sqlSessionFactory;

	public SqlSessionTemplate(SqlSessionFactory sqlSessionFactory) {
	    this.sqlSessionFactory = sqlSessionFactory;
	}

	/**
	 * Commits only after the callback returns and closes the session in finally; any Throwable,
	 * checked ones included, is rolled back, logged and rethrown wrapped in a RuntimeException.
	 */
	public Object execute(SqlSessionCallback action) {
	    SqlSession session = null;
	    try {
		session = sqlSessionFactory.openSession();
		Object result = action.doInSession(session);
		session.commit();
		return result;
	    } catch (Throwable ex) {
		if (session != null) {
		    session.rollback();
		}
		LOGGER.error(ex);
		throw new RuntimeException(ex);
	    } finally {
		if (session != null) {
		    session.close();
		}
	    }
	}

	public Object executeBatch(SqlSessionCallback action) {
	    SqlSession session = null;
	    try {
		// BATCH executor with autoCommit false queues the statements, so rows reach the database
		// only at the commit.
		session = sqlSessionFactory.openSession(ExecutorType.BATCH, false);
		Object result = action.doInSession(session);
		session.commit();
		return result;
	    } catch (Throwable ex) {
		if (session != null) {
		    session.rollback();
		}
		LOGGER.error(ex);
		throw new RuntimeException(ex);
	    } finally {
		if (session != null) {
		    session.close();
		}
	    }
	}

	/**
	 * Logs only the statement name at debug level, never the parameters.
	 */
	public void debugSql(String sqlName) {
	    if (LOGGER.isDebugEnabled()) {
		LOGGER.debug("执行sql:" + sqlName);
	    }
	}

	@SuppressWarnings("unchecked")
	public <T> T selectOne(final String statement, final Object parameter) {
	    debugSql(statement);
	    return (T) execute(new SqlSessionCallback() {
		public Object doInSession(SqlSession session) {
		    return session.selectOne(statement, parameter);
		}
	    });
	}

	public List selectList(final String statement, final Object parameter,
		final int offset, final int limit) {
	    debugSql(statement);
	    return (List) execute(new SqlSessionCallback() {
		public Object doInSession(SqlSession session) {
		    return session.selectList(statement, parameter, new RowBounds(offset,
			    limit));
		}
	    });
	}

	public List selectList(final String statement, final Object parameter) {
	    debugSql(statement);
	    return (List) execute(new SqlSessionCallback() {
		public Object doInSession(SqlSession session) {
		    return session.selectList(statement, parameter);
		}
	    });
	}

	public int delete(final String statement, final Object parameter) {
	    debugSql(statement);
	    return (Integer) execute(new SqlSessionCallback() {
		public Object doInSession(SqlSession session) {
		    return session.delete(statement, parameter);
		}
	    });
	}

	public int deleteAll(final String statement, final Collection<Object> parameterList) {
	    debugSql(statement);
	    return (Integer) execute(new SqlSessionCallback() {
		// Field of the anonymous callback, so it starts at zero for each deleteAll call and
		// accumulates the per-parameter delete counts.
		int count = 0;

		public Object doInSession(SqlSession session) {
		    for (Object parameter : parameterList) {
			count += session.delete(statement, parameter);
		    }
		    return new Integer(count);
		}
	    });
	}

	public int update(final String statement, final Object parameter) {
	    debugSql(statement);
	    return (Integer) execute(new SqlSessionCallback() {
		public Object doInSession(SqlSession session) {
		    return session.update(statement, parameter);
		}
	    });
	}

	public int insert(final String statement, final Object parameter) {
	    debugSql(statement);
	    return (Integer) execute(new SqlSessionCallback() {
		public Object doInSession(SqlSession session) {
		    return session.insert(statement, parameter);
		}
	    });
	}

	public int insertAll(final String statement, final Collection parameterList) {
	    debugSql(statement);
	    return (Integer) execute(new SqlSessionCallback() {
		int count = 0;

		public Object doInSession(SqlSession session) {
		    for (Object parameter : parameterList) {
			count += session.insert(statement, parameter);
		    }
		    return new Integer(count);
		}
	    });
	}

	public int insertBatchAll(final String statement, final Collection parameterList) {
	    debugSql(statement);
	    return (Integer) executeBatch(new SqlSessionCallback() {
		public Object doInSession(SqlSession session) {
		    for (Object parameter : parameterList) {
			session.insert(statement, parameter);
		    }
		    // Reports how many parameters were submitted instead of summing the insert results.
		    return new Integer(parameterList.size());
		}
	    });
	}
    }

    /**
     * 用来拼接 in 查询字符串
     * @param idSet id集合
     * @return 以逗号分隔、单引号包裹的字符串列表
     */
    static protected String getInStringSql(Collection<String> idSet) {
	// Example: ["a", "b'c"] gives 'a','b''c'; each embedded quote is doubled, and a null element
	// becomes the text 'null' through string concatenation.
	String ids = "";
	String split = "";
	for (String childId : idSet) {
	    // 单引号转义，防止拼接的sql被注入
	    ids += split + "'" + (childId == null ? null : childId.replace("'", "''")) + "'";
	    split = ",";
	}
	return ids;
    }

    /**
     * dao的修改标志，-1删除，2 修改，1 新增，由子类实现。
     * 
     * @param operation 修改操作标志，已经定义常量
     */
    public void modify(int operation) {
	// Empty hook for subclasses; this class calls it only after a write with a positive row count,
	// passing DELETE, UPDATE or INSERT.
	;
    }

    /**
     * 刷新修改的缓存，由子类实现
     * 
     */
    public void flush() {
	// Empty hook for subclasses; nothing in this class calls it.
	;
    }

    // 清除dict的缓存
    protected void clearDict() {
	// Passes the runtime DAO subclass, not the entity class, to DictUtil.
	DictUtil.clearDict(this.getClass());
    }

}
