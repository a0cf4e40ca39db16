/*
 * Decides at startup which SqlSessionFactory and which service instances back exam reply and
 * result data and exercise question data. The isNeedMigrateFromReplyToMng flag on PrdExamConfig
 * drives the exam beans, and getSpdbExerciseSqlserver drives the exercise beans. When a flag is
 * set, a method builds a new DAO on examSqlSessionFactory and wraps it in a new service. Otherwise
 * it returns the existing injected bean. The hand-built DAO gets no container injection and is
 * reachable only through the returned service.
 */
package com.lorlanor.prd.config;

import com.lorlanor.prd.exam.examquestion.dao.imple.ExamQuestionPlusDao;
import com.lorlanor.prd.exam.examquestion.dao.imple.ExamQuestionQbPlusDao;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionQbPlusService;
import com.lorlanor.prd.exam.examquestion.service.imple.ExamQuestionPlusService;
import com.lorlanor.prd.exam.examquestion.service.imple.ExamQuestionQbPlusService;
import com.lorlanor.prd.exam.examreply.dao.imple.ExamReplyPlusDao;
import com.lorlanor.prd.exam.examreply.service.IExamReplyPlusService;
import com.lorlanor.prd.exam.examreply.service.imple.ExamReplyPlusService;
import com.lorlanor.prd.exam.examresult.dao.imple.ExamResultPlusDao;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.exam.examresult.service.imple.ExamResultPlusService;

import org.apache.ibatis.session.SqlSessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 考试、练习作答库相关的（自定义）配置。
 * 按配置在常规的sqlSessionFactory和examSqlSessionFactory两套数据源之间切换。
 */
@Configuration
public class ExamCustomBeanConfig {
    private static final Logger log= LoggerFactory.getLogger(ExamCustomBeanConfig.class);

    /**
     * The flags are read each time a bean method runs, which for the default singleton beans means
     * once, at startup.
     */
    @Autowired
    private PrdExamConfig prdExamConfig;

    @Autowired
    @Qualifier("sqlSessionFactory")
    private SqlSessionFactory sqlSessionFactory;

    /**
     * When the exam flag is off, these injected services are returned unchanged, so the _stu beans
     * are then the very same objects.
     */
    @Autowired
    @Qualifier("examResultPlusService")
    private IExamResultPlusService examResultPlusService;
    @Autowired
    @Qualifier("examReplyPlusService")
    private IExamReplyPlusService examReplyPlusService;

    /**
     * This factory may be the same instance as sqlSessionFactory when ExamMybatisConfig supplies
     * it because there is no examDataSource bean. In that case both branches reach the same
     * database.
     */
    @Autowired
    @Qualifier("examSqlSessionFactory")
    private SqlSessionFactory examSqlSessionFactory;

    @Autowired
    private IExamQuestionPlusService examQuestionPlusService;
    @Autowired
    private IExamQuestionQbPlusService examQuestionQbPlusService;


    /**
     * Publishes the chosen factory under its own name, so consumers can qualify on
     * "sqlSessionFactory_reply" without checking the flag themselves.
     */
    @Bean("sqlSessionFactory_reply")
    public SqlSessionFactory sqlSessionFactory_reply(){
        if (prdExamConfig.isNeedMigrateFromReplyToMng()){
            log.info("===考试作答库：达梦?==="+examSqlSessionFactory);
            return examSqlSessionFactory;
        }
        else {
            log.info("===考试作答库：常规==="+sqlSessionFactory);
            return sqlSessionFactory;
        }
    }

    @Bean("examResultPlusService_stu")
    public IExamResultPlusService examResultPlusService_stu(){
        if (prdExamConfig.isNeedMigrateFromReplyToMng()){
            // The factory is passed through the setter because this DAO is created with new and
            // receives no injection. Without this call it would have no session factory.
            ExamResultPlusDao examResultPlusDao = new ExamResultPlusDao();
            examResultPlusDao.setSqlSessionFactory(examSqlSessionFactory);
            ExamResultPlusService examResultPlusService = new ExamResultPlusService();
            examResultPlusService.setExamResultPlusDao(examResultPlusDao);
            return examResultPlusService;
        }else {
            return this.examResultPlusService;
        }
    }

