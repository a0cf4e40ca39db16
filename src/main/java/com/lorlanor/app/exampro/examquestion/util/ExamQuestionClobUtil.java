/*
 * Fetches the large-text parts of exam questions. For a paper question, loadContentLob and
 * loadOptionsLob query the clob service for rows keyed by the table name EXAM_PAPER_QUESTION, the
 * question's pqId and a column name. They do this only when the question's useClob flag is 1;
 * otherwise, or when nothing matches, they return null. The ByQuestionId methods pass straight
 * through to the same-named methods of the ExamQuestionClobUtil in
 * com.lorlanor.examplus.paper.util.
 */
package com.lorlanor.app.exampro.examquestion.util;

import com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionClob;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionClobPlusService;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionClobQuery;

import java.util.List;

public class ExamQuestionClobUtil
{
    public static String loadContentLob(ExamPaperQuestion pq)
    {
        return loadLob(pq, "content");
    }
    
    public static String loadOptionsLob(ExamPaperQuestion pq)
    {
        return loadLob(pq, "options");
    }
    
    /**
     * Shared lookup for the paper-question methods; column picks which stored text is wanted,
     * "content" or "options" as passed by the public methods.
     */
    private static String loadLob(ExamPaperQuestion pq, String column)
    {
        // A null flag is treated like any value other than 1, so no service call is made and null
        // comes back.
        if (pq.getUseClob() == null || pq.getUseClob().intValue() != 1)
            return null;
        // The service is taken from the Spring context by bean name on every call, so this static
        // method needs that context to be up.
        IExamQuestionClobPlusService examQuestionClobPlusService =  (IExamQuestionClobPlusService)SpringUtil.getBean("examQuestionClobPlusService");
        ExamQuestionClobQuery clobQuery = new ExamQuestionClobQuery();
        clobQuery.setTablename("EXAM_PAPER_QUESTION");
        clobQuery.setTableId(pq.getPqId());
        clobQuery.setTablecolumn(column);
    
        List<ExamQuestionClob> clobs = examQuestionClobPlusService.findAll(clobQuery);
        
        // A null or empty result gives null; if several rows match, only the first one returned by
        // findAll is used.
        if (clobs == null || clobs.size() <= 0)
            return null;
        
        return clobs.get(0).getContent();
    }
    
    
    public static String loadContentLobByQuestionId(Long questionId)
    {
        return com.lorlanor.examplus.paper.util.ExamQuestionClobUtil.loadContentLobByQuestionId(questionId);
    }
    
    public static String loadOptionsLobByQuestionId(Long questionId)
    {
        return com.lorlanor.examplus.paper.util.ExamQuestionClobUtil.loadOptionsLobByQuestionId(questionId);
    }
    
    public static String loadAnswerLobByQuestionId(Long questionId)
    {
        return com.lorlanor.examplus.paper.util.ExamQuestionClobUtil.loadAnswerLobByQuestionId(questionId);
    }
    
    public static String loadDetailAnswerLobByQuestionId(Long questionId)
    {
        return com.lorlanor.examplus.paper.util.ExamQuestionClobUtil.loadDetailAnswerLobByQuestionId(questionId);
    }
    
}
