package com.lorlanor.prd.appsecurity.org.dao;

import com.lorlanor.prd.appsecurity.org.model.Orgexpand;
import com.lorlanor.prd.appsecurity.org.vo.OrgexpandQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

/**
 * 扩展父节点和本节点到子节点的路径关系数据层接口扩展接口
 * 
 *
 */
@Validated
public interface IOrgexpandPlusDao extends IPrdBaseDao<Orgexpand, Map<String, Object>, OrgexpandQuery> {

    /**
     * 检查是否存在提供的开始-结束节点的路径 <br/>
     * 
     * @param beginOrgIds
     * @param endOrgId
     * 
     * @return boolean
     */
    boolean hasBeginEnd(List<Long> beginOrgIds, Long endOrgId);

    /**
     * 
     * 更新展开路径表<br/>
     * 
     * 
     * @return void
     */
    void updateAll();

    /**
     * 
     * 清空展开路径表<br/>
     * 
     * 
     * @return void
     */
    void truncate();

    /**
     * 按条件删除展开路径关系 <br/>
     *
     * 
     * @return int
     */
    int deleteByQuery(OrgexpandQuery query);

    /**
     * 展开所有自身到自身的关系 <br/>
     *
     * 
     * @return int
     */
    int expandAllSelf();

    /**
     * 根据子节点获取所有自身到自身的关系 <br/>
     *
     * @param ids
     * 
     * @return List<Orgexpand>
     */
    List<Orgexpand> endByIds(List<Long> ids);

    /**
     * 
     * 更新展开路径表<br/>
     * 
     * @param enterpriseId
     * @param levels
     * 
     * @return void
     */
    void updateIncr(@NotNull Long enterpriseId, @NotNull Integer levels);

    /**
     * 更新展开路径表 串动 <br/>
     *
     * 
     * @param enterpriseId
     * @param levels
     * 
     * @return void
     */
    void updateIncrSelectAddDomain(@NotNull Long enterpriseId, @NotNull Integer levels);

    /**
     * 按企业删除展开路径 <br/>
     * 
     * @param enterpriseId
     * 
     * @return void
     */
    void deleteByEnterpriseId(@NotNull Long enterpriseId);

    /**
     * 通过所传入的企业id把父节点到子节点的关系全部展开，并放入展开路径关系表中 <br/>
     *
     * @param enterpriseId
     * 
     * @return void
     */
    void updateAllPlus(@NotNull Long enterpriseId);

    /**
     * 删除incr已处理过的历史数据 <br/>
     *
     * @param enterpriseId
     * 
     * @return void
     */
    void deleteByIncrHisData(@NotNull Long enterpriseId);

    /**
     * 摘除树上某节点及其子节点 <br/>
     * 
     * @param parentId
     * @param endOrgId
     * 
     * @return int
     */
    int deleteByParentIdEndorgId(@NotNull Long parentId, @NotNull Long endOrgId);

    /**
     * 
     * 更新展开路径表-右侧组织机构选择串动 <br/>
     * 
     * @param enterpriseId
     * 
     * @return void
     */
    void updateAllPlusSelectDomain(@NotNull Long enterpriseId);

    /**
     * 
     * 删除节点 <br/>
     * 
     * @param id
     * 
     * @return int
     */
    int deleteByBeginOrEndOrgId(@NotNull Long id);

    /**
     * 删除被删除节点间接到父节点的路径 <br/>
     * 
     * @param orgId
     * 
     * @return int
     */
    int deleteByIdpath(@NotNull Long orgId);

}
