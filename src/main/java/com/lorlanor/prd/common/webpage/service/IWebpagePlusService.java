package com.lorlanor.prd.common.webpage.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.webpage.bo.WebpageBO;
import com.lorlanor.prd.common.webpage.bo.WebpageQueryBO;
import com.lorlanor.prd.common.webpage.model.Webpage;
import com.lorlanor.prd.common.webpage.vo.WebpageQuery;
import com.lorlanor.prd.common.webpage.vo.WebpageVO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IWebpagePlusService extends IPrdBaseService<Webpage, Long, WebpageQuery> {

    /**
     * 页面添加
     *
     * @param userId
     * @param webpageBO
     * @return
     */
    Long insert(@NotNull Long userId, @Valid WebpageBO webpageBO);

    /**
     * 更新页面
     *
     * @param userId
     * @param webpageBO
     * @return
     */
    Integer update(@NotNull Long userId, @Valid WebpageBO webpageBO);

    /**
     * 页面删除
     *
     * @param userId
     * @param id
     * @return
     */
    Integer delete(@NotNull Long userId, @NotNull Long id);

    /**
     * 为业务管理页面提供对象展示
     *
     * @param id
     * @return
     */
    WebpageVO getMngInfo(@NotNull Long id);

    /**
     * 根据businessId、businessType查询对应的页面关系
     *
     * @param businessId
     * @param businessType
     * @return
     */
    WebpageVO getByBusinessIdBusinessType(@NotNull Long businessId, @NotNull Integer businessType);

    /**
     * 为业务管理页面提供展示的根据条件查询列表
     *
     * @param query
     * @return
     */
    List<WebpageVO> getVOList(@Valid WebpageQueryBO query);

    /**
     * 为业务管理页面提供展示的根据条件查询列表
     *
     * @param query
     * @return
     */
    List<WebpageVO> findVOList(@Valid WebpageQueryBO query);

    /**
     * 给业务页面供浏览使用的对象展示
     *
     * @param id
     * @return
     */
    WebpageVO getStuInfo(@NotNull Long id);
}
