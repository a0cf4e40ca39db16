/*
 * Records a student's leave-screen and return events during an exam and turns too many leaves into
 * a cheating record. toggle checks that the answer sheet exists, belongs to the caller, is not yet
 * submitted, and that its arrangement allows leaving. Only then does it insert a pause row. For a
 * leave event it then recounts the leave rows, writes that count to the monitor row and, once the
 * limit is passed, replaces the toggle-out cheat record.
 */
package com.lorlanor.prd.exam.examreply.service.imple;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.enums.ExamMonitorCheatEnum;
import com.lorlanor.prd.enums.ExamPauseEnum;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitor;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitorCheat;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorCheatPlusService;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorPlusService;
import com.lorlanor.prd.exam.examreply.dao.IExamPausePlusDao;
import com.lorlanor.prd.exam.examreply.model.ExamPause;
import com.lorlanor.prd.exam.examreply.service.IExamPausePlusService;
import com.lorlanor.prd.exam.examreply.vo.ExamPauseQuery;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ExamPausePlusService extends PrdBaseService<ExamPause, Map<String, Object>, ExamPauseQuery> implements IExamPausePlusService {

    private static final Logger log = LoggerFactory.getLogger(ExamPausePlusService.class);

    /**
     * These services supply the result's owner and submit state, the arrangement's leave limit,
     * and the monitor and cheat records written after a leave.
     */
    @Resource
    private IExamArrangePlusService examArrangePlusService;
    @Resource
    private IExamResultPlusService examResultPlusService;
    @Resource
    private IExamMonitorPlusService examMonitorPlusService;
    @Resource
    private IExamMonitorCheatPlusService examMonitorCheatPlusService;

    /** IExamPausePlusDao数据访问接口 */
    private IExamPausePlusDao examPausePlusDao;

    /**
     * 注入IExamPausePlusDao
     * @param dao 要设置的 examPausePlusDao
     */
    public void setExamPausePlusDao(IExamPausePlusDao dao) { this.examPausePlusDao = dao; }

    /**
     * 取得IExamPausePlusDao实例对象
     * @return IExamPausePlusDao
     */
    public IExamPausePlusDao getExamPausePlusDao() { return this.examPausePlusDao; }

    /**
     * 取得实体DAO接口实例对象.
     * @return IEntityDao
     */
    public IEntityDao<ExamPause, Map<String, Object>, ExamPauseQuery> getEntityDao() { return this.examPausePlusDao; }

    @Override
    public Integer getTotalSpentSeconds(Long resultId) {
        return examPausePlusDao.getTotalSpentSeconds(resultId);
    }

    @Override
    public int getToggleOutCount(Long resultId) {
        // A null id returns 0 without querying.
        if (resultId == null) {
            return 0;
        }
        // 获取暂停切屏次数
        ExamPauseQuery examPauseQuery = new ExamPauseQuery();
        examPauseQuery.setResultId(resultId);
        // Only rows with the leave operate type are counted and return rows are ignored, so the
        // count equals the number of leaves.
        examPauseQuery.setOperatetype(ExamPauseEnum.OPERATETYPE_OUT.getValue());
        return (int)examPausePlusDao.count(examPauseQuery);
    }

    @Override
    public void toggle(Long resultId, Long studentId, Integer operateType, Integer useragentType) {
        // Missing ids or type are logged and dropped; nothing is thrown to the caller.
        if (resultId == null || studentId == null || operateType == null) {
            log.warn("empty param[resultId{}, studentId{}, type{}] by toggle", resultId, studentId, operateType);
            return;
        }
        // 如果已经提交不允许中断
        ExamResult examResult = examResultPlusService.getById(resultId);
        if (examResult == null) {
            log.warn("ExamResult[{}] not found by toggle", resultId);
            return;
        }
        // A student may only toggle their own answer sheet; a mismatch is logged as a forbidden
        // call and ignored.
        if (!studentId.equals(examResult.getStudentId())) {
            log.warn("invalid call[403][resultId{}, studentId{}, type{}] by toggle", resultId, studentId, operateType);
            return;
        }
        // Usersubmit counts as submitted when present and non-zero; after submission no pause rows
        // are written.
        boolean isSubmitted = examResult.getUsersubmit() != null && examResult.getUsersubmit() != 0;
        if (isSubmitted) {
            // 已经提交
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            log.info("ignore call[submitted:{}][resultId{}, studentId{}, type{}] by toggle"
                    , sdf.format(examResult.getSubmitdate()), resultId, studentId, operateType);
            return;
        }
        // 取得考试安排允许的切屏次数
        ExamArrange examArrange = examArrangePlusService.safeFindById(examResult.getArrangeId());
        // getCanexit gives -1 for a missing arrangement and 0 for an unset limit, so both return
        // here and even return events go unrecorded.
        int canexit = getCanexit(examArrange);
        if (canexit <= 0) {
            // 不允许切屏
            if (log.isDebugEnabled()) {
                log.debug("ignore call[canexit:{}][resultId{}, studentId{}, type{}] by toggle", canexit, resultId, studentId, operateType);
            }
            return;
        }
        // The row takes the current time; the insert comes before the recount below so that the
        // new leave is included in it.
        ExamPause examPause = new ExamPause(resultId, new Date());
        examPause.setArrangeId(examResult.getArrangeId());
        examPause.setStudentId(studentId);
        examPause.setOperatetype(operateType);
        examPause.setUseragenttype(useragentType);
        examPausePlusDao.insertSelective(examPause);
        if (operateType == ExamPauseEnum.OPERATETYPE_OUT.getValue()) {
            // 获取暂停切屏次数
            int toggleOutCount = this.getToggleOutCount(resultId);
            // 切屏次数写入考生考试表
			ExamMonitor examMonitor = new ExamMonitor(resultId);
            // Jumpreply is overwritten with the full recount, not incremented, so it matches the
            // stored pause rows.
            examMonitor.setJumpreply(toggleOutCount);
            examMonitorPlusService.updateSelective(examMonitor);
            // 如果切屏次数超标，写入作弊表
            if (toggleOutCount > canexit) {
                // Worked case: with canexit 3, the fourth leave gives count 4 > 3 and writes a
                // cheat record, and the fifth repeats this with 5. Deleting the result's
                // toggle-out entries first keeps one entry holding the latest count.
                examMonitorCheatPlusService.deleteByResultAndType(resultId, ExamMonitorCheatEnum.TYPE_TOGGLE_OUT.getValue());
				ExamMonitorCheat examMonitorCheat = new ExamMonitorCheat();
                // The cheat id comes from the named sequence; the student is recorded both as
                // subject and creator.
                examMonitorCheat.setMcId(IdUtil.getSequence("EXAM_MONITOR_CHEAT"));
                examMonitorCheat.setResultId(resultId);
                examMonitorCheat.setStudentId(studentId);
                examMonitorCheat.setCreatorId(studentId);
                examMonitorCheat.setCreatedate(new java.util.Date());
                examMonitorCheat.setType(ExamMonitorCheatEnum.TYPE_TOGGLE_OUT.getValue());
                examMonitorCheat.setRemark("手机端考试限制切屏" + canexit + "次，实际切屏" + toggleOutCount + "次");
                examMonitorCheatPlusService.insertCheat(examMonitorCheat);
            }
        }
    }

    /**
     * Maps an arrangement to a leave limit: a missing arrangement gives -1, an unset limit gives
     * 0, and otherwise the stored value is returned. toggle treats anything at or below 0 as
     * leaving not allowed.
     */
    private int getCanexit(ExamArrange examArrange) {
        if (examArrange == null) {
            return -1;
        }
        if (examArrange.getCanexit() == null) {
            return 0;
        }
        return examArrange.getCanexit();
    }
}
