/*
 * Spring repository for ExamTagTag records; all of its behaviour comes from PrdBaseDao, bound here
 * to the entity, its Long key and ExamTagTagQuery.
 */
package com.lorlanor.prd.exam.examtag.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examtag.dao.IExamTagTagPlusDao;
import com.lorlanor.prd.exam.examtag.model.ExamTagTag;
import com.lorlanor.prd.exam.examtag.vo.ExamTagTagQuery;

import org.springframework.stereotype.Repository;

@Repository
public class ExamTagTagPlusDao extends PrdBaseDao<ExamTagTag, Long, ExamTagTagQuery> implements IExamTagTagPlusDao {

}
