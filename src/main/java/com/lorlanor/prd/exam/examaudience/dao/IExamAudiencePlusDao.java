/*
 * Extends the base audience DAO with a delete selecting rows by arrangement id, audience type and
 * audience range id.
 */
package com.lorlanor.prd.exam.examaudience.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examaudience.model.ExamAudience;
import com.lorlanor.prd.exam.examaudience.vo.ExamAudienceQuery;

public interface IExamAudiencePlusDao extends IPrdBaseDao<ExamAudience,Long,ExamAudienceQuery>{

    void deleteByAudience(Long arrangeId,int audienceType,Long audienceRangeId);
}
