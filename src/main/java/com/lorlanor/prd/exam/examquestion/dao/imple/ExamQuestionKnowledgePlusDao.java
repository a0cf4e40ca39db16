/*
 * Question-knowledge DAO that deletes links per question, lists knowledge view objects for a set
 * of question ids, and pages knowledge entries by paper through the inherited findPaging helper.
 */
package com.lorlanor.prd.exam.examquestion.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.exam.examcategory.vo.ExamQuestionknowledgeVO;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionKnowledgePlusDao;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionKnowledge;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionKnowledgeQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <试题知识点DAO实现类>
 *
 */
@Repository
public class ExamQuestionKnowledgePlusDao extends PrdBaseDao<ExamQuestionKnowledge,Long,ExamQuestionKnowledgeQuery> implements IExamQuestionKnowledgePlusDao{
	
    @Override
    public void deleteByQuestionId(Long questionId) {
        // The deleted row count is dropped because the method returns void.
        getSqlSessionTemplate().delete(getNamespace() + ".deleteByQuestionId", questionId);
    }

    @Override
    public List<ExamQuestionknowledgeVO> getExamQuestionknowledgeVOs(List<Long> qids) {
        // The ids are wrapped in a query object so the mapped statement reads them as its
        // questionIds property.
        ExamQuestionKnowledgeQuery query = new ExamQuestionKnowledgeQuery();
        query.setQuestionIds(qids);
        return getSqlSessionTemplate().selectList(getNamespace() + ".getExamQuestionknowledgeVOs", query);
    }

    /**
     * 按试卷ids查询知识点ids、名称
     *
     * @return Paging<ExamQuestionknowledgeVO> 分页对象
     */
    @Override
    public Paging<ExamQuestionknowledgeVO> getKnowledgesByPaperIds(ExamQuestionKnowledgeQuery query) {
        // Unlike the other methods, this passes the bare statement id rather than prefixing
        // getNamespace(); the inherited findPaging builds the page from the query's paging fields
        // and maps each row to ExamQuestionknowledgeVO.
        return this.findPaging(query, "getKnowledgesByPaperIds",ExamQuestionknowledgeVO.class);
    }
}
