package com.lorlanor.prd.common.busipagetpl.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.busipagetpl.bo.BusipagetplBO;
import com.lorlanor.prd.common.busipagetpl.bo.BusipagetplQueryBO;
import com.lorlanor.prd.common.busipagetpl.model.Busipagetpl;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplDetailMngVO;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplMngVO;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplQuery;
import com.lorlanor.prd.common.busipagetpl.vo.BusipagetplUploadFileMngVO;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.multipart.MultipartFile;

@Service
@Validated
public interface IBusipagetplPlusService extends IPrdBaseService<Busipagetpl, Long, BusipagetplQuery> {
   /**
     * 获取列表
     *
     * @param queryBO
     * @param userId
     * @param domainId
     * @return
     */
    List<BusipagetplMngVO> getAllList(@NotNull BusipagetplQueryBO queryBO, @NotNull Long userId, @NotNull Long domainId);
    /**
     * 获取列表
     *
     * @param queryBO
     * @param userId
     * @param domainId
     * @return
     */
    Paging<BusipagetplMngVO> getList(@NotNull BusipagetplQueryBO queryBO, @NotNull Long userId, @NotNull Long domainId);

    /**
     * 根据业务id和业务类型查询
     *
     * @param businessId
     * @param businesstype
     * @return
     */
    BusipagetplDetailMngVO getInfoByBusinessIdAndType(@NotNull Long businessId, @NotNull Integer businesstype);

    /**
     * 获取详情
     *
     * @param busipagetplId
     * @return
     */
    BusipagetplDetailMngVO getInfo(@NotNull Long busipagetplId);

    /**
     * 新增
     *
     * @param bo 对象
     * @return busipagetplId
     * @throws Exception
     */
    Long txInsert(@NotNull BusipagetplBO bo, @NotNull Long userId, @NotNull Long domainId) throws Exception;

    /**
     * 更新
     *
     * @param bo 对象
     * @return
     * @throws Exception
     */
    Integer txUpdate(@NotNull BusipagetplBO bo, @NotNull Long uid) throws Exception;

    /**
     * 存在更新不存在插入
     *
     * @param bo 对象
     * @return busipagetplId
     * @throws Exception
     */
    Long txSave(@NotNull BusipagetplBO bo, @NotNull Long userId, @NotNull Long domainId) throws Exception;

    /**
     * 根据id和业务类型存在更新不存在插入
     *
     * @param bo 对象
     * @throws Exception
     */
    void saveByIdAndType(@NotNull BusipagetplBO bo, @NotNull Long userId, @NotNull Long domainId) throws Exception;

    /**
     * 根据业务id和业务类型查询
     *
     * @param businessId
     * @param businesstype
     * @return
     */
    Busipagetpl getByBusinessIdAndType(@NotNull Long businessId, @NotNull Integer businesstype);

    /**
     * 克隆
     *
     * @param busipagetplId
     * @param userId
     * @param domainId
     * @return
     */
    Long txClone(@NotNull Long busipagetplId, @NotNull Long userId, @NotNull Long domainId) throws Exception;

    /**
     * 复制
     *
     * @param bo 对象
     * @return busipagetplId
     * @throws Exception
     */
    Long copy(@NotNull BusipagetplBO bo, @NotNull Long userId, @NotNull Long domainId) throws Exception;

    /**
     * 更新状态
     *
     * @param busipagetplId
     * @param status
     * @param uid
     * @return
     */
    Integer updateStatus(@NotNull Long busipagetplId, @NotNull Integer status, @NotNull Long uid);

    /**
     * 验证是否可以更新状态
     *
     * @param busipagetplId
     * @param status
     * @param uid
     * @return
     */
    Integer validAndUpdateStatus(@NotNull Long busipagetplId, @NotNull Integer status, @NotNull Long uid);

    /**
     * 删除
     *
     * @param busipagetplId
     * @return
     */
    Integer txDelete(@NotNull Long busipagetplId);

    /**
     * 上传文件
     * @param file
     * @return
     * @throws Exception
     */
    BusipagetplUploadFileMngVO uploadFile(@NotNull MultipartFile file) throws Exception;

    /**
     * 获得列表(仅完成启用后的自定页面)
     * @param queryBO
     * @param userId
     * @param domainId
     * @return
     */
    Paging<BusipagetplMngVO> getListNormal(@NotNull BusipagetplQueryBO queryBO, @NotNull Long userId, Long domainId);
}
