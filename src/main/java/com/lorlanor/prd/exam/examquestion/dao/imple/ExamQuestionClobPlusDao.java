/*
 * Question text and answer DAO whose single added method deletes the records tied to one owning
 * table name and row id, and skips the database entirely when either key is absent.
 */
package com.lorlanor.prd.exam.examquestion.dao.imple;

import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionClobPlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionClob;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionClobQuery;

import org.springframework.stereotype.Repository;

/**
 * <试题题目、答案含公共JSON DAO实现类>
 *
 */
@Repository
public class ExamQuestionClobPlusDao extends PrdBaseDao<ExamQuestionClob,Long,ExamQuestionClobQuery> implements IExamQuestionClobPlusDao{

	 
	  public int deleteClob(String tableName, Long tableId){
	        // An empty or null table name or a null id returns 0 without issuing a delete, so a
	        // missing key never reaches the mapped statement.
	        if (StringUtil.isNullorEmptyStr(tableName) || tableId == null) {
	            return 0;
	        }
	        // The two keys travel in a query object, so the mapped statement reads them as its
	        // tablename and tableId properties.
	        ExamQuestionClobQuery query = new ExamQuestionClobQuery();
	        query.setTablename(tableName);
	        query.setTableId(tableId);
	        // Returns the deleted row count.
	        return getSqlSessionTemplate().delete(getNamespace() + ".deleteClob", query);
	       
	    }
}
