/*
 * Decides whether a student may enter an exam inside a multi-phase series, and whether an
 * arrangement admits a department. canEnterPhaseExam resolves the series and phase from the
 * phase-content id and loads the student's phases. It then walks them in list order: when phases
 * are ordered, every earlier phase must be passed. The matching phase goes to
 * canEnterPhaseExam_checkPhaseExam, which applies the same rule to the exams inside that phase.
 */
package com.lorlanor.prd.exam.examreply.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examreply.dao.IExamReplyHelperDao;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.service.IExamReplyHelperService;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyQuery;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPhasePlusService;
import com.lorlanor.prd.exam.examseries.service.IExamSeriesPlusService;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhaseByUserVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesPhasecontentByUserVO;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesStuVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ExamReplyHelperService extends PrdBaseService<ExamReply, Long, ExamReplyQuery> implements IExamReplyHelperService {

    /** 考试Service */
    @Autowired private IExamSeriesPlusService examSeriesPlusService;
    @Autowired private IExamSeriesPhasePlusService examSeriesPhasePlusService;

    /** IExamReplyHelperDao数据访问接口 */
    @Autowired private IExamReplyHelperDao examReplyHelperDao;

    /**
     * 取得实体DAO接口实例对象.
     * @return IEntityDao
     */
    public IEntityDao<ExamReply, Long, ExamReplyQuery> getEntityDao() {
        return this.examReplyHelperDao;
    }

    @Override
    public ApiResult canEnterPhaseExam(Long phaseExamId, Long studentId) {
        Long seriesId = examSeriesPhasePlusService.getSeriesIdByPhasecontentId(phaseExamId);
        ExamSeriesStuVO examSeriesStuVO = examSeriesPlusService.getExamSeriesStuVO(seriesId);
        // A missing series is reported against the phase-content id the caller passed.
        if (examSeriesStuVO == null) {
            return ApiResult.errMsg("多场次考试未找到[场次考试id:" + phaseExamId + "]");
        }
        List<ExamSeriesPhaseByUserVO> phaseByUserVOs = examSeriesPhasePlusService.getPhaseByUserVOs(seriesId, studentId);
        // A student with no phases in the series cannot enter any of its exams.
        if (CollectionUtils.isEmpty(phaseByUserVOs)) {
            return ApiResult.errMsg("多场次考试--我的阶段空[seriesId:" + seriesId + ", studentId:" + studentId + "]");
        }
        Long phaseId = examSeriesPhasePlusService.getPhaseIdByPhasecontentId(phaseExamId);
        if (phaseId == null) {
            return ApiResult.errMsg("多场次考试-阶段未找到[场次考试id:" + phaseExamId + "]");
        }
        // For ordered phases, list order is the phase order. Example: phases A, B, C with the exam
        // in C; if A is passed and B is not, the walk stops at B with the prerequisite error
        // before reaching C.
        if (examSeriesStuVO.getIsorderphaseBool()) {
            // 阶段按照顺序
            for (int i = 0; i < phaseByUserVOs.size(); i++) {
                // The match is tested before the passed check, so the target phase itself need not
                // be passed.
                if (phaseId.equals(phaseByUserVOs.get(i).getPhaseId())) {
                    // 相等
                    return canEnterPhaseExam_checkPhaseExam(phaseByUserVOs.get(i), phaseExamId);
                }
                if (!phaseByUserVOs.get(i).isPassed()) {
                    return ApiResult.errMsg("需要完成前置阶段后，再进入本阶段内的考试");
                }
            }
        }
        else {
            // 阶段不按照顺序
            for (int i = 0; i < phaseByUserVOs.size(); i++) {
                // For unordered phases, only the content order inside the matched phase is
                // checked.
                if (phaseId.equals(phaseByUserVOs.get(i).getPhaseId())) {
                    // 相等
                    return canEnterPhaseExam_checkPhaseExam(phaseByUserVOs.get(i), phaseExamId);
                }
            }
        }
        // Reached when the exam's phase is not among the student's phases.
        return ApiResult.errMsg("未知");
    }

    @Override
    public boolean canEnterExamByBranch(Long arrangeId, Long deptId) {
        // The department rule is evaluated entirely in the DAO.
        return this.examReplyHelperDao.canEnterExamByBranch(arrangeId, deptId);
    }

    private ApiResult canEnterPhaseExam_checkPhaseExam(ExamSeriesPhaseByUserVO phaseByUserVO, Long examId) {
        // A phase without content order allows entry as soon as it is matched.
        if (!phaseByUserVO.getIsorderBool()) {
            return ApiResult.ok();
        }
        List<ExamSeriesPhasecontentByUserVO> contents = phaseByUserVO.getContents();
        // Worked case: for contents e1, e2, e3 and entering e3, if e1 is completed and e2 is not,
        // the prerequisite-exam error is returned. A null content list falls through to the
        // unknown error.
        for (int i = 0; contents != null && i < contents.size(); i++) {
            if (examId.equals(contents.get(i).getContentId())) {
                return ApiResult.ok();
            }
            if (!contents.get(i).getCompletedBool()){
                return ApiResult.errMsg("需要完成前置考试后，再进入本考试");
            }
        }
        // The exam id was not found among the phase contents.
        return ApiResult.errMsg("未知[phase][examId:" + examId + "]");
    }

}
