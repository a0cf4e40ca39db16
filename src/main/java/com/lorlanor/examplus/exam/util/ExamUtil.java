package com.lorlanor.examplus.exam.util;

import com.lorlanor.prd.exam.util.PrdExamUtil;

/**
 * 考试工具类：环境名等取自考试设置，与 PrdExamUtil 相同。
 */
public class ExamUtil extends PrdExamUtil {
}
