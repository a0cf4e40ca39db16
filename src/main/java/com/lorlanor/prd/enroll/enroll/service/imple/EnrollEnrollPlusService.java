/*
 * Keeps enroll records tied to a business (relativeId plus type), together with their publish
 * scopes, and serves them in several views. Every write goes through the DAO and then evicts two
 * groups of cache entries, one keyed by enrollId and one keyed by relativeId and type. Eviction is
 * routed through the lazily injected self proxy so the Spring cache annotations run. After an
 * insert, update, copy or close, a "publish" message is sent when the row's status is 1. The
 * listing methods narrow rows to publish scopes that reach the user's domains and orgs, then add
 * the user's own enroll status. Copying duplicates the row, its scopes and its audit data under a
 * new id.
 */
package com.lorlanor.prd.enroll.enroll.service.imple;

import com.alibaba.fastjson.JSONObject;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.common.busiaudi.service.IBusiaudiPlusService;
import com.lorlanor.prd.enroll.enroll.bo.EnrollEnrollBO;
import com.lorlanor.prd.enroll.enroll.dao.IEnrollEnrollPlusDao;
import com.lorlanor.prd.enroll.enroll.model.EnrollEnroll;
import com.lorlanor.prd.enroll.enroll.service.IEnrollEnrollPlusService;
import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollMngVO;
import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollQuery;
import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollStuVO;
import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollVO;
import com.lorlanor.prd.enroll.enroll.vo.EnrollingVO;
import com.lorlanor.prd.enroll.scope.service.IEnrollScopePlusService;
import com.lorlanor.prd.enroll.scope.vo.EnrollScopeVO;
import com.lorlanor.prd.enroll.user.model.EnrollUser;
import com.lorlanor.prd.enroll.user.service.IEnrollUserPlusService;
import com.lorlanor.prd.enroll.user.vo.EnrollUserVO;
import com.lorlanor.prd.enums.BcResponseStatusEnum;
import com.lorlanor.prd.enums.BusinessOrigin;
import com.lorlanor.prd.inc.IncPublishScope;
import com.lorlanor.prd.messageq.util.MessageQHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * Spring bean whose generic CRUD comes from PrdBaseService, fed by the DAO that getEntityDao
 * returns; cache entries live in the "prd" cache.
 */
