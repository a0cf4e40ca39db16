/*
 * Maintains the resource tree: writes go through the resource DAO, and each write that changes a
 * node's parent, type or validity is followed by updateIsleaf, which recomputes the leaf flag from
 * the database. Reads build a ResourceQuery, restricting columns, validity, type and sort order as
 * needed, and either return rows or pass them to ListUtil.convertToTree with root parent id 0.
 * Navigation and operation lists are cached in the "prd" cache; write methods carry @ClearCache
 * with an id expression, and clearCache lists the per-id and list keys that are evicted. Every DAO
 * call depends on resourcePlusDao having been set first.
 */
package com.lorlanor.prd.appsecurity.resource.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.resource.bo.ResourceBO;
import com.lorlanor.prd.appsecurity.resource.bo.ResourceOrderNumBO;
import com.lorlanor.prd.appsecurity.resource.dao.IResourcePlusDao;
import com.lorlanor.prd.appsecurity.resource.model.Resource;
import com.lorlanor.prd.appsecurity.resource.service.IResourcePlusService;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceDetailVO;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceMiniVO;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceQuery;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceSelectedVO;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceVO;
import com.lorlanor.prd.base.annotation.ClearCache;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.enums.MenuTypeEnum;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.stereotype.Service;

/**
 * 资源 Service 实现类.
 */

@Service
@CacheConfig(cacheNames = "prd")
public class ResourcePlusService extends PrdBaseService<Resource, Long, ResourceQuery> implements IResourcePlusService {

    /**
     * Null until setResourcePlusDao is called; no injection annotation appears on it.
     */
    private IResourcePlusDao resourcePlusDao;

    /**
     * @param resourcePlusDao the resourcePlusDao to set
     */
    public void setResourcePlusDao(IResourcePlusDao resourcePlusDao) {
        this.resourcePlusDao = resourcePlusDao;
    }

    /**
     * @return the resourcePlusDao
     */
    public IResourcePlusDao getResourcePlusDao() {
        return resourcePlusDao;
    }

    /**
     * Returns the same resource DAO under the generic entity-DAO type.
     */
    public IEntityDao<Resource, Long, ResourceQuery> getEntityDao() {
        return this.resourcePlusDao;
    }


    @Override
    @Cacheable
    public List<Resource> findMgnNavResource() {
        ResourceQuery query = new ResourceQuery();
        return getResourcePlusDao().findAll(query, "findMgnNavResource");// 资源管理界面的导航栏
    }

    @Override
    @Cacheable
    public List<Long> findMgnNavResourceIds() {
        ResourceQuery query = new ResourceQuery();
        // Selects only the id column, since the caller needs nothing else, and then extracts the
        // ids.
        query.setColumns("re.resource_id");// 只获取ID列
        List<Resource> resources = getResourcePlusDao().findAll(query, "findMgnNavResource");// 资源管理界面的导航栏
        return IdUtil.getIds(resources, Resource::getResourceId);
    }

    @Override
    @ClearCache("#resourceBO.parentId")
    public Long txInsert(@NotNull Long currentUserId, @NotNull ResourceBO resourceBO) {
        // Id, gkey, creator, creation date and leaf flag are filled here rather than taken from
        // the input.
        Resource resource = ConvertUtil.convert(resourceBO, Resource.class);
        Long resourceId = IdUtil.getSequence(Resource.TABLE_NAME);
        resource.setResourceId(resourceId);
        resource.setGkey(IdUtil.getGkey());
        resource.setCreatorId(currentUserId);
        resource.setCreatedate(new Date());
        // New OPERATE resources start with leaf flag 0 and all other resources with 1;
        // updateIsleaf may change either value later.
        resource.setIsleaf(resource.getType() == MenuTypeEnum.OPERATE.getValue() ? 0 : 1);
        // The parent is recomputed only after this insert, because updateIsleaf counts children in
        // the database.
        resourcePlusDao.insert(resource);
        // After a non-type-5 child is added, the parent's leaf flag is recomputed by the same rule
        // as updateIsleaf.
        if (resource.getType() != MenuTypeEnum.OPERATE.getValue()) {
            updateIsleaf(resource.getParentId());
        }
        return resourceId;
    }

