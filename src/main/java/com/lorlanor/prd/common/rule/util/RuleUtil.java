package com.lorlanor.prd.common.rule.util;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.common.rule.model.Rule;
import com.lorlanor.prd.common.rule.service.IRulePlusService;
import com.lorlanor.prd.common.rule.util.compile.RuleCompileUtil;
import com.lorlanor.prd.enums.BcResponseStatusEnum;

import java.util.HashMap;
import java.util.Map;

public class RuleUtil {

    /**
     * 根据用户id判断 指定业务 type 下的 指定业务 id 数据 的 规则是否合法
     * 。
     *
     * @param businessId   业务的id (限定规则范围)
     * @param businesstype 业务类型 (限定规则范围)
     * @param userId       用户id
     * @return 规则计算结果
     * 。
     */
    public static boolean isValidByUserId(Long businessId, Integer businesstype, Long userId) {
        // This must be a mutable map, because compileAndCalcRule adds businessId and businesstype
        // to it.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return isValid(businessId, businesstype, params);
    }

    /**
     * 根据动态参数判断 指定业务 type 下的 指定业务 id 数据 的 规则是否合法
     * 。
     *
     * @param businessId   业务的id (限定规则范围)
     * @param businesstype 业务类型 (限定规则范围)
     * @param params       动态参数
     * @return 规则计算结果
     * 。
     */
    public static boolean isValid(Long businessId, Integer businesstype, Map<String, Object> params) {
        // params must be mutable. It comes back with businessId and businesstype added, replacing
        // any caller values under those keys.
        Rule rule = getRulePlusService().getByBusiness(businessId, businesstype);
        // A missing rule and a rule with status 0 are both reported through ExceptionUtil before
        // any evaluation.
        if (rule == null || rule.getStatus() == 0) {
            ExceptionUtil.handle(BcResponseStatusEnum.RULE_NOT_EXIST_OR_STATUS_OFF);
        }
        return RuleCompileUtil.compileAndCalcRule(rule.getRulejson(), businessId, businesstype, params);
    }

    /**
     * The service is looked up from the Spring context on each call, since this class has only
     * static methods.
     */
    private static IRulePlusService getRulePlusService() {
        return SpringUtil.getBean(IRulePlusService.class);
    }

}
