/*
 * Prepares question export rows in place: appendAttrs fetches type records, knowledge points and
 * tags with one batch call each, then per row rewrites the stored answer into readable text, swaps
 * the numeric difficulty for its name and sets comma-joined knowledge and tag strings.
 * getExpAnswer converts by basic type: an index for types 1 and 3 becomes one letter, a bitmask
 * for types 2 and 10 becomes letters, and nested JSON arrays for type 4 become "|" and "##" joined
 * groups; other types pass through.
 */
package com.lorlanor.prd.exam.examquestion.util;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.mng.exam.examquestion.vo.ExamQuestionExpVO;
import com.lorlanor.prd.exam.enums.ExamQuestionDiffiEnum;
import com.lorlanor.prd.exam.enums.ExamQuestiontypeEnum;
import com.lorlanor.prd.exam.examcategory.vo.ExamQuestionknowledgeVO;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionKnowledgePlusService;
import com.lorlanor.prd.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.prd.exam.examquestiontype.service.IExamQuestiontypePlusService;
import com.lorlanor.prd.exam.examtag.service.IExamQuestionTagPlusService;
import com.lorlanor.prd.exam.examtag.vo.ExamTagVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/** 试题导出工具类(为试题填充类型名、答案、难度、标签、知识点等）
 */
public class ExamQuestionExpUtil {

    public static void appendAttrs(List<ExamQuestionExpVO> vos){
        IExamQuestiontypePlusService examQuestiontypePlusService=SpringUtil.getBean(IExamQuestiontypePlusService.class);
        IExamQuestionTagPlusService examQuestionTagPlusService=SpringUtil.getBean(IExamQuestionTagPlusService.class);
        IExamQuestionKnowledgePlusService examQuestionKnowledgePlusService=SpringUtil.getBean(IExamQuestionKnowledgePlusService.class);
        //一次读出所有试题类型，并整理为vos对应的正确排序
        List<Long> typeIds= ConvertUtil.removeNull(IdUtil.getIds(vos,e->e.getTypeId()));
        List<ExamQuestiontype> qtypes=examQuestiontypePlusService.findByIds(typeIds);
        List<ExamQuestiontype> sortedQtypes=ConvertUtil.refact(vos,qtypes,(vo,qt)->qt.getTypeId().equals(vo.getTypeId()));
        ConvertUtil.setProperties(vos,sortedQtypes,(vo,qt)->vo.setTypeName(qt.getTypename()));
        //一次读取所有知识点
        List<Long> questionIds= IdUtil.getIds(vos,q->q.getLongOfQuestionId());
        List<ExamQuestionknowledgeVO> quesKnowVOs=examQuestionKnowledgePlusService.getExamQuestionknowledgeVOs(questionIds);
        //一次读取所有标签
        Map<Long,List<ExamTagVO>> quesTagVOsMap=examQuestionTagPlusService.getTags(questionIds);
        //整理知识点和标签内容
        for (int i=0;vos!=null&&i<vos.size();i++){
            ExamQuestionExpVO ques=vos.get(i);
            //整理答案
            String answer=getExpAnswer(ques.getAnswer(),ques.getTypeId());
            vos.get(i).setAnswer(answer);
            //整理难度
            String diffi= ExamQuestionDiffiEnum.getNameByValue(ques.getDifficultyInteger());
            vos.get(i).setDifficulty(diffi);
            //如果是材料题小题，不要难度数据
            if (ques.getParentId()!=null&&ques.getParentId()!=0)
                vos.get(i).setDifficulty("");
            //获取知识点
            vos.get(i).setKnowledges(getKnows(ques.getLongOfQuestionId(),quesKnowVOs));
            //获取这个问题关联的标签
            vos.get(i).setTags(getTagNames(ques.getLongOfQuestionId(),quesTagVOsMap));
        }
    }
    /**
     * Returns null for a null id or empty map, but an empty string when the map lacks this
     * question; tags named a and b give "a,b".
     */
    public static String getTagNames(Long questionId, Map<Long, List<ExamTagVO>> mapTags){
        if (questionId==null||CollectionUtils.isEmpty(mapTags))
            return null;
        StringBuilder sb=new StringBuilder();
        List<ExamTagVO> list=mapTags.get(questionId);
        for (int i=0;list!=null&&i<list.size();i++){
            sb.append(list.get(i).getName());
            if (i<list.size()-1)
                sb.append(",");
        }
        return sb.toString();
    }

    /**
     * Keeps list order and compares Long ids by equals; titles x and y give "x,y", and no match
     * gives null rather than "".
     */
    public static String getKnows(Long questionId,List<ExamQuestionknowledgeVO> quesKnowVOs){
        if(questionId==null||CollectionUtils.isEmpty(quesKnowVOs))
            return null;
        List<String> list=new ArrayList<>();
        for(ExamQuestionknowledgeVO vo:quesKnowVOs){
            if(questionId.equals(vo.getQuestionId())){
                list.add(vo.getTitle());
            }
        }
        if (CollectionUtils.isEmpty(list))
            return null;
        StringBuilder sb=new StringBuilder();
        for (int i=0;i<list.size();i++){
            sb.append(list.get(i));
            if(i<list.size()-1){
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Null or empty answers return as given. For types 1 and 3, "2" gives "B"; an index outside
     * 1..26 leaves the loop and returns the original string. A non-numeric answer for types 1, 2,
     * 3 or 10 throws NumberFormatException.
     */
    public static String getExpAnswer(String answer, Long typeId){
        if(StringUtils.isEmpty(answer))
            return answer;
        int basicType= ExamQuestiontypeEnum.getBasicType(typeId);
        if(basicType==3||basicType==1){
            //单个序号转为对应字母
            int nAnswer=Integer.parseInt(answer);
            for(int i=1;i<=26;i++){
                if(nAnswer==i){
                    String str="ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(i-1)+"";
                    return str;
                }
            }
        }else   if(basicType==2||basicType==10){
            //按位存储的多选答案转为字母组合
            long nAnswer=Long.parseLong(answer);
            StringBuilder str=new StringBuilder();
            for(int i=0;i<26;i++){
                long tmp=(long)Math.pow(2,i);
                if((nAnswer&tmp)!=0){
                    str.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(i));
                }
            }
            return str.toString();
        }else   if(basicType==4){
            // [["a","b"],["c"]] gives "a|b##c"; getJSONArray is called on every entry, so each
            // must itself be an array.
            StringBuilder strAnswer=new StringBuilder();
            JSONArray jsonArray= JSONArray.fromObject(answer);
            for(int j=0;j<jsonArray.size();j++){
                JSONArray jAry=jsonArray.getJSONArray(j);
                for(int k=0;k<jAry.size();k++){
                    strAnswer.append(jAry.get(k));
                    if(k!=jAry.size()-1)
                        strAnswer.append("|");
                }
                if(j!=jsonArray.size()-1)
                    strAnswer.append("##");
            }
            return strAnswer.toString();
        }
        return answer;
    }

}
