/*
 * Declares resource-category persistence operations on top of the generic base DAO. These cover
 * lookups of the categories linked to a lesson, respkg, document or offline lesson, some narrowed
 * by type and special zone. They also cover a cascading delete and a path rewrite for a category
 * subtree, and the removal of special-zone links.
 */
package com.lorlanor.prd.lms.resourcecategory.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.lms.resourcecategory.model.Resourcecategory;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryQuery;

import java.util.List;

/**
 * 扩展
 *
 */
public interface IResourcecategoryPlusDao extends IPrdBaseDao<Resourcecategory, Long, ResourcecategoryQuery> {

    /**
     * Returns the number of rows the update touched.
     */
    int refreshRespkgResourceviews() ;

    // 根据资源id 查询资源分类数据
    List<Resourcecategory> findResourcecategoryListBylessonId(Long lessonId);

    // 根据资源id 查询资源分类数据
    List<Resourcecategory> findResourcecategoryListBylessonId(Long lessonId,String type,Long specialzoneId);

    // 根据资源id 查询资源分类数据
    List<Resourcecategory> findResourcecategoryListByrespkgId(Long respkgId);

    // 根据资源id 查询资源分类数据
    List<Resourcecategory> findResourcecategoryListByDocumentId(Long documentId);

    // 根据资源id 查询资源分类数据
    List<Resourcecategory> findResourcecategoryListByrespkgId(Long respkgId,String type,Long specialzoneId);

    // 根据资源id 查询资源分类数据
    List<Resourcecategory> findResourcecategoryListByDocumentId(Long documentId,String type,Long specialzoneId);

    // 根据offlessonId查询资源分类数据
    List<Resourcecategory> findResourcecategoryListByOfflessonId(Long offlessonId);


    //根据path删除
    int deleteAndChildren(Long rescategoryId);

    //更新child的path
    int updateChildrenFullpath(String oldParentFullpath,String newParentFullpath);

    // 修改
    Integer updateInfo(Resourcecategory resourcecategory);

    /**
     * Lists the lesson categories of a special zone; in the implementation a null or empty type
     * means no type filter.
     */
    List<Resourcecategory> getSpzLessonRescategoryList(Long specialzoneId, String type);

    /**
     * Same as the lesson form, for respkg categories.
     */
    List<Resourcecategory> getSpzRespkgRescategoryList(Long specialzoneId, String type);

    /**
     * Equivalent to the two-argument form with no type.
     */
    List<Resourcecategory> getSpzDocumentRescategoryList(Long specialzoneId);

    /**
     * The type filter is optional here as well.
     */
    List<Resourcecategory> getSpzDocumentRescategoryList(Long specialzoneId, String type);

    /**
     * Removes the special zone's links of the lesson and returns the count removed.
     */
    int deleteBySpzIdAndLessonId(Long specialId,Long lessonId);

    /**
     * Returns the affected row count, like the lesson counterpart.
     */
    int deleteBySpzIdAndRespkgId(Long specialId,Long respkgId);

}
