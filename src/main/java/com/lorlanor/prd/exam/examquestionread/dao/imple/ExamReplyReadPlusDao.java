/*
 * Runs the marking-record statements: paging through the next replies to mark, saving a score or
 * review, submitting, unlocking, counting progress per question, and deleting or resetting one
 * reader's records. Most methods wrap their ids in a map keyed by parameter name and run one named
 * statement in this DAO's namespace; findNext alone builds its paging from a ReplyQueryBO and
 * chooses between plain and weighted statement pairs.
 */
package com.lorlanor.prd.exam.examquestionread.dao.imple;

import com.lorlanor.mng.exam.examquestionread.bo.ReplyQueryBO;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.exam.examquestionread.bean.ExamReplyReadDTO;
import com.lorlanor.prd.exam.examquestionread.dao.IExamReplyReadPlusDao;
import com.lorlanor.prd.exam.examquestionread.model.ExamReplyRead;
import com.lorlanor.prd.exam.examquestionread.vo.ExamReplyReadQuery;
import com.lorlanor.prd.exam.examquestionread.vo.ReplyReadNumVO;
import com.lorlanor.prd.exam.examquestionread.vo.ReplyReadVO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamReplyReadPlusDao extends PrdBaseDao<ExamReplyRead,Long,ExamReplyReadQuery> implements
		IExamReplyReadPlusDao {

	@Override
	public Paging<ReplyReadVO> findNext(ReplyQueryBO queryBO, boolean weight) {
		Paging<ReplyReadVO> paging = new Paging<>();
		paging.setPageSize(queryBO.getPageSize());
		paging.setPageNumber(queryBO.getPageNumber());
		// weight picks the findWeightNext pair instead of findNext; count and list always come
		// from the same pair, so the total matches the rows listed.
		String countSql = weight ? ".findWeightNext.count" : ".findNext.count";
		String sql = weight ? ".findWeightNext" : ".findNext";
		long totalCount = this.getSqlSessionTemplate().selectOne(getNamespace() + countSql,queryBO);
		// The offset comes from the local helper, computed from page number and size only, without
		// setting the total count first.
		int offset = getThisPageFirstRowNumber(paging);
        int limit = paging.getPageSize();		
		List<ReplyReadVO> list = this.getSqlSessionTemplate().selectList(getNamespace() + sql,queryBO,offset,limit);
		paging.setTotalCount(totalCount);
		paging.setList(list);
        return paging;
    }

   /**
    * Returns a 1-based first row: page 3 of size 10 gives (3 - 1) * 10 + 1 = 21, and page 1 gives
    * 1; a page size of zero or less throws before any query runs.
    */
   private int getThisPageFirstRowNumber(Paging paging) {
      
        int pageNumber = paging.getPageNumber();
        int pageSize = paging.getPageSize();

        if (pageSize <= 0) {
            throw new IllegalArgumentException("[pageSize] must great than zero");
        }       
        return (pageNumber - 1) * pageSize + 1;
    }	

	@Override
	public void updateRead(ExamReplyReadDTO object) {
		this.getSqlSessionTemplate().update(getNamespace() + ".updateRead", object);
	}

	@Override
	public void updateReview(ExamReplyReadDTO object) {
		this.getSqlSessionTemplate().update(getNamespace() + ".updateReview", object);
	}

	@Override
	public void submitRead(Long readerId, Long arrangeId, Long questionId) {
		Map<String, Long> map = new HashMap<>();
		map.put("readerId", readerId);
		map.put("arrangeId", arrangeId);
		map.put("questionId", questionId);
		this.getSqlSessionTemplate().update(getNamespace() + ".submitRead", map);
	}

	/**
	 * Stamps the update with the current time and reports true when at least one row changed,
	 * unlike submitRead and submitWeightRead, which discard the count.
	 */
	@Override
	public boolean submitFullRead(Long resultId, Long readerId) {
		Map<String, Object> map = new HashMap<>();
		map.put("readerId", readerId);
		map.put("resultId", resultId);
		map.put("now", new Date());
		return this.getSqlSessionTemplate().update(getNamespace() + ".submitFullRead", map) > 0;
	}

	@Override
	public void submitWeightRead(Long readerId, Long arrangeId, Long questionId) {
		Map<String, Long> map = new HashMap<>();
		map.put("readerId", readerId);
		map.put("arrangeId", arrangeId);
		map.put("questionId", questionId);
		this.getSqlSessionTemplate().update(getNamespace() + ".submitWeightRead", map);
	}

	@Override
	public int unlockByArrangeIdQuestionId(Long arrangeId, Long questionId) {
		Map<String, Long> map = new HashMap<>();
		map.put("arrangeId", arrangeId);
		map.put("questionId", questionId);
		return this.getSqlSessionTemplate().update(getNamespace() + ".unlockByArrangeIdQuestionId", map);
	}

	@Override
	public List<ReplyReadNumVO> getReplyReadNumVOs(Long arrangeId, List<Long> questionIds) {
		Map<String, Object> map = new HashMap<>();
		map.put("arrangeId", arrangeId);
		map.put("questionIds", questionIds);
		return this.getSqlSessionTemplate().selectList(getNamespace() + ".getReplyReadNumVOs", map);
	}

    /**
     * Shares the statement name with the single-arrangement overload; only the map keys differ,
     * arrangeIds instead of arrangeId plus readerId, so one mapped statement serves both.
     */
    @Override
    public List<ReplyReadNumVO> getReplyReadNumVOs(List<Long> arrangeIds, List<Long> questionIds, Long readerId) {
        Map<String, Object> map = new HashMap<>();
        map.put("arrangeIds", arrangeIds);
        map.put("questionIds", questionIds);
        map.put("readerId",readerId);
        return this.getSqlSessionTemplate().selectList(getNamespace() + ".getReplyReadNumVOs",map);
    }

	@Override
	public List<ExamReplyRead> getListByReplyId(Long replyId) {
		// A null replyId returns null rather than an empty list, so callers must check; otherwise
		// the base findAll filters by a query holding only the reply id.
		if(replyId == null) return null;
		ExamReplyReadQuery tmpquery = new ExamReplyReadQuery();
		tmpquery.setReplyId(replyId);
		return findAll(tmpquery);
	}

	@Override
	public int deleteByExamQuesReader(Long arrangeId, Long questionId,Long readerId) {
		Map<String,Long> map = new HashMap<>();
		map.put("arrangeId",arrangeId);
		map.put("questionId",questionId);
		map.put("readerId",readerId);
		return this.getSqlSessionTemplate().delete(getNamespace()+".deleteByExamQuesReader",map);
	}

	/**
	 * Runs an update instead of the delete in deleteByExamQuesReader, so the records remain; both
	 * return the number of rows affected.
	 */
	@Override
	public int resetExamReplyByExamQuesReader(Long arrangeId, Long questionId,Long readerId) {
		Map<String,Long> map = new HashMap<>();
		map.put("arrangeId",arrangeId);
		map.put("questionId",questionId);
		map.put("readerId",readerId);
		return this.getSqlSessionTemplate().update(getNamespace()+".resetExamReplyByExamQuesReader",map);
	}

}
