/*
 * DAO contract for question appeals that adds a per-arrangement grouped count to the inherited
 * base operations.
 */
package com.lorlanor.prd.exam.examquestion.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examquestion.bo.ExamQuestionDoubtQueryBO;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionDoubt;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionDoubtQuery;

import java.util.List;

/**
 * <试题申诉（异议）DAO接口>
 *
 */
public interface IExamQuestionDoubtPlusDao extends IPrdBaseDao<ExamQuestionDoubt, Long, ExamQuestionDoubtQuery> {

    /**
     * Hands the whole BO, paging fields included, to the mapped statement and returns one
     * ExamArrangeNumVO per resulting row.
     */
    List<ExamArrangeNumVO> groupArrangeQuestionDoubtNums(ExamQuestionDoubtQueryBO queryBO);
}
