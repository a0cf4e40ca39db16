/*
 * Works out which domains a user belongs to from the user's user-org links, and offers helpers
 * that read the domain hierarchy and test whether a domain is real, virtual or filtered.
 * findUserDomainRoleAll passes the links to getUORs, which joins three sources in order. The first
 * is the real domains found by walking each directly linked org up its parent chain. The second is
 * the domains stored on the links themselves. The third is the unfiltered virtual domains that
 * contain any org on those chains, narrowed to leaf domains. Most lookups are @Cacheable in the
 * "user" cache and are called through getSelf() so the proxy applies caching. When nothing is
 * found, the fallback is DomainRoot with RoleEnumStudent.
 */
package com.lorlanor.prd.appsecurity.domain.service.imple;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.appsecurity.domain.model.Domain;
import com.lorlanor.prd.appsecurity.domain.service.IDomainPlusService;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.model.Orgtree;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgexpandPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgtreePlusService;
import com.lorlanor.prd.appsecurity.org.vo.OrgtreeQuery;
import com.lorlanor.prd.appsecurity.user.model.UserOrg;
import com.lorlanor.prd.appsecurity.user.model.UserOrgRole;
import com.lorlanor.prd.appsecurity.user.service.IUserOrgPlusService;
import com.lorlanor.prd.appsecurity.user.vo.UserOrgQuery;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
@CacheConfig(cacheNames = "user")
public class DomainUtilService {
    /**
     * Role id put on every UserOrgRole built in this class.
     */
    private static final Long RoleEnumStudent = 1000L;
    /**
     * Used as the fallback domain whenever nothing else is found and as the stop point of the
     * parent walk in innerGetTreeIds; it is always treated as real, never as virtual, and isMgr
     * lets it manage any org.
     */
    private static final Long DomainRoot = 9002L;// 域的根，学校的根

    private DomainUtilService getSelf() {
        // 通过代理调用，使缓存注解生效
        return SpringUtil.getBean(DomainUtilService.class);
    }

    @Autowired
    IUserOrgPlusService userOrgPlusService;
    @Autowired
    IOrgtreePlusService orgtreePlusService;
    @Autowired
    IOrgPlusService orgPlusService;
    @Autowired
    IDomainPlusService domainPlusService;
    @Autowired
    IOrgexpandPlusService orgexpandPlusService;

    /**
     * Returns null for a null user; otherwise all links sorted by domain_id then org_id, an order
     * that getDirectRealDomainId relies on when it takes the first direct real org.
     */
    public List<UserOrg> getUserOrgs(Long userId) {
        if (userId == null) return null;
        UserOrgQuery userOrgQuery = new UserOrgQuery();
        userOrgQuery.setUserId(userId);
        userOrgQuery.getPage().setSortColumns("domain_id, org_id");
        List<UserOrg> userOrgs = userOrgPlusService.findAll(userOrgQuery);
        return userOrgs;
    }

    /**
     * For a non-null user the list is never empty, because getUORs falls back to DomainRoot; a
     * null user yields null.
     */
    public List<Long> findUserFrontDomains(Long userId) {
        List<UserOrgRole> uors = findUserDomainRoleAll(userId, getUserOrgs(userId), true);
        if (uors == null || uors.isEmpty()) return null;
        List<Long> list = new ArrayList<>();
        UserOrgRole uor;
        for (int i = 0; i < uors.size(); i++) {
            uor = uors.get(i);
            if (uor == null || uor.getOrgId() == null) continue;
            list.add(uor.getOrgId());
        }
        return list;
    }

    /**
     * With front false a non-null user gets an empty list. The fallback added here is the only
     * entry that carries the real userId; entries from getUORs use user id 0, except those built
     * from the links themselves.
     */
    public List<UserOrgRole> findUserDomainRoleAll(Long userId, List<UserOrg> userOrgs, boolean front) {
        if (userId == null) return null;

        List<UserOrgRole> list = new ArrayList<>();

        List<UserOrgRole> tmplist = null;

        if (front) {
            tmplist = getSelf().getUORs(userOrgs);
            if (tmplist != null && !tmplist.isEmpty()) {
                list.addAll(tmplist);
            }
            if (list.isEmpty()) {
                // 补充一个，作为保证的默认。不至于返回空
                list.add(new UserOrgRole(userId, DomainRoot, RoleEnumStudent));
            }
        }

        return list;
    }

