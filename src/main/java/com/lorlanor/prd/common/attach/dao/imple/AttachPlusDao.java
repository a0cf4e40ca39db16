package com.lorlanor.prd.common.attach.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.attach.dao.IAttachPlusDao;
import com.lorlanor.prd.common.attach.model.Attach;
import com.lorlanor.prd.common.attach.vo.AttachQuery;

import org.springframework.stereotype.Repository;

/**
 * 附件Dao实现类
 */
@Repository
public class AttachPlusDao extends PrdBaseDao<Attach, Long, AttachQuery>
        implements IAttachPlusDao {

}
