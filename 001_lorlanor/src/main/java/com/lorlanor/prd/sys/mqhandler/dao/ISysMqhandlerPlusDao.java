package com.lorlanor.prd.sys.mqhandler.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.sys.mqhandler.model.SysMqhandler;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerQuery;

import java.util.List;

/**
 * Data access for SYS_MQHANDLER rows keyed by a Long id, plus bulk enabling by define ids.
 */
public interface ISysMqhandlerPlusDao extends IPrdBaseDao<SysMqhandler, Long, SysMqhandlerQuery> {


  /**
   * 这些消息动作的处理器状态置0（停用）
   * 
   * @param sysMqdefineIds
   * @return
   */
  Integer enabledHandler(List<Long> sysMqdefineIds);

}
