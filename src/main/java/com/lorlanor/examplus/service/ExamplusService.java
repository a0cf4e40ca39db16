package com.lorlanor.examplus.service;

import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.util.PrdExamCacheUtil;

import org.springframework.stereotype.Service;

/**
 * The examplus level of an exam's caches: the arrangement that PrdExamCacheUtil keeps in this
 * process.
 */
@Service
public class ExamplusService implements IExamplusService {

    /**
     * Drops the exam's arrangement from the process cache, so the next read loads it again.
     */
    @Override
    public void clearCache(Long examId) {
        PrdExamCacheUtil.clearByKey(ExamArrange.class.getSimpleName() + examId);
    }
}
