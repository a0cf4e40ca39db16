/*
 * Spring repository that adds organisation lookups and an update on top of PrdBaseDao. Each method
 * puts its arguments under fixed keys and runs the MyBatis statement of the same name under the
 * namespace from the base class.
 */
package com.lorlanor.prd.appsecurity.org.dao.imple;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.prd.appsecurity.org.dao.IOrgPlusDao;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.vo.OrgQuery;
import com.lorlanor.prd.base.dao.imple.PrdBaseDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class OrgPlusDao extends PrdBaseDao<Org, Long, OrgQuery> implements IOrgPlusDao {

    /**
     * 更新组织的标识 <br/>
     *
     * 
     * @param synflag
     * 
     * @return void
     */
    @Override
    public void updateSynflag(Integer synflag) {
        // The mapped statement reads the value by the key "synflag". A null argument is passed on
        // as a null value, not skipped.
        Map<String, Integer> m = new HashMap<String, Integer>();
        m.put("synflag", synflag);
        getSqlSessionTemplate().update(this.getNamespace() + ".updateSynflag", m);
    }

    /**
     * 根据组织编码查询组织 <br/>
     *
     * @param orgcode
     * 
     * @return Org
     */
    @Override
    public Org findOrgByOrgcode(String orgcode) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("orgcode", orgcode);
        // selectOne gives null when no row matches and fails in MyBatis when more than one row
        // matches. This lookup relies on orgcode picking at most one organisation.
        return (Org) getSqlSessionTemplate().selectOne(this.getNamespace() + ".findOrgByOrgcode", param);
    }

    /**
     * 
     * 根据orgcode 集合查询组织
     * 
     * @param orgcodeList
     * 
     * @return java.util.List<com.lorlanor.prd.appsecurity.org.model.Org>
     */
    @Override
    public List<Org> getListByOrgCodeList(List<String> orgcodeList) {

        // A list that ListUtil.isNullorEmpty flags returns a new empty list without querying, so
        // callers never get null back.
        if (ListUtil.isNullorEmpty(orgcodeList)) {
            return new ArrayList<>();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("orgcodeList", orgcodeList);
        return getSqlSessionTemplate().selectList(this.getNamespace() + ".getListByOrgCodeList", params);
    }

}
