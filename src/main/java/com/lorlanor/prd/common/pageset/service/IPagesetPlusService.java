package com.lorlanor.prd.common.pageset.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.pageset.bo.PagesetBO;
import com.lorlanor.prd.common.pageset.model.Pageset;
import com.lorlanor.prd.common.pageset.vo.PagesetDetailVO;
import com.lorlanor.prd.common.pageset.vo.PagesetQuery;
import com.lorlanor.prd.common.pageset.vo.PagesetUploadVO;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * ClassName: IPagesetPlusService <br/>
 * Service 接口层<br/>
 */
@Service
@Validated
public interface IPagesetPlusService extends IPrdBaseService<Pageset, Long, PagesetQuery> {

    /**
     * uploadZip:页面上传
     *
     * @param businessId   业务ID
     * @param businesstype 业务类型
     * @param tpzipfilepath 页面压缩文件上传路径
     * @param type 1 pc  2 app
     * @return
     */
    PagesetUploadVO uploadZip(@NotNull Long businessId, @NotNull Integer businesstype, @NotBlank String tpzipfilepath, @NotNull Integer type);

    /**
     * 明细
     *
     * @param businessId       业务ID
     * @param businesstype     业务类型
     * @return
     */
    PagesetDetailVO getInfo(@NotNull  Long businessId,@NotNull  Integer businesstype);

    /**
     * 更新页面配置
     *
     * @param pagesetBO
     * @return
     */
    Integer updateTypeAndTemplatenum(@Valid PagesetBO pagesetBO);


    Pageset getByBusinessIdAndBusinesstype(@NotNull Long businessId, @NotNull Integer businesstype);
}
