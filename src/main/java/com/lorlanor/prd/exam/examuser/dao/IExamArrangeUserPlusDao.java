/*
 * Data access interface for arranged-exam user records keyed by Long, adding nothing beyond the
 * inherited base operations.
 */
package com.lorlanor.prd.exam.examuser.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examuser.model.ExamArrangeUser;
import com.lorlanor.prd.exam.examuser.vo.ExamArrangeUserQuery;

public interface IExamArrangeUserPlusDao extends IPrdBaseDao<ExamArrangeUser,Long,ExamArrangeUserQuery>{
}
