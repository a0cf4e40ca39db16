/*
 * Repository for parent-child organisation relation rows, layered on PrdBaseDao. Each method packs
 * its arguments into an OrgtreeQuery or a map and runs the MyBatis statement of the same name
 * under the inherited namespace. No method checks its input itself. The map keys and query fields
 * are what the statements bind to, so renaming either side breaks the query.
 */
package com.lorlanor.prd.appsecurity.org.dao.imple;

import com.lorlanor.prd.appsecurity.org.dao.IOrgtreePlusDao;
import com.lorlanor.prd.appsecurity.org.model.Orgtree;
import com.lorlanor.prd.appsecurity.org.vo.OrgtreeQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class OrgtreePlusDao extends PrdBaseDao<Orgtree, Map<String, Object>, OrgtreeQuery> implements IOrgtreePlusDao {

    /**
     * 查询所有树关系 <br/>
     *
     * 
     * @return
     */
    @Override
    public List<Orgtree> getAll(OrgtreeQuery orgtreeQuery) {
        // The caller's query is passed through unchanged, including null.
        return getSqlSessionTemplate().selectList(this.getNamespace() + ".getAll", orgtreeQuery);
    }

    /**
     * 根据父节点id获取所有子节点包括此节点 <br/>
     *
     * 
     * @param parentId
     * @param linktype
     * @return
     */
    @Override
    public List<Orgtree> getSon(Long parentId, Integer linktype) {
        // Only parentId and linktype are set on a fresh query. A null linktype is forwarded as
        // null.
        OrgtreeQuery query = new OrgtreeQuery();
        query.setParentId(parentId);
        query.setLinktype(linktype);
        return getSqlSessionTemplate().selectList(this.getNamespace() + ".getSon", query);
    }

    /**
     * 根据子节点id集合获取所有树关系 <br/>
     * 
     * @param orgIdList
     * @return
     */
    @Override
    public List<Orgtree> getByOrgIds(List<Long> orgIdList) {
        // The list is stored in the orgIdList field, which is the name the getByOrgIds statement
        // reads.
        OrgtreeQuery query = new OrgtreeQuery();
        query.setOrgIdList(orgIdList);
        return getSqlSessionTemplate().selectList(this.getNamespace() + ".getByOrgIds", query);
    }

    /**
     * 传入节点id，父节点id和排序号，修改这个节点 <br/>
     * 
     * @param id
     * @param parentId
     * @param ordernum
     * @return
     */
    @Override
    public int updateInfo(Long id, Long parentId, Integer ordernum) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The relation id travels under the key "orgId". updateLevels and updateOrdernum use the
        // same key for their id argument.
        params.put("orgId", id);
        params.put("parentId", parentId);
        params.put("ordernum", ordernum);
        return this.getSqlSessionTemplate().update(this.getNamespace() + ".updateInfo", params);
    }

    /**
     * 加减各个节点到子节点的层数 <br/>
     *
     * @param id
     * @param levelsDiffer
     */
    @Override
    public void updateLevels(Long id, Integer levelsDiffer) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orgId", id);
        // levelsDiffer is forwarded unchanged, so a value such as -2 reaches the statement as -2.
        // This method does no arithmetic itself.
        params.put("levelsDiffer", levelsDiffer);

        this.getSqlSessionTemplate().update(this.getNamespace() + ".updateLevels", params);
    }

    /**
     * 传入关系id，修改该节点的排序号 <br/>
     *
     * @param id
     * @param ordernum
     * @return
     */
    @Override
    public int updateOrdernum(Long id, Integer ordernum) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orgId", id);
        params.put("ordernum", ordernum);

        // The result is the number of updated rows. Zero means no relation matched the id.
        return this.getSqlSessionTemplate().update(this.getNamespace() + ".updateOrdernum", params);
    }

    /**
     * 按父节点，连接类型集合，isVirtual,isDomain查询 <br/>
     *
     * @param parentId
     * @param linktypeList
     * @param isVirtual
     * @param isDomain
     * @return
     */
    @Override
    public List<Orgtree> getByParentIdLinktypeIsVirtualIsDomain(Long parentId, List<Integer> linktypeList,
            Integer isVirtual, Integer isDomain) {
        // All four keys are always put, even when a value is null. The statement therefore sees
        // each key present, with a null value where no filter was given.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("parentId", parentId);
        params.put("linktypeList", linktypeList);
        params.put("isVirtual", isVirtual);
        params.put("isDomain", isDomain);
        return this.getSqlSessionTemplate().selectList(
                this.getNamespace() + ".getByParentIdLinktypeIsVirtualIsDomain", params);
    }

    /**
     * 删除垃圾数据 <br/>
     *
     * @return Integer
     */
    @Override
    public Integer deleteRubbishOrgtree() {
        // The statement takes no parameter. The int row count is boxed into the Integer return.
        return this.getSqlSessionTemplate().delete(this.getNamespace() + ".deleteRubbishOrgtree", null);
    }

    /**
     * 
     * 获取虚拟实体子树<br/>
     * 
     * @param parentId
     * @return
     */
    @Override
    public List<Orgtree> getDomainSon(Long parentId) {
        // Only parentId is set; every other query field stays at its default.
        OrgtreeQuery query = new OrgtreeQuery();
        query.setParentId(parentId);
        return getSqlSessionTemplate().selectList(this.getNamespace() + ".getDomainSon", query);
    }

    /**
     * 获取所有子关系 <br/>
     *
     * @param endorgId
     * 
     * @return List<Orgtree>
     */
    @Override
    public List<Orgtree> findAllSon(Long endorgId) {
        OrgtreeQuery query = new OrgtreeQuery();
        // The endorgId argument is stored in the query's parentId field. The findAllSon statement
        // therefore filters through parentId.
        query.setParentId(endorgId);
        return getSqlSessionTemplate().selectList(this.getNamespace() + ".findAllSon", query);
    }

}
