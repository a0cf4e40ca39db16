/*
 * Keeps a paper's question-type settings and per-type difficulty counts in step, using three DAOs
 * set through setters. txInsert first removes either all of a paper's type and difficulty rows or
 * one type's rows. It then prunes picked questions against the saved type ids and inserts the new
 * rows. The delete methods remove type and difficulty rows together, or difficulty rows alone.
 * getPaperTypeDifficultyInfo flattens the stored difficulty rows into a map keyed by type and
 * level.
 */
package com.lorlanor.app.exam.exampaper.service.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperDifficultyDao;
import com.lorlanor.app.exam.exampaper.dao.IExamPaperHavequesDao;
import com.lorlanor.app.exam.exampaper.dao.IExamPaperTypeDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaperDifficulty;
import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.service.IExamPaperDifficultyService;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperDifficultyQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ExamPaperDifficultyService extends BaseService<ExamPaperDifficulty, Long, ExamPaperDifficultyQuery> implements IExamPaperDifficultyService {
	
	/**
	 * Holds and removes the per-type difficulty rows, and is also returned as the entity DAO.
	 */
	private IExamPaperDifficultyDao examPaperDifficultyDao;	
	private IExamPaperTypeDao examPaperTypeDao;

	//已出题
	private IExamPaperHavequesDao examPaperHavequesDao;
	public void setExamPaperHavequesDao(IExamPaperHavequesDao examPaperHavequesDao) {
		this.examPaperHavequesDao = examPaperHavequesDao;
	}
	
	/**
	 * 设置类型难度
	 * @param dao 类型难度
	 */
	public void setExamPaperDifficultyDao(IExamPaperDifficultyDao dao) {
		this.examPaperDifficultyDao = dao;
	}
	
	/**
	 * 返回类型难度
	 * @return 类型难度
	 */
	public IExamPaperDifficultyDao getExamPaperDifficultyDao()
	{
		return this.examPaperDifficultyDao;
	}
	
	/**
	 * 返回类型难度
	 * @return 类型难度
	 */
	@Override	
	public IEntityDao<ExamPaperDifficulty, Long, ExamPaperDifficultyQuery> getEntityDao() {
		return examPaperDifficultyDao;
	}
	
	/**
	 * 设置类型
	 * @param dao 类型
	 */
	public void setExamPaperTypeDao(IExamPaperTypeDao dao) {
		this.examPaperTypeDao = dao;
	}
	
	/**
	 * 返回类型
	 * @return 类型
	 */
	public IExamPaperTypeDao getExamPaperTypeDao()
	{
		return this.examPaperTypeDao;
	}
	
	
	/* 插入或编辑试卷类型难度 */
	@Override
	public boolean txInsert(List<ExamPaperType> listPaperType, List<ExamPaperDifficulty> listPaperDifficulty, Long paperId, boolean isOneExamPaperType){
		// Joins the type ids with commas; for example, types 3 and 7 give "3,7" once the trailing
		// comma is cut.
		String typeIds="";
		// A null or empty type list skips every delete and insert and still reports true.
		if (listPaperType != null && listPaperType.size()>0){
			for(int i=0; i<listPaperType.size(); i++){
				ExamPaperType one = new ExamPaperType();
				one = listPaperType.get(i);
				typeIds += one.getTypeId()+",";
			}
			if (typeIds.endsWith(",")) typeIds = typeIds.substring(0,typeIds.length() - 1);
			
			// The same map carries the paper id to the type delete; in the one-type case it also
			// carries the type id, narrowing the delete to that type.
			Map mapDelete = new HashMap();
			mapDelete.put("paperId", paperId);
			//针对所有类型的修改，先删除该试卷的所有类型和难度
			if (!isOneExamPaperType)
			{//删除所有类型
				// Old rows are deleted before the inserts, so re-saving a paper does not leave the
				// previous rows beside the new ones.
				examPaperTypeDao.deleteByPaperId(mapDelete);
				examPaperDifficultyDao.deleteByPaperId(paperId);
			}
			else{
				//此时试卷类型为单个类型的修改所以只需删除该类型
				mapDelete.put("typeId",new Long(typeIds));
				// In the one-type case the joined string must hold a single id, since it is parsed
				// as one Long; two types such as "3,7" would throw NumberFormatException.
				examPaperTypeDao.deleteByPaperId(mapDelete);
				examPaperDifficultyDao.deleteByPaperAndTypeId(paperId,new Long(typeIds));
				
			}
			
			
			//删除该试卷已出题中不在考虑范围内的typeIds题目id，不然各组卷类型与已出题所属不一致
			Map map = new HashMap();
			map.put("typeIds", typeIds);
			map.put("paperId", paperId);
			// Runs after the old rows are gone and before the new ones go in, passing the comma
			// list of the types being saved.
			examPaperHavequesDao.deleteByQuestionType(map);
			
			//将类型保存到数据库
			examPaperTypeDao.insert(listPaperType);
			//将难度系数保存到数据库
			examPaperDifficultyDao.insert(listPaperDifficulty);
			// Returns true once both inserts have run; exceptions from the DAOs are not caught
			// here.
			return true;
		}
		return true;
	}
	/**
	 * 获取指定试卷信息
	 * @param paperId 试卷id
	 * @return Map<String,Integer>　某个试卷类型与难度对应的出题数量
	 */
	@Override
	public Map<String, Integer> getPaperTypeDifficultyInfo(Long paperId) {
		List<ExamPaperDifficulty> list = examPaperDifficultyDao.getPaperTypeDifficultyInfo(paperId);
		Map<String,Integer> map = new HashMap<String,Integer>();
		if (list != null){
			for(int i=0; i<list.size(); i++){
				ExamPaperDifficulty one = list.get(i);
				Long typeId = one.getTypeId();
				Integer diff1Num = one.getDiff1Num();
				Integer diff2Num = one.getDiff2Num();
				Integer diff3Num = one.getDiff3Num();
				Integer diff4Num = one.getDiff4Num();
				Integer diff5Num = one.getDiff5Num();
				
				// Each stored row spreads into up to five entries keyed "typeId_level"; for
				// example, type 4 with diff2Num 5 gives "4_2"→5. A null count leaves its key out,
				// and a repeated type overwrites earlier values.
				if (diff1Num != null) map.put(typeId+"_1", diff1Num);
				if (diff2Num != null) map.put(typeId+"_2", diff2Num);
				if (diff3Num != null) map.put(typeId+"_3", diff3Num);
				if (diff4Num != null) map.put(typeId+"_4", diff4Num);
				if (diff5Num != null) map.put(typeId+"_5", diff5Num);
			}
		}
		
		return map;
	}

	
	
	/**
	 * Removes one type and its difficulty rows for the paper, leaves picked questions of that type
	 * alone, and always returns true.
	 */
	@Override
	public boolean txDeleteOneExamPaperType(Long paperId, Long typeId) {
		Map map = new HashMap();
		map.put("paperId", paperId);
		map.put("typeId", typeId);
		examPaperTypeDao.deleteByPaperId(map);
		examPaperDifficultyDao.deleteByPaperAndTypeId(paperId,typeId);
		return true;
	}
	
	/**
	 * Removes only difficulty rows; the paper's type rows stay.
	 */
	@Override
	public void deleteByPaper(Long paperId) {
		examPaperDifficultyDao.deleteByPaperId(paperId);
	}
}
