package com.lorlanor.prd.appsecurity.group.service;

import com.lorlanor.prd.appsecurity.group.bo.GroupBO;
import com.lorlanor.prd.appsecurity.group.bo.GroupQueryBO;
import com.lorlanor.prd.appsecurity.group.model.Group;
import com.lorlanor.prd.appsecurity.group.vo.GroupDetailMngVO;
import com.lorlanor.prd.appsecurity.group.vo.GroupMngVO;
import com.lorlanor.prd.appsecurity.group.vo.GroupQuery;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.tools.easyexcel.model.ExcelResultVO;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.multipart.MultipartFile;

/**
 * 用户组服务: groups of a domain with their members and black and white lists.
 */
@Service
@Validated
public interface ITgroupPlusService extends IPrdBaseService<Group, Long, GroupQuery> {

    // 管理端用户组分页列表
    Paging<GroupMngVO> getMngVOPage(@NotNull GroupQueryBO groupQueryBO, @NotNull Long mngDomainId);

    // 管理端供选择的用户组分页列表(只含启用的)
    Paging<GroupMngVO> getSelectMngVOPage(@NotNull GroupQueryBO groupQueryBO, @NotNull Long mngDomainId);

    // 用户组详情
    GroupDetailMngVO getMngDetailVO(@NotNull Long groupId);

    // 新增用户组
    Long txInsert(@NotNull GroupBO groupBO, @NotNull Long userId, @NotNull Long mngDomainId);

    // 修改用户组
    Integer txUpdate(@NotNull GroupBO groupBO, @NotNull Long userId, @NotNull Long mngDomainId);

    // 删除用户组
    Integer txDelete(@NotNull Long groupId, @NotNull Long userId);

    // 登记用户组的使用位置
    boolean useGroup(@NotNull Long groupId, String desc, @NotNull Long userId);

    // 导入部门成员
    ExcelResultVO importGroupMemberOrgList(MultipartFile groupMemberOrgExcelFile, @NotNull Long groupId,
            @NotNull Long userId) throws Exception;

    // 导入用户成员
    ExcelResultVO importGroupMemberUserList(MultipartFile groupMemberUserExcelFile, @NotNull Long groupId,
            @NotNull Long userId) throws Exception;

    // 用户是否在用户组中
    boolean isInGroup(@NotNull Long userId, List<Long> groupIdList);
}
