package com.lorlanor.prd.appsecurity.user.service;

import com.lorlanor.prd.appsecurity.domain.vo.MngDomainVO;
import com.lorlanor.prd.appsecurity.resource.vo.ResourceVO;
import com.lorlanor.prd.appsecurity.user.bo.UserOrgRoleBO;
import com.lorlanor.prd.appsecurity.user.bo.UserOrgRoleQueryBO;
import com.lorlanor.prd.appsecurity.user.model.UserOrgRole;
import com.lorlanor.prd.appsecurity.user.vo.UserOrgRoleMngVO;
import com.lorlanor.prd.appsecurity.user.vo.UserOrgRoleQuery;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.sys.impexpinfo.vo.ExportInfoVO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 表服务
 *
 */
@Service
@Validated
public interface IUserOrgRolePlusService extends IPrdBaseService<UserOrgRole, Map<String, Object>, UserOrgRoleQuery> {

    /**
     * 获取默认管理域
     *
     * @param userId
     * @return
     */
    MngDomainVO getDefMngDomain(@NotNull Long userId);

    /**
     * 判断管理域是否唯一
     *
     * @param userId 用户名id
     * @return
     */
    Long findMngDomainCount(@NotNull Long userId);


    /**
     * 获取用户管理域列表
     *
     * @param userId
     * @return
     */
    List<MngDomainVO> getMngDomainList(@NotNull Long userId);

    /**
     * 获取导航节点
     *
     * @param userId   用户ID
     * @param domainId 管理域ID
     * @param navType
     * @return
     */
    List<ResourceVO> findMngNavResourceList(
            @NotNull Long userId,
            @NotNull Long domainId,
            @NotNull Integer navType);

    /**
     * 获取子，父节点ID。
     *
     * @param userId
     * @param navType
     * @return
     */
    List<ResourceVO> findMngLeafNavResourceList(@NotNull Long userId,
                                                @NotNull Integer navType);

    /**
     * 获取默认管理域，子，父节点ID。
     *
     * @param userId
     * @param navType
     * @return
     */
    List<ResourceVO> findDefMngNavResourceList(@NotNull Long userId,
                                               @NotNull Integer navType);


    /**
     * 切换管理域并获取修改密码的级别
     *
     * @param userId
     * @param loginType
     * @param domainId
     * @param passwordType 修改密码的级别
     * @return
     */
    Integer switchCurMngDomain(
            @NotNull Long userId,
            @NotNull String loginType,
            @NotNull Long domainId,
            @NotNull Integer passwordType);

    /**
     * 获取非角色关联的管理域
     *
     * @param operatorId
     * @param keyword
     * @param domainId
     * @return
     */
    List<MngDomainVO> getMngDomainList(
            @NotNull Long operatorId,
            @NotNull String keyword,
            Long domainId);

    /**
     * 获取用户管理域列表
     *
     * @param operatorId
     * @return
     */
    List<UserOrgRoleMngVO> getDomainAdminList(@NotNull Long operatorId);


    /**
     * 插入管理员
     *
     * @param userOrgRole
     * @param operatorId
     * @return
     */
    Integer insertDomainAdmin(
            @NotNull UserOrgRoleBO userOrgRole,
            @NotNull Long operatorId);


    /**
     * 插入角色资源关联数据
     *
     * @param userId
     * @param orgId
     * @param roleId
     * @param domainId
     * @return
     */
    Integer insertDomainAdmin(
            @NotNull Long userId,
            @NotNull Long orgId,
            @NotNull Long roleId,
            Long domainId);

    /**
     * 获取角色导航资源列表
     *
     * @param operatorId
     * @param userId
     * @return
     */
    List<ResourceVO> findSetRoleNavResourceList(
            @NotNull Long operatorId,
            @NotNull Long userId);


    /**
     * 删除角色管理员
     *
     * @param userId
     * @param operatorId
     * @param domainId
     * @param roleId
     * @return
     */
    Integer deleteDomainAdmin(
            @NotNull Long userId,
            @NotNull Long operatorId,
            @NotNull Long domainId,
            @NotNull Long roleId);

    /**
     * 获取用户所拥有的管理角色id
     *
     * @param userId
     * @return
     */
    List<Long> getHasRoleIdList(@NotNull Long userId);


    /**
     * 功能：获取用户关联的管理域
     *
     * @param userId
     * @param resourceId
     * @return
     */
    List<Long> getMngDomainIdList(
            @NotNull Long userId,
            @NotNull Long resourceId);

    /**
     * 功能：获取功能权限
     *
     * @param userId
     * @param domainId
     * @return
     */
    ResourceVO getResourcePermissionVO(
            @NotNull Long userId,
            @NotNull Long domainId);

    Paging<UserOrgRoleMngVO> getVOList(UserOrgRoleQueryBO query);

    /**
     * 获取当前用户在管理域中的角色
     *
     * @param userId
     * @param domainId 管理域id;
     * @return
     */
    List<UserOrgRole> getUserOrgRoleList(@NotNull Long userId, @NotNull Long domainId);

    /**
     * 获取用户关联的管理角色(已消除虚拟层级)
     *
     * @param userId
     * @return
     */
    List<UserOrgRole> getUserOrgRoleList(@NotNull Long userId);

    /**
     * 获取用户在domainId域的角色列表
     *
     * @param userId
     * @param domainId
     * @return
     */
    List<UserOrgRole> getSelfAndUpList(@NotNull Long userId, @NotNull Long domainId);

    /**
     * 获取用户管理的域的角色列表
     *
     * @param userId
     * @param domainId
     * @return
     */
    List<UserOrgRole> getUserOrgRoleListByUserIdDomainId(@NotNull Long userId, @NotNull Long domainId);

    /**
     * Takes the same UserOrgRoleQueryBO as getVOList, so the export is filtered by the same query
     * object as the paged list. It returns an ExportInfoVO rather than the rows themselves. A null
     * query is rejected by method validation before the implementation runs.
     */
    ExportInfoVO asynExportList(@NotNull UserOrgRoleQueryBO query);
}
