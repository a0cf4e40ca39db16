/*
 * Service for MQ definitions, kept as a tree whose top entries sit under parent 0, with level 1
 * handled as a topic and level 2 as an action under it. Listing methods enrich rows with a
 * has-child flag and creator user info. Writes stamp audit dates, and an update or status change
 * that leaves status 0 goes on to enable handlers through the lazily injected handler service.
 * Updates, status changes and deletes evict the per-id cache entry and the whole findByMqvalue
 * cache.
 */
package com.lorlanor.prd.sys.mqdefine.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.annotation.ClearCache;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.sys.mqdefine.bo.SysMqdefineBO;
import com.lorlanor.prd.sys.mqdefine.bo.SysMqdefineQueryBO;
import com.lorlanor.prd.sys.mqdefine.dao.ISysMqdefinePlusDao;
import com.lorlanor.prd.sys.mqdefine.model.SysMqdefine;
import com.lorlanor.prd.sys.mqdefine.service.ISysMqdefinePlusService;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineMiniVO;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineMngVO;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineQuery;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineVO;
import com.lorlanor.prd.sys.mqhandler.service.ISysMqhandlerPlusService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * <p>
 * SYS_MQDEFINE Service Imple
 * </p>
 */
@Service
@CacheConfig(cacheNames = "prd")
public class SysMqdefinePlusService extends PrdBaseService<SysMqdefine, Long, SysMqdefineQuery> implements ISysMqdefinePlusService {
    @Resource
    private ISysMqdefinePlusDao sysMqdefinePlusDao;

    @Resource
    @Lazy
    private ISysMqhandlerPlusService sysMqhandlerPlusService;

    /**
     * Supplies the DAO that the inherited base-service methods such as getById, updateSelective
     * and deleteById operate on.
     */
    public IEntityDao<SysMqdefine, Long, SysMqdefineQuery> getEntityDao() {
        return this.sysMqdefinePlusDao;
    }

    @Override
    public Paging<SysMqdefineMngVO> getMngVOPage(SysMqdefineQueryBO sysMqdefineQueryBO) {
        SysMqdefineQuery query = new SysMqdefineQuery(sysMqdefineQueryBO.getPageNumber(), sysMqdefineQueryBO.getPageSize());
        ConvertUtil.copyProperties(sysMqdefineQueryBO, query);

        query.getPage().setSortColumns("mqd.CREATEDATE DESC");

        Paging<SysMqdefineMngVO> mqVOPaging = this.sysMqdefinePlusDao.findPaging(query, SysMqdefineMngVO.class);
        List<SysMqdefineMngVO> sysMqdefineVOList = mqVOPaging.getList();
        // An empty page is returned as is, skipping child counts and the user lookup.
        if ((sysMqdefineVOList == null) || (sysMqdefineVOList.isEmpty())) {
            return mqVOPaging;
        }
        for (SysMqdefineMngVO sysMqdefineMngVO : sysMqdefineVOList) {
            // One count query per row, so a page of 20 rows issues 20 extra queries; haschild ends
            // up 1 or 0.
            sysMqdefineMngVO.setHaschild(hasChildren(sysMqdefineMngVO.getMqdefineId()));
        }

        // Attaches creator user info to each VO, keyed by its creatorId.
        UserCoreUtil.setUserVO(sysMqdefineVOList, SysMqdefineMngVO::getCreatorId, SysMqdefineMngVO::setUserVO);

        return mqVOPaging;
    }

    @Override
    public List<SysMqdefineMngVO> getMngVOList(SysMqdefineQueryBO sysMqdefineQueryBO) {
        SysMqdefineQuery query = new SysMqdefineQuery();
        ConvertUtil.copyProperties(sysMqdefineQueryBO, query);

        query.getPage().setPageNumber(1);
        // Not paged for the caller: one page of at most 5000 rows, newest first, so at most 5000
        // matches come back.
        query.getPage().setPageSize(5000);
        query.getPage().setSortColumns("mqd.CREATEDATE DESC");

        List<SysMqdefine> sysMqdefineList = this.sysMqdefinePlusDao.findList(query);
        List<SysMqdefineMngVO> sysMqdefineVOList = ConvertUtil.convert(sysMqdefineList, SysMqdefineMngVO.class);
        if ((sysMqdefineVOList == null) || (sysMqdefineVOList.isEmpty())) {
            return sysMqdefineVOList;
        }
        for (SysMqdefineMngVO sysMqdefineMngVO : sysMqdefineVOList) {
            sysMqdefineMngVO.setHaschild(hasChildren(sysMqdefineMngVO.getMqdefineId()));
        }
        UserCoreUtil.setUserVO(sysMqdefineVOList, SysMqdefineMngVO::getCreatorId, SysMqdefineMngVO::setUserVO);

        return sysMqdefineVOList;
    }

