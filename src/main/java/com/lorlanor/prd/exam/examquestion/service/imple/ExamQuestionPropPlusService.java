/*
 * Stores and reads the property links of exam questions. update replaces all stored links for one
 * question with new rows built from the given property-id groups. getPropVOs builds, for each
 * question, one view per property category, then fills each view with the category items linked to
 * that question. The single-id getPropVOs wraps its id in a list and reads the list overload's
 * map. The DAO used for all of this is the field set through setExamQuestionPropPlusDao, which
 * getEntityDao also returns.
 */
package com.lorlanor.prd.exam.examquestion.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuesPropBO;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examcategory.model.ExamCategory;
import com.lorlanor.prd.exam.examcategory.model.ExamCategoryItem;
import com.lorlanor.prd.exam.examcategory.service.IExamCategoryItemPlusService;
import com.lorlanor.prd.exam.examcategory.service.IExamCategoryPlusService;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemVO;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionPropPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionProp;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionPropPlusService;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuesPropVO;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionPropQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ExamQuestionPropPlusService extends PrdBaseService<ExamQuestionProp, Long, ExamQuestionPropQuery>
		implements IExamQuestionPropPlusService {
	@Autowired
	private IExamCategoryPlusService examCategoryPlusService;
	@Autowired
	private IExamCategoryItemPlusService examCategoryItemPlusService;

	/**
	 * Not autowired like the two services above, so it stays null until setExamQuestionPropPlusDao
	 * is called.
	 */
	private IExamQuestionPropPlusDao examQuestionPropPlusDao;

	public void setExamQuestionPropPlusDao(IExamQuestionPropPlusDao examQuestionPropPlusDao) {
		this.examQuestionPropPlusDao = examQuestionPropPlusDao;
	}

	public IExamQuestionPropPlusDao getExamQuestionPropPlusDao() {
		return this.examQuestionPropPlusDao;
	}

	@Override
	public IEntityDao<ExamQuestionProp, Long, ExamQuestionPropQuery> getEntityDao() {
		return examQuestionPropPlusDao;
	}

	@Override
	public void update(Long questionId, List<ExamQuesPropBO> props) {
		// A null id returns before the delete, so nothing is changed.
		if (questionId == null) {
			return;
		}
		// The delete runs first and unconditionally, so a null or empty props list leaves the
		// question with no links at all. Duplicate ids inside propIds are not filtered and become
		// duplicate rows.
		examQuestionPropPlusDao.deleteByQuestionId(questionId);
		// One timestamp is shared by every row written in this call.
		Date now = new Date();
		List<ExamQuestionProp> list = new ArrayList<>();
		// Null groups or null propIds are skipped; for example groups [3, 5] and [8] give three
		// rows, all for questionId.
		for (int i = 0; props != null && i < props.size(); ++i) {
			ExamQuesPropBO propBO = props.get(i);
			List<Long> propIds = propBO.getPropIds();
			for (int j = 0; propIds != null && j < propIds.size(); ++j) {
				ExamQuestionProp item = new ExamQuestionProp();
				// Each row takes its own id from the sequence named EXAM_QUESTION_PROP.
				item.setQuespropId(IdUtil.getSequence("EXAM_QUESTION_PROP"));
				item.setQuestionId(questionId);
				item.setPropId(propIds.get(j));
				item.setCreatedate(now);
				list.add(item);
			}
		}
		// insertBatch is skipped when no rows were built, such as when every group was null or
		// empty.
		if (!CollectionUtils.isEmpty(list)) {
			insertBatch(list);
		}
	}

	@Override
	public List<ExamQuesPropVO> getPropVOs(Long questionId) {
		if (questionId == null) {
			return null;
		}
		// Null comes back for a null id or when no property categories exist; otherwise the result
		// is this question's per-category list.
		Map<Long, List<ExamQuesPropVO>> map = getPropVOs(Arrays.asList(questionId));
		return map == null ? null : map.get(questionId);
	}

	@Override
	public Map<Long, List<ExamQuesPropVO>> getPropVOs(List<Long> questionIds) {
		// Both early exits return null rather than an empty map, so callers must check for null.
		if (CollectionUtils.isEmpty(questionIds)) {
			return null;
		}
		List<ExamCategory> categories = examCategoryPlusService.getQuesPropCategories();
		if (CollectionUtils.isEmpty(categories)) {
			return null;
		}

		// Each question gets its own freshly built views, so filling items for one question never
		// changes another's. Duplicate ids in questionIds collapse into one key.
		Map<Long, List<ExamQuesPropVO>> map = new HashMap<>();
		for (int i = 0; i < questionIds.size(); ++i) {
			map.put(questionIds.get(i), newProps(categories));
		}

		ExamQuestionPropQuery query = new ExamQuestionPropQuery();
		query.setQuestionIds(questionIds);
		query.getPage().setSortColumns("createdate");
		List<ExamQuestionProp> propList = this.findAll(query);
		List<Long> propIds = IdUtil.getIds(propList, e -> e.getPropId());

		// With no stored links, every view in the map keeps its items as null.
		if (CollectionUtils.isEmpty(propIds)) {
			return map;
		}
		List<ExamCategoryItem> items = examCategoryItemPlusService.getByIds(propIds);
		if (CollectionUtils.isEmpty(items)) {
			return map;
		}

		Iterator<Map.Entry<Long, List<ExamQuesPropVO>>> iter = map.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<Long, List<ExamQuesPropVO>> entry = iter.next();
			Long questionId = entry.getKey();
			List<ExamQuesPropVO> vos = entry.getValue();
			// only the props linked to this question
			List<Long> questionPropIds = propList.stream().filter(p -> questionId.equals(p.getQuestionId()))
					.map(p -> p.getPropId()).collect(Collectors.toList());
			// A view keeps the items whose getCsId equals its category id and whose item id is
			// linked to this question. For example, if question 7 links props 3 and 8, item 3 is
			// in category 10 and item 8 is in category 11, each of those two views gets one item.
			// Views with no match get an empty converted list rather than null.
			for (int i = 0; i < vos.size(); ++i) {
				ExamQuesPropVO vo = vos.get(i);
				List<ExamCategoryItem> subItems = items.stream().filter(e -> e.getCsId().equals(vo.getCategoryId())
						&& questionPropIds.contains(e.getItemId()))
						.collect(Collectors.toList());
				List<ExamCategoryItemVO> itemVOs = ConvertUtil.convert(subItems, ExamCategoryItemVO.class);
				vo.setItems(itemVOs);
			}
		}
		return map;
	}

	/**
	 * Makes one view per category, in category order, with items null until getPropVOs fills them.
	 */
	private List<ExamQuesPropVO> newProps(List<ExamCategory> categories) {
		List<ExamQuesPropVO> vos = new ArrayList<ExamQuesPropVO>();
		for (int i = 0; categories != null && i < categories.size(); ++i) {
			ExamCategory category = categories.get(i);
			ExamQuesPropVO vo = new ExamQuesPropVO();
			vo.setCategoryId(category.getCategoryId());
			vo.setCategoryName(category.getTitle());
			vo.setItems(null);
			vos.add(vo);
		}
		return vos;
	}

}
