/*
 * Dictionary-item DAO contract that adds two operations to the generic base DAO: a bulk delete by
 * category, and a rewrite of descendants' full paths from an old parent path to a new one.
 */
package com.lorlanor.prd.common.appdict.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.appdict.model.Appdict;
import com.lorlanor.prd.common.appdict.vo.AppdictQuery;

import javax.validation.constraints.NotNull;

public interface IAppdictPlusDao extends IPrdBaseDao<Appdict, Long, AppdictQuery> {

    // 根据字典大类ID删除数据信息
    int deleteByCategoryId(@NotNull Long categoryId);

    // 更新子孙项的全路径
    int updateChildrenFullpath(String oldparentfullpath, String newparentfullpath);

}
