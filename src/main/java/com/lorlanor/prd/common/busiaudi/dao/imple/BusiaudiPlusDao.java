/*
 * Each public method first checks its arguments and, on a null (or empty) one, returns 0 or a new
 * empty list without touching the database. Otherwise it packs the arguments into a HashMap under
 * the keys the mapped statements read, and runs the statement named getNamespace() plus a fixed
 * suffix through getSqlSessionTemplate(). Update-style methods return the row count from update(),
 * and lookups return the Long list from selectList(). No state is kept between calls.
 */
package com.lorlanor.prd.common.busiaudi.dao.imple;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.busiaudi.dao.IBusiaudiPlusDao;
import com.lorlanor.prd.common.busiaudi.model.Busiaudi;
import com.lorlanor.prd.common.busiaudi.vo.BusiaudiQuery;
import com.lorlanor.prd.inc.IncUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * BUSIAUDI信息定义表
 */
@Repository
public class BusiaudiPlusDao extends PrdBaseDao<Busiaudi, Long, BusiaudiQuery> implements IBusiaudiPlusDao {

	/** {@inheritDoc} */
	public int logicDeleteByBusinessIdAndBusinesstype(Long businessId, Integer businesstype){
		// Both keys pick the rows, so a null in either returns 0 and the statement never runs with
		// a missing key.
		if(businessId == null || businesstype == null){
			return 0;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("businessId", businessId);
		params.put("businesstype", businesstype);
        // The time is taken on the Java side at call time and handed to the statement as "now".
        params.put("now", new Date());
		return getSqlSessionTemplate().update(getNamespace() + ".logicDeleteByBusinessIdAndBusinesstype", params);
	}

	/** {@inheritDoc} */
	public int logicDeleteByIds(List<Long> BusiaudiIdList){
		// A null or empty list returns 0, so the statement is never run with nothing to match.
		if(ListUtil.isNullorEmpty(BusiaudiIdList)){
			return 0;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		// The map key is lower-case busiaudiIdList while the parameter is capitalized; the
		// statement reads the key, so the key must stay as written if the parameter is renamed.
		params.put("busiaudiIdList", BusiaudiIdList);
        params.put("now", new Date());
		return getSqlSessionTemplate().update(getNamespace() + ".logicDeleteByIds", params);
	}

	/** {@inheritDoc} */
	public int phiDeleteByIds(List<Long> BusiaudiIdList){
		// Same guard as logicDeleteByIds, but no "now" value is passed to this statement.
		if(ListUtil.isNullorEmpty(BusiaudiIdList)){
			return 0;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("busiaudiIdList", BusiaudiIdList);
		// The statement is issued through update(), so the result is the number of rows it
		// affected.
		return getSqlSessionTemplate().update(getNamespace() + ".phiDeleteByIds", params);
	}

	/** {@inheritDoc} */
	public int updateRefreshData(Long businessId, Integer businesstype, Date lastrefreshenddate, Long lastrefreshspentms, Date nextrefreshdate){
		// Only the two keys are checked; the three refresh values may be null and are passed to
		// the statement as they are.
		if(businessId == null || businesstype == null){
			return 0;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("businessId", businessId);
		params.put("businesstype", businesstype);
		params.put("lastrefreshenddate", lastrefreshenddate);
		params.put("lastrefreshspentms", lastrefreshspentms);
		params.put("nextrefreshdate", nextrefreshdate);
		return getSqlSessionTemplate().update(getNamespace() + ".updateRefreshData", params);
	}

	/**
	 * 根据业务数据权限信息获取用户ID
	 * @param businessId 业务数据Id
	 * @param businesstype 业务数据类型
	 * @param userTableName 表名
	 * @param userColumnName 字段名
	 * @return 用户ID列表
	 */
	public List<Long> getUserIdsFromUser(Long businessId,Integer businesstype, String userTableName, String userColumnName){
		// Only null is rejected here, so an empty table or column name still reaches the
		// statement, unlike getUserIdsFromOneOrgOrDomainIncludeSub.
		if(businessId == null || businesstype == null || userTableName == null || userColumnName == null){
			return new ArrayList<Long>();
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("businessId", businessId);
		params.put("businesstype", businesstype);
		// The caller chooses which user table and column the statement reads, under the keys
		// tableName and columnName.
		params.put("tableName", userTableName);
		params.put("columnName", userColumnName);
		return getSqlSessionTemplate().selectList(getNamespace() + ".getUserIdsFromUser", params);
	}

	/**
	 * 根据业务数据权限信息获取用户ID
	 * @param orgId 机构或维度节点Id
	 * @param businessId 业务数据Id
	 * @param userTableName 表名
	 * @param userColumnName 字段名
	 * @return 用户ID列表
	 */
	public List<Long> getUserIdsFromOneOrgOrDomainIncludeSub(Long orgId, Long businessId, String userTableName, String userColumnName){
		// Here the table and column names are rejected when null or empty, and no businesstype is
		// taken.
		if(orgId == null || businessId == null || StringUtil.isNullorEmptyStr(userTableName) || StringUtil.isNullorEmptyStr(userColumnName)){
			return new ArrayList<Long>();
		}
		Map<String, Object> params = new HashMap<String, Object>();
		// The orgId is wrapped in an IncUser with only its orgId set and passed as "incUser", so
		// the statement reads the org through that object rather than a plain key.
		IncUser incUser = new IncUser();
		incUser.setOrgId(orgId);
		params.put("incUser", incUser);
		params.put("businessId", businessId);
		params.put("tableName", userTableName);
		params.put("columnName", userColumnName);
		return getSqlSessionTemplate().selectList(getNamespace() + ".getUserIdsFromOneOrgOrDomainIncludeSub", params);
	}

	/**
	 * 根据业务数据权限信息获取维度域下的用户ID
	 * @param businessId 访问域权限数据的业务ID
	 * @param businesstype 访问域权限数据的业务类型
	 * @param userTableName 用户表名
	 * @param userColumnName 用户表字段
	 * @return 用户ID列表
	 */
	public List<Long> getUserIdsFromDomainIncludeSub(Long businessId,Integer businesstype, String userTableName, String userColumnName){
		// Same guard and keys as getUserIdsFromUser; only the statement suffix differs.
		if(businessId == null || businesstype == null || userTableName == null || userColumnName == null){
			return new ArrayList<Long>();
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("businessId", businessId);
		params.put("businesstype", businesstype);
		params.put("tableName", userTableName);
		params.put("columnName", userColumnName);
		return getSqlSessionTemplate().selectList(getNamespace() + ".getUserIdsFromDomainIncludeSub", params);
	}

	/**
	 * 根据业务数据权限信息获取维度域下的用户ID
	 * @param businessId 访问域权限数据的业务ID
	 * @param businesstype 访问域权限数据的业务类型
	 * @param userTableName 用户表名
	 * @param userColumnName 用户表字段
	 * @return 用户ID列表
	 */
	public List<Long> getUserIdsFromDomainNotIncludeSub(Long businessId,Integer businesstype, String userTableName, String userColumnName){
		// Same guard and keys as getUserIdsFromDomainIncludeSub; only the statement suffix
		// differs.
		if(businessId == null || businesstype == null || userTableName == null || userColumnName == null){
			return new ArrayList<Long>();
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("businessId", businessId);
		params.put("businesstype", businesstype);
		params.put("tableName", userTableName);
		params.put("columnName", userColumnName);
		return getSqlSessionTemplate().selectList(getNamespace() + ".getUserIdsFromDomainNotIncludeSub", params);
	}

	/** {@inheritDoc} */
	public Integer replaceBusiness(Long businessId, Integer businesstype, Long newBusinessId, Integer newBusinesstype){
		// All four values are required. For example, businessId 5 with type 2 is moved to
		// newBusinessId 7 with type 2; any null returns 0.
		if(businessId == null || businesstype == null || newBusinessId == null || newBusinesstype == null){
			return 0;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("businessId", businessId);
		params.put("businesstype", businesstype);
		params.put("newBusinessId", newBusinessId);
		params.put("newBusinesstype", newBusinesstype);
		// The int row count from update() is boxed into the Integer return value.
		return getSqlSessionTemplate().update(getNamespace() + ".replaceBusiness", params);
	}
}
