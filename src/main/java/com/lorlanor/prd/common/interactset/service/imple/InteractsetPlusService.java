/*
 * Handles interaction settings through the injected DAO, which is also handed to the base service.
 * Lookups run a one-row page query on business id and type. Inserts assign a sequence id, the
 * creator and the current time. Updates change only the comment and topic flags of the row matched
 * by business id and type. insertOrUpdate chains a lookup with one of these two writes.
 */
package com.lorlanor.prd.common.interactset.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.interactset.bo.InteractsetBO;
import com.lorlanor.prd.common.interactset.dao.IInteractsetPlusDao;
import com.lorlanor.prd.common.interactset.model.Interactset;
import com.lorlanor.prd.common.interactset.service.IInteractsetPlusService;
import com.lorlanor.prd.common.interactset.vo.InteractsetDetailMngVO;
import com.lorlanor.prd.common.interactset.vo.InteractsetQuery;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 公共互动设置(COMMON_INTERACTSET)实体Service接口实现
 */
@Service
public class InteractsetPlusService extends PrdBaseService<Interactset, Long, InteractsetQuery> implements IInteractsetPlusService {

    @Resource
    private IInteractsetPlusDao interactsetPlusDao;

    /**
     * The operations inherited from the base service work through this DAO.
     */
    @Override
    public IEntityDao<Interactset, Long, InteractsetQuery> getEntityDao() {
        return interactsetPlusDao;
    }

    @Override
    public Long insert(Long userId, InteractsetBO interactsetBO) {
        Interactset interactset = ConvertUtil.convert(interactsetBO, Interactset.class);

        // The id is drawn before the insert so that the method can return it without reading the
        // row back.
        Long interactsetId = IdUtil.getSequence(Interactset.TABLE_NAME);
        interactset.setInteractsetId(interactsetId);
        interactset.setCreatorId(userId);
        interactset.setCreatedate(new Date());
        interactsetPlusDao.insertSelective(interactset);

        return interactsetId;
    }

    @Override
    public Long insertOrUpdate(Long userId, InteractsetBO interactsetBO) {
        // The existing row decides the path. On the update path userId is unused, and creator and
        // createdate keep their stored values, because the update call passes only the four key
        // and flag values.
        Interactset interactset = this.getByBusinessIdAndBusinesstype(interactsetBO.getBusinessId(), interactsetBO.getBusinesstype());
        if (interactset != null) {
            this.update(interactsetBO);
            // The id of the row found above is returned, and the update count is discarded.
            return interactset.getInteractsetId();
        }

        return this.insert(userId, interactsetBO);
    }

    @Override
    public Integer update(InteractsetBO interactsetBO) {
        // The BO's businessId and businesstype select the row, and its iscomment and istopic
        // values become the new flags.
        return interactsetPlusDao.updateByBusIdBusType(interactsetBO.getBusinessId(), interactsetBO.getBusinesstype(), interactsetBO.getIscomment(), interactsetBO.getIstopic());
    }

    @Override
    public Integer update(Long businessId, Integer businesstype, Integer iscomment, Integer istopic) {
        return interactsetPlusDao.updateByBusIdBusType(businessId, businesstype, iscomment, istopic);
    }

    @Override
    public InteractsetDetailMngVO getMngInfo(Long businessId, Integer businesstype) {
        Interactset interactset = this.getByBusinessIdAndBusinesstype(businessId, businesstype);
        InteractsetDetailMngVO interactsetDetailMngVO =  ConvertUtil.convert(interactset, InteractsetDetailMngVO.class);

        return interactsetDetailMngVO;
    }

    @Override
    public Interactset getByBusinessIdAndBusinesstype(Long businessId, Integer businesstype) {
        // Page 1 with a page size of 1 limits the query to one row, so findOne receives at most a
        // single matching setting.
        InteractsetQuery query = new InteractsetQuery(1, 1);
        query.setBusinessId(businessId);
        query.setBusinesstype(businesstype);

        return interactsetPlusDao.findOne(query);
    }
}
