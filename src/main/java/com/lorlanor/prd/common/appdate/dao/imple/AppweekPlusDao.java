/*
 * Appweek data access built on the generic base DAO, keyed by a map, plus one bulk delete.
 */
package com.lorlanor.prd.common.appdate.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.appdate.dao.IAppweekPlusDao;
import com.lorlanor.prd.common.appdate.model.Appweek;
import com.lorlanor.prd.common.appdate.vo.AppweekQuery;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 
 * <p>
 * AppweekDao实现类
 * </p>
 * 
 */
@Repository
public class AppweekPlusDao extends PrdBaseDao<Appweek, Map<String, Object>, AppweekQuery> implements IAppweekPlusDao {

	// ---------------------- 个性方法 ----------------------
	@Override
	public int deleteAll() {
		// Runs the deleteAll statement under this DAO's namespace with no parameter and returns
		// how many rows were affected.
		return getSqlSessionTemplate().delete(getNamespace() + ".deleteAll", null);// null对应的是sql的无参类型
	}
}
