package com.lorlanor.prd.common.rule.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.rule.bo.RuleBO;
import com.lorlanor.prd.common.rule.model.Rule;
import com.lorlanor.prd.common.rule.vo.RuleQuery;
import com.lorlanor.prd.common.rule.vo.RuleVO;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IRulePlusService extends IPrdBaseService<Rule, Long, RuleQuery> {

	/**
	 * 查询该业务对应的rule
	 *
	 * @param businessId 业务编号
	 * @param businesstype 业务类型
	 * @return Rule
	 */
	Rule getByBusiness(@NotNull Long businessId, @NotNull Integer businesstype);

	/**
	 * 查询该业务对应的rule
	 *
	 * @param businessId 业务编号
	 * @param businesstype 业务类型
	 * @return RuleVO
	 */
	RuleVO getVOByBusiness(@NotNull Long businessId, @NotNull Integer businesstype);

	/**
	 * 插入或更新
	 * @param bo
	 * @return Integer
	 */
	Integer insertOrUpdate(@NotNull RuleBO bo);

}
