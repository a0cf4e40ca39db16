/*
 * Lets static code, which cannot have the service injected, reach the audience service. Each
 * method fetches the BusiaudiPlusService bean from the Spring context on every call and forwards
 * its arguments. It then either returns the result or joins the org id list into a comma-separated
 * string. Most methods first check their ids for null and, if one is missing, return an empty
 * string, false or null without touching the service.
 */
package com.lorlanor.prd.common.busiaudi.util;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.common.busiaudi.model.Busiaudi;
import com.lorlanor.prd.common.busiaudi.service.IBusiaudiPlusService;
import com.lorlanor.prd.common.busiaudi.service.imple.BusiaudiPlusService;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BusiaudiUtil {


    /**
     * 获取受众范围真实机构，逗号分隔
     */
    public static String getRealOrgScope(Long businessId,Integer businesstype){
        if(businesstype == null || businessId == null){
            return "";
        }
        // Looked up by the implementing class, not the interface, and fetched again on each call
        // rather than cached.
        IBusiaudiPlusService busiaudiPlusService = SpringUtil.getBean(BusiaudiPlusService.class);
        List<Long> orgIdList = busiaudiPlusService.getRealOrgScope(businessId, businesstype);
        // Joins without spaces, e.g. ids 12 and 34 give "12,34"; an empty list gives an empty
        // string.
        return StringUtils.join(orgIdList,",");
    }

    /**
     * 获取受众范围虚拟机构  不过滤，逗号分隔
     */
    public static String getVirtualNoFilterOrgScope(Long businessId, Integer businesstype){
        if(businesstype == null || businessId == null){
            return "";
        }
        IBusiaudiPlusService busiaudiPlusService = SpringUtil.getBean(BusiaudiPlusService.class);
        List<Long> orgIdList = busiaudiPlusService.getVirtualNoFilterOrgScope(businessId, businesstype);
        return StringUtils.join(orgIdList,",");
    }

    /**
     * 获取受众范围虚拟机构 过滤，逗号分隔
     */
    public static String getVirtualFilterOrgScope(Long businessId,Integer businesstype){
        if(businesstype == null || businessId == null){
            return "";
        }
        IBusiaudiPlusService busiaudiPlusService = SpringUtil.getBean(BusiaudiPlusService.class);
        List<Long> orgIdList = busiaudiPlusService.getVirtualFilterOrgScope(businessId, businesstype);
        return StringUtils.join(orgIdList,",");
    }

    /**
     * 判断用户是否在公共受众内
     * @param userId 用户id
     * @param businessId 业务ID 业务类型=513 ，需要判断资源id
     * @param businesstype 业务类型 516：切片、513：单元/课程 (资源业务类型需要判断是否在切片或者资源受众范围内)
     */
    public static boolean isInScope(Long userId, Long businessId, Integer businesstype){
        if(userId == null || businessId==null || businesstype==null){
            // Missing ids count as not in scope instead of being passed on to the service.
            return false;
        }
        IBusiaudiPlusService busiaudiPlusService = SpringUtil.getBean(BusiaudiPlusService.class);
        return busiaudiPlusService.isInScope(userId, businessId, businesstype);
    }
    /**
     * 获取用户本人的公共受众范围
     * @param userId 用户ID
     */
    public static List<Busiaudi> getUserSelfScope(Long userId){
        if(userId == null){
            // Returns null, not an empty list, so callers must check for null.
            return null;
        }
        IBusiaudiPlusService busiaudiPlusService = SpringUtil.getBean(BusiaudiPlusService.class);
        return busiaudiPlusService.getUserSelfScope(userId);
    }

    /**
     * 根据业务ID 和业务类型获取公共受众
     * @param businessId 业务ID
     * @param businesstype 业务类型
     */
    public static List<Busiaudi> getListByBusiness(Long businessId, Integer businesstype) {
        // Unlike the other helpers, nulls are not caught here and go straight to the service.
        IBusiaudiPlusService busiaudiPlusService = SpringUtil.getBean(BusiaudiPlusService.class);
        List<Busiaudi> list = busiaudiPlusService.getListByBusinessIdAndBusinesstype(businessId, businesstype);
        return list;
    }
}
