package com.lorlanor.prd.common.attach.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.attach.model.Attach;
import com.lorlanor.prd.common.attach.vo.AttachQuery;

/**
 * 附件Dao接口
 */
public interface IAttachPlusDao extends IPrdBaseDao<Attach, Long, AttachQuery> {

}
