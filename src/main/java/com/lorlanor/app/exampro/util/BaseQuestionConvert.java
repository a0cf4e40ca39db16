/*
 * Turns an old-system ExamQuestion into one of the new paper system's question objects. convert
 * picks a target by the last two digits of the type id and hands off to QuestionConvert. The toX
 * methods here build each kind directly: they copy id, content, score and answer time and parse
 * the JSON options text into Choice lists. Each of them finishes with setFields for knowledge data
 * and, only on request, the correct answer. The choice converters can reorder their choices with
 * one shared comparator.
 */
package com.lorlanor.app.exampro.util;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.exampaper.model.AbstractBaseQuestion;
import com.lorlanor.app.exampro.exampaper.model.Choice;
import com.lorlanor.app.exampro.exampaper.model.ComplexQuestion;
import com.lorlanor.app.exampro.exampaper.model.FillQuestion;
import com.lorlanor.app.exampro.exampaper.model.IndefiniteChoiceQuestion;
import com.lorlanor.app.exampro.exampaper.model.MatchQuestion;
import com.lorlanor.app.exampro.exampaper.model.MultipleChoiceQuestion;
import com.lorlanor.app.exampro.exampaper.model.RandomComp;
import com.lorlanor.app.exampro.exampaper.model.SingleChoiceQuestion;
import com.lorlanor.app.exampro.exampaper.model.TextQuestion;
import com.lorlanor.app.exampro.exampaper.model.YesNoQuestion;

import java.util.ArrayList;
import java.util.Collections;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 将老系统的试题模型ExamQuestion转换成新试卷系统的试题模型
 */
public abstract class BaseQuestionConvert
{
    /**
     * One comparator instance serves every reordering call; Collections.sort with it decides the
     * order in which choices are presented.
     */
    private static RandomComp randomComp = new RandomComp();
    
    /**
     * Converts without attaching the correct answer.
     */
    public static AbstractBaseQuestion convert(ExamQuestion q)
    {
        return convert(q, false);
    }
    
    public static AbstractBaseQuestion convert(ExamQuestion q, boolean withCorrectAnswer)
    {
        // Only the remainder modulo 100 matters, so a type id of 101 is handled like 1 and 210
        // like 10.
        switch ((int)(q.getTypeId() % 100L))
        {
            case 1:
                // Choices are never reordered on this path, since the disorder flag is passed as
                // false.
                return QuestionConvert.toSingleChoiceQuestion(q, false, withCorrectAnswer);
            case 2:
                return QuestionConvert.toMultipleChoiceQuestion(q, false, withCorrectAnswer);
            case 3:
                return QuestionConvert.toYesNoQuestion(q, withCorrectAnswer);
            case 4:
                return QuestionConvert.toFillQuestion(q, withCorrectAnswer);
            case 5:
                return QuestionConvert.toTextQuestion(q, withCorrectAnswer);
            case 6:
                return QuestionConvert.toMatchQuestion(q, withCorrectAnswer);
            case 10:
                return QuestionConvert.toIndefiniteChoiceQuestion(q, false, withCorrectAnswer);
        }
        // Remainders not listed above, such as 0, 7, 8 or 9, yield null, so callers must handle a
        // missing result.
        return null;
    }
    
    /**
     * Final step of every converter here; without withCorrectAnswer the answer field is not set,
     * which keeps the correct answer out of the converted object.
     */
    private static void setFields(AbstractBaseQuestion question, ExamQuestion q, boolean withCorrectAnswer)
    {
        question.setKnowledgeId(q.getKnowledgeId());
        question.setKnowledge(q.getKnowledge());
        if (withCorrectAnswer)
        {
            question.setCorrectAnswer(q.getAnswer());
        }
    }
    

    /**
     * 将老系统中的试题对象转换换组合例新试卷布系统的组合例对象.
     * @param q
     * @return 组合例
     */
    public static ComplexQuestion toComplexQuestion(ExamQuestion q)
    {
        // Only id, content and knowledge data are copied; score and answer time are not, and the
        // answer is never attached.
        ComplexQuestion complexq = new ComplexQuestion(q.getQuestionId(), q.getContent());
        setFields(complexq, q, false);
        return complexq;
    }

    /**
     * 将老系统中的试题对象转换换填空题对象.
     * @param q
     * @return 填空题
     */
    public static FillQuestion toFillQuestion(ExamQuestion q)
    {
        return toFillQuestion(q, false);
    }
    
