/*
 * Service contract for ExamArrangeValidtime time-slot records on the generic base service with
 * Long keys.
 */
package com.lorlanor.prd.exam.examarrange.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangeValidtime;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeValidtimeQuery;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 考试发布预约分配时间表 统一服务
 * 
 */
@Service
@Validated
public interface IExamArrangeValidtimePlusService extends IPrdBaseService<ExamArrangeValidtime, Long, ExamArrangeValidtimeQuery>{
    
    /**
     * Takes a begin and end date pair and returns one record, not a list.
     */
    ExamArrangeValidtime crossProductionWindow(Date beginDate, Date endDate);
}
