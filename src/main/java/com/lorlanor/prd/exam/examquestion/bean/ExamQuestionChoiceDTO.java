/*
 * Describes one option of a choice-style question, with its text, a correctness flag, an optional
 * match target for matching questions and an optional position for ordering questions. The static
 * parser rebuilds a matching question from two JSON texts. The options text holds two arrays,
 * letters first and numbers second. The answer text holds "letter_number" links, which are written
 * onto the letter-side options. Bad option JSON gives null, bad answer JSON leaves the links
 * unset, and each is logged at warn level.
 */
package com.lorlanor.prd.exam.examquestion.bean;

import com.alibaba.fastjson.JSONArray;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 复杂JSON结构的题目（如选项类）：前端接收DTO
 */
@ApiModel(value = "选项DTO")
@Data
@NoArgsConstructor
public class ExamQuestionChoiceDTO {

    private static final Logger log = LoggerFactory.getLogger(ExamQuestionChoiceDTO.class);

    @ApiModelProperty(value = "选项内容")
    private String title;
    @ApiModelProperty(value = "正确选项true/不正确选项false")
    private boolean checked;
    //匹配题--连线/链接关系：填入数字（从1开始），只需要填写choiceABCs，不需要填写choice123s

    @ApiModelProperty(value = "匹配题--连线/链接关系：填入数字（从1开始），只需要填写choiceABCs，不需要填写choice123s")
    private Integer abcMatch123;
    @ApiModelProperty(value = "仅排序题必填：表示本选项的排序值，取值范围[0~选项数量)")
    private Integer orderNum;

    /**
     * Leaves abcMatch123 and orderNum null, so it suits plain single or multiple choice options.
     */
    public ExamQuestionChoiceDTO(String title, boolean checked){
        this.title = title;
        this.checked = checked;
    }

    /**
     * 解析匹配（连线）选择题：数组中固定包含2个子数组（选项A,B,C和选项1,2,3），array[0]表示选项ABC[0=A,1=B,2=C]，array[1]表示选项123
     * @param options JSONArray JSON数组：[[{"title":"选项ABC的title","checked":false},{...}],[{"title":"选项123的title","checked":false},{...}]]
     * @param answer JSONArray JSON数组["A_1","B_2"]，每项为：选项字母_匹配的数字
     * @return List<ExamQuestionChoiceDTO>[0表示选项ABC,1表示选项123]
     */
    public static List<ExamQuestionChoiceDTO>[] parseMatchChoices(String options, String answer){
        if (options == null || options.isEmpty()){
            return null;
        }
        // Stays null if parsing fails, which the next check turns into a null result.
        JSONArray optionsArray = null;
        try {
            optionsArray = JSONArray.parseArray(options);
        } catch (Exception e){
            log.warn("parseMatchChoices error[a]==={}==={}", options, e.getMessage());
        }
        if (optionsArray == null || optionsArray.isEmpty()){
            return null;
        }
        // Only the first two sub-arrays are read and extras are ignored. With a single sub-array,
        // ret[1] stays null.
        List<ExamQuestionChoiceDTO>[] ret = new List[2];
        for (int i=0;i<Math.min(ret.length, optionsArray.size());i++){
            List<ExamQuestionChoiceDTO> choices = optionsArray.getJSONArray(i).toJavaList(ExamQuestionChoiceDTO.class);
            ret[i] = choices;
        }
        List<ExamQuestionChoiceDTO> choiceABCs = ret.length > 0 ? ret[0] : null;
        // With no answer text, the option lists are returned without any abcMatch123 set.
        if (choiceABCs == null || answer == null || answer.isEmpty()){
            return ret;
        }
        JSONArray links = null;
        try {
            links = JSONArray.parseArray(answer);
        } catch (Exception e){
            log.warn("parseMatchChoices error[b]==={}==={}", answer, e.getMessage());
        }
        // links stays null when the answer failed to parse, so the loop is skipped and the
        // unlinked options are returned.
        for (int i=0; links != null && i<links.size();i++){
            String line = links.getString(i);
            if (line == null || line.isEmpty()){
                continue;
            }
            // Entries that do not split into exactly two parts, such as "A" or "A_1_2", are
            // skipped.
            String[] abc123 = line.split("_");
            if (abc123.length != 2){
                continue;
            }
            for (int j=0;j<choiceABCs.size();j++){
                // Maps list index to letter: index 0 is "A" and index 1 is "B". For "B_2", index 1
                // matches and that option gets abcMatch123 = 2. A non-numeric part after the
                // underscore makes Integer.valueOf throw NumberFormatException, which leaves the
                // method.
                String abc = (char)('A'+j)+"";
                if (abc.equals(abc123[0])){
                    choiceABCs.get(j).setAbcMatch123(Integer.valueOf(abc123[1]));
                    break;
                }
            }
        }
        return ret;
    }
}
