package com.lorlanor.prd.sys.mqhandler.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.sys.mqhandler.bo.SysMqhandlerBO;
import com.lorlanor.prd.sys.mqhandler.bo.SysMqhandlerQueryBO;
import com.lorlanor.prd.sys.mqhandler.model.SysMqhandler;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerMngVO;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerQuery;
import com.lorlanor.prd.sys.mqhandler.vo.SysMqhandlerVO;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * Spring method validation enforces these constraints on calls through the bean proxy, and a
 * violation throws before the implementation runs. findByClassname has no constraint, so null
 * reaches the implementation. enabledHandler rejects an empty list.
 */
@Service
@Validated
public interface ISysMqhandlerPlusService extends
    IPrdBaseService<SysMqhandler, Long, SysMqhandlerQuery> {



  /**
   * 管理平台查询
   * 
   * @param query
   * @return
   */
  Paging<SysMqhandlerMngVO> getMngVOList(@NotNull SysMqhandlerQueryBO query);

  /**
   * 新增
   * 
   * @param mqdefineId
   * @param bo
   */
  void insert(@NotNull Long mqdefineId, @NotNull SysMqhandlerBO bo) throws Exception;

  /**
   * 更新
   * 
   * @param bo
   * @return
   */
  Integer update(@NotNull SysMqhandlerBO bo) throws Exception;

  /**
   * 改变状态
   * 
   * @param id
   * @param status
   */
  void changeStatus(@NotNull Long id, @NotNull Integer status);

  /**
   * 删除处理器
   * 
   * @param id
   * @return
   */
  Integer delete(@NotNull Long id) throws Exception;

  /**
   * 获取公共处理器列表
   * 
   * @return
   */
  List<SysMqhandlerVO> getPublicHandlerList(@NotNull Long mqdefineId);

  /**
   * 获取公共处理器列表
   * 
   * @return
   */
  List<SysMqhandlerVO> getPublicHandlerList();

  /**
   * 获取处理器
   * 
   * @param mqdefineId
   * @param groupnum
   * @return
   */
  SysMqhandlerVO getHandler(@NotNull Long mqdefineId, @NotNull Integer groupnum);

  /**
   * 根据类名查询
   * @param classname
   * @return
   */
  SysMqhandler findByClassname(String classname);

  /**
   * 添加监听器
   * 
   * @param id
   * @return
   */
  Integer addListener(@NotNull Long id) throws Exception;

  /**
   * 启用有效处理器
   * @param sysMqdefineIds
   * @return
   */
  Integer enabledHandler(@NotEmpty List<Long> sysMqdefineIds);

 

}
