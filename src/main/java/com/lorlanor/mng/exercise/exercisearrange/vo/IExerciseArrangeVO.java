/*
 * Exposes an arrangement's id and a category-list setter, so categories can be attached to any
 * implementing VO.
 */
package com.lorlanor.mng.exercise.exercisearrange.vo;

import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationVO;

import java.util.List;

/**
 * 定义一个接口，包含categoryVOs部分
 * @ClassName IExerciseArrangeVO
 */
public interface IExerciseArrangeVO {

    Long getArrangeId();

    void setCategoryVOs(List<ExamResourceRelationVO> categoryVOs);

}