    public static FillQuestion toFillQuestion(ExamQuestion q, boolean withCorrectAnswer)
    {
        FillQuestion fill = new FillQuestion(q.getQuestionId(), q.getContent());
        fill.setScore(q.getScore());
        String fillAnswer = q.getAnswer() + "";
        // Line breaks are removed before parsing; the number of elements in the answer's JSON
        // array is the number of blanks, e.g. ["x","y","z"] gives three blanks.
        fillAnswer = fillAnswer.replaceAll("\n", "").replaceAll("\r", "");
        int blankNum = JSONArray.fromObject(fillAnswer).size();
        // The blanks start as an array of nulls, one slot per blank.
        fill.setBlanks(new String[blankNum]);
        fill.setAnswerTime(q.getAnswerTime());
        setFields(fill, q, withCorrectAnswer);
        return fill;
    }
    
    /**
     * 将老系统中的试题对象转换换匹配题对象.
     * @param q
     * @return 匹配题
     */
    public static MatchQuestion toMatchQuestion(ExamQuestion q)
    {
        return toMatchQuestion(q, false);
    }

    public static MatchQuestion toMatchQuestion(ExamQuestion q, boolean withCorrectAnswer)
    {
        MatchQuestion matchq = new MatchQuestion(q.getQuestionId(), q.getContent());
        matchq.setScore(q.getScore());

        // Empty lists are set first, so a question with null or empty options still has non-null
        // choice lists.
        matchq.setChoiceABCs(new ArrayList<Choice>());
        matchq.setChoice123s(new ArrayList<Choice>());
        
        // Options are stored as a JSON array holding two arrays: the first gives the lettered
        // side, the second the numbered side, each element an object with a title.
        String options = q.getOptions();
        if (options != null && options.length() > 0)
        {
            // Line breaks become <br/> before parsing; a \r\n pair turns into two <br/> because \n
            // is replaced first and \r afterwards.
            options = options.replaceAll("\n", "<br/>").replaceAll("\r", "<br/>");
            JSONArray tmp = JSONArray.fromObject(options);
            JSONArray abcs = tmp.getJSONArray(0);
            JSONArray numbers = tmp.getJSONArray(1);
            for (int i = 0; i < abcs.size(); i++)
            {
                JSONObject jObj = abcs.getJSONObject(i);
                // Both sides number their choices from 0 in stored order.
                Choice c = new Choice(jObj.getString("title"), i);
                matchq.getChoiceABCs().add(c);
            }
            for (int i = 0; i < numbers.size(); i++)
            {
                JSONObject jObj = numbers.getJSONObject(i);
                Choice c = new Choice(jObj.getString("title"), i);
                matchq.getChoice123s().add(c);
            }
        }
        matchq.setAnswerTime(q.getAnswerTime());
        setFields(matchq, q, withCorrectAnswer);
        return matchq;
    }
    
    /**
     * 将老系统中的试题对象转换换单选题对象.
     * @param q
     * @param disorderChoice
     * @return 单选题
     */
    public static SingleChoiceQuestion toSingleChoiceQuestion(ExamQuestion q, boolean disorderChoice)
    {
        return toSingleChoiceQuestion(q, disorderChoice, false);
    }
    
    /**
     * Same as the two-argument form but can also attach the correct answer.
     */
    public static SingleChoiceQuestion toSingleChoiceQuestion(ExamQuestion q, boolean disorderChoice, boolean withCorrectAnswer)
    {
        SingleChoiceQuestion sc = new SingleChoiceQuestion(q.getQuestionId(), q.getContent());

        // An empty list is set first, so null or empty options still leave a non-null choices
        // list.
        sc.setChoices(new ArrayList<Choice>());
        String options = q.getOptions();
        if (options != null && options.length() > 0)
        {
            options = options.replaceAll("\n", "<br/>").replaceAll("\r", "<br/>");
            JSONArray tmp = JSONArray.fromObject(options);
            for (int i = 0; i < tmp.size(); i++)
            {
                JSONObject jObj = tmp.getJSONObject(i);
                // Single-choice numbers start at 1, so the first stored option gets 1; the
                // multiple and indefinite converters start at 0.
                Choice c = new Choice(jObj.getString("title"), i + 1);
                sc.getChoices().add(c);
            }
        }
        sc.setScore(q.getScore());
        // Reordering runs after numbering, so each Choice keeps the number of its stored position
        // whatever place it ends up in.
        if (disorderChoice)
        {
            Collections.sort(sc.getChoices(), randomComp);
        }
        sc.setAnswerTime(q.getAnswerTime());
        setFields(sc, q, withCorrectAnswer);
        return sc;
    }

 
    
    /**
     * 将老系统中的试题对象转换换多选题对
     * @param q
     * @param disorderChoice
     * @return 多选题
     */
    public static MultipleChoiceQuestion toMultipleChoiceQuestion(ExamQuestion q, boolean disorderChoice)
    {
        return toMultipleChoiceQuestion(q, disorderChoice, false);
    }
    
