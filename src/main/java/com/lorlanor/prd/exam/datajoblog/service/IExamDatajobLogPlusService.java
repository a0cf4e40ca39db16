/*
 * Service contract for datajob log rows: build a prefilled entry, insert one from content and
 * level or from a finished entity, and purge entries older than a date, with inserts and deletes
 * returning row counts.
 */
package com.lorlanor.prd.exam.datajoblog.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.datajoblog.model.ExamDatajobLog;
import com.lorlanor.prd.exam.datajoblog.vo.ExamDatajobLogQuery;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamDatajobLogPlusService extends IPrdBaseService<ExamDatajobLog, Long, ExamDatajobLogQuery>
{
    ExamDatajobLog newInstance(String loglevel);

    int insertLog(String logcontent, String loglevel);

    int insertLog(ExamDatajobLog logModel);

    int deleteOld(Date createdate);
}
