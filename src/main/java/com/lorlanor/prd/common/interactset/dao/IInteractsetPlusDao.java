package com.lorlanor.prd.common.interactset.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.interactset.model.Interactset;
import com.lorlanor.prd.common.interactset.vo.InteractsetQuery;

/**
 * 公共互动设置(COMMON_INTERACTSET)数据访问接口
 */
public interface IInteractsetPlusDao extends IPrdBaseDao<Interactset, Long, InteractsetQuery>{
    /**
     * 根据业务id和业务类型，更新评论和话题状态值
     * @param businessId
     * @param businesstype
     * @param iscomment
     * @param istopic
     * @return
     */
    Integer updateByBusIdBusType(Long businessId,Integer businesstype,Integer iscomment,Integer istopic);
}
