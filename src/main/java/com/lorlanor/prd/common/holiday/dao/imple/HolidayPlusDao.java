package com.lorlanor.prd.common.holiday.dao.imple;

import com.lorlanor.prd.base.dao.imple.PrdBaseDao;
import com.lorlanor.prd.common.holiday.dao.IHolidayPlusDao;
import com.lorlanor.prd.common.holiday.model.Holiday;
import com.lorlanor.prd.common.holiday.vo.HolidayQuery;

import org.springframework.stereotype.Repository;

/**
 * <pre>
 * 公共_假日DAO实现
 * </pre>
 */
@Repository
public class HolidayPlusDao extends PrdBaseDao<Holiday, Long, HolidayQuery> implements IHolidayPlusDao {

}
