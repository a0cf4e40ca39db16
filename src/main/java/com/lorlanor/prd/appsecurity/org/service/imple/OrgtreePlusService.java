/*
 * Manages organisation relation rows, each keyed by orgId, parentId and linktype, through
 * IOrgtreePlusDao, and caches child lookups and father-and-son lookups in the "prd" cache. Insert
 * paths find the parent's father-and-son row and set the new row's level one deeper. When they
 * insert, they also write a matching change row through IOrgtreechangePlusService. Moving a node
 * to a new parent deletes that node's change tree data, rewrites its parent, order number and
 * level, and then inserts the tree data again. Inner calls go through the self proxy so that the
 * caching and eviction annotations run on them.
 */
package com.lorlanor.prd.appsecurity.org.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.org.bo.OrgOrderNumBO;
import com.lorlanor.prd.appsecurity.org.dao.IOrgtreePlusDao;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.model.Orgexpand;
import com.lorlanor.prd.appsecurity.org.model.Orgtree;
import com.lorlanor.prd.appsecurity.org.model.Orgtreechange;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgexpandPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgtreePlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgtreechangePlusService;
import com.lorlanor.prd.appsecurity.org.vo.OrgtreeQuery;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.enums.CoreResponseStatusEnum;
import com.lorlanor.prd.enums.LinktypeEnum;
import com.lorlanor.prd.enums.OrgtreeCreatewayEnum;
import com.lorlanor.prd.enums.SysInitData;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.CacheManager;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * @name OrgtreePlusService
 * @description 域范围表扩展业务实现类
 */
@Service
@CacheConfig(cacheNames = "prd")
public class OrgtreePlusService extends PrdBaseService<Orgtree, Map<String, Object>, OrgtreeQuery> implements IOrgtreePlusService {

    @Autowired
    @Lazy
    private IOrgtreePlusService self;
    @Autowired
    @Lazy
    private IOrgPlusService orgPlusService;
    @Autowired
    private IOrgtreechangePlusService orgtreechangePlusService;
    @Resource
    @Lazy
    private IOrgexpandPlusService orgexpandPlusService;
    @Autowired
    private CacheManager cacheManager;

    /**
     * Not annotated for injection; it must be set through the setter before use, and getEntityDao
     * hands it to the base class.
     */
    private IOrgtreePlusDao orgtreePlusDao;

    public void setOrgtreePlusDao(IOrgtreePlusDao dao) {
        this.orgtreePlusDao = dao;
    }

    public IOrgtreePlusDao getOrgtreePlusDao() {
        return this.orgtreePlusDao;
    }

    @Override
    public IEntityDao<Orgtree, Map<String, Object>, OrgtreeQuery> getEntityDao() {
        return this.orgtreePlusDao;
    }

    @Override
    public List<Orgtree> getAll(OrgtreeQuery query) {
        return this.orgtreePlusDao.getAll(query);
    }

    /**
     * @param parentId 父节点id
     */
    @Override
    public List<Orgtree> findSon(Long parentId) {
        // Goes through the proxy with linktype 0, so the result shares the cache entry that
        // txUpdateSelective evicts with the key 'OrgtreePlusService:findSon:<parentId>,0'.
        return self.findSon(parentId, 0);
    }

    /**
     * 通过父id查询子节点的orgtree对象集合
     *
     * @param parentId 父节点id
     * @param linktype 关系类型
     * @return 子组织对象的集合
     */
    @Override
    @Cacheable
    public List<Orgtree> findSon(Long parentId, Integer linktype) {
        // The evict annotations in this class address this cached entry as
        // 'OrgtreePlusService:findSon:' + parentId + ',' + linktype; callers that need uncached
        // rows call getSon directly.
        return getSon(parentId, linktype);
    }

    /**
     * 通过父id查询子节点的orgtree对象集合
     *
     * @param parentId 父节点id
     * @param linktype 关系类型
     * @return 子组织对象的集合
     */
    @Override
    public List<Orgtree> getSon(Long parentId, Integer linktype) {
        return this.orgtreePlusDao.getSon(parentId, linktype);
    }

    /**
     * 通过父id查询子节点的orgId集合
     *
     * @param domainId 父节点id
     * @return 子组织id的集合
     */
    @Override
    public List<Long> findMngRealorgIds(Long domainId) {
        // Uses the cached CONTAIN children and keeps only their orgIds.
        List<Orgtree> orgtreeList = self.findSon(domainId, LinktypeEnum.CONTAIN.getValue());
        return IdUtil.getIds(orgtreeList, Orgtree::getOrgId);
    }