    @Override
    public void insert(Long userId, SysMqdefineBO sysMqdefineBO) throws Exception {
        // Any key carried by the BO is replaced below by a newly allocated sequence value.
        SysMqdefine sysMqdefine = ConvertUtil.convert(sysMqdefineBO, SysMqdefine.class);

        // The key is drawn from a sequence named after the table before the insert, not generated
        // by the insert itself.
        Long mqdefineId = IdUtil.getSequence(SysMqdefine.TABLE_NAME);
        sysMqdefine.setMqdefineId(mqdefineId);
        sysMqdefine.setCreatorId(userId);
        sysMqdefine.setCreatedate(new Date());
        // Both stamps share one Date, so a new row has identical create and update times.
        sysMqdefine.setUpdatedate(sysMqdefine.getCreatedate());

        this.sysMqdefinePlusDao.insertSelective(sysMqdefine);
    }

    @Override
    @ClearCache("#sysMqdefineBO.mqdefineId")
    @CacheEvict(cacheNames = "findByMqvalue", allEntries = true)
    public Integer update(SysMqdefineBO sysMqdefineBO) throws Exception {
        SysMqdefine oldSysMqdefine = getById(sysMqdefineBO.getMqdefineId());
        // A missing row yields 0 with no write.
        if (oldSysMqdefine == null) return 0;
        SysMqdefine sysMqdefine = ConvertUtil.convert(oldSysMqdefine, SysMqdefine.class);
        // The update starts from a copy of the stored row and takes whatever properties
        // copyProperties transfers from the BO.
        ConvertUtil.copyProperties(sysMqdefineBO, sysMqdefine);
        sysMqdefine.setUpdatedate(new Date());
        Integer ret = this.sysMqdefinePlusDao.update(sysMqdefine);
        // Status 0 triggers a follow-up after the row is written: a topic enables its status-1
        // actions and their handlers, an action enables only its own handlers, and other levels do
        // nothing.
        if (sysMqdefine.getStatus() == 0) {
            if (sysMqdefine.getMqlevel() == 1) {
                enabledTopicMqdefine(sysMqdefine.getMqdefineId());
            }
            if (sysMqdefine.getMqlevel() == 2) {
                enabledActionMqdefine(sysMqdefine.getMqdefineId());
            }
        }
        return ret;
    }

    @Override
    @ClearCache("#mqdefineId")
    @CacheEvict(cacheNames = "findByMqvalue", allEntries = true)
    public void changeStatus(Long mqdefineId, Integer status) {
        // Only the key, status and updatedate are set here, leaving other fields null for the
        // selective update.
        SysMqdefine sysMqdefine = new SysMqdefine(mqdefineId);
        sysMqdefine.setStatus(status);
        sysMqdefine.setUpdatedate(new Date());
        updateSelective(sysMqdefine);
        if (status == 0) {
            // The arguments do not carry the level, so the row is re-read after the write; a
            // missing id ends the method there.
            SysMqdefine oldSysMqdefine = getById(mqdefineId);
            if (oldSysMqdefine == null) return;
            if (oldSysMqdefine.getMqlevel() == 1) {
                enabledTopicMqdefine(oldSysMqdefine.getMqdefineId());
            }
            if (oldSysMqdefine.getMqlevel() == 2) {
                enabledActionMqdefine(oldSysMqdefine.getMqdefineId());
            }
        }
    }

    @Override
    @ClearCache("#mqdefineId")
    @CacheEvict(cacheNames = "findByMqvalue", allEntries = true)
    public Integer delete(Long mqdefineId) throws Exception {
        // Removes just this row by key through the base service, with the cache evictions above.
        return this.deleteById(mqdefineId);
    }

    /**
     * Cached in "findByMqvalue" under a key built from all three arguments.
     */
    @Override
    @Cacheable(cacheNames = "findByMqvalue")
    public SysMqdefine findByMqvalue(Long parentId, Integer mqlevel, String mqvalue) throws Exception {
        return this.sysMqdefinePlusDao.getByMqvalue(parentId, mqlevel, mqvalue);
    }

    @Override
    public List<SysMqdefineVO> getPublicSysMqdefineVOList() {
        // Top entries are those under parent 0, and each gets its direct children attached, so the
        // result is two levels deep and holds only status-1 rows at either level.
        List<SysMqdefineVO> sysMqdefineVOList = getPublicSysMqdefineVOList(0L);
        if ((sysMqdefineVOList == null) || (sysMqdefineVOList.isEmpty())) {
            return sysMqdefineVOList;
        }
        for (SysMqdefineVO sysMqdefineVO : sysMqdefineVOList) {
            // One extra query per top entry to fetch its children.
            sysMqdefineVO.setChildren(getPublicSysMqdefineVOList(sysMqdefineVO.getMqdefineId()));
        }

        return sysMqdefineVOList;
    }

