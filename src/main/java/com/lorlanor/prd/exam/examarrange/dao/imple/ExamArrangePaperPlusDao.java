/*
 * Implements arrange-paper persistence on top of the base DAO, sending each method to a MyBatis
 * statement named by this DAO's namespace plus the method name through the inherited
 * SqlSessionTemplate. Both deletes run through update(), and the grouping and count calls wrap
 * their single argument in a map so the mapped SQL can refer to it by key.
 */
package com.lorlanor.prd.exam.examarrange.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examarrange.dao.IExamArrangePaperPlusDao;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangePaperQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Class ExamArrangePaper Dao  
 */
@Repository
public class ExamArrangePaperPlusDao extends PrdBaseDao<ExamArrangePaper, Long, ExamArrangePaperQuery> implements IExamArrangePaperPlusDao {

	/**
	 * delete by arrange id
	 */
	public void deleteByArrangeId(Long arrangeId) {
		// The affected-row count returned by update() is discarded, so callers cannot tell whether
		// any rows were removed.
		getSqlSessionTemplate().update(getNamespace() + ".deleteByArrangeId", arrangeId);
	}
	
	/**
	 * delete not fixed by arrange id
	 * @param arrangeId
	 */
	public void deleteNotFixedByArrangeId(Long arrangeId){
		// Only the arrange id is passed, so which rows count as not fixed is decided inside the
		// mapped statement.
		getSqlSessionTemplate().update(getNamespace() + ".deleteNotFixedByArrangeId", arrangeId);
	}

	/**
	 * group arrange paper nums
	 * @param arrangeIds
	 * @return
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ExamArrangeNumVO> groupArrangePaperNums(List<Long> arrangeIds) {
		Map<String, List<Long>> map = new HashMap<String, List<Long>>();
		// The key "arrangeIds" is the name the mapped statement must use to reach the list.
		map.put("arrangeIds", arrangeIds);
		return getSqlSessionTemplate().selectList(getNamespace() + ".groupArrangePaperNums", map);
	}
	
	/**
	 * get paper used count
	 * @param paperId
	 * @return
	 */
	public int getPaperUsedCount(Long paperId){
		Map<String, Long> map = new HashMap<String, Long>();
		map.put("paperId", paperId);
		// The Integer is unboxed to int on return, so a null result from selectOne would throw
		// NullPointerException.
		return (Integer)getSqlSessionTemplate().selectOne(getNamespace() + ".getPaperUsedCount", map);
	}
}