    /**
     * 根据单位id、关系类型查询对象信息
     *
     * @param orgId    单位id
     * @param linktype 关系类型
     * @return Orgtree对象的集合
     */
    @Override
    public List<Orgtree> getByOrgIdLinktype(Long orgId, Integer linktype) {
        OrgtreeQuery query = new OrgtreeQuery();
        query.setOrgId(orgId);
        query.setLinktype(linktype);
        // Sorting by org_id makes the rows come in a fixed order, so callers that take get(0) pick
        // the same row each time.
        query.getPage().setSortColumns("ot.org_id");
        return this.getOrgtreePlusDao().findAll(query);
    }

    /**
     * 通过单位id的集合批量查询关系对象
     *
     * @param orgIdList 单位id的集合
     * @return Orgtree对象的集合
     */
    @Override
    public List<Orgtree> getByOrgIds(List<Long> orgIdList) {
        return this.getOrgtreePlusDao().getByOrgIds(orgIdList);
    }

    /**
     * 添加组织到指定域下
     *
     * @param userId   用户id
     * @param orgId    单位id
     * @param parentId 父id
     * @param ordernum 排序号
     * @param linktype 关系类型
     */
    @Caching(evict = @CacheEvict(cacheNames = "prd",
            key = "'OrgtreePlusService:findSon:' + #parentId + ',' + #linktype"))
    @Override
    public void txInsertSelective(Long userId, Long orgId, Long parentId, Integer ordernum, Integer linktype) {
        // 判断域包含类型 是否有选择域
        Integer createway = OrgtreeCreatewayEnum.NEWADD.getValue();
        // CONTAIN relations are recorded with createway SELECTADD, and every other linktype with
        // NEWADD.
        if (linktype == LinktypeEnum.CONTAIN.getValue()) {
            createway = OrgtreeCreatewayEnum.SELECTADD.getValue();
        }
        Orgtree orgtree = insertOrgtree(userId, orgId, parentId, ordernum, linktype, createway);
        // A null result means the parent has no father-and-son row; in that case neither the
        // relation row nor the change row is written.
        if (orgtree == null) {
            return;
        }

        // 联动关系变更临时表
        Orgtreechange orgtreechange = new Orgtreechange();
        // The change row starts as a copy of the inserted relation and is then given changeway 1
        // and this call's createway.
        ConvertUtil.copyProperties(orgtree, orgtreechange);
        orgtreechange.setChangeway(1);

        orgtreechange.setCreateway(createway);
        orgtreechange.setCreatedate(new Date());
        orgtreechangePlusService.insertSelective(orgtreechange);
    }

    /**
     * 添加包含域到指定组织下
     *
     * @param userId   用户id
     * @param orgId    单位id
     * @param parentId 父id
     * @param ordernum 排序号
     * @param linktype 关系类型
     */
    @Caching(evict = @CacheEvict(cacheNames = "prd",
            key = "'OrgtreePlusService:findSon:' + #parentId + ',' + #linktype"))
    @Override
    public void txInsertSelectDomain(Long userId, Long orgId, Long parentId, Integer ordernum, Integer linktype) {
        // If a row with the same orgId, parentId and linktype already exists, DOMAIN_ALREADY_ADDED
        // is reported through ExceptionUtil.handle before anything is inserted.
        Orgtree orgtreeold = getInfo(orgId, parentId, linktype);
        if (orgtreeold != null) {
            ExceptionUtil.handle(CoreResponseStatusEnum.DOMAIN_ALREADY_ADDED);
        }
        // The createway is SELECTADD whatever linktype is passed.
        Orgtree orgtree = insertOrgtree(userId, orgId, parentId, ordernum, linktype, OrgtreeCreatewayEnum.SELECTADD.getValue());
        if (orgtree == null) {
            return;
        }

        // 联动关系变更临时表
        Orgtreechange orgtreechange = new Orgtreechange();
        ConvertUtil.copyProperties(orgtree, orgtreechange);
        orgtreechange.setChangeway(1);

        orgtreechange.setCreateway(OrgtreeCreatewayEnum.SELECTADD.getValue());
        orgtreechangePlusService.insertSelective(orgtreechange);
    }

