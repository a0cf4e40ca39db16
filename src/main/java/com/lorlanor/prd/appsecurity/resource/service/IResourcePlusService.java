package com.lorlanor.prd.appsecurity.resource.service;

import com.lorlanor.prd.appsecurity.resource.bo.ResourceBO;
import com.lorlanor.prd.appsecurity.resource.bo.ResourceOrderNumBO;
import com.lorlanor.prd.appsecurity.resource.model.Resource;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceDetailVO;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceMiniVO;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceQuery;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceSelectedVO;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceVO;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IResourcePlusService extends IPrdBaseService<Resource, Long, ResourceQuery> {

    /**
     * 查找资源管理界面的导航栏资源
     * 
     * @return
     */
    List<Resource> findMgnNavResource();

    /**
     * 资源管理界面的导航栏资源ID集合
     * 
     * @return
     */
    List<Long> findMgnNavResourceIds();

    /**
     * 新增资源
     * 
     * @param currentUserId
     * @param resourceBO
     * @return
     */
    Long txInsert(@NotNull Long currentUserId, @NotNull ResourceBO resourceBO);

    /**
     * 更新资源
     * 
     * @param resourceBO
     * @return
     */
    Integer txUpdate(@NotNull ResourceBO resourceBO);

    /**
     * 根据父节点查找有效子节点个数
     * 
     * @param parentResourceId
     * @param type 不为null时，按资源类型过滤
     * @return
     */
    Long findChildrenNum(@NotNull Long parentResourceId, Integer type);

    /**
     * 删除资源
     * 
     * @param resourceId
     * @return
     */
    Integer txDelete(@NotNull Long resourceId);

    /**
     * 根据父节点ID查找子节点最大排序号
     * 
     * @param parentId
     * @return
     */
    Integer getMaxOrderNum(@NotNull Long parentId);

    /**
     * 更新有效性
     * 
     * @param resourceId
     * @param valId
     * @return
     */
    Integer txUpdateValId(@NotNull Long resourceId, @NotNull Integer valId);

    /**
     * 查找子节点列表
     * 
     * @param parentId
     * @return
     */
    List<ResourceMiniVO> getChildrenMiniVOList(@NotNull Long parentId);

    /**
     * 更新排序
     * 
     * @param resourceOrderNumBOList
     * @return
     */
    Integer updateOrderNum(@NotEmpty List<ResourceOrderNumBO> resourceOrderNumBOList);

    /**
     * 获取资源详情
     * 
     * @param resourceId
     * @return
     */
    ResourceDetailVO getInfo(@NotNull Long resourceId);

    /**
     * 获取资源管理界面，资源列表
     * 
     * @return
     */
    List<ResourceVO> getMngList();

    /**
     * 生成待选择资源树
     * 
     * @return
     */
    List<ResourceSelectedVO> getSelectedList();

    /**
     * 获取资源列表
     * 
     * @param valId 不为null时，按有效性过滤
     * @return
     */
    List<Resource> getList(Integer valId);

    /**
     * 获取并缓存所有的操作型的资源列表
     * 
     * @return
     */
    List<Resource> getAllOperateList();
}
