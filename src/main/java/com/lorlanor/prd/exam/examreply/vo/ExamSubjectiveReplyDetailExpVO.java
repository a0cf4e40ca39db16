/*
 * Row model for an Excel export of answers to subjective exam questions: fields marked
 * ExcelProperty supply the sheet columns, headed by the given titles, and fields marked
 * ExcelIgnore are left out. The two id columns hold text that the getters derive from the Long ids
 * on each call. Setting replyId or questionId therefore also changes the matching string getter.
 * equals, hashCode and toString all read through the getters, so they include both the raw ids and
 * their derived strings.
 */
package com.lorlanor.prd.exam.examreply.vo;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("主观题作答明细-Excel导出VO")
public class ExamSubjectiveReplyDetailExpVO extends BaseExcelModel{

	/**
	 * Kept off the sheet; its value reaches the export as text through getReplyIdString.
	 */
	@ExcelIgnore
	private Long replyId;
	
	@ExcelProperty("阅卷编号")
	private String replyIdString;
	
	/**
	 * Not exported, yet still compared in equals and mixed into hashCode.
	 */
	@ExcelIgnore
	private String arrangeTitle;
	
	@ApiModelProperty("试题id")
	@ExcelIgnore
	private Long questionId;
	
	@ExcelProperty("试题编号")
	private String questionIdString;
	
	@ExcelProperty("题型名称")
	private String questionTypename;
	
	@ExcelProperty("题干")
	private String questionContent;
	
	@ExcelProperty("参考答案")
	private String questionAnswer;
	
	@ExcelProperty("考生答案")
	private String useranswer;
	
	/**
	 * Boxed Double, so a missing score stays null rather than 0.
	 */
	@ExcelProperty("考生得分")
	private Double userscore;
	