    public static MultipleChoiceQuestion toMultipleChoiceQuestion(ExamQuestion q, boolean disorderChoice, boolean withCorrectAnswer)
    {
        MultipleChoiceQuestion mc = new MultipleChoiceQuestion(q.getQuestionId(), q.getContent());
        mc.setChoices(new ArrayList<Choice>());
        String options = q.getOptions();
        if (options != null && options.length() > 0)
        {
            options = options.replaceAll("\n", "<br/>").replaceAll("\r", "<br/>");
            JSONArray tmp = JSONArray.fromObject(options);
            for (int i = 0; i < tmp.size(); i++)
            {
                JSONObject jObj = tmp.getJSONObject(i);
                // Numbered from 0 here, e.g. the third stored option gets 2.
                Choice c = new Choice(jObj.getString("title"), i);
                mc.getChoices().add(c);
            }
        }
        mc.setScore(q.getScore());
        if (disorderChoice)
        {
            Collections.sort(mc.getChoices(), randomComp);
        }
        mc.setAnswerTime(q.getAnswerTime());
        setFields(mc, q, withCorrectAnswer);
        return mc;
    }

    
    /**
     * 将老系统中的试题对象转换换是否判断题对象.
     * @param q
     * @return 是非判断题
     */
    public static YesNoQuestion toYesNoQuestion(ExamQuestion q)
    {
        return toYesNoQuestion(q, false);
    }
    
    /**
     * Yes/no questions take no reorder flag; their choices keep stored order and are numbered from
     * 1.
     */
    public static YesNoQuestion toYesNoQuestion(ExamQuestion q, boolean withCorrectAnswer)
    {
        YesNoQuestion yesno = new YesNoQuestion(q.getQuestionId(), q.getContent());
        yesno.setChoices(new ArrayList<Choice>());
        String options = q.getOptions();
        if (options != null && options.length() > 0)
        {
            options = options.replaceAll("\n", "<br/>").replaceAll("\r", "<br/>");
            JSONArray tmp = JSONArray.fromObject(options);
            for (int i = 0; i < tmp.size(); i++)
            {
                JSONObject jObj = tmp.getJSONObject(i);
                Choice c = new Choice(jObj.getString("title"), i + 1);
                yesno.getChoices().add(c);
            }
        }
        yesno.setScore(q.getScore());
        yesno.setAnswerTime(q.getAnswerTime());
        setFields(yesno, q, withCorrectAnswer);
        return yesno;
    }

    /**
     * 将老系统中的试题对象转换换不定项选择题对象.
     * @param q
     * @param disorderChoice
     * @return 不定项选择题
     */
    public static IndefiniteChoiceQuestion toIndefiniteChoiceQuestion(ExamQuestion q, boolean disorderChoice)
    {
        return toIndefiniteChoiceQuestion(q, disorderChoice, false);
    }
    
    /**
     * Builds choices the same way as the multiple-choice converter, numbered from 0, with optional
     * reordering after numbering.
     */
    public static IndefiniteChoiceQuestion toIndefiniteChoiceQuestion(ExamQuestion q, boolean disorderChoice, boolean withCorrectAnswer)
    {
        IndefiniteChoiceQuestion ic = new IndefiniteChoiceQuestion(q.getQuestionId(), q.getContent());
        ic.setChoices(new ArrayList<Choice>());
        String options = q.getOptions();
        if (options != null && options.length() > 0)
        {
            options = options.replaceAll("\n", "<br/>").replaceAll("\r", "<br/>");
            JSONArray tmp = JSONArray.fromObject(options);
            for (int i = 0; i < tmp.size(); i++)
            {
                JSONObject jObj = tmp.getJSONObject(i);
                Choice c = new Choice(jObj.getString("title"), i);
                ic.getChoices().add(c);
            }
        }
        ic.setScore(q.getScore());
        if (disorderChoice)
        {
            Collections.sort(ic.getChoices(), randomComp);
        }
        ic.setAnswerTime(q.getAnswerTime());
        setFields(ic, q, withCorrectAnswer);
        return ic;
    }
    
    /**
     * 将老系统中的试题对象转换换文章阅读题对.
     * @param q
     * @return 文章阅读题对象
     */
    public static TextQuestion toTextQuestion(ExamQuestion q)
    {
        return toTextQuestion(q, false);
    }
    
    public static TextQuestion toTextQuestion(ExamQuestion q, boolean withCorrectAnswer)
    {
        // Only id, content, score, answer time and knowledge data are set; no options are parsed
        // for this kind.
        TextQuestion textq = new TextQuestion(q.getQuestionId(), q.getContent());
        textq.setScore(q.getScore());
        textq.setAnswerTime(q.getAnswerTime());
        setFields(textq, q, withCorrectAnswer);
        return textq;
    }

}
