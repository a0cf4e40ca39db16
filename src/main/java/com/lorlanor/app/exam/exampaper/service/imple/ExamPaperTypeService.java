/*
 * Manages the question-type entries of an exam paper and counts bank questions by type, bank and
 * difficulty. The type DAO stores the type rows and runs the counting queries. The have-questions
 * DAO removes a paper's questions under given types. The count methods read DAO result rows
 * holding TYPEID, QUESBANKID, DIFFICULTY and COUNT, and file each count under a key built by
 * joining those values with "_". txInsert and txDeleteOneExamPaperType each delete type rows
 * together with the paper's questions under those types.
 */
package com.lorlanor.app.exam.exampaper.service.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperHavequesDao;
import com.lorlanor.app.exam.exampaper.dao.IExamPaperTypeDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.service.IExamPaperTypeService;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperTypeQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ExamPaperTypeService extends BaseService<ExamPaperType, Long,ExamPaperTypeQuery> implements IExamPaperTypeService {
	private IExamPaperTypeDao examPaperTypeDao;
	private IExamPaperHavequesDao examPaperHavequesDao;
	public void setExamPaperTypeDao(IExamPaperTypeDao dao) {
		this.examPaperTypeDao = dao;
	}
	public IExamPaperTypeDao getExamPaperTypeDao() {
		return examPaperTypeDao;
	}
	public IExamPaperHavequesDao getExamPaperHavequesDao() {
		return this.examPaperHavequesDao;
	}

	public void setExamPaperHavequesDao(
			IExamPaperHavequesDao examPaperHavequesDao) {
		this.examPaperHavequesDao = examPaperHavequesDao;
	}


	/**
	 * Gives BaseService the type DAO, so inherited generic operations work on the paper's type
	 * rows.
	 */
	public IEntityDao<ExamPaperType, Long,ExamPaperTypeQuery> getEntityDao() {
		return examPaperTypeDao;
	}
	
	/**
	 * 根据筛选条件获取信息，
	 * @param map 筛选条件，包括leftQuestionBank，rightQuestionBank，difficulty，paperId
	 * @return
	 */
	public List<Map<String, String>> getPaperTypeInfo(Map map) {
		return examPaperTypeDao.getPaperTypeInfo(map);
	}
	
	/**
	 * 该方法根据每次修改后的结果进行插入信息,事务性方法。
	 * @param list
	 * @param isOneExamPaperType 是否按题型添加
	 */
	public boolean txInsert(final List<ExamPaperType> list,Long paperId,boolean isOneExamPaperType) {
		// Type IDs are joined with commas and the trailing comma cut, e.g. types 3 and 5 give
		// "3,5".
		String typeIds="";
		// A null or empty list deletes and inserts nothing and still returns true.
		if(list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				ExamPaperType one=list.get(i);
				typeIds+=one.getTypeId()+",";
			}
			if(typeIds.endsWith(",")){
				typeIds=typeIds.substring(0,typeIds.length()-1);
			}
			
			Map mapDelete=new HashMap();
			mapDelete.put("paperId",paperId);
			// Without by-type adding, the filter holds only paperId, so the delete is not narrowed
			// to any type; with it, the joined type-ID string is added under "typeId".
			if(!isOneExamPaperType ){//如果使用非按题型添加
				examPaperTypeDao.deleteByPaperId(mapDelete);
			}else{//如果使用了按题型添加
				mapDelete.put("typeId",typeIds);//去除某些试题类型节点下的试题
				examPaperTypeDao.deleteByPaperId(mapDelete);
			}
			
			// The question delete takes the same type IDs under the key "typeIds", not "typeId" as
			// the type DAO does, and runs in both modes.
			Map map=new HashMap();
			map.put("typeIds",typeIds);//去除某些试题类型节点下的试题
			map.put("paperId",paperId);
			examPaperHavequesDao.deleteByQuestionType(map);
			
			// New type rows go in only after both deletes, so the list takes the place of what was
			// removed.
			examPaperTypeDao.insert(list);
			return true;//更新成功
		}
		return true;
	}
	/**
	 * 此时对一个专集的题目计数，返回当前专集，题型，页面分组中的题目数量
	 * @param map 此时为paperId，行政班id或者专集id，具体是哪一个由后面的参数决定
	 * @return 键值对：typeId=_行政班id或（专集ID）
	 */ 
	public Map<String,Long> 
	getPaperTypeQuesCountByQuesBank(Map map,List<Map<String,String>>listQuestionType){
		List<Map<String, String>> list=examPaperTypeDao.getPaperTypeQuesCountByQuesBank(map);
		Map<String,Long> countMap=new HashMap<String,Long>();
		Map<String,String> one=new HashMap<String,String>();
		//先对结果map中定义可能出现的键值对的默认值
		Iterator<Map<String,String>> iterator = listQuestionType.iterator();
		while (iterator.hasNext()){
			Map<String,String> oneType = iterator.next();
			//以题型+空字符串来定义默认键值对
			countMap.put(oneType.get("TYPEID")+"_",new Long(0));
		}
		if (list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				// Each row must be a HashMap for this cast; a missing COUNT counts as 0, and a
				// later row with the same key overwrites an earlier one.
				one =(HashMap<String,String>)  list.get(i);
				final  String TYPEID=one.get("TYPEID")==null?"":one.get("TYPEID");
				final String QUESBANKID=one.get("QUESBANKID")==null?"":one.get("QUESBANKID");
				final  String COUNT=one.get("COUNT")==null?"0":one.get("COUNT");
				countMap.put(TYPEID+"_"+QUESBANKID, new Long(COUNT));
			}
		}
		return countMap;
	}

	public Map<Long,Long> 
	getQuesBankTypeCount(Map map){
		// The list is used without a null check, and TYPEID is parsed as a Long key, so a row
		// without TYPEID gives "" and new Long throws NumberFormatException.
		List<Map<String, String>> list=examPaperTypeDao.getQuesBankTypeCount(map);
		Map<Long,Long> countMap=new HashMap<Long,Long>();
		
		Map<String,String> one=new HashMap<String,String>();
		for(int i=0;i<list.size();i++){
			one =(HashMap<String,String>)  list.get(i);
			final  String TYPEID=one.get("TYPEID")==null?"":one.get("TYPEID");
			final  String COUNT=one.get("COUNT")==null?"0":one.get("COUNT");
			countMap.put(new Long(TYPEID), new Long(COUNT));
		}
		return countMap;
	}

	
	public Map<String,Long> getQuesBankTypeDifficultyCount(Map map){
		// Keys join type and difficulty, e.g. "3_2"; a row with no difficulty gives "3_", and no
		// zero defaults are added.
		List<Map<String, String>> list=examPaperTypeDao.getQuesBankTypeDifficultyCount(map);
		Map<String,Long> countMap=new HashMap<String,Long>();
		
		Map<String,String> one=new HashMap<String,String>();
		for(int i=0;i<list.size();i++){
			one =(HashMap<String,String>)  list.get(i);
			final  String TYPEID=one.get("TYPEID")==null?"":one.get("TYPEID");
			final  String DIFFICULTY=one.get("DIFFICULTY")==null?"":one.get("DIFFICULTY");
			final  String COUNT=one.get("COUNT")==null?"0":one.get("COUNT");
			countMap.put(TYPEID+"_"+DIFFICULTY, new Long(COUNT));
		}
		return countMap;
	}
	public Map<String,Long> 
	getPaperTypeQuesCount(Map map,List<Map<String,String>>listQuestionType){
		// Defaults and row keys share the "typeId_" form here, so each row replaces its type's
		// zero, e.g. TYPEID 3 with COUNT 4 turns "3_" = 0 into 4; types without rows stay 0.
		List<Map<String, String>> list=examPaperTypeDao.getPaperTypeQuesCount(map);
		Map<String,Long> countMap=new HashMap<String,Long>();
		Map<String,String> one=new HashMap<String,String>();
		//先对结果map中定义可能出现的键值对的默认值
		Iterator<Map<String,String>> iterator = listQuestionType.iterator();
		while (iterator.hasNext()){
			Map<String,String> oneType = iterator.next();
			//以题型+空字符串来定义默认键值对
			countMap.put(oneType.get("TYPEID")+"_",new Long(0));
		}
		if (list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				one =(HashMap<String,String>)  list.get(i);
				final  String TYPEID=one.get("TYPEID")==null?"":one.get("TYPEID");
				final  String COUNT=one.get("COUNT")==null?"0":one.get("COUNT");
				countMap.put(TYPEID+"_", new Long(COUNT));
			}
		}
		return countMap;
	}
	/**
	 * 这里调用的时候对确定且唯一某一个题库，以及某一个题型，查询其难度范围1,2,3中每个难度层的题目数量
	 * 其中也能返回到空难度。无难度时，节点名称是“故难度为空的”
	 * @param map TypeId，quesbankId，scount1,scount2,scount3,useDifficult
	 * @return 不带有空字符串的键值对
	 */
	public Map<String,Long> 
	getOneQuesBankByTypeDifficultyCount(Map map){
		// Keys join type, bank and difficulty, e.g. "3_12_2", or "3_12_" for questions with no
		// difficulty; only rows that come back get a key.
		List<Map<String, String>> list=examPaperTypeDao.getOneQuesBankByTypeDifficultyCount(map);
		Map<String,Long> countMap=new HashMap<String,Long>();
		Map<String,String> one=new HashMap<String,String>();
		if (list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				one =(HashMap<String,String>)  list.get(i);
				final String TYPEID=one.get("TYPEID")==null?"":one.get("TYPEID");
				final String QUESBANKID=one.get("QUESBANKID")==null?"":one.get("QUESBANKID");
				final  String DIFFICULTY=one.get("DIFFICULTY")==null?"":one.get("DIFFICULTY");
				final  String COUNT=one.get("COUNT")==null?"0":one.get("COUNT");
				countMap.put(TYPEID+"_"+QUESBANKID+"_"+DIFFICULTY, new Long(COUNT));
			}
		}
		return countMap;
	}
	
	/**
	 * 这里调用的时候对确定的某一个题型，统计其在所有已选定的题库中的题目数量。3种难度分别，以及空难度的题目数量
	 * @return 不带有空字符串的键值对
	 */
	public Map<String,Long> 
	getQuesBankByTypeDifficultyCount(Map map){
		// Keys are "typeId_difficulty", e.g. "3_1", with "3_" for no difficulty; no defaults are
		// added.
		List<Map<String, String>> list=examPaperTypeDao.getQuesBankByTypeDifficultyCount(map);
		Map<String,Long> countMap=new HashMap<String,Long>();
		Map<String,String> one=new HashMap<String,String>();
		if (list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				one =(HashMap<String,String>)  list.get(i);
				final String TYPEID=one.get("TYPEID")==null?"":one.get("TYPEID");
				final  String DIFFICULTY=one.get("DIFFICULTY")==null?"":one.get("DIFFICULTY");
				final  String COUNT=one.get("COUNT")==null?"0":one.get("COUNT");
				countMap.put(TYPEID+"_"+DIFFICULTY, new Long(COUNT));
			}
		}
		return countMap;
	}
	
	
	
	/**
	 * 获取已选择的题目类别信息
	 */
	public List<Map<String, String>> getPaperTypeInfoOfSelected(Map map) {
		return examPaperTypeDao.getPaperTypeInfoOfSelected(map);
	}
	/**
	 * 获取一个考试的所有分类信息
	 * @param map
	 * @return
	 */
	public List<ExamPaperType> getExamPaperTypeList(Map map) {
		return examPaperTypeDao.getExamPaperTypeList(map);
	}
	/**
	 * 插入所选择的数据，比如根据1级分组方式===题目类型(5级：按照题型进行添加选择)，此对象表示一个对象的数据
	 * @param paperId
	 * @param ptIDNew
	 * @return
	 */
	public boolean insertSelectExamPaperType(long paperId, long ptIDNew) {
		int count = examPaperTypeDao.insertSelectExamPaperType(paperId,ptIDNew);
		// Any count of zero or more gives true, including zero inserted rows; only a negative
		// count gives false.
		return count>=0?true:false;
	}
	/**
	 * 事务性
	 * 插入所选择的数据，此对象表示一个对象的数据，一个试卷id，多个题型id
	 * @param ptIDNewList
	 * @return
	 */
	public boolean txInsertSelectExamPaperType(long paperId, List<Long> ptIDNewList) {
		// One insert per ID in list order; the counts are not checked, the result is always true,
		// and an empty list does nothing.
		for(Long ptIDNew : ptIDNewList){
			examPaperTypeDao.insertSelectExamPaperType(paperId,ptIDNew);
		}
		return true;
	}
	/**
	 * 通过试卷ID获取试卷类型
	 * 
	 * @param paperId
	 * @return
	 */
	public List<ExamPaperType> loadByPaperId(Long paperId) {
		return examPaperTypeDao.loadByPaperId(paperId);
	}
	
	/**
	 * 删除一级树节点，也就是一个题型
	 * @param paperId
	 * @param typeId
	 * @return
	 */
	public boolean txDeleteOneExamPaperType(Long paperId, Long typeId){
		// One map serves both deletes: the type delete gets paperId and typeId, then typeIds is
		// added with the same single ID, so the question delete receives all three keys. The
		// result is true whenever no exception is thrown.
		Map map = new HashMap();
		map.put("paperId",paperId);
		map.put("typeId",typeId);
		//删除
		examPaperTypeDao.deleteByPaperId(map);
		
		map.put("typeIds",typeId);
		examPaperHavequesDao.deleteByQuestionType(map);
		return true;//更新成功
	}
	
}
