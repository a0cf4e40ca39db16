package com.lorlanor.prd.appsecurity.org.dao;

import com.lorlanor.prd.appsecurity.org.model.Orgtreechange;
import com.lorlanor.prd.appsecurity.org.vo.OrgtreechangeQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

/**
 * 联接关系变化数据层-扩展接口
 * 
 *
 */
@Validated
public interface IOrgtreechangePlusDao extends IPrdBaseDao<Orgtreechange, Map<String, Object>, OrgtreechangeQuery> {

    /**
     * 按企业id删除联接关系变化信息 <br/>
     *
     * 
     * @param enterpriseId
     * 
     * @return void
     */
    void deleteTreeData(@NotNull Long enterpriseId);

    /**
     * 按企业id, 层数插入联接关系变化信息 <br/>
     *
     * 
     * @return int
     */
    int insertTreeData(@NotNull Long enterpriseId, @NotNull Integer levels);

    /**
     * 获取最大层数 <br/>
     * 
     * @param enterpriseId
     * @param createway
     * 
     * @return int
     */
    int getMaxlevels(@NotNull Long enterpriseId, @NotNull Integer createway);

    /**
     * 按企业id, 来源删除联接关系变化信息
     * 
     * @param enterpriseId
     * @param createway
     * 
     * @return int
     */
    int deleteByEnterpriseId(@NotNull Long enterpriseId, @NotNull Integer createway);

}
