/*
 * Stores the question-type rows of a paper template, and the difficulty rows that go with them,
 * through two DAOs injected by setters. Inserting question types first reads the rows already
 * stored for the paper, then adds only the incoming types not found there. Updating writes every
 * question type, then updates or inserts each difficulty row depending on whether it already has a
 * key. Deleting removes both kinds of row by id.
 */
package com.lorlanor.app.exampro.exampapertpl.service.imple;

import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplDifficultyDao;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplQTypeDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplDifficulty;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQType;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQTypeService;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQTypeQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.framework.common.jdbc.IPrimaryKey;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 自定义试卷模版-题型信息服务接口实现
 */
@Service
public class ExamPaperTplQTypeService extends BaseService<ExamPaperTplQType,Long, ExamPaperTplQTypeQuery> implements IExamPaperTplQTypeService {

	private IExamPaperTplQTypeDao examPaperTplQTypeDao;
	private IExamPaperTplDifficultyDao examPaperTplDifficultyDao;

	public void setExamPaperTplQTypeDao(IExamPaperTplQTypeDao examPaperTplQTypeDao){
		this.examPaperTplQTypeDao = examPaperTplQTypeDao;
	}

	/**
	 * Hands the question-type DAO to BaseService, so the generic operations it inherits act on
	 * question-type rows.
	 */
	public IEntityDao<ExamPaperTplQType, Long, ExamPaperTplQTypeQuery> getEntityDao(){
	     return this.examPaperTplQTypeDao;
	}
	
	public void setExamPaperTplDifficultyDao(IExamPaperTplDifficultyDao examPaperTplDifficultyDao) {
		this.examPaperTplDifficultyDao = examPaperTplDifficultyDao;
	}

	/**
	 * 保存题型信息
	 */
	@Override
    public void txInsertQType(List<ExamPaperTplQType> qtypes){
        if(qtypes == null || qtypes.isEmpty()){
            return;
        }
        // The paper id comes only from the first element, so the whole list is checked against
        // that one paper's stored rows.
        Long paperId = qtypes.get(0).getPaperId();
        if(paperId == null){
            return;
        }
        ExamPaperTplQTypeQuery query = new ExamPaperTplQTypeQuery();
        query.setPaperId(paperId);
        // Stored rows are read once, before the loop, and rows inserted here are not added to this
        // list. Two incoming entries with the same type id therefore both get inserted.
        List<ExamPaperTplQType> existed = examPaperTplQTypeDao.findAll(query);
        for(int i = 0; i < qtypes.size(); i++){
            ExamPaperTplQType qtype = qtypes.get(i);
            // Entries without a type id are skipped and never stored.
            if(qtype.getQtypeId() == null){
                continue;
            }
            boolean b = false;
            for(int j = 0; existed != null && j < existed.size(); j++){
                // Ids are compared by long value, because equal Long objects need not be the same
                // instance. Example: stored ids 5 and 7 with incoming 5, 7, 9 inserts only 9.
                if(existed.get(j).getQtypeId().longValue() == qtype.getQtypeId().longValue()){
                    b = true;
                    break;
                }
            }
            if(!b){
                examPaperTplQTypeDao.insert(qtype);
            }
        }
    }
	
	/**
	 * 保存题型及难度信息
	 */
	@Override
	public void txUpdateQType(List<ExamPaperTplQType> qtypes, List<ExamPaperTplDifficulty> qdiffs) throws Exception {
		// Every question type goes through update, with no insert path. A null list skips this
		// loop.
		for(int i = 0; qtypes != null && i < qtypes.size(); i++){
			ExamPaperTplQType qtype = qtypes.get(i);
			examPaperTplQTypeDao.update(qtype);
		}
		Date now = new Date();
		for(int i = 0; qdiffs != null && i < qdiffs.size(); i++){
			ExamPaperTplDifficulty qdiff = qdiffs.get(i);
			// A difficulty row that already has a key is updated; one without a key is treated as
			// new.
			if(qdiff.getPdId() != null){
				examPaperTplDifficultyDao.update(qdiff);
			}else{
				// New rows draw their key from the EXAM_PAPER_DIFFICULTY sequence. All rows in one
				// call share the single timestamp taken before the loop.
				qdiff.setPdId(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_DIFFICULTY"));
				qdiff.setCreatedate(now);
				examPaperTplDifficultyDao.insert(qdiff);
			}
		}
	}
	
	/**
     * 删除题型及难度信息
     */
    @Override
    public void txDeleteQType(Long[] ptIds, Long[] pdIds) {
        // Question-type ids are passed on as given, while difficulty ids below are checked for
        // null first.
        for(int i = 0; ptIds != null && i < ptIds.length; i++){
        	examPaperTplQTypeDao.deleteById(ptIds[i]);
        }
        for(int i = 0; pdIds != null && i < pdIds.length; i++){
        	if(pdIds[i] != null){
        		examPaperTplDifficultyDao.deleteById(pdIds[i]);
        	}
        }
    }
	
	/**
     * 查询包含所有难度的题型信息
     */
    public List<ExamPaperTplQType> findAllDiffi(ExamPaperTplQTypeQuery query){
    	return examPaperTplQTypeDao.findAllDiffi(query);
    }
	
    /**
     * 删除所有
     */
	public void deleteByPaper(Long paperId){
		examPaperTplQTypeDao.deleteByPaper(paperId);
	}
	
}
