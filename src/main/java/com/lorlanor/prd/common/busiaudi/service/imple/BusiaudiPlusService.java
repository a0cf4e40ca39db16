/*
 * Stores and queries scope records that attach users, organizations or groups to a business object
 * identified by a businessId and businesstype pair, and decides whether a given user falls inside
 * that scope. The write methods read the current active rows (deleted = 0), compare them with a
 * submitted scope list by scopeId plus scopetype, insert the missing pairs and pass unmatched rows
 * to phiDeleteByIds. The public insert, update and delete methods call their tx-prefixed
 * counterparts through the self proxy and then send a change message when the returned count is
 * positive. Several read methods are cached in the "prd" cache, and clearCache evicts those
 * entries under keys built from the business id and type.
 */
package com.lorlanor.prd.common.busiaudi.service.imple;

import com.alibaba.fastjson.JSONObject;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.domain.model.Domain;
import com.lorlanor.prd.appsecurity.domain.service.IDomainPlusService;
import com.lorlanor.prd.appsecurity.group.service.ITgroupPlusService;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.annotation.ClearCache;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.busiaudi.bo.BusiaudiBO;
import com.lorlanor.prd.common.busiaudi.bo.BusiaudiScopeBO;
import com.lorlanor.prd.common.busiaudi.dao.IBusiaudiPlusDao;
import com.lorlanor.prd.common.busiaudi.model.Busiaudi;
import com.lorlanor.prd.common.busiaudi.service.IBusiaudiPlusService;
import com.lorlanor.prd.common.busiaudi.vo.BusiaudiQuery;
import com.lorlanor.prd.common.busiaudi.vo.BusiaudiScopeMngVO;
import com.lorlanor.prd.enums.BusiaudiScopetypeEnum;
import com.lorlanor.prd.enums.SysInitData;
import com.lorlanor.prd.messageq.util.MessageQHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@CacheConfig(cacheNames = "prd")
public class BusiaudiPlusService extends PrdBaseService<Busiaudi, Long,
        BusiaudiQuery> implements IBusiaudiPlusService {

    /**
     * Used only by isInScope, for one group-membership check over every group-type scope id.
     */
    @Resource
    private ITgroupPlusService tgroupPlusService;

    @Resource
    @Lazy
    private IBusiaudiPlusService self;

    /**
     * Resolves organization-type scope ids to Org records for the real and virtual org scope
     * lookups.
     */
    @Resource
    private IOrgPlusService orgPlusService;

    /**
     * Looks up Domain records by the ids of virtual organizations in getVirtualDomainScopeList.
     */
    @Resource
    private IDomainPlusService domainPlusService;

    /**
     * Set through the setter rather than field injection; every query and write in this class goes
     * through getBusiaudiPlusDao.
     */
    private IBusiaudiPlusDao busiaudiPlusDao;

    public void setBusiaudiPlusDao(IBusiaudiPlusDao busiaudiPlusDao) {
        this.busiaudiPlusDao = busiaudiPlusDao;
    }

    public IBusiaudiPlusDao getBusiaudiPlusDao() {
        return busiaudiPlusDao;
    }

    /**
     * Hands the same DAO to the base class, so inherited generic operations act on the same
     * records.
     */
    @Override
    public IEntityDao<Busiaudi, Long, BusiaudiQuery> getEntityDao() {
        return getBusiaudiPlusDao();
    }

    /**
     * The body is empty, so anything this method causes comes from the annotation alone.
     */
    @Override
    @ClearCache(values = { "#businessId", "#businesstype" })
    public void test(Long businessId, Integer businesstype) {
    }

    /**
     * Same as the three-argument form with no scope type filter.
     */
    @Override
    public List<BusiaudiScopeMngVO> getMngInfo(Long businessId, Integer businesstype) {
        return getMngInfo(businessId, businesstype, null);
    }

    /**
     * Returns the active rows of one business object, optionally narrowed to one scope type, as
     * display objects sorted by scope type ascending; an empty list comes back when nothing
     * matches.
     */
    @Override
    public List<BusiaudiScopeMngVO> getMngInfo(Long businessId, Integer businesstype,
                                               Integer scopetype) {

        BusiaudiQuery busiaudiQuery = new BusiaudiQuery();
        busiaudiQuery.setBusinessId(businessId);
        busiaudiQuery.setBusinesstype(businesstype);

        // The query stores scope type as a Long, so the Integer argument is widened; leaving it
        // null keeps every scope type.
        if(scopetype!=null) {
            busiaudiQuery.setScopetype(scopetype.longValue());
        }
        busiaudiQuery.setDeleted(0);

        List<Busiaudi> busiaudiList = getBusiaudiPlusDao().findAll(busiaudiQuery);
        return toMngVOList(busiaudiList);
    }

    /**
     * Maps each row through toMngVO, then sorts by the integer difference of scope types, so for
     * example rows of types 3, 1, 2 come out as 1, 2, 3.
     */
    private List<BusiaudiScopeMngVO> toMngVOList(List<Busiaudi> busiaudiList) {
        List<BusiaudiScopeMngVO> busiaudiScopeMngVOList = new ArrayList<BusiaudiScopeMngVO>();
        if (ListUtil.isNullorEmpty(busiaudiList)) {
            return busiaudiScopeMngVOList;
        }
        busiaudiScopeMngVOList = busiaudiList.stream().map(busiaudi -> toMngVO(busiaudi)).collect(Collectors.toList());

        busiaudiScopeMngVOList.sort(new Comparator<BusiaudiScopeMngVO>() {
            @Override
            public int compare(BusiaudiScopeMngVO o1, BusiaudiScopeMngVO o2) {
                return o1.getScopetype().intValue() - o2.getScopetype().intValue();
            }
        });

        return busiaudiScopeMngVOList;
    }

    /**
     * Starts from a property copy of the row, then sets scopeName explicitly from the row's
     * scopename because the two fields are spelled differently.
     */
    private BusiaudiScopeMngVO toMngVO(Busiaudi busiaudi) {
        if (busiaudi == null) {
            return null;
        }
        BusiaudiScopeMngVO busiaudiScopeMngVO = ConvertUtil.convert(busiaudi, BusiaudiScopeMngVO.class);
        busiaudiScopeMngVO.setScopeName(busiaudi.getScopename());
        // A stored name wins; only when it is null or empty is a name looked up: the user's name
        // for user scopes, the org name for either org scope type; other scope types, such as
        // groups, keep an empty name.
        if (StringUtil.isNullorEmptyStr(busiaudiScopeMngVO.getScopeName())) {
            if (busiaudiScopeMngVO.getScopetype()
                    .intValue() == BusiaudiScopetypeEnum.BUSIAUDI_SCOPETYPE_USER.getValue()
                    .intValue()) {
                busiaudiScopeMngVO
                        .setScopeName(UserCoreUtil.getUserVO(busiaudiScopeMngVO.getScopeId())
                                .getName());
            } else if (busiaudiScopeMngVO.getScopetype()
                    .intValue() == BusiaudiScopetypeEnum.BUSIAUDI_SCOPETYPE_ORG_INCLUDESUB
                    .getValue().intValue()
                    || busiaudiScopeMngVO.getScopetype()
                    .intValue() == BusiaudiScopetypeEnum.BUSIAUDI_SCOPETYPE_ORG_NOT_INCLUDESUB
                    .getValue().intValue()) {
                busiaudiScopeMngVO
                        .setScopeName(OrgUtil.getOrgVO(busiaudiScopeMngVO.getScopeId()).getOrgname());
            }
        }

        return busiaudiScopeMngVO;
    }

    /**
     * Compares the submitted scopes with the stored active rows and inserts only pairs that are
     * not stored yet; nothing is deleted, and the return value is the insert count from the DAO.
     */
    @Override
    @ClearCache(values = { "#busiaudiBO.businessId", "#busiaudiBO.businesstype" })
    public int txInsert(BusiaudiBO busiaudiBO, Long userId) {
        List<Busiaudi> busiaudiList = getListByBusinessIdAndBusinesstype(busiaudiBO.getBusinessId(), busiaudiBO.getBusinesstype());
        int insertNum = insertNotExist(busiaudiBO, busiaudiList, userId);
        return insertNum;
    }

    /**
     * Runs txInsert through the proxy first, then sends the change message, so no message goes out
     * if txInsert throws, and none is sent when zero rows were inserted.
     */
    @Override
    public int insert(BusiaudiBO busiaudiBO, Long userId) throws Exception {
        int insertNum = self.txInsert(busiaudiBO, userId);

        sendBusiaudiChangeMesssage(busiaudiBO.getBusinessId(), busiaudiBO.getBusinesstype(),
                userId, insertNum);

        return insertNum;
    }

    /**
     * Full replacement: the stored set is made equal to the submitted list, renaming matched rows
     * that carry a new name. The result counts inserted plus deleted rows only, so a call that
     * only renames returns 0.
     */
    @Override
    @ClearCache(values = { "#busiaudiBO.businessId", "#busiaudiBO.businesstype" })
    public int txUpdate(BusiaudiBO busiaudiBO, Long userId) {
        List<Busiaudi> busiaudiList = getListByBusinessIdAndBusinesstype(busiaudiBO.getBusinessId(),
                busiaudiBO.getBusinesstype());

        int updateNum = insertNotExistAndUpdateExist(busiaudiBO, busiaudiList, userId)
                + deleteNotUsed(busiaudiBO, busiaudiList);

        return updateNum;
    }

    /**
     * Passing an empty scope list makes every active row unmatched, so all active rows of the
     * business object are handed to phiDeleteByIds.
     */
    @Override
    @ClearCache(values = { "#businessId", "#businesstype" })
    public int txDelete(Long businessId, Integer businesstype) {
        List<Busiaudi> busiaudiList = getListByBusinessIdAndBusinesstype(businessId,
                businesstype);

        return deleteNotUsed(new ArrayList<BusiaudiScopeBO>(), busiaudiList);
    }

    /**
     *
     * @param busiaudiBO
     * @param userId
     * @param updateByType
     *                           true  只处理busiaudiBO中出现的type:
     *                                 这些type下busiaudiBO没有的删,
     *                                 busiaudiBO 没有的type不删
     *                           false
     *                           null  busiaudiBO没有的全删
     *
     * @return
     */
    @Override
    @ClearCache(values = { "#busiaudiBO.businessId", "#busiaudiBO.businesstype" })
    public int txUpdate(BusiaudiBO busiaudiBO, Long userId, Boolean updateByType) {
        List<Busiaudi> busiaudiList = getListByBusinessIdAndBusinesstype(busiaudiBO.getBusinessId(), busiaudiBO.getBusinesstype());

        int updateNum = 0;
        // Both false and null take the full-replacement path; only Boolean.TRUE takes the per-type
        // path below.
        if (updateByType == null || !updateByType) {
            updateNum = insertNotExist(busiaudiBO, busiaudiList, userId)
                    + deleteNotUsed(busiaudiBO, busiaudiList);
        } else {
            // Example: stored rows (5, user) and (8, org), submitted (6, user). With updateByType
            // true only user-type rows are delete candidates, so (5, user) is deleted, (8, org)
            // survives, (6, user) is inserted and 2 is returned; with false or null, (8, org) is
            // also deleted and 3 is returned.
            List<Long> existTypeList = new ArrayList<Long>();
            if (!ListUtil.isNullorEmpty(busiaudiBO.getScopeList())) {
                for (BusiaudiScopeBO busiaudiScopeBO : busiaudiBO.getScopeList()) {
                    existTypeList.add(busiaudiScopeBO.getScopetype());
                }
            }
            List<Busiaudi> deleteList = new ArrayList<Busiaudi>();
            if (!ListUtil.isNullorEmpty(busiaudiList)) {
                for (Busiaudi busiaudi : busiaudiList) {
                    if (existTypeList.contains(busiaudi.getScopetype())) {
                        deleteList.add(busiaudi);
                    }
                }
            }

            updateNum = insertNotExist(busiaudiBO, busiaudiList, userId)
                    + deleteNotUsed(busiaudiBO, deleteList);
        }

        return updateNum;
    }

    /**
     * Runs the per-type txUpdate through the proxy, then sends the change message only if its
     * count is positive.
     */
    @Override
    public int update(BusiaudiBO busiaudiBO, Long userId, Boolean updateByType) throws Exception {
        int updateNum = self.txUpdate(busiaudiBO, userId, updateByType);

        sendBusiaudiChangeMesssage(busiaudiBO.getBusinessId(), busiaudiBO.getBusinesstype(),
                userId, updateNum);

        return updateNum;
    }

    /**
     * Deletes every active scope row of the business object through the proxy, then reports the
     * change when at least one row was removed.
     */
    @Override
    public int delete(Long businessId, Integer businesstype, Long userId) throws Exception {
        int deleteNum = self.txDelete(businessId, businesstype);

        sendBusiaudiChangeMesssage(businessId, businesstype, userId, deleteNum);

        return deleteNum;
    }

    /**
     * A null scope list returns 0 before any read, write or message; an empty, non-null list still
     * reaches txUpdate and removes every stored row.
     */
    @Override
    public int update(BusiaudiBO busiaudiBO, Long userId) throws Exception {

        if(busiaudiBO.getScopeList()==null) {
            return 0;
        }
        int updateNum = self.txUpdate(busiaudiBO, userId);

        sendBusiaudiChangeMesssage(busiaudiBO.getBusinessId(), busiaudiBO.getBusinesstype(),
                userId, updateNum);

        return updateNum;
    }

    /**
     * The BO's scope list must be non-null. A submitted pair counts as existing when both scopeId
     * and scopetype equal those of a stored row; for example, stored (9, org) with submitted (7,
     * user) and (9, org) yields one insert candidate, (7, user).
     */
    private int insertNotExist(BusiaudiBO busiaudiBO, List<Busiaudi> busiaudiList, Long creatorId) {
        List<Busiaudi> insertList = new ArrayList<Busiaudi>();
        Date now = new Date();

        //新增
        boolean exists;
        for (BusiaudiScopeBO busiaudiScopeBO : busiaudiBO.getScopeList()) {
            exists = false;
            for (Busiaudi busiaudi : busiaudiList) {
                if (busiaudi.getScopeId().equals(busiaudiScopeBO.getScopeId()) &&
                        busiaudi.getScopetype().equals(busiaudiScopeBO.getScopetype())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                insertList.add(
                        newBusiaudi(busiaudiScopeBO, busiaudiBO.getBusinessId(),
                                busiaudiBO.getBusinesstype(), creatorId, now));
            }
        }

        // Candidates are grouped by scope type and rebuilt from the ids IdUtil.getIds returns for
        // each group; each rebuilt row gets a new sequence id and keeps only scope id, type and
        // name from the candidate, plus the business key, creator, shared timestamp and deleted =
        // 0.
        List<Busiaudi> distinctInsertList = new ArrayList<Busiaudi>();
        Map<Long, List<Busiaudi>> insertMap = insertList.stream()
                .collect(Collectors.groupingBy(Busiaudi::getScopetype));
        for (Map.Entry<Long, List<Busiaudi>> entry : insertMap.entrySet()) {
            List<Busiaudi> value = entry.getValue();
            List<Long> scopeIdList = IdUtil.getIds(value, busiaudi -> {
                return busiaudi.getScopeId();
            });
            for (Long scopeId : scopeIdList) {
                Busiaudi busiaudi = new Busiaudi();
                busiaudi.setBusiaudiId(IdUtil.getSequence("COMMON_BUSIAUDI"));
                busiaudi.setBusinessId(busiaudiBO.getBusinessId());
                busiaudi.setBusinesstype(busiaudiBO.getBusinesstype());
                busiaudi.setScopeId(scopeId);
                busiaudi.setScopetype(entry.getKey());
                // Takes the name from the first candidate in the group with the same scope id;
                // get() finds one because each id came from that same group.
                busiaudi.setScopename(value.stream().filter(b -> scopeId.equals(b.getScopeId()))
                        .findFirst().get().getScopename());
                busiaudi.setCreatorId(creatorId);
                busiaudi.setCreatedate(now);
                busiaudi.setDeleted(0);
                distinctInsertList.add(busiaudi);
            }
        }

        return getBusiaudiPlusDao().insertBatch(distinctInsertList);
    }

    /**
     * Works like insertNotExist for inserts but does not rebuild the candidates, and it also
     * renames stored rows: for a matched pair with a non-empty submitted name, an update carrying
     * only the stored row's id and the new name is sent. Only the insert count is returned.
     */
    private int insertNotExistAndUpdateExist(BusiaudiBO busiaudiBO, List<Busiaudi> busiaudiList,
                                             Long creatorId) {
        List<Busiaudi> insertList = new ArrayList<Busiaudi>();
        Date now = new Date();

        //新增
        boolean exists;
        Busiaudi busiaudiExist = null;
        for (BusiaudiScopeBO busiaudiScopeBO : busiaudiBO.getScopeList()) {
            exists = false;
            for (Busiaudi busiaudi : busiaudiList) {
                if (busiaudi.getScopeId().equals(busiaudiScopeBO.getScopeId()) &&
                        busiaudi.getScopetype().equals(busiaudiScopeBO.getScopetype())) {
                    busiaudiExist = busiaudi;
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                insertList.add(
                        newBusiaudi(busiaudiScopeBO, busiaudiBO.getBusinessId(),
                                busiaudiBO.getBusinesstype(), creatorId, now));
            } else {
                // A null or empty submitted name leaves the stored name untouched rather than
                // clearing it.
                if (!StringUtil.isNullorEmptyStr(busiaudiScopeBO.getScopeName())) {
                    Busiaudi busiaudi = new Busiaudi();
                    busiaudi.setBusiaudiId(busiaudiExist.getBusiaudiId());
                    busiaudi.setScopename(busiaudiScopeBO.getScopeName());
                    getBusiaudiPlusDao().updateSelective(busiaudi);
                }
            }
        }

        return getBusiaudiPlusDao().insertBatch(insertList);
    }

    /**
     * Convenience overload that reconciles against the BO's own scope list.
     */
    private int deleteNotUsed(BusiaudiBO busiaudiBO, List<Busiaudi> busiaudiList) {
        return deleteNotUsed(busiaudiBO.getScopeList(), busiaudiList);
    }

    /**
     * Collects every stored row whose scopeId and scopetype pair is absent from scopeList; both
     * lists must be non-null. Example: stored (5, user) and (8, org) against [(8, org)] deletes
     * only (5, user).
     */
    private int deleteNotUsed(List<BusiaudiScopeBO> scopeList, List<Busiaudi> busiaudiList) {
        List<Busiaudi> deleteList = new ArrayList<Busiaudi>();

        //删除
        boolean exists;
        for (Busiaudi busiaudi : busiaudiList) {
            exists = false;
            for (BusiaudiScopeBO busiaudiScopeBO1 : scopeList) {
                if (busiaudi.getScopeId().equals(busiaudiScopeBO1.getScopeId()) &&
                        busiaudi.getScopetype().equals(busiaudiScopeBO1.getScopetype())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                deleteList.add(busiaudi);
            }
        }

        // Only the primary ids are passed to the DAO, and its count becomes this method's result.
        return getBusiaudiPlusDao().phiDeleteByIds(deleteList.stream()
                .map(busiaudi -> busiaudi.getBusiaudiId()).collect(Collectors.toList()));
    }

    /**
     * Pauses 100 ms on every call, whether or not anything changed, and an interrupt during the
     * pause propagates as InterruptedException; the message is sent only for a positive count.
     */
    private void sendBusiaudiChangeMesssage(Long businessId, Integer businesstype, Long userId,
                                            int updateNum) throws Exception {
        TimeUnit.MILLISECONDS.sleep(100);
        if (updateNum > 0) {
            sendBusiaudiChangeMesssage(businessId, businesstype, userId);
        }
    }

    /**
     * Builds a JSON object with businessId, businesstype and userId, where a null userId is
     * replaced by the administrator id from SysInitData, then sends it with the labels "busiaudi"
     * and "change" and the business id.
     */
    private void sendBusiaudiChangeMesssage(Long businessId, Integer businesstype, Long userId) {
        JSONObject jObj = new JSONObject();
        jObj.put("businessId", businessId);
        jObj.put("businesstype", businesstype);
        jObj.put("userId",
                userId == null ? SysInitData.ADMIN_ID.getValue() : userId.longValue());
        MessageQHelper.send("busiaudi", businessId, "change", jObj);
    }

    /**
     * Public variant that sends unconditionally, with no pause and no count check, attributing the
     * change to the administrator id.
     */
    @Override
    public void sendBusiaudiChangeMesssage(Long businessId, Integer businesstype) {
        sendBusiaudiChangeMesssage(businessId, businesstype, null);
    }

    /**
     * Returns false when the business object has no active scope rows. A user-type row matches the
     * user's own id, and an ORG_INCLUDESUB row matches any id from
     * UserCoreUtil.getAllDomainIdsAndFullOrgIds; ORG_NOT_INCLUDESUB rows are not checked. userId
     * must be non-null when a user-type row is present.
     */
    @Override
    public boolean isInScope(Long userId, Long businessId, Integer businesstype) {

        List<Busiaudi> busiaudiList = findListByBusinessIdAndBusinesstype(businessId, businesstype);
        if (ListUtil.isNullorEmpty(busiaudiList)) {
            return false;
        }

        List<Long> userOrgIdList = UserCoreUtil.getAllDomainIdsAndFullOrgIds(userId);
        // The first matching user or org row returns true immediately, before any group lookup is
        // made.
        for (Busiaudi busiaudi : busiaudiList) {
            if (busiaudi.getScopetype().intValue() == BusiaudiScopetypeEnum.BUSIAUDI_SCOPETYPE_USER
                    .getValue().intValue()) {
                if (busiaudi.getScopeId().longValue() == userId.longValue()) {
                    return true;
                }
            } else if (busiaudi.getScopetype().intValue() == BusiaudiScopetypeEnum.BUSIAUDI_SCOPETYPE_ORG_INCLUDESUB
                    .getValue().intValue()) {
                if (!ListUtil.isNullorEmpty(userOrgIdList)) {
                    if (userOrgIdList.contains(busiaudi.getScopeId())) {
                        return true;
                    }
                }
            }
        }

        // Gathers all group-type scope ids so that membership is checked with a single isInGroup
        // call, and only when at least one group row exists.
        List<Long> groupIdList = new ArrayList<Long>();
        for (Busiaudi busiaudi : busiaudiList) {
            if (busiaudi.getScopetype()
                    .intValue() == BusiaudiScopetypeEnum.BUSIAUDI_SCOPETYPE_GROUP.getValue()
                    .intValue()) {
                groupIdList.add(busiaudi.getScopeId());
            }
        }
        if (!ListUtil.isNullorEmpty(groupIdList)
                && tgroupPlusService.isInGroup(userId, groupIdList)) {
            return true;
        }

        return false;
    }

    /**
     * Goes through the proxy so any proxy-applied behavior on isInScope still runs; true becomes
     * 1, false 0.
     */
    @Override
    public Integer isInScopeReturnInteger(Long userId, Long businessId, Integer businesstype) {
        return self.isInScope(userId, businessId, businesstype) ? 1 : 0;
    }

    /**
     * Joins the distinct user ids from the "getDistinctUserIdList" query, page by page with 5000
     * per page and at most 500 pages. Example: 12000 ids give pages of 5000, 5000 and 2000, and
     * the short third page stops the loop; with exactly 10000, the empty third page stops it.
     */
    @Override
    public String getUserIds(Long businessId, Integer businesstype, String separator) {

        if (separator == null) {
            separator = ",";
        }

        StringBuffer sbf = new StringBuffer();
        Integer pageNumber = 1;
        Integer pageSize = 5000;
        for (int i = 0; i < 500; i++) {
            BusiaudiQuery busiaudiQuery = new BusiaudiQuery(pageNumber, pageSize);
            busiaudiQuery.setBusinessId(businessId);
            busiaudiQuery.setBusinesstype(businesstype);
            busiaudiQuery.setDeleted(0);
            List<Long> userIdList = getBusiaudiPlusDao()
                    .findList(busiaudiQuery, "getDistinctUserIdList", Long.class);
            if (ListUtil.isNullorEmpty(userIdList)) {
                break;
            }
            // A separator goes between pages, but not before the first, so the result has no
            // leading separator.
            if (pageNumber > 1) {
                sbf.append(separator);
            }
            sbf.append(StringUtils.join(userIdList, separator));
            if (userIdList.size() < pageSize) {
                break;
            }
            pageNumber++;
        }
        return sbf.toString();
    }

    /**
     * Returns the org scope ids joined by the separator, defaulting to a comma, or "" when none
     * exist; only the first 1000 matching rows are read.
     */
    @Override
    public String getOrgIds(Long businessId, Integer businesstype, String separator,
                            Boolean includeSub) {

        if (separator == null) {
            separator = ",";
        }

        BusiaudiQuery busiaudiQuery = new BusiaudiQuery(1, 1000);
        busiaudiQuery.setBusinessId(businessId);
        busiaudiQuery.setBusinesstype(businesstype);

        List<Long> scopetypeList = new ArrayList<Long>();
        // null selects both org scope types, true only those including sub-organizations, false
        // only those without.
        if (includeSub == null) {
            scopetypeList.add(BusiaudiScopetypeEnum.BUSIAUDI_SCOPETYPE_ORG_INCLUDESUB.getValue().longValue());
            scopetypeList.add(BusiaudiScopetypeEnum.BUSIAUDI_SCOPETYPE_ORG_NOT_INCLUDESUB.getValue().longValue());
        } else if (includeSub) {
            scopetypeList.add(BusiaudiScopetypeEnum.BUSIAUDI_SCOPETYPE_ORG_INCLUDESUB.getValue().longValue());
        } else {
            scopetypeList.add(BusiaudiScopetypeEnum.BUSIAUDI_SCOPETYPE_ORG_NOT_INCLUDESUB.getValue().longValue());
        }
        busiaudiQuery.setScopetypeList(scopetypeList);

        busiaudiQuery.setDeleted(0);
        List<Busiaudi> busiaudiList = getBusiaudiPlusDao().findList(busiaudiQuery);
        if (ListUtil.isNullorEmpty(busiaudiList)) {
            return "";
        }
        return StringUtils.join(
                busiaudiList.stream().map(Busiaudi::getScopeId).collect(Collectors.toList()),
                separator);
    }

    /**
     * Marks rows deleted through the DAO rather than removing them, then, after the 100 ms pause,
     * reports the change as the administrator when any row was affected.
     */
    @Override
    @ClearCache(values = { "#businessId", "#businesstype" })
    public int logicDeleteByBusinessIdAndBusinesstype(Long businessId, Integer businesstype)
            throws Exception {
        int deleteNum = getBusiaudiPlusDao().logicDeleteByBusinessIdAndBusinesstype(businessId,
                businesstype);

        sendBusiaudiChangeMesssage(businessId, businesstype, null, deleteNum);
        return deleteNum;
    }

    /**
     * Returns the active rows of one business object, read as a single page of 1000 rows, so the
     * write methods compare against at most 1000 stored rows. An empty result comes back as a new
     * empty list, never null.
     */
    @Override
    public List<Busiaudi> getListByBusinessIdAndBusinesstype(Long businessId,
                                                             Integer businesstype) {

        BusiaudiQuery busiaudiQuery = new BusiaudiQuery(1, 1000);
        busiaudiQuery.setBusinessId(businessId);
        busiaudiQuery.setBusinesstype(businesstype);
        busiaudiQuery.setDeleted(0);
        List<Busiaudi> busiaudiList = getBusiaudiPlusDao().findList(busiaudiQuery);
        if (ListUtil.isNullorEmpty(busiaudiList)) {
            return new ArrayList<Busiaudi>();
        }
        return busiaudiList;
    }

    /**
     * Cached in "prd"; clearCache evicts this entry for a given business id and type.
     */
    @Override
    @Cacheable
    public List<Busiaudi> findListByBusinessIdAndBusinesstype(Long businessId, Integer businesstype) {
        return getListByBusinessIdAndBusinesstype(businessId, businesstype);

    }

    /**
     * Single page of up to 1000 active rows filtered by scope type; returns an empty list rather
     * than null.
     */
    @Override
    public List<Busiaudi> getList(Long businessId, Integer businesstype,
                                  Long scopetype) {

        BusiaudiQuery busiaudiQuery = new BusiaudiQuery(1, 1000);
        busiaudiQuery.setBusinessId(businessId);
        busiaudiQuery.setBusinesstype(businesstype);
        busiaudiQuery.setScopetype(scopetype);
        busiaudiQuery.setDeleted(0);
        List<Busiaudi> busiaudiList = getBusiaudiPlusDao().findList(busiaudiQuery);
        if (ListUtil.isNullorEmpty(busiaudiList)) {
            return new ArrayList<Busiaudi>();
        }
        return busiaudiList;
    }

    /**
     * Cached per business id, type and scope type; scopetype must be non-null because it is
     * widened with longValue.
     */
    @Override
    @Cacheable
    public List<Busiaudi> findList(Long businessId, Integer businesstype, Integer scopetype) {
        return getList(businessId, businesstype, scopetype.longValue());
    }

    /**
     * Paged variant that also passes the deleted flag straight to the query; a null page number
     * defaults to 1 and a null page size to 10.
     */
    @Override
    public List<Busiaudi> getList(Long businessId, Integer businesstype, Long scopetype,
                                  Integer deleted, Integer pageNumber, Integer pageSize) {

        if (pageNumber == null) {
            pageNumber = 1;
        }
        if (pageSize == null) {
            pageSize = 10;
        }

        BusiaudiQuery busiaudiQuery = new BusiaudiQuery(pageNumber, pageSize);
        busiaudiQuery.setBusinessId(businessId);
        busiaudiQuery.setBusinesstype(businesstype);
        busiaudiQuery.setScopetype(scopetype);
        busiaudiQuery.setDeleted(deleted);
        List<Busiaudi> busiaudiList = getBusiaudiPlusDao().findList(busiaudiQuery);
        if (ListUtil.isNullorEmpty(busiaudiList)) {
            return new ArrayList<Busiaudi>();
        }
        return busiaudiList;
    }

    /**
     * Delegates directly to the DAO and returns its count of updated rows.
     */
    @Override
    public int updateRefreshData(Long businessId, Integer businesstype,
                                 Date lastrefreshenddate, Long lastrefreshspentms,
                                 Date nextrefreshdate) {
        return getBusiaudiPlusDao().updateRefreshData(businessId, businesstype, lastrefreshenddate,
                lastrefreshspentms, nextrefreshdate);
    }

    /**
     * Passes the table and column names straight through to the DAO, which does the lookup.
     */
    @Override
    public List<Long> getUserIdsFromUser(Long businessId, Integer businesstype, String tableName,
                                         String columnName) {
        return getBusiaudiPlusDao().getUserIdsFromUser(businessId, businesstype, tableName, columnName);
    }

    /**
     * Takes a single org or domain id and the business id, with no business type.
     */
    @Override
    public List<Long> getUserIdsFromOneOrgOrDomainIncludeSub(Long orgId, Long businessId,
                                                             String tableName, String columnName) {
        return getBusiaudiPlusDao().getUserIdsFromOneOrgOrDomainIncludeSub(orgId, businessId, tableName,
                columnName);
    }

    @Override
    public List<Long> getUserIdsFromDomainIncludeSub(Long businessId, Integer businesstype,
                                                     String tableName, String columnName) {
        return getBusiaudiPlusDao().getUserIdsFromDomainIncludeSub(businessId, businesstype,
                tableName, columnName);
    }

    @Override
    public List<Long> getUserIdsFromDomainNotIncludeSub(Long businessId,
                                                        Integer businesstype, String tableName, String columnName) {
        return getBusiaudiPlusDao().getUserIdsFromDomainNotIncludeSub(businessId, businesstype,
                tableName, columnName);
    }

    /**
     * Copies the active rows of one business object onto copyBusinessId with the same
     * businesstype: each copy gets a new sequence id and creation time, keeps the original creator
     * unless creatorId is given, and has its refresh fields cleared. Returns 0 when there is
     * nothing to copy.
     */
    @Override
    public Integer copy(Long businessId, Integer businesstype, Long copyBusinessId,
                        Long creatorId) {

        List<Busiaudi> busiaudiList = getListByBusinessIdAndBusinesstype(businessId, businesstype);
        if (ListUtil.isNullorEmpty(busiaudiList)) {
            return 0;
        }

        List<Busiaudi> insertList = ConvertUtil.convert(busiaudiList, Busiaudi.class);
        Date now = new Date();
        for (Busiaudi busiaudi : insertList) {
            busiaudi.setBusiaudiId(IdUtil.getSequence("COMMON_BUSIAUDI"));
            busiaudi.setBusinessId(copyBusinessId);
            if (creatorId != null) {
                busiaudi.setCreatorId(creatorId);
            }
            busiaudi.setCreatedate(now);
            busiaudi.setLastrefreshenddate(null);
            busiaudi.setLastrefreshspentms(null);
            busiaudi.setNextrefreshdate(null);
        }
        return getBusiaudiPlusDao().insertBatch(insertList);
    }

    /**
     * Builds an unsaved row from a submitted scope: properties are copied from the scope object,
     * and scopeName is mapped by hand onto scopename because the two fields are spelled
     * differently.
     */
    private Busiaudi newBusiaudi(BusiaudiScopeBO busiaudiScopeBO,
                                 Long businessId, Integer businesstype, Long userId, Date createdate) {
        Busiaudi busiaudi = ConvertUtil.convert(busiaudiScopeBO, Busiaudi.class);
        busiaudi.setBusiaudiId(IdUtil.getSequence("COMMON_BUSIAUDI"));
        busiaudi.setBusinessId(businessId);
        busiaudi.setBusinesstype(businesstype);
        busiaudi.setScopename(busiaudiScopeBO.getScopeName());
        busiaudi.setCreatorId(userId);
        busiaudi.setCreatedate(createdate);
        busiaudi.setDeleted(0);
        return busiaudi;
    }

    /**
     * Reads ORG_INCLUDESUB rows through the proxy, so the cached findList is used, resolves them
     * to Org records and keeps only those with isvirtual equal to 0, returning their org ids.
     */
    @Override
    @Cacheable
    public List<Long> getRealOrgScope(Long businessId, Integer businesstype) {
        List<Busiaudi> busiaudiList = self.findList(businessId, businesstype, BusiaudiScopetypeEnum.BUSIAUDI_SCOPETYPE_ORG_INCLUDESUB.getValue());
        List<Long> orgIdList = IdUtil.getIds(busiaudiList, Busiaudi::getScopeId);
        List<Org> orgList = orgPlusService.findByIds(orgIdList);
        if (ListUtil.isNullorEmpty(orgList)) {
            return new ArrayList<Long>();
        }
        orgList = orgList.stream().filter(e -> e.getIsvirtual().intValue() == 0).collect(Collectors.toList());
        return IdUtil.getIds(orgList, Org::getOrgId);
    }

    /**
     * Virtual-org domains with filteruseron equal to 0; empty list when there are none.
     */
    @Override
    @Cacheable
    public List<Long> getVirtualNoFilterOrgScope(Long businessId, Integer businesstype) {
        List<Domain> domainList = getVirtualDomainScopeList(businessId, businesstype);
        if (ListUtil.isNullorEmpty(domainList)) {
            return new ArrayList<Long>();
        }
        domainList = domainList.stream().filter(e -> e.getFilteruseron().intValue() == 0)
                .collect(Collectors.toList());
        return IdUtil.getIds(domainList, Domain::getDomainId);
    }

    /**
     * Virtual-org domains with filteruseron equal to 1; empty list when there are none.
     */
    @Override
    @Cacheable
    public List<Long> getVirtualFilterOrgScope(Long businessId, Integer businesstype) {
        List<Domain> domainList = getVirtualDomainScopeList(businessId, businesstype);
        if (ListUtil.isNullorEmpty(domainList)) {
            return new ArrayList<Long>();
        }
        domainList = domainList.stream().filter(e -> e.getFilteruseron().intValue() == 1)
                .collect(Collectors.toList());
        return IdUtil.getIds(domainList, Domain::getDomainId);
    }

    /**
     * Keeps ORG_INCLUDESUB scopes whose Org has isvirtual equal to 1 and looks up Domain records
     * using those same org ids as domain ids.
     */
    private List<Domain> getVirtualDomainScopeList(Long businessId, Integer businesstype) {
        List<Busiaudi> busiaudiList = self.findList(businessId, businesstype, BusiaudiScopetypeEnum.BUSIAUDI_SCOPETYPE_ORG_INCLUDESUB.getValue());
        List<Long> orgIdList = IdUtil.getIds(busiaudiList, Busiaudi::getScopeId);
        List<Org> orgList = orgPlusService.findByIds(orgIdList);
        if (ListUtil.isNullorEmpty(orgList)) {
            return new ArrayList<Domain>();
        }
        orgList = orgList.stream().filter(e -> e.getIsvirtual().intValue() == 1)
                .collect(Collectors.toList());
        List<Long> domainIdList = IdUtil.getIds(orgList, Org::getOrgId);
        return domainPlusService.findByIds(domainIdList);
    }

    /**
     * Builds unsaved pseudo-rows with only scopeId and scopetype set, describing a user as a
     * scope: one user-type entry for the user, plus one ORG_INCLUDESUB entry per id from
     * UserCoreUtil.getAllDomainIdsAndFullOrgIds. These are the same ids isInScope matches against;
     * no group entries are produced.
     */
    @Override
    public List<Busiaudi> getUserSelfScope(Long userId) {
        List<Busiaudi> busiaudiList = new ArrayList<Busiaudi>();

        // 创建作用域为用户本身
        Busiaudi busiaudi = new Busiaudi();
        busiaudi.setScopeId(userId);
        busiaudi.setScopetype(BusiaudiScopetypeEnum.BUSIAUDI_SCOPETYPE_USER.getValue().longValue());
        busiaudiList.add(busiaudi);

        // 加入用户所在域及部门链条的作用域
        List<Long> orgIdList = UserCoreUtil.getAllDomainIdsAndFullOrgIds(userId);
        if (ListUtil.notNullorEmpty(orgIdList)) {
            for (Long orgId : orgIdList) {
                Busiaudi orgBusiaudi = new Busiaudi();
                orgBusiaudi.setScopeId(orgId);
                orgBusiaudi.setScopetype(BusiaudiScopetypeEnum.BUSIAUDI_SCOPETYPE_ORG_INCLUDESUB.getValue().longValue());
                busiaudiList.add(orgBusiaudi);
            }
        }
        return busiaudiList;
    }

    /**
     * 清除以下方法的缓存, values[0]为businessId, values[1]为businesstype
     * getListByBusinessIdAndBusinesstype
     * findListByBusinessIdAndBusinesstype
     * findList (each scopetype 1-4)
     * getRealOrgScope, getVirtualNoFilterOrgScope, getVirtualFilterOrgScope
     * @param values
     */
    @Caching(evict = {
            //getListByBusinessIdAndBusinesstype
            @CacheEvict(cacheNames = "prd",  key = "#root.targetClass.simpleName + ':getListByBusinessIdAndBusinesstype:' + #root.args[0][0] + ',' + #root.args[0][1]"),
            //findListByBusinessIdAndBusinesstype
            @CacheEvict(cacheNames = "prd",  key = "#root.targetClass.simpleName + ':findListByBusinessIdAndBusinesstype:' + #root.args[0][0] + ',' + #root.args[0][1]"),
            //findList
            @CacheEvict(cacheNames = "prd",  key = "#root.targetClass.simpleName + ':findList:' + #root.args[0][0] + ',' + #root.args[0][1] + ',1'"),
            @CacheEvict(cacheNames = "prd",  key = "#root.targetClass.simpleName + ':findList:' + #root.args[0][0] + ',' + #root.args[0][1] + ',2'"),
            @CacheEvict(cacheNames = "prd",  key = "#root.targetClass.simpleName + ':findList:' + #root.args[0][0] + ',' + #root.args[0][1] + ',3'"),
            @CacheEvict(cacheNames = "prd",  key = "#root.targetClass.simpleName + ':findList:' + #root.args[0][0] + ',' + #root.args[0][1] + ',4'"),
            //getRealOrgScope
            @CacheEvict(cacheNames = "prd",  key = "#root.targetClass.simpleName + ':getRealOrgScope:' + #root.args[0][0] + ',' + #root.args[0][1]"),
            //getVirtualNoFilterOrgScope
            @CacheEvict(cacheNames = "prd",  key = "#root.targetClass.simpleName + ':getVirtualNoFilterOrgScope:' + #root.args[0][0] + ',' + #root.args[0][1]"),
            //getVirtualFilterOrgScope
            @CacheEvict(cacheNames = "prd",  key = "#root.targetClass.simpleName + ':getVirtualFilterOrgScope:' + #root.args[0][0] + ',' + #root.args[0][1]")
    })
    public void clearCache(List<String> values) {
    }
}
