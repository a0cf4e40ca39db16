package com.lorlanor.prd.common.pageset.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.pageset.model.Pageset;
import com.lorlanor.prd.common.pageset.vo.PagesetQuery;

/**
 * ClassName: IPagesetPlusDao
 * 页面配置Dao
 */
public interface IPagesetPlusDao extends IPrdBaseDao<Pageset, Long, PagesetQuery> {

}
