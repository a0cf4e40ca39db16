/*
 * Holds the result of an exam arrangement update (affected row count plus the record before and
 * after) and derives from them the exam id and whether students' pass status must be recomputed.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.util.ExamArrangeUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 考试修改前后差异VO
 * 
 *
 */
@ApiModel("考试修改前后变化VO")
@Data
public class ExamArrangeUpdateChangeVO implements Serializable {
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("影响行数")
	private int affectRows;
	@ApiModelProperty("更新前")
	private ExamArrange oldExamArrange;
	@ApiModelProperty("更新后")
	private ExamArrange newExamArrange;

	@ApiModelProperty("考试id")
	public Long getExamId() {
		// Read from the old record, so it is null whenever only the new record is set.
		return oldExamArrange == null ? null : oldExamArrange.getArrangeId();
	}

	/**
	 * 当修改的考试，导致学生及格信息改变的时候，返回true
	 * 
	 * 更新后未阅卷完成、不可见或没有及格分数，返回false<br>
	 * 更新前后阅卷完成且可见，但及格分数改变；返回true；<br>
	 * 更新后自动成绩查看范围改变(ex:更新前不可见，更新后可见)，返回true；<br>
	 * 
	 * @return 学生及格信息是否改变
	 */
	public boolean isTriggerStudentPassInfoChanged() {
		// Zero affected rows means nothing was written, so no change is reported even if the two
		// records differ.
		if (affectRows <= 0 || oldExamArrange == null || newExamArrange == null) {
			return false;
		}
		boolean oldPublished = ExamArrangeUtil.isResultPublished(oldExamArrange);
		boolean newPublished = ExamArrangeUtil.isResultPublished(newExamArrange);
		boolean oldCanSeePass = ExamArrangeUtil.canSeePass(oldExamArrange);
		boolean newCanSeePass = ExamArrangeUtil.canSeePass(newExamArrange);

		// newPassmark null returns before any arithmetic and oldPassmark null is checked just
		// before the subtraction, so unboxing never meets null; marks within 0.01 count as equal,
		// e.g. 60.0 to 60.005 gives false, 60 to 65 gives true.
		Double oldPassmark = oldExamArrange.getPassmark();
		Double newPassmark = newExamArrange.getPassmark();

		// 更新后没有阅卷完成，或者不可见，则成绩无效
		if (!newPublished || !newCanSeePass || newPassmark == null)
			return false;

		// 更新前没有阅卷完成，或者不可见，则成绩无效，会导致成绩生成状态的改变
		if (!oldPublished || !oldCanSeePass) {
			// The new side is published and visible but the old one was not, so pass info appears
			// for the first time whatever the marks.
			return true;
		}

		// 到这里，说明两边均可见且已发布， 判断一下 及格分数的区别
		// 如果更新前，及格分数没有，则会导致成绩生成状态的改变
		if (oldPassmark == null)
			return true;
		// 如果更新前后的及格分数不一致,则返回true
		if (Math.abs(oldPassmark - newPassmark) < 1e-2)
			return false;
		else
			return true;
	}
}
