/*
 * Fills exam question and paper-question objects with large text (content, options, answer,
 * detailed answer) kept as rows in a separate clob table keyed by table name and row id. Id-based
 * entry points fetch the entity through a Spring bean, then merge each non-empty clob value into
 * it, keeping the entity's own value otherwise. Only entities whose useclob equals 1 are looked
 * up, and a paper question with no clob rows of its own falls back to its source question's rows.
 */
package com.lorlanor.prd.exam.examquestion.util;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperQuestionPlusService;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestion;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionClob;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionClobPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionPlusService;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionClobQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

public class ExamQuestionClobUtil {
    //clob表 tablecolumn常量
    public static final String LOB_CONTENT="content";
    /**
     * These keys must match the tablecolumn values stored in clob rows, since merging reads map
     * entries by them; rows with any other column name land in the map but are never read.
     */
    public static final String LOB_OPTIONS="options";
    public static final String LOB_DETAILANSWER="detailAnswer";
    public static final String LOB_ANSWER="answer";
    public static final int  BRIEFCONTENT_LENGTH=100;

    /**
     * Mutates and returns the same object, or null for null input. Without pqId or with useclob
     * other than 1, the lookup yields null, every value below is null and nothing changes; unlike
     * loadQuestion, all four fields are filled with no admin check.
     */
    public static ExamPaperQuestion loadPaperQuestion(ExamPaperQuestion pq){
        if(pq==null)
            return null;
        //根据问题关联id从 clob表中查找
        Map<String,String> clobMap=loadLobByPaperQuestion(pq);
        String content=clobMap==null?null:clobMap.get(LOB_CONTENT);
        String options=clobMap==null?null:clobMap.get(LOB_OPTIONS);
        String detailAnswer=clobMap==null?null:clobMap.get(LOB_DETAILANSWER);
        String answer=clobMap==null?null:clobMap.get(LOB_ANSWER);
        // isEmpty treats null and "" alike, so an empty clob row never blanks a value already on
        // the entity.
        if (!StringUtils.isEmpty(content)){
            pq.setContent(content);
        }
        if (!StringUtils.isEmpty(options)){
            pq.setOptions(options);
        }
        if (!StringUtils.isEmpty(detailAnswer)){
            pq.setDetailanswer(detailAnswer);
        }
        if (!StringUtils.isEmpty(answer)){
            pq.setAnswer(answer);
        }
        return pq;
    }

    /**
     * If getById returns null, that null passes to loadPaperQuestion, which returns it unchanged.
     */
    public static ExamPaperQuestion loadPaperQuestionById(Long pqId){
        if (pqId==null)
            return null;
        //强制获取问题详情、答案等
        IExamPaperQuestionPlusService examPaperQuestionPlusService=(IExamPaperQuestionPlusService)SpringUtil.getBean("examPaperQuestionPlusService");
        ExamPaperQuestion pq=examPaperQuestionPlusService.getById(pqId);
        return loadPaperQuestion(pq);
    }
    /**
     * Defaults isAdmin to true, so this overload also fills answer and detailanswer.
     */
    public static ExamQuestion loadQuestionById(Long questionId){
        //默认要加载答案
        return loadQuestionById(questionId,true);
    }
    public static ExamQuestion loadQuestionById(Long questionId,boolean isAdmin){
        if (questionId==null)
            return null;
        //强制获取问题详情、答案等
        IExamQuestionPlusService examQuestionService=(IExamQuestionPlusService)SpringUtil.getBean("examQuestionPlusService");
        ExamQuestion eq=examQuestionService.getById(questionId);
        return loadQuestion(eq,isAdmin);
    }
    public static ExamQuestion loadQuestion(ExamQuestion eq){
        // 默认要加载答案
        return loadQuestion(eq,true);
    }
    /**
     * A null useclob counts as not 1. With isAdmin false the method returns after content and
     * options, so answer and detailanswer are not cleared and keep whatever the entity already
     * held.
     */
    public static ExamQuestion loadQuestion(ExamQuestion eq,boolean isAdmin){
        //如果为null，或没有问题id，则返回
        if(eq==null||eq.getQuestionId()==null)
            return eq;
        //如果没有使用clob存储，直接返回(有可能已经将问题详情填充了)
        if(eq.getUseclob()==null||eq.getUseclob()!=1)
            return eq;
        //根据问题关联id从 clob表中查找
        Map<String,String> clobMap=loadLobByQuestionId(eq.getQuestionId());
        String content=clobMap==null?null:clobMap.get(LOB_CONTENT);
        String options=clobMap==null?null:clobMap.get(LOB_OPTIONS);
        String detailAnswer=clobMap==null?null:clobMap.get(LOB_DETAILANSWER);
        String answer=clobMap==null?null:clobMap.get(LOB_ANSWER);
        if (!StringUtils.isEmpty(content)){
            eq.setContent(content);
        }
        if (!StringUtils.isEmpty(options)){
            eq.setOptions(options);
        }
        //只有管理员会拿到detailanswer和answer内容回去
        if(!isAdmin){
            return eq;
        }
        if (!StringUtils.isEmpty(answer)){
            eq.setAnswer(answer);
        }
        if (!StringUtils.isEmpty(detailAnswer)){
            eq.setDetailanswer(detailAnswer);
        }
        return eq;
    }

