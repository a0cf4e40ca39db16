package com.lorlanor.prd.common.holiday.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.common.holiday.model.Holiday;
import com.lorlanor.prd.common.holiday.vo.HolidayQuery;

/**
 * <pre>
 * 公共_假日DAO接口
 * </pre>
 */
public interface IHolidayPlusDao extends IPrdBaseDao<Holiday, Long, HolidayQuery> {
  
}
