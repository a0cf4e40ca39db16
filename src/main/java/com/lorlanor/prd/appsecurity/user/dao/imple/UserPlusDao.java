/*
 * Implements the user DAO over MyBatis. Inserts normalize the text identifiers before delegating
 * to the base insert. Lookups, status changes and batch deletes each run one namespaced statement,
 * and they wrap several arguments in a map because the statements read named parameters.
 */
package com.lorlanor.prd.appsecurity.user.dao.imple;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.prd.appsecurity.user.dao.IUserPlusDao;
import com.lorlanor.prd.appsecurity.user.model.User;
import com.lorlanor.prd.appsecurity.user.vo.UserQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * T_USER:用户表（Dao实现类）
 */
@Repository
public class UserPlusDao extends PrdBaseDao<User, Long, UserQuery> implements IUserPlusDao {
	@Override
	public int insert(User u) {
		// A null user writes nothing and reports zero affected rows.
		if (u == null) {
			return 0;
		}

		// The normalized values are written back into the caller's object. For example, " Alice "
		// is stored as "alice".
		if (u.getUsername() != null) {
			u.setUsername(u.getUsername().trim().toLowerCase());
		};

		// Usercode and card number are upper-cased after trimming, so " ab12 " becomes "AB12".
		if (u.getUsercode() != null) {
			u.setUsercode(u.getUsercode().trim().toUpperCase());
		};

		if (u.getEmail() != null) {
			u.setEmail(u.getEmail().trim().toLowerCase());
		};

		if (u.getCardnum() != null) {
			u.setCardnum(u.getCardnum().trim().toUpperCase());
		};
		return super.insert(u);
	}

	@Override
	public User getByUsername(String username) {
		return getSqlSessionTemplate().selectOne(getNamespace() + ".getByUsername", username);
	}

	@Override
	public User getByUsercode(String usercode) {
		return getSqlSessionTemplate().selectOne(getNamespace() + ".getByUsercode", usercode);
	}

	@Override
	public Integer updateUser(User user) {
		return getSqlSessionTemplate().update(getNamespace() + ".updateUser", user);
	}

	@Override
	public Integer updateStatusBatch(List<Long> userIds, Integer status) {
		Map<String, Object> params = new HashMap<>();
		params.put("userIds", userIds);
		params.put("status", status);
		return getSqlSessionTemplate().update(getNamespace() + ".updateStatusBatch", params);
	}

	@Override
	public Integer deleteBatch(List<Long> userIds) {
		Map<String, Object> params = new HashMap<>();
		params.put("userIds", userIds);
		// The batch goes through an update statement together with the current time as deletedate;
		// the count returned is the number of rows updated.
		params.put("deletedate", new Date());
		return getSqlSessionTemplate().update(getNamespace() + ".deleteBatch", params);
	}

	@Override
	public List<User> getListByUsernameList(List<String> usernameList) {
		// A null or empty list returns a new empty list without querying, so a statement never
		// receives an empty name list.
		if (ListUtil.isNullorEmpty(usernameList)) {
			return new ArrayList<>();
		}
		Map<String, Object> params = new HashMap<>();
		params.put("usernameList", usernameList);
		return getSqlSessionTemplate().selectList(getNamespace() + ".getListByUsernameList", params);
	}

	@Override
	public List<User> getListByUsercodeList(List<String> usercodeList) {
		if (ListUtil.isNullorEmpty(usercodeList)) {
			return new ArrayList<>();
		}
		Map<String, Object> params = new HashMap<>();
		params.put("usercodeList", usercodeList);
		return getSqlSessionTemplate().selectList(getNamespace() + ".getListByUsercodeList", params);
	}

	@Override
	public List<User> getListByUsercode(String usercode) {
		// Reuses the getByUsercode statement but through selectList, so several matching users
		// come back as a list instead of failing as a single result.
		return getSqlSessionTemplate().selectList(getNamespace() + ".getByUsercode", usercode);
	}
}
