/*
 * Holds one blank of a fill-in question as an array of accepted alternative answers. A whole
 * question is stored as a JSON array of arrays, one inner array per blank, and the two static
 * methods convert between that text and a list of these objects. For example, [["a","b"],["c"]]
 * becomes two blanks, the first accepting "a" or "b" and the second accepting "c".
 */
package com.lorlanor.prd.exam.examquestion.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

//填空题-空格DTO
@ApiModel("填空题-空格DTO")
@Data
public class ExamQuestionBlankDTO {
    //每个空格可以有多个备选答案
    @ApiModelProperty("答案-每个空格可以有多个备选答案")
    private String[] answers;

    /**
     * Null or empty text gives null rather than an empty list.
     */
    public static List<ExamQuestionBlankDTO> parseAnswer(String str){
        if (str == null || str.isEmpty()){
            return null;
        }
        //二重数组
        JSONArray jsonArray = JSON.parseArray(str);
        List<ExamQuestionBlankDTO> blanks = new ArrayList<>();
        for (int i=0; i<jsonArray.size(); i++){
            ExamQuestionBlankDTO dto = new ExamQuestionBlankDTO();
            JSONArray jOptionalAnswers = jsonArray.getJSONArray(i);
            // Each inner array is copied element by element as strings, keeping its order, so
            // blank i of the list corresponds to position i of the outer array.
            String[] optionalAnswers = new String[jOptionalAnswers.size()];
            for(int j=0;j<jOptionalAnswers.size();j++){
                optionalAnswers[j] = jOptionalAnswers.getString(j);
            }
            dto.setAnswers(optionalAnswers);
            blanks.add(dto);
        }
        return blanks;
    }

    /**
     * The inverse of parseAnswer: a null or empty list gives null, otherwise each blank's answer
     * array becomes one inner JSON array, in list order.
     */
    public static String getAnswerJSONString(List<ExamQuestionBlankDTO> blankDTOS){
        if (blankDTOS == null || blankDTOS.isEmpty()){
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for(int i=0;i<blankDTOS.size();i++){
            String[] answers = blankDTOS.get(i).getAnswers();
            jsonArray.add(answers);
        }
        return jsonArray.toString();
    }
}
