/*
 * Service contract for dictionary items, grouped by its comments into two kinds of work. System
 * reads return AppdictVO lists, either flat or one tree level under given parents. Management
 * operations page, build trees, insert, update, reorder and delete items. It also offers lookups
 * by code, category and name, and extends the generic base service keyed by Long ids with
 * AppdictQuery as its query type.
 */
package com.lorlanor.prd.common.appdict.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.appdict.model.Appdict;
import com.lorlanor.prd.common.appdict.vo.AppdictBO;
import com.lorlanor.prd.common.appdict.vo.AppdictMngVO;
import com.lorlanor.prd.common.appdict.vo.AppdictQuery;
import com.lorlanor.prd.common.appdict.vo.AppdictQueryBO;
import com.lorlanor.prd.common.appdict.vo.AppdictTreeDateInsertBO;
import com.lorlanor.prd.common.appdict.vo.AppdictUpdateOrderNumBO;
import com.lorlanor.prd.common.appdict.vo.AppdictVO;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IAppdictPlusService extends IPrdBaseService<Appdict, Long, AppdictQuery> {

    /** 根据查询条件获取编号列表 */
    List<Long> findIdList(Long domainId, Long categoryId, int pageNumber, int pageSize, int dep);

    /** 根据选中的父Id编号列表获取子字典元素编号列表 */
    List<Long> findIdList(Long domainId, List<Long> parentIds, int pageNumber, int pageSize, int dep);

    // 根据字典大类编号获取字典明细信息列表(System)
    List<AppdictVO> getVOList(@NotNull Long domainId, @NotNull Long categoryId, int pageNumber, int pageSize);

    // 根据字典大类编号列表获取字典明细信息列表(System)
    List<AppdictVO> getVOList(@NotNull Long domainId, @NotEmpty List<Long> categoryId, int pageNumber, int pageSize);

    // 树根据字典大类编号和父字典明细编号获取树形字典明细信息列表(System)
    List<AppdictVO> getVOTreeList(@NotNull Long domainId, @NotNull Long categoryId, @NotNull Long parentId);

    // 树根据字典大类编号和父字典明细编码列表获取树形字典明细信息列表(System)
    List<AppdictVO> getVOTreeList(@NotNull Long domainId, @NotNull Long categoryId, @NotEmpty List<Long> parentIds);

    // 根据字典大类编号删除数据信息
    int deleteByCategoryId(@NotNull Long categoryId);

    // 根据字典大类编号获取字典明细信息列表(Management)
    Paging<AppdictMngVO> getMngVOList(@NotNull AppdictQueryBO queryBO);

    // 根据字典大类编号获取字典明细信息列表，供下拉选择用(Management)
    Paging<AppdictMngVO> getSelectMngVOList(@NotNull AppdictQueryBO queryBO);

    // 根据查询条件获取树形字典明细信息列表(Management)
    List<AppdictMngVO> getMngTreeVOList(@NotNull AppdictQueryBO queryBO);

    // 根据查询条件获取树形字典明细信息列表，用于选择(Management)
    List<AppdictMngVO> getSelectMngTreeVOList(@NotNull AppdictQueryBO queryBO);

    // 根据查询条件获取下级树形字典明细信息列表(Management)
    List<AppdictMngVO> getUnderTreeDictDataList(@NotNull AppdictQueryBO queryBO);

    // 插入线型字典明细信息
    Long insertLineDictData(@NotNull Long domainId, @NotNull Long categoryId,
            @NotNull AppdictBO appdictBO) throws Exception;

    // 修改线型字典明细信息
    Integer updateLineDictData(@NotNull AppdictBO appdictBO) throws Exception;

    // 插入树型字典明细信息
    void insertTreeDictData(@NotNull Long domainId, @NotNull Long categoryId,
            @NotNull AppdictTreeDateInsertBO insertVO) throws Exception;

    // 修改树型字典明细信息
    Integer updateTreeDictData(@NotNull AppdictBO appdictBO) throws Exception;

    // 更新数据顺序
    void updateOrderNum(@NotNull AppdictUpdateOrderNumBO updateOrderNumBO) throws Exception;

    // 数据删除
    Integer delete(@NotNull Long appdictId) throws Exception;

    // 根据编码查询字典明细信息
    Appdict findByCode(String code) throws Exception;

    // 根据编码获取字典明细信息
    Appdict getByCode(@NotEmpty String code) throws Exception;

    // 根据字典大类编号获取最大排序值
    Integer getMaxOrderNum(@NotNull Long domainId, @NotNull Long categoryId);

    // 根据字典大类编号获取行级字典明细信息
    List<AppdictVO> findVOLineListByCategoryId(@NotNull Long domainId, @NotNull Long categoryId);

    // 根据字典大类编号和名称获取字典明细信息
    AppdictVO getVOByCategoryIdName(@NotNull Long domainId, @NotNull Long categoryId, @NotNull String name);

}
