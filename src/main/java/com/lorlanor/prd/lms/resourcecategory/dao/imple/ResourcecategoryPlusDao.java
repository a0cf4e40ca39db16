/*
 * Implements the extended resource-category DAO by putting each method's arguments into a
 * parameter map and running the same-named MyBatis statement under the DAO namespace. updateInfo
 * passes the entity itself instead of a map. Reads return entity lists, and every write, the
 * deletes included, goes through update and returns the affected row count. Optional filters are
 * added to the map only when present, so the SQL can branch on whether a key exists. The category
 * hierarchy lives in a fullpath string, which deleteAndChildren and updateChildrenFullpath work
 * on.
 */
package com.lorlanor.prd.lms.resourcecategory.dao.imple;

import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.lms.resourcecategory.dao.IResourcecategoryPlusDao;
import com.lorlanor.prd.lms.resourcecategory.model.Resourcecategory;
import com.lorlanor.prd.lms.resourcecategory.vo.ResourcecategoryQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 资源分类 DAO
 *
 */
@Repository
public class ResourcecategoryPlusDao extends PrdBaseDao<Resourcecategory, Long, ResourcecategoryQuery> implements IResourcecategoryPlusDao {


    @Override
    public int refreshRespkgResourceviews() {
        Map<String,Object> map = new HashMap<>();
        // Hands the application's current time to the statement as "now".
        map.put("now",new Date());
        return getSqlSessionTemplate().update(getNamespace() + ".refreshRespkgResourceviews", map);
    }

    @Override
    public List<Resourcecategory> findResourcecategoryListBylessonId(Long lessonId) {
        Map<String,Object> map = new HashMap<>();
        // Uses the same statement as the three-argument overload, but sets no type or
        // specialzoneId keys.
        map.put("lessonId",lessonId);
        return getSqlSessionTemplate().selectList(getNamespace() + ".findResourcecategoryListBylessonId", map);
    }
    @Override
    public List<Resourcecategory> findResourcecategoryListBylessonId(Long lessonId,String type,Long specialzoneId) {
        Map<String,Object> map = new HashMap<>();
        map.put("lessonId",lessonId);
        map.put("type",type);
        // specialzoneId is added only when non-null, so its key is absent rather than null, while
        // type is always put, even when null.
        if(specialzoneId != null){
            map.put("specialzoneId",specialzoneId);
        }
        return getSqlSessionTemplate().selectList(getNamespace() + ".findResourcecategoryListBylessonId", map);
    }
    @Override
    public List<Resourcecategory> findResourcecategoryListByrespkgId(Long respkgId) {
        Map<String,Object> map = new HashMap<>();
        map.put("respkgId",respkgId);
        return getSqlSessionTemplate().selectList(getNamespace() + ".findResourcecategoryListByrespkgId", map);
    }

    @Override
    public List<Resourcecategory> findResourcecategoryListByDocumentId(Long documentId) {
        Map<String,Object> map = new HashMap<>();
        map.put("documentId",documentId);
        return getSqlSessionTemplate().selectList(getNamespace() + ".findResourcecategoryListByDocumentId", map);
    }
    @Override
    public List<Resourcecategory> findResourcecategoryListByrespkgId(Long respkgId,String type,Long specialzoneId) {
        Map<String,Object> map = new HashMap<>();
        map.put("respkgId",respkgId);
        // Same key rules as the lesson lookup.
        map.put("type",type);
        if(specialzoneId != null){
            map.put("specialzoneId",specialzoneId);
        }
        return getSqlSessionTemplate().selectList(getNamespace() + ".findResourcecategoryListByrespkgId", map);
    }

    @Override
    public List<Resourcecategory> findResourcecategoryListByDocumentId(Long documentId, String type, Long specialzoneId) {
        Map<String,Object> map = new HashMap<>();
        map.put("documentId",documentId);
        map.put("type",type);
        // Same key rules as the lesson lookup.
        if(specialzoneId != null){
            map.put("specialzoneId",specialzoneId);
        }
        return getSqlSessionTemplate().selectList(getNamespace() + ".findResourcecategoryListByDocumentId", map);
    }

