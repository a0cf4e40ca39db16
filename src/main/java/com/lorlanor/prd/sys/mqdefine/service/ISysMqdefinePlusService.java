package com.lorlanor.prd.sys.mqdefine.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.sys.mqdefine.bo.SysMqdefineBO;
import com.lorlanor.prd.sys.mqdefine.bo.SysMqdefineQueryBO;
import com.lorlanor.prd.sys.mqdefine.model.SysMqdefine;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineMngVO;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineQuery;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineVO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * <p>
 * SYS_MQDEFINE Service Interface
 * </p>
 */
@Service
@Validated
public interface ISysMqdefinePlusService extends IPrdBaseService<SysMqdefine, Long, SysMqdefineQuery>{
    /*
     * 根据条件查找分页SysMqdefine VO列表
     * @param sysMqdefineQueryBO
     * @return
     */
    Paging<SysMqdefineMngVO> getMngVOPage(@NotNull SysMqdefineQueryBO sysMqdefineQueryBO);

    /*
     * 根据条件查找SysMqdefine VO列表
     * @param sysMqdefineQueryBO
     * @return
     */
    List<SysMqdefineMngVO> getMngVOList(@NotNull SysMqdefineQueryBO sysMqdefineQueryBO);

    /*
     * 添加SysMqdefine记录
     * @param userId
     * @param sysMqdefineBO
     */
    void insert(@NotNull Long userId, @NotNull SysMqdefineBO sysMqdefineBO) throws Exception;

    /*
     * 修改SysMqdefine记录，状态为0时同步启用相关处理器
     * @param sysMqdefineBO
     * @return 更新的记录数，记录不存在时返回0
     */
    Integer update(@NotNull SysMqdefineBO sysMqdefineBO) throws Exception;

    /*
     * 修改SysMqdefine状态，状态为0时同步启用相关处理器
     * @param mqdefineId
     * @param status
     */
    void changeStatus(@NotNull Long mqdefineId, @NotNull Integer status);

    /*
     * 根据主键删除SysMqdefine记录
     * @param mqdefineId
     * @return
     */
    Integer delete(@NotNull Long mqdefineId) throws Exception;

    /*
     * 根据mqvalue mqlevel parentId查找记录
     * @param mqvalue
     * @param mqlevel
     * @param parentId
     */
    SysMqdefine findByMqvalue(@NotNull Long parentId, @NotNull Integer mqlevel, @NotBlank String mqvalue) throws Exception;

    /*
     * 查找挂在公共Topic下的Action
     * @return
     */
    List<SysMqdefineVO> getPublicSysMqdefineVOList();
}
