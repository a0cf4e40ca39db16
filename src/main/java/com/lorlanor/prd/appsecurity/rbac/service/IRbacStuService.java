package com.lorlanor.prd.appsecurity.rbac.service;

import java.util.List;

/**
 * 学员端权限: a learner's department chain and the real and virtual domains the learner belongs
 * to.
 */
public interface IRbacStuService {

    // 机构自身及其全部上级机构Id,自下而上
    List<Long> getUpOrgIds(Long orgId);

    // 机构的直接上级机构Id,根机构为空
    Long getUpOrgId(Long orgId);

    // 用户的直属部门Id
    Long getDeptId(Long userId);

    // 用户部门所在的全部实体域
    List<Long> getStuAllRealDomainIds(Long userId);

    // 用户直接所在的虚拟域
    List<Long> getStuDirectVirtualDomainIds(Long userId);

    // 用户所在的全部域(实体域、虚拟域及其上级)
    List<Long> getStuAllDomainIds(Long userId);
}