    /**
     * Lists direct children of parentId with status 1, newest first, capped at 5000 rows; no user
     * info or child flags are added.
     */
    private List<SysMqdefineVO> getPublicSysMqdefineVOList(Long parentId) {
        SysMqdefineQuery query = new SysMqdefineQuery();
        query.setParentId(parentId);
        query.setStatus(1);

        query.getPage().setPageNumber(1);
        query.getPage().setPageSize(5000);
        query.getPage().setSortColumns("mqd.CREATEDATE DESC");

        List<SysMqdefine> sysMqdefineList = this.sysMqdefinePlusDao.findList(query);
        List<SysMqdefineVO> sysMqdefineVOList = ConvertUtil.convert(sysMqdefineList, SysMqdefineVO.class);
        if ((sysMqdefineVOList == null) || (sysMqdefineVOList.isEmpty())) {
            return sysMqdefineVOList;
        }

        return sysMqdefineVOList;
    }

    /**
     * The body is empty, because the work is the eviction in cache "prd" of the key built from the
     * class simple name and id, e.g. "SysMqdefinePlusService:42"; it applies only when called
     * through the Spring proxy.
     */
    @Override
    @Caching(evict = {
        @CacheEvict(cacheNames = "prd", key = "#root.targetClass.simpleName + ':' + #id")
    })
    public void clearCache(Long id) {
    }

    /**
     * Returns 1 when any row names mqdefineId as its parent, else 0; the query sets no status
     * filter, so children of every status count.
     */
    private int hasChildren(Long mqdefineId) {
        SysMqdefineQuery query = new SysMqdefineQuery();
        query.setParentId(mqdefineId);

        long count = this.sysMqdefinePlusDao.count(query);

        return count > 0 ? 1 : 0;
    }

    @Override
    public <VO> VO getVOById(Long mqdefineId, Class<VO> clazz) {
        SysMqdefine sysMqdefine = this.findById(mqdefineId);
        if (sysMqdefine == null) return null;

        VO vo = ConvertUtil.convert(sysMqdefine, clazz);
        // Only the mini VO of a level-2 action gets its parent's mqvalue, through a second lookup;
        // other classes and levels return the plain conversion.
        if ((clazz.equals(SysMqdefineMiniVO.class)) && (sysMqdefine.getMqlevel() == 2)) {
            SysMqdefine topicMqdefine = this.findById(sysMqdefine.getParentId());
            if (topicMqdefine != null) {
                ((SysMqdefineMiniVO)vo).setParentMqvalue(topicMqdefine.getMqvalue());
            }
        }
        return vo;
    }

    private void enabledTopicMqdefine(Long topicMqdefineId) {
        // The topic row itself must still exist, or nothing is enabled.
        SysMqdefine oldSysMqdefine = getById(topicMqdefineId);
        if (oldSysMqdefine == null) return;
        SysMqdefineQuery query = new SysMqdefineQuery();
        query.setParentId(topicMqdefineId);
        // Collects the topic's actions that currently have status 1, at most 5000 of them.
        query.setStatus(1);

        query.getPage().setPageNumber(1);
        query.getPage().setPageSize(5000);
        query.getPage().setSortColumns("mqd.CREATEDATE DESC");

        List<SysMqdefine> sysMqdefineList = this.sysMqdefinePlusDao.findList(query);
        // With no such actions, neither the DAO update nor handler enabling runs.
        if (ListUtil.isNullorEmpty(sysMqdefineList)) return;

        List<Long> sysMqdefineIds = IdUtil.getIds(sysMqdefineList, e -> e.getMqdefineId());
        if (ListUtil.isNullorEmpty(sysMqdefineIds)) return;

        // The ids were gathered before this update runs, so the handler list reflects which
        // actions had status 1 beforehand.
        this.sysMqdefinePlusDao.enabledActionMqdefine(topicMqdefineId);
        this.sysMqhandlerPlusService.enabledHandler(sysMqdefineIds);
    }
    
    private void enabledActionMqdefine(Long actionMqdefineId) {
        // An action passes only its own id, as a one-element list, and needs no DAO update.
        SysMqdefine oldSysMqdefine = getById(actionMqdefineId);
        if (oldSysMqdefine == null) return;

        List<Long> sysMqdefineIds = new ArrayList<>();
        sysMqdefineIds.add(actionMqdefineId);

        this.sysMqhandlerPlusService.enabledHandler(sysMqdefineIds);
    }
}
