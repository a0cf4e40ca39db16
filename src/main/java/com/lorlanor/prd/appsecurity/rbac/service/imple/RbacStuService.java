/*
 * Resolves the domain ids a user belongs to by walking the organization tree upward. The user's
 * department comes from the user service, getUpOrgIds climbs parent links one hop at a time
 * through getUpOrgId, and org records with a nonzero isdomain flag mark domains. Real domains lie
 * on the department's own chain. Direct virtual domains come from the user's user-org rows plus
 * linktype 1 links from that chain to domains whose user filter is off. getStuAllDomainIds merges
 * both, and cached methods call each other through the Spring bean so that the cache applies.
 */
package com.lorlanor.prd.appsecurity.rbac.service.imple;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.appsecurity.domain.model.Domain;
import com.lorlanor.prd.appsecurity.domain.service.IDomainPlusService;
import com.lorlanor.prd.appsecurity.org.dao.IOrgtreePlusDao;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.model.Orgtree;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.vo.OrgtreeQuery;
import com.lorlanor.prd.appsecurity.rbac.service.IRbacStuService;
import com.lorlanor.prd.appsecurity.user.model.UserOrg;
import com.lorlanor.prd.appsecurity.user.service.IUserOrgPlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserPlusService;
import com.lorlanor.prd.appsecurity.user.vo.UserOrgQuery;
import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
@CacheConfig(cacheNames="prd")
public class RbacStuService implements IRbacStuService {
    private static final Logger log = LoggerFactory.getLogger(RbacStuService.class);

    @Autowired
    IUserPlusService userPlusService;

    @Autowired
    IOrgtreePlusDao orgtreePlusDao;

    @Autowired
    IOrgPlusService orgPlusService;

    @Autowired
    IDomainPlusService domainPlusService;

    @Autowired
    IUserOrgPlusService userOrgPlusService;

	/**
	 * Returns the org itself followed by its ancestors, nearest first; dept 30 under 20 under root
	 * 10 gives [30, 20, 10], and a null id gives null. A result of 15 or more ids is logged
	 * because it is near the depth cap.
	 */
	@Cacheable
	public List<Long> getUpOrgIds(Long orgId) {
	    List<Long> list = getUpOrgIds(orgId, 0);
	    if (list != null && list.size() >= 15)
	        log.warn("getUpOrgIds--list too long--{}", list);
	    return list;
    }

    //callDepth 为防止调用栈异常深度增加
	private List<Long> getUpOrgIds(Long orgId, int callDepth) {
		if (orgId == null)
			return null;

		// Recursion runs at depths 0 to 15, so a chain holds at most 16 ids; a parent loop such as
		// A to B to A repeats ids until this cap is reached instead of recursing forever.
		if (callDepth > 15) {
		    log.warn("getUpOrgIds callDepth: {} by orgId: {}", callDepth, orgId);
		    return null;
        }

		List<Long> treeIds = new ArrayList<>();
		treeIds.add(orgId);

		// Fetched through the Spring bean rather than this, so the call passes the cache proxy and
		// each parent lookup is cached.
		Long upId = SpringUtil.getBean(IRbacStuService.class).getUpOrgId(orgId);
		if (upId == null)
			return treeIds;

		List<Long> upOrgIds = getUpOrgIds(upId, callDepth + 1);
		// A deeper level returns null only at the cap, so the ids gathered so far are kept.
		if (upOrgIds != null)
			treeIds.addAll(upOrgIds);

		return treeIds;
	}

    @Cacheable
	public Long getUpOrgId(Long orgId) {

	    if (orgId == null)
	        return null;

	    OrgtreeQuery query = new OrgtreeQuery();
		query.setOrgId(orgId);
		// Linktype 0 selects the tree parent row, while the linktype 1 rows are read in
		// getDirectVirtualDomainIdsByNoFilter.
		query.setLinktype(0);

        Orgtree ot = orgtreePlusDao.findOne(query);
        // A missing row or a parent of null or 0 means the org is a root.
        if (ot == null || ot.getParentId() == null || ot.getParentId().intValue() == 0)
            return null;

        //父节点指向自身时视为无上级
		if (ot.getParentId().equals(orgId))
		    return null;

		return ot.getParentId();
	}

	/**
	 * Not cached; it logs and returns null when the id is missing or no user is found.
	 */
	public Long getDeptId(Long userId) {
	    if(userId == null) {
	        log.warn("getDeptId[empty userId]");
            return null;
        }

        UserVO vo = userPlusService.findVOById(userId, UserVO.class);
        if (vo == null) {
            log.warn("userPlusService.findVOById return null");
            return null;
        }

        return vo.getDeptId();
    }

	@Cacheable
    public List<Long> getStuAllRealDomainIds (Long userId) {

        // Null, not an empty list, when the user has no department or the chain cannot be built;
        // an empty list means the chain holds no domain org.
        Long deptId = getDeptId(userId);
        if (deptId == null) {
            log.warn("deptId is null [userId:" + userId + "]");
            return null;
        }

        List<Long> upOrgIds = SpringUtil.getBean(IRbacStuService.class).getUpOrgIds(deptId);
        if (upOrgIds == null) {
            log.warn("upOrgIds is null [userId:" + userId + ", deptId:" + deptId + "]");
            return null;
        }

        List<Long> ret = getUpDomainIds(upOrgIds);

        if (ret == null || ret.isEmpty())
            log.warn("getStuAllRealDomainIds empty [userId:" + userId + ", deptId:" + deptId + "]");

        return ret;
    }

