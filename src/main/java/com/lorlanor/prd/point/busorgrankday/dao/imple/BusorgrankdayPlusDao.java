package com.lorlanor.prd.point.busorgrankday.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.point.busorgrankday.dao.IBusorgrankdayPlusDao;
import com.lorlanor.prd.point.busorgrankday.model.Busorgrankday;
import com.lorlanor.prd.point.busorgrankday.vo.BusorgrankdayQuery;

import org.springframework.stereotype.Repository;

/**
 * 商家日排名统计表数据访问层接口实现类
 * 
 */
@Repository
public class BusorgrankdayPlusDao extends
		PrdBaseDao<Busorgrankday, Long, BusorgrankdayQuery> implements
		IBusorgrankdayPlusDao {

}
