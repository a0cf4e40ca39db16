/*
 * Declares the data-access contract for template generation records by typing the shared base DAO
 * with the record, a map-shaped id and its query.
 */
package com.lorlanor.prd.exam.exampapertpl.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.exam.exampapertpl.model.ExamPaperTplGen;
import com.lorlanor.prd.exam.exampapertpl.vo.ExamPaperTplGenQuery;

import java.util.Map;

public interface IExamPaperTplGenPlusDao extends IPrdBaseDao<ExamPaperTplGen, Map<String, Object>, ExamPaperTplGenQuery> {
}
