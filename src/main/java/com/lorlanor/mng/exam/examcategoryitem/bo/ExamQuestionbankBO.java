/*
 * Carries question-bank data for create or update requests. It adds to the inherited category-item
 * fields the bank's category, question numbering rule, sharing flags, maintainer and auditor lists
 * and linked business references. Lombok generates the accessors and the no-argument constructor,
 * and the extra constructor builds an instance from a bank id alone.
 */
package com.lorlanor.mng.exam.examcategoryitem.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * @Description:题库bo
 */
@ApiModel("题库BO")
@Data
@NoArgsConstructor
public class ExamQuestionbankBO extends ExamCategoryItemBO {
	
	/**
	 * The bank id goes through the inherited item id setter, and every field declared here is left
	 * null.
	 */
	public ExamQuestionbankBO(Long quesbankId) {
		super.setItemId(quesbankId);
	}

	/**
     * 题库分类id
     */
    @ApiModelProperty("题库分类id")
    @NotNull
    private Long categoryId;

	/**
     * 试题编码规则~1：按试题创建时间自动编号，2：按试题信息自动编号~
     */
    @ApiModelProperty("试题编码规则~1：按试题创建时间自动编号，2：按试题信息自动编号~")
    private Integer questioncoderules;
    
    /**
     * 是否共享给下级
     */
    @ApiModelProperty("是否共享给下级：1共享，0不共享")
    private Integer sharetosubcorp;
    
    @ApiModelProperty("共享给指定域s")
    private List<Long> shareToDomainIds;

	@ApiModelProperty("是否启用共享~0:否,1:是")
	private Integer issetshare;

	@ApiModelProperty("是否启用题库出题设置人~0:否,1:是")
	private Integer issetmaintainer;

	@ApiModelProperty("出题人录入试题是否需要审核~0:否,1:是")
	private Integer isreviewcommit;

	@ApiModelProperty("0:仅限题库管理员审核,1:指定审核人审核")
	private Integer setauditor;

	@ApiModelProperty("题库出题人")
	private List<Long> maintainerIds;

	@ApiModelProperty("题库审核人")
	private List<Long> auditorIds;

	@ApiModelProperty("关联业务类型")
	private Integer refobjtype;

	@ApiModelProperty("关联业务ids")
	private String refobjids;
}