    /**
     * Builds and inserts one relation row under parentId and returns it, or returns null if
     * parentId has no father-and-son row of its own; the level is the parent's level plus one.
     */
    private Orgtree insertOrgtree(Long userId, Long orgId, Long parentId, Integer ordernum, Integer linktype, Integer createway) {
        List<Orgtree> parentOrgtrees = getByOrgIdLinktype(parentId, LinktypeEnum.FATHER_AND_SON.getValue());
        if (ListUtil.isNullorEmpty(parentOrgtrees)) {
            return null;
        }
        // If the parent has more than one father-and-son row, the first one by org_id is used.
        Orgtree parentOrgtree = parentOrgtrees.get(0);

        Orgtree orgtree = new Orgtree();
        orgtree.setOrgId(orgId);
        orgtree.setParentId(parentId);
        orgtree.setCreateway(createway);

        Integer parentlevels = parentOrgtree.getLevels();
        // A parent without a stored level takes its depth from the orgexpand row that links the
        // system root to it; for example, depth 1 gives the child levels 2.
        if (parentlevels == null) {
            // 如果父节点是根节点,查不到层级的话,找到指定创建关系的orgexpand
            Orgexpand orgexpand = orgexpandPlusService.getRealOrgexpand(SysInitData.ORG_ROOT.getValue(), parentId);
            parentlevels = orgexpand.getDepth();
        }
        orgtree.setLevels(parentlevels + 1);

        orgtree.setOrdernum(ordernum);
        orgtree.setLinktype(linktype);
        orgtree.setCreatorId(userId);
        // The enterpriseId is copied from the org being linked, not from the parent.
        Org org = orgPlusService.getById(orgId);
        orgtree.setEnterpriseId(org.getEnterpriseId());

        orgtree.setCreatedate(new Date());
        this.getOrgtreePlusDao().insertSelective(orgtree);
        return orgtree;
    }

    /**
     * 修改组织的父和排序号的方法
     *
     * @param orgId    单位id
     * @param parentId 父id
     * @param ordernum 排序号
     * @return java.lang.Integer 影响数据条数
     */
    @Caching(evict = {@CacheEvict(cacheNames = "prd", key = "'OrgtreePlusService:findSon:' + #parentId + ',0'"),
            @CacheEvict(cacheNames = "prd", key = "'OrgtreePlusService:findRealByOrgId:' + #parentId"),
            @CacheEvict(cacheNames = "prd", key = "'OrgtreePlusService:findRealByOrgId:' + #orgId")})
    @Override
    public Integer txUpdateSelective(Long orgId, Long parentId, Integer ordernum) {
        // The node's own father-and-son row is its current placement; a node without one is left
        // alone and 0 is returned.
        List<Orgtree> orgtrees = getByOrgIdLinktype(orgId, LinktypeEnum.FATHER_AND_SON.getValue());
        if (ListUtil.isNullorEmpty(orgtrees)) {
            return 0;
        }
        Orgtree orgtreeOld = orgtrees.get(0);
        // Same parent: only the order number can change, and a null ordernum means there is
        // nothing to update.
        if (orgtreeOld.getParentId().longValue() == parentId.longValue()) {
            if (ordernum == null) {
                return 0;
            }
            // 同级调整
            OrgtreeQuery query = new OrgtreeQuery();
            query.setOrgId(orgId);
            query.setParentId(parentId);
            query.setOrdernum(ordernum);
            query.setLinktype(LinktypeEnum.FATHER_AND_SON.getValue());
            return this.getOrgtreePlusDao().updateSelective(query);
        } else {
            // New parent: the node's change tree data is cleared first and written again at the
            // end, after the parent and level updates.
            orgtreechangePlusService.deleteTreeData(orgId);

            List<Orgtree> parentOrgtrees = getByOrgIdLinktype(parentId, LinktypeEnum.FATHER_AND_SON.getValue());
            Orgtree parentOrgtree = parentOrgtrees.get(0);

            // Both the new parent's level and the node's own level fall back to the orgexpand
            // depth from the root when they are null.
            Integer parentLevel = parentOrgtree.getLevels();
            if (parentLevel == null) {
                // 如果父节点是根节点,查不到层级的话,找到指定创建关系的orgexpand
                Orgexpand orgexpand = orgexpandPlusService.getRealOrgexpand(SysInitData.ORG_ROOT.getValue(), parentId);
                parentLevel = orgexpand.getDepth();
            }
            int intparentLevel = parentLevel;

            Integer levels = orgtreeOld.getLevels();
            if (levels == null) {
                // 查不到本节点层级的话,找到指定创建关系的orgexpand
                Orgexpand orgexpand = orgexpandPlusService.getRealOrgexpand(SysInitData.ORG_ROOT.getValue(), orgtreeOld.getOrgId());
                levels = orgexpand.getDepth();
            }
            int intLevels = levels;

            // 更新父id,排序号
            int row = 0;
            // Only the row count from this update is returned, not the level or change-data
            // writes.
            row = this.getOrgtreePlusDao().updateInfo(orgId, parentId, ordernum);
            // The annotations evict only the new parent's child list, so the old parent's cached
            // list is evicted here by hand.
            cacheManager.getCache("prd").evict("OrgtreePlusService:findSon:" + orgtreeOld.getParentId() + ",0");
            // Levels are rewritten only when the node is not already one below its new parent; for
            // example, old level 5 under a parent at level 2 gives a difference of 5 - 3 = 2,
            // which is passed to updateLevels.
            if (intLevels != intparentLevel + 1) {
                // 更新层级
                int levelsDiffer = intLevels - (intparentLevel + 1);
                this.getOrgtreePlusDao().updateLevels(orgId, levelsDiffer);
            }

            // The tree data is inserted again, starting at the node's new level, parentLevel + 1.
            orgtreechangePlusService.insertTreeData(orgId, parentLevel + 1);

            return row;
        }
    }

