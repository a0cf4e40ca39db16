/*
 * Declares the data-access queries behind the exam total report. Every method takes the same
 * ExamTotalReportQuery, so a caller can fill one query object and reuse it across calls. Results
 * come back as a single summary row, plain lists of organization, score-range, question-reply and
 * knowledge rows, or Paging results for users and questions. Which query fields each call actually
 * reads is set by the implementing statements, not by this interface.
 */
package com.lorlanor.mng.exam.report.dao;

import com.lorlanor.mng.exam.report.vo.ExamTotalReportKnowledgeVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportOrgVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportQuery;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportQuesVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportScoreRangeVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportUserVO;
import com.lorlanor.mng.exam.report.vo.ExamTotalReportVO;
import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.base.model.Paging;

import java.util.List;

/**
 * Extends IPrdBaseDao, so an implementation carries the base DAO members alongside these report
 * queries.
 */
public interface IExamTotalReportPlusDao extends IPrdBaseDao {


    /**
     * 查询考试汇总信息
     *
     * @param examTotalReportQuery
     * @return
     */
    ExamTotalReportVO getSummaryNum(ExamTotalReportQuery examTotalReportQuery);

    /**
     * 获取考试组织信息
     *
     * @param examTotalReportQuery
     * @return
     */
    List<ExamTotalReportOrgVO> getOrgList(ExamTotalReportQuery examTotalReportQuery);

    /**
     * Takes the same parameter and returns the same row type as getOrgList, but runs its own
     * separate query.
     */
    List<ExamTotalReportOrgVO> getByDirectOrg(ExamTotalReportQuery examTotalReportQuery);



    /**
     * 获取考试用户信息
     *
     * @param examTotalReportQuery
     * @return
     */
    Paging<ExamTotalReportUserVO> getUserPaging(ExamTotalReportQuery examTotalReportQuery);

    /**
     * 获取分段人数
     *
     * @param examTotalReportQuery
     * @return
     */
    List<ExamTotalReportScoreRangeVO> getScoreRangeList(ExamTotalReportQuery examTotalReportQuery);

    /**
     * 获取题目统计
     *
     * @param examTotalReportQuery
     * @return
     */
    Paging<ExamTotalReportQuesVO> getQuesPaging(ExamTotalReportQuery examTotalReportQuery);

    /**
     * 批量获取选项
     *
     * @param examTotalReportQueryBO
     * @return
     */
    List<ExamTotalReportQuesVO> getQuesReplyList(ExamTotalReportQuery examTotalReportQueryBO);


    /**
     * Returns knowledge-point rows in ExamTotalReportKnowledgeVO, the same row type that
     * getKnowledgeQuesReplyList uses.
     */
    List<ExamTotalReportKnowledgeVO> getKnowledgeQuesList(ExamTotalReportQuery examTotalReportQuery);

    /**
     * Returns reply-level rows in the same row type as getKnowledgeQuesList, built from the same
     * query object.
     */
    List<ExamTotalReportKnowledgeVO> getKnowledgeQuesReplyList(ExamTotalReportQuery examTotalReportQuery);

}
