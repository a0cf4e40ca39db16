/*
 * DAO for exam user records. Each method either packs its arguments into a parameter map or passes
 * the query object, then runs the statement of the same name in this DAO's namespace through the
 * session template. Count methods cast the single selected value to Integer or Long. Each audience
 * insert stamps the audience type from ExamUserTypeEnum and the current time onto the rows it
 * creates.
 */
package com.lorlanor.prd.exam.examuser.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.enums.ExamUserTypeEnum;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examuser.dao.IExamUserPlusDao;
import com.lorlanor.prd.exam.examuser.model.ExamUser;
import com.lorlanor.prd.exam.examuser.vo.ExamUserQuery;
import com.lorlanor.prd.exam.examuser.vo.ExamUserVO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 人员通过情况 基本DAO
 * Exam_User
 * 
 */
@Repository
public class ExamUserPlusDao extends PrdBaseDao<ExamUser, Map<String,Object>, ExamUserQuery> implements IExamUserPlusDao {

	/**
	 * 项目的一些定制的增强型方法
	 * */

	@Override
	public int getCompleteNum(Long arrangeId) {
		Map<String, Long> map = new HashMap<String, Long>();
		map.put("arrangeId", arrangeId);
		// The cast unboxes one selected value, so the statement must return an Integer; a null
		// result throws NullPointerException when unboxed to int, and the same holds for the two
		// counts below.
		return (Integer) this.getSqlSessionTemplate().selectOne(getNamespace() + ".getCompleteNum", map);
	}

	@Override
	public int getAttendNum(Long arrangeId) {
		Map<String, Long> map = new HashMap<String, Long>();
		map.put("arrangeId", arrangeId);
		return (Integer) this.getSqlSessionTemplate().selectOne(getNamespace() + ".getAttendNum", map);
	}

	@Override
	public int getIngNum(Long arrangeId) {
		Map<String, Long> map = new HashMap<String, Long>();
		map.put("arrangeId", arrangeId);
		return (Integer) this.getSqlSessionTemplate().selectOne(getNamespace() + ".getIngNum", map);
	}

	@Override
	public void deleteByArrangeId(Long arrangeId) {
		// The statement is run as an update rather than a delete, and the affected-row count is
		// discarded.
		this.getSqlSessionTemplate().update(getNamespace() + ".deleteByArrangeId", arrangeId);
	}

	@Override
	public int deleteNormalArrangeUser(Long arrangeId, Long userId) {
		Map<String, Long> map = new HashMap<String, Long>();
		map.put("arrangeId", arrangeId);
		map.put("userId", userId);
		// Returns the affected-row count, so 0 means no row matched that arrange and user pair.
		return this.getSqlSessionTemplate().update(getNamespace() + ".deleteNormalArrangeUser", map);
	}

	@Override
	public long findVOCount(ExamUserQuery examUserQuery) {
		// The cast to Long requires the count statement to return a Long; null would fail on
		// unboxing.
		return (Long) this.getSqlSessionTemplate().selectOne(getNamespace() + ".findVOCount", examUserQuery);
	}

	@Override
	public List<ExamUserVO> findVOList(ExamUserQuery examUserQuery) {
		// Offset starts at 1, not 0: page 3 with size 20 gives (3-1)*20+1 = 41, and page 1 gives
		// 1.
		int offset = (examUserQuery.getPage().getPageNumber() - 1) * examUserQuery.getPage().getPageSize()+1;
		int limit = examUserQuery.getPage().getPageSize();
		return this.getSqlSessionTemplate().selectList(getNamespace()+".findVOList", examUserQuery,offset,limit);
	}

	@Override
	public List<ExamArrangeNumVO> groupArrangeUserNums(List<Long> arrangeIds) {
		Map<String, List<Long>> map = new HashMap<String, List<Long>>();
		// The whole id list goes in under the key arrangeIds, and the result comes back as one
		// ExamArrangeNumVO per returned row.
		map.put("arrangeIds", arrangeIds);
		return this.getSqlSessionTemplate().selectList(getNamespace() + ".groupArrangeUserNums", map);
	}

	@Override
	public int insertByOrgAudience(Long arrangeId, Long orgId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("arrangeId", arrangeId);
		map.put("audienceId", orgId);
		// The audience type is fixed by the enum here, and new Date() gives every row inserted by
		// this one statement the same timestamp.
		map.put("audienceType", ExamUserTypeEnum.TYPE_AUDIENCE_ORG.getValue());
		map.put("now", new Date());
		return this.getSqlSessionTemplate().insert(getNamespace() + ".insertByOrgAudience", map);
	}

	@Override
	public int insertByDomainAudience(Long arrangeId, Long domainId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("arrangeId", arrangeId);
		map.put("audienceId", domainId);
		map.put("audienceType", ExamUserTypeEnum.TYPE_AUDIENCE_DOMAIN.getValue());
		map.put("now", new Date());
		return this.getSqlSessionTemplate().insert(getNamespace() + ".insertByDomainAudience", map);
	}

	@Override
	public int insertByEnrollAudience(Long arrangeId, Long enrollId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("arrangeId", arrangeId);
		map.put("audienceId", enrollId);
		map.put("audienceType", ExamUserTypeEnum.TYPE_AUDIENCE_ENROLL.getValue());
		map.put("now", new Date());
		return this.getSqlSessionTemplate().insert(getNamespace() + ".insertByEnrollAudience", map);
	}

	@Override
	public int deleteByAudience(Long arrangeId, int audienceType,
			Long audienceId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("arrangeId", arrangeId);
		// Unlike the inserts, the audience type here comes from the caller as a plain int.
		map.put("audienceType", audienceType);
		map.put("audienceId", audienceId);
		return this.getSqlSessionTemplate().delete(getNamespace() + ".deleteByAudience", map);
	}

	@Override
	public List<ExamUser> getCanEnterButNotEnterOrNotPassList(
			ExamUserQuery examUserQuery) {
		// Delegates to the inherited findList, passing the statement name instead of building a
		// parameter map.
		return this.findList(examUserQuery, "getCanEnterButNotEnterOrNotPassList");
	}

}
