/*
 * Decides whether a date is a working day by counting holiday records through the DAO, caching
 * each answer in the "prd" cache. setHolidayPlusDao must run first, since getEntityDao hands the
 * same DAO to the base service and isWorkingDay queries it directly.
 */
package com.lorlanor.prd.common.holiday.service.imple;

import com.lorlanor.common.util.DateUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.holiday.dao.IHolidayPlusDao;
import com.lorlanor.prd.common.holiday.model.Holiday;
import com.lorlanor.prd.common.holiday.service.IHolidayPlusService;
import com.lorlanor.prd.common.holiday.vo.HolidayQuery;

import java.util.Calendar;
import java.util.Date;

import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * <pre>
 * 公共_假日服务实现
 * </pre>
 */
@Service
@CacheConfig(cacheNames = "prd")
public class HolidayPlusService extends PrdBaseService<Holiday, Long, HolidayQuery>
    implements IHolidayPlusService {

  private IHolidayPlusDao holidayPlusDao;

  public void setHolidayPlusDao(final IHolidayPlusDao dao) {
    this.holidayPlusDao = dao;
  }

  public IHolidayPlusDao getHolidayPlusDao() {
    return this.holidayPlusDao;
  }

  /**
   * Base-class operations reach the table through this DAO; it returns null until the setter has
   * run.
   */
  public IEntityDao<Holiday, Long, HolidayQuery> getEntityDao() {
    return this.holidayPlusDao;
  }

  /**
   * With its default key, Spring caches by the Date argument, so a repeated call with the same
   * instant skips the count.
   */
  @Override
  @Cacheable
  public boolean isWorkingDay(Date date) {
    boolean ret = false;
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    // The weekday comes from the untruncated date, read before the date is replaced.
    int week = calendar.get(Calendar.DAY_OF_WEEK);
    date = DateUtil.toSDate(date);
    // Weekends default to non-working and weekdays to working, and only a matching record flips
    // that. Example: a Saturday covered by a type 2 record returns true, and a Wednesday covered
    // by a type 1 record returns false.
    if (week == Calendar.SATURDAY || week == Calendar.SUNDAY) {// 如果是周末，需要判断是否在调休日中
      HolidayQuery holidayQuery = new HolidayQuery();
      holidayQuery.setYear(DateUtil.getYear(date));
      holidayQuery.setType(2);
      holidayQuery.setBegindateEnd(date);
      holidayQuery.setEnddateBegin(date);
      long count = holidayPlusDao.count(holidayQuery);
      if (count > 0) {// 周末后直接返回结果，不需要再判断法定节假日
        ret = true;
      }
    } else {// 如果不是周末直接判断是否是节假日
      ret = true;
      HolidayQuery holidayQuery = new HolidayQuery();
      holidayQuery.setYear(DateUtil.getYear(date));
      holidayQuery.setType(1);
      holidayQuery.setBegindateEnd(date);
      holidayQuery.setEnddateBegin(date);
      long count = holidayPlusDao.count(holidayQuery);
      if (count > 0) {// 如果在节假日中
        ret = false;
      }
    }
    return ret;
  }
}