    @Override
    @ClearCache("#resourceBO.resourceId")
    public Integer txUpdate(@NotNull ResourceBO resourceBO) {
        // Loads the stored row first, so the old parent stays known after the update overwrites
        // it.
        Resource oldResource = getById(resourceBO.getResourceId());
        if (oldResource == null) {
            return 0;
        }
        Resource resource = ConvertUtil.convert(resourceBO, Resource.class);
        int updateNum = resourcePlusDao.updateSelective(resource);
        // 更新是否叶子节点
        updateIsleaf(resource.getResourceId());
        updateIsleaf(resource.getParentId());
        if (oldResource.getParentId().longValue() != resource.getParentId().longValue()) {
            updateIsleaf(oldResource.getParentId());
        }
        return updateNum;
    }


    @Override
    public Long findChildrenNum(@NotNull Long parentId, Integer type) {
        // Counts only valid children (valId 1); a null type counts children of every type.
        ResourceQuery query = new ResourceQuery();
        query.setParentId(parentId);
        query.setValId(1);
        if (type != null) {
            query.setType(type);
        }
        return resourcePlusDao.count(query);
    }

    @Override
    @ClearCache("#resourceId")
    public Integer txDelete(@NotNull Long resourceId) {
        Resource resource = getById(resourceId);
        if (resource == null) {
            return 0;
        }
        int deleteNum = this.deleteById(resourceId);
        if (deleteNum > 0) {
            // 更新父节点是否叶子节点
            updateIsleaf(resource.getParentId());
        }
        return deleteNum;
    }

    @Override
    public Integer getMaxOrderNum(@NotNull Long parentId) {
        ResourceQuery query = new ResourceQuery();
        query.setParentId(parentId);
        // A parent with no children yields null from the query, which is returned as 0.
        Integer maxOrdernum = resourcePlusDao.selectOne(query, "getMaxOrdernum");
        return maxOrdernum == null ? 0 : maxOrdernum;
    }

    @Override
    @ClearCache("#resourceId")
    public Integer txUpdateValId(@NotNull Long resourceId, @NotNull Integer valId) {
        int updateNum = 0;
        Resource resource = getById(resourceId);
        if (resource == null) {
            return updateNum;
        }
        // Writes nothing and returns 0 when the stored validity already equals valId, and likewise
        // when the id does not exist.
        if (resource.getValId().intValue() != valId.intValue()) {
            // The update object carries only the id and the new valId.
            Resource updateResource = new Resource(resourceId);
            updateResource.setValId(valId);
            updateNum = resourcePlusDao.updateSelective(updateResource);
            // 更新父节点是否叶子节点
            if (updateNum > 0) {
                // Validity changes alter the parent's count of valid children, so its leaf flag is
                // recomputed.
                updateIsleaf(resource.getParentId());
            }
        }
        return updateNum;
    }

    @Override
    public List<ResourceMiniVO> getChildrenMiniVOList(@NotNull Long parentId) {
        ResourceQuery query = new ResourceQuery();
        query.setParentId(parentId);
        // Only id, name and order number are selected, so the other fields of the returned VOs
        // stay unset.
        query.setColumns("re.RESOURCE_ID, re.NAME, re.ORDERNUM");// 只获取查询需要用到的列
        query.getPage().setSortColumns("re.ORDERNUM, re.CREATEDATE");
        List<Resource> resourceList = resourcePlusDao.findAll(query);// 查所有有效和无效的记录
        return ConvertUtil.convert(resourceList, ResourceMiniVO.class);
    }

    @Override
    @Caching(evict = {@CacheEvict(cacheNames = "prd", key = "'ResourcePlusService:findMgnNavResource:'"),
            @CacheEvict(cacheNames = "prd", key = "'ResourcePlusService:findMgnNavResourceIds:'")})
    public Integer updateOrderNum(@NotEmpty List<ResourceOrderNumBO> resourceOrderNumBOList) {
        int updateNum = 0;
        // Returns the sum of per-row update counts; three ids that each match one row give 3, and
        // an id that matches no row adds 0.
        for (ResourceOrderNumBO resourceOrderNumBO : resourceOrderNumBOList) {
            Resource resource = new Resource(resourceOrderNumBO.getResourceId());
            resource.setOrdernum(resourceOrderNumBO.getOrdernum());
            updateNum = updateNum + resourcePlusDao.updateSelective(resource);
        }
        return updateNum;
    }

