/*
 * Holds three calculator rule strings bound from rule.calculator.prj1 to prj3. @RefreshScope
 * rebuilds the bean after a context refresh, so the getters return the updated values.
 */
package com.lorlanor.prd.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

@Configuration
@RefreshScope
public class OuterRuleConfig {

  /**
   * The empty default after the colon means an unset property injects an empty string instead of
   * failing startup.
   */
  @Value("${rule.calculator.prj1:}")
  private String prj1;   // 计算规则1

  @Value("${rule.calculator.prj2:}")
  private String prj2;   // 计算规则2

  @Value("${rule.calculator.prj3:}")
  private String prj3;   // 计算规则3


  public String getPrj1() {
    return prj1;
  }

  public String getPrj2() {
    return prj2;
  }

  public String getPrj3() {
    return prj3;
  }

}