    /**
     * The three sources are appended without removing duplicates, so a domain both stored on a
     * link and reached through an org chain can appear twice.
     */
    public List<UserOrgRole> getUORs(List<UserOrg> userOrgs) {
        List<UserOrgRole> list = new ArrayList<>();
        List<UserOrgRole> tmplist = getSelf().getUORsByReal(userOrgs);
        if (tmplist != null && !tmplist.isEmpty()) {
            list.addAll(tmplist);
        }

        tmplist = getSelf().getUORsByVirtualFilter(userOrgs);
        if (tmplist != null && !tmplist.isEmpty()) {
            list.addAll(tmplist);
        }

        tmplist = getSelf().getUORsByVirtualNoFilter(userOrgs);
        if (tmplist != null && !tmplist.isEmpty()) {
            list.addAll(tmplist);
        }
        // Fallback with user id 0, so the result of this method is never empty.
        if (list.isEmpty()) {
            // 保证不至于返回空
            list.add(new UserOrgRole(0L, DomainRoot, RoleEnumStudent));
        }
        return list;
    }

    /**
     * 取得不需要过滤的虚拟域：用户直接所属实机构及其上级所在的、未开启用户筛选的虚拟域。
     *
     * @param userOrgs
     * @return
     */
    public List<UserOrgRole> getUORsByVirtualNoFilter(List<UserOrg> userOrgs) {
        // directReals holds the org ids of links that have no domain; each is expanded below into
        // its chain: itself, its parent, and so on up to DomainRoot.
        List<Long> directReals = getSelf().getDirectReals(userOrgs);
        // ///////////////////////////////////////////////////////////////////////
        // 取得Trees
        // ///////////////////////////////////////////////////////////////////////
        List<Long> treeReals = new ArrayList<>();
        List<Long> tmplist;
        // The null check in the loop condition covers getDirectReals returning null for empty
        // input.
        for (int i = 0; directReals != null && i < directReals.size(); i++) {
            tmplist = getSelf().getTreeIds(directReals.get(i));
            if (tmplist == null || tmplist.isEmpty()) continue;
            treeReals.addAll(tmplist);
        }
        if (treeReals == null || treeReals.isEmpty()) return null;

        // ///////////////////////////////////////////////////////////////////////
        // 取得Trees对应的orgtrees
        // ///////////////////////////////////////////////////////////////////////
        List<Orgtree> orgtrees = getSelf()._cacheMgrOrgtreesByReals(treeReals);
        if (orgtrees == null || orgtrees.isEmpty()) return null;
        List<UserOrgRole> list = new ArrayList<>();

        // ///////////////////////////////////////////////////////////////////////
        // 取得其上层的虚拟机构：域
        // ///////////////////////////////////////////////////////////////////////
        List<Long> parents = new ArrayList<>();
        Orgtree ot;
        Long domainId;
        for (int i = 0; i < orgtrees.size(); i++) {
            ot = orgtrees.get(i);
            domainId = ot.getParentId();
            // -------虚拟域且无筛选特性
            if (!getSelf()._isVirtualDomain(domainId) || getSelf()._hasFilter(domainId)) continue;
            parents.add(domainId);
        }
        if (parents == null || parents.isEmpty()) {
            return null;
        } else {
            // A single candidate is returned at once, without the leaf check.
            if (parents.size() == 1) {
                list.add(new UserOrgRole(0L, parents.get(0), RoleEnumStudent));
                return list;
            }
        }

        // 多个域时只取叶子域，都不是叶子时全部返回
        list = getSelf()._cacheLeafs(parents);
        if (list.isEmpty()) {
            for (int i = 0; i < parents.size(); i++) {
                list.add(new UserOrgRole(0L, parents.get(i), RoleEnumStudent));
            }
        }

        return list;
    }

