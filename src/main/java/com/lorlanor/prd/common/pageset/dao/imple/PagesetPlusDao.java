package com.lorlanor.prd.common.pageset.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.pageset.dao.IPagesetPlusDao;
import com.lorlanor.prd.common.pageset.model.Pageset;
import com.lorlanor.prd.common.pageset.vo.PagesetQuery;

import org.springframework.stereotype.Repository;

/**
 * ClassName: PagesetPlusDao 
 * 页面配置DAO实现
 */
@Repository
public class PagesetPlusDao extends PrdBaseDao<Pageset, Long, PagesetQuery> implements IPagesetPlusDao {

}
