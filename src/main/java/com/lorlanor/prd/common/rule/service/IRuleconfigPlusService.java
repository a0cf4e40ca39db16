package com.lorlanor.prd.common.rule.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.rule.Matchrule;
import com.lorlanor.prd.common.rule.bo.RuleconfigBO;
import com.lorlanor.prd.common.rule.model.Ruleconfig;
import com.lorlanor.prd.common.rule.vo.RuleconfigQuery;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IRuleconfigPlusService extends IPrdBaseService<Ruleconfig, Long, RuleconfigQuery> {

	/**
	 * 校验valid
	 *
	 * @param rule 规则内容
	 * @param params 规则参数
	 * @return boolean 验证结果
	 */
	boolean isValid(@NotNull Matchrule rule, Map<String, Object> params);

	/**
	 * 根据code查询.
	 * @return Ruleconfig
	 */
	Ruleconfig getByCode(@NotBlank String code);

	/**
	 * 查询所有规则配置项.
	 *
	 * @param status 状态，为空时不限
	 * @return List<Ruleconfig>
	 */
	List<Ruleconfig> getAllRuleconfig(Integer status);

	/**
	 * 插入单条规则配置项.
	 *
	 * @param ruleconfigBO 业务对象
	 * @return Long 主键ID
	 */
	Long insert(@NotNull RuleconfigBO ruleconfigBO);

	/**
	 * 更新单条规则配置项.
	 *
	 * @param ruleconfigBO 业务对象
	 * @return Integer 成功更新的记录数
	 */
	Integer update(@NotNull RuleconfigBO ruleconfigBO);

	/**
	 * 更新当前pojo状态.
	 *
	 * @param ruleconfigId 主键编号
	 * @param status 状态
	 * @return Integer 成功更新的记录数
	 */
	Integer updateStatus(@NotNull Long ruleconfigId, @NotNull Integer status);

}