    /**
     * 取得不包含其他给定域的叶子域。
     * <p>
     * 这里的处理的情況是用戶所屬的域都沒有被過濾
     *
     * @param parents
     * @return
     */
    @Cacheable(key = "'dm:leafv_' + #parents")
    public List<UserOrgRole> _cacheLeafs(List<Long> parents) {
        List<UserOrgRole> list = new ArrayList<>();
        List<Long> beginOrgIds;
        for (int i = 0; i < parents.size(); i++) {
            beginOrgIds = new ArrayList<>();
            beginOrgIds.add(parents.get(i));
            boolean isLeaf = true;
            for (int j = 0; j < parents.size(); j++) {
                if (i == j) continue;
                boolean hasBegin = orgexpandPlusService.hasBeginEnd(beginOrgIds, parents.get(j));
                if (hasBegin) {
                    isLeaf = false;
                    break;
                }
            }
            if (isLeaf) {
                list.add(new UserOrgRole(0L, parents.get(i), RoleEnumStudent));
            }
        }
        return list;

    }

    /**
     * The cache key uses the list's text form; the result is never null, because the inner query
     * maps null to an empty list.
     */
    @Cacheable(key = "'dm:Ot_' + #reals")
    public List<Orgtree> _cacheMgrOrgtreesByReals(List<Long> reals) {
        return _innerGetMgrOrgtrees(reals); // go查询
    }

    /**
     * Linktype 1 is LinkType.Contain; null or empty input skips the query.
     */
    public List<Orgtree> _innerGetMgrOrgtrees(List<Long> reals) {
        if (reals == null || reals.isEmpty()) return new ArrayList<>();
        OrgtreeQuery orgtreeQuery = new OrgtreeQuery();
        orgtreeQuery.setLinktype(1);
        orgtreeQuery.setOrgIdList(reals);
        List<Orgtree> list = orgtreePlusService.getAll(orgtreeQuery);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 根据用户直接所属的实机构取得其所在的实域。
     *
     * @param userOrgs
     * @return
     */
    public List<UserOrgRole> getUORsByReal(List<UserOrg> userOrgs) {
        if (userOrgs == null || userOrgs.isEmpty()) return null;

        List<Long> directReals = getDirectReals(userOrgs);
        if (directReals == null || directReals.isEmpty()) return null;
        if (directReals.size() == 1) return getSelf()._cacheGetUORsByReal(directReals.get(0));
        List<UserOrgRole> list = new ArrayList<>();
        List<UserOrgRole> tmplist;
        for (int i = 0; i < directReals.size(); i++) {
            tmplist = getSelf()._cacheGetUORsByReal(directReals.get(i));
            if (tmplist == null || tmplist.isEmpty()) continue;
            list.addAll(tmplist);
        }
        if (list.isEmpty()) {
            // 保证不至于返回空
            list.add(new UserOrgRole(0L, DomainRoot, RoleEnumStudent));
        }
        return list;
    }

    /**
     * Keeps org ids of links whose domainId is null or 0, since links with a domain are handled by
     * getUORsByVirtualFilter. Null comes back only for null or empty input; otherwise the list may
     * be empty.
     */
    public List<Long> getDirectReals(List<UserOrg> userOrgs) {
        if (userOrgs == null || userOrgs.isEmpty()) return null;
        List<Long> directReals = new ArrayList<>();
        UserOrg uo;
        for (int i = 0; i < userOrgs.size(); i++) {
            uo = userOrgs.get(i);
            if (uo == null) continue;
            // -------无Domain
            if (uo.getDomainId() != null && uo.getDomainId() != 0) continue;
            // -------所直接对应的机构
            if (uo.getOrgId() == null) continue;
            directReals.add(uo.getOrgId());
        }
        return directReals;
    }

    /**
     * Cached per org id, so every user in the same org shares one lookup.
     */
    @Cacheable(key = "'dm:ReaL_UORs_' + #real")
    public List<UserOrgRole> _cacheGetUORsByReal(Long real) {
        return _innerGetUORsByReal(real); //// go查询
    }

    /**
     * Example: [5, 7] gives "5_7_"; null or empty gives "_EMPTY_".
     */
    public String getCacheKey(List<Long> reals) {
        if (reals == null || reals.isEmpty()) return "_EMPTY_";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < reals.size(); i++) {
            sb.append(reals.get(i)).append("_");
        }
        return sb.toString();
    }