    @Override
    public ResourceDetailVO getInfo(@NotNull Long resourceId) {
        Resource resource = getById(resourceId);
        // A missing id gives a null resource, which is handed to ConvertUtil as is.
        return ConvertUtil.convert(resource, ResourceDetailVO.class);
    }

    @Override
    public List<ResourceVO> getMngList() {
        List<Resource> resourceList = this.getList(null); // 查所有有效和无效的记录
        // Builds a tree over all records, valid and invalid, starting from parent id 0 and linking
        // nodes by resourceId and parentId.
        List<ResourceVO> resourceVOList = ListUtil.convertToTree(ConvertUtil.convert(resourceList, ResourceVO.class), 0L,
                ResourceVO::getResourceId, ResourceVO::getParentId, ResourceVO::getChildren, ResourceVO::setChildren);
        return resourceVOList;
    }

    @Override
    public List<ResourceSelectedVO> getSelectedList() {
        List<Resource> resourceList = this.getList(1); // 只查询有效的记录
        // Same tree building as getMngList, but over valid records only.
        List<ResourceSelectedVO> resourceVOList = ListUtil.convertToTree(
                ConvertUtil.convert(resourceList, ResourceSelectedVO.class), 0L, ResourceMiniVO::getResourceId,
                ResourceSelectedVO::getParentId, ResourceSelectedVO::getChildren, ResourceSelectedVO::setChildren);
        return resourceVOList;
    }

    @Override
    public List<Resource> getList(Integer valId) {
        ResourceQuery query = new ResourceQuery();
        if (valId != null) {
            query.setValId(valId);
        }
        // Sorting by parent, then order number, then creation date keeps siblings in display
        // order.
        query.getPage().setSortColumns("re.PARENT_ID, re.ORDERNUM, re.CREATEDATE");
        return resourcePlusDao.findAll(query);
    }

    @Override
    @Cacheable
    public List<Resource> getAllOperateList() {
        ResourceQuery query = new ResourceQuery();
        // Only valid OPERATE resources, sorted by id; clearCache evicts the cached result.
        query.setValId(1);
        query.setType(MenuTypeEnum.OPERATE.getValue());
        query.getPage().setSortColumns("re.RESOURCE_ID");
        return resourcePlusDao.findAll(query);
    }

    /**
     * Recomputes one node's leaf flag from the database and writes it back; returns 0 when the id
     * does not exist.
     */
    private int updateIsleaf(Long resourceId) {
        Resource parentResource = getById(resourceId);
        if (parentResource == null) {
            return 0;
        }
        int parentIsleaf = 0;
        // 类型不为5的节点，按类型为4的有效子节点个数计算是否叶子节点
        if (parentResource.getType() != MenuTypeEnum.OPERATE.getValue()) {
            // A node that is not OPERATE is a leaf when it has no valid type-4 children: two such
            // children give a count of 2 and flag 0, none give flag 1. OPERATE nodes always get
            // flag 0.
            parentIsleaf = findChildrenNum(resourceId, 4) == 0 ? 1 : 0;
        }
        parentResource.setIsleaf(parentIsleaf);
        return resourcePlusDao.updateSelective(parentResource);
    }

    /**
     * 清理缓存
     * 
     * @param resourceId 资源ID 注意1：加了@Caching注解之后，因为存在多个 CacheEvict 注解，导致SpEl表达式必须放在
     * @CacheEvict 注解内. 注意2：在Service内部调用 clearCache 方法时，AOP 不会生效
     */
    @Override
    @Caching(evict = {
            @CacheEvict(cacheNames = "prd", key = "'ResourcePlusService:' + #resourceId"),
            @CacheEvict(cacheNames = "prd", key = "'ResourcePlusService:findMgnNavResourceIds:'"),
            @CacheEvict(cacheNames = "prd", key = "'ResourcePlusService:findMgnNavResource:'"),
            @CacheEvict(cacheNames = "prd", key = "'ResourcePlusService:getAllOperateList:'")})
    public void clearCache(Long resourceId) {}
}
