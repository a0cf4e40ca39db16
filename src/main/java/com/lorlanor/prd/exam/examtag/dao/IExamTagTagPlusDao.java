/*
 * DAO contract for ExamTagTag records that adds nothing to the generic IPrdBaseDao operations.
 */
package com.lorlanor.prd.exam.examtag.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.examtag.model.ExamTagTag;
import com.lorlanor.prd.exam.examtag.vo.ExamTagTagQuery;

public interface IExamTagTagPlusDao extends IPrdBaseDao<ExamTagTag, Long, ExamTagTagQuery> {
}
