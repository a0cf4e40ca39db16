package com.lorlanor.prd.common.holiday.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.holiday.model.Holiday;
import com.lorlanor.prd.common.holiday.vo.HolidayQuery;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * <pre>
 * 公共_假日服务接口
 * </pre>
 */
@Service
@Validated
public interface IHolidayPlusService extends IPrdBaseService<Holiday, Long, HolidayQuery> {

  /**
   * 判断是否是工作日（节假日缓存）
   * @param date 日期
   * @return 是否是工作日
   */
  boolean isWorkingDay(Date date);

}
