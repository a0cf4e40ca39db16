/*
 * Provides the examSqlSessionFactory bean only when no bean named examDataSource exists. In that
 * case it returns the default sqlSessionFactory itself, so exam and regular data share one factory
 * and one database.
 */
package com.lorlanor.prd.config;

import org.apache.ibatis.session.SqlSessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 未配置examDataSource时，考试作答库沿用默认的sqlSessionFactory。
 */
@Configuration
public class ExamMybatisConfig {

    private static final Logger log= LoggerFactory.getLogger(ExamMybatisConfig.class);


    //考试作答库
    @Bean(name= "examSqlSessionFactory")
    @ConditionalOnMissingBean(name="examDataSource")
    public SqlSessionFactory createSqlSessionFactoryBean2(@Qualifier("sqlSessionFactory") SqlSessionFactory sqlSessionFactory) throws Exception{
        // Logs the reused instance so startup output shows which factory the exam side received.
        log.info("====MybatisExamConfig.ConditionalOnMissingBean(name='examDataSource')======"+sqlSessionFactory);
        return sqlSessionFactory;
    }



}
