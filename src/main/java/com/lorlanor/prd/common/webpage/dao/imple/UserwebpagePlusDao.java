/*
 * Implements per-user page visit data access by running MyBatis statements through the inherited
 * session template, each named as the inherited namespace plus a suffix, so every suffix must
 * match a statement id in that namespace's mapper.
 */
package com.lorlanor.prd.common.webpage.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.webpage.dao.IUserwebpagePlusDao;
import com.lorlanor.prd.common.webpage.model.Userwebpage;
import com.lorlanor.prd.common.webpage.vo.UserwebpageQuery;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class UserwebpagePlusDao extends PrdBaseDao<Userwebpage, Long, UserwebpageQuery> implements IUserwebpagePlusDao {

    @Override
    public Userwebpage getByUserIdWebpageId(Long userId, Long webpageId) {
        // Both ids travel in one map because a mapped statement takes a single parameter object;
        // the keys userId and webpageId must match the names the statement reads.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", userId);
        params.put("webpageId", webpageId);
        // selectOne returns null when no row matches and throws when more than one does, so each
        // user and page pair must map to at most one row.
        return this.getSqlSessionTemplate().selectOne(this.getNamespace() + ".getByUserIdWebpageId", params);
    }

    @Override
    public Integer updateViews(Userwebpage userwebpage) {
        // Passes the whole record as the parameter and returns the number of rows changed, boxed
        // as Integer; zero means no row was updated.
        return this.getSqlSessionTemplate().update(this.getNamespace() + ".updateViews", userwebpage);
    }
}
