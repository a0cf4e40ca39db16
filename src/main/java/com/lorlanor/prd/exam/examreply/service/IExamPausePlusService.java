/*
 * Declares the pause operations for one answer sheet on top of the generic base service: the total
 * time spent in seconds, the number of leave-screen events, and recording a leave or return event
 * for a student. Leave events can then count toward a cheating limit.
 */
package com.lorlanor.prd.exam.examreply.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examreply.model.ExamPause;
import com.lorlanor.prd.exam.examreply.vo.ExamPauseQuery;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamPausePlusService extends IPrdBaseService<ExamPause, Map<String, Object>, ExamPauseQuery> {

    /**
     * 取得考试总耗时秒数
     */
    Integer getTotalSpentSeconds(Long resultId);

    /**
     * 获取暂停切屏次数
     */
    int getToggleOutCount(Long resultId);

    /**
     * 切屏或者继续
     *
     * @param resultId    答案id
     * @param studentId   学生id
     * @param operateType ExamPauseEnum.operatetypeValue
     * @param userAgentType 终端类型
     */
	void toggle(Long resultId, Long studentId, Integer operateType, Integer userAgentType);
}
