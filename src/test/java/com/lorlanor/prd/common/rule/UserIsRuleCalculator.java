package com.lorlanor.prd.common.rule;

import com.lorlanor.prd.common.rule.util.outer.OuterRuleCalculator;

import java.util.Map;

/**
 * A project's outer rule as a test configures it: true when the rule's value names the user.
 */
public class UserIsRuleCalculator implements OuterRuleCalculator {

    @Override
    public boolean calc(Map<String, Object> paramMap) {
        return String.valueOf(paramMap.get("userId")).equals(String.valueOf(paramMap.get("value")));
    }
}
