/*
 * Declares data access for handler rows: base CRUD keyed by Long, plus one bulk update over a list
 * of definition ids returning an Integer.
 */
package com.lorlanor.prd.sys.mqhandler.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.sys.mqhandler.model.SysMqhandler;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerQuery;

import java.util.List;

public interface ISysMqhandlerPlusDao extends IPrdBaseDao<SysMqhandler, Long, SysMqhandlerQuery> {


  /**
   * 订阅(有效)处理器
   * 
   * @param sysMqdefineIds
   * @return
   */
  Integer enabledHandler(List<Long> sysMqdefineIds);

}