    /**
     * Stops at the first real domain on the chain, so the list holds at most one entry. Example:
     * chain [50, 40, DomainRoot] where 50 is not a domain and 40 is a real domain gives [40]. A
     * chain that reaches DomainRoot always yields an entry, because DomainRoot counts as real.
     */
    public List<UserOrgRole> _innerGetUORsByReal(Long real) {
        List<UserOrgRole> list = new ArrayList<>();
        Long orgId;
        List<Long> realTreeIds = getSelf().getTreeIds(real);
        for (int i = 0; realTreeIds != null && i < realTreeIds.size(); i++) {
            orgId = realTreeIds.get(i);
            // -------取第一个实域
            boolean isRealDomain = getSelf()._isRealDomain(orgId);// 查询
            if (isRealDomain) {
                list.add(new UserOrgRole(0L, orgId, RoleEnumStudent));
                break;
            }
        }
        return list;
    }

    /**
     * Builds [orgId, parent, grandparent, ...] from ParentChild links (linktype 0), using only the
     * first link's parent at each step. The recursion goes through getSelf(), so each ancestor's
     * chain is cached and shared by its descendants.
     */
    public List<Long> innerGetTreeIds(Long orgId) {
        if (orgId == null) return null;
        ////////////////////////////////////////////////////////////////////////////////
        // 放入自身
        ////////////////////////////////////////////////////////////////////////////////
        List<Long> treeIds = new ArrayList<>();
        treeIds.add(orgId);
        // -------取得父親
        OrgtreeQuery orgtreeQuery = new OrgtreeQuery();
        orgtreeQuery.setLinktype(0);
        orgtreeQuery.setOrgId(orgId);
        List<Orgtree> orgtrees = orgtreePlusService.findAll(orgtreeQuery);
        if (orgtrees == null || orgtrees.isEmpty()) return treeIds;
        Long parentId = orgtrees.get(0).getParentId();
        // A missing, self-referencing or non-positive parent ends the chain at the org itself.
        if (parentId == null || parentId.longValue() == orgId.longValue() || parentId <= 0) {
            return treeIds;
        } else if (parentId.longValue() == DomainRoot.longValue()) {
            ////////////////////////////////////////////////////////////////////////////////
            // 放它
            ////////////////////////////////////////////////////////////////////////////////
            treeIds.add(DomainRoot);
            return treeIds;
        } else {
            ////////////////////////////////////////////////////////////////////////////////
            // 递归调用并放它
            ////////////////////////////////////////////////////////////////////////////////
            treeIds.addAll(getSelf().getTreeIds(parentId)); // ---------递归
            return treeIds;
        }

    }

    /**
     * The cache key is the org id; a null id gives null and is not passed to the query.
     */
    @Cacheable(key = "'dm:Otree_' + #orgId")
    public List<Long> getTreeIds(Long orgId) {
        if (orgId == null) return null;
        return innerGetTreeIds(orgId);
    }

    /*
     * 取得用户直接关联的域（带有domainId的用户机构关系）
     */
    public List<UserOrgRole> getUORsByVirtualFilter(List<UserOrg> userOrgs) {
        if (userOrgs == null) return null;

        UserOrg uo;
        List<UserOrgRole> list = null;
        for (int i = 0; i < userOrgs.size(); i++) {
            uo = userOrgs.get(i);
            if (uo == null) continue;
            // -------无Domain
            if (uo.getDomainId() == null || uo.getDomainId() == 0) continue;
            if (list == null) {
                list = new ArrayList<>();
            }
            UserOrgRole uor = new UserOrgRole(uo.getUserId(), uo.getDomainId(), RoleEnumStudent);
            list.add(uor);//// 生成对应关系
        }
        return list;
    }

    /**
     * Linktype values for Orgtree queries; only the constants are used, and they are read
     * statically.
     */
    public class LinkType {
        public static final int ParentChild = 0;
        public static final int Contain = 1;
    }

    public String findSupIds(List<Long> domainIds) {
        if (domainIds == null || domainIds.isEmpty()) return null;
        return findSupIds(domainIds.toArray(new Long[domainIds.size()]));
    }

