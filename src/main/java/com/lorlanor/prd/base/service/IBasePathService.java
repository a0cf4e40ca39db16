/*
 * Contract for building base paths from the current request: picture paths from either a URI or a
 * servlet request, plus general, lesson, video courseware and OSS base paths.
 */
package com.lorlanor.prd.base.service;

import java.net.URI;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Service;

@Service
public interface IBasePathService {


    public String getPicBasePath(URI requestUri);

    public String getPicBasePath(HttpServletRequest req);

    /**
     * 获取请求路径（除路径参数后信息，包含端口信息）
     * 
     * @param req
     * @return
     */
    public String getBasePath(HttpServletRequest req);


    public String getLessonBasePath(HttpServletRequest req);


    public String getVideoCoursewareBasePath(HttpServletRequest req);


    /**
     * 获取视频存放地址
     * @param req
     * @return
     */
    public String getOssBasePath(HttpServletRequest req);
}
