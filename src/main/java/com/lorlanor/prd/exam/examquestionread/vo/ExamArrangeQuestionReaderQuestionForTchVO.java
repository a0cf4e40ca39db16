package com.lorlanor.prd.exam.examquestionread.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * ExamArrangeQuestionReader 主观题试题查询数据VO-教师用
 *
 */
@ApiModel("主观题试题查询数据VO-教师用")
@Data
public class ExamArrangeQuestionReaderQuestionForTchVO extends ExamArrangeQuestionReaderQuestionVO {

    
}
