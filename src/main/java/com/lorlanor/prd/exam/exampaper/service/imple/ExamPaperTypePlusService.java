/*
 * Manages the sections of an exam paper (rows keyed by ptId) and the paper's own copies of
 * questions inside them, using the inherited PrdBaseService CRUD over examPaperTypePlusDao.
 * Sections are ordered within a paper by bigsequence and questions within a section by sequence;
 * new entries take the current maximum plus one, and correctOrderNum renumbers when values are
 * missing or repeated. Questions are either built from a BO or copied from the question bank; each
 * copy gets new ids from IdUtil.getSequence, stores its large text through the clob service, and
 * then has its knowledge, tag and property links written by updateFields. getQuestions rebuilds
 * the tree of top-level questions and their children for display.
 */
package com.lorlanor.prd.exam.exampaper.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.exampaper.bo.ExamPaperQuestionBO;
import com.lorlanor.mng.exam.exampaper.bo.ExamPaperTypeBO;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuesPropBO;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.enums.ExamQuestiontypeEnum;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemVO;
import com.lorlanor.prd.exam.exampaper.dao.IExamPaperTypePlusDao;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperType;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperQuestionPlusService;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperTypePlusService;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuestionQuery;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuestionVO;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperTypeQuery;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestion;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionClobPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionKnowledgePlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionPropPlusService;
import com.lorlanor.prd.exam.examquestion.util.ExamQuestionClobUtil;
import com.lorlanor.prd.exam.examquestion.util.ExamQuestionUtil;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuesPropVO;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionQuery;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionVO;
import com.lorlanor.prd.exam.examquestiontype.service.IExamQuestiontypePlusService;
import com.lorlanor.prd.exam.examtag.service.IExamQuestionTagPlusService;
import com.lorlanor.prd.exam.examtag.vo.ExamTagVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ExamPaperTypePlusService extends PrdBaseService<ExamPaperType, Long, ExamPaperTypeQuery>
		implements IExamPaperTypePlusService {
	@Autowired
	private IExamPaperQuestionPlusService examPaperQuestionPlusService;
	@Autowired
	private IExamQuestionPlusService examQuestionPlusService;
	@Autowired
	private IExamQuestionTagPlusService examQuestionTagPlusService;
	@Autowired
	private IExamQuestionKnowledgePlusService examQuestionKnowledgePlusService;
	@Autowired
	private IExamQuestionPropPlusService examQuestionPropPlusService;
	@Autowired
	private IExamQuestionClobPlusService examQuestionClobPlusService;

	/**
	 * Assigned only through the setter, not by autowiring; getEntityDao returns it, so every
	 * inherited CRUD call depends on it being set first.
	 */
	private IExamPaperTypePlusDao examPaperTypePlusDao;

	public void setExamPaperTypePlusDao(IExamPaperTypePlusDao dao) {
		this.examPaperTypePlusDao = dao;
	};

	public IExamPaperTypePlusDao getExamPaperTypePlusDao() {
		return examPaperTypePlusDao;
	}

	@Override
	public IEntityDao<ExamPaperType, Long, ExamPaperTypeQuery> getEntityDao() {
		return this.examPaperTypePlusDao;
	}

	@Override
	public void correctOrderNum(List<ExamPaperType> list) {
		if (list == null || list.isEmpty())
			return;

		Set<Integer> orderNumSet = new HashSet<>();
		for (int i = 0; i < list.size(); i++) {
			Integer orderNum = list.get(i).getBigsequence();
			if (orderNum == null)
				continue;
			orderNumSet.add(orderNum);
		}
		if (orderNumSet.size() == list.size())
			return;

		for (int i = 0; i < list.size(); i++) {
			// A fresh entity holding only the id and the new order, so updateSelective writes
			// bigsequence and nothing else.
			ExamPaperType pt = new ExamPaperType(list.get(i).getPtId());
			pt.setBigsequence(i + 1);
			updateSelective(pt);
		}
	}

	@Override
	public void moveUpDown(ExamPaperType pt, boolean isMoveUp) {
		if (pt == null || pt.getPaperId() == null)
			return;

		ExamPaperTypeQuery query = new ExamPaperTypeQuery();
		query.setPaperId(pt.getPaperId());
		query.getPage().setSortColumns(isMoveUp ? "BIGSEQUENCE" : "BIGSEQUENCE DESC");
		List<ExamPaperType> list = findAll(query);
		int i = 0;
		while (list != null && i < list.size()) {
			ExamPaperType item = (ExamPaperType) list.get(i);
			// Entries before the matching ptId are skipped; once it is found the loop always ends
			// at the break, whether or not a swap happened.
			if (!(pt.getPtId().equals(item.getPtId()))) {
				i++;
				continue;
			}
			if (i != 0) {
				ExamPaperType item1 = new ExamPaperType(list.get(i - 1).getPtId());
				item1.setBigsequence(list.get(i).getBigsequence());
				this.updateSelective(item1);
				ExamPaperType item2 = new ExamPaperType(list.get(i).getPtId());
				item2.setBigsequence(list.get(i - 1).getBigsequence());
				this.updateSelective(item2);
			}
			break;
		}
	}

	@Override
	public void deleteByQuery(ExamPaperTypeQuery query) {
		examPaperTypePlusDao.deleteByQuery(query);
	}

	@Override
	public Long insertType(ExamPaperTypeBO bo) {
		int ordernum = 1;

		ExamPaperTypeQuery query = new ExamPaperTypeQuery(1, 1);
		query.setPaperId(bo.getPaperId());
		query.getPage().setSortColumns("BIGSEQUENCE DESC");
		List<ExamPaperType> existedTypes = this.getPrdEntityDao().findList(query);
		if (existedTypes != null && existedTypes.size() > 0 && existedTypes.get(0).getBigsequence() != null) {
			ordernum = existedTypes.get(0).getBigsequence() + 1;
		}

		ExamPaperType examPaperType = new ExamPaperType();
		// Id, creation date and order are set after the property copy so they override whatever
		// the BO carried.
		ConvertUtil.copyProperties(bo, examPaperType);
		examPaperType.setPtId(IdUtil.getSequence("EXAM_PAPER_TYPE"));
		examPaperType.setCreatedate(new Date());
		examPaperType.setBigsequence(ordernum);

		insert(examPaperType);
		return examPaperType.getPtId();
	}

	/**
	 * Same maximum-plus-one rule as insertType, but over question rows matching both paper and
	 * section, whatever their parent. With sequences 1..7 the next is 8; none gives 1.
	 */
	private int getNextOrdernum(Long paperId, Long ptId) {
		int ordernum = 1;

		ExamPaperQuestionQuery query = new ExamPaperQuestionQuery(1, 1);
		query.setPaperId(paperId);
		query.setPtId(ptId);
		query.getPage().setSortColumns("SEQUENCE DESC");
		List<ExamPaperQuestion> existedOnes = this.examPaperQuestionPlusService.getPrdEntityDao().findList(query);
		if (existedOnes != null && existedOnes.size() > 0 && existedOnes.get(0).getSequence() != null) {
			ordernum = existedOnes.get(0).getSequence() + 1;
		}
		return ordernum;
	}

	@Override
	public ApiResult<ExamPaperQuestionVO> insertQuestion(ExamPaperQuestionBO bo) {
		ExamPaperType pt = getById(bo.getPtId());
		Long paperId = pt == null ? null : pt.getPaperId();
		if (pt == null || paperId == null) {
			return ApiResult.errMsg("数据非法[pt|paperId empty]");
		}

		int ordernum = getNextOrdernum(paperId, pt.getPtId());

		ApiResult err = ExamQuestionUtil.validateExamQuestionBO(bo);
		if (err != null) {
			return err;
		}

		// 完形填空下面的子题目只能是单选类型
		if (bo.getParentId() != null) {
			// The parent is looked up by question id within this same paper.
			ExamPaperQuestion parentQues = this.examPaperQuestionPlusService.getByQuestionId(paperId, bo.getParentId());
			if (parentQues == null)
				return ApiResult.errMsg("父题目未找到[parentId:" + bo.getParentId() + "][paperId:" + paperId + "]");
			boolean isClozeType = ExamQuestiontypeEnum.getBasicType(parentQues.getTypeId()) == 40;
			if (isClozeType) {
				boolean isSingleChoice = ExamQuestiontypeEnum
						.getBasicType(bo.getTypeId()) == 1;
				if (!isSingleChoice)
					return ApiResult.errMsg("完形填空下面只能包含单选类型的子题目");
			}
		}

		ExamPaperQuestion examPaperQuestion = (ExamPaperQuestion) ConvertUtil.convert(bo, ExamPaperQuestion.class);

		if (examPaperQuestion.getContent() != null)
			examPaperQuestion.setContent(examPaperQuestion.getContent().trim());

		examPaperQuestion.setBriefcontent(bo.getContentText());

		// Both the paper-question id and the question id are new, so this row does not share a
		// question id with any bank question.
		examPaperQuestion.setPqId(IdUtil.getSequence("EXAM_PAPER_QUESTION"));
		examPaperQuestion.setQuestionId(IdUtil.getSequence("EXAM_QUESTION"));

		examPaperQuestion.setPaperId(pt.getPaperId());

		ExamQuestionUtil.doChoiceQuestion(bo, examPaperQuestion);
		ExamQuestionUtil.doFillQuestion(bo, examPaperQuestion);
		ExamQuestionUtil.doMatchQuestion(bo, examPaperQuestion);
		ExamQuestionUtil.doSortQuestion(bo, examPaperQuestion);

		// Top-level questions store 0 rather than null; getQuestions treats 0 or null as
		// top-level.
		examPaperQuestion.setParentId(bo.getParentId() == null ? 0L : bo.getParentId());
		examPaperQuestion.setSequence(ordernum);
		examPaperQuestion.setCreatedate(new Date());
		examPaperQuestion.setDisorder(bo.getIsdisorder());

		// saveLob runs before the brief text is cut to 100 characters below, so it sees the full
		// text.
		int hasClob = this.examQuestionClobPlusService.saveLob(examPaperQuestion);
		examPaperQuestion.setUseclob(hasClob);

		if (examPaperQuestion.getBriefcontent() != null && examPaperQuestion.getBriefcontent().length() > 100) {
			examPaperQuestion.setBriefcontent(examPaperQuestion.getBriefcontent().substring(0, 100));
		}
		examPaperQuestionPlusService.insert(examPaperQuestion);
		updateFields(examPaperQuestion.getQuestionId(), bo);
		return ApiResult.okData(ExamQuestionUtil.getExamPaperQuestionVO(examPaperQuestion));
	}

	@Override
	public ApiResult updateQuestion(ExamPaperQuestionBO bo) {
		ApiResult err = ExamQuestionUtil.validateExamQuestionBO(bo);
		if (err != null) {
			return err;
		}
		ExamPaperQuestion examPaperQuestion = (ExamPaperQuestion) ConvertUtil.convert(bo, ExamPaperQuestion.class);
		if (examPaperQuestion.getContent() != null)
			examPaperQuestion.setContent(examPaperQuestion.getContent().trim());
		examPaperQuestion.setBriefcontent(bo.getContentText());

		ExamQuestionUtil.doChoiceQuestion(bo, examPaperQuestion);
		ExamQuestionUtil.doFillQuestion(bo, examPaperQuestion);
		ExamQuestionUtil.doMatchQuestion(bo, examPaperQuestion);
		ExamQuestionUtil.doSortQuestion(bo, examPaperQuestion);

		examPaperQuestion.setDisorder(bo.getIsdisorder());

		int hasClob = this.examQuestionClobPlusService.saveLob(examPaperQuestion);
		examPaperQuestion.setUseclob(hasClob);

		if (examPaperQuestion.getBriefcontent() != null && examPaperQuestion.getBriefcontent().length() > 100) {
			examPaperQuestion.setBriefcontent(examPaperQuestion.getBriefcontent().substring(0, 100));
		}
		examPaperQuestionPlusService.updateSelective(examPaperQuestion);
		updateFields(examPaperQuestion.getQuestionId(), bo);
		return ApiResult.ok();
	}

	private void updateFields(Long questionId, ExamPaperQuestionBO bo) {
		updateFields(questionId, bo.getKnowledgeIds(), bo.getTagIds(), bo.getProps());
	}

	/**
	 * Called only after the question row is saved, keyed by the paper question's own questionId,
	 * so the links belong to the copy and not to any bank question.
	 */
	private void updateFields(Long questionId, List<Long> knowledgeIds, List<Long> tagIds, List<ExamQuesPropBO> propBOs) {
		this.examQuestionKnowledgePlusService.update(questionId, knowledgeIds);
		this.examQuestionTagPlusService.update(questionId, tagIds);
		this.examQuestionPropPlusService.update(questionId, propBOs);
	}

	@Override
	public ApiResult<List<ExamPaperQuestionVO>> insertByQuestionIds(Long ptId, List<Long> questionIds) {
		if (CollectionUtils.isEmpty(questionIds))
			return ApiResult.errMsg("questionIds empty");

		ExamPaperType pt = getById(ptId);
		Long paperId = pt == null ? null : pt.getPaperId();
		if (pt == null || paperId == null)
			return ApiResult.errMsg("数据非法[pt|paperId empty]");

		int ordernum = getNextOrdernum(paperId, pt.getPtId());

		Date now = new Date();
		List<Long> newPqIds = new ArrayList<>();
		List<ExamPaperQuestion> newPQs = new ArrayList<>();

		for (int i = 0; i < questionIds.size(); i++) {

			ExamQuestion ques = examQuestionPlusService.getById(questionIds.get(i));
			if (ques == null || ques.getTypeId() == null)
				continue;

			if (ques.getParentId() != null && ques.getParentId().longValue() != 0L)
				continue;

			if (!ques.getTypeId().equals(pt.getTypeId())) // 只添加与大题类型相同的题目
				continue;

			// The same timestamp is shared by every top-level copy in one call.
			ExamPaperQuestion examPaperQuestion = insertPqByQuestion(pt, ques, null, ordernum, now);

			newPQs.add(examPaperQuestion);
			newPqIds.add(examPaperQuestion.getPqId());
			ordernum++;

			/**** insert children ****/
			if (ExamQuestiontypeEnum.hasChildren(ExamQuestiontypeEnum.getBasicType(ques.getTypeId()))) {
				ExamQuestionQuery examQuestionQuery = new ExamQuestionQuery();
				examQuestionQuery.setParentId(ques.getQuestionId());
				examQuestionQuery.getPage().setSortColumns("createdate");
				// Children are read in bank creation order. Each copy gets sequence j starting at
				// 0 and a creation time j seconds after now, so three children get now, now+1s and
				// now+2s and keep that order when sorted by creation date. Their parent is the new
				// copy's questionId, not the bank id.
				List<ExamQuestion> children = examQuestionPlusService.findAll(examQuestionQuery);
				for (int j = 0; children != null && j < children.size(); j++) {
					insertPqByQuestion(pt, children.get(j), examPaperQuestion.getQuestionId(), j,
							new Date(now.getTime() + 1000 * j));
				}
			}

		}

		// An error is returned when every id was skipped; rows already written for accepted ids
		// are not removed here.
		if (newPqIds == null || newPqIds.isEmpty())
			return ApiResult.errMsg("添加失败[0道试题被添加]");
		return ApiResult.okData(ExamQuestionUtil.getExamPaperQuestionVOs(newPQs));
	}

	/**
	 * Reloads the bank question with its clob fields so the copy carries the full text; after the
	 * reload ques.getQuestionId() is still the bank id, which is what the detail lookup below
	 * reads from.
	 */
	private ExamPaperQuestion insertPqByQuestion(ExamPaperType pt, ExamQuestion ques, Long parentId, int ordernum,
			Date now) {
		// 重新加载含clob字段的完整题目
		ques = ExamQuestionClobUtil.loadQuestionById(ques.getQuestionId());

		ExamPaperQuestion examPaperQuestion = (ExamPaperQuestion) ConvertUtil.convert(ques, ExamPaperQuestion.class);
		examPaperQuestion.setPqId(IdUtil.getSequence("EXAM_PAPER_QUESTION"));
		examPaperQuestion.setQuestionId(IdUtil.getSequence("EXAM_QUESTION"));

		examPaperQuestion.setPaperId(pt.getPaperId());
		examPaperQuestion.setSequence(ordernum);
		examPaperQuestion.setDisorder(ques.getIsdisorder());
		examPaperQuestion.setCreatedate(now);
		examPaperQuestion.setPtId(pt.getPtId());
		examPaperQuestion.setParentId(parentId == null ? 0L : parentId);

		int hasClob = this.examQuestionClobPlusService.saveLob(examPaperQuestion);
		examPaperQuestion.setUseclob(hasClob);

		examPaperQuestionPlusService.insert(examPaperQuestion);

		// 子题目不添加知识点、标签、属性，主题目添加
		if (examPaperQuestion.getParentId().intValue() == 0) {
			// Knowledge, tags and properties are read from the bank question and written under the
			// copy's new questionId.
			ExamQuestionVO eqDetailVO = this.examQuestionPlusService.getExamQuestionDetailVO(ques.getQuestionId());
			updateFields(examPaperQuestion.getQuestionId(), eqDetailVO.getKnowledgeIds(), eqDetailVO.getTagIds(),
					eqDetailVO.getExamQuesPropBOs());
		}
		return examPaperQuestion;
	}

	@Override
	public List<ExamPaperQuestionVO> getQuestions(Long ptId) {

		ExamPaperType pt = getById(ptId);
		Long paperId = pt == null ? null : pt.getPaperId();

		ExamPaperQuestionQuery query = new ExamPaperQuestionQuery();
		query.setPaperId(paperId);
		query.setPtId(ptId);
		query.getPage().setSortColumns("SEQUENCE");
		List<ExamPaperQuestion> listAll = this.examPaperQuestionPlusService.findAll(query);
		if (listAll == null) {
			return null;
		}

		for (int i = 0; i < listAll.size(); i++) {
			ExamQuestionClobUtil.loadPaperQuestion(listAll.get(i));
		}

		List<ExamPaperQuestion> list = listAll.stream()
				.filter(item -> item.getParentId() == null || item.getParentId().intValue() == 0)
				.collect(Collectors.toList());
		Set<Long> childQuestionIds = listAll.stream()
				.filter(item -> item.getParentId() != null && item.getParentId().intValue() != 0)
				.map(item -> item.getQuestionId()).collect(Collectors.toSet());

		if (this.examPaperQuestionPlusService.correctOrderNum(list)) {
			List<ExamPaperQuestion> refreshed = this.examPaperQuestionPlusService.findAll(query);
			if (refreshed != null) {
				for (int i = 0; i < refreshed.size(); i++) {
					ExamQuestionClobUtil.loadPaperQuestion(refreshed.get(i));
				}
				list = refreshed.stream()
						.filter(item -> item.getParentId() == null || item.getParentId().intValue() == 0)
						.collect(Collectors.toList());
			}
		}

		List<ExamPaperQuestionVO> vos = ExamQuestionUtil.getExamPaperQuestionVOs(list);

		/**** 查询知识点，标签、属性 ****/
		List<Long> questionIds = IdUtil.getIds(vos, e -> e.getQuestionId());
		Map<Long, List<ExamCategoryItemVO>> knowledgesMap = this.examQuestionKnowledgePlusService
				.getKnowledges(questionIds);
		Map<Long, List<ExamTagVO>> tagsMap = this.examQuestionTagPlusService.getTags(questionIds);
		Map<Long, List<ExamQuesPropVO>> propsMap = this.examQuestionPropPlusService.getPropVOs(questionIds);

		for (int i = 0; vos != null && i < vos.size(); i++) {
			ExamPaperQuestionVO vo = vos.get(i);

			vo.setKnowledges(knowledgesMap == null ? null : knowledgesMap.get(vo.getQuestionId()));
			vo.setTags(tagsMap == null ? null : tagsMap.get(vo.getQuestionId()));
			vo.setProps(propsMap == null ? null : propsMap.get(vo.getQuestionId()));

			/**** 查询子题目 ****/
			if (ExamQuestiontypeEnum.hasChildren(vo.getBasicType())) {
				// Children are fetched by paper and parent questionId, and each one found is
				// removed from childQuestionIds so that only children with no matching parent in
				// this section remain.
				List<ExamPaperQuestion> models = this.examPaperQuestionPlusService.getChildren(paperId,
						vo.getQuestionId());
				List<ExamPaperQuestionVO> children = new ArrayList<>();
				for (int j = 0; models != null && j < models.size(); j++) {
					ExamPaperQuestionVO child = ExamQuestionUtil.getExamPaperQuestionVO(models.get(j));
					children.add(child);
					childQuestionIds.remove(child.getQuestionId());
				}
				vo.setChildren(children);
			}
		}

		/**** 兼容错误数据，未归属到父题目的子题目追加到列表末尾 ****/
		if (!CollectionUtils.isEmpty(childQuestionIds)) {
			// Leftover children are appended in the set's iteration order, not by sequence.
			Iterator<Long> iter = childQuestionIds.iterator();
			while (iter.hasNext()) {
				Long childQid = iter.next();
				for (int i = 0; i < listAll.size(); i++) {
					if (childQid.equals(listAll.get(i).getQuestionId())) {
						ExamPaperQuestionVO childVO = ExamQuestionUtil.getExamPaperQuestionVO(listAll.get(i));
						vos.add(childVO);
						break;
					}
				}
			}
		}

		return vos;
	}

	@Override
	public int updateBatchQuestionScore(ExamPaperTypeBO examPaperTypeBO) {
		List<Long> complexTypeIds = SpringUtil.getBean(IExamQuestiontypePlusService.class)
				.getCachedAllComplexTypeIdsIncludeInvalid();

		return examPaperTypePlusDao.updateBatchQuestionScore(examPaperTypeBO, complexTypeIds);
	}

}
