/*
 * Static helpers for domain and org lookups: most guard against a null id with a fixed default,
 * then fetch a Spring bean by class and delegate to a domain, org or org-tree service, or to app
 * configuration. The id-joining helpers build comma-separated text without touching any service.
 * Extending DomainCoreUtil makes setDomainName reachable through this class as well.
 */
package com.lorlanor.prd.appsecurity.domain.util;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.appsecurity.domain.model.Domain;
import com.lorlanor.prd.appsecurity.domain.service.IDomainPlusService;
import com.lorlanor.prd.appsecurity.domain.service.imple.DomainPlusService;
import com.lorlanor.prd.appsecurity.domain.service.imple.DomainUtilService;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.model.Orgtree;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgtreePlusService;
import com.lorlanor.prd.appsecurity.org.service.imple.OrgPlusService;
import com.lorlanor.prd.appsecurity.org.service.imple.OrgtreePlusService;
import com.lorlanor.prd.common.appconfig.util.AppconfigUtil;
import com.lorlanor.prd.enums.AppconfigEnum;
import com.lorlanor.prd.enums.SysInitData;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DomainUtil extends DomainCoreUtil {

    /**
     * 获取用户域列表
     * @param userId 用户id
     * @return 域列表
     */
    public static List<Long> getUserFrontDomainIds(Long userId) {
        // There is no null check here, so the id goes to DomainUtilService as given.
        DomainUtilService domainUtilService = SpringUtil.getBean(DomainUtilService.class);
        return domainUtilService.findUserFrontDomains(userId);
    }

    /**
     * 将域Id转为字符串
     *
     * @param domainId
     * @return
     */
    public static String findMgrIds(Long domainId) {
        // String concatenation turns 42 into "42" and a null id into the text "null".
        return (domainId + "");
    }

    /**
     * 将域Id用逗号拼接
     *
     * @param domainIds
     * @return
     */
    public static String findMgrIds(Long[] domainIds) {
        // Commons Lang join: {3, 7} gives "3,7", a null array gives null, and null elements become
        // empty text.
        return StringUtils.join(domainIds, ",");
    }

    /**
     * 将域Id用逗号拼接
     *
     * @param domainIds
     * @return
     */
    public static String findMgrIds(List<Long> domainIds) {
        // Joins the same way as the array form, but for lists.
        return StringUtils.join(domainIds, ",");
    }

    /**
     * 获得域向上和当前所有父域Ids
     *
     * @param domainId
     * @return
     */
    public static String findUpAndSelfIds(Long domainId) {
        // A null id yields an empty string and no query runs.
        if (domainId == null) {
            return "";
        }
        IDomainPlusService domainPlusService = SpringUtil.getBean(DomainPlusService.class);
        return domainPlusService.findUpAndSelfIds(domainId);
    }

    /**
     * 查找直接父ID
     *
     * @param domainId
     * @return
     */
    public static Long findDirectParentId(Long domainId) {
        if (domainId == null) {
            return null;
        }
        IOrgtreePlusService orgtreePlusService = SpringUtil.getBean(OrgtreePlusService.class);
        // Only the first row's parentId is returned, and when there are no rows the result is
        // null.
        List<Orgtree> orgtreeList = orgtreePlusService.findRealByOrgId(domainId);
        if (orgtreeList.size() > 0) {
            return orgtreeList.get(0).getParentId();
        }
        return null;
    }

    /**
     * 查找域的管理机构范围
     *
     * @param domainId
     * @return
     */
    public static List<Long> findMngRangeOrgIds(Long domainId) {
        // A null id gives a new, empty, mutable list.
        if (domainId == null) {
            return new ArrayList<>();
        }
        IDomainPlusService domainPlusService = SpringUtil.getBean(DomainPlusService.class);
        return domainPlusService.findMngRangeOrgIds(domainId);
    }

    /**
     * 查询域指定id是否有用户过滤
     *
     * @param orgId
     * @return
     */
    public static boolean isHasFilter(Long orgId) {
        if (orgId == null) {
            return false;
        }
        //查询域
        IDomainPlusService domainPlusService = SpringUtil.getBean(DomainPlusService.class);
        Domain domain = domainPlusService.findById(orgId);
        if (domain == null) {
            return false;
        }
        //是否开启用户过滤
        if (domain.getFilteruseron() == null) {
            return false;
        }
        if (domain.getFilteruseron() == 0) {
            return false;
        }
        return true;
    }


    /**
     * 判断是否为真实机构
     *
     * @param orgId
     * @return
     */
    public static boolean isRealOrg(Long orgId) {
        if (orgId == null) {
            return false;
        }
        IOrgPlusService orgPlusService = SpringUtil.getBean(OrgPlusService.class);
        Org org = orgPlusService.findById(orgId);
        // An org that cannot be found, or whose isvirtual is null, counts as real. Only isvirtual
        // equal to 1 marks it virtual, so 0 or 2 return true.
        if (org == null) {
            return true;
        }
        if (org.getIsvirtual() == null) {
            return true;
        }
        if (org.getIsvirtual() == 1) {
            return false;
        }
        return true;
    }

    /**
     * 判断是否为企业根机构Id
     *
     * @param orgId
     * @return
     */
    public static boolean isEnterpriseRootOrgId(Long orgId) {
        if (orgId == null) {
            return false;
        }
        // The enterprise root id comes from app configuration as text, and an unset or empty value
        // returns false.
        String orgRootId = AppconfigUtil.getValueByConfigkey(AppconfigEnum.ENTERPRISE_ROOT_ORGID.getValue());
        if (StringUtil.isNullorEmptyStr(orgRootId)) {
            return false;
        }
        // Long.parseLong throws NumberFormatException if the configured value is not a whole
        // number. Otherwise a value such as "100" matches orgId 100.
        if (Long.parseLong(orgRootId) == orgId.longValue()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 判断是否包括根机构
     *
     * @param domainIds
     * @return
     */
    public static boolean isContainRootOrgId(List<Long> domainIds) {
        if (ListUtil.isNullorEmpty(domainIds)) {
            return false;
        }
        // Compares against the fixed root value from SysInitData. This is separate from the
        // configured enterprise root that isEnterpriseRootOrgId checks.
        return domainIds.contains(SysInitData.ORG_ROOT.getValue());
    }

    /**
     * 查询域向上所有域Ids
     *
     * @param domainId
     * @return
     */
    public static String findUpIds(Long domainId) {
        // As in findUpAndSelfIds, a null id gives an empty string.
        if (domainId == null) {
            return "";
        }
        IDomainPlusService domainPlusService = SpringUtil.getBean(DomainPlusService.class);
        return domainPlusService.findUpIds(domainId);
    }
}
