/*
 * Question-bank category query whose constructor presets rootId to 1, so lookups default to that
 * tree.
 */
package com.lorlanor.mng.exam.examcategory.bo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 题库分类查询
 * */
@Data
@ApiModel("题库分类查询BO")
public class ExamQbanktypeQueryBO extends ExamCategoryQueryBO{

    public ExamQbanktypeQueryBO(){
        super.setRootId(1L);
    }

}
