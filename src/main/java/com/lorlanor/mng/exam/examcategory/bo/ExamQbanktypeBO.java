/*
 * Question-bank category BO whose constructor presets rootId to 1, placing new instances under
 * that root.
 */
package com.lorlanor.mng.exam.examcategory.bo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 题库分类，rootId默认为1
 * */
@Data
@ApiModel("题库分类BO")
public class ExamQbanktypeBO  extends ExamCategoryBO{
    public ExamQbanktypeBO(){
        super.setRootId(1L);
    }
}
