/*
 * Holds how many questions of one question type a bank contains. An instance is built with the
 * bank id, type id and type name, then counted up one question at a time through
 * increaseQuesCount. The basic type is not stored; it is derived from typeId through
 * ExamQuestiontypeEnum on every read. Equality and hashing include the mutable count, so an
 * instance held as a hash key or set member must not be counted further while stored.
 */
package com.lorlanor.prd.exam.examquestion.vo;

import com.lorlanor.prd.exam.enums.ExamQuestiontypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("题型试题数量VO")
public class ExamQTypeCountVO implements Serializable {
	
	private static final long serialVersionUID = 1L;

	
	public ExamQTypeCountVO() {
		
	}
	/**
	 * Leaves quesCount at its default 0, so a freshly built instance reports zero questions until
	 * increaseQuesCount runs.
	 */
	public ExamQTypeCountVO(Long quesbankId, Long typeId,
			String typeName
			) {
		this.quesbankId = quesbankId;
		this.typeId = typeId;
		this.typeName = typeName;
		
	}
	
	@ApiModelProperty(value="题库id")
	private Long quesbankId; 

	@ApiModelProperty(value="题型id")
	private Long typeId;

	@ApiModelProperty(value="题型名称")
	private String typeName;
	
	@ApiModelProperty(value="题量")
	private int quesCount;
	
	@ApiModelProperty(value="基本题型(1单选 2多选 3判断 4填空 5问答)")
	public int getBasicType() {
		return ExamQuestiontypeEnum.getBasicType(typeId);
	}

	/**
	 * Pre-increments, so the returned value is the count after this call: starting from 0, three
	 * calls return 1, 2 and 3.
	 */
	public int increaseQuesCount() {
		return ++quesCount;
	}
	
	public Long getQuesbankId() {
		return quesbankId;
	}
	public Long getTypeId() {
		return typeId;
	}
	public String getTypeName() {
		return typeName;
	}
	public int getQuesCount() {
		return quesCount;
	}
	public void setQuesbankId(Long quesbankId) {
		this.quesbankId = quesbankId;
	}
	public void setTypeId(Long typeId) {
		this.typeId = typeId;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public void setQuesCount(int quesCount) {
		this.quesCount = quesCount;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof ExamQTypeCountVO)) return false;
		final ExamQTypeCountVO other = (ExamQTypeCountVO) o;
		if (!other.canEqual((Object) this)) return false;
		// The int count is compared directly before the nullable fields, which match only when
		// both are null or equal.
		if (this.getQuesCount() != other.getQuesCount()) return false;
		final Object this$quesbankId = this.getQuesbankId();
		final Object other$quesbankId = other.getQuesbankId();
		if (this$quesbankId == null ? other$quesbankId != null : !this$quesbankId.equals(other$quesbankId))
			return false;
		final Object this$typeId = this.getTypeId();
		final Object other$typeId = other.getTypeId();
		if (this$typeId == null ? other$typeId != null : !this$typeId.equals(other$typeId)) return false;
		final Object this$typeName = this.getTypeName();
		final Object other$typeName = other.getTypeName();
		if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ExamQTypeCountVO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// The count enters first: with quesCount 4 the running result is 59+4 = 63. Each id field
		// is then folded in as result*59 plus its hash, or 43 for null.
		result = result * PRIME + this.getQuesCount();
		final Object $quesbankId = this.getQuesbankId();
		result = result * PRIME + ($quesbankId == null ? 43 : $quesbankId.hashCode());
		final Object $typeId = this.getTypeId();
		result = result * PRIME + ($typeId == null ? 43 : $typeId.hashCode());
		final Object $typeName = this.getTypeName();
		result = result * PRIME + ($typeName == null ? 43 : $typeName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ExamQTypeCountVO(quesbankId=" + this.getQuesbankId() + ", typeId=" + this.getTypeId() + ", typeName=" + this.getTypeName() + ", quesCount=" + this.getQuesCount() + ")";
	}
	
}
