package com.lorlanor.prd.exam.examseries.service;

import com.lorlanor.mng.exam.examseries.bo.ExamSeriesPhaseBO;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examseries.model.ExamSeriesPhase;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseByUserVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseMngVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseQuery;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseStuVO;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * The base service is typed to ExamSeriesPhase, keyed by Long and queried with
 * ExamSeriesPhaseQuery.
 */
@Service
@Validated
public interface IExamSeriesPhasePlusService extends IPrdBaseService<ExamSeriesPhase, Long, ExamSeriesPhaseQuery> {


    /**
     * 根据查询条件，获取系列阶段列表，阶段内，会含有阶段内容信息
     *
     * @param seriesId 系列id
     * @return List<ExamSeriesPhaseMngVO>
     */
    List<ExamSeriesPhaseMngVO> findMngVOList(Long seriesId);


    /**
     * 创建系列阶段
     *
     * @param seriesPhaseBO 系列阶段
     * @param tokenUserId   操作人id
     * @param seriesId      系列id
     * @return 系列阶段id
     */
    Long insert(ExamSeriesPhaseBO seriesPhaseBO, Long tokenUserId, Long seriesId);

    /**
     * 修改系列阶段
     *
     * @param seriesPhaseBO 系列阶段BO
     * @param tokenUserId   操作人
     * @param phaseId       系列阶段id
     */
    void update(ExamSeriesPhaseBO seriesPhaseBO, Long tokenUserId, Long phaseId);


    /**
     * 删除系列阶段
     *
     * @param phaseId     系列阶段id
     * @param tokenUserId 操作人id
     */
    void delete(Long phaseId, Long tokenUserId);


    /**
     * 获取当前考试系列的母（考试）
     *
     * @param seriesId 当前考试系列id
     * @return 母考试
     */
    ExamArrange getParentExam(Long seriesId);

    /**
     * 根据系列阶段id，获取考生范围内的考生信息
     *
     * @param seriesPhaseId 系列阶段id
     * @return List<ExamSeriesPhaseStuVO>
     */
    List<ExamSeriesPhaseStuVO> getPhaseStuVOs(Long seriesPhaseId);

    /**
     * 根据阶段id，获取对应的考试安排
     *
     * @param seriesPhaseId 系列阶段id
     * @return List<ExamSeriesPhaseStuVO>
     */
    List<ExamSeriesPhaseStuVO> loadPhaseStuVOs(Long seriesPhaseId);

    /**
     * 获取考生在指定系列阶段必须完成的内容集合，该集合会有正确率或者得分的统计数据
     *
     * @param tokenUserId 用户id
     * @param phaseId     系列阶段id
     * @return List<ExamSeriesPhaseByUserVO>
     */
    List<ExamSeriesPhaseByUserVO> getPhaseByUserVOs(Long tokenUserId, Long phaseId);

    /**
     * 根据系列阶段内容id，获取对应的系列id
     *
     * @param seriesPhasecontentId 系列阶段内容id
     * @return 系列Id
     */
    Long getSeriesIdByPhasecontentId(Long seriesPhasecontentId);

    /**
     * 根据系列阶段内容id，获取对应的系列阶段id
     *
     * @param seriesPhasecontentId 系列阶段内容id
     * @return 系列阶段Id
     */
    Long getPhaseIdByPhasecontentId(Long seriesPhasecontentId);

    /**
     * 在同一个系列下上移或者下移系列阶段
     *
     * @param examSeriesPhase 要移动的实体
     * @param isMoveUp        true表示上移,false表示下移
     */
    boolean moveUpDown(ExamSeriesPhase examSeriesPhase, boolean isMoveUp);

}
