package com.lorlanor.prd.exam.migrate.service;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * Moves exam result data from the student-side data source into the management-side one.
 */
@Service
@Validated
public interface IExamMigrateService {

	/**
	 * 将考试结果数据从学生端数据源复制到管理端数据源
	 *
	 * @param resultId         考试结果id
	 * @param includeReplies   是否需要考试结果回复
	 */
	void migrateExamResultFromStuToMng(Long resultId, boolean includeReplies);

	/**
	 * 将考试结果数据从学生端数据源更新到管理端数据源
	 *
	 * @param arrangeId        安排id
	 * @param userId        学员id
	 * @param dFinalMark       最终成绩
	 * @param resultIdOfSelect 选中的考试结果id
	 */
	void updateFinalMarkFromStuToMng(Long arrangeId, Long userId, Double dFinalMark, Long resultIdOfSelect);
}
