/*
 * Builds the base URL prefixes for pages, pictures, lessons, videos and OSS files, choosing
 * between the incoming request's own address and inner or outer addresses configured in LmsConfig.
 * The request-based getters share one decision order: a basepathtype of "request" wins, then a
 * disabled inner/outer switch forces the inner address, and otherwise WebUtil decides whether the
 * visitor counts as inner.
 */
package com.lorlanor.prd.base.service.imple;

import com.lorlanor.prd.base.service.IBasePathService;
import com.lorlanor.prd.common.util.WebUtil;
import com.lorlanor.prd.config.LmsConfig;

import java.net.URI;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BasePathService implements IBasePathService {

    @Autowired
    LmsConfig lmsConfig;

    /**
     * The URI is not used; the result is the same configured outer address that getOuterBasePath
     * builds.
     */
    @Override
    public String getPicBasePath(URI uri) {
        return lmsConfig.getOuterSchema() +
                lmsConfig.getOuterDomainname() + ":" + lmsConfig.getOuterPort() +
                lmsConfig.getOuterContextPath();
    }

    @Override
    public String getPicBasePath(HttpServletRequest request) {
        return getBasePath(request);
    }

    @Override
    public String getBasePath(HttpServletRequest request) {
        // The value is trimmed and compared ignoring case, so " Request " also selects request
        // mode; a null basepathtype throws a NullPointerException on trim().
        if (lmsConfig.getBasepathtype().trim().equalsIgnoreCase("request")) {
            return getRequestBasePath(request);
        }
        // With the switch off, every caller gets the inner address and the request is never
        // inspected.
        if (!lmsConfig.getInnerouterEnable()) {
            return getInnerBasePath(request);
        }
        if (isInnerVisit(request)) {
            return getInnerBasePath(request);
        }
        return getOuterBasePath(request);
    }

    /**
     * Same decision order as getBasePath, but the inner and outer results are configured domain
     * names returned as they are, not assembled from schema, host, port and context path.
     */
    @Override
    public String getLessonBasePath(HttpServletRequest request) {
        if (lmsConfig.getBasepathtype().trim().equalsIgnoreCase("request")) {
            return getRequestBasePath(request);
        }
        if (!lmsConfig.getInnerouterEnable()) {
            return lmsConfig.getLessonInnerDomainname();
        }
        if (isInnerVisit(request)) {
            return lmsConfig.getLessonInnerDomainname();
        }
        return lmsConfig.getLessonOuterDomainname();
    }

    @Override
    public String getVideoCoursewareBasePath(HttpServletRequest request) {
        if (lmsConfig.getBasepathtype().trim().equalsIgnoreCase("request")) {
            return getRequestBasePath(request);
        }
        if (!lmsConfig.getInnerouterEnable()) {
            return lmsConfig.getLessonVideoInnerDomainname();
        }
        if (isInnerVisit(request)) {
            return lmsConfig.getLessonVideoInnerDomainname();
        }
        return lmsConfig.getlessonVideoOuterDomainname();

    }

    @Override
    public String getOssBasePath(HttpServletRequest request) {
        if (lmsConfig.getBasepathtype().trim().equalsIgnoreCase("request")) {
            return getRequestBasePath(request);
        }
        if (!lmsConfig.getInnerouterEnable()) {
            return lmsConfig.getOssInnerDomainname();
        }
        if (isInnerVisit(request)) {
            return lmsConfig.getOssInnerDomainname();
        }
        return lmsConfig.getOssOuterDomainname();

    }

    /*
     * private methods
     */

    private String getInnerBasePath(HttpServletRequest request) {
        return lmsConfig.getInnerSchema() +
                lmsConfig.getInnerDomainname() + ":" + lmsConfig.getInnerPort() +
                lmsConfig.getInnerContextPath();
    }

    private String getOuterBasePath(HttpServletRequest request) {
        return lmsConfig.getOuterSchema() +
                lmsConfig.getOuterDomainname() + ":" + lmsConfig.getOuterPort() +
                lmsConfig.getOuterContextPath();
    }
    
    private boolean isInnerVisit(HttpServletRequest request) {
        return WebUtil.isInnerVisit(request);
    }

    private String getRequestBasePath(HttpServletRequest request) {
        if (request.getServerPort() == 80) {
            return request.getScheme() + "://"
                    + request.getServerName() + request.getContextPath() + "/";
        } else {
            return request.getScheme() + "://"
                    + request.getServerName() + ":"
                    + request.getServerPort()
                    + request.getContextPath() + "/";
        }
    }

}
