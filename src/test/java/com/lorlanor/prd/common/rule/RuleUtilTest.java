/*
 * Stores rules whose match rules all use the name prj1, which the test settings map to
 * UserIsRuleCalculator, and evaluates them for chosen users. Before each test a property source
 * naming the calculator is put first and the refresh-scoped outerRuleConfig is refreshed. After
 * each test both are undone, so the mapping is seen only by this class's tests. A rule with status
 * 0, and a rule naming an unmapped prj2, are both expected to throw with their own codes.
 */
package com.lorlanor.prd.common.rule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.common.rule.bo.RuleBO;
import com.lorlanor.prd.common.rule.model.Rule;
import com.lorlanor.prd.common.rule.service.IRulePlusService;
import com.lorlanor.prd.common.rule.util.RuleUtil;
import com.lorlanor.prd.exception.PrdBaseException;

import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.context.scope.refresh.RefreshScope;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;

/**
 * A business's rule evaluated for a user: each match rule computed by the outer calculator that the
 * settings name, combined by the rule's and/or/not expression; rules switched off and calculators
 * not configured are refused.
 */
@SpringBootTest
@AutoConfigureMockMvc
class RuleUtilTest {

    private static final String SETTINGS = "rule-calculator-test";

    @Autowired
    private IRulePlusService rulePlusService;

    @Autowired
    private ConfigurableEnvironment environment;

    @Autowired
    private RefreshScope refreshScope;

    @BeforeEach
    void configureCalculator() {
        // addFirst puts this mapping ahead of every other property source. The refresh makes
        // outerRuleConfig read it again instead of keeping its earlier values.
        environment.getPropertySources().addFirst(new MapPropertySource(SETTINGS,
                Collections.singletonMap("rule.calculator.prj1", UserIsRuleCalculator.class.getName())));
        refreshScope.refresh("outerRuleConfig");
    }

    @AfterEach
    void removeCalculator() {
        // Removing the source and refreshing again stops later tests from seeing the prj1 mapping.
        environment.getPropertySources().remove(SETTINGS);
        refreshScope.refresh("outerRuleConfig");
    }

    @Test
    void expressionCombinesTheMatchRules() {
        // Match rules are numbered in order with values 7, 8, 8. For user 7: rule 1 is true, rule
        // 2 false, and not 3 true, so the result is true. For user 8: rule 1 is false, so the and
        // is false.
        long businessId = rule("1 and (2 or not 3)", 1, "7", "8", "8");
        assertTrue(RuleUtil.isValidByUserId(businessId, 110, 7L));
        assertFalse(RuleUtil.isValidByUserId(businessId, 110, 8L));
        // For user 7, rule 1 alone makes the or true. For user 9 all three rules are false, so the
        // result is false under either grouping.
        long orBusinessId = rule("1 or 2 and 3", 1, "7", "8", "8");
        assertTrue(RuleUtil.isValidByUserId(orBusinessId, 110, 7L));
        assertFalse(RuleUtil.isValidByUserId(orBusinessId, 110, 9L));
    }

    @Test
    void ruleSwitchedOffOrCalculatorMissingIsRefused() {
        // A rule switched to status 0 is refused with BC_1200 instead of being evaluated.
        PrdBaseException off = assertThrows(PrdBaseException.class,
                () -> RuleUtil.isValidByUserId(rule("1", 0, "7"), 110, 7L));
        assertEquals("BC_1200", off.getCode());
        long noCalculator = IdUtil.getSequence("TEST_BUSINESS");
        RuleBO ruleBO = new RuleBO();
        ruleBO.setBusinessId(noCalculator);
        ruleBO.setBusinesstype(110);
        // prj2 has no calculator in the settings, so evaluation fails with BC_1204.
        ruleBO.setRulejson("{\"operationrule\":\"1\",\"matchrulelist\":[{\"name\":\"prj2\",\"relation\":\"equal\",\"value\":\"7\"}]}");
        rulePlusService.insertOrUpdate(ruleBO);
        assertEquals("BC_1204", assertThrows(PrdBaseException.class,
                () -> RuleUtil.isValidByUserId(noCalculator, 110, 7L)).getCode());
    }

    /** A rule over prj1 match rules with the given values, stored for a new business. */
    private long rule(String operationrule, int status, String... values) {
        StringBuilder matchrules = new StringBuilder();
        // Joins one JSON match rule per value, with a comma before every rule but the first.
        for (String value : values) {
            matchrules.append(matchrules.length() == 0 ? "" : ",")
                    .append("{\"name\":\"prj1\",\"relation\":\"equal\",\"value\":\"").append(value).append("\"}");
        }
        long businessId = IdUtil.getSequence("TEST_BUSINESS");
        RuleBO ruleBO = new RuleBO();
        ruleBO.setBusinessId(businessId);
        ruleBO.setBusinesstype(110);
        ruleBO.setRulejson("{\"operationrule\":\"" + operationrule + "\",\"matchrulelist\":[" + matchrules + "]}");
        rulePlusService.insertOrUpdate(ruleBO);
        // insertOrUpdate stores the rule. Only when status 0 is asked for does the helper read the
        // rule back and switch it off with a selective update.
        if (status == 0) {
            Rule rule = rulePlusService.getByBusiness(businessId, 110);
            rule.setStatus(0);
            rulePlusService.updateSelective(rule);
        }
        return businessId;
    }
}
