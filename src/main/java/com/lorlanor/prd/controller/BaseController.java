/*
 * Shared base class for the student-side controllers. It adds request-derived helpers on top of
 * PrdBaseController, which supplies getUserId and isMobile. It classifies the client from the
 * agentType header and the device type, exposes resource path prefixes through IBasePathService,
 * and keeps deprecated wrappers that forward to ResPathUtil.prependPath.
 */
package com.lorlanor.prd.controller;

import com.lorlanor.prd.base.controller.PrdBaseController;
import com.lorlanor.prd.base.service.IBasePathService;
import com.lorlanor.prd.base.util.ResPathUtil;
import com.lorlanor.prd.enums.AgentTypeEnum;
import com.lorlanor.prd.enums.EquipmentEnum;

import java.beans.IntrospectionException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description: 学员端基础类
 */
public class BaseController extends PrdBaseController {

    /**
     * The single source for every path-prefix helper below; each subclass shares this injected
     * instance through inheritance.
     */
    @Autowired
    private IBasePathService basePathService;

    /**
     * 获取客户端类型
     * @param request
     */
    public Integer getAgentType(HttpServletRequest request) {
        // The match is exact and case-sensitive. For example, "pc" maps to PC and "wx" maps to
        // WECHAT, while "PC", an empty value or a missing header all fall through to APP.
        String agentType = request.getHeader("agentType");
        // The comparison is written as literal.equals(header), so a missing header (null) never
        // throws here.
        if ("pc".equals(agentType)) {
            return AgentTypeEnum.PC.getIndex();
        }
        if ("wx".equals(agentType)) {
            return AgentTypeEnum.WECHAT.getIndex();
        }
        // APP is the catch-all, so any new client type must be checked above this line or it will
        // be reported as APP.
        return AgentTypeEnum.APP.getIndex();
    }

    /**
     * 获取客户端设备类型
     * @param request
     */
    public Integer getEquipment(HttpServletRequest request) {
        // Starts from PC and switches to MOBILE only when the inherited isMobile check returns
        // true, so an undetected device counts as PC.
        int equipment = EquipmentEnum.PC.getIndex();
        boolean ismobile = isMobile(request);//判断设备类型
        if (ismobile) {
            equipment = EquipmentEnum.MOBILE.getIndex();//移动端
        }
        return equipment;
    }

    /**
     * 获取图片资源路径前缀
     * @param request
     * @return
     */
    public String getPicBasePath(HttpServletRequest request) {
        // Each prefix helper forwards the request to basePathService, so the prefix is worked out
        // for every call rather than cached in this controller.
        return basePathService.getPicBasePath(request);
    }

    /**
     * 获取资源路径前缀
     * @param request
     * @return
     */
    public String getBasePath(HttpServletRequest request) {
        return basePathService.getBasePath(request);
    }

    /**
     * 获取课程资源路径前缀
     * @param request
     * @return
     */
    public String getLessonBasePath(HttpServletRequest request) {
        return basePathService.getLessonBasePath(request);
    }

    /**
     * @see com.lorlanor.prd.base.util.ResPathUtil.prependPath
     * @deprecated
     * @param list
     * @param picFieldName
     * @param prefixPath
     * @return
     * @throws IntrospectionException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     */
    @Deprecated
    public List prependPrefixPath(List list, String picFieldName, String prefixPath) throws IntrospectionException,
            IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // This overload is chosen at compile time whenever the argument's static type is List. The
        // Object overload handles single entities, and both forward to the same
        // ResPathUtil.prependPath.
        return (List) ResPathUtil.prependPath(list, picFieldName, prefixPath);
    }

    /**
     * @see com.lorlanor.prd.base.util.ResPathUtil.prependPath
     * @deprecated
     * @param entity
     * @param picFieldName
     * @param prefixPath
     * @return
     * @throws IntrospectionException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     */
    @Deprecated
    public Object prependPrefixPath(Object entity, String picFieldName, String prefixPath) throws IntrospectionException,
            IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // Passes the entity, field name and prefix through unchanged and returns whatever
        // ResPathUtil gives back.
        return ResPathUtil.prependPath(entity, picFieldName, prefixPath);
    }
}
