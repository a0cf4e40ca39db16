/*
 * Implements the count by packing code, typename and exceptQtypeId into a parameter map and
 * running the orExistedNum statement under this DAO's namespace through the inherited
 * SqlSessionTemplate.
 */
package com.lorlanor.prd.exam.examquestiontype.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examquestiontype.dao.IExamQuestiontypePlusDao;
import com.lorlanor.prd.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.prd.exam.examquestiontype.vo.ExamQuestiontypeQuery;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamQuestiontypePlusDao extends PrdBaseDao<ExamQuestiontype,Long,ExamQuestiontypeQuery> implements IExamQuestiontypePlusDao {
    @Override
    public long orExistedNum(String code, String typename, Long exceptQtypeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("typename", typename);
        map.put("exceptQtypeId", exceptQtypeId);
        // selectOne expects a single row, and the result is cast to Long and unboxed for the
        // return.
        return (Long) this.getSqlSessionTemplate().selectOne(this.getNamespace() + ".orExistedNum", map);
    }
}
