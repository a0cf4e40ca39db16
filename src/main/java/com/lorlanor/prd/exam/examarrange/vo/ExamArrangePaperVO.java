/*
 * Holds one paper attached to an exam arrangement, as sent to and read from JSON, with plain
 * getters and setters over nine fields. getEditable derives a read-only flag by comparing the
 * arrangement id with the id of the arrangement the paper was created in. equals and hashCode use
 * the same nine fields, and canEqual keeps equality symmetric when subclasses are involved. The
 * creation date is written and parsed as a day-only "yyyy-MM-dd" string in GMT+8.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 考卷（考试-试卷）VO
 */
@ApiModel(value="考卷（考试-试卷）VO")
public class ExamArrangePaperVO implements Serializable {

	/** 主键Id */
	@ApiModelProperty(value = "主键Id")
	private Long apId;
	/** 考试id */
	@ApiModelProperty(value = "考试id")
	private Long arrangeId;
	/** 试卷id */
	@ApiModelProperty(value = "试卷id")
	private Long paperId;
	/**试卷标题**/
	@ApiModelProperty(value = "试卷标题")
	private String paperTitle;
	/**试卷类型：固定试卷1，按题型组卷2，按难度组卷3，按难度知识点组卷4，自由组卷6，生成的组卷50**/
	@ApiModelProperty(value = "试卷类型：固定试卷1，按题型组卷2，按难度组卷3，按难度知识点组卷4，自由组卷6，生成的组卷50")
	private Integer papertype;
	/** 创建人id */
	@ApiModelProperty(value = "创建人id")
	private Long creatorId;
	/** 创建人 */
	@ApiModelProperty(value = "创建人")
	private String creatorName;
	/** 创建时间 */
	@ApiModelProperty(value = "创建时间")
	@JsonFormat(pattern = "yyyy-MM-dd", timezone="GMT+8")
	private Date createdate;
	/**来自考试id(exam_paper.createbyarrangeId)**/
	@ApiModelProperty(value = "来自考试id(exam_paper.createbyarrangeId)")
	private Long createbyarrangeId;
	
	/**是否可以修改卷子(考试安排内直接创建的卷子可以修改，选择的卷子不能修改)*/
	@ApiModelProperty(value = "是否可以修改卷子(考试安排内直接创建的卷子可以修改，选择的卷子不能修改)")
	public boolean getEditable() {
		// A null or zero creating-arrangement id means the paper was not created inside any
		// arrangement, so it is never editable. This check also runs first so the longValue() call
		// below never unboxes null.
		if (createbyarrangeId == null || createbyarrangeId == 0)
			return false;
		// A paper not yet bound to an arrangement is reported as not editable. Returning here
		// keeps longValue() below from meeting null.
		if (arrangeId == null)
			return false;
		// Primitives are compared because == on two Long objects compares references, which fails
		// for equal values outside the small cached range. For example, arrangeId 1000 with
		// createbyarrangeId 1000 gives true, and 1000 with 1001 gives false.
		return arrangeId.longValue() == createbyarrangeId.longValue();
	}

	public Long getApId() {
		return apId;
	}

	public Long getArrangeId() {
		return arrangeId;
	}

	public Long getPaperId() {
		return paperId;
	}

	public String getPaperTitle() {
		return paperTitle;
	}

	public Integer getPapertype() {
		return papertype;
	}

