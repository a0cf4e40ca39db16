/*
 * Implements the relation service over one setter-injected DAO, which getEntityDao also hands to
 * the inherited base operations. The deletes build or pass an ExamResourceRelationQuery and return
 * the DAO's count. The batch insert turns each knowledge id into a new relation through a private
 * helper and sends all of them to insertBatch in one call.
 */
package com.lorlanor.prd.exam.examresourcerelation.service.imple;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.enums.ExamResourceRelationEnum;
import com.lorlanor.prd.exam.examresourcerelation.dao.IExamResourceRelationPlusDao;
import com.lorlanor.prd.exam.examresourcerelation.model.ExamResourceRelation;
import com.lorlanor.prd.exam.examresourcerelation.service.IExamResourceRelationPlusService;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

@Service
public class ExamResourceRelationPlusService extends PrdBaseService<ExamResourceRelation,Long,ExamResourceRelationQuery> implements IExamResourceRelationPlusService {
    private IExamResourceRelationPlusDao examResourceRelationPlusDao;

    public void setExamResourceRelationPlusDao(IExamResourceRelationPlusDao dao) {
        this.examResourceRelationPlusDao = dao;
    }

    public IExamResourceRelationPlusDao getExamResourceRelationPlusDao(){
        return this.examResourceRelationPlusDao;
    }

    /**
     * Returning the same DAO keeps the generic base operations and this class's own methods on one
     * table.
     */
    @Override
    public IEntityDao<ExamResourceRelation, Long, ExamResourceRelationQuery> getEntityDao() {
        return examResourceRelationPlusDao;
    }

    @Override
    public int deleteQbankCategory(@NotNull Long qbankId){
        // Fixes resourcetype and examtype to 1 and matches qbankId on the exam side, so only rows
        // of that type pair are removed.
        ExamResourceRelationQuery query=new ExamResourceRelationQuery();
        query.setResourcetype(1);
        query.setExamtype(1);
        query.setExamresourceId(qbankId);
        return this.examResourceRelationPlusDao.deleteByQuery(query);
    }

    @Override
    public int deleteByQuery(ExamResourceRelationQuery query){
          return this.examResourceRelationPlusDao.deleteByQuery(query);
    }

    @Override
    public void insertDimensionKnowledges(Long categoryId, List<Long> knowledgeIds, Long operatorId){
        // A null category or a null or empty list returns at once without touching the DAO.
        if(categoryId==null||ListUtil.isNullorEmpty(knowledgeIds))
            return;
        List<ExamResourceRelation>  examResourceRelations=new ArrayList<>();
        for(Long knowledgeId:knowledgeIds){
             ExamResourceRelation rr= createRelation_byDimensionKnowledge(categoryId,knowledgeId,operatorId);
             examResourceRelations.add(rr);
        }
        // One insertBatch call carries every relation, in the order of knowledgeIds.
        this.examResourceRelationPlusDao.insertBatch(examResourceRelations);
    }

    private ExamResourceRelation createRelation_byDimensionKnowledge(Long categoryId,Long knowledgeId,Long operatorId){
        if(categoryId==null||knowledgeId==null){
             return null;
        }
        // Each relation draws its own key from the table's sequence, so three knowledge ids draw
        // three values.
        ExamResourceRelation relation=new ExamResourceRelation(IdUtil.getSequence(ExamResourceRelation.TABLE_NAME));
        // The category goes on the resource side and the knowledge id on the exam side, with the
        // operator and the current time as creator data.
        relation.setResourcetype(ExamResourceRelationEnum.RESOURCE_TYPE_CATEGORY.getValue());
        relation.setResourceId(categoryId);
        relation.setExamtype(ExamResourceRelationEnum.EXAM_TYPE_KNOWLEDGE.getValue());
        relation.setExamresourceId(knowledgeId);
        relation.setCreatorId(operatorId);
        relation.setCreatedate(new Date());
        return relation;
    }

}
