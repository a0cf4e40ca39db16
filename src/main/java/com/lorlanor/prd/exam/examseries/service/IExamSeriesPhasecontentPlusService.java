package com.lorlanor.prd.exam.examseries.service;

import com.lorlanor.mng.exam.examseries.bo.ExamSeriesPhasecontentBO;
import com.lorlanor.mng.exam.examseries.bo.ExamSeriesPhasecontentQueryBO;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examseries.model.ExamSeriesPhasecontent;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhasecontentMiniVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhasecontentMngVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhasecontentQuery;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * txInsert returns the whole saved entity, not just its id, unlike insert on the phase service.
 */
@Service
@Validated
public interface IExamSeriesPhasecontentPlusService extends IPrdBaseService<ExamSeriesPhasecontent, Long, ExamSeriesPhasecontentQuery> {

    /**
     * 获取内容式样集合
     *
     * @param phasecontentQueryBO 查询条件
     * @return List<ExamSeriesPhasecontentMngVO>
     */
    List<ExamSeriesPhasecontentMngVO> findMngVOList(ExamSeriesPhasecontentQueryBO phasecontentQueryBO);


    /**
     * 创建系列阶段内容
     *
     * @param phasecontentBO 系列阶段内容
     * @param tokenUserId    操作人id
     * @param phaseId        系列阶段id
     * @return 系列阶段内容
     */
    ExamSeriesPhasecontent txInsert(ExamSeriesPhasecontentBO phasecontentBO, Long tokenUserId, Long phaseId);

    /**
     * 修改系列阶段内容
     *
     * @param phasecontentBO 系列阶段内容BO
     * @param tokenUserId    操作人
     * @param seriesId       系列id
     */
    void txUpdate(ExamSeriesPhasecontentBO phasecontentBO, Long tokenUserId, Long seriesId);


    /**
     * 删除系列阶段内容
     *
     * @param phasecontentId 系列阶段内容id
     * @param tokenUserId    操作人id
     */
    void delete(Long phasecontentId, Long tokenUserId);

    /**
     * 获取指定阶段下面的内容信息
     *
     * @param phaseId 系列阶段id
     * @return List<ExamSeriesPhasecontentMiniVO>
     */
    List<ExamSeriesPhasecontentMiniVO> getPhasecontentMiniVOs(Long phaseId);

    /**
     * 获取指定系列阶段内容ids对应的内容信息
     *
     * @param phasecontentIds 系列阶段内容ids
     * @return List<ExamSeriesPhasecontentMiniVO>
     */
    List<ExamSeriesPhasecontentMiniVO> getPhasecontentMiniVOs(List<Long> phasecontentIds);

    /**
     * 在同一个系列阶段下上移或者下移系列阶段内容
     *
     * @param examSeriesPhasecontent 要移动的实体
     * @param isMoveUp               true表示上移,false表示下移
     */
    boolean moveUpDown(ExamSeriesPhasecontent examSeriesPhasecontent, boolean isMoveUp);

}
