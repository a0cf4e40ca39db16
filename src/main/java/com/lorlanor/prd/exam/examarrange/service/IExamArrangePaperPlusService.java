/*
 * Service contract for ExamArrangePaper records, which tie an exam arrangement to a paper, built
 * on the generic base service with Long keys and ExamArrangePaperQuery filters. Its added
 * operations mostly work per arrangement ID: deleting all or only non-fixed papers, counting
 * papers per arrangement, and listing student or original paper IDs.
 */
package com.lorlanor.prd.exam.examarrange.service;

import com.lorlanor.mng.exam.examarrange.bo.ExamArrangePaperQueryBO;
import com.lorlanor.mng.exam.exampaper.vo.ExamPaperVO;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangePaperQuery;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangePaperVO;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 考生分配考试指定试卷表 统一服务
 * 
 */
@Service
@Validated
public interface IExamArrangePaperPlusService extends IPrdBaseService<ExamArrangePaper, Long, ExamArrangePaperQuery>{

    /**
     * Filters with ExamArrangePaperQueryBO from the mng package rather than the base
     * ExamArrangePaperQuery.
     */
    List<ExamArrangePaperVO> findVOList(ExamArrangePaperQueryBO queryBO);

    /**
     * Uses the same query object as findVOList but returns exam paper module views.
     */
    List<ExamPaperVO> getStuPaperList(ExamArrangePaperQueryBO queryBO);
    
    /**
     * 删除考试安排下的所有指定试卷
     * @param arrangeId ID
     */
    void deleteByArrangeId(Long arrangeId);
    
    /**
     * 删除考试安排下的非固定指定试卷,为随机生成试卷
     * @param arrangeId ID
     */
    void deleteNotFixedByArrangeId(Long arrangeId);

    /**
     * 按考试安排分组统计指定试卷数量
     * @param arrangeIds
     * @return
     */
    List<ExamArrangeNumVO> groupArrangePaperNums(List<Long> arrangeIds);
    
    /**
     * 返回安排考试所有的学生试卷
     * @param arrangeId
     * @return
     */
    List<Long> getStuPaperIdsByArrange(Long arrangeId);
    /**
     * 返回安排考试所有的原试卷
     * @param arrangeId
     * @return
     */
    List<Long> getOriginPaperIdsByArrange(Long arrangeId);

    /**
     * Checks keyed by paper ID rather than arrangement ID.
     */
    boolean isFixPaper(Long paperId);

    int getPaperUsedCount(Long paperId);
}
