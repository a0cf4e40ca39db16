/*
 * Binds properties prefixed "exam" onto the inherited ExamConfigBase fields, then adjusts them
 * once after binding. Other beans read the adjusted values.
 */
package com.lorlanor.prd.config;

import com.lorlanor.examplus.bean.ExamConfigBase;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 考试相关配置属性
 */
@Component
@ConfigurationProperties(prefix = "exam")
@Data
@ToString
@EqualsAndHashCode
public class PrdExamConfig extends ExamConfigBase implements InitializingBean {
    private static final Logger log= LoggerFactory.getLogger(PrdExamConfig.class);


    @Override
    public void afterPropertiesSet() throws Exception {
        // If prj is zybank, zhongyuan or huaxia, ignoring case, resultListMode is forced to 1,
        // overriding any configured value. Any other prj, including null, leaves the bound value
        // unchanged.
        boolean isZyBank = "zybank".equalsIgnoreCase(getPrj()) || "zhongyuan".equalsIgnoreCase(getPrj());
        boolean isHuaxia = "huaxia".equalsIgnoreCase(getPrj());
        // 这些项目使用结果列表模式1
        if (isZyBank || isHuaxia){
            this.setResultListMode(1);
        }
    }
}
