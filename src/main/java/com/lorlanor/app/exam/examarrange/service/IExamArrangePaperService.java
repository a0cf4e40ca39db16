/*
 * Service contract for arrangement-paper links: the generic entity service plus a replace-all
 * insert for one arrangement, and lookups and deletes that mirror the DAO's.
 */
package com.lorlanor.app.exam.examarrange.service;

import com.lorlanor.app.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.app.exam.examarrange.vo.ExamArrangePaperQuery;
import com.lorlanor.framework.common.IEntityService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface IExamArrangePaperService extends IEntityService<ExamArrangePaper, Long, ExamArrangePaperQuery>{
	/**
	 * @param examArrangePaperList
	 * @param arrangeId
	 */
	void txInsert(List<ExamArrangePaper> examArrangePaperList, Long arrangeId);

	/**
	 * Paper ids linked to one arrangement, narrowed by paper type.
	 */
	List<Long> loadPaperIdListByArrangeId(Long arrangeId, Long paperType);

	List<ExamArrangePaper> stuSelectPaperList(Long arrangeId);

	void deleteByArrangeAndPaperId(Long arrangeId, Long paperId);

	void deleteByArrangeAndpaperType(Long arrangeId, Long paperType);

	void deleteByApId(Long apId);

	/**
	 * Same lookup as loadPaperIdListByArrangeId, but across several arrangements at once.
	 */
	List<Long> loadPaperIdListByArrangeIds(List<Long> arrangeIdList,
			Long paperType);

}