    /**
     * Paper-question rows win as a whole set: if any exist, the source question's rows are not
     * consulted even for columns the paper question lacks.
     */
    private static Map<String,String> loadLobByPaperQuestion(ExamPaperQuestion pq){
        if(pq==null||pq.getPqId()==null)
            return null;
        //如果没有使用clob存储，直接返回(有可能已经将问题详情填充了)
        if(pq.getUseclob()==null||pq.getUseclob()!=1)
            return null;
        //优先读取试卷问题的clob数据，没有则读取原试题的
        Map<String,String> map=loadLobByPaperQuestion(pq.getPqId());
        if(map!=null)
            return map;
        return loadLobByQuestionId(pq.getQuestionId());
    }

    /**
     * Returns null rather than an empty map when no rows match, which the fallback above relies
     * on. Rows (content,"A") and (answer,"1") give {content=A, answer=1}; a repeated tablecolumn
     * keeps the later row's content.
     */
    public  static  Map<String,String> loadLobByPaperQuestion(Long pqId){
        if (pqId==null)
            return null;
        IExamQuestionClobPlusService examQuestionClobService=SpringUtil.getBean(IExamQuestionClobPlusService.class);
        ExamQuestionClobQuery clobQuery=new ExamQuestionClobQuery();
        clobQuery.setTablename("EXAM_PAPER_QUESTION");
        clobQuery.setTableId(pqId);
        List<ExamQuestionClob> clobs= examQuestionClobService.findAll(clobQuery);
        if (clobs!=null&&clobs.size()>0){
            Map<String,String> map=new HashMap<>();
            for (int i=0;i<clobs.size();i++){
                map.put(clobs.get(i).getTablecolumn(),clobs.get(i).getContent());
            }
            return  map;
        }
        return null;
    }

    /**
     * Same lookup under EXAM_QUESTION; loadQuestion uses it directly, paper questions as fallback.
     */
    public  static  Map<String,String> loadLobByQuestionId(Long questionId){
        if (questionId==null)
            return null;
        IExamQuestionClobPlusService examQuestionClobService=SpringUtil.getBean(IExamQuestionClobPlusService.class);
        ExamQuestionClobQuery clobQuery=new ExamQuestionClobQuery();
        clobQuery.setTablename("EXAM_QUESTION");
        clobQuery.setTableId(questionId);
        List<ExamQuestionClob> clobs= examQuestionClobService.findAll(clobQuery);
        if (clobs!=null&&clobs.size()>0){
            Map<String,String> map=new HashMap<>();
            for (int i=0;i<clobs.size();i++){
                map.put(clobs.get(i).getTablecolumn(),clobs.get(i).getContent());
            }
            return  map;
        }
        return null;
    }
}
