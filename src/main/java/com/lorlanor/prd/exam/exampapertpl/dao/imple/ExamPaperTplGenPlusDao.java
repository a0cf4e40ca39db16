/*
 * Spring repository that binds the shared base DAO to template generation records. All persistence
 * behaviour comes from the base class, parameterised with the record type, a map-shaped id and the
 * matching query type.
 */
package com.lorlanor.prd.exam.exampapertpl.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.exampapertpl.dao.IExamPaperTplGenPlusDao;
import com.lorlanor.prd.exam.exampapertpl.model.ExamPaperTplGen;
import com.lorlanor.prd.exam.exampapertpl.vo.ExamPaperTplGenQuery;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamPaperTplGenPlusDao extends PrdBaseDao<ExamPaperTplGen, Map<String, Object>, ExamPaperTplGenQuery>
		implements IExamPaperTplGenPlusDao {
}
