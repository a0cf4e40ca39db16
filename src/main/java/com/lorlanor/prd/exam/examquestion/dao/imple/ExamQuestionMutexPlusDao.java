/*
 * Mutual-exclusion tag DAO that adds a batch update replacing a group of old keys with one new
 * key, passing both values to the mapped statement in a map.
 */
package com.lorlanor.prd.exam.examquestion.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionMutexPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionMutex;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionMutexQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * <试题互斥标签DAO实现类>
 *
 */
@Repository
public class ExamQuestionMutexPlusDao extends PrdBaseDao<ExamQuestionMutex, Long, ExamQuestionMutexQuery> implements IExamQuestionMutexPlusDao {

    /**
     * 按互斥组批量更改互斥key
     *
     * @param oldKeys 待被更改的key
     * @param newKey  新key
     * @return
     */
    @Override
    public int updateMutexKey(List<String> oldKeys, String newKey) {
        // The map keys oldKeys and newKey are the parameter names the mapped statement reads, so
        // renaming them here would break the statement binding.
        Map<String, Object> map = new HashMap<>();
        map.put("oldKeys", oldKeys);
        map.put("newKey", newKey);
        // Returns the number of rows the update changed.
        return getSqlSessionTemplate().update(getNamespace() + ".updateMutexKey", map);
    }

}