    /**
     * Joins the per-domain strings with commas and skips null or empty ones. Example: 3 gives
     * "1,3" and 8 gives "8", so [3, 8] gives "1,3,8"; if every element is null the result is "".
     */
    public String findSupIds(Long[] domainIds) {
        if (domainIds == null || domainIds.length == 0) return null;
        StringBuilder sb = new StringBuilder();
        String supIds;
        boolean first = false;
        for (int i = 0; i < domainIds.length; i++) {
            supIds = findSupIds(domainIds[i]);
            if (supIds == null || supIds.isEmpty()) continue;
            if (!first) {
                sb.append(supIds);
                first = true;
            } else {
                sb.append(",").append(supIds);
            }
        }
        return sb.toString();
    }

    /**
     * Lists the parents of the Contain links whose org is this domain, then the domain itself.
     * Example: parents 1 and 2 of domain 5 give "1,2,5"; with no link the result is just "5".
     */
    public String findSupIds(Long domainId) {
        if (domainId == null) return null;
        /////////////////////////////////////////////////////////////////////////////
        OrgtreeQuery orgtreeQuery = new OrgtreeQuery();
        orgtreeQuery.setOrgId(domainId);
        orgtreeQuery.setLinktype(LinkType.Contain);
        List<Orgtree> list = orgtreePlusService.findAll(orgtreeQuery);
        if (list == null || list.isEmpty()) return domainId.toString();
        /////////////////////////////////////////////////////////////////////////////
        StringBuilder sb = new StringBuilder();
        Orgtree ot;
        for (int i = 0; i < list.size(); i++) {
            ot = list.get(i);
            if (ot == null || ot.getParentId() == null) continue;
            sb.append(ot.getParentId()).append(",");
        }
        sb.append(domainId);

        return sb.toString();
    }

    public String findMgrIds(List<Long> domainIds) {
        if (domainIds == null || domainIds.isEmpty()) return null;
        return findMgrIds(domainIds.toArray(new Long[domainIds.size()]));
    }

    /**
     * Same joining as the findSupIds array overload, using the managed ids of each domain.
     */
    public String findMgrIds(Long[] domainIds) {
        if (domainIds == null || domainIds.length == 0) return null;
        StringBuilder sb = new StringBuilder();
        String mgrIds;
        boolean first = false;
        for (int i = 0; i < domainIds.length; i++) {
            mgrIds = findMgrIds(domainIds[i]);
            if (mgrIds == null || mgrIds.isEmpty()) continue;
            if (!first) {
                sb.append(mgrIds);
                first = true;
            } else {
                sb.append(",").append(mgrIds);
            }
        }
        return sb.toString();
    }

    /**
     * The reverse of findSupIds: lists the orgs that this domain contains, then the domain itself.
     * Example: domain 5 containing 6 and 7 gives "6,7,5".
     */
    public String findMgrIds(Long domainId) {
        if (domainId == null) return null;
        /////////////////////////////////////////////////////////////////////////////
        OrgtreeQuery orgtreeQuery = new OrgtreeQuery();
        orgtreeQuery.setParentId(domainId);
        orgtreeQuery.setLinktype(LinkType.Contain);
        List<Orgtree> list = orgtreePlusService.findAll(orgtreeQuery);
        if (list == null || list.isEmpty()) return domainId.toString();
        /////////////////////////////////////////////////////////////////////////////
        StringBuilder sb = new StringBuilder();
        Orgtree ot;
        for (int i = 0; i < list.size(); i++) {
            ot = list.get(i);
            if (ot == null || ot.getOrgId() == null) continue;
            sb.append(ot.getOrgId()).append(",");
        }
        sb.append(domainId);

        return sb.toString();
    }

    /**
     * Expects comma-separated numbers, as findMgrIds produces. Example: "6,7,5" gives [6, 7, 5]; a
     * blank or non-numeric token throws NumberFormatException.
     */
    public List<Long> toIdList(String ids) {
        String[] ary = ids.split(",");
        List<Long> list = new ArrayList<>();
        for (String s : ary) {
            list.add(new Long(s));
        }
        return list;
    }

    /**
     * Apart from DomainRoot, the super org's managed ids, including itself, are passed to
     * hasBeginEnd with subOrgId as the end.
     */
    public boolean isMgr(Long superOrgId, Long subOrgId) {
        if (superOrgId == null || subOrgId == null) return false;
        // -------域根域可以管理所有域
        if (superOrgId.longValue() == DomainRoot) return true;
        return orgexpandPlusService.hasBeginEnd(toIdList(findMgrIds(superOrgId)), subOrgId);
    }

