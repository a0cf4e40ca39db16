/*
 * Bridges app-layer question entities to a prd-layer LOB service. Each saveLob copies the id and
 * four text fields (content, options, answer, detail answer) into a new prd entity and calls the
 * prd service. When that call returns 1, it copies the four fields back onto the caller's object,
 * changing it in place. Deletion goes straight to the prd DAO by table name and id, and both
 * dependencies are field-injected by Spring.
 */
package com.lorlanor.app.exam.examquestion.service.imple;

import com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionClobService;
import com.lorlanor.prd.exam.examquestion.dao.IExamQuestionClobPlusDao;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionClobPlusService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 实现类
 * 
 */
@Service
public class ExamQuestionClobService implements IExamQuestionClobService {
    @Autowired
    private IExamQuestionClobPlusService examQuestionClobPlusService;
    
    @Autowired
    private IExamQuestionClobPlusDao examQuestionClobPlusDao;
    
	@Override
	public void deleteByTableAndId(String tableName, Long tableId) {
		examQuestionClobPlusDao.deleteClob(tableName, tableId);
	}

    @Override
    public int saveLob(ExamQuestion examQuestion) throws Exception {
        
        // 复制到prd层实体，用于保存LOB内容
        com.lorlanor.prd.exam.examquestion.model.ExamQuestion prdExamQuestion = new com.lorlanor.prd.exam.examquestion.model.ExamQuestion(examQuestion.getQuestionId());
        // Only these four text fields and the id reach the prd service; no other field of the
        // question is passed.
        prdExamQuestion.setContent(examQuestion.getContent());
        prdExamQuestion.setOptions(examQuestion.getOptions());
        prdExamQuestion.setAnswer(examQuestion.getAnswer());
        prdExamQuestion.setDetailanswer(examQuestion.getDetailAnswer());
        
        // The returned value is both this method's result and the switch for the copy-back below.
        int useClob = examQuestionClobPlusService.saveLob(prdExamQuestion);

        // With 1, the caller's entity takes whatever values the prd entity holds after the call.
        // Any other value, for example 0, leaves the caller's fields exactly as they were passed
        // in.
        if (useClob == 1) {
            examQuestion.setContent(prdExamQuestion.getContent());
            examQuestion.setOptions(prdExamQuestion.getOptions());
            examQuestion.setAnswer(prdExamQuestion.getAnswer());
            examQuestion.setDetailAnswer(prdExamQuestion.getDetailanswer());
        }
        
        return useClob;
    }

    @Override
    public int saveLob(ExamPaperQuestion examQuestion) throws Exception {
        
        // 复制到prd层实体，用于保存LOB内容
        com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion prdExamPaperQuestion = new com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion(examQuestion.getPqId());
        prdExamPaperQuestion.setContent(examQuestion.getContent());
        prdExamPaperQuestion.setOptions(examQuestion.getOptions());
        prdExamPaperQuestion.setAnswer(examQuestion.getAnswer());
        prdExamPaperQuestion.setDetailanswer(examQuestion.getDetailAnswer());
        
        int useClob = examQuestionClobPlusService.saveLob(prdExamPaperQuestion);

        if (useClob == 1) {
            examQuestion.setContent(prdExamPaperQuestion.getContent());
            examQuestion.setOptions(prdExamPaperQuestion.getOptions());
            examQuestion.setAnswer(prdExamPaperQuestion.getAnswer());
            examQuestion.setDetailAnswer(prdExamPaperQuestion.getDetailanswer());
        }
        
        return useClob;
    }
}