    /**
     * 删除域包含范围的方法
     *
     * @param orgId    单位id
     * @param parentId 父id
     * @param linktype 关系类型
     */
    @Caching(evict = @CacheEvict(cacheNames = "prd",
            key = "'OrgtreePlusService:findSon:' + #parentId + ',' + #linktype"))
    @Override
    public void txDeleteDomainRange(Long orgId, Long parentId, Integer linktype) {
        // 删除域选择范围
        orgexpandPlusService.deleteByParentIdEndorgId(parentId, orgId);

        // 删除域范围
        Map<String, Object> pk = new HashMap<>();
        // This key map has the same three fields as getInfo; the orgexpand link is deleted before
        // the relation row.
        pk.put("orgId", orgId);
        pk.put("parentId", parentId);
        pk.put("linktype", linktype);
        this.getOrgtreePlusDao().deleteById(pk);
    }

    /**
     * 删除域根据关系类型,删除子级的方法
     *
     * @param orgId    单位id
     * @param parentId 父id
     * @param linktype 关系类型
     */
    @Caching(evict = {@CacheEvict(cacheNames = "prd", key = "'OrgtreePlusService:findSon:' + #parentId + ',' + #linktype"),
            @CacheEvict(cacheNames = "prd", key = "'OrgtreePlusService:findRealByOrgId:' + #parentId")})
    @Override
    public int txDeleteSelectDomain(Long orgId, Long parentId, Integer linktype) {
        // 删除域包含范围
        orgexpandPlusService.deleteByParentIdEndorgId(parentId, orgId);

        // 更新is_leaf字段
        Org orgParent = this.orgPlusService.getById(parentId);
        // The parent's leaf flag is set from the parent org loaded here, and the parent's cache is
        // cleared, before the relation row is deleted.
        this.orgPlusService.setIsleaf(orgParent);
        // 清除父单位缓存
        this.orgPlusService.clearCache(parentId);

        // 删除选择域
        Map<String, Object> pk = new HashMap<>();
        pk.put("orgId", orgId);
        pk.put("parentId", parentId);
        pk.put("linktype", linktype);
        // Returns the number of relation rows deleted.
        return this.getOrgtreePlusDao().deleteById(pk);
    }

    /**
     * 获取OrgTree的方法
     *
     * @param orgId    单位id
     * @param parentId 父id
     * @param linktype 关系类型
     * @return Orgtree
     */
    @Override
    public Orgtree getInfo(Long orgId, Long parentId, Integer linktype) {
        Map<String, Object> pk = new HashMap<>();
        pk.put("orgId", orgId);
        pk.put("parentId", parentId);
        pk.put("linktype", linktype);
        return this.getOrgtreePlusDao().getById(pk);
    }

