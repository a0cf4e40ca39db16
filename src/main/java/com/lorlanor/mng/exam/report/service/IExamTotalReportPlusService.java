/*
 * Declares the exam total report service contract. Most methods take an ExamTotalReportBO and
 * return summary, organization and score-range lists, or Paging results for users, questions and
 * knowledge points. getKnowledgePagingByExamId instead pages knowledge points for one exam, using
 * an explicit page number and page size. checkExamTotalReportBO answers a request object with an
 * ApiResult. expExamResultChangeVOs exports score-change data, reports the outcome as a boolean
 * and may throw IOException.
 */
package com.lorlanor.mng.exam.report.service;

import com.lorlanor.mng.exam.report.bo.ExamResultChangeQueryBO;
import com.lorlanor.mng.exam.report.bo.ExamTotalReportBO;
import com.lorlanor.mng.exam.report.bo.ExamTotalReportKnowledgeSpiderQueryBO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportKnowledgeVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportOrgVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportQuesVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportScoreRangeVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportUserKnowledgeSpiderGroupVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportUserVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportVO;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examcategory.vo.ExamQuestionknowledgeVO;

import java.io.IOException;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * Extends IPrdBaseService, so implementations carry the base service members as well as these
 * report methods.
 */
@Service
@Validated
public interface IExamTotalReportPlusService
        extends IPrdBaseService {

    /**
     * Takes the same ExamTotalReportBO the report methods use, but answers with an ApiResult
     * instead of report data.
     */
    ApiResult checkExamTotalReportBO(ExamTotalReportBO examTotalReportBO);


    /**
     * 获取考试科目基本信息
     * @param examTotalReportBO
     * @return
     */
    List<ExamTotalReportVO> getSummaryList(ExamTotalReportBO examTotalReportBO);

    /**
     * 获取考试组织信息
     *
     * @param examTotalReportBO
     * @return
     */
    List<ExamTotalReportOrgVO> getOrgList(ExamTotalReportBO examTotalReportBO);

    /**
     * 获取考试对应人员分页信息
     *
     * @param examTotalReportBO
     * @return
     */
    Paging<ExamTotalReportUserVO> getUserPaging(ExamTotalReportBO examTotalReportBO);

    /**
     * 获取分段统计
     * @param examTotalReportBO
     * @return
     */
    List<ExamTotalReportScoreRangeVO> getScoreRangeList(ExamTotalReportBO examTotalReportBO);

    /**
     * 获取题目统计
     *
     * @param examTotalReportBO
     * @return
     */
    Paging<ExamTotalReportQuesVO> getQuesPaging(ExamTotalReportBO examTotalReportBO);



    /**
     * 获取根据知识点统计
     *
     * @param examTotalReportBO
     * @return
     */
    Paging<ExamTotalReportKnowledgeVO> getKnowledgePaging(ExamTotalReportBO examTotalReportBO);

    /**
     * 获取知识点分页列表
     *
     * @param examId
     * @param pageNo
     * @param pageSize
     * @return
     */
    Paging<ExamQuestionknowledgeVO> getKnowledgePagingByExamId(Long examId, int pageNo, int pageSize);



    /**
     * The only method driven by ExamTotalReportKnowledgeSpiderQueryBO rather than
     * ExamTotalReportBO. It returns ExamTotalReportUserKnowledgeSpiderGroupVO rows as a plain
     * list, without paging.
     */
    List<ExamTotalReportUserKnowledgeSpiderGroupVO> getUserKnowledgeSpiderGroupVOList(ExamTotalReportKnowledgeSpiderQueryBO examTotalReportKnowledgeSpiderQueryBO);


    /**
     * 导出考试成绩变化情况列表
     *
     * @param examResultBO
     * @return
     * @throws IOException
     */
    boolean expExamResultChangeVOs(ExamResultChangeQueryBO examResultBO) throws IOException;


}
