/*
 * Declares operations over tree-change records on top of the generic base service, which uses a
 * map as its key type. Tree data is cleared and rebuilt per org id, and the other methods address
 * rows by an enterprise id paired with a create way. Arguments marked NotNull are checked by
 * Spring method validation when that is enabled.
 */
package com.lorlanor.prd.appsecurity.org.service;

import com.lorlanor.prd.appsecurity.org.model.Orgtreechange;
import com.lorlanor.prd.appsecurity.org.vo.OrgtreechangeQuery;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 组织树改变表
 */
@Service
@Validated
public interface IOrgtreechangePlusService
        extends IPrdBaseService<Orgtreechange, Map<String, Object>, OrgtreechangeQuery> {

    /**
     * 删除orgId下树数据
     * 
     * @param orgId 更新跟组织ID
     */
    void deleteTreeData(@NotNull Long orgId);

    /**
     * 插入orgId树
     * 
     * @param orgId     更新跟组织ID
     * @param changeway 更新方式
     * @return Integer
     */
    int insertTreeData(@NotNull Long orgId, @NotNull Integer changeway);

    int getMaxlevels(@NotNull Long enterpriseId, @NotNull Integer createway);

    /**
     * Takes the same enterprise and create-way pair as getMaxlevels and count.
     */
    int deleteByEnterpriseId(@NotNull Long enterpriseId, @NotNull Integer createway);

    /**
     * Looks a record up by linktype, although Orgtreechange equality uses changeway instead.
     */
    Orgtreechange getById(@NotNull Long orgId, @NotNull Long parentId, @NotNull Integer linktype);

    long count(@NotNull Long enterpriseId, @NotNull Integer createway);

}
