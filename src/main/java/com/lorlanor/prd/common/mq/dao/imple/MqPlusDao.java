/*
 * Spring repository for Mq records that declares no methods of its own; reads and writes keyed by
 * String id and filtered by MqQuery are inherited from PrdBaseDao.
 */
package com.lorlanor.prd.common.mq.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.mq.dao.IMqPlusDao;
import com.lorlanor.prd.common.mq.model.Mq;
import com.lorlanor.prd.common.mq.vo.MqQuery;

import org.springframework.stereotype.Repository;

@Repository
public class MqPlusDao extends PrdBaseDao<Mq, String, MqQuery> implements IMqPlusDao {

}
