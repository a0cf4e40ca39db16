package com.lorlanor.prd.exam.examcategory.service;

import com.lorlanor.mng.exam.examcategoryitem.bo.ExamQuestionbankBO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examcategory.model.ExamCategoryItem;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemQuery;
import com.lorlanor.prd.exam.examcategory.vo.ExamQuestionbankVO;
import com.lorlanor.prd.exam.examcategory.vo.ExamSubjectMngVO;
import com.lorlanor.prd.exam.examcategory.vo.ExerciseQuestionbankVO;
import com.lorlanor.prd.exam.examsubject.bo.ExamSubjectBO;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * Service for ExamCategoryItem, keyed by Long. Its methods take two Long ids in differing orders
 * (insertQbank takes groupId then itemId; insertSubject takes categoryId then groupId), so a
 * swapped argument still compiles. Check the order at every call.
 */
@Service
@Validated
public interface IExamCategoryItemPlusService extends IPrdBaseService<ExamCategoryItem, Long, ExamCategoryItemQuery> {

    /**
     * 分页查询引用来源信息(来源已启用使用)
     * @param query
     * @param groupId
     * @param quoteFlag
     * @return
     */
    Paging<ExamQuestionbankVO> findExamQuestionbankVOPaging(ExamCategoryItemQuery query, Long groupId, boolean quoteFlag);

    /**
     * 根据ID查询弹框信息
     *
     * @param itemId
     * @return
     */
    ExamQuestionbankVO findExamQuestionbankVO(Long itemId);

    /**
     * This is the exercise counterpart of findExamQuestionbankVO. It takes the same item id but
     * returns an ExerciseQuestionbankVO.
     */
    ExerciseQuestionbankVO findExerciseQuestionbankVO(Long itemId);

    /**
     * 新增题库来源信息
     *
     * @param groupId
     * @param itemId
     * @param bo
     * @return
     */
    Long insertQbank(Long groupId, Long itemId, ExamQuestionbankBO bo);

    /**
     * 修改题库来源信息
     *
     * @param groupId
     * @param itemId
     * @param bo
     */
    void updateQbank(Long groupId, Long itemId, ExamQuestionbankBO bo);

    /**
     * 删除试题来源
     *
     * @param itemId
     */
    void deleteQbank(Long itemId);


    /**
     * 查询科目管理信息(已启用使用)
     *
     * @param query
     * @return
     */
    Paging<ExamSubjectMngVO> findExamSubjectVOPaging(ExamCategoryItemQuery query);

    /**
     * 科目管理新增
     *
     * @param categoryId
     * @param groupId
     * @param bo
     * @return
     */
    Long insertSubject(Long categoryId, Long groupId, ExamSubjectBO bo);


    /**
     * 查询是否被使用
     *
     * @param subjectId
     * @return
     */
    boolean isSubjectUsed(Long subjectId);

    /**
     * 根据引用类型和引用id查询来源信息
     * @param refType
     * @param refId
     * @return
     */
    ExamCategoryItem getQbankByRef(Integer refType, String refId);

}
