/*
 * Spring service, cached under "exam", that answers series-exam queries by loading an ExamArrange
 * through the injected arrange service, using the series id as the arrangement key.
 * getExamSeriesStuVO converts that arrangement into a student view. getAllPhaseContentIds only
 * handles series-type arrangements: it lists their phases and then each phase's contents, and
 * flattens the content ids into one list. The phase and phase-content services are looked up from
 * the Spring context on each call instead of being injected, and getEntityDao returns null.
 */
package com.lorlanor.prd.exam.examseries.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examseries.bo.ExamSeriesPhasecontentQueryBO;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.enums.ExamSeriesTypeEnum;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPhasePlusService;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPhasecontentPlusService;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPlusService;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseMngVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhasecontentMngVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesStuVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
@CacheConfig(cacheNames = "exam")
public class ExamSeriesPlusService extends PrdBaseService implements  IExamSeriesPlusService {

	/**
	 * Source of ExamArrange records for both lookup methods, which pass the series id straight to
	 * getById.
	 */
	@Autowired
	private IExamArrangePlusService examArrangePlusService;

	@Override
	public IEntityDao getEntityDao() {
		return null;
	}

	/**
	 * The default key is the single seriesId argument, so a repeat call with the same id can be
	 * answered from the "exam" cache without reaching the arrange service.
	 */
	@Cacheable
	@Override
	public ExamSeriesStuVO getExamSeriesStuVO(Long seriesId) {
		// A null id returns at once, before any lookup.
		if (seriesId == null) {
			return null;
		}
		ExamArrange examArrange = examArrangePlusService.getById(seriesId);
		return ConvertUtil.convert(examArrange, ExamSeriesStuVO.class);
	}


	@Override
	public List<Long> getAllPhaseContentIds(Long seriesId) {
		ExamArrange examArrange = examArrangePlusService.getById(seriesId);
		// Returns null, not an empty list, when the arrangement is missing, untyped or not
		// TYPE_SERIES; an empty list instead means a series whose phases hold no contents.
		if (examArrange == null || examArrange.getExamseriestype() == null
				|| examArrange.getExamseriestype() != ExamSeriesTypeEnum.TYPE_SERIES.getValue()) {
			return null;
		}

		IExamSeriesPhasePlusService examSeriesPhasePlusService = SpringUtil.getBean(IExamSeriesPhasePlusService.class);
		IExamSeriesPhasecontentPlusService examSeriesPhasecontentPlusService = (IExamSeriesPhasecontentPlusService) SpringUtil
				.getBean(IExamSeriesPhasecontentPlusService.class);
		List<Long> allContentIds = new ArrayList<>();
		// Phases are queried by the loaded arrangement's own id.
		List<ExamSeriesPhaseMngVO> phases = examSeriesPhasePlusService.findMngVOList(examArrange.getArrangeId());
		// A null phase list skips the loop and yields an empty list.
		for (int i = 0; phases != null && i < phases.size(); i++) {
			ExamSeriesPhasecontentQueryBO examSeriesPhasecontentQueryBO = new ExamSeriesPhasecontentQueryBO();
			examSeriesPhasecontentQueryBO.setPhaseId(phases.get(i).getPhaseId());
			List<ExamSeriesPhasecontentMngVO> contents = examSeriesPhasecontentPlusService
					.findMngVOList(examSeriesPhasecontentQueryBO);
			// Empty phases add nothing, and ids are appended in phase order then content order
			// with duplicates kept; for example, phases holding [5,7], [] and [9] give [5,7,9].
			if (!CollectionUtils.isEmpty(contents)) {
				allContentIds.addAll(IdUtil.getIds(contents, (c) -> c.getContentId()));
			}
		}
		return allContentIds;
	}
}
