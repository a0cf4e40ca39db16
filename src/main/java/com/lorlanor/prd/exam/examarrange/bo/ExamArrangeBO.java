/*
 * Deprecated empty subclass exposing the mng package's ExamArrangeBO under this package's name.
 */
package com.lorlanor.prd.exam.examarrange.bo;

import io.swagger.annotations.ApiModel;

@Deprecated
@ApiModel(value="考试——基本信息BO——Deprecated")
public class ExamArrangeBO extends com.lorlanor.mng.exam.examarrange.bo.ExamArrangeBO {


}