	public Long getCreatorId() {
		return creatorId;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public Long getCreatebyarrangeId() {
		return createbyarrangeId;
	}

	public void setApId(Long apId) {
		this.apId = apId;
	}

	public void setArrangeId(Long arrangeId) {
		this.arrangeId = arrangeId;
	}

	public void setPaperId(Long paperId) {
		this.paperId = paperId;
	}

	public void setPaperTitle(String paperTitle) {
		this.paperTitle = paperTitle;
	}

	public void setPapertype(Integer papertype) {
		this.papertype = papertype;
	}

	public void setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	/**
	 * The same pattern on the setter makes incoming JSON use the day-only format. A parsed value
	 * therefore lands at midnight GMT+8 on that day.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd", timezone="GMT+8")
	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public void setCreatebyarrangeId(Long createbyarrangeId) {
		this.createbyarrangeId = createbyarrangeId;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof ExamArrangePaperVO)) return false;
		final ExamArrangePaperVO other = (ExamArrangePaperVO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$apId = this.getApId();
		final Object other$apId = other.getApId();
		if (this$apId == null ? other$apId != null : !this$apId.equals(other$apId)) return false;
		final Object this$arrangeId = this.getArrangeId();
		final Object other$arrangeId = other.getArrangeId();
		if (this$arrangeId == null ? other$arrangeId != null : !this$arrangeId.equals(other$arrangeId)) return false;
		final Object this$paperId = this.getPaperId();
		final Object other$paperId = other.getPaperId();
		if (this$paperId == null ? other$paperId != null : !this$paperId.equals(other$paperId)) return false;
		final Object this$papertype = this.getPapertype();
		final Object other$papertype = other.getPapertype();
		if (this$papertype == null ? other$papertype != null : !this$papertype.equals(other$papertype)) return false;
		final Object this$creatorId = this.getCreatorId();
		final Object other$creatorId = other.getCreatorId();
		if (this$creatorId == null ? other$creatorId != null : !this$creatorId.equals(other$creatorId)) return false;
		final Object this$createbyarrangeId = this.getCreatebyarrangeId();
		final Object other$createbyarrangeId = other.getCreatebyarrangeId();
		if (this$createbyarrangeId == null ? other$createbyarrangeId != null : !this$createbyarrangeId.equals(other$createbyarrangeId))
			return false;
		final Object this$paperTitle = this.getPaperTitle();
		final Object other$paperTitle = other.getPaperTitle();
		if (this$paperTitle == null ? other$paperTitle != null : !this$paperTitle.equals(other$paperTitle)) return false;
		final Object this$creatorName = this.getCreatorName();
		final Object other$creatorName = other.getCreatorName();
		if (this$creatorName == null ? other$creatorName != null : !this$creatorName.equals(other$creatorName)) return false;
		final Object this$createdate = this.getCreatedate();
		final Object other$createdate = other.getCreatedate();
		if (this$createdate == null ? other$createdate != null : !this$createdate.equals(other$createdate)) return false;
		return true;
	}

	/**
	 * A subclass that adds fields overrides this to accept only its own type, so plain instances
	 * stop comparing equal to it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ExamArrangePaperVO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $apId = this.getApId();
		result = result * PRIME + ($apId == null ? 43 : $apId.hashCode());
		final Object $arrangeId = this.getArrangeId();
		result = result * PRIME + ($arrangeId == null ? 43 : $arrangeId.hashCode());
		final Object $paperId = this.getPaperId();
		result = result * PRIME + ($paperId == null ? 43 : $paperId.hashCode());
		final Object $papertype = this.getPapertype();
		result = result * PRIME + ($papertype == null ? 43 : $papertype.hashCode());
		final Object $creatorId = this.getCreatorId();
		result = result * PRIME + ($creatorId == null ? 43 : $creatorId.hashCode());
		final Object $createbyarrangeId = this.getCreatebyarrangeId();
		result = result * PRIME + ($createbyarrangeId == null ? 43 : $createbyarrangeId.hashCode());
		final Object $paperTitle = this.getPaperTitle();
		result = result * PRIME + ($paperTitle == null ? 43 : $paperTitle.hashCode());
		final Object $creatorName = this.getCreatorName();
		result = result * PRIME + ($creatorName == null ? 43 : $creatorName.hashCode());
		final Object $createdate = this.getCreatedate();
		result = result * PRIME + ($createdate == null ? 43 : $createdate.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints the nine stored fields, but not the derived editable flag.
		return "ExamArrangePaperVO(apId=" + this.getApId() + ", arrangeId=" + this.getArrangeId() + ", paperId=" + this.getPaperId() + ", paperTitle=" + this.getPaperTitle() + ", papertype=" + this.getPapertype() + ", creatorId=" + this.getCreatorId() + ", creatorName=" + this.getCreatorName() + ", createdate=" + this.getCreatedate() + ", createbyarrangeId=" + this.getCreatebyarrangeId() + ")";
	}
}
