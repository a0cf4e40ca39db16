/*
 * Implements IExamPaperDao by building each statement id from the ExamPaper namespace and running
 * it through the SqlSessionTemplate that BaseIbatis3Dao supplies. Calls with several values pack
 * them into a HashMap, because a mapped statement takes one parameter object. Most single-id
 * lookups pass the id itself. Count queries are turned into booleans here, and a lookup wanting
 * one paper takes the first row of a list.
 */
package com.lorlanor.app.exam.exampaper.dao.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperQuery;
import com.lorlanor.framework.common.BaseIbatis3Dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperDao extends BaseIbatis3Dao<ExamPaper, Long, ExamPaperQuery> implements IExamPaperDao {

	@Override
	public String getNamespace() {
		// Every statement id below is this namespace plus a dot and a name, so it must match the
		// namespace declared in the mapper XML.
		return "ExamPaper";
	}

	@Override
	public void updatePaperContent(long paperId, String content, int paperPartCount) {
		// The three values go into a map under the exact keys the updateContent statement reads.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("paperId", paperId);
		map.put("content", content);
		map.put("paperPartCount", paperPartCount);
		getSqlSessionTemplate().update(this.getNamespace()+".updateContent",map);
	}
	
	@Override
	public int insertSelectExamPaper(long paperIdNew, long paperId,long paperType) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("paperIdNew", paperIdNew);
		map.put("paperId", paperId);
		map.put("paperType", paperType);
		return getSqlSessionTemplate().insert(this.getNamespace()+".insertSelectExamPaper",map);
	}

	@Override
	public String getTitle(Long paperId) {
		return (String) getSqlSessionTemplate().selectOne(this.getNamespace()+".getTitle", paperId);
	}

	@Override
	public List<Map<String, String>> getUsedExamPaperList(Long paperId) {
		return getSqlSessionTemplate().selectList(this.getNamespace()+".getUsedExamPaperList", paperId);
	}

	@Override
	public ExamPaperQuery findPageByCategoryId(ExamPaperQuery query) {
		// pageQuery runs the list statement and its .count companion. Its result is cast to
		// ExamPaperQuery, so it must be of that type or the cast throws ClassCastException.
		return (ExamPaperQuery) this.pageQuery(getSqlSessionTemplate(), getNamespace()+".findPageByCategoryId", getNamespace()+".findPageByCategoryId.count", query);
	}

	@Override
	public List<ExamPaper> findAllByArrangeId(Long arrangeId) {
		return getSqlSessionTemplate().selectList(this.getNamespace()+".findAllByArrangeId", arrangeId);
	}

	@Override
	public boolean isUsed(Long paperId) {
		// Going through the string form makes the result independent of which integer type the
		// driver returns. Any count above zero means the paper is in use; for example, 2 gives
		// true and 0 gives false.
		long x=Long.parseLong(getSqlSessionTemplate().selectOne(this.getNamespace()+".isUsed", paperId).toString());
		return x>0;
	}

	@Override
	public ExamPaper findByArrangeId(Long arrangeId) {
		List<ExamPaper> list=getSqlSessionTemplate().selectList(this.getNamespace()+".findByArrangeId", arrangeId);
		// When several rows match, the first is kept. An empty or null list yields null instead of
		// an exception.
		return list==null || list.size()<=0? null : list.get(0);
	}

	@Override
	public boolean hasSubjective(Long paperId)
	{
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("paperId", paperId);
		Object n=getSqlSessionTemplate().selectOne(this.getNamespace() + ".hasSubjective", map);
		// A null result counts as zero, so no matching rows gives false.
		int x=n==null?0:Integer.parseInt(n.toString());
		return x>0;
	}

}
