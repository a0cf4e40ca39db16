/*
 * Removes exam audience records by a combination of arrange id, audience type and audience id,
 * adding only this delete to the generic operations inherited from the base DAO. The three values
 * go into one parameter map, and a single mapped statement named after the DAO namespace uses
 * them.
 */
package com.lorlanor.prd.exam.examaudience.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examaudience.dao.IExamAudiencePlusDao;
import com.lorlanor.prd.exam.examaudience.model.ExamAudience;
import com.lorlanor.prd.exam.examaudience.vo.ExamAudienceQuery;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamAudiencePlusDao extends PrdBaseDao<ExamAudience, Long, ExamAudienceQuery> implements IExamAudiencePlusDao {
    @Override
    public void deleteByAudience(Long arrangeId, int audienceType, Long audienceId) {
        // The keys must match the property names the mapped statement refers to; the int
        // audienceType is boxed to an Integer when stored.
        Map<String, Object> param = new HashMap<>();
        param.put("arrangeId", arrangeId);
        param.put("audienceId", audienceId);
        param.put("audienceType", audienceType);

        // The statement id is the namespace plus ".deleteByAudience", so the mapper must define a
        // delete with exactly that id; the affected row count is discarded.
        getSqlSessionTemplate().delete(getNamespace() + ".deleteByAudience", param);
    }
}
