/*
 * Data-access contract for Mq records with String ids and MqQuery filters.
 */
package com.lorlanor.prd.common.mq.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.mq.model.Mq;
import com.lorlanor.prd.common.mq.vo.MqQuery;

public interface IMqPlusDao extends IPrdBaseDao<Mq, String, MqQuery> {
}
