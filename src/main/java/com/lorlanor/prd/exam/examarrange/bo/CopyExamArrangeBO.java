/*
 * Deprecated empty subclass keeping the older name usable as ExamArrangeCopyBO.
 */
package com.lorlanor.prd.exam.examarrange.bo;

import io.swagger.annotations.ApiModel;

@Deprecated
@ApiModel(value="考试复制BO--Deprecated")
public class CopyExamArrangeBO extends ExamArrangeCopyBO {
}