    @Bean("examReplyPlusService_stu")
    public IExamReplyPlusService examReplyPlusService_stu(){
        // Follows the same routing as the result service above: a new DAO on examSqlSessionFactory
        // when the flag is set, otherwise the injected bean.
        if (prdExamConfig.isNeedMigrateFromReplyToMng()){
            ExamReplyPlusDao examReplyPlusDao = new ExamReplyPlusDao();
            examReplyPlusDao.setSqlSessionFactory(examSqlSessionFactory);
            ExamReplyPlusService examReplyPlusService = new ExamReplyPlusService();
            examReplyPlusService.setExamReplyPlusDao(examReplyPlusDao);
            return examReplyPlusService;
        }else {
            return this.examReplyPlusService;
        }
    }


    @Bean("sqlSessionFactory_exercise")
    public SqlSessionFactory sqlSessionFactory_exercise(){
        // The exercise side uses a different flag from the exam side. So, for example, exam
        // replies can stay on the default factory while exercise data goes to
        // examSqlSessionFactory.
        if (prdExamConfig.getSpdbExerciseSqlserver()){
            log.info("===练习作答库：SQLServer?==="+examSqlSessionFactory);
            return examSqlSessionFactory;
        }
        else {
            log.info("===练习作答库：常规==="+sqlSessionFactory);
            return sqlSessionFactory;
        }
    }


    @Bean("exerciseQuestionPlusService")
    public IExamQuestionPlusService exerciseQuestionPlusService(){
        if (prdExamConfig.getSpdbExerciseSqlserver()){
            ExamQuestionPlusDao examQuestionPlusDao = new ExamQuestionPlusDao();
            examQuestionPlusDao.setSqlSessionFactory(examSqlSessionFactory);
            // Only this builder sets spdbSqlserver. The question-bank DAO built below does not
            // receive it.
            examQuestionPlusDao.setSpdbSqlserver(true);

            ExamQuestionPlusService examQuestionPlusService = new ExamQuestionPlusService();
            examQuestionPlusService.setExamQuestionPlusDao(examQuestionPlusDao);

            // Logs both the new service and the injected one, plus the DAO's factory, so startup
            // output shows which instance each name resolved to.
            log.info("===bean1==="+"exerciseQuestionPlusService==="+examQuestionPlusService+", this.examQuestionPlusService:"+this.examQuestionPlusService
                    +", dao.sqlSessionFactory:"+examQuestionPlusDao.getSqlSessionFactory());
            return examQuestionPlusService;
        }
        else {
            log.info("===bean2==="+"exerciseQuestionPlusService==="+this.examQuestionPlusService);
            return this.examQuestionPlusService;
        }
    }

    @Bean("exerciseQuestionQbPlusService")
    public IExamQuestionQbPlusService exerciseQuestionQbPlusService(){
        // Question-bank questions are keyed on the exercise flag, not the exam flag, so they
        // switch together with exerciseQuestionPlusService.
        if (prdExamConfig.getSpdbExerciseSqlserver()){
            ExamQuestionQbPlusDao examQuestionQbPlusDao = new ExamQuestionQbPlusDao();
            examQuestionQbPlusDao.setSqlSessionFactory(examSqlSessionFactory);

            ExamQuestionQbPlusService examQuestionQbPlusService = new ExamQuestionQbPlusService();
            examQuestionQbPlusService.setExamQuestionQbPlusDao(examQuestionQbPlusDao);
            return examQuestionQbPlusService;
        }
        else {
            return this.examQuestionQbPlusService;
        }
    }
}
