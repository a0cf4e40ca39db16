/*
 * Builds a candidate-facing score view from a result entity and its exam arrangement. It hides or
 * exposes the mark, pass status and answer review according to whether results are published, the
 * arrangement's visibility settings, and whether the exam is offline or online. It also packs two
 * question-kind flags into a small status code. narrow copies the entity, clears the visible
 * fields, refills them per branch, and sends every path except the early return through _narrow.
 */
package com.lorlanor.prd.exam.examresult.util;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.prd.enums.ExamMethodEnum;
import com.lorlanor.prd.enums.ExamPassStatusEnum;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.util.ExamArrangeUtil;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.vo.ExamResultVO;

/**
 * 功能：ExamResultUtil.
 */
public class ExamResultUtil {

	/**
	 * 根据考试设置窄化成绩列表.
	 *
	 * @param entity model数据
	 * @param examArrange 考试安排
	 * @return ExamResultVO 信息
	 */
	public static ExamResultVO narrow(ExamResult entity, ExamArrange examArrange) {
		ExamResultVO result = ConvertUtil.convert(entity, ExamResultVO.class);
		// When conversion yields null or there is no arrangement, the copied VO is returned with
		// no masking applied.
		if (result == null || examArrange == null) {
			return result;
		}
		//是否线下考试
		boolean isoffline = (examArrange.getExammethod() != null && (examArrange.getExammethod() == ExamMethodEnum.METHOD_OFFLINE.getValue()));
		//是否发布成绩
		boolean isPublished = ExamArrangeUtil.isResultPublished(examArrange);
		//成绩是否可见
		boolean canSeeMark = ExamArrangeUtil.canSeeMark(examArrange);
		//是否显示通过/未通过
		boolean canSeePass = ExamArrangeUtil.canSeePass(examArrange);
		// 是否显示答案解析
		boolean canSeeReview = ExamArrangeUtil.canSeeReview(examArrange);
		//初始化
		result.setMark(null);
		// Cleared first so values copied from the entity never show through; the branches below
		// only set them when the settings allow.
		result.setPassInteger(null);
		// （全部设置）窄化答题卡是否显示答案解析,只要不是发布时间,就是不可以看答案解析
		result.setCanSeeReview(false);

		//1 考试还未发布时，如果管理员设置了普通考生可以看成绩属性，则返回考试的成绩，否则不返回
		if (!isPublished) {
			// Unpublished results keep mark and pass empty; _narrow also blanks the raw score
			// fields unless marks are visible.
			return _narrow(result, canSeeMark);
		}

		//考试已经发布了
		//窄化线下考试成绩
		if (isoffline) {
			//考试发布,管理员要求显示分数
			if (canSeeMark) {
				// Offline exams take the visible mark and pass decision from operatmark rather
				// than arrangemark.
				result.setMark(entity.getOperatmark());
			}
			//判断是否通过
			if (canSeePass && (examArrange.getPassmark() != null) && (entity.getOperatmark() != null)) {
				//判断分数是否达到合格分
				result.setPassInteger((entity.getOperatmark() >= examArrange.getPassmark()) ? ExamPassStatusEnum.PASS_YES.getValue() : ExamPassStatusEnum.PASS_NOT.getValue());
			}
		} else
		//窄化线上考试成绩
		{
			//考试发布，管理员要求显示分数
			if (canSeeMark) {
				result.setMark(entity.getArrangemark());
			}
			//判断是否通过
			//有合格线时才进行比较
			if (canSeePass && (examArrange.getPassmark() != null)) {
				// For example, with a pass mark of 60, an arrangemark of 58 gives PASS_NOT. An
				// unmarked paper that has an objective score gives PASS_WAIT_SUBJECT. If both are
				// null, the pass status stays null.
				if (entity.getArrangemark() != null)//如果已评卷
				{
					//判断分数是否达到合格分
					result.setPassInteger((entity.getArrangemark() >= examArrange.getPassmark()) ? ExamPassStatusEnum.PASS_YES.getValue() : ExamPassStatusEnum.PASS_NOT.getValue());
				} else if (result.getObjectivescore() != null)//未评卷 且有客观分时
				{
					result.setPassInteger(ExamPassStatusEnum.PASS_WAIT_SUBJECT.getValue());
				}
			}
			//在线考试成绩可见模式决定Review是否可见
			result.setCanSeeReview(canSeeReview);
			//historymark为"6"时,考生答题卡解析不可见
			if (canSeeReview && "6".equals(entity.getHistorymark())) {
				// A historymark of the string "6" turns review off even when the arrangement
				// allows it.
				result.setCanSeeReview(false);
			}
		}
		return _narrow(result, canSeeMark);
	}

	/**
	 * Strips mark, arrangemark and objectivescore when marks are hidden, so the score can't be
	 * read from the other copied fields either.
	 */
	private static ExamResultVO _narrow(ExamResultVO vo, boolean canSeeMark) {
		if (!canSeeMark) {
			vo.setMark(null);
			vo.setArrangemark(null);
			vo.setObjectivescore(null);
		}
		return vo;
	}

	/**
	 * Gets subjectreplystatus.
	 *
	 * @param fillQues the fill ques
	 * @param textQues the text ques
	 * @return the subjectreplystatus
	 */
	public static int getSubjectreplystatus(boolean fillQues, boolean textQues) {
		// Fill questions add 1 and text questions add 2, so both gives 3, only text gives 2, and
		// neither gives 0.
		int replyStatus = 0;
		if (fillQues) {
			replyStatus = replyStatus + 1;
		}
		if (textQues) {
			replyStatus = replyStatus + 2;
		}
		return replyStatus;
	}
}
