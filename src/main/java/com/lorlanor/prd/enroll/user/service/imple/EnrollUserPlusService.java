/*
 * Manages users' enrolment records for enrolment activities: counting them, listing them by page,
 * changing their audit status, adding and removing users in batches (for the whole activity or for
 * one domain's scope), and letting a user enrol or cancel for a business object. The activity is
 * read through enrollEnrollPlusService, the domain scope through enrollScopePlusService, and
 * records through enrollUserPlusDao, which the base class also uses for its inherited count,
 * getById and updateSelective. Writes that add places first pass a capacity check, which counts
 * records in PASS or ENROLLSUCCESS status against the activity's limitnum. After most writes an
 * "enrolluser" message is published, with an event name chosen from the resulting status. Domain
 * inserts also check the scope's own limit, then delegate to insertBatch and shift the scope's
 * enrolled count by the number of rows written.
 */
package com.lorlanor.prd.enroll.user.service.imple;

import com.alibaba.fastjson.JSONObject;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.common.rule.util.RuleUtil;
import com.lorlanor.prd.enroll.enroll.model.EnrollEnroll;
import com.lorlanor.prd.enroll.enroll.service.IEnrollEnrollPlusService;
import com.lorlanor.prd.enroll.enroll.vo.EnrollEnrollVO;
import com.lorlanor.prd.enroll.scope.model.EnrollScope;
import com.lorlanor.prd.enroll.scope.service.IEnrollScopePlusService;
import com.lorlanor.prd.enroll.user.bo.EnrollUserAuditBO;
import com.lorlanor.prd.enroll.user.bo.EnrollUserBO;
import com.lorlanor.prd.enroll.user.bo.EnrollUserQueryBO;
import com.lorlanor.prd.enroll.user.dao.IEnrollUserPlusDao;
import com.lorlanor.prd.enroll.user.model.EnrollUser;
import com.lorlanor.prd.enroll.user.service.IEnrollUserPlusService;
import com.lorlanor.prd.enroll.user.vo.EnrollUserQuery;
import com.lorlanor.prd.enroll.user.vo.EnrollUserVO;
import com.lorlanor.prd.enums.BcResponseStatusEnum;
import com.lorlanor.prd.enums.BusinessOrigin;
import com.lorlanor.prd.enums.EnrollEnum;
import com.lorlanor.prd.enums.EnrollScopeEnum;
import com.lorlanor.prd.inc.IncUser;
import com.lorlanor.prd.messageq.util.MessageQHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class EnrollUserPlusService extends PrdBaseService<EnrollUser, Long, EnrollUserQuery> implements IEnrollUserPlusService {

    /**
     * Used only by the domain methods, to find the ORG or DOMAIN scope row of an activity for a
     * given domain id.
     */
    @Autowired
    private IEnrollScopePlusService enrollScopePlusService;

    /**
     * Not autowired here; it is filled through setEnrollUserPlusDao, and every DAO call and
     * inherited base-service call in this class goes through it, so it must be set before any
     * method runs.
     */
    private IEnrollUserPlusDao enrollUserPlusDao;

    /**
     * Injected lazily through a proxy, so the activity service is resolved on first use rather
     * than when this bean is created.
     */
    @Autowired
    @Lazy
    IEnrollEnrollPlusService enrollEnrollPlusService;

    public void setEnrollUserPlusDao(IEnrollUserPlusDao dao){
    	this.enrollUserPlusDao = dao;
    }
    
    public IEnrollUserPlusDao getEnrollUserPlusDao() {
        return enrollUserPlusDao;
    }

    /**
     * Hands the base class this DAO, which is what backs the inherited count, getById and
     * updateSelective used below.
     */
    @Override
    public IEntityDao<EnrollUser, Long, EnrollUserQuery> getEntityDao() {
        return enrollUserPlusDao;
    }
    
    /**
     * Counts the places already taken: records of the activity whose status is PASS or
     * ENROLLSUCCESS. Pending, refused and cancelled records are not counted.
     */
    @Override
    public Long getPassAuditNum(@NotNull Long enrollId) {
    	EnrollUserQuery query = new EnrollUserQuery();
    	query.setEnrollId(enrollId);
    	query.setStatusList(Arrays.asList(EnrollEnum.USER_AUDIT_STATUS_PASS.getValue(),EnrollEnum.USER_AUDIT_STATUS_ENROLLSUCCESS.getValue()));
        return enrollUserPlusDao.count(query);
    }
    
    /**
     * Same count, but leaves out the listed users, so users being re-audited are not counted
     * twice. Example: limit 10, 9 taken including user A; re-passing A counts 8 + 1 = 9, which
     * fits.
     */
    @Override
    public Long getPassAuditNum(Long enrollId,List<Long> notInUserIdList) {
    	EnrollUserQuery query = new EnrollUserQuery();
    	query.setEnrollId(enrollId);
    	query.setStatusList(Arrays.asList(EnrollEnum.USER_AUDIT_STATUS_PASS.getValue(),EnrollEnum.USER_AUDIT_STATUS_ENROLLSUCCESS.getValue()));
    	query.setNotInUserIdList(notInUserIdList);
        return enrollUserPlusDao.count(query);
    }  

	@Override
	public Paging<EnrollUserVO> getVOList(@NotNull EnrollUserQueryBO queryBO) {
		// Page number and size go to the constructor; copyProperties then carries the remaining
		// filter fields from the BO.
		EnrollUserQuery query = new EnrollUserQuery(queryBO.getPageNumber(),	queryBO.getPageSize());
		ConvertUtil.copyProperties(queryBO, query);
		query.getPage().setSortColumns("eu.CREATEDATE DESC");
		//查询VO
		Paging<EnrollUserVO> euVOPaging =enrollUserPlusDao.findPaging(query,"getList", EnrollUserVO.class);
		List<EnrollUserVO> euVOList = euVOPaging.getList();
		// An empty page is returned as is, skipping the user lookup.
		if (ListUtil.isNullorEmpty(euVOList)) {
			return euVOPaging;
		}
		// 设置UserVO
		UserCoreUtil.setUserVO(euVOList, EnrollUserVO::getUserId, EnrollUserVO::setUserVO);
		return euVOPaging;
	}

	@Override
	public Paging<EnrollUserVO> getDomainEnrollList(EnrollUserQueryBO queryBO, Long domainId) {
		// Unlike getVOList, the filters are converted straight from the BO, and then the domain
		// and status filters are forced onto them.
		EnrollUserQuery query = ConvertUtil.convert(queryBO, EnrollUserQuery.class);

		// The BO may carry no IncUser; one is created so the orgId filter can be set.
		if (query.getIncUser() == null) {
			query.setIncUser(new IncUser());
		}
		query.getIncUser().setOrgId(domainId);

		// Any single status sent by the caller is dropped, so only the two counted statuses apply.
		query.setStatus(null);
		query.setStatusList(Arrays.asList(EnrollEnum.USER_AUDIT_STATUS_ENROLLSUCCESS.getValue(), EnrollEnum.USER_AUDIT_STATUS_PASS.getValue()));
		query.getPage().setSortColumns("eu.CREATEDATE DESC");

		// 查询VO
		Paging<EnrollUserVO> euVOPaging = enrollUserPlusDao.findPaging(query, "getList", EnrollUserVO.class);
		List<EnrollUserVO> euVOList = euVOPaging.getList();
		if (ListUtil.isNullorEmpty(euVOList)) {
			return euVOPaging;
		}

		// 设置UserVO
		UserCoreUtil.setUserVO(euVOList, EnrollUserVO::getUserId, EnrollUserVO::setUserVO);

		return euVOPaging;
	}
	
	@Override
	public Long getCount(@NotNull Long enrollId) {
		// A missing activity yields 0 without querying the records.
		EnrollEnroll enroll = enrollEnrollPlusService.getById(enrollId);
		if(enroll == null) {
			return 0L;
		}
		
		EnrollUserQuery query = new EnrollUserQuery();
    	query.setEnrollId(enrollId);
    	query.setStatusList(Arrays.asList(EnrollEnum.USER_AUDIT_STATUS_PASS.getValue(),EnrollEnum.USER_AUDIT_STATUS_ENROLLSUCCESS.getValue()));
        return count(query);
	}

	/**
	 * Counts for one domain. With audittype 1 only PASS records count; with any other value, null
	 * included, only ENROLLSUCCESS records count. The named statement "getList.count" is used
	 * instead of the default count.
	 */
	@Override
	public Long getCount(Long enrollId, Long domainId) {
		EnrollEnroll enroll = enrollEnrollPlusService.getById(enrollId);
		if (enroll == null) {
			return 0L;
		}

		EnrollUserQuery query = new EnrollUserQuery();
		query.setEnrollId(enrollId);
		IncUser incUser = new IncUser();
		incUser.setOrgId(domainId);
		query.setIncUser(incUser);
		if (enroll.getAudittype() != null && enroll.getAudittype() == 1) {
			// 一级审核,则取已审核通过的用户
			query.setStatus(EnrollEnum.USER_AUDIT_STATUS_PASS.getValue());
		} else {
			// 无审核,则取报名成功的用户
			query.setStatus(EnrollEnum.USER_AUDIT_STATUS_ENROLLSUCCESS.getValue());
		}
		return getEnrollUserPlusDao().count(query, "getList.count");
	}

	/**
	 * Counts the activity's NOTPASS records.
	 */
	@Override
    public Long getRefusedCount(Long enrollId) {
		EnrollUserQuery query = new EnrollUserQuery();
		query.setEnrollId(enrollId);
		query.setStatus(EnrollEnum.USER_AUDIT_STATUS_NOTPASS.getValue());
		return count(query);
	}

	/**
	 * Counts the activity's records with assigned set to 1.
	 */
	@Override
    public Long getAssignedCount(Long enrollId) {
		EnrollUserQuery query = new EnrollUserQuery();
		query.setEnrollId(enrollId);
		query.setAssigned(1);
		return count(query);
	}
	
	/**
	 * Returns 0 when the record does not exist. Any status other than NOTPASS first passes the
	 * capacity check, with this user left out of the taken count. Then the status, the auditor and
	 * the audit date are written, and the message is sent after the update.
	 */
	@Override
	public Integer updateStatus(@NotNull Long auditorId, @NotNull Long enrolluserId, @NotNull Integer status) {
		EnrollUser enrollUser = this.getById(enrolluserId);
		if(enrollUser == null) {
			return 0;
		}
		EnrollEnroll enroll = enrollEnrollPlusService.getById(enrollUser.getEnrollId());
		// 校验审核的数量是否超出了人数上限
		if(status.intValue() != EnrollEnum.USER_AUDIT_STATUS_NOTPASS.getValue()) {
			validatedMaxNum(enroll,Arrays.asList(enrollUser.getUserId()));
		}

		enrollUser.setStatus(status);
		enrollUser.setAuditorId(auditorId);
		enrollUser.setAuditdate(new Date());
		
		// updateSelective writes only the fields set on the loaded record, and its row count is
		// returned.
		int updateNum = enrollUserPlusDao.updateSelective(enrollUser);
		
		auditMQSend(enroll,Arrays.asList(enrollUser.getUserId()),status);
		return updateNum;
	}
	/**
	 * One capacity check covers the whole batch, using the BO's userIds, while the rows are
	 * updated one by one through enrolluserIds. All rows share one audit date, and the result is
	 * the sum of the rows updated.
	 */
	@Override
	public Integer updateBatchStatus(@NotNull Long auditorId, @NotNull EnrollUserAuditBO euaBO) {
		EnrollEnroll enroll = enrollEnrollPlusService.getById(euaBO.getEnrollId());
		
		if(euaBO.getStatus() != EnrollEnum.USER_AUDIT_STATUS_NOTPASS.getValue()) {
			validatedMaxNum(enroll,euaBO.getUserIds());
		}
		
		int updateNum = 0;
		Date nowdate = new Date();
		for (Long enrolluserId : euaBO.getEnrolluserIds()) {
			// A record holding only its id and the audit fields, so the selective update leaves
			// the other columns untouched.
			EnrollUser enrollUser = new EnrollUser(enrolluserId);
			enrollUser.setStatus(euaBO.getStatus());
			enrollUser.setAuditorId(auditorId);
			enrollUser.setAuditdate(nowdate);
			updateNum += updateSelective(enrollUser);
		}
		
		// One message covers all the BO's userIds.
		auditMQSend(enroll,euaBO.getUserIds(),euaBO.getStatus());
		
		return updateNum;
	}
	
    @Override
	public Integer insertBatch(@NotNull Long creatorId, @NotNull EnrollUserBO enrollUserBO) {
		EnrollEnroll enroll = enrollEnrollPlusService.getById(enrollUserBO.getEnrollId());
		//1.过滤已报名的用户
		List<Long> existUserIdList = getUserIdsByEnrollId(enrollUserBO.getEnrollId());
		List<Long> notExistUserIdList = enrollUserBO.getUserIds()
				.stream()
				.filter(userId -> userId != null && !existUserIdList.contains(userId))
				.collect(Collectors.toList());
		enrollUserBO.setUserIds(notExistUserIdList);
		
		//2.校验报名的数量是否超出了人数上限
		validatedMaxNum(enroll,enrollUserBO.getUserIds().size());

		List<EnrollUser> enrollUserList = new ArrayList<>();
		Date nowdate = new Date();
		for (Long userId : enrollUserBO.getUserIds()) {
			// 候选人验证
			if (enroll.getUserule() != null && enroll.getUserule() == 1) {
				if (!RuleUtil.isValidByUserId(enroll.getEnrollId(), BusinessOrigin.ENROLL.getIndex(), userId)) {
					ExceptionUtil.handle(BcResponseStatusEnum.ENROLL_USER_RULE_NOT_SATISFY);
				}
			}
			EnrollUser enrollUser = new EnrollUser();
			// The id comes from the "ENROLL_USER" sequence rather than from the insert.
			enrollUser.setEnrolluserId(IdUtil.getSequence("ENROLL_USER"));
			enrollUser.setEnrollId(enrollUserBO.getEnrollId());
			enrollUser.setUserId(userId);
			enrollUser.setCreatorId(creatorId);
			enrollUser.setCreatedate(nowdate);

			// Audittype 0 means no audit, so the user is enrolled at once. Any other value, null
			// included, records an immediate pass, with the creator as auditor.
			if (enroll.getAudittype() != null && enroll.getAudittype() == 0) {
				// 无审核-直接报名成功
				enrollUser.setStatus(EnrollEnum.USER_AUDIT_STATUS_ENROLLSUCCESS.getValue());
			} else {
				// 一级审核
				enrollUser.setStatus(EnrollEnum.USER_AUDIT_STATUS_PASS.getValue());
				enrollUser.setAuditorId(creatorId);
				enrollUser.setAuditdate(nowdate);
			}
			enrollUserList.add(enrollUser);
		}

		int insertNum = enrollUserPlusDao.insertBatch(enrollUserList);

		// Both resulting statuses map to the "auditpass" event, so the PASS status here sends the
		// same event whichever branch was taken.
		auditMQSend(enroll, enrollUserBO.getUserIds(), EnrollEnum.USER_AUDIT_STATUS_PASS.getValue());

		return insertNum;
	}

	@Override
	public Integer insertBatchDomain(Long creatorId, EnrollUserBO enrollUserBO, Long domainId) {
		EnrollEnroll enrollEnroll = enrollEnrollPlusService.getById(enrollUserBO.getEnrollId());
		if (enrollEnroll == null) {
			ExceptionUtil.handle(BcResponseStatusEnum.ENROLL_NOT_EXISTS);
		}
		Date now = new Date();
		if ((enrollEnroll.getBegintime() != null && enrollEnroll.getBegintime().compareTo(now) > 0) || (enrollEnroll.getEndtime() != null && enrollEnroll.getEndtime().compareTo(now) < 0)) {
			ExceptionUtil.handle(BcResponseStatusEnum.ENROLL_NOT_IN_VALID_TIME);
		}
		// The ORG scope for this domain is preferred, and the DOMAIN scope is the fallback. With
		// neither, nothing is inserted and 0 is returned.
		EnrollScope enrollScopeOri = enrollScopePlusService.getByEnrollIdAndEntityIdAndEntityTypes(enrollUserBO.getEnrollId(), domainId, Arrays.asList(EnrollScopeEnum.ORG.getValue()));
		if (enrollScopeOri == null) {
			enrollScopeOri = enrollScopePlusService.getByEnrollIdAndEntityIdAndEntityTypes(enrollUserBO.getEnrollId(), domainId, Arrays.asList(EnrollScopeEnum.DOMAIN.getValue()));
		}
		if (enrollScopeOri == null) {
			return 0;
		}
		//1.过滤已报名的用户
		List<Long> existUserIdList = getUserIdsByEnrollId(enrollUserBO.getEnrollId());
		List<Long> notExistUserIdList = enrollUserBO.getUserIds().stream().filter(userId -> userId != null && !existUserIdList.contains(userId)).collect(Collectors.toList());
		enrollUserBO.setUserIds(notExistUserIdList);
		//2.校验报名的数量是否超出了人数上限
		int limitnum = enrollScopeOri.getLimitnum() == null ? 0 : enrollScopeOri.getLimitnum();
		int enrollednum = enrollScopeOri.getEnrollednum() == null ? 0 : enrollScopeOri.getEnrollednum();
		if (enrollednum + enrollUserBO.getUserIds().size() > limitnum) {
			ExceptionUtil.handle(BcResponseStatusEnum.ENROLLUSER_LIMITNUM_MAXERROR);
		}

		// insertBatch filters again and also runs the activity-wide limit and rule checks.
		int insertNum = insertBatch(creatorId, enrollUserBO);

		// The scope's enrolled count grows by the rows actually inserted.
		enrollScopePlusService.updateEnrollednumAndFinished(enrollScopeOri, insertNum);

		return insertNum;
	}

	@Override
	public Integer deleteBatchDomain(EnrollUserBO enrollUserBO, Long domainId) {
		EnrollEnroll enrollEnroll = enrollEnrollPlusService.findById(enrollUserBO.getEnrollId());
		EnrollScope enrollScope = enrollScopePlusService.getByEnrollIdAndEntityIdAndEntityTypes(enrollUserBO.getEnrollId(), domainId, Arrays.asList(EnrollScopeEnum.ORG.getValue()));
		if (enrollScope == null) {
			enrollScope = enrollScopePlusService.getByEnrollIdAndEntityIdAndEntityTypes(enrollUserBO.getEnrollId(), domainId, Arrays.asList(EnrollScopeEnum.DOMAIN.getValue()));
		}
		if (enrollEnroll == null || enrollScope == null) {
			return 0;
		}
		int deleteNum = getEnrollUserPlusDao().batchDeleteByEnrollIdAndUserIds(enrollUserBO.getEnrollId(), enrollUserBO.getUserIds());

		// A negative delta lowers the scope's enrolled count by the rows removed.
		enrollScopePlusService.updateEnrollednumAndFinished(enrollScope, -deleteNum);

		// The NOTPASS status maps to "auditnotpass", sent for every requested user id.
		auditMQSend(enrollEnroll, enrollUserBO.getUserIds(), EnrollEnum.USER_AUDIT_STATUS_NOTPASS.getValue());

		return deleteNum;
	}

	@Override
	public Integer insert(@NotNull Long userId, @NotNull Long businessId, @NotNull Integer businessType) {
		EnrollEnrollVO enrollVO = enrollEnrollPlusService.findInfo(businessId, businessType);
		// 候选人验证
		if (enrollVO.getUserule() != null && enrollVO.getUserule() == 1) {
			if (!RuleUtil.isValidByUserId(enrollVO.getEnrollId(), BusinessOrigin.ENROLL.getIndex(), userId)) {
				ExceptionUtil.handle(BcResponseStatusEnum.ENROLL_USER_RULE_NOT_SATISFY);
			}
		}
		// 校验时间
		validateEnrollDate(ConvertUtil.convert(enrollVO, EnrollEnroll.class));
		// 设置状态
		Integer enrollSuccessStatus = null;
		if (enrollVO.getAudittype() != null && enrollVO.getAudittype() == 0) {
			// 无审核-直接报名成功
			enrollSuccessStatus = EnrollEnum.USER_AUDIT_STATUS_ENROLLSUCCESS.getValue();
		} else {
			// 一级审核-待审核
			enrollSuccessStatus = EnrollEnum.USER_AUDIT_STATUS_ENROLL.getValue();
		}
		// 校验报名的数量是否超出了人数上限
		validatedMaxNum(ConvertUtil.convert(enrollVO, EnrollEnroll.class), 1);

        EnrollUserQuery enrollUserQuery = new EnrollUserQuery();
		enrollUserQuery.setEnrollId(enrollVO.getEnrollId());
		enrollUserQuery.setUserId(userId);
		// At most one record is expected per activity and user. A cancelled record is reused
		// instead of inserting a second one; any other existing record is refused as a repeat.
		EnrollUser existEnrollUser = getEnrollUserPlusDao().findOne(enrollUserQuery);
		if (existEnrollUser != null) {
			if (existEnrollUser.getStatus() == EnrollEnum.USER_AUDIT_STATUS_CANCEL.getValue()) {
				// 此为取消报名后，再次报名。（修改状态后结束）
				getEnrollUserPlusDao().updateAuditInfoByEnrollIdAndUserId(enrollVO.getEnrollId(), userId, enrollSuccessStatus, null, null, null);
				auditMQSend(enrollVO.getEnrollId(), enrollVO.getRelativeId(), enrollVO.getType(), Arrays.asList(userId), enrollSuccessStatus);
				return enrollSuccessStatus;
			} else {
				ExceptionUtil.handle(BcResponseStatusEnum.ENROLL_REPEATED);
			}
		}

		EnrollUser enrollUser = new EnrollUser();
		enrollUser.setEnrolluserId(IdUtil.getSequence("ENROLL_USER"));
		enrollUser.setEnrollId(enrollVO.getEnrollId());
		enrollUser.setUserId(userId);
		// The enrolling user is recorded as the record's creator.
		enrollUser.setCreatorId(userId);
		enrollUser.setCreatedate(new Date());
		enrollUser.setStatus(enrollSuccessStatus);

		getEnrollUserPlusDao().insertSelective(enrollUser);

		auditMQSend(enrollVO.getEnrollId(), enrollVO.getRelativeId(), enrollVO.getType(), Arrays.asList(userId), enrollSuccessStatus);

		return enrollUser.getStatus();
	}

	/**
	 * 取消报名的判断及执行
	 * 
	 * @param userId 参与者id
	 * @param businessId 业务id
	 * @param businessType 业务类型
	 * @return 取消的记录数
	 */
	@Override
	public Integer delete(Long userId, Long businessId, Integer businessType) {
		// 根据业务id和业务类型查询报名信息
		EnrollEnrollVO enrollVO = enrollEnrollPlusService.findInfo(businessId, businessType);
		if (enrollVO == null || enrollVO.getEnrollId() == null) {
			return 0;
		}

		// 先查询对应的enrollUser-是否存在
		EnrollUser enrollUser = getByEnrollIdAndUserId(enrollVO.getEnrollId(), userId);
		if (enrollUser == null) {
			return 0;
		}

		// 将status设置为已取消
		int cancelNum = getEnrollUserPlusDao().updateAuditInfoByEnrollIdAndUserId(enrollVO.getEnrollId(), userId, EnrollEnum.USER_AUDIT_STATUS_CANCEL.getValue(), null, null, null);

		// 发送mq--userCancel
		JSONObject jObj = new JSONObject();
		jObj.put("userIds", Arrays.asList(userId));
		jObj.put("status", enrollUser.getStatus());
		jObj.put("businessId", businessId);
		jObj.put("businessType", businessType);
		// Sent directly with the "usercancel" event, because auditMQSend sends nothing for the
		// CANCEL status.
		MessageQHelper.send("enrolluser", enrollVO.getEnrollId(), "usercancel", jObj);
		return cancelNum;
	}

	/**
	 * 根据业务ID、业务类型和用户ID查询报名用户
	 * 
	 * @param businessId 业务id
	 * @param businesstype 业务类型
	 * @param userId 参与者ID
	 * @return 报名用户VO，不存在报名信息时返回空对象
	 */
	@Override
	public EnrollUserVO getVOByEnrollIdAndUserId(Long businessId, Integer businesstype, Long userId) {
		// 先通过业务id，业务类型查询报名的id
		EnrollEnrollVO enrollEnrollVO = enrollEnrollPlusService.findInfo(businessId, businesstype);
		// Although the method name says enroll id, the first argument is a business id, resolved
		// through findInfo.
		if (enrollEnrollVO == null || enrollEnrollVO.getEnrollId() == null) {
			// 报名id为NULL，则是不存在报名信息
			return new EnrollUserVO();
		}
		// 根据报名ID和用户ID查询
		EnrollUserQuery enrollUserQuery = new EnrollUserQuery();
		enrollUserQuery.setEnrollId(enrollEnrollVO.getEnrollId());
		enrollUserQuery.setUserId(userId);
		// The record is looked up by activity and user, and the result is converted to a VO.
		EnrollUser enrollUser = getEnrollUserPlusDao().findOne(enrollUserQuery);
		return ConvertUtil.convert(enrollUser, EnrollUserVO.class);
	}

	@Override
	public EnrollUser getByEnrollIdAndUserId(Long enrollId, Long userId) {
		// 根据报名ID和用户ID查询
        EnrollUserQuery enrollUserQuery = new EnrollUserQuery();
		enrollUserQuery.setEnrollId(enrollId);
		enrollUserQuery.setUserId(userId);
		return getEnrollUserPlusDao().findOne(enrollUserQuery);
	}

	@Override
	public List<Long> getUserIdsByEnrollId(Long enrollId) {
		//根据活动id查报名用户id列表
		return getEnrollUserPlusDao().getUserIdsByEnrollId(enrollId);
	}
	
	@Override
	public List<EnrollUser> getListByUserId(Long userId) {
		// 根据用户id查询报名用户列表
		EnrollUserQuery enrollUserQuery = new EnrollUserQuery();
		enrollUserQuery.setUserId(userId);
		enrollUserQuery.getPage().setSortColumns("eu.CREATEDATE desc");
		List<EnrollUser> enrollUserList = getEnrollUserPlusDao().findAll(enrollUserQuery);
		if(ListUtil.isNullorEmpty(enrollUserList)) {
			return new ArrayList<>();
		}
		return enrollUserList;
	}

	/**
	 * 审核mq发送（审核通过，审核不通过，报名）
	 * 
	 * @param enroll 报名活动
	 * @param userIds 用户id列表
	 * @param auditStatus 审核状态
	 */
	private void auditMQSend(EnrollEnroll enroll, List<Long> userIds, int auditStatus) {
		// Reports ENROLL_NOT_EXISTS for a missing activity before its fields are read.
		if (enroll == null) {
			ExceptionUtil.handle(BcResponseStatusEnum.ENROLL_NOT_EXISTS);
		}
		auditMQSend(enroll.getEnrollId(), enroll.getRelativeId(), enroll.getType(), userIds, auditStatus);
	}

	/**
	 * 审核mq发送（审核通过，审核不通过，报名）
	 * 
	 * @param enrollId 报名id
	 * @param businessId 业务id
	 * @param businesstype 业务类型
	 * @param userIds 用户id列表
	 * @param auditStatus 审核状态
	 */
	private void auditMQSend(Long enrollId, Long businessId, Integer businesstype, List<Long> userIds, int auditStatus) {
		// The payload holds the user ids and the business reference, and the message is keyed by
		// the enroll id. PASS and ENROLLSUCCESS send "auditpass", NOTPASS sends "auditnotpass",
		// ENROLL sends "enroll", and any other status, CANCEL among them, sends nothing.
		JSONObject jObj = new JSONObject();
		jObj.put("userIds", userIds);
		jObj.put("businessId", businessId);
		jObj.put("businessType", businesstype);

		if (auditStatus == EnrollEnum.USER_AUDIT_STATUS_PASS.getValue() || auditStatus == EnrollEnum.USER_AUDIT_STATUS_ENROLLSUCCESS.getValue()) {
			MessageQHelper.send("enrolluser", enrollId, "auditpass", jObj);
		} else if (auditStatus == EnrollEnum.USER_AUDIT_STATUS_NOTPASS.getValue()) {
			MessageQHelper.send("enrolluser", enrollId, "auditnotpass", jObj);
		}else if (auditStatus == EnrollEnum.USER_AUDIT_STATUS_ENROLL.getValue()) {
			MessageQHelper.send("enrolluser", enrollId, "enroll", jObj);
		}
	}

	/**
	 * 审核用户后，校验是否执行了超出报名上限
	 * 
	 * @param enroll 报名活动
	 * @param addUserNum 新增的用户数
	 */
	private void validatedMaxNum(EnrollEnroll enroll, int addUserNum) {
		// Checks adding a number of new users against the activity limit. A limit that is null or
		// not positive means unlimited. Example: limit 10, 8 taken, 3 added makes 11 > 10, which
		// fails; 2 added makes 10, which passes.
		if (enroll == null || enroll.getEnrollId() == null) {
			ExceptionUtil.handle(BcResponseStatusEnum.ENROLL_NOT_EXISTS);
		}

		int passAuditNum = getPassAuditNum(enroll.getEnrollId()).intValue();
		int limitnum = enroll.getLimitnum() != null ? enroll.getLimitnum() : 0;
		// 判断是否超出报名人数上限
		if (limitnum > 0 && ((passAuditNum + addUserNum) > limitnum)) {
			ExceptionUtil.handle(BcResponseStatusEnum.ENROLLUSER_LIMITNUM_MAXERROR);
		}
	}

	private void validatedMaxNum(EnrollEnroll enroll, List<Long> userIdList) {
		if (enroll == null || enroll.getEnrollId() == null) {
			ExceptionUtil.handle(BcResponseStatusEnum.ENROLL_NOT_EXISTS);
		}

		// The listed users are left out of the count and then added back as new places. Example:
		// limit 5, taken 5 including one listed user, one user listed: 4 + 1 = 5, which passes.
		int passAuditNum = getPassAuditNum(enroll.getEnrollId(), userIdList).intValue();
		int limitnum = enroll.getLimitnum() != null ? enroll.getLimitnum() : 0;
		// 判断是否超出报名人数上限
		if (limitnum > 0 && ((passAuditNum + userIdList.size()) > limitnum)) {
			ExceptionUtil.handle(BcResponseStatusEnum.ENROLLUSER_LIMITNUM_MAXERROR);
		}
	}

	/**
	 * The window includes both bounds: the check fails only when now is strictly before begintime
	 * or strictly after endtime. A null bound is not checked.
	 */
	private void validateEnrollDate(EnrollEnroll enroll) {
		Date now = new Date();
		if ((enroll.getBegintime() != null && now.compareTo(enroll.getBegintime()) < 0) || (enroll.getEndtime() != null && now.compareTo(enroll.getEndtime()) > 0)) {
			ExceptionUtil.handle(BcResponseStatusEnum.ENROLL_NOT_IN_VALID_TIME);
		}
	}

}
