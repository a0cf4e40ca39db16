/*
 * Service contract for question types: paged listing, creation, subjective-type lookups, name and
 * id lookups, a duplicate check and cached full lists. It extends the generic base service, so
 * standard CRUD comes with it, and it carries Spring's @Service and @Validated annotations.
 */
package com.lorlanor.prd.exam.examquestiontype.service;

import com.lorlanor.mng.exam.examquestiontype.bo.ExamQuestiontypeInsertBO;
import com.lorlanor.mng.exam.examquestiontype.bo.ExamQuestiontypeQueryBO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.prd.exam.examquestiontype.vo.ExamQuestiontypeQuery;
import com.lorlanor.prd.exam.examquestiontype.vo.ExamQuestiontypeVO;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamQuestiontypePlusService extends IPrdBaseService<ExamQuestiontype,Long,ExamQuestiontypeQuery> {
    Paging<ExamQuestiontypeVO> findVOPaging(ExamQuestiontypeQueryBO bo);

    /**
     * Returns the new type's id, which the implementation derives from a sequence and the insert
     * BO's basic type.
     */
    Long insert(Long creatorId, ExamQuestiontypeInsertBO bo);

    List<Long> getAllSubjectiveTypeIds(boolean includeFillType);

    List<ExamQuestiontypeVO> getAllSubjectiveTypes(boolean includeFillType);

    /**
     * When valid is not null it filters on validity; the one-argument overload passes null to keep
     * every row.
     */
    List<ExamQuestiontypeVO> getAllSubjectiveTypes(boolean includeFillType, Integer valid);

    String getTypename(Long typeId);

    Long getTypeid(String typename);

    /**
     * 根据题型名称或者code是否有存在
     * @param code
     * @param name
     * @param exceptQtypeId 排除开这个题型ID之外的
     * @return
     */
    boolean orExisted(String code, String name, Long exceptQtypeId);

    /**
     * 获取缓存中所有题型，包含无效
     * @return
     */
    List<ExamQuestiontypeVO> getCachedAllTypesIncludeInvalid();

    /**
     * 获取缓存中所有题型，但<b>不包含无效</b>
     * @return
     */
    List<ExamQuestiontypeVO> getCachedAllTypesExcludeInvalid();

    /**
     * 获取缓存中所有的复合题ID
     * @return
     */
    List<Long> getCachedAllComplexTypeIdsIncludeInvalid();
}
