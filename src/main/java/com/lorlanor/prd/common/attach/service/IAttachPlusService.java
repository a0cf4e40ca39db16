package com.lorlanor.prd.common.attach.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.attach.bo.AttachBO;
import com.lorlanor.prd.common.attach.bo.AttachQueryBO;
import com.lorlanor.prd.common.attach.model.Attach;
import com.lorlanor.prd.common.attach.vo.AttachDetailVO;
import com.lorlanor.prd.common.attach.vo.AttachQuery;
import com.lorlanor.prd.common.attach.vo.AttachVO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 公共-附件模块
 * 
 *         接口
 */
@Service
@Validated
public interface IAttachPlusService extends IPrdBaseService<Attach, Long, AttachQuery> {

    /**
     * 
     * 方法说明: 新增附件
     */
    public Long insert(@NotNull Long loginUserId, @NotNull AttachBO attachBO);

    /**
     * 
     * 方法说明: 修改附件
     */
    public Integer update(@NotNull AttachBO attatchBO);

    /**
     * 
     * 方法说明: 删除附件
     */
    public Integer delete(@NotNull Long attachId);

    /**
     * 
     * 方法说明: 分页查询附件
     */
    public Paging<AttachVO> getMngVOList(@NotNull AttachQueryBO attatchQueryBO);

    /**
     * 
     * 方法说明: 查询详情
     */
    public AttachDetailVO getInfo(@NotNull Long attachId);

    /**
     * 
     * 方法说明: 查询列表
     */
    List<AttachVO> getVOList(@NotNull AttachQueryBO attatchQueryBO);

    /**
     * 
     * 方法说明: 根据业务ID和类型查询附件列表
     */
    List<AttachVO> getVOList(@NotNull Long businessId, @NotNull Integer businesstype, String name, Integer pageNumber, Integer pageSize);

    /**
     * 
     * 方法说明: 根据业务ID和类型查询附件列表
     */
    List<AttachDetailVO> getDetailVOList(@NotNull Long businessId,
            @NotNull Integer businesstype);

    /**
     * 
     * 方法说明: 修改附件名字
     */
    public Integer updateName(@NotNull Long attachId, @NotBlank String name);
}
