package com.lorlanor.prd.point.busorgrankday.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.point.busorgrankday.model.Busorgrankday;
import com.lorlanor.prd.point.busorgrankday.vo.BusorgrankdayQuery;

/**
 * 商家日排名统计表数据访问层接口
 * 
 */
public interface IBusorgrankdayPlusDao extends
		IPrdBaseDao<Busorgrankday, Long, BusorgrankdayQuery> {

}
