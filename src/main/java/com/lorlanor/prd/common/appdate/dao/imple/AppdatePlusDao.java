/*
 * Appdate data access that reuses the generic base DAO and adds one bulk delete.
 */
package com.lorlanor.prd.common.appdate.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.appdate.dao.IAppdatePlusDao;
import com.lorlanor.prd.common.appdate.model.Appdate;
import com.lorlanor.prd.common.appdate.vo.AppdateQuery;

import java.util.Date;

import org.springframework.stereotype.Repository;

/**
 * 
 * <p>
 * AppdateDao实现类
 * </p>
 * 
 */
@Repository
public class AppdatePlusDao extends PrdBaseDao<Appdate, Date, AppdateQuery> implements IAppdatePlusDao {

	// ---------------------- 个性方法 ----------------------
	@Override
	public int deleteAll() {
		// Runs the mapped statement namespace + ".deleteAll" with no parameter; the int is the
		// affected-row count reported by MyBatis.
		return getSqlSessionTemplate().delete(getNamespace() + ".deleteAll", null);//null对应的是sql的无参类型
	}
}