@Service
@CacheConfig(cacheNames = "prd")
public class EnrollEnrollPlusService
        extends PrdBaseService<EnrollEnroll, Long, EnrollEnrollQuery>
        implements IEnrollEnrollPlusService {

    /**
     * Owns the scope rows keyed by enrollId: inserted on create, rewritten on update, read by
     * getInfo and duplicated by txCopy.
     */
    @Resource
    private IEnrollScopePlusService enrollScopePlusService;

    @Resource
    private IBusiaudiPlusService busiaudiPlusService;

    @Resource
    private IEnrollUserPlusService enrollUserPlusService;

    @Resource
    @Lazy
    private IEnrollEnrollPlusService self;

    /**
     * Set through the setter rather than injected by annotation, and it must be set before any
     * method runs, since getEntityDao hands this same DAO to the base class's getById and
     * findById.
     */
    private IEnrollEnrollPlusDao enrollEnrollPlusDao;

    public void setEnrollEnrollPlusDao(IEnrollEnrollPlusDao dao) {
        this.enrollEnrollPlusDao = dao;
    }

    public IEnrollEnrollPlusDao getEnrollEnrollPlusDao() {
        return enrollEnrollPlusDao;
    }

    @Override
    public IEntityDao<EnrollEnroll, Long, EnrollEnrollQuery> getEntityDao() {
        return enrollEnrollPlusDao;
    }

    /**
     * Builds the entity from the BO, gives it a fresh id from the "ENROLL_ENROLL" sequence, stamps
     * domain, creator and create date, inserts it and returns the new id.
     */
    @Override
    public Long txInsert(Long userId, Long domainId, EnrollEnrollBO enrollEnrollBO) {
        EnrollEnroll enrollEnroll = ConvertUtil.convert(enrollEnrollBO, EnrollEnroll.class);
        Long enrollId = IdUtil.getSequence("ENROLL_ENROLL");
        enrollEnroll.setEnrollId(enrollId);
        enrollEnroll.setDomainId(domainId);
        enrollEnroll.setCreatorId(userId);
        enrollEnroll.setCreatedate(new Date());
        enrollEnrollPlusDao.insertSelective(enrollEnroll);
        // Eviction runs after the insert, so an empty VO that findInfo cached for this relativeId
        // and type before the row existed is dropped.
        clearCache(enrollId, enrollEnroll.getRelativeId(), enrollEnroll.getType());

        // Scope rows are written only when the BO carries at least one scope; a null or empty list
        // leaves the enroll without scopes.
        if (ListUtil.notNullorEmpty(enrollEnrollBO.getEnrollScopeBOList())) {
            enrollScopePlusService.insertBatch(userId, domainId, enrollId,
                    enrollEnrollBO.getEnrollScopeBOList());
        }
        // Uses the BO's status, so a record created with status 1 and a relativeId and type set
        // triggers a publish message immediately.
        sendEnrollPublishMessage(enrollEnroll);
        return enrollId;
    }

    /**
     * A BO without enrollId is treated as a create under mngDomainId, and the new id is returned;
     * otherwise the return value is the count of updated rows (for example 1, or 0 when no row
     * matched), not an id.
     */
    @Override
    public Long txUpdate(EnrollEnrollBO enrollEnrollBO, Long userId, Long mngDomainId) {
        if (enrollEnrollBO.getEnrollId() == null) {
            return txInsert(userId, mngDomainId, enrollEnrollBO);
        }

        // The cache is evicted with the relativeId and type carried in the BO, so those keys match
        // only if the caller fills them in.
        clearCache(enrollEnrollBO.getEnrollId(), enrollEnrollBO.getRelativeId(), enrollEnrollBO.getType());
        EnrollEnroll enrollEnroll = ConvertUtil.convert(enrollEnrollBO, EnrollEnroll.class);

        if (ListUtil.notNullorEmpty(enrollEnrollBO.getEnrollScopeBOList())) {
            // Scopes are rewritten under the stored row's creator and domain, not under the
            // caller's userId and mngDomainId.
            EnrollEnroll enroll = getById(enrollEnroll.getEnrollId());
            enrollScopePlusService.updateBatch(enroll.getCreatorId(), enroll.getDomainId(),
                    enrollEnroll.getEnrollId(), enrollEnrollBO.getEnrollScopeBOList());
        }
        // The update runs after the scopes are rewritten, so the scope change and the row change
        // follow the same BO.
        int updateNum = enrollEnrollPlusDao.updateSelective(enrollEnroll);

        // The message check uses the BO's own relativeId, type and status; a BO that leaves status
        // null sends nothing, whatever status is stored.
        sendEnrollPublishMessage(enrollEnroll);
        return (long) updateNum;
    }

    private void sendEnrollPublishMessage(EnrollEnroll enrollEnroll) {
        sendEnrollPublishMessage(enrollEnroll.getRelativeId(), enrollEnroll.getType(), enrollEnroll.getStatus());
    }

    /**
     * A message goes out only when status is 1 (valid). If any argument is null, or any other
     * status is given, nothing is sent.
     */
    private void sendEnrollPublishMessage(Long businessId, Integer businesstype, Integer status) {
        if (businessId == null || businesstype == null || status == null) {
            return;
        }

        // Reached only with non-null arguments, so unboxing status here cannot fail; for example
        // closeEnroll passes 0 and nothing is sent.
        if (status == 1) {
            JSONObject jObj = new JSONObject();
            jObj.put("businessId", businessId);
            jObj.put("businesstype", businesstype);
            // The body carries businessId and businesstype, and the businessId is also passed as
            // the send call's second argument.
            MessageQHelper.send("enroll", businessId, "publish", jObj);
        }

        return;
    }

    /**
     * Looks up the single row for relativeId and type with a one-row page and never returns null:
     * a missing row gives an empty VO with a null enrollId, which rename and txCopy check.
     */
    @Override
    public EnrollEnrollVO getInfo(Long relativeId, Integer type) {
        EnrollEnrollQuery query = new EnrollEnrollQuery(1, 1);
        query.setType(type);
        query.setRelativeId(relativeId);
        EnrollEnroll enrollEnroll = enrollEnrollPlusDao.findOne(query);
        if (enrollEnroll == null) {
            return new EnrollEnrollVO();
        }

        EnrollEnrollVO enrollEnrollVO = ConvertUtil.convert(enrollEnroll, EnrollEnrollVO.class);
        // Scopes are read separately by enrollId, so the VO holds the row's data plus its full
        // scope list.
        List<EnrollScopeVO> enrollScopeVOList = enrollScopePlusService.getVOList(enrollEnroll.getEnrollId());
        enrollEnrollVO.setEnrollScopeVOList(enrollScopeVOList);
        return enrollEnrollVO;
    }

    /**
     * The empty VO for a missing row is cached as well, and it stays until clearCacheByBusiness
     * evicts that key.
     */
    @Override
    @Cacheable(cacheNames = "prd", key = "#root.targetClass.simpleName + ':EnrollEnrollVO:' + #relativeId + ':' + #type")
    public EnrollEnrollVO findInfo(Long relativeId, Integer type) {
        return getInfo(relativeId, type);
    }

    /**
     * Lists enrolls of the given type for the user, newest begin time first, limited to publish
     * scopes covering the user's domains and orgs, then adds the user's own status to each item.
     */
    @Override
    public List<EnrollingVO> getEnrollingList(Integer type, Long userId) {
        EnrollEnrollQuery enrollEnrollQuery = new EnrollEnrollQuery();
        enrollEnrollQuery.setType(type);
        enrollEnrollQuery.setUserId(userId);

        IncPublishScope incPublishScope = new IncPublishScope();
        incPublishScope.setIncOrgIds(UserCoreUtil.getAllDomainIdsAndFullOrgIds(userId));
        // The scope filter always uses the ENROLL business type, whatever type is requested.
        incPublishScope.setIncbusinesstype(BusinessOrigin.ENROLL.getIndex());
        enrollEnrollQuery.setIncPublishScope(incPublishScope);
        enrollEnrollQuery.getPage().setSortColumns("ee.begintime desc");
        enrollEnrollQuery.getPage().setPageNumber(1);
        // Page size Integer.MAX_VALUE puts every match in one page, so the result is not paged.
        enrollEnrollQuery.getPage().setPageSize(Integer.MAX_VALUE);

        List<EnrollingVO> enrollingVOList = getEnrollEnrollPlusDao().findList(enrollEnrollQuery, "findEnrollingList",
                EnrollingVO.class);

        //填充用户相关数据
        fillEnrollingVOList(enrollingVOList, userId);

        return enrollingVOList;
    }

    /**
     * Same listing as getEnrollingList, but the type is fixed to TRAINPROJECT and the rows are
     * also filtered by a list of statuses.
     */
    @Override
    public List<EnrollingVO> getTpEnrollingList(Long userId, String statuses) {
        EnrollEnrollQuery enrollEnrollQuery = new EnrollEnrollQuery();
        enrollEnrollQuery.setType(BusinessOrigin.TRAINPROJECT.getIndex());
        // statuses is a comma-separated list such as "3,4"; when empty the filter falls back to
        // status 4 alone.
        if (!StringUtil.isNullorEmptyStr(statuses)) {
            // For example "3,4" becomes the list [3, 4] passed to the query.
            enrollEnrollQuery.setTpStatusList(StringUtil.splitToIntList(statuses, ","));
        } else {
            enrollEnrollQuery.setTpStatusList(Arrays.asList(new Integer[]{4}));
        }
        enrollEnrollQuery.setUserId(userId);

        IncPublishScope incPublishScope = new IncPublishScope();
        incPublishScope.setIncOrgIds(UserCoreUtil.getAllDomainIdsAndFullOrgIds(userId));
        incPublishScope.setIncbusinesstype(BusinessOrigin.ENROLL.getIndex());
        enrollEnrollQuery.setIncPublishScope(incPublishScope);
        enrollEnrollQuery.getPage().setSortColumns("ee.begintime desc");
        enrollEnrollQuery.getPage().setPageNumber(1);
        enrollEnrollQuery.getPage().setPageSize(Integer.MAX_VALUE);

        List<EnrollingVO> enrollingVOList = getEnrollEnrollPlusDao().findList(enrollEnrollQuery, "findTpEnrollingList",
                EnrollingVO.class);

        //填充用户相关数据
        fillEnrollingVOList(enrollingVOList, userId);

        return enrollingVOList;
    }

    /**
     * Rows are grouped by enrollId. When a user has several rows for one enroll, the status of the
     * first one is used. Enrolls with no rows keep no EnrollUserVO.
     */
    private void fillEnrollingVOList(List<EnrollingVO> enrollingVOList, Long userId) {
        // Loads all of the user's enroll-user rows in one call and matches them in memory, rather
        // than querying once for each listed enroll.
        List<EnrollUser> enrollUserList = enrollUserPlusService.getListByUserId(userId);
        Map<Long, List<EnrollUser>> enrollUserMap = enrollUserList.stream()
                .collect(Collectors.groupingBy(EnrollUser::getEnrollId));
        for (EnrollingVO enrollingVO : enrollingVOList) {
            // Each listed item must carry an EnrollEnrollVO here, since its enrollId is read
            // without a null check.
            List<EnrollUser> enrollUsers = enrollUserMap.get(enrollingVO.getEnrollEnrollVO().getEnrollId());
            if (ListUtil.isNullorEmpty(enrollUsers)) {
                continue;
            }
            EnrollUserVO enrollUserVO = new EnrollUserVO();
            enrollUserVO.setUserId(userId);
            enrollUserVO.setStatus(enrollUsers.get(0).getStatus());
            enrollingVO.setEnrollUserVO(enrollUserVO);
        }
    }

    /**
     * Unlike the other two listings, this one does not fill in the user's status, so each
     * EnrollUserVO is left as the query returned it.
     */
    @Override
    public List<EnrollingVO> getEnrollSuccessList(Integer type, Long userId) {
        EnrollEnrollQuery enrollEnrollQuery = new EnrollEnrollQuery();
        enrollEnrollQuery.setType(type);
        enrollEnrollQuery.setUserId(userId);
        // Keeps only enrolls whose end time is within the last year; with now at noon the bound is
        // noon of the same day a year earlier.
        enrollEnrollQuery.setEndtimeBegin(DateUtils.addYears(new Date(), -1));

        IncPublishScope incPublishScope = new IncPublishScope();
        incPublishScope.setIncOrgIds(UserCoreUtil.getAllDomainIdsAndFullOrgIds(userId));
        incPublishScope.setIncbusinesstype(BusinessOrigin.ENROLL.getIndex());
        enrollEnrollQuery.setIncPublishScope(incPublishScope);
        enrollEnrollQuery.getPage().setSortColumns("ee.begintime desc");
        enrollEnrollQuery.getPage().setPageNumber(1);
        enrollEnrollQuery.getPage().setPageSize(Integer.MAX_VALUE);

        List<EnrollingVO> enrollingVOList = getEnrollEnrollPlusDao().findList(enrollEnrollQuery, "findEnrollSuccessList",
                EnrollingVO.class);

        return enrollingVOList;
    }


    @Override
    @Cacheable(cacheNames = "prd", key = "#root.targetClass.simpleName + ':EnrollEnrollStuVO:' + #businessId + ':' + #businessType")
    public EnrollEnrollStuVO findStuVOInfo(Long businessId, Integer businessType) {
        EnrollEnrollQuery query = new EnrollEnrollQuery(1, 1);
        query.setType(businessType);
        query.setRelativeId(businessId);
        return ConvertUtil.convert(enrollEnrollPlusDao.findOne(query), EnrollEnrollStuVO.class);
    }

    /**
     * Returns 0 when no enroll exists for the business; otherwise it returns the update count. The
     * lookup goes through the uncached getInfo, so a stale cached VO cannot hide an existing row.
     */
    @Override
    public Integer rename(Long businessId, Integer businesstype, String title) {
        EnrollEnrollVO enrollEnrollVO = getInfo(businessId, businesstype);
        if (enrollEnrollVO == null || enrollEnrollVO.getEnrollId() == null) {
            return 0;
        }

        clearCache(enrollEnrollVO.getEnrollId(), businessId, businesstype);
        // The entity sent to the update holds only the id and the new title, so no other field is
        // copied from the looked-up VO.
        EnrollEnroll enrollEnroll = new EnrollEnroll();
        enrollEnroll.setEnrollId(enrollEnrollVO.getEnrollId());;
        enrollEnroll.setTitle(title);
        return getEnrollEnrollPlusDao().updateSelective(enrollEnroll);
    }

    /**
     * Returns null when the source enroll is missing; otherwise it returns the new enrollId. The
     * copy keeps the source's type and is attached to businessId.
     */
    @Override
    public Long txCopy(Long enrollId, Long businessId, String title, Integer status, Long creatorId, Long domainId) {
        EnrollEnroll enrollEnrollOld = getEnrollEnrollPlusDao().getById(enrollId);
        if (enrollEnrollOld == null) {
            return null;
        }
        // A business may hold one enroll per type; copying onto a business that already has one is
        // reported as ENROLL_COPY_EXISTS.
        EnrollEnrollVO enrollEnrollVO = getInfo(businessId, enrollEnrollOld.getType());
        if (enrollEnrollVO != null && enrollEnrollVO.getEnrollId() != null) {
            //报错
            ExceptionUtil.handle(BcResponseStatusEnum.ENROLL_COPY_EXISTS);
        }

        // The copy keeps every field of the source, and any null or empty argument leaves the
        // source value in place.
        EnrollEnroll enrollEnroll = ConvertUtil.convert(enrollEnrollOld, EnrollEnroll.class);
        // A new sequence id makes the copy a separate row rather than an overwrite of the source.
        enrollEnroll.setEnrollId(IdUtil.getSequence("ENROLL_ENROLL"));;
        if (domainId != null) {
            enrollEnroll.setDomainId(domainId);
        }
        enrollEnroll.setRelativeId(businessId);;
        if (!StringUtil.isNullorEmptyStr(title)) {
            enrollEnroll.setTitle(title);
        }
        if (status != null) {
            enrollEnroll.setStatus(status);
        }
        if (creatorId != null) {
            enrollEnroll.setCreatorId(creatorId);
        }
        enrollEnroll.setCreatedate(new Date());
        // Inserted first so the scope and audit copies below can point at the new enrollId.
        getEnrollEnrollPlusDao().insertSelective(enrollEnroll);
        // Evicts under the target businessId, so an empty VO cached earlier for that business is
        // removed.
        clearCache(enrollEnroll.getEnrollId(), businessId, enrollEnroll.getType());

        //复制发布范围
        enrollScopePlusService.copy(enrollId, enrollEnroll.getEnrollId(), businessId, creatorId);

        //发消息
        sendEnrollPublishMessage(enrollEnroll);

        //发布审批复制一份
        busiaudiPlusService.copy(enrollEnrollOld.getEnrollId(), BusinessOrigin.ENROLL.getIndex(),
                enrollEnroll.getEnrollId(), creatorId);
        // The audit change message is sent for the new enroll after its audit data has been
        // copied.
        busiaudiPlusService.sendBusiaudiChangeMesssage(enrollEnroll.getEnrollId(), BusinessOrigin.ENROLL.getIndex());

        return enrollEnroll.getEnrollId();
    }

    /**
     * Returns the raw stored row for the business, or null, with no scopes and no caching; the
     * delete, close and status-update methods build on it.
     */
    @Override
    public EnrollEnroll getByBusinessIdAndBusinesstype(Long businessId, Integer businesstype) {
        EnrollEnrollQuery query = new EnrollEnrollQuery(1, 1);
        query.setType(businesstype);
        query.setRelativeId(businessId);
        EnrollEnroll enrollEnroll = enrollEnrollPlusDao.findOne(query);
        return enrollEnroll;
    }

    /**
     * Returns 0 when the business has no enroll; otherwise it evicts both key groups and returns
     * the delete count.
     */
    @Override
    public Integer deleteByBusinessIdAndBusinesstype(Long businessId, Integer businesstype) {
        EnrollEnroll enrollEnroll = getByBusinessIdAndBusinesstype(businessId, businesstype);
        if (enrollEnroll == null) {
            return 0;
        }
        clearCache(enrollEnroll.getEnrollId(), businessId, businesstype);
        return getEnrollEnrollPlusDao().deleteById(enrollEnroll.getEnrollId());
    }

    /**
     * Enrolls open right now: begin time at or before now, end time at or after now, registration
     * 0 and status 1. The result is never null.
     */
    @Override
    public List<EnrollEnroll> getValidEnrollList() {
        Date now = new Date();
        EnrollEnrollQuery enrollEnrollQuery = new EnrollEnrollQuery();
        enrollEnrollQuery.setBegintimeEnd(now);
        enrollEnrollQuery.setEndtimeBegin(now);
        enrollEnrollQuery.setRegistration(0);
        enrollEnrollQuery.setStatus(1);
        // With now at 10:00, a row running 09:00 to 18:00 matches, while one ending at 09:59 does
        // not.
        List<EnrollEnroll> enrollEnrollList = getEnrollEnrollPlusDao().findAll(enrollEnrollQuery);
        if (ListUtil.isNullorEmpty(enrollEnrollList)) {
            return new ArrayList<>();
        }
        return enrollEnrollList;
    }

    /**
     * Sets status 0 on the business's enroll and returns the update count, or 0 when no enroll
     * exists.
     */
    @Override
    public Integer closeEnroll(Long businessId, Integer businesstype) {
        EnrollEnroll enrollEnrollOri = getByBusinessIdAndBusinesstype(businessId, businesstype);
        if (enrollEnrollOri == null) {
            return 0;
        }
        clearCache(enrollEnrollOri.getEnrollId(), businessId, businesstype);
        EnrollEnroll enrollEnroll = new EnrollEnroll();
        enrollEnroll.setEnrollId(enrollEnrollOri.getEnrollId());
        //status 1有效的、0无效的;
        enrollEnroll.setStatus(0);
        int updateNum = getEnrollEnrollPlusDao().updateSelective(enrollEnroll);
        // The publish check gets the row's stored relativeId and type, together with the new
        // status 0.
        sendEnrollPublishMessage(enrollEnrollOri.getRelativeId(), enrollEnrollOri.getType(), enrollEnroll.getStatus());
        return updateNum;
    }

    /**
     * Unlike closeEnroll, this sends no publish message.
     */
    @Override
    public Integer updateStatusByBusinessNotSendMessage(Long businessId, Integer businesstype, Integer status) {
        EnrollEnroll enrollEnrollOri = getByBusinessIdAndBusinesstype(businessId, businesstype);
        if (enrollEnrollOri == null) {
            return 0;
        }
        clearCache(enrollEnrollOri.getEnrollId(), businessId, businesstype);

        EnrollEnroll enrollEnroll = new EnrollEnroll();
        enrollEnroll.setEnrollId(enrollEnrollOri.getEnrollId());
        //status 1有效的、0无效的;
        enrollEnroll.setStatus(status);
        int updateNum = getEnrollEnrollPlusDao().updateSelective(enrollEnroll);
        return updateNum;
    }

    /**
     * Evicts both the enrollId-keyed entries and the relativeId/type-keyed entries, and goes
     * through self so the annotations take effect. Call it on every change to a stored row.
     */
    private void clearCache(Long enrollId, Long businessId, Integer businesstype) {
        // Both evictions are needed: getVOById and the Mng view are keyed by enrollId, while
        // findInfo and findStuVOInfo are keyed by business.
        self.clearCache(enrollId);
        self.clearCacheByBusiness(businessId, businesstype);
    }

    @Override
    @Caching(evict = {
            @CacheEvict(cacheNames = "prd",
                    key = "#root.targetClass.simpleName + ':EnrollEnrollVO:' + #businessId + ':' + #businesstype"),
            @CacheEvict(cacheNames = "prd",
                    key = "#root.targetClass.simpleName + ':EnrollEnrollStuVO:' + #businessId + ':' + #businesstype"),
    })
    public void clearCacheByBusiness(Long businessId, Integer businesstype) {

    }

    /**
     * Evicts the enrollId-keyed entries, e.g. "EnrollEnrollPlusService:5" and
     * "EnrollEnrollPlusService:EnrollEnrollMngVO:5" for id 5. The body is empty because the
     * eviction is the whole effect.
     */
    @Override
    @Caching(evict = {
            @CacheEvict(cacheNames = "prd",
                    key = "#root.targetClass.simpleName + ':' + #id"),
            @CacheEvict(cacheNames = "prd",
                    key = "#root.targetClass.simpleName + ':EnrollEnrollMngVO:' + #id"),
    })
    public void clearCache(Long id) {

    }

    @Override
    public <VO> VO getVOById(Long enrollId, Class<VO> clazz) {
        EnrollEnroll enrollEnroll = findById(enrollId);
        if (enrollEnroll == null) {
            return null;
        }
        VO vo = (VO) ConvertUtil.convert(enrollEnroll, clazz);
        // The exact class is compared, so only EnrollEnrollMngVO, not a subclass, gets its domain
        // name filled from the org lookup by domainId.
        if (clazz.equals(EnrollEnrollMngVO.class)) {
            ((EnrollEnrollMngVO) vo).setDomainName(OrgUtil.getOrgVO(((EnrollEnrollMngVO) vo).getDomainId()).getOrgname());
        }
        return vo;
    }

}
