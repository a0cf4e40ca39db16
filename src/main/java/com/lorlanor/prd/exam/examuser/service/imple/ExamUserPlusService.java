/*
 * Implements participant operations over a setter-injected DAO. Paged view queries copy the
 * request into a query and add the configured project value; their results then get user and
 * organisation details. Single and batch adds and removals publish an "exam" topic message for
 * each user after a write reports rows. Message failures are logged and swallowed, so the write
 * still stands. Self-enrollment goes through the enrollment service first and creates the
 * participant row only after it succeeds.
 */
package com.lorlanor.prd.exam.examuser.service.imple;

import com.alibaba.fastjson.JSONObject;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examuser.bo.ExamUserQueryBO;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.config.PrdExamConfig;
import com.lorlanor.prd.enroll.user.service.IEnrollUserPlusService;
import com.lorlanor.prd.enums.BusinessOrigin;
import com.lorlanor.prd.enums.EnrollEnum;
import com.lorlanor.prd.exam.enums.ExamUserTypeEnum;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examuser.dao.IExamUserPlusDao;
import com.lorlanor.prd.exam.examuser.model.ExamUser;
import com.lorlanor.prd.exam.examuser.service.IExamUserPlusService;
import com.lorlanor.prd.exam.examuser.vo.ExamUserQuery;
import com.lorlanor.prd.exam.examuser.vo.ExamUserSummaryVO;
import com.lorlanor.prd.exam.examuser.vo.ExamUserVO;
import com.lorlanor.prd.exam.util.ExamOrgUtil;
import com.lorlanor.prd.messageq.util.MessageQHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ExamUserPlusService extends PrdBaseService<ExamUser, Map<String, Object>, ExamUserQuery> implements IExamUserPlusService {
    private static final Logger log = LoggerFactory.getLogger(ExamUserPlusService.class);
    
    @Autowired
	private IEnrollUserPlusService enrollUserPlusService;
    
    @Autowired
    private PrdExamConfig prdExamConfig;
    
    /**
     * Every DAO call and getEntityDao depend on this being set through the setter.
     */
    private IExamUserPlusDao examUserPlusDao;
	
	public void setExamUserPlusDao(IExamUserPlusDao value) {
		this.examUserPlusDao = value;
	}

	/**
	 * 获取examUserPlusDao
	 * @return IExamUserPlusDao
	 */
	public IExamUserPlusDao getExamUserPlusDao() {
		return examUserPlusDao;
	}
    
	@Override
	public IEntityDao<ExamUser, Map<String, Object>, ExamUserQuery> getEntityDao() {
		return examUserPlusDao;
	}
	
	@Override
	public ExamUserSummaryVO getSummary(Long examId) {
		// A null id yields null rather than an empty summary.
		if (examId == null) {
    		return null;
    	}
		ExamUserSummaryVO summary = new ExamUserSummaryVO();
    	
    	ExamUserQuery query = new ExamUserQuery();
		query.setArrangeId(examId);
		
		// The total comes from the base count filtered only by arrangeId and is cast to int. The
		// other three figures come from dedicated DAO queries.
		summary.setTotalNum((int)this.count(query));
		summary.setCompleteNum(examUserPlusDao.getCompleteNum(examId));
		summary.setAttendNum(examUserPlusDao.getAttendNum(examId));
		summary.setIngNum(examUserPlusDao.getIngNum(examId));
		
    	return summary;
	}

	@Override
	public Paging<ExamUserVO> findVOPaging(ExamUserQueryBO bo) {
		// Count and page are two separate queries built from the same bo. The Paging takes bo's
		// page number and size.
		long totalCount = this.findVOCount(bo);
		List<ExamUserVO> vos = this.findVOList(bo);
		
		Paging<ExamUserVO> paging = new Paging<ExamUserVO>(bo.getPageNumber(), bo.getPageSize());
		paging.setTotalCount(totalCount);
		paging.setList(vos);
		
		return paging;
	}

	@Override
	public long findVOCount(ExamUserQueryBO bo) {
		// Page number and size go into the constructor, then matching bo fields are copied over.
		// prj is set last, so the configured value wins over any copied one.
		ExamUserQuery query = new ExamUserQuery(bo.getPageNumber(), bo.getPageSize());
		ConvertUtil.copyProperties(bo, query);
		query.setPrj(prdExamConfig.getPrj());
		return examUserPlusDao.findVOCount(query);
	}

	@Override
	public List<ExamUserVO> findVOList(ExamUserQueryBO bo) {
		ExamUserQuery query = new ExamUserQuery(bo.getPageNumber(), bo.getPageSize());
		ConvertUtil.copyProperties(bo, query);
		query.setPrj(prdExamConfig.getPrj());
		
		// 设置默认排序
		query.getPage().setSortColumns("eu.createdate desc");
		// No count query runs here; findVOPaging supplies the real total from findVOCount.
		query.getPage().setTotalCount(Integer.MAX_VALUE);
		
		List<ExamUserVO> vos = examUserPlusDao.findVOList(query);
		
		// 设置用户信息
        UserCoreUtil.setUserProperties(vos, ExamUserVO::getUserId, 
                (vo, u) -> vo.setUsercode(u.getUsercode()), (vo, u) -> vo.setRealname(u.getName()));
        
        // 设置机构信息
        UserCoreUtil.setUserDeptId(vos, ExamUserVO::getUserId, ExamUserVO::setOrgId);
        // Uses the orgId filled by setUserDeptId just above, so that call must run first.
        ExamOrgUtil.setOrgFullname(vos, ExamUserVO::getOrgId, ExamUserVO::setOrgFullname);
        ExamOrgUtil.setOrgFullnameByTrimPrefix(vos, ExamUserVO::getOrgId, 
                ExamUserVO::setOrgFullnameByTrimPrefix);
        
		return vos;
	}
	
	@Override
	public void deleteByArrangeId(Long arrangeId) {
		examUserPlusDao.deleteByArrangeId(arrangeId);
	}

	@Override
	public int deleteNormalArrangeUser(Long arrangeId, Long userId) {
		// A message goes out only if a row was deleted, so removing an absent participant sends
		// nothing.
		int affectNum = examUserPlusDao.deleteNormalArrangeUser(arrangeId, userId);
		if (affectNum > 0) {
			innerSendMq(arrangeId, userId, "deleteexamuser");
		}
		return affectNum;
	}

	@Override
	public int insertExamUser(Long arrangeId, Long userId, ExamUserTypeEnum examUserType) {
		ExamUser eu = new ExamUser(arrangeId, userId);
		// examUserType must not be null, because getValue is called on it directly.
		eu.setUsertype(examUserType.getValue());
		// The creation date set here is the column findVOList sorts on.
		eu.setCreatedate(new Date());
		int affectNum = examUserPlusDao.insert(eu);
		if (affectNum > 0) {
			innerSendMq(arrangeId, userId, "insertexamuser");
		}
		return affectNum;
	}

	@Override
	public int insertBatchExamUser(List<ExamUser> examUsers) {
		if (ListUtil.isNullorEmpty(examUsers)) {
			return 0;
		}
		int affectNum = examUserPlusDao.insertBatch(examUsers);
		// Once the batch reports any inserted row, a message is sent for every entry in the list,
		// whatever the count.
		if (affectNum > 0) {
			for (int i = 0; i < examUsers.size(); i ++) {
				Long arrangeId = examUsers.get(i).getArrangeId();
				Long userId = examUsers.get(i).getUserId();
				innerSendMq(arrangeId, userId, "insertexamuser");
			}
		}
		return affectNum;
	}

	@Override
	public boolean isExisted(Long arrangeId, Long userId) {
		if (arrangeId == null || userId == null) {
			return false;
		}
		// These key names form the composite key that getById expects.
		Map<String, Object> map = new HashMap<>();
		map.put("arrangeId", arrangeId);
		map.put("userId", userId);
		
		return this.getById(map) != null;
	}
	
	@Override
	public List<ExamArrangeNumVO> groupArrangeUserNums(List<Long> arrangeIds){
		// An empty or null list yields null, not an empty list.
		if (CollectionUtils.isEmpty(arrangeIds)) {
			return null;
		}
		return examUserPlusDao.groupArrangeUserNums(arrangeIds);
	}
	
	@Override
	public List<ExamUser> getListByArrangeId(Long arrangeId, int pageNumber, int pageSize) {
		if (arrangeId == null) {
			return null;
		}
		ExamUserQuery examUserQuery = new ExamUserQuery(pageNumber, pageSize);
		examUserQuery.setArrangeId(arrangeId);
		List<ExamUser> examUserList = examUserPlusDao.findList(examUserQuery);
		// An empty result is turned into null to match the null-id case.
		if (examUserList == null || examUserList.isEmpty()) {
			return null;
		}
		return examUserList;
	}
	
	@Override
	public List<Long> getAttendedDistinctUserListByArrangeIds(List<Long> arrangeIds, 
			int pageNumber, int pageSize) {
		if (ListUtil.isNullorEmpty(arrangeIds)) {
			return null;
		}
		ExamUserQuery examUserQuery = new ExamUserQuery(pageNumber, pageSize);
		examUserQuery.setArrangeIds(arrangeIds);
		// Ordered by userId so that successive pages walk the distinct ids in one order.
		examUserQuery.getPage().setSortColumns("userId");
		List<Long> examUserList = examUserPlusDao.findList(
				examUserQuery, "getAttendedDistinctUserListByArrangeIds", Long.class);
		if (examUserList == null || examUserList.isEmpty()) {
			return null;
		}
		return examUserList;
	}
	
	@Override
	public long getAttendedDistinctUserCountByArrangeIds(List<Long> arrangeIds) {
		if (ListUtil.isNullorEmpty(arrangeIds)) {
			return 0;
		}
		ExamUserQuery examUserQuery = new ExamUserQuery();
		examUserQuery.setArrangeIds(arrangeIds);
		// The result is unboxed into the long return value, so the statement must return a number.
		return (Long)examUserPlusDao.selectOne(
				examUserQuery, "getAttendedDistinctUserCountByArrangeIds");
	}

	@Override
	public int insertByOrgAudience(Long arrangeId, Long orgId) {
		return examUserPlusDao.insertByOrgAudience(arrangeId, orgId);
	}

	@Override
	public int insertByDomainAudience(Long arrangeId, Long domainId) {
		return examUserPlusDao.insertByDomainAudience(arrangeId, domainId);
	}
	
	@Override
	public int insertByEnrollAudience(Long arrangeId, Long enrollId) {
		return examUserPlusDao.insertByEnrollAudience(arrangeId, enrollId);
	}
	
	@Override
	public int deleteByAudience(Long exerciseId, int audienceType, Long audienceId) {
		return examUserPlusDao.deleteByAudience(exerciseId, audienceType, audienceId);
	}
	
	@Override
    public Integer txEnroll(Long arrangeId, Long userId) {
		// The enrollment is tagged with the exam business origin; the returned status decides what
		// happens next.
		Integer status = enrollUserPlusService.insert(userId, 
				arrangeId, BusinessOrigin.EXAM.getIndex());
		// If the user is already a participant, no second row is inserted, but the success status
		// is still returned.
		if (status!= null && status == EnrollEnum.USER_AUDIT_STATUS_ENROLLSUCCESS.getValue() 
				&& !this.isExisted(arrangeId, userId)) {
			insertExamUser(arrangeId, userId, ExamUserTypeEnum.TYPE_ENROLL_PERSONAL);
			
			log.info("考生直接报名成功[examId:{}, userId:{}]", arrangeId, userId);
		}
		return status;
    }

	@Override
	public List<ExamUser> getCanEnterButNotEnterOrNotPassList(ExamUserQuery examUserQuery) {
		if (examUserQuery == null || examUserQuery.getArrangeId() == null) {
			return null;
		}
		// The arrange service is fetched from the Spring context at call time instead of being
		// injected.
		IExamArrangePlusService examArrangePlusService = 
				SpringUtil.getBean(IExamArrangePlusService.class);
		ExamArrange exam = examArrangePlusService.getById(examUserQuery.getArrangeId());
		if (exam == null) {
			return null;
		}
		// Pass mark and allowed attempts are written into the caller's own query object before the
		// DAO query.
		examUserQuery.setPassmark(exam.getPassmark());
		examUserQuery.setAllowExamCount(
				getAllowExamCount(exam.getAttendtimes()));
		return examUserPlusDao.getCanEnterButNotEnterOrNotPassList(examUserQuery);
	}

	private int getAllowExamCount(Integer allowExamCount) {
		// A null or non-positive attempt limit means effectively unlimited: null or 0 gives 99999,
		// and 3 gives 3.
		return allowExamCount != null && allowExamCount > 0 ? allowExamCount: 99999;
	}

	private void innerSendMq(Long arrangeId, Long userId, String action) {
		// Missing ids skip messaging quietly.
		if (arrangeId == null || userId == null) {
			return;
		}
		JSONObject msgData = new JSONObject();
		msgData.put("examId", arrangeId);
		msgData.put("userId", userId);
		try {
			log.info("topic:exam, action:"+action + ", data:" + msgData.toString());		
			// Published on the "exam" topic, keyed by the arrange id, with the action naming the
			// change.
			MessageQHelper.send("exam", arrangeId, action, msgData);
		} catch (Exception e) {
			log.error(
					"exam user send messageQ error[examId:" + arrangeId + "][userId:" + userId + "]", e);
		}
	}
}