    @Override
    public List<Resourcecategory> findResourcecategoryListByOfflessonId(Long offlessonId) {
        Map<String,Object> map = new HashMap<>();
        // Single key, with no type or zone narrowing.
        map.put("offlessonId",offlessonId);
        return getSqlSessionTemplate().selectList(getNamespace() + ".findResourcecategoryListByOfflessonId", map);
    }
    @Override
    public int deleteAndChildren(Long rescategoryId) {
        Map<String,Object> map = new HashMap<>();
        // The id is wrapped in double commas, so id 42 becomes ",,42,,", which is the path segment
        // the statement searches with.
        map.put("fullpath",",,"+rescategoryId+",,");
        // Sends a deletion timestamp rather than removing rows from here; the call goes through
        // update.
        map.put("deletedate",new Date());
        return getSqlSessionTemplate().update(getNamespace() + ".deleteAndChildren", map);
    }

    @Override
    public int updateChildrenFullpath(String oldParentFullpath, String newParentFullpath) {
        Map<String,Object> map = new HashMap<>();
        // Both paths go to the statement unchanged, with no comma wrapping as in
        // deleteAndChildren, so callers must pass them in stored form.
        map.put("oldparentfullpath",oldParentFullpath);
        map.put("newparentfullpath",newParentFullpath);
        return getSqlSessionTemplate().update(getNamespace() + ".updateChildrenFullpath", map);
    }

    @Override
    public Integer updateInfo(Resourcecategory resourcecategory) {
        // The entity is the parameter object, so the statement reads its properties directly.
        return getSqlSessionTemplate().update(getNamespace() + ".updateInfo", resourcecategory);
    }

    @Override
    public List<Resourcecategory> getSpzLessonRescategoryList(Long specialzoneId, String type) {
        Map<String,Object> map = new HashMap<>();
        map.put("specialzoneId",specialzoneId);
        // Unlike the lookups above, type is left out when null or empty, so an empty string means
        // no type filter.
        if(!StringUtil.isNullorEmptyStr(type)){
            map.put("type",type);
        }
        return getSqlSessionTemplate().selectList(getNamespace() + ".getSpzLessonRescategoryList", map);
    }

    @Override
    public List<Resourcecategory> getSpzRespkgRescategoryList(Long specialzoneId, String type) {
        Map<String,Object> map = new HashMap<>();
        map.put("specialzoneId",specialzoneId);
        // Same optional type handling as getSpzLessonRescategoryList.
        if(!StringUtil.isNullorEmptyStr(type)){
            map.put("type",type);
        }
        return getSqlSessionTemplate().selectList(getNamespace() + ".getSpzRespkgRescategoryList", map);
    }

    @Override
    public List<Resourcecategory> getSpzDocumentRescategoryList(Long specialzoneId) {
        Map<String,Object> map = new HashMap<>();
        map.put("specialzoneId",specialzoneId);
        // Sets only specialzoneId, which matches calling the overload with a null or empty type.
        return getSqlSessionTemplate().selectList(getNamespace() + ".getSpzDocumentRescategoryList", map);
    }

    @Override
    public List<Resourcecategory> getSpzDocumentRescategoryList(Long specialzoneId, String type) {
        Map<String,Object> map = new HashMap<>();
        map.put("specialzoneId",specialzoneId);
        // Same optional type handling as getSpzLessonRescategoryList.
        if(!StringUtil.isNullorEmptyStr(type)){
            map.put("type",type);
        }
        return getSqlSessionTemplate().selectList(getNamespace() + ".getSpzDocumentRescategoryList", map);
    }

    @Override
    public int deleteBySpzIdAndLessonId(Long specialzoneId, Long lessonId) {
        Map<String,Object> map = new HashMap<>();
        // Both ids are always put, even when null.
        map.put("specialzoneId",specialzoneId);
        map.put("lessonId",lessonId);
        // Removal runs through update and returns the affected row count.
        return getSqlSessionTemplate().update(getNamespace() + ".deleteBySpzIdAndLessonId", map);

    }
    @Override
    public int deleteBySpzIdAndRespkgId(Long specialzoneId, Long respkgId) {
        Map<String,Object> map = new HashMap<>();
        // Both ids are always put, mirroring the lesson variant.
        map.put("specialzoneId",specialzoneId);
        map.put("respkgId",respkgId);
        return getSqlSessionTemplate().update(getNamespace() + ".deleteBySpzIdAndRespkgId", map);
    }
}
