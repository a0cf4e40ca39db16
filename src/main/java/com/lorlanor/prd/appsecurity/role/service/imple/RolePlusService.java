/*
 * Implements role management on top of PrdBaseService with the role DAO. Insert, update and delete
 * each publish a 'role' message holding rolecode and rolename with an add, update or delete
 * action. Delete only flags the row. Reads convert entities to VOs, and clearCache evicts three
 * per-role entries in the 'prd' cache.
 */
package com.lorlanor.prd.appsecurity.role.service.imple;

import com.alibaba.fastjson.JSONObject;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.role.bo.RoleBO;
import com.lorlanor.prd.appsecurity.role.bo.RoleQueryBO;
import com.lorlanor.prd.appsecurity.role.dao.IRolePlusDao;
import com.lorlanor.prd.appsecurity.role.model.Role;
import com.lorlanor.prd.appsecurity.role.service.IRolePlusService;
import com.lorlanor.prd.appsecurity.role.vo.RoleDetailVO;
import com.lorlanor.prd.appsecurity.role.vo.RoleQuery;
import com.lorlanor.prd.appsecurity.role.vo.RoleVO;
import com.lorlanor.prd.appsecurity.user.service.IUserOrgRolePlusService;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.annotation.ClearCache;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.messageq.util.MessageQHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Caching;
import org.springframework.stereotype.Service;

@Service
public class RolePlusService extends PrdBaseService<Role, Long, RoleQuery> implements IRolePlusService {

    @Resource
    private IUserOrgRolePlusService userOrgRolePlusService;

    /**
     * Assigned through the setter, not by annotation; every DAO call here uses it, so it must be
     * set before use.
     */
    private IRolePlusDao rolePlusDao;

    public void setRolePlusDao(IRolePlusDao dao) {
        this.rolePlusDao = dao;
    }

    public IRolePlusDao getRolePlusDao() {
        return this.rolePlusDao;
    }

    @Override
    public IEntityDao<Role, Long, RoleQuery> getEntityDao() {
        return this.rolePlusDao;
    }

    /**
     * Overwrites any roleId from the BO with a 'TROLE' sequence value and fills the server-side
     * fields: gkey, deleted=0, inheritable=1, domain, creator and creation time. The 'add' message
     * is sent only after the insert returns.
     */
    @Override
    public Long insert(@NotNull Long userId, @NotNull Long domainId, RoleBO roleBO) {
        Role role = ConvertUtil.convert(roleBO, Role.class);
        Long roleId = IdUtil.getSequence("TROLE");
        role.setRoleId(roleId);
        role.setGkey(IdUtil.getGkey());
        role.setDeleted(0);
        role.setDomainId(domainId);
        role.setCreatorId(userId);
        role.setCreatedate(new Date());
        role.setInheritable(1);
        this.rolePlusDao.insert(role);
        JSONObject jObj = new JSONObject();
        jObj.put("rolecode", role.getRolecode());
        jObj.put("rolename", role.getRolename());
        MessageQHelper.send("role", roleId, "add", jObj);
        return roleId;
    }

    /**
     * The 'update' message goes out before the write and carries rolecode and rolename exactly as
     * in the BO, so fields the BO leaves null appear as null in the payload.
     */
    @Override
    @ClearCache("#roleBO.roleId")
    public Integer update(RoleBO roleBO) {
        Role role = ConvertUtil.convert(roleBO, Role.class);
        JSONObject jObj = new JSONObject();
        jObj.put("rolecode", role.getRolecode());
        jObj.put("rolename", role.getRolename());
        MessageQHelper.send("role", role.getRoleId(), "update", jObj);
        return this.rolePlusDao.updateSelective(role);
    }

    /**
     * Soft delete that sets only deleted and deletedate on a Role holding just the id. The
     * existing row is read only for the message. If no role has that id, 'delete' is still sent
     * with null code and name.
     */
    @Override
    @ClearCache("#roleId")
    public Integer delete(@NotNull Long roleId) {
        Role role = new Role(roleId);
        Role existing = this.getById(roleId);
        role.setDeleted(1);
        role.setDeletedate(new Date());
        JSONObject jObj = new JSONObject();
        jObj.put("rolecode", existing == null ? null : existing.getRolecode());
        jObj.put("rolename", existing == null ? null : existing.getRolename());
        MessageQHelper.send("role", role.getRoleId(), "delete", jObj);
        return this.rolePlusDao.updateSelective(role);
    }

