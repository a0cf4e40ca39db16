/*
 * Reads one large text column of a question from the map the parent class loads per question id;
 * each public method picks its column by one of the parent's LOB_ constants.
 */
package com.lorlanor.examplus.paper.util;

import java.util.Map;

/**
 * 按试题ID从clob表读取试题的大字段（内容、选项、答案、解析），没有时返回null。
 */
public class ExamQuestionClobUtil extends com.lorlanor.prd.exam.examquestion.util.ExamQuestionClobUtil {

    public static String loadContentLobByQuestionId(Long questionId) {
        return loadLobByQuestionId(questionId, LOB_CONTENT);
    }

    public static String loadOptionsLobByQuestionId(Long questionId) {
        return loadLobByQuestionId(questionId, LOB_OPTIONS);
    }

    public static String loadAnswerLobByQuestionId(Long questionId) {
        return loadLobByQuestionId(questionId, LOB_ANSWER);
    }

    public static String loadDetailAnswerLobByQuestionId(Long questionId) {
        return loadLobByQuestionId(questionId, LOB_DETAILANSWER);
    }

    private static String loadLobByQuestionId(Long questionId, String column) {
        // A question without a clob row gives a null map, and then every column reads as null.
        Map<String, String> clobMap = loadLobByQuestionId(questionId);
        return clobMap == null ? null : clobMap.get(column);
    }
}
