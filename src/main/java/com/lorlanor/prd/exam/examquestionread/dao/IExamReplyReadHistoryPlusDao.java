package com.lorlanor.prd.exam.examquestionread.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examquestionread.model.ExamReplyReadHistory;
import com.lorlanor.prd.exam.examquestionread.vo.ExamReplyReadHistoryQuery;

import java.util.Map;

/**
 * The backup inserts copy the rows being withdrawn, so they must run before the matching reset or
 * delete changes those rows.
 */
public interface IExamReplyReadHistoryPlusDao extends
        IPrdBaseDao<ExamReplyReadHistory,Map<String, Object>, ExamReplyReadHistoryQuery> {

    /**
     * 阅卷数据撤回时,备份老数据
     *
     * @param arrangeId
     * @param questionId
	 * @param readerId
     * @return
     */
    int backupExamReply(Long arrangeId, Long questionId, Long readerId);

    /**
     * 阅卷数据撤回时,备份阅卷记录数据
     *
     * @param arrangeId
     * @param questionId
     * @param readerId
     * @return
     */
    int backupExamReplyRead(Long arrangeId, Long questionId,Long readerId);

    /**
     * 撤回时让考试结果记录回到阅卷前的状态
     * @param arrangeId
     * @param questionId
     * @param readerId
     * @return
     */
    int resetExamResultMark(Long arrangeId, Long questionId,Long readerId);
}