    /**
     * True only when the domain exists and its filteruseron is non-null and non-zero.
     */
    public boolean _hasFilter(Long domainId) {
        if (domainId == null) return false;
        Domain domain = domainPlusService.findById(domainId);
        if (domain == null) return false;
        if (domain.getFilteruseron() == null || domain.getFilteruseron() == 0) return false;
        return true;
    }

    /**
     * Accepts any object whose text is a number; null or blank text gives false, and non-numeric
     * text throws NumberFormatException.
     */
    public boolean hasFilter(Object domainId) {
        if (domainId == null) return false;
        String idText = domainId.toString();
        if (idText.isEmpty() || idText.trim().isEmpty()) return false;
        Long id = new Long(idText);
        return _hasFilter(id);
    }

    /**
     * Virtual means isdomain == 1 and isvirtual == 1; a missing org or a null flag gives false.
     */
    public boolean _isVirtualDomain(Long domainId) {
        if (domainId == null) return false;
        // 根域不是虚拟域
        if (domainId.longValue() == DomainRoot.longValue()) return false;
        Org org = orgPlusService.findById(domainId);
        if (org == null) return false;
        Integer isDomain = org.getIsdomain();
        if (isDomain == null || isDomain != 1) return false;
        Integer isVirtual = org.getIsvirtual();
        return isVirtual != null && isVirtual == 1;
    }

    public boolean isVirtualDomain(Object domainId) {
        if (domainId == null) return false;
        String idText = domainId.toString();
        if (idText.isEmpty() || idText.trim().isEmpty()) return false;
        Long id = new Long(idText);
        return _isVirtualDomain(id);
    }

    /**
     * Real means isdomain is non-null and non-zero, and isvirtual is not 1. A null isvirtual
     * counts as real, and an isdomain value other than 0 or 1 counts as a domain here but not in
     * _isVirtualDomain.
     */
    public boolean _isRealDomain(Long domainId) {
        if (domainId == null) return false;
        // 根域视为实域
        if (domainId.longValue() == DomainRoot.longValue()) return true;
        // -------根据ID取得机构
        Org org = orgPlusService.findById(domainId);
        if (org == null) return false;
        // -------是域且不是虚拟的
        Integer isDomain = org.getIsdomain();
        if (isDomain == null || isDomain == 0) return false;
        Integer isVirtual = org.getIsvirtual();
        return isVirtual == null || isVirtual != 1;
    }

    public boolean isRealDomain(Object domainId) {
        if (domainId == null) return false;
        String idText = domainId.toString();
        if (idText.isEmpty() || idText.trim().isEmpty()) return false;
        Long id = new Long(idText);
        return _isRealDomain(id);
    }

    public boolean isReal(Object domainId) {
        return isRealDomain(domainId);
    }

    public boolean isVirtual(Object domainId) {
        return isVirtualDomain(domainId);
    }

    @Deprecated
    public String findManagedDomainIds(Long domainId) {
        return findMgrIds(domainId);
    }

    /**
     * 取得用户直接所属实机构对应的实域ID。
     *
     * @param userId 用户ID
     * @return 实域ID
     */
    public Long getDirectRealDomainId(Long userId) {
        return getDirectRealDomainId(userId, getSelf().getUserOrgs(userId));
    }

    /**
     * 取得用户直接所属实机构对应的实域ID，找不到时返回根域。
     *
     * @param userId   用户ID
     * @param userOrgs
     * @return 实域ID
     */
    public Long getDirectRealDomainId(Long userId, List<UserOrg> userOrgs) {
        // A null user gives null. No links, or no link without a domain, gives DomainRoot.
        // Otherwise only the first direct org, in getUserOrgs order, is used, and the first entry
        // of its cached real-domain list is returned.
        if (userId == null) return null;
        if (userOrgs == null || userOrgs.isEmpty()) return DomainRoot;
        List<Long> directReals = getDirectReals(userOrgs);
        if (directReals == null || directReals.isEmpty()) return DomainRoot;
        List<UserOrgRole> uors = getSelf()._cacheGetUORsByReal(directReals.get(0));
        if (uors != null && !uors.isEmpty()) return uors.get(0).getOrgId();
        return DomainRoot;
    }

}
