/*
 * Copies exam results, and optionally their replies, from the student-side data source to the
 * management-side one. Student-side services come from examDataSourceConfig, while the injected
 * result and reply services are the management side, reached through the _mng getters. A result is
 * inserted when the management side lacks it; otherwise it is selectively updated with its
 * identity and selection fields cleared. Its replies are then upserted one by one. getLog renders
 * both sides of a result for warning and error logs, and final marks are passed straight to the
 * management result service.
 */
package com.lorlanor.prd.exam.migrate.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.service.IExamReplyPlusService;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyQuery;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.exam.examresult.vo.ExamResultQuery;
import com.lorlanor.prd.exam.migrate.service.IExamMigrateService;
import com.lorlanor.prd.service.IExamDataSourceConfig;

import java.text.SimpleDateFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExamMigrateService extends PrdBaseService implements IExamMigrateService {

	private static final Logger log = LoggerFactory.getLogger(ExamMigrateService.class);

	@Autowired
	private IExamDataSourceConfig examDataSourceConfig;
	@Autowired
	private IExamResultPlusService examResultPlusService; // 管理端数据源
	@Autowired
	private IExamReplyPlusService examReplyPlusService; // 管理端数据源

	@Override
	public IEntityDao getEntityDao() {
		// No DAO of its own is returned; all data access here goes through the injected services.
		return null;
	}

	private IExamResultPlusService getExamResultPlusService_mng() {
		return examResultPlusService;
	}

	private IExamReplyPlusService getExamReplyPlusService_mng() {
		return examReplyPlusService;
	}

	/**
	 * 将考试结果数据从学生端数据源复制到管理端数据源
	 * 管理端不存在则插入，存在则更新。
	 *
	 * @param resultId         考试结果id
	 * @param includeReplies 是否需要考试结果回复
	 */
	@Override
	public void migrateExamResultFromStuToMng(Long resultId, boolean includeReplies) {
		// Declared outside the try so the catch block can log whichever records were loaded before
		// the failure.
		ExamResult fromModel = null;
		ExamResult toModel = null;
		try {
			fromModel = examDataSourceConfig.getExamResultPlusService_stu().getById(resultId);
			toModel = getExamResultPlusService_mng().getById(resultId);

			// A missing student record, or one lacking an arrangement or student id, is skipped
			// silently, and nothing is written on either side.
			if (fromModel == null || fromModel.getArrangeId() == null || fromModel.getStudentId() == null) {
				return;
			}

			if (toModel == null) { // 管理端不存在
				// 管理端已存在该学员未提交的考试结果时，不再插入
				if (fromModel.getUsersubmit() == null || fromModel.getUsersubmit() == 0) {
					// This check runs only for unsubmitted student results (usersubmit null or 0).
					// If the management side already holds an unsubmitted result for the same
					// arrangement and student under another id, the copy is dropped with a
					// warning, so at most one open attempt per student is inserted this way.
					ExamResultQuery examResultQuery = new ExamResultQuery();
					examResultQuery.setArrangeId(fromModel.getArrangeId());
					examResultQuery.setStudentId(fromModel.getStudentId());
					examResultQuery.setUsersubmit(0L);
					ExamResult tmpModel = getExamResultPlusService_mng().getPrdEntityDao().findOne(examResultQuery);
					if (tmpModel != null) {
						log.warn(getLog(fromModel, tmpModel, "warn"));
						return;
					}
				}

				// 则直接插入
				getExamResultPlusService_mng().insert(fromModel);
			} else { // 则更新非空字段
				// 不更新字段
				fromModel.setArrangeId(null);
				// Together with arrangeId above, these are nulled so the selective update leaves
				// the stored management values alone. Because fromModel itself is changed, an
				// error logged after this point shows these fields as null.
				fromModel.setStudentId(null);
				fromModel.setPaperId(null);
				fromModel.setExamcount(null);
				fromModel.setSelectstatus(null);

				getExamResultPlusService_mng().updateSelective(fromModel);
			}

			// Replies are read from the student side by the result id, which survives the nulling
			// above, and each is upserted separately; a null list is treated as empty.
			if (includeReplies) {
				ExamReplyQuery examReplyQuery = new ExamReplyQuery();
				examReplyQuery.setResultId(fromModel.getResultId());
				List<ExamReply> replies = examDataSourceConfig.getExamReplyPlusService_stu().findAll(examReplyQuery);
				for (int i = 0; replies != null && i < replies.size(); i++) {
					migrateExamReplyFromStuToMng(replies.get(i));
				}
			}
		} catch (Exception ex) {
			// Both records are logged and the same exception is rethrown, so callers still see the
			// failure; replies already copied before it are not undone here.
			log.error(getLog(fromModel, toModel, "error"), ex);
			throw ex;
		}
	}

	/**
	 * Builds a multi-line text with a 'from' line for the first record and a 'to' line for the
	 * second, printing 'empty' for null. The second record is the management result, or the
	 * conflicting unsubmitted one in the warning case; missing dates print as null.
	 */
	private String getLog(ExamResult fromModel, ExamResult toModel, String title) {
		StringBuilder sb = new StringBuilder("===migrateExamResultFromStuToMng===").append(title);
		ExamResult[] results = {fromModel, toModel};
		for (int i = 0; i < 2; i++) {
			ExamResult model = results[i];
			sb.append(i == 0 ? "\n   from: " : "\n   to: ");
			if (model == null) {
				sb.append("empty");
			} else {
				// Creating the formatter locally keeps it confined to one thread, since
				// SimpleDateFormat instances are not thread-safe.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				sb.append("[resultId:").append(model.getResultId())
						.append(", arrangeId:").append(model.getArrangeId())
						.append(", userId:").append(model.getStudentId())
						.append(", stusubmit:").append(model.getStusubmit())
						.append(", usersubmit:").append(model.getUsersubmit())
						.append(", examcount:").append(model.getExamcount())
						.append(", selectstatus:").append(model.getSelectstatus())
						.append(", enterdate:").append(model.getEnterdate() == null ? null : sdf.format(model.getEnterdate()))
						.append(", submitdate:").append(model.getSubmitdate() == null ? null : sdf.format(model.getSubmitdate()))
						.append("]");
			}
		}
		return sb.toString();
	}

	// 将考试结果回复数据从学生端数据源复制到管理端数据源
	private void migrateExamReplyFromStuToMng(ExamReply fromModel) {
		if (fromModel == null) return;

		// Replies are matched by replyId: a new id is inserted, while an existing one is updated
		// with its non-null fields, so running the migration again does not duplicate replies.
		ExamReply toModel = getExamReplyPlusService_mng().getById(fromModel.getReplyId());

		if (toModel == null) { // 管理端不存在
			// 则直接插入
			getExamReplyPlusService_mng().insert(fromModel);
		} else { // 则更新非空字段
			getExamReplyPlusService_mng().updateSelective(fromModel);
		}
	}

	/**
	 * 将考试结果数据从学生端数据源更新到管理端数据源
	 *
	 * @param arrangeId        安排id
	 * @param userId        学员id
	 * @param dFinalMark       最终成绩
	 * @param resultIdOfSelect 选中的考试结果id
	 */
	@Override
	public void updateFinalMarkFromStuToMng(Long arrangeId, Long userId, Double dFinalMark, Long resultIdOfSelect) {
		// The arguments pass unchanged to the management-side result service; nothing is read from
		// the student side here.
		getExamResultPlusService_mng().updateFinalMark(arrangeId, userId, dFinalMark, resultIdOfSelect);
	}
}
