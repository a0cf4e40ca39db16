package com.lorlanor.prd.point.busrank.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.point.busrank.model.Businessrank;
import com.lorlanor.prd.point.busrank.vo.BusinessrankQuery;

import java.util.List;

import javax.validation.constraints.NotEmpty;

// BUSINESSRANK DAO操作接口
public interface IBusinessrankPlusDao extends IPrdBaseDao<Businessrank, Long, BusinessrankQuery> {

    /**
     * @param busrankIds 需要删除的业务对象bean的主键主键ids
     */
    Integer deleteBatch(@NotEmpty List<Long> busrankIds);
}
