/*
 * Keeps the links between users and organizations, where each row also carries a domain ID and 0
 * marks a real department. Larger values mark virtual filter domains. Single links are added with
 * insert and removed by the userId, orgId and domainId triple. txFreshFilteruserDomain rebuilds a
 * filter domain's members from the rule SQL that IDomainPlusService returns for it. Reads list a
 * user's links sorted by createdate, pick the real department, or keep only the virtual domains.
 */
package com.lorlanor.prd.appsecurity.user.service.imple;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.domain.model.Domain;
import com.lorlanor.prd.appsecurity.domain.service.IDomainPlusService;
import com.lorlanor.prd.appsecurity.user.dao.IUserOrgPlusDao;
import com.lorlanor.prd.appsecurity.user.model.UserOrg;
import com.lorlanor.prd.appsecurity.user.service.IUserOrgPlusService;
import com.lorlanor.prd.appsecurity.user.vo.UserOrgQuery;
import com.lorlanor.prd.base.service.imple.PrdBaseService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class UserOrgPlusService extends PrdBaseService<UserOrg, Map<String, Object>, UserOrgQuery>
		implements IUserOrgPlusService {

	@Resource
	private IDomainPlusService domainPlusService;

	/**
	 * Set only through the setter; most methods use it through the getter, but getUserCount and
	 * getUserOrgList read the field directly.
	 */
	private IUserOrgPlusDao userOrgPlusDao;

	public void setUserOrgPlusDao(IUserOrgPlusDao dao) {
		userOrgPlusDao = dao;
	}

	public IUserOrgPlusDao getUserOrgPlusDao() {
		return userOrgPlusDao;
	}

	public IEntityDao<UserOrg, Map<String, Object>, UserOrgQuery> getEntityDao() {
		return userOrgPlusDao;
	}

	/**
	 * Looks up the user's real-department link (domainId 0) and returns the first row found, or
	 * null when there is none.
	 */
	@Override
	public UserOrg getUserOrg(Long userId) {
		UserOrgQuery userOrgQuery = new UserOrgQuery();
		userOrgQuery.setUserId(userId);
		userOrgQuery.setDomainId(0L);// 真实部门
		List<UserOrg> userOrgs = getUserOrgPlusDao().findAll(userOrgQuery);
		// No sort is set here, so if more than one row matches, which one is returned is up to the
		// DAO's result order.
		if (userOrgs.size() > 0) {
			return userOrgs.get(0);
		}
		return null;
	}

	/**
	 * @param domainId
	 *            0：代表真实部门
	 */
	@Override
	public void insert(Long userId, Long orgId, Long domainId, Long creatorId) {
		// Stamps the new row with the current date, and insertSelective writes it.
		UserOrg userOrg = new UserOrg();
		userOrg.setUserId(userId);
		userOrg.setOrgId(orgId);
		userOrg.setDomainId(domainId);
		userOrg.setCreatorId(creatorId);
		userOrg.setCreatedate(new Date());
		getUserOrgPlusDao().insertSelective(userOrg);

	}

	@Override
	public int delete(Long userId, Long orgId, Long domainId) {
		// The three values together name the row, packed into a map because the entity's key type
		// is Map<String, Object>; returns the DAO's count of deleted rows.
		Map<String, Object> param = new HashMap<>();
		param.put("userId", userId);
		param.put("orgId", orgId);
		param.put("domainId", domainId);
		return getUserOrgPlusDao().deleteById(param);
	}

	/**
	 * 获取某一筛选域中的用户，并重新写入该域的用户记录
	 */
	@Override
	public void txFreshFilteruserDomain(Long domainId) {
		// 清理原有的
		getUserOrgPlusDao().deleteAllFilteruserDomainUser(domainId);
		// 根据过滤sql获取到关联的对象信息
		Domain domain = domainPlusService.getById(domainId);
		// The domain's rule SQL becomes the filter the DAO uses to pick the users written back;
		// the old members are already deleted at this point.
		String whereSql = domain.getRulesql();
		// 根据过滤sql写入该域的用户
		getUserOrgPlusDao().insertAllFilteruserDomainUser(domainId, whereSql);
	}

	@Override
	public long getUserCount(Long orgId) {
		return userOrgPlusDao.getUserCount(orgId);
	}

	/**
	 * 获取用户所在的虚拟业务域列表
	 */
	@Override
	public List<UserOrg> getUserFilterVirtualDomains(Long userId) {
		// Starts from the full, createdate-sorted list, so the result keeps that order.
		List<UserOrg> userOrgList = getUserOrgList(userId);
		if (ListUtil.isNullorEmpty(userOrgList)) {
			return new ArrayList<UserOrg>();
		}
		List<UserOrg> userVirtualOrgList = new ArrayList<UserOrg>();
		for (UserOrg userOrg : userOrgList) {
			// Keeps only rows whose domainId is above 0: for links with domainId 0, 3 and 5 the
			// result holds the rows for 3 and 5.
			if (userOrg.getDomainId() > 0) {
				userVirtualOrgList.add(userOrg);
			}
		}
		return userVirtualOrgList;
	}

	/**
	 * 获取用户所在的组织列表
	 */
	@Override
	public List<UserOrg> getUserOrgList(Long userId) {
		UserOrgQuery query = new UserOrgQuery();
		query.setUserId(userId);
		query.getPage().setSortColumns("uo.createdate");
		return userOrgPlusDao.findAll(query);
	}
}
