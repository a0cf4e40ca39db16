/*
 * Snapshots marking data into history and rolls back result marks for one exam arrangement,
 * question and reader. Each method packs the three ids plus a fresh timestamp under the key now
 * into a map and runs one named statement, two inserts and one update, returning the affected row
 * count.
 */
package com.lorlanor.prd.exam.examquestionread.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examquestionread.dao.IExamReplyReadHistoryPlusDao;
import com.lorlanor.prd.exam.examquestionread.model.ExamReplyReadHistory;
import com.lorlanor.prd.exam.examquestionread.vo.ExamReplyReadHistoryQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExamReplyReadHistoryPlusDao extends
        PrdBaseDao<ExamReplyReadHistory,Map<String, Object>, ExamReplyReadHistoryQuery> implements
        IExamReplyReadHistoryPlusDao {
    @Override
    public int backupExamReply(Long arrangeId, Long questionId,Long readerId) {
        // Each call builds its own Date, so backups made back to back carry slightly different now
        // values rather than one shared timestamp.
        Map<String,Object> map = new HashMap<>();
        map.put("arrangeId",arrangeId);
        map.put("questionId",questionId);
        map.put("readerId",readerId);
        map.put("now",new Date());
        return this.getSqlSessionTemplate().insert(getNamespace() + ".backupExamReply",map);
    }

    @Override
    public int backupExamReplyRead(Long arrangeId, Long questionId,Long readerId) {
        Map<String,Object> map = new HashMap<>();        
        map.put("arrangeId",arrangeId);
        map.put("questionId",questionId);
        map.put("readerId",readerId);
        map.put("now",new Date());
        return this.getSqlSessionTemplate().insert(getNamespace() + ".backupExamReplyRead",map);
    }

    @Override
    public int resetExamResultMark(Long arrangeId, Long questionId,Long readerId) {
        Map<String,Object> map = new HashMap<>();
        map.put("arrangeId",arrangeId);
        map.put("questionId",questionId);
        map.put("readerId",readerId);
        map.put("now",new Date());
        // An update rather than an insert: result rows are changed in place, and the return value
        // is how many were touched.
        return this.getSqlSessionTemplate().update(getNamespace() + ".resetExamResultMark",map);
    }
}
