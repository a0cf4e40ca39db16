/*
 * Manages user–organization–role assignment rows and the management domains (organizations) a user
 * administers. It resolves a user's domain list, default domain and current domain, and builds
 * navigation resource lists or trees with per-operation permission flags. Reads query the DAO by
 * user, org or role, sorted by creation date, then combine role-to-resource ids from the
 * role-resource service with resource records. Several reads are cached in the "prd" cache, and
 * the insert and delete methods evict the matching keys. The default domain is stored on the
 * user's extension record, and the current domain is stored against the session token through the
 * RBAC service.
 */
package com.lorlanor.prd.appsecurity.user.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.domain.vo.MngDomainVO;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.appsecurity.org.vo.OrgVO;
import com.lorlanor.prd.appsecurity.rbac.service.IRbacPlusService;
import com.lorlanor.prd.appsecurity.resource.model.Resource;
import com.lorlanor.prd.appsecurity.resource.service.IResourcePlusService;
import com.lorlanor.prd.appsecurity.resource.vo.PermissionVO;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceVO;
import com.lorlanor.prd.appsecurity.role.model.Role;
import com.lorlanor.prd.appsecurity.role.service.IRoleResourcePlusService;
import com.lorlanor.prd.appsecurity.role.util.RoleUtil;
import com.lorlanor.prd.appsecurity.user.bo.UserOrgRoleBO;
import com.lorlanor.prd.appsecurity.user.bo.UserOrgRoleQueryBO;
import com.lorlanor.prd.appsecurity.user.dao.IUserOrgRolePlusDao;
import com.lorlanor.prd.appsecurity.user.export.model.UserOrgRoleExcelModel;
import com.lorlanor.prd.appsecurity.user.model.UserOrgRole;
import com.lorlanor.prd.appsecurity.user.model.Userextend;
import com.lorlanor.prd.appsecurity.user.service.IUserOrgRolePlusService;
import com.lorlanor.prd.appsecurity.user.service.IUserextendPlusService;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.appsecurity.user.vo.UserOrgRoleMngVO;
import com.lorlanor.prd.appsecurity.user.vo.UserOrgRoleQuery;
import com.lorlanor.prd.appsecurity.user.vo.UserVO;
import com.lorlanor.prd.base.annotation.AsynExport;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.enums.MenuTypeEnum;
import com.lorlanor.prd.enums.SysInitData;
import com.lorlanor.prd.sys.impexpinfo.vo.ExportInfoVO;
import com.lorlanor.prd.sys.tracelog.util.TracelogUtil;
import com.lorlanor.tools.easyexcel.util.ExcelWriteUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@CacheConfig(cacheNames = "prd")
public class UserOrgRolePlusService extends PrdBaseService<UserOrgRole, Map<String, Object>, UserOrgRoleQuery> implements
        IUserOrgRolePlusService {

    private static final Logger log = LoggerFactory.getLogger(UserOrgRolePlusService.class);

    /**
     * Not autowired: it is supplied through setUserOrgRolePlusDao and must be set before any query
     * method runs, since every read and write here goes through it.
     */
    private IUserOrgRolePlusDao userOrgRolePlusDao;

    @Autowired
    private IUserextendPlusService userextendPlusService;

    @Autowired
    private IOrgPlusService orgPlusService;

    @Autowired
    private IRoleResourcePlusService roleResourcePlusService;

    @Autowired
    private IResourcePlusService resourcePlusService;

    @Autowired
    private IRbacPlusService rbacPlusService;

    @Autowired
    @Lazy
    private IUserOrgRolePlusService self;

    /**
     * Setter injection point for the DAO that getEntityDao and all queries rely on.
     */
    public void setUserOrgRolePlusDao(IUserOrgRolePlusDao dao) {
        this.userOrgRolePlusDao = dao;
    }

    public IUserOrgRolePlusDao getUserOrgRolePlusDao() {
        return userOrgRolePlusDao;
    }

    /**
     * Exposes the same DAO under the generic entity-DAO type. The findAll and deleteById calls in
     * this class, made without an explicit DAO, are inherited from PrdBaseService.
     */
    public IEntityDao<UserOrgRole, Map<String, Object>, UserOrgRoleQuery> getEntityDao() {
        return userOrgRolePlusDao;
    }

    /**
     * 获取默认管理领域
     * @param userId
     * @return
     */
    @Override
    public MngDomainVO getDefMngDomain(Long userId) {
        // The stored default domain wins only if the user still has at least one assignment row in
        // that org and the org's deleted flag is 0. If it is deleted, control falls through to the
        // first valid org below without clearing the stored value.
        Userextend userextend = userextendPlusService.getById(userId);
        if (userextend.getDefmngdomainId() != null) {
            List<UserOrgRole> userOrgRoles = getUserOrgRoleListByUserIdDomainId(userId, userextend.getDefmngdomainId());
            if (ListUtil.isNullorEmpty(userOrgRoles)) {
                userextendPlusService.updateDefMngDomain(userId, null);//默认领域已无权限关系，清空默认领域
            } else {
                MngDomainVO mngDomainVO = getMngDomainVO(userextend.getDefmngdomainId());
                if (mngDomainVO.getDeleted() == 0) { //0未删除 1已删除
                    mngDomainVO.setIsDefMngDomain(1);
                    return mngDomainVO;
                }
            }
        }

        // Fallback path: the getValidOrgByUserId statement is given a query built with (1, 1), and
        // only the org id of the first returned row is used.
        UserOrgRoleQuery query = new UserOrgRoleQuery(1, 1);
        query.setUserId(userId);
        //列格式:表别名.列名
        query.setColumns("uor.org_id");
        List<UserOrgRole> userOrgRoleList = this.getUserOrgRolePlusDao().findList(query, "getValidOrgByUserId");
        if (userOrgRoleList.size() > 0) {
            UserOrgRole userOrgRole = userOrgRoleList.get(0);
            MngDomainVO mngDomainVO = getMngDomainVO(userOrgRole.getOrgId());
            mngDomainVO.setIsDefMngDomain(1);
            return mngDomainVO;
        }
        // Null means the user has no usable domain at all. findDefMngNavResourceList and the
        // three-argument getMngDomainList turn this into an empty list.
        return null;
    }

    /**
     * Copies the org's fields into a MngDomainVO. Callers set the default and current flags
     * afterwards.
     */
    private MngDomainVO getMngDomainVO(Long domainId){
        Org org = orgPlusService.findById(domainId);
        return ConvertUtil.convert(org, MngDomainVO.class);

    }

    /**
     * 获取管理领域个数
     * @param userId
     * @return
     */
    @Override
    @Cacheable
    public Long findMngDomainCount(Long userId) {
        // Cached per user. insertDomainAdmin and deleteDomainAdmin evict the key built from
        // userId, so the count follows assignment changes made through them.
        UserOrgRoleQuery query = new UserOrgRoleQuery();
        query.setUserId(userId);
        return this.getUserOrgRolePlusDao().count(query,"findMngDomainCount");
    }

    /**
     * 获取管理领域列表
     * @param userId
     * @return
     */
    @Override
    public List<MngDomainVO> getMngDomainList(Long userId) {
        // Only org_id is selected. Rows are ordered by creation date, so the earliest-assigned org
        // comes first and can serve as the implicit default.
        UserOrgRoleQuery query = new UserOrgRoleQuery();
        query.setUserId(userId);
        //列格式:表别名.列名
        query.setColumns("uor.org_id");
        query.getPage().setSortColumns("uor.createdate");
        List<UserOrgRole> userOrgRoleList = this.getUserOrgRolePlusDao().findAll(query);
        if (ListUtil.isNullorEmpty(userOrgRoleList)) {
            return new ArrayList<>();
        }
        List<Long> orgIdList = IdUtil.getIds(userOrgRoleList, UserOrgRole::getOrgId);
        // A user holding several roles in one org yields repeated org ids, so each org is loaded
        // once.
        orgIdList = ListUtil.removeDuplicate(orgIdList);
        List<Org> orgList = orgPlusService.findByIds(orgIdList);
        // Ids with no matching org come back as null and are dropped. Orgs flagged deleted are
        // removed next, so the first list entry is the earliest surviving org.
        ListUtil.removeAllNull(orgList);
        orgList = orgList.stream().filter(e -> e.getDeleted() == 0).collect(Collectors.toList());
        List<MngDomainVO> mngDomainVOList = ConvertUtil.convert(orgList, MngDomainVO.class);
        if (ListUtil.isNullorEmpty(mngDomainVOList)) {
            return new ArrayList<>();
        }
        //设置默认管理领域
        ConvertUtil.setProperties(mngDomainVOList, e -> e.setIsDefMngDomain(0));
        //由于获取管理领域列表按照createdate排序，默认的领域放在第一位
        mngDomainVOList.get(0).setIsDefMngDomain(1);
        // Example: surviving orgs are A, B and C in creation order, with the stored default B. A
        // is first marked 1, then reset to 0, and B is set to 1. If the stored default is null, 0
        // or not in the list, A keeps the flag.
        Userextend userextend = userextendPlusService.getById(userId);
        if (userextend.getDefmngdomainId() != null && userextend.getDefmngdomainId() > 0L) {
            for (MngDomainVO mngDomainVO : mngDomainVOList) {
                if (mngDomainVO.getOrgId().longValue() == userextend.getDefmngdomainId().longValue()) {
                    mngDomainVOList.get(0).setIsDefMngDomain(0);
                    mngDomainVO.setIsDefMngDomain(1);
                    break;
                }
            }
        }
        return mngDomainVOList;
    }

    /**
     * 获取当前管理领域有权限的资源列表
     * @param userId
     * @param orgId
     * @return
     */
    @Cacheable
    @Override
    public List<ResourceVO> findMngNavResourceList(Long userId, Long orgId,Integer equipment) {
        // Roles the user holds in the given org only, ordered by assignment date. The result is
        // cached per userId, orgId and equipment.
        UserOrgRoleQuery query = new UserOrgRoleQuery();
        query.setUserId(userId);
        query.setOrgId(orgId);
        query.setColumns("uor.role_id");
        query.getPage().setSortColumns("uor.createdate");
        List<UserOrgRole> userOrgRoleList = this.getUserOrgRolePlusDao().findAll(query);
        if (ListUtil.isNullorEmpty(userOrgRoleList)) {
            return new ArrayList<>();
        }
        List<Long> roleIds = IdUtil.getIds(userOrgRoleList, UserOrgRole::getRoleId);
        List<Long> userResourceIds = roleResourcePlusService.getResourceIdsByRoleIds(roleIds);
        List<Long> resourceIds = resourcePlusService.findMgnNavResourceIds();
        // Keeps only granted ids that are also management-navigation resources. Operation nodes
        // outside that id set are therefore never counted as granted below.
        userResourceIds.retainAll(resourceIds);
        ListUtil.sort(userResourceIds,resourceIds);
        // Empty after intersection means none of the user's roles in this org grant any navigation
        // resource.
        if (ListUtil.isNullorEmpty(userResourceIds)) {
            return new ArrayList<>();
        }
        //获取用户有权限的资源和操作列表
        List<Resource> userResAndOperates = resourcePlusService.findByIds(userResourceIds);
        //过滤掉操作，获取用户有权限的资源列表
        List<Resource> userResources = userResAndOperates.stream()
                .filter(e -> e.getType() != MenuTypeEnum.OPERATE.getValue()).collect(Collectors.toList());
        //筛选获得按设备
        userResources = userResources.stream()
                .filter(e -> e.getEquipment() == equipment.intValue() || e.getEquipment() == 3)
                .collect(Collectors.toList());
        //VO转换，资源的操作权限在下面设置
        List<ResourceVO> resourceVOList = ConvertUtil.convert(userResources, ResourceVO.class);
        // Every operation node in the database. It is needed because the permission list shows all
        // operations of a page, granted or not.
        List<Resource> allResOperateList = resourcePlusService.getAllOperateList();//数据库中所有操作节点
        //为页面上资源赋权限
        if (ListUtil.notNullorEmpty(allResOperateList)) {
            //获取用户有权限的操作列表
            List<Resource> userOperates = userResAndOperates.stream()
                    .filter(e -> e != null && e.getType() == MenuTypeEnum.OPERATE.getValue())
                    .collect(Collectors.toList());
            // Keyed by resource id so each operation's grant check is a map lookup.
            Map<Long, Resource> userOperateMap =
                    ConvertUtil.listToMap(userOperates, Resource::getResourceId);
            // Operations attach only to resources whose isleaf is null or non-zero. The VOs then
            // go into convertToTree with root parent 0, so top-level nodes are those whose
            // parentId is 0. The equipment filter above keeps resources matching the requested
            // equipment or having equipment 3, and it unboxes equipment, so equipment must be
            // non-null.
            for (ResourceVO userResourceVO : resourceVOList) {
                //非叶子资源不赋权
                if (userResourceVO.getIsleaf() != null && userResourceVO.getIsleaf() == 0) {
                    continue;
                }
                // Child operations are found by parentId equal to the resource id. Every operation
                // node needs a non-null parentId, because equals is called on it.
                List<Resource> curResourceOperates = allResOperateList.stream()
                        .filter(e -> e.getParentId().equals(userResourceVO.getResourceId()))
                        .collect(Collectors.toList());
                if (ListUtil.isNullorEmpty(curResourceOperates)) {
                    continue;
                }
                // Example: a page has operations 11, 12 and 13, and the user's granted ids include
                // 11 and 13. The list then carries 11→1, 12→0 and 13→1.
                List<PermissionVO> permissionVOS = ConvertUtil.convert(curResourceOperates, PermissionVO.class);
                for (PermissionVO permissionVO : permissionVOS) {
                    if (userOperateMap.containsKey(permissionVO.getResourceId())) {
                        permissionVO.setIsHasPermission(1);
                    } else {
                        permissionVO.setIsHasPermission(0);
                    }
                }
                userResourceVO.setPermissionVOList(permissionVOS);
            }
        }
        //按树结构转换
        return ListUtil.convertToTree(resourceVOList, 0L, ResourceVO::getResourceId,
                ResourceVO::getParentId, ResourceVO::getChildren, ResourceVO::setChildren);
    }

    /**
     * 获取管理导航叶子节点资源列表
     * @param userId
     * @param equipment
     * @return
     */
    @Cacheable
    @Override
    public List<ResourceVO> findMngLeafNavResourceList(Long userId, Integer equipment) {
        // Uses the user's roles across every org, not one domain. It returns a flat list, with no
        // tree and no permission lists.
        List<UserOrgRole> userOrgRoleList = getUserOrgRolesByUserId(userId);
        if (ListUtil.isNullorEmpty(userOrgRoleList)) {
            return new ArrayList<>();
        }
        List<Long> roleIds = IdUtil.getIds(userOrgRoleList, UserOrgRole::getRoleId);
        List<Long> userResourceIds = roleResourcePlusService.getResourceIdsByRoleIds(roleIds);
        List<Long> resourceIds = resourcePlusService.findMgnNavResourceIds();
        userResourceIds.retainAll(resourceIds);
        ListUtil.sort(userResourceIds,resourceIds);
        // Resources that fail the equipment match, or whose isleaf is not 1, are dropped next. The
        // isleaf comparison unboxes the value, so it must be set on each resource.
        List<Resource> resources = resourcePlusService.findByIds(userResourceIds);
        //筛选获得按设备
        resources = resources.stream()
                .filter(e -> e.getEquipment() == equipment.intValue() || e.getEquipment() == 3)
                .filter(e -> e.getIsleaf() == 1)
                .collect(Collectors.toList());
        List<ResourceVO> resourceVOList = ConvertUtil.convert(resources, ResourceVO.class);
        return resourceVOList;
    }

    /**
     * 获取当前用户当前领域有权限的资源列表
     * @param userId
     * @param equipment
     * @return
     */
    @Override
    @Cacheable
    public List<ResourceVO> findDefMngNavResourceList(Long userId, Integer equipment) {
        // Both calls go through self. The default-domain lookup and the per-domain resource list
        // therefore use the proxied, cached methods, and this result is cached per userId and
        // equipment.
        MngDomainVO mngDomainVO = self.getDefMngDomain(userId);
        if (mngDomainVO == null) {
            return new ArrayList<>();
        }
        return self.findMngNavResourceList(userId, mngDomainVO.getOrgId(), equipment);
    }

    @Override
    public Integer switchCurMngDomain(Long userId,String token,
                                      Long orgId, Integer isdefault) {
        // The target org must be among the user's non-deleted domains. The list also tells whether
        // orgId is currently the default.
        List<MngDomainVO> mngDomainVOList = self.getMngDomainList(userId);
        MngDomainVO mngDomainVO = null;
        for (MngDomainVO mngDomain : mngDomainVOList) {
            if (orgId.equals(mngDomain.getOrgId())) {
                mngDomainVO = mngDomain;
                break;
            }
        }
        if (mngDomainVO == null) {
            // Unknown or inaccessible org: nothing is changed, and neither the default nor the
            // session's current domain is touched.
            return 0;
        }
        if (mngDomainVO.getIsDefMngDomain() == 1 && isdefault == 0) {//原来是默认，修改后不为默认
            userextendPlusService.updateDefMngDomain(userId, null);
        }
        // isdefault of 1 overwrites the stored default with orgId. Any value other than 0 or 1
        // leaves the stored default as it was. isdefault must be non-null because it is compared
        // to ints.
        if (isdefault == 1) {
            userextendPlusService.updateDefMngDomain(userId, orgId);
        }
        //设置当前管理领域
        rbacPlusService.setMngCurrDomainId(token, orgId);
        // Reached only after the current domain is recorded for the token.
        return 1;
    }

    /**
     * 获取管理领域列表
     * @param userId
     * @param token
     * @param curDomainId
     * @return
     */
    @Override
    public List<MngDomainVO> getMngDomainList(Long userId, String token, Long curDomainId) {
        //未指定当前管理领域时，将默认管理领域作为当前管理领域
        if (curDomainId == null) {
            // With no current domain, the default is resolved and then stored against the token,
            // so later requests can pass it back as curDomainId.
            MngDomainVO mngDomainVO = getDefMngDomain(userId);
            if (mngDomainVO == null) {
                return new ArrayList<>();
            }
            curDomainId = mngDomainVO.getOrgId();
            rbacPlusService.setMngCurrDomainId(token, curDomainId);
        }
        // Goes through the proxy. The list returned already carries the default flags.
        List<MngDomainVO> mngDomainVOList = self.getMngDomainList(userId);
        // Example: domains 5, 8 and 9 with curDomainId 8 give isCurMngDomain values of 0, 1 and 0.
        // If curDomainId is not in the list, every entry gets 0.
        for (MngDomainVO mngDomainVO : mngDomainVOList) {
            if (mngDomainVO.getOrgId().longValue() == curDomainId.longValue()) {
                mngDomainVO.setIsCurMngDomain(1);
            } else {
                mngDomainVO.setIsCurMngDomain(0);
            }
        }
        return mngDomainVOList;
    }

    /**
     * 获取领域管理员列表
     * @param domainId
     * @return
     */
    @Override
    public List<UserOrgRoleMngVO> getDomainAdminList(Long domainId) {
        // Every assignment row in the org, whatever the role, newest first.
        UserOrgRoleQuery query = new UserOrgRoleQuery();
        query.setOrgId(domainId);
        query.getPage().setSortColumns("uor.createdate desc");
        List<UserOrgRole> userOrgRoleList = findAll(query);
        List<UserOrgRoleMngVO> userOrgRoleMngVOList = ConvertUtil
                .convert(userOrgRoleList, UserOrgRoleMngVO.class);
        // Fills user, role and creator views in place from each row's ids before returning.
        UserCoreUtil.setUserVO(userOrgRoleMngVOList, UserOrgRoleMngVO::getUserId, UserOrgRoleMngVO::setUserVO);
        RoleUtil.setRoleVO(userOrgRoleMngVOList, UserOrgRoleMngVO::getRoleId, UserOrgRoleMngVO::setRoleVO);
        UserCoreUtil.setUserVO(userOrgRoleMngVOList, UserOrgRoleMngVO::getCreatorId, UserOrgRoleMngVO::setCreatorVO);
        return userOrgRoleMngVOList;
    }

    @Override
    public Integer insertDomainAdmin(UserOrgRoleBO userOrgRoleBO, Long creatorId) {
        int row = 0;
        // Adds one row per listed user for the same org and role. A user who already holds that
        // exact triple is skipped, so the result counts only newly inserted rows.
        for (Long userId : userOrgRoleBO.getUserIdList()) {
            UserOrgRole userOrgRole = this.getById(userId, userOrgRoleBO.getOrgId(), userOrgRoleBO.getRoleId());
            if (userOrgRole == null) {
                // The call goes through self so that the single-row method's cache evictions run
                // for each inserted user.
                row += self.insertDomainAdmin(userId, userOrgRoleBO.getOrgId(), userOrgRoleBO.getRoleId(), creatorId);
            }
        }
        return row;
    }

    /**
     * Looks up a row by its three-part key. Null means the triple is not assigned yet.
     */
    private UserOrgRole getById(Long userId, Long orgId, Long roleId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("orgId", orgId);
        params.put("roleId", roleId);
        return userOrgRolePlusDao.getById(params);
    }


    /**
     * 添加领域管理员对应关系
     * @param userId
     * @param orgId
     * @param roleId
     * @param creatorId
     * @return
     */
    @Override
    @Caching(evict = {
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findMngDomainCount:' + #userId"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findMngNavResourceList:' + #userId + ','+ #orgId +',1'"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findMngNavResourceList:' + #userId + ','+ #orgId +',2'"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findMngLeafNavResourceList:' + #userId +',1'"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findMngLeafNavResourceList:' + #userId +',2'"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findDefMngNavResourceList:' + #userId +',1'"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findDefMngNavResourceList:' + #userId +',2'"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findSetRoleNavResourceList:' + #userId + ','+ #orgId"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:getUserOrgRoleList:' + #roleId"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:getUserOrgRoleList:' + #orgId + ','+ #roleId"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:getSelfAndUpList:' + #roleId + ','+ #orgId")
    })
    public Integer insertDomainAdmin(Long userId, Long orgId, Long roleId, Long creatorId) {
        // The evictions above run after the method returns normally, since beforeInvocation is not
        // set. Each key names a cached method and its arguments joined by commas. Equipment values
        // 1 and 2 are listed explicitly, so cached entries for any other equipment value are not
        // evicted here.
        UserOrgRole userOrgRole = new UserOrgRole();
        userOrgRole.setUserId(userId);
        userOrgRole.setOrgId(orgId);
        userOrgRole.setRoleId(roleId);
        userOrgRole.setCreatorId(creatorId);
        userOrgRole.setCreatedate(new Date());
        // The created date is set here rather than taken from the caller. The return value is the
        // row count reported by the DAO.
        return getUserOrgRolePlusDao().insertSelective(userOrgRole);
    }


    /**
     * 获取用户在指定领域有权限的资源列表
     * @param userId
     * @param orgId
     * @return
     */
    @Cacheable
    @Override
    public List<ResourceVO> findSetRoleNavResourceList(Long userId, Long orgId) {
        // Unlike findMngNavResourceList, this applies no equipment filter and attaches no
        // operation permission lists. Cached per userId and orgId.
        UserOrgRoleQuery query = new UserOrgRoleQuery();
        query.setUserId(userId);
        query.setOrgId(orgId);
        query.setColumns("uor.role_id");
        query.getPage().setSortColumns("uor.createdate");
        List<UserOrgRole> userOrgRoleList = this.getUserOrgRolePlusDao().findAll(query);
        if (ListUtil.isNullorEmpty(userOrgRoleList)) {
            return new ArrayList<>();
        }
        List<Long> roleIds = IdUtil.getIds(userOrgRoleList, UserOrgRole::getRoleId);
        //admin角色拥有全部资源权限
        if (roleIds.contains(SysInitData.ROLE_SYSADMIN.getValue())) {
            // A user holding the system administrator role in this org gets the full
            // management-navigation resource set, with no role-to-resource lookup.
            List<Resource> resourceList = resourcePlusService.findMgnNavResource();
            List<ResourceVO> resourceVOList = ConvertUtil.convert(resourceList, ResourceVO.class);
            return  ListUtil.convertToTree(resourceVOList, 0L, ResourceVO::getResourceId,
                    ResourceVO::getParentId, ResourceVO::getChildren, ResourceVO::setChildren);
        }
        // Other users get resources granted by their roles in this org, restricted to navigation
        // resource ids and returned as a tree rooted at parent 0.
        List<Long> userResourceIds = roleResourcePlusService.getResourceIdsByRoleIds(roleIds);
        List<Long> resourceIds = resourcePlusService.findMgnNavResourceIds();
        userResourceIds.retainAll(resourceIds);
        ListUtil.sort(userResourceIds,resourceIds);
        List<Resource> resources = resourcePlusService.findByIds(userResourceIds);
        List<ResourceVO> resourceVOList = ConvertUtil.convert(resources, ResourceVO.class);
        return  ListUtil.convertToTree(resourceVOList, 0L, ResourceVO::getResourceId,
                ResourceVO::getParentId, ResourceVO::getChildren, ResourceVO::setChildren);
    }


    /**
     * 删除领域管理员对应关系
     * @param userId
     * @param orgId
     * @param roleId
     * @param deletorId
     * @return
     */
    @Override
    @Caching(evict = {
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findMngDomainCount:' + #userId"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findMngNavResourceList:' + #userId + ','+ #orgId +',1'"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findMngNavResourceList:' + #userId + ','+ #orgId +',2'"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findMngLeafNavResourceList:' + #userId +',1'"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findMngLeafNavResourceList:' + #userId +',2'"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findDefMngNavResourceList:' + #userId +',1'"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findDefMngNavResourceList:' + #userId +',2'"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:findSetRoleNavResourceList:' + #userId + ','+ #orgId"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:getUserOrgRoleList:' + #roleId"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:getUserOrgRoleList:' + #orgId + ','+ #roleId"),
            @CacheEvict(cacheNames = "prd",key = "'UserOrgRolePlusService:getSelfAndUpList:' + #roleId + ','+ #orgId")
    })
    public Integer deleteDomainAdmin(Long userId, Long orgId, Long roleId, Long deletorId) {
        // Removes only the exact user, org and role triple. Other roles the user holds in the same
        // org stay.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("orgId", orgId);
        params.put("roleId", roleId);
        int row =  deleteById(params);
        // The default domain is cleared whenever it equals orgId. getDefMngDomain then falls back
        // to the user's first valid org.
        Userextend userextend = userextendPlusService.getById(userId);
        if (userextend.getDefmngdomainId() != null && userextend.getDefmngdomainId().longValue() == orgId.longValue()) {
            userextendPlusService.updateDefMngDomain(userId, null);
        }
        return row;
    }

    @Override
    public List<Long> getHasRoleIdList(Long userId) {
        // Distinct role ids across every org the user is assigned to. An empty list means no
        // assignments.
        List<UserOrgRole> userOrgRoleList = getUserOrgRolesByUserId(userId);
        if (ListUtil.isNullorEmpty(userOrgRoleList)) {
            return new ArrayList<>();
        }
        List<Long> roleIdList = IdUtil.getIds(userOrgRoleList, UserOrgRole::getRoleId);
        roleIdList = ListUtil.removeDuplicate(roleIdList);
        return roleIdList;
    }

    /**
     * Full assignment rows for a user, oldest first. This helper is not cached.
     */
    private List<UserOrgRole> getUserOrgRolesByUserId(Long userId) {
        UserOrgRoleQuery query = new UserOrgRoleQuery();
        query.setUserId(userId);
        query.getPage().setSortColumns("uor.createdate");
        return this.getUserOrgRolePlusDao().findAll(query);
    }

    @Cacheable
    @Override
    public List<Long> getMngDomainIdList(Long userId, Long resourceId) {
        // Returns each org where one of the user's roles is among those granting resourceId. An
        // org can appear more than once if the user holds several such roles in it.
        List<UserOrgRole> userOrgRoleList = getUserOrgRolesByUserId(userId);
        if (ListUtil.isNullorEmpty(userOrgRoleList)) {
            return new ArrayList<>();
        }
        List<Long> roleIdList = roleResourcePlusService.getRoleIdsByResourceId(resourceId);
        List<Long> orgIdList = new ArrayList<>();
        for (UserOrgRole userOrgRole : userOrgRoleList) {
            if (roleIdList.contains(userOrgRole.getRoleId())) {
                orgIdList.add(userOrgRole.getOrgId());
            }
        }
        return orgIdList;
    }

    @Override
    public ResourceVO getResourcePermissionVO(Long userId, Long resourceId) {
        // Looks across all the user's roles regardless of org. Null means either no assignments or
        // no role granting resourceId.
        UserOrgRoleQuery query = new UserOrgRoleQuery();
        query.setUserId(userId);
        query.setColumns("uor.role_id");
        query.getPage().setSortColumns("uor.createdate");
        List<UserOrgRole> userOrgRoleList = this.getUserOrgRolePlusDao().findAll(query);
        if (ListUtil.isNullorEmpty(userOrgRoleList)) {
            return null;
        }
        List<Long> roleIds = IdUtil.getIds(userOrgRoleList, UserOrgRole::getRoleId);
        roleIds = ListUtil.removeDuplicate(roleIds);
        List<Long> userResourceIds = roleResourcePlusService.getResourceIdsByRoleIds(roleIds);
        if (!userResourceIds.contains(resourceId)) {
            return null;
        }
        //获取指定id资源
        Resource resource = resourcePlusService.findById(resourceId);
        // Operation permissions are added only if operation nodes exist and some of them are
        // children of this resource. Otherwise the bare VO is returned.
        ResourceVO resourceVO = ConvertUtil.convert(resource, ResourceVO.class);
        List<Resource> allResOperateList = resourcePlusService.getAllOperateList();//数据库中所有操作节点
        //为页面上资源赋权限
        if (ListUtil.isNullorEmpty(allResOperateList)) {
            return resourceVO;
        }
        //获取用户有权限的资源和操作列表
        List<Resource> userResAndOperates = resourcePlusService.findByIds(userResourceIds);
        // Child operations of the requested resource, matched by parentId as in
        // findMngNavResourceList.
        List<Resource> curResourceOperates = allResOperateList.stream()
                .filter(e -> e.getParentId().equals(resourceVO.getResourceId()))
                .collect(Collectors.toList());
        if (ListUtil.isNullorEmpty(curResourceOperates)) {
            return resourceVO;
        }
        //获取用户有权限的操作列表
        List<Resource> userOperates = userResAndOperates.stream()
                .filter(e -> e != null && e.getType() == MenuTypeEnum.OPERATE.getValue())
                .collect(Collectors.toList());
        // Unlike findMngNavResourceList, granted operations here are not limited to navigation
        // ids. Any granted id of type OPERATE counts.
        Map<Long, Resource> userOperateMap =
                ConvertUtil.listToMap(userOperates, Resource::getResourceId);
        List<PermissionVO> permissionVOS = ConvertUtil.convert(curResourceOperates, PermissionVO.class);
        for (PermissionVO permissionVO : permissionVOS) {
            if (userOperateMap.containsKey(permissionVO.getResourceId())) {
                permissionVO.setIsHasPermission(1);
            } else {
                permissionVO.setIsHasPermission(0);
            }
        }
        resourceVO.setPermissionVOList(permissionVOS);
        return resourceVO;
    }

    /**
     * 列表
     * @param userOrgRoleQueryBO
     * @return
     */
    @Override
    public Paging<UserOrgRoleMngVO> getVOList(UserOrgRoleQueryBO userOrgRoleQueryBO) {
        // Paged query via the getQueryList statement, mapped straight to UserOrgRoleMngVO.
        UserOrgRoleQuery query = ConvertUtil.convert(userOrgRoleQueryBO, UserOrgRoleQuery.class);
        Paging<UserOrgRoleMngVO> userOrgRoleMngVOPaging = userOrgRolePlusDao.findPaging(query,
                "getQueryList", UserOrgRoleMngVO.class);
        List<UserOrgRoleMngVO> userOrgRoleMngVOList = userOrgRoleMngVOPaging.getList();
        // Enriches only the current page's rows, in place, with user, role, org and creator views.
        UserCoreUtil.setUserVO(userOrgRoleMngVOList, UserOrgRoleMngVO::getUserId, UserOrgRoleMngVO::setUserVO);
        RoleUtil.setRoleVO(userOrgRoleMngVOList, UserOrgRoleMngVO::getRoleId, UserOrgRoleMngVO::setRoleVO);
        OrgUtil.setOrgVO(userOrgRoleMngVOList, UserOrgRoleMngVO::getOrgId, UserOrgRoleMngVO::setOrgVO);
        UserCoreUtil.setUserVO(userOrgRoleMngVOList, UserOrgRoleMngVO::getCreatorId, UserOrgRoleMngVO::setCreatorVO);
        return userOrgRoleMngVOPaging;
    }

    @Cacheable
    @Override
    public List<UserOrgRole> getUserOrgRoleList(Long domainId,Long roleId) {
        // Cached per domain and role. insertDomainAdmin and deleteDomainAdmin evict this key for
        // the same orgId and roleId.
        UserOrgRoleQuery query = new  UserOrgRoleQuery();
        query.setOrgId(domainId);
        query.setRoleId(roleId);
        query.getPage().setSortColumns("uor.CREATEDATE");
        return userOrgRolePlusDao.findAll(query);
    }

    @Cacheable
    @Override
    public List<UserOrgRole> getUserOrgRoleList(Long roleId) {
        // Every assignment of the role across all orgs, cached per roleId.
        UserOrgRoleQuery query = new  UserOrgRoleQuery();
        query.setRoleId(roleId);
        query.getPage().setSortColumns("uor.CREATEDATE");
        return userOrgRolePlusDao.findAll(query);
    }

    @Cacheable
    @Override
    public List<UserOrgRole> getSelfAndUpList(Long roleId, Long orgId) {
        // Assignments of roleId in any org in the list that getOrgIdFullpathList returns for
        // orgId. Cached per roleId and orgId.
        List<Long> orgIdList = orgPlusService.getOrgIdFullpathList(orgId);
        UserOrgRoleQuery query = new  UserOrgRoleQuery();
        query.setRoleId(roleId);
        query.setOrgIdList(orgIdList);
        query.getPage().setSortColumns("uor.CREATEDATE");
        return userOrgRolePlusDao.findAll(query);
    }

    /**
     * 获取某用户在指定领域的权限关系列表(未使用缓存)
     * @param userId
     * @param orgId
     * @return
     */
    @Override
    public List<UserOrgRole> getUserOrgRoleListByUserIdDomainId(Long userId, Long orgId) {
        // Reads the database directly, so the default-domain check in getDefMngDomain sees rows
        // just inserted or deleted.
        UserOrgRoleQuery query = new UserOrgRoleQuery();
        query.setUserId(userId);
        query.setOrgId(orgId);
        query.getPage().setSortColumns("uor.createdate");
        return this.getUserOrgRolePlusDao().findAll(query);
    }

    @AsynExport
    @Override
    public ExportInfoVO asynExportList(UserOrgRoleQueryBO userOrgRoleQueryBO) {
        // Builds the workbook page by page, then returns the written file path. The caller's query
        // object is modified, because its page number and size are overwritten.
        ExcelWriteUtil excelWriteUtil = new ExcelWriteUtil(UserOrgRoleExcelModel.class);
        int pageNumber = 0;
        int pageSize = 500;
        try {
            // At most 5000 pages of 500, that is 2,500,000 rows. Example with 1,200 matching rows:
            // pages of 500, 500 and 200 are written, and the short third page ends the loop. With
            // exactly 1,000 rows, page 3 comes back empty and the loop stops there.
            while (pageNumber < 5000) {
                pageNumber++;
                userOrgRoleQueryBO.setPageNumber(pageNumber);
                userOrgRoleQueryBO.setPageSize(pageSize);
                // The query is rebuilt from the updated object each round so it carries the new
                // page number.
                UserOrgRoleQuery query = ConvertUtil.convert(userOrgRoleQueryBO, UserOrgRoleQuery.class);
                List<UserOrgRole> userOrgRoleList = userOrgRolePlusDao.findList(query, "getQueryList");
                if (ListUtil.isNullorEmpty(userOrgRoleList)) {
                    break;
                }
                List<UserOrgRoleExcelModel> writeDataList = new ArrayList<>();
                for (UserOrgRole userOrgRole : userOrgRoleList) {
                    // A row is left out if its user, org or role cannot be resolved, so a page may
                    // write fewer lines than it read.
                    UserVO userVO = UserCoreUtil.getUserVO(userOrgRole.getUserId());
                    if (userVO == null) {
                        continue;
                    }
                    UserOrgRoleExcelModel userOrgRoleExcelModel = ConvertUtil.convert(userVO, UserOrgRoleExcelModel.class);
                    OrgVO orgVO = OrgUtil.getOrgVO(userOrgRole.getOrgId());
                    if (orgVO == null) {
                        continue;
                    }
                    userOrgRoleExcelModel.setMngDomainName(orgVO.getOrgname());
                    Role role = RoleUtil.getRole(userOrgRole.getRoleId());
                    if (role == null) {
                        continue;
                    }
                    userOrgRoleExcelModel.setRolename(role.getRolename());
                    writeDataList.add(userOrgRoleExcelModel);
                }
                // Each page is appended to the same sheet. The loop-ending check uses rows read,
                // not rows written, so skipped rows do not end the export early.
                excelWriteUtil.excelWrite("用户权限列表", writeDataList);
                if (userOrgRoleList.size() < pageSize) {
                    break;
                }
            }

        } catch (Exception e) {
            // On any failure, a single row carrying a message in the username column is written to
            // a separate sheet, and the error and stack trace go to the trace log.
            List<UserOrgRoleExcelModel> writeDataList = new ArrayList<>();
            UserOrgRoleExcelModel userOrgRoleExcelModel = new UserOrgRoleExcelModel();
            userOrgRoleExcelModel.setUsername("导出中断：导出的数据存在问题，请联系管理员！");
            writeDataList.add(userOrgRoleExcelModel);
            excelWriteUtil.excelWrite("用户列表", writeDataList);
            TracelogUtil.error("导出用户权限列表信息错误！", ExceptionUtil.getStackTraceString(e));
            e.printStackTrace();
        }finally {
            // finishWrite runs on both the normal and the failure path, so the file is completed
            // before its path is returned.
            excelWriteUtil.finishWrite();
        }
        // A path is returned even after a failure. The file then holds the rows written so far
        // plus the message row.
        ExportInfoVO exportInfoVO = new ExportInfoVO();
        exportInfoVO.setFilepath(excelWriteUtil.getExcelWritePath());
        return exportInfoVO;
    }
}