    /**
     * 更新默认工作区的管理范围
     *
     * @param orgId 管理单位id
     * @return 变更的条数
     */
    @Override
    public int txUpdateDomainRange(Long userId, Long orgId, List<Long> mngOrgIdList) {
        // Reads the current CONTAIN children through the DAO, not the cached findSon, so the
        // comparison uses stored rows.
        List<Orgtree> orgtreeList = this.getOrgtreePlusDao().getSon(orgId, LinktypeEnum.CONTAIN.getValue());
        List<Long> oldMngOrgIdList = IdUtil.getIds(orgtreeList, Orgtree::getOrgId);

        // Removals are old minus new and additions are new minus old; for example, old [1,2,3] and
        // new [2,4] give removals [1,3] and addition [4], and with neither there is nothing to
        // change and 0 is returned.
        List<Long> oldSubtractList = ListUtil.subtract(oldMngOrgIdList, mngOrgIdList);
        List<Long> newSubtractList = ListUtil.subtract(mngOrgIdList, oldMngOrgIdList);
        if (ListUtil.isNullorEmpty(oldSubtractList) && ListUtil.isNullorEmpty(newSubtractList)) {
            return 0;
        }
        // 删除域和逻辑单位对应包含关系
        if (ListUtil.notNullorEmpty(oldSubtractList)) {
            oldSubtractList.forEach(oldOrgId -> {
                // Each removal goes through the proxy so that its cache eviction runs.
                self.txDeleteDomainRange(oldOrgId, orgId, LinktypeEnum.CONTAIN.getValue());
            });
        }

        // 添加逻辑单位的包含关系
        // 默认从后面排号
        AtomicInteger ordernum = new AtomicInteger(oldMngOrgIdList.size());
        if (ListUtil.notNullorEmpty(newSubtractList)) {
            newSubtractList.forEach(newOrgId -> {
                ordernum.getAndIncrement();
                self.txInsertSelective(userId, newOrgId, orgId, ordernum.intValue(), LinktypeEnum.CONTAIN.getValue());
            });
        }
        // Returns removals plus additions; in the example above that is 2 + 1 = 3.
        return oldSubtractList.size() + newSubtractList.size();
    }

    /**
     * 查询指定父级下关系表的最大排序号
     *
     * @param parentId 父id
     * @return java.lang.Integer
     */
    @Override
    public Integer getMaxOrdernum(Long parentId) {
        OrgtreeQuery query = new OrgtreeQuery();
        query.setParentId(parentId);
        // Uses the DAO statement named getMaxOrdernum; a parent with no rows gives null, which is
        // returned as 0.
        Integer maxOrdernum = this.getOrgtreePlusDao().selectOne(query, "getMaxOrdernum");
        return maxOrdernum == null ? 0 : maxOrdernum;
    }

    /**
     * 批量更新排序号
     *
     * @param orgOrderNumBOList orgId和ordernum的集合
     * @return java.lang.Integer
     */
    @Override
    public Integer updateOrderNum(List<OrgOrderNumBO> orgOrderNumBOList) {
        int updateNum = 0;
        for (OrgOrderNumBO orgOrderNumBO : orgOrderNumBOList) {
            // Adds up the rows updated for each entry, so an empty list returns 0; no cache entry
            // is evicted here.
            updateNum += this.getOrgtreePlusDao().updateOrdernum(orgOrderNumBO.getOrgId(), orgOrderNumBO.getOrdernum());
        }
        return updateNum;
    }

    /**
     * 根据orgId查询创建信息
     *
     * @param orgId 单位id
     * @return Orgtree对象的集合
     */
    @Override
    @Cacheable
    public List<Orgtree> findRealByOrgId(Long orgId) {
        // Cached. txDeleteSelectDomain evicts this entry keyed by its parentId argument, and
        // txUpdateSelective evicts it keyed by both its orgId and parentId arguments.
        return this.getByOrgIdLinktype(orgId, LinktypeEnum.FATHER_AND_SON.getValue());
    }

    /**
     * 删除垃圾数据
     *
     * @return 删除的条数
     */
    @Override
    public Integer deleteRubbishOrgtree() {
        return this.getOrgtreePlusDao().deleteRubbishOrgtree();
    }

    @Override
    public List<Orgtree> getDomainSon(Long parentId) {
        return this.orgtreePlusDao.getDomainSon(parentId);
    }

    @Override
    public List<Orgtree> findAllSon(Long parentId) {
        return this.orgtreePlusDao.findAllSon(parentId);
    }

    /**
     * 获取一批的管理范围
     *
     * @param orgIdList
     * @return
     */
    @Override
    public List<Orgtree> getMngRangeContain(List<Long> orgIdList) {
        OrgtreeQuery query = new OrgtreeQuery();
        query.setOrgIdList(orgIdList);
        query.setLinktype(LinktypeEnum.CONTAIN.getValue());
        // Newest CONTAIN rows come first for the given orgs.
        query.getPage().setSortColumns("ot.createdate desc");
        return this.orgtreePlusDao.findAll(query);
    }

    /**
     * 获取一批的选择
     *
     * @param orgIdList
     * @return
     */
    @Override
    public List<Orgtree> getSelectContain(List<Long> orgIdList) {
        OrgtreeQuery query = new OrgtreeQuery();
        query.setOrgIdList(orgIdList);
        query.setLinktype(LinktypeEnum.SELECT_SON.getValue());
        // Same query as getMngRangeContain but for SELECT_SON rows, newest first.
        query.getPage().setSortColumns("ot.createdate desc");
        return this.orgtreePlusDao.findAll(query);
    }
}
