/*
 * Declares exam category service operations: creating a category with a group and item id,
 * updating and deleting one with an ApiResult outcome, batch-saving knowledge dimensions, and
 * rewriting child full paths from an old path to a new one.
 */
package com.lorlanor.prd.exam.examcategory.service;

import com.lorlanor.mng.exam.examcategory.bo.ExamCategoryBO;
import com.lorlanor.mng.exam.examcategory.bo.ExamKnowledgeDimensionBatchBO;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examcategory.model.ExamCategory;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryQuery;
import com.lorlanor.prd.exam.examcategory.vo.ExamKnowledgeDimensionVO;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * The type arguments tie the inherited base operations to ExamCategory entities, Long ids and
 * ExamCategoryQuery filters.
 */
@Service
@Validated
public interface IExamCategoryPlusService extends IPrdBaseService<ExamCategory, Long, ExamCategoryQuery> {

    /** 新增目录 */
    Long insert(ExamCategoryBO bo, Long groupId, Long itemId);

    /** 修改目录 */
    ApiResult update( ExamCategoryBO bo);

    /** 删除目录  */
    ApiResult delete(Long categoryId);

    /**
     * 知识维度/ 来源行业/ 排序 保存
     * @param categoryId
     * @param groupId
     * @param dimensionBatchBO
     */
    void saveAll(ExamKnowledgeDimensionBatchBO dimensionBatchBO, Long groupId, Long categoryId);

    /**
     * 修改子知识目录全路径
     * @param fullPath
     * @param newFullPath
     */
    void updateFullPath(String fullPath, String newFullPath);

    /**
     *  是否有内容
     * @param groupId
     * @param itemId
     * @return
     */
    Long hasContent(Long groupId, Long itemId);

    /**
     * Takes no arguments and returns entities directly.
     */
    List<ExamCategory> getQuesPropCategories();

    /**
     * Keyed by a group root id rather than a category id, and returns view objects instead of
     * entities.
     */
    List<ExamKnowledgeDimensionVO> getKnowledgeDimensionListByGrouprootId(Long groupRootId);

    /**
     * Returns one ExamCategory for a name scoped by both a parent id and a root id.
     */
    ExamCategory getEqualNameOne(String categoryName, Long parentId, Long rootId);
}
