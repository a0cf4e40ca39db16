/*
 * Checks the beans the exam store is built from when no exam data source is set: each exam-side
 * session factory is the very same object as the main one. The exam and exercise settings are read
 * back with the values the test configuration binds.
 */
package com.lorlanor.prd.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lorlanor.prd.service.IExamDataSourceConfig;

import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The exam store as the program starts it: with no examDataSource the exam, answer and exercise
 * stores are the main sqlSessionFactory, and the exam and exercise settings are bound.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamStoreTest {

    @Autowired
    @Qualifier("sqlSessionFactory")
    private SqlSessionFactory sqlSessionFactory;

    @Autowired
    @Qualifier("examSqlSessionFactory")
    private SqlSessionFactory examSqlSessionFactory;

    @Autowired
    private IExamDataSourceConfig examDataSourceConfig;

    @Autowired
    private PrdExamConfig prdExamConfig;

    @Autowired
    private PrdExerciseConfig prdExerciseConfig;

    @Test
    void withoutAnExamDataSourceEveryExamStoreIsTheMainOne() {
        // assertSame compares identity, so a second factory over the same database would fail
        // this.
        assertSame(sqlSessionFactory, examSqlSessionFactory);
        assertSame(sqlSessionFactory, examDataSourceConfig.getSqlSessionFactory_reply());
        assertSame(sqlSessionFactory, examDataSourceConfig.getSqlSessionFactory_exercise());
    }

    @Test
    void examAndExerciseSettingsAreBound() {
        // These values come from the test run's configuration. A change there must change the
        // expected values here.
        assertEquals("lms", prdExamConfig.getPrj());
        assertEquals(1, prdExamConfig.getSupportExamDocuments());
        assertFalse(prdExamConfig.getSpdbExerciseSqlserver());
        assertEquals(PrdExerciseConfig.DAILYQUESMODE_ONCE, prdExerciseConfig.getDailyQuesMode());
    }
}
