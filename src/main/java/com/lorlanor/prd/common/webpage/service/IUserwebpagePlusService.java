/*
 * Declares the service for per-user page visits: recording a user's entry to a page, building a
 * view object for one user and page, and counting a page's visitors. With @Validated and Spring
 * method validation enabled, calls through the bean proxy that pass a null id are rejected before
 * the implementation runs.
 */
package com.lorlanor.prd.common.webpage.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.webpage.model.Userwebpage;
import com.lorlanor.prd.common.webpage.vo.UserwebpageQuery;
import com.lorlanor.prd.common.webpage.vo.UserwebpageVO;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IUserwebpagePlusService extends IPrdBaseService<Userwebpage, Long, UserwebpageQuery> {

    /**
     * 用户进入某个网页，做访问计算
     *
     * @param userId
     * @param webpageId
     */
    void enter(@NotNull Long userId, @NotNull Long webpageId);

    /**
     * 给业务页面供浏览使用的对象展示
     */
    UserwebpageVO getVOInfo(@NotNull Long userId, @NotNull Long webpageId);

    /**
     * 查询某个网页的访问人数
     * @param webpageId
     * @return
     */
    Long getViewsCount(@NotNull Long webpageId);
}
