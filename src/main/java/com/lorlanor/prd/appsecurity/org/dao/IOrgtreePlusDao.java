package com.lorlanor.prd.appsecurity.org.dao;

import com.lorlanor.prd.appsecurity.org.model.Orgtree;
import com.lorlanor.prd.appsecurity.org.vo.OrgtreeQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

/**
 * 组织关系数据层接口扩展接口
 * 
 *
 */
@Validated
public interface IOrgtreePlusDao extends IPrdBaseDao<Orgtree, Map<String, Object>, OrgtreeQuery> {

    /**
     * 获取所有树关系 <br/>
     *
     * 
     * @return List<Orgtree>
     */
    List<Orgtree> getAll(OrgtreeQuery orgtreeQuery);

    /**
     * 根据父节点id和连接类型获取该节点的所有子节点 此节点也会被返回 <br/>
     *
     * 
     * @param parentId
     * @param linktype
     * 
     * @return List<Orgtree>
     */
    List<Orgtree> getSon(@NotNull Long parentId, Integer linktype);

    /**
     * 根据子父节点联系表的endOrgId获取关系 <br/>
     *
     * @param endOrgIdList
     * 
     * @return List<Orgtree>
     */
    List<Orgtree> getByOrgIds(@NotNull List<Long> endOrgIdList);

    /**
     * 根据关系id更新该关系 <br/>
     *
     * @param id
     * @param parentId
     * @param ordernum
     * 
     * @return int
     */
    int updateInfo(@NotNull Long id, @NotNull Long parentId, Integer ordernum);

    /**
     * 加减每个父节点到子节点的层数 <br/>
     *
     * @param id
     * @param levelsDiffer
     * 
     * @return void
     */
    void updateLevels(@NotNull Long id, @NotNull Integer levelsDiffer);

    /**
     * 传入关系id，修改该节点的排序号 <br/>
     *
     * @param id
     * @param ordernum
     * 
     * @return int
     */
    int updateOrdernum(@NotNull Long id, @NotNull Integer ordernum);

    /**
     * 按父节点，连接类型集合，isVirtual,isDomain查询 <br/>
     *
     * @param parentId
     * @param linktypeList
     * @param isVirtual
     * @param isDomain
     * 
     * @return List<Orgtree>
     */
    List<Orgtree> getByParentIdLinktypeIsVirtualIsDomain(@NotNull Long parentId, List<Integer> linktypeList,
            Integer isVirtual, Integer isDomain);

    /**
     * 删除垃圾数据 <br/>
     *
     * @return Integer
     */
    Integer deleteRubbishOrgtree();

    /**
     * 
     * 获取虚拟实体树<br/>
     * 
     * @param parentId
     * @return List<Orgtree>
     */
    List<Orgtree> getDomainSon(@NotNull Long parentId);

    /**
     * 获取所有子关系 <br/>
     *
     * @param endorgId
     * 
     * @return List<Orgtree>
     */
    List<Orgtree> findAllSon(@NotNull Long endorgId);
}
