/*
 * Declares data access for per-user page visit records, adding to the inherited base operations a
 * lookup of one record by user and page and a write of a record's view count.
 */
package com.lorlanor.prd.common.webpage.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.webpage.model.Userwebpage;
import com.lorlanor.prd.common.webpage.vo.UserwebpageQuery;

public interface IUserwebpagePlusDao extends IPrdBaseDao<Userwebpage, Long, UserwebpageQuery> {

    /**
     * 根据useId和webpageId查询对应的enter信息
     *
     * @param userId
     * @param webpageId
     * @return
     */
    Userwebpage getByUserIdWebpageId(Long userId, Long webpageId);

    /**
     * 更新次数视图
     *
     * @param userwebpage
     * @return
     */
    Integer updateViews(Userwebpage userwebpage);
}
