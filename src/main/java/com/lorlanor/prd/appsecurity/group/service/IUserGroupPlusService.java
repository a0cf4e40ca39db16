package com.lorlanor.prd.appsecurity.group.service;

import com.lorlanor.prd.appsecurity.group.model.UserGroup;
import com.lorlanor.prd.appsecurity.group.vo.UserGroupQuery;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 用户所在用户组服务.
 */
@Service
@Validated
public interface IUserGroupPlusService extends IPrdBaseService<UserGroup, Map<String, Object>, UserGroupQuery> {
}