    @Override
    public RoleDetailVO getInfo(@NotNull Long roleId) {
        Role role = this.getById(roleId);
        return ConvertUtil.convert(role, RoleDetailVO.class);
    }

    /**
     * Deleted=0 is set after copyProperties, so the BO cannot override it. Creator details are
     * attached only when the page has rows.
     */
    @Override
    public Paging<RoleVO> getMngVOList(RoleQueryBO roleQueryBO) {
        RoleQuery query = new RoleQuery(roleQueryBO.getPageNumber(), roleQueryBO.getPageSize());
        ConvertUtil.copyProperties(roleQueryBO, query);
        query.setDeleted(0);
        query.getPage().setSortColumns("ro.CREATEDATE DESC");
        Paging<RoleVO> roleListVOPaging = this.rolePlusDao.findPaging(query, RoleVO.class);
        List<RoleVO> roleVOList = roleListVOPaging.getList();
        if (ListUtil.isNullorEmpty(roleVOList)) {
            return roleListVOPaging;
        }
        UserCoreUtil.setUserVO(roleVOList, RoleVO::getCreatorId, RoleVO::setUserVO);
        return roleListVOPaging;
    }

    /**
     * The user's role ids are reloaded as Roles only to sort them newest first. Domain ids come
     * first in the list. Example: domain [5,3] and own [7,3] give [5,3,7,3] before the duplicate 3
     * is removed.
     */
    @Override
    public List<RoleVO> getMayGrantRoleList(Long userId, Long curMngDomainId) {
        //获得当前domain的roleId时间倒序排序的list
        List<Long> curdomainRoleIdList =getCurdomainRoleIds(curMngDomainId);

        //获得自身拥有的role时间倒序排序的roleId list
        List<Long> hasRoleIdList = this.userOrgRolePlusService.getHasRoleIdList(userId);
        List<Role> hasRoleList = this.findByIds(hasRoleIdList);
        hasRoleList = hasRoleList.stream().sorted(Comparator.comparing(Role::getCreatedate).reversed())
                .collect(Collectors.toList());
        hasRoleIdList = IdUtil.getIds(hasRoleList, Role::getRoleId);

        //合并以上两者并去重
        List<Long> mayGrantRoleIdList = new ArrayList<>();
        mayGrantRoleIdList.addAll(curdomainRoleIdList);
        mayGrantRoleIdList.addAll(hasRoleIdList);
        mayGrantRoleIdList = ListUtil.removeDuplicate(mayGrantRoleIdList);

        //根据roleId查询result
        List<RoleVO> roleVOList = this.findVOsByIds(mayGrantRoleIdList, RoleVO.class);
        return roleVOList;
    }

    /**
     * Selects only ro.ROLE_ID, the one field IdUtil.getIds reads.
     */
    private List<Long> getCurdomainRoleIds(Long curMngDomainId) {
        RoleQuery query = new RoleQuery();
        query.setDomainId(curMngDomainId);
        query.setDeleted(0);
        query.getPage().setSortColumns("ro.CREATEDATE DESC");
        query.setColumns("ro.ROLE_ID");
        List<Role> roleList = this.rolePlusDao.findAll(query);
        return IdUtil.getIds(roleList, Role::getRoleId);
    }

    @Override
    @Caching(
            evict = {
                    @CacheEvict(cacheNames = "prd", key = "'RolePlusService:' + #roleId"),
                    @CacheEvict(cacheNames = "prd", key = "'RolePlusService:RoleVO:' + #roleId"),
                    @CacheEvict(cacheNames = "prd", key = "'RolePlusService:RoleDetailVO:' + #roleId")
            }
    )
    public void clearCache(Long roleId) {

    }

    /**
     * Returns null for an unknown id, so ConvertUtil never receives a null role here.
     */
    @Override
    public <VO> VO getVOById(Long roleId, Class<VO> clazz) {
        Role role = this.getById(roleId);
        if (role == null) return null;
        VO vo = ConvertUtil.convert(role, clazz);
        return vo;
    }

}