	@ExcelProperty("评分说明")
	private String evaluate;

	
	/**
	 * Derived from replyId instead of the stored replyIdString, so it never returns null: replyId
	 * 123 gives "123" and a null replyId gives "".
	 */
	public String getReplyIdString() {
		return replyId == null ? "" : replyId.toString();
	}

	
	/**
	 * Follows the same rule as getReplyIdString: questionId 7 gives "7" and null gives "".
	 */
	public String getQuestionIdString() {
		return questionId == null ? "" : questionId.toString();
	}

	
	public Long getReplyId() {
		return replyId;
	}

	
	public String getArrangeTitle() {
		return arrangeTitle;
	}

	
	public Long getQuestionId() {
		return questionId;
	}

	
	public String getQuestionTypename() {
		return questionTypename;
	}

	
	public String getQuestionContent() {
		return questionContent;
	}

	
	public String getQuestionAnswer() {
		return questionAnswer;
	}

	
	public String getUseranswer() {
		return useranswer;
	}

	
	public Double getUserscore() {
		return userscore;
	}

	
	public String getEvaluate() {
		return evaluate;
	}

	
	public void setReplyId(Long replyId) {
		this.replyId = replyId;
	}

	
	/**
	 * getReplyIdString reads replyId, not this field, so a value stored here does not change what
	 * the getter returns.
	 */
	public void setReplyIdString(String replyIdString) {
		this.replyIdString = replyIdString;
	}

	
	public void setArrangeTitle(String arrangeTitle) {
		this.arrangeTitle = arrangeTitle;
	}

	
	public void setQuestionId(Long questionId) {
		this.questionId = questionId;
	}

	
	/**
	 * As with setReplyIdString, getQuestionIdString ignores the value stored here.
	 */
	public void setQuestionIdString(String questionIdString) {
		this.questionIdString = questionIdString;
	}

	
	public void setQuestionTypename(String questionTypename) {
		this.questionTypename = questionTypename;
	}

	
	public void setQuestionContent(String questionContent) {
		this.questionContent = questionContent;
	}

	
	public void setQuestionAnswer(String questionAnswer) {
		this.questionAnswer = questionAnswer;
	}

	
	public void setUseranswer(String useranswer) {
		this.useranswer = useranswer;
	}

	
	public void setUserscore(Double userscore) {
		this.userscore = userscore;
	}

	
	public void setEvaluate(String evaluate) {
		this.evaluate = evaluate;
	}

	
	/**
	 * Compares every field null-safely through its getter, so two nulls match and a null never
	 * matches a value. The id strings are compared as derived values, so they only repeat the
	 * replyId and questionId checks.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ExamSubjectiveReplyDetailExpVO))
			return false;
		ExamSubjectiveReplyDetailExpVO other = (ExamSubjectiveReplyDetailExpVO) o;
		// Asking the other object whether it accepts this one keeps equals symmetric when a
		// subclass overrides canEqual.
		if (!other.canEqual((Object) this))
			return false;
		Object this$replyId = this.getReplyId();
		Object other$replyId = other.getReplyId();
		if (this$replyId == null ? other$replyId != null : !this$replyId.equals(other$replyId))
			return false;
		Object this$questionId = this.getQuestionId();
		Object other$questionId = other.getQuestionId();
		if (this$questionId == null ? other$questionId != null : !this$questionId.equals(other$questionId))
			return false;
		Object this$userscore = this.getUserscore();
		Object other$userscore = other.getUserscore();
		// Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN.
		if (this$userscore == null ? other$userscore != null : !this$userscore.equals(other$userscore))
			return false;
		Object this$replyIdString = this.getReplyIdString();
		Object other$replyIdString = other.getReplyIdString();
		if (this$replyIdString == null ? other$replyIdString != null : !this$replyIdString.equals(other$replyIdString))
			return false;
		Object this$arrangeTitle = this.getArrangeTitle();
		Object other$arrangeTitle = other.getArrangeTitle();
		if (this$arrangeTitle == null ? other$arrangeTitle != null : !this$arrangeTitle.equals(other$arrangeTitle))
			return false;
		Object this$questionIdString = this.getQuestionIdString();
		Object other$questionIdString = other.getQuestionIdString();
		if (this$questionIdString == null ? other$questionIdString != null
				: !this$questionIdString.equals(other$questionIdString))
			return false;
		Object this$questionTypename = this.getQuestionTypename();
		Object other$questionTypename = other.getQuestionTypename();
		if (this$questionTypename == null ? other$questionTypename != null
				: !this$questionTypename.equals(other$questionTypename))
			return false;
		Object this$questionContent = this.getQuestionContent();
		Object other$questionContent = other.getQuestionContent();
		if (this$questionContent == null ? other$questionContent != null
				: !this$questionContent.equals(other$questionContent))
			return false;
		Object this$questionAnswer = this.getQuestionAnswer();
		Object other$questionAnswer = other.getQuestionAnswer();
		if (this$questionAnswer == null ? other$questionAnswer != null
				: !this$questionAnswer.equals(other$questionAnswer))
			return false;
		Object this$useranswer = this.getUseranswer();
		Object other$useranswer = other.getUseranswer();
		if (this$useranswer == null ? other$useranswer != null : !this$useranswer.equals(other$useranswer))
			return false;
		Object this$evaluate = this.getEvaluate();
		Object other$evaluate = other.getEvaluate();
		if (this$evaluate == null ? other$evaluate != null : !this$evaluate.equals(other$evaluate))
			return false;
		return true;
	}

	
	/**
	 * Subclasses that add state can override this to refuse equality with plain instances.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof ExamSubjectiveReplyDetailExpVO;
	}

	
	/**
	 * Starts at 1 and folds in each field in a fixed order as result*59 plus the field's hash,
	 * using 43 for null; int overflow wraps silently. With every field null, the first three steps
	 * give 102, 6061 and 357642. Because replyIdString is "" with hash 0, the fourth step gives
	 * 21100878.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $replyId = this.getReplyId();
		result = result * 59 + ($replyId == null ? 43 : $replyId.hashCode());
		Object $questionId = this.getQuestionId();
		result = result * 59 + ($questionId == null ? 43 : $questionId.hashCode());
		Object $userscore = this.getUserscore();
		result = result * 59 + ($userscore == null ? 43 : $userscore.hashCode());
		Object $replyIdString = this.getReplyIdString();
		result = result * 59 + ($replyIdString == null ? 43 : $replyIdString.hashCode());
		Object $arrangeTitle = this.getArrangeTitle();
		result = result * 59 + ($arrangeTitle == null ? 43 : $arrangeTitle.hashCode());
		Object $questionIdString = this.getQuestionIdString();
		result = result * 59 + ($questionIdString == null ? 43 : $questionIdString.hashCode());
		Object $questionTypename = this.getQuestionTypename();
		result = result * 59 + ($questionTypename == null ? 43 : $questionTypename.hashCode());
		Object $questionContent = this.getQuestionContent();
		result = result * 59 + ($questionContent == null ? 43 : $questionContent.hashCode());
		Object $questionAnswer = this.getQuestionAnswer();
		result = result * 59 + ($questionAnswer == null ? 43 : $questionAnswer.hashCode());
		Object $useranswer = this.getUseranswer();
		result = result * 59 + ($useranswer == null ? 43 : $useranswer.hashCode());
		Object $evaluate = this.getEvaluate();
		result = result * 59 + ($evaluate == null ? 43 : $evaluate.hashCode());
		return result;
	}

	
	@Override
	public String toString() {
		// Includes the derived strings, so a null replyId prints as "replyId=null,
		// replyIdString=".
		return "ExamSubjectiveReplyDetailExpVO(replyId=" + this.getReplyId() + ", replyIdString=" + this.getReplyIdString()
				+ ", arrangeTitle=" + this.getArrangeTitle() + ", questionId=" + this.getQuestionId()
				+ ", questionIdString=" + this.getQuestionIdString() + ", questionTypename="
				+ this.getQuestionTypename() + ", questionContent=" + this.getQuestionContent() + ", questionAnswer="
				+ this.getQuestionAnswer() + ", useranswer=" + this.getUseranswer() + ", userscore="
				+ this.getUserscore() + ", evaluate=" + this.getEvaluate() + ")";
	}


	
}
