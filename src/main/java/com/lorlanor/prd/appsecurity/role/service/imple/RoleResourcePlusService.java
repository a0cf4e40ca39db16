/*
 * Implements role-to-resource links with lookups cached in 'prd' in both directions: resource ids
 * per role and role ids per resource. txSave deletes a role's links, batch-inserts the new ones,
 * then evicts the reverse-lookup entries for every resource that was linked before or is linked
 * now. Multi-role lookups go through the self proxy so each per-role result comes from the cache.
 */
package com.lorlanor.prd.appsecurity.role.service.imple;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.role.bo.RoleResourceBO;
import com.lorlanor.prd.appsecurity.role.dao.IRoleResourcePlusDao;
import com.lorlanor.prd.appsecurity.role.model.RoleResource;
import com.lorlanor.prd.appsecurity.role.service.IRoleResourcePlusService;
import com.lorlanor.prd.appsecurity.role.vo.RoleResourceQuery;
import com.lorlanor.prd.base.annotation.ClearCache;
import com.lorlanor.prd.base.service.imple.PrdBaseService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@CacheConfig(cacheNames = "prd")
public class RoleResourcePlusService extends PrdBaseService<RoleResource, Map<String, Object>, RoleResourceQuery> implements IRoleResourcePlusService {

    private IRoleResourcePlusDao roleResourcePlusDao;

    @Autowired
    @Lazy
    private IRoleResourcePlusService self;

    @Autowired
    private CacheManager cacheManager;

    public void setRoleResourcePlusDao(IRoleResourcePlusDao dao) {
        this.roleResourcePlusDao = dao;
    }

    public IRoleResourcePlusDao getRoleResourcePlusDao() {
        return this.roleResourcePlusDao;
    }

    @Override
    public IEntityDao<RoleResource, Map<String, Object>, RoleResourceQuery> getEntityDao() {
        return this.roleResourcePlusDao;
    }

    /**
     * Example: role 1 links [10,11] and role 2 links [11,12]. The concatenation [10,11,11,12] then
     * has the duplicate 11 removed.
     */
    @Override
    public List<Long> getResourceIdsByRoleIds(List<Long> roleIds) {
        List<Long> resourceIds = new ArrayList<>();
        for (Long roleId : roleIds) {
            resourceIds.addAll(self.findResourceIdsByRoleId(roleId));
        }
        return ListUtil.removeDuplicate(resourceIds);
    }

    /**
     * Selects only resource_id, sorted ascending. clearCache removes the entry only under
     * 'RoleResourcePlusService:findResourceIdsByRoleId:' plus the role id.
     */
    @Override
    @Cacheable
    public List<Long> findResourceIdsByRoleId(Long roleId) {
        RoleResourceQuery query = new RoleResourceQuery();
        query.setRoleId(roleId);
        query.setColumns("rr.resource_id");
        query.getPage().setSortColumns("rr.resource_id");
        List<RoleResource> roleResources = this.getRoleResourcePlusDao().findAll(query);
        return IdUtil.getIds(roleResources, RoleResource::getResourceId);
    }

    @Override
    public Integer deleteByRoleId(@NotNull Long roleId) {
        return this.getRoleResourcePlusDao().deleteByRoleId(roleId);
    }

    /**
     * The old links are read through this, not self, so the cache is skipped. They are needed
     * after the delete to find stale reverse lookups. All new rows share one timestamp. Example:
     * old [10,11], new [11,12] evicts 10, 11 and 12.
     */
    @Override
    @ClearCache("#roleResourceBO.roleId")
    public Integer txSave(Long userId, RoleResourceBO roleResourceBO) {
        List<Long> oldResourceIds = this.findResourceIdsByRoleId(roleResourceBO.getRoleId());
        this.roleResourcePlusDao.deleteByRoleId(roleResourceBO.getRoleId());
        Date now = new Date();
        List<RoleResource> roleResourceList = new ArrayList<>();
        for (Long resourceId : roleResourceBO.getResourceIdList()) {
            RoleResource roleResource = new RoleResource();
            roleResource.setRoleId(roleResourceBO.getRoleId());
            roleResource.setResourceId(resourceId);
            roleResource.setCreatorId(userId);
            roleResource.setCreatedate(now);
            roleResourceList.add(roleResource);
        }
        Integer count = this.roleResourcePlusDao.insertBatch(roleResourceList);
        evictRoleIdsCache(oldResourceIds);
        evictRoleIdsCache(roleResourceBO.getResourceIdList());
        return count;
    }

    /**
     * Uses explicit keys and does nothing when no 'prd' cache exists.
     */
    private void evictRoleIdsCache(List<Long> resourceIds) {
        Cache cache = cacheManager.getCache("prd");
        if (cache == null) {
            return;
        }
        for (Long resourceId : resourceIds) {
            cache.evict("RoleResourcePlusService:getRoleIdsByResourceId:" + resourceId);
        }
    }

    @Override
    @Cacheable
    public List<Long> getRoleIdsByResourceId(Long resourceId) {
        RoleResourceQuery query = new RoleResourceQuery();
        query.setResourceId(resourceId);
        query.setColumns("rr.ROLE_ID");
        query.getPage().setSortColumns("rr.ROLE_ID");
        List<RoleResource> roleResources = this.getRoleResourcePlusDao().findAll(query);
        return IdUtil.getIds(roleResources, RoleResource::getRoleId);
    }

    /**
     * Evicts the cached findResourceIdsByRoleId result for the role, and only when called through
     * the proxy.
     */
    @Override
    @Caching(evict =
            {@CacheEvict(cacheNames = "prd", key = "'RoleResourcePlusService:findResourceIdsByRoleId:' + #roleId")
            }
    )
    public void clearCache(Long roleId) {

    }

}