    private List<Long> getUpDomainIds(List<Long> upOrgIds) {
        List<Long> domainIds = new ArrayList<>();
        for(int i = 0; i < upOrgIds.size(); i++) {
            Org org = orgPlusService.findById(upOrgIds.get(i));
            // Stops at the first id with no Org record, so ancestors above it are not checked.
            if (org == null)
                break;
            if (org.getIsdomain() != null && org.getIsdomain() != 0)
                domainIds.add(org.getOrgId());
        }

        return domainIds;
    }

    /**
     * Concatenates both sources without removing duplicates; the result is never null but may be
     * empty.
     */
    @Cacheable
	public List<Long> getStuDirectVirtualDomainIds(Long userId) {

        List<Long> list = new ArrayList<>();

        List<Long> ds1 = getDirectVirtualDomainIdsByFilter(userId);
        if (ds1 != null && !ds1.isEmpty())
            list.addAll(ds1);

        List<Long> ds2 = getDirectVirtualDomainIdsByNoFilter(userId);
        if (ds2 != null && !ds2.isEmpty())
            list.addAll(ds2);
        return list;
    }

    private List<Long> getDirectVirtualDomainIdsByFilter(Long userId) {

	    if (userId == null)
	        return null;

        //直接配置的筛选域
        UserOrgQuery userOrgQuery = new UserOrgQuery();
        userOrgQuery.setUserId(userId);
        List<UserOrg> userOrgs = userOrgPlusService.findAll(userOrgQuery);
        if (userOrgs == null || userOrgs.isEmpty())
            return null;

        List<Long> list = new ArrayList<>();
        for (int i = 0; i < userOrgs.size(); i++) {
            UserOrg uo = userOrgs.get(i);
            if (uo.getDomainId() == null || uo.getDomainId() == 0)
                continue;

            list.add(uo.getDomainId());
        }

        // Rows with a null or 0 domainId are skipped; null stands for none found.
        return list.isEmpty() ? null : list;
    }

    //部门的上级组织所链接到的、未开启筛选的虚拟域
    private List<Long> getDirectVirtualDomainIdsByNoFilter(Long userId) {

        if (userId == null)
            return null;

        //从部门向上取所有上级组织
        Long deptId = getDeptId(userId);
        if (deptId == null)
            return null;

        List<Long> upOrgIds = getUpOrgIds(deptId);
        if (upOrgIds == null)
            return null;

        //查询这些组织的链接关系（linktype=1）
        OrgtreeQuery orgtreeQuery = new OrgtreeQuery();
        // Linktype 1 rows whose orgId is on the department's chain; their parentId is taken as the
        // linked domain.
        orgtreeQuery.setLinktype(1);
        orgtreeQuery.setOrgIdList(upOrgIds);
        List<Orgtree> orgtrees = orgtreePlusDao.getAll(orgtreeQuery);
        if (orgtrees == null || orgtrees.isEmpty())
            return null;

        List<Long> parents = new ArrayList<>();
        for (int i = 0; i < orgtrees.size(); i++) {
            Orgtree ot = orgtrees.get(i);
            Long domainId = ot.getParentId();

            Org org = orgPlusService.findById(domainId);
            if (org == null)
                continue;
            if (org.getIsdomain() == null || org.getIsdomain() == 0)
                continue;

            //仅仅获取还没有筛选逻辑的虚拟域
            Domain domain = domainPlusService.findById(domainId);
            if (domain == null)
                continue;

            // Only domains whose filteruseron is not 1, null included, are kept.
            boolean hasFilter = domain.getFilteruseron() != null && domain.getFilteruseron() == 1;
            if (hasFilter)
                continue;

            parents.add(domainId);
        }

        return parents;
    }

    @Cacheable
    public List<Long> getStuAllDomainIds(Long userId) {
        IRbacStuService self = SpringUtil.getBean(IRbacStuService.class);

	    List<Long> list = new ArrayList<>();
	    List<Long> rList = self.getStuAllRealDomainIds(userId);
	    if (rList != null && !rList.isEmpty())
	        list.addAll(rList);

	    List<Long> vList = self.getStuDirectVirtualDomainIds(userId);
		for (int i = 0; vList != null && i < vList.size(); i++) {
			Long vid = vList.get(i);
			// Each virtual domain adds itself and its ancestors; virtual domain 70 under 60 adds
			// [70, 60].
			List<Long> upOrgIds = self.getUpOrgIds(vid);
			if (upOrgIds != null)
				list.addAll(upOrgIds);
		}

		// Real and virtual sources can overlap, so the merged list goes through
		// ListUtil.removeDuplicate.
		return ListUtil.removeDuplicate(list);
	}
}
