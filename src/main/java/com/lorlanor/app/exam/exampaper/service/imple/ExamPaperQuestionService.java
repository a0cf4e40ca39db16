/*
 * Manages the questions that belong to an exam paper. It stores them through the paper-question
 * DAO and builds ExamPaperQuestion entities from query rows given as column-name maps. txInsert
 * replaces a paper's whole question set: it deletes the old rows, updates the paper content, saves
 * large-text content for flagged questions and then inserts the new rows. setExamPaperQuestion
 * turns the rows from getPaperHaveQues into entities keyed by question ID. It looks up each type's
 * score in a caller-supplied map and expands reading-comprehension questions into their
 * sub-questions, splitting the score among them. The other public methods hand their arguments
 * straight to the DAO.
 */
package com.lorlanor.app.exam.exampaper.service.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperDao;
import com.lorlanor.app.exam.exampaper.dao.IExamPaperQuestionDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.service.IExamPaperQuestionService;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperQuestionQuery;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionClobService;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.framework.common.jdbc.IPrimaryKey;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ExamPaperQuestionService extends BaseService<ExamPaperQuestion, Long, ExamPaperQuestionQuery> implements IExamPaperQuestionService {
	private IExamPaperQuestionDao examPaperQuestionDao;
	private IExamQuestionClobService examQuestionClobService;
	private IExamPaperDao examPaperDao;

	public void setExamPaperQuestionDao(IExamPaperQuestionDao dao) {
		this.examPaperQuestionDao = dao;
	}

	public void setExamQuestionClobService(
			IExamQuestionClobService examQuestionClobService) {
		this.examQuestionClobService = examQuestionClobService;
	}

	public IExamPaperQuestionDao getExamPaperQuestionDao() {
		return examPaperQuestionDao;
	}

	public void setExamPaperDao(IExamPaperDao dao) {
		this.examPaperDao = dao;
	}

	/**
	 * Hands the paper-question DAO to BaseService, so the inherited generic operations act on the
	 * same DAO the methods below use.
	 */
	public IEntityDao<ExamPaperQuestion, Long, ExamPaperQuestionQuery> getEntityDao() {
		return examPaperQuestionDao;
	}

	/**
	 * 插入试卷题目
	 */
	public int txInsert(Collection<ExamPaperQuestion> list,
			Long paperId, String paperContent) {
		// 先删除试卷的原有题目
		examPaperQuestionDao.deleteByPaperId(paperId);
		// 更新试卷的content字段
		examPaperDao.updatePaperContent(paperId, paperContent, 0);
		// 对useClob为1的题目保存大字段内容
		if (list != null) {
			// Order: old rows for the paper are deleted and the paper content updated before any
			// CLOB is saved and the new rows inserted. If saveLob throws, the error is passed on
			// to the caller and no new rows are inserted.
			try {
				Iterator<ExamPaperQuestion> iter = list.iterator();
				while (iter.hasNext()) {
					ExamPaperQuestion pq = (ExamPaperQuestion) iter.next();
					// Only a flag of exactly 1 triggers saveLob; the int it returns replaces the
					// flag, so the inserted row carries whatever saveLob reports rather than the
					// original 1.
					if (pq.getUseClob() != null && pq.getUseClob().intValue() == 1) {// 如果它的useClob属性值为1
						int useClob = examQuestionClobService.saveLob(pq);
						pq.setUseClob(useClob);
					}
				}
			} catch (Exception e) {
				// Checked exceptions from saveLob are wrapped so the method can throw them without
				// declaring them.
				throw new RuntimeException(e);
			}
		}
		// 插入新的题目
		return examPaperQuestionDao.insert(list);
	}

	/**
	 * 根据筛选条件，获取试题信息，条件中有出卷方式
	 * @param map
	 * @return
	 */
	public List<Map<String, String>> getConditionQuestions(Map map) {
		return examPaperQuestionDao.getConditionQuestions(map);
	}

	/**
	 * 根据试卷ID号获取试卷中的试题信息
	 * 
	 * @return
	 */
	public List<Map<String, String>> getPaperHaveQues(Long paperId) {
		// Its rows are the input that setExamPaperQuestion expects.
		return examPaperQuestionDao.getPaperHaveQues(paperId);
	}

	/**
	 * @param listQuestion   from getPaperHaveQues()'s return
	 * @param paperId
	 * @param mapQuestion
	 * @param mapExamPaperType
	 */
	public Map<Long, ExamPaperQuestion> setExamPaperQuestion(
			List<Map<String, String>> listQuestion, Long paperId,Map<Long, ExamPaperQuestion> mapQuestion,Map<String,ExamPaperType> mapExamPaperType) throws SQLException {
		
		// A null list leaves mapQuestion untouched and returns it as given.
		if (listQuestion != null) {
			for (int i = 0; i < listQuestion.size(); i++) {//从试卷题库中依次获取题目
				HashMap one = new HashMap();
				one = (HashMap) listQuestion.get(i);
				// A missing TYPEID becomes "-1"; since -1 % 100 is -1, such a row is never treated
				// as reading comprehension below.
				String typeId = one.get("TYPEID") == null ? "-1" : one.get("TYPEID").toString();
						String questionId = one.get("QUESTIONID").toString();
						ExamPaperType typeModel = new ExamPaperType();
						// Every typeId met here, including "-1", must have an entry in
						// mapExamPaperType, since its score is read at once; QUESTIONID has no
						// default and must be present in each row.
						typeModel = (ExamPaperType)mapExamPaperType.get(typeId);
						Double score = typeModel.getScore();
						ExamPaperQuestion entity = new ExamPaperQuestion();
						entity = setExamPaperQuestionModel(one, paperId,typeId,questionId,score);
						// Entries are keyed by question ID, so a later row with the same ID,
						// including a sub-question added below, replaces the earlier entity.
						mapQuestion.put(new Long(questionId),entity);
						// 如果是阅读理解题要把这道大题的所有小题抽出来
						if ((Integer.parseInt(typeId) % 100) == 30) {
							List<Map<String, String>> list = getReadQuestions(new Long(
									questionId));
							// An empty sub-question list skips the loop, so the division by
							// list.size() never sees zero.
							for (int j = 0; j < list.size(); j++) {
								one = (HashMap) list.get(j);
								String ques_score = one.get("SCORE") == null ? (score+"") : one.get("SCORE").toString();
								// Worked split: a parent score of 10 with 3 sub-questions gives
								// floor(10/3) = 3 to j = 0 and 1; for j = 2, sum = 2 * 3 = 6 and
								// the last one gets 10 - 6 = 4, so the parts add back to 10.
								if (j==list.size()-1){//最后一小题的分值，这么设置是为了保证阅读理解大题的总分是一个整数。
									final double sum = (j * Math.floor(score/list.size()));
									ques_score = score.doubleValue()-sum+"";
								}else{//之前的小题，分值向下取整
									ques_score = Math.floor(score.doubleValue()/list.size())+"";
								}
						final String ques_questionId = one.get("QUESTIONID").toString();
						final String ques_typeId = one.get("TYPEID") == null ? "-1" : one.get("TYPEID").toString();
								// The sub-question entity takes its own type and question IDs from
								// the sub-row but the score computed above, parsed back from its
								// text form such as "4.0".
								entity = setExamPaperQuestionModel(one, paperId,ques_typeId,ques_questionId,new Double(ques_score));
								mapQuestion.put(new Long(ques_questionId), entity);
							}
						}
			}
		}
		// The caller's map is filled in place and returned, so entries already in it are kept
		// unless a question ID repeats.
		return mapQuestion;
	}

	/**
	 * 根据试卷ID获取试题
	 */
	public List<ExamPaperQuestion> getListByPageId(Long paperId) {
		return examPaperQuestionDao.getListByPageId(paperId);
	}

	/**
	 * 得到指定试卷中的试题总分
	 * 
	 * @param paperId
	 * @return
	 */
	public Double getPaperQuestionSumMark(Long paperId) {
		return new Double(examPaperQuestionDao.getPaperQuestionSumMark(paperId));
	}

	/**
	 * 根据一个符合Map条件的试题信息和试卷ID号，获取试卷试题对象；不包括题库专集条件
	 * 
	 * @param one
	 * @param paperId
	 * @return
	 */
	private ExamPaperQuestion setExamPaperQuestionModel(HashMap one,
			Long paperId,String typeId,String questionId,Double score) throws SQLException {
		// Each column is read as text and stays null when absent, then turned into its numeric
		// type below; only ISDISORDER has a default, "0".
		String isMedia = one.get("ISMEDIA") == null ? null : one.get("ISMEDIA").toString();//是否多媒体题目
		String mediaFilePath = one.get("MEDIAFILEPATH") == null ? null : one.get("MEDIAFILEPATH").toString();//媒体文件的存放相对路径.
		String answerTime = one.get("ANSWERTIME") == null ? null : one.get("ANSWERTIME").toString();
		String difficulty = one.get("DIFFICULTY") == null ? null : one.get("DIFFICULTY").toString();
		String mediaFileType = one.get("MEDIAFILETYPE") == null ? null : one.get("MEDIAFILETYPE").toString();
		String playCount = one.get("PLAYCOUNT") == null ? null : one.get("PLAYCOUNT").toString();
		String content = one.get("CONTENT") == null ? null : one.get("CONTENT").toString();
		String detailAnswer = one.get("DETAILANSWER") == null ? null : one.get("DETAILANSWER").toString();
		String answer = one.get("ANSWER") == null ? null : one.get("ANSWER").toString();
		String options = one.get("OPTIONS") == null ? null : one.get("OPTIONS").toString();
		String useClob = one.get("USECLOB") == null ? null : one.get("USECLOB").toString();
		
		String parentID = one.get("PARENTID") == null ? null : one.get("PARENTID").toString();//父题ID
		String isBigQuestion = one.get("ISBIGQUESTION") == null ? null : one.get("ISBIGQUESTION").toString();//是否大题.
		String isdisorder = one.get("ISDISORDER") == null ? "0" : one.get("ISDISORDER").toString();
		
		ExamPaperQuestion entity = new ExamPaperQuestion();
		// Every call draws a new key from the "EXAM_PAPER_QUESTION" sequence, so each built entity
		// gets its own key even when the question was seen before.
		entity.setPqId(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_QUESTION"));
		entity.setPaperId(paperId);
		entity.setQuestionId(new Long(questionId));
		entity.setTypeId(new Long(typeId));
		entity.setScore(score);
		
		// Numeric columns are parsed with the wrapper constructors, so non-numeric text in any of
		// them throws NumberFormatException out of setExamPaperQuestion.
		entity.setIsMedia(isMedia == null ? null : new Integer(isMedia));
		entity.setMediaFilePath(mediaFilePath);
		entity.setAnswerTime(answerTime == null ? null : new Double(answerTime));
		entity.setDifficulty(difficulty == null ? null : new Integer(difficulty));
		entity.setMediaFileType(mediaFileType);
		entity.setPlayCount(playCount == null ? null : new Integer(playCount));
		entity.setContent(content);
		entity.setDetailAnswer(detailAnswer);
		entity.setAnswer(answer);
		entity.setOptions(options);
		entity.setUseClob(useClob == null ? null : new Integer(useClob));
		entity.setParentId(parentID == null ? null : new Long(parentID));
		entity.setIsBigQuestion(isBigQuestion == null ? null : new Integer(isBigQuestion));
		
		// Creation time is the moment the entity is built, not when it is inserted.
		entity.setCreateDate(new Date());
		
		entity.setDisorder(new Integer(isdisorder));
		if(entity.getUseClob()!=null&&entity.getUseClob().intValue()==1){//使用clob类型的字段保存试题信息
		}
		return entity;
	}

	/**
	 * 获取一个大阅读理解题下的小题
	 * 
	 * @param questionId
	 * @return
	 */
	private List<Map<String, String>> getReadQuestions(Long questionId) {
		// Returns the sub-question rows of one reading-comprehension question;
		// setExamPaperQuestion turns each into its own entity.
		return examPaperQuestionDao.getReadQuestions(questionId);
	}

	/**
	 * 根据试卷ID和试题ID获取试卷试题
	 * 
	 * @param paperId
	 * @param questionId
	 * @return
	 */
	public ExamPaperQuestion getByPaperIdAndQuestionId(Long paperId,Long questionId) {
		return examPaperQuestionDao.getByPaperIdAndQuestionId(paperId,questionId);
	}

	public void deleteQuestion(long pqId, long paperId) {
		examPaperQuestionDao.deleteQuestion(pqId, paperId);
	}
}
