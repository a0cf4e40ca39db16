/*
 * DAO contract for the datajob log table: the inherited CRUD plus a bulk delete of rows selected
 * by creation date.
 */
package com.lorlanor.prd.exam.datajoblog.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.datajoblog.model.ExamDatajobLog;
import com.lorlanor.prd.exam.datajoblog.vo.ExamDatajobLogQuery;

import java.util.Date;

public interface IExamDatajobLogPlusDao extends IPrdBaseDao<ExamDatajobLog, Long, ExamDatajobLogQuery>
{
    int deleteOld(Date createdate);
}
