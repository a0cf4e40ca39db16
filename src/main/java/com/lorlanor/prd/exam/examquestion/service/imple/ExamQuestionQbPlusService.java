/*
 * Builds question-bank summaries, each made of a bank title and per-question-type counts, and
 * passes deletes and question counts through to the DAO. A bank is a category item, and its item
 * id is the bank id. Counts come from the getQTypeCountList query, and each count row's type name
 * is looked up separately through the question-type service, with "未知" used when no type is found.
 * Both findDetailVOById overloads are marked @Cacheable in the "prd" cache.
 */
package com.lorlanor.prd.exam.examquestion.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examcategory.model.ExamCategoryItem;
import com.lorlanor.prd.exam.examcategory.service.IExamCategoryItemPlusService;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionQbPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionQb;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionQbPlusService;
import com.lorlanor.prd.exam.examquestion.vo.ExamQBankDetailVO;
import com.lorlanor.prd.exam.examquestion.vo.ExamQTypeCountVO;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionQbQuery;
import com.lorlanor.prd.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.prd.exam.examquestiontype.service.IExamQuestiontypePlusService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
@CacheConfig(cacheNames = "prd")
public class ExamQuestionQbPlusService extends PrdBaseService<ExamQuestionQb, Long, ExamQuestionQbQuery>
		implements IExamQuestionQbPlusService {
	@Autowired
	private IExamCategoryItemPlusService examCategoryItemPlusService;
	@Autowired
	private IExamQuestiontypePlusService examQuestiontypePlusService;

	/**
	 * Not autowired, so it stays null until setExamQuestionQbPlusDao is called.
	 */
	private IExamQuestionQbPlusDao examQuestionQbPlusDao;

	public void setExamQuestionQbPlusDao(IExamQuestionQbPlusDao examQuestionQbPlusDao) {
		this.examQuestionQbPlusDao = examQuestionQbPlusDao;
	}

	public IExamQuestionQbPlusDao getExamQuestionQbPlusDao() {
		return this.examQuestionQbPlusDao;
	}

	@Override
	public IEntityDao<ExamQuestionQb, Long, ExamQuestionQbQuery> getEntityDao() {
		return examQuestionQbPlusDao;
	}

	@Override
	@Cacheable
	public ExamQBankDetailVO findDetailVOById(@NotNull Long qbankId) {
		// Returns the first summary of the one-element lookup, or null when the bank is not found.
		List<ExamQBankDetailVO> list = this.findDetailVOById(Arrays.asList(qbankId));
		return CollectionUtils.isEmpty(list) ? null : list.get(0);
	}

	@Override
	@Cacheable
	public List<ExamQBankDetailVO> findDetailVOById(@NotNull List<Long> qbankIds) {

		// Nulls are removed from the lookup, so ids with no item drop out. If no items remain, the
		// method returns null.
		List<ExamCategoryItem> items = examCategoryItemPlusService.findByIds(qbankIds);
		items = ConvertUtil.removeNull(items);

		List<Long> quesbankIds = IdUtil.getIds(items, e -> e.getItemId());
		if (CollectionUtils.isEmpty(quesbankIds)) {
			return null;
		}

		// Every bank found starts with an empty list, so a bank without questions ends with an
		// empty qtypes list. By contrast, getQTypeCountListByQbankId returns null in that case.
		Map<Long, List> mapQbankTypes = new HashMap<>();
		List<ExamQBankDetailVO> vos = new ArrayList<>();
		for (ExamCategoryItem item : items) {
			ExamQBankDetailVO vo = new ExamQBankDetailVO();
			vo.setQbankId(item.getItemId());
			vo.setTitle(item.getTitle());
			vos.add(vo);
			mapQbankTypes.put(item.getItemId(), new ArrayList<>());
		}
		ExamQuestionQbQuery query = new ExamQuestionQbQuery();
		query.getPage().setPageSize(999);
		query.setQuesbankIds(quesbankIds);
		List<ExamQTypeCountVO> qtypes = getPrdEntityDao().findList(query, "getQTypeCountList",
				ExamQTypeCountVO.class);
		for (int i = 0; qtypes != null && i < qtypes.size(); ++i) {
			ExamQTypeCountVO typeCountVO = qtypes.get(i);
			Long quesbankId = typeCountVO.getQuesbankId();
			Long typeId = typeCountVO.getTypeId();
			// Makes one type lookup per count row, even when several rows share a type.
			ExamQuestiontype typeModel = (ExamQuestiontype) examQuestiontypePlusService.findById(typeId);
			typeCountVO.setTypeName(typeModel == null ? "未知" : typeModel.getTypename());
			// Each row's bank id must be one of the keys created above, because the map lookup
			// result is used directly.
			mapQbankTypes.get(quesbankId).add(typeCountVO);
		}
		// The output keeps the order of the items returned by findByIds.
		for (ExamQBankDetailVO vo : vos) {
			vo.setQtypes(mapQbankTypes.get(vo.getQbankId()));
		}
		return vos;
	}

	@Override
	public int deleteByQuestionId(Long questionId) {
		return examQuestionQbPlusDao.deleteByQuestionId(questionId);
	}

	@Override
	public int deleteByQuesbankId(Long quesbankId) {
		return examQuestionQbPlusDao.deleteByQuesbankId(quesbankId);
	}

	@Override
	public int deleteByImportLog(Long quesbankId, Long importLogId) {
		return examQuestionQbPlusDao.deleteByImportLog(quesbankId, importLogId);
	}

	@Override
	public ExamQBankDetailVO findExamQBankDetailVOById(Long qbankId) {
		ExamQBankDetailVO vo = new ExamQBankDetailVO();
		// Returns null when no category item has this id; the empty vo built above is then
		// discarded.
		ExamCategoryItem item = (ExamCategoryItem) examCategoryItemPlusService.findById(qbankId);
		if (item == null) {
			return null;
		}
		vo.setQbankId(qbankId);
		vo.setTitle(item.getTitle());
		List<ExamQTypeCountVO> qtypes = getQTypeCountListByQbankId(qbankId);
		vo.setQtypes(qtypes);
		return vo;
	}

	@Override
	public int getQuestionNum(Long quesbankId) {
		// A null id gives 0 without calling the DAO.
		if (quesbankId == null) {
			return 0;
		}
		return examQuestionQbPlusDao.getQuestionNum(quesbankId);
	}

	@Override
	public List<ExamQTypeCountVO> getQTypeCountListByQbankId(Long quesbankId) {
		if (quesbankId == null) {
			return null;
		}
		ExamQuestionQbQuery query = new ExamQuestionQbQuery();
		query.getPage().setPageSize(999);
		query.setQuesbankId(quesbankId);
		List<ExamQTypeCountVO> qtypes = examQuestionQbPlusDao.findList(query, "getQTypeCountList",
				ExamQTypeCountVO.class);
		// Returns null, not an empty list, when the bank has no count rows.
		if (CollectionUtils.isEmpty(qtypes)) {
			return null;
		}
		for (int i = 0; i < qtypes.size(); ++i) {
			Long typeId = qtypes.get(i).getTypeId();
			ExamQuestiontype typeModel = (ExamQuestiontype) examQuestiontypePlusService.findById(typeId);
			qtypes.get(i).setTypeName(typeModel == null ? "未知" : typeModel.getTypename());
		}
		// Sorts ascending by basic type; for example basic types 3 then 1 become 1 then 3.
		// Collections.sort is stable, so rows with equal basic types keep the query's order.
		Collections.sort(qtypes, new Comparator<ExamQTypeCountVO>() {
			@Override
			public int compare(ExamQTypeCountVO o1, ExamQTypeCountVO o2) {
				return o1.getBasicType() - o2.getBasicType();
			}
		});

		return qtypes;
	}

}
