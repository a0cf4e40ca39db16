/*
 * Fills a display name into each object of a list from the Org record that its domain id points
 * at, using caller-supplied getter and setter functions so any VO type works. The ids are
 * collected and deduplicated, the orgs are fetched in one batch through the Spring-managed
 * OrgPlusService and indexed by orgId, and then each object is matched against that index.
 */
package com.lorlanor.prd.appsecurity.domain.util;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.service.imple.OrgPlusService;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class DomainCoreUtil {

    /**
     * 封装DomainName
     *
     * @param <VO>
     * @param vos
     * @param getDomainIdFunc
     * @param setDomainnameFunc
     */
    public static <VO> void setDomainName(List<VO> vos, Function<VO, Long> getDomainIdFunc, BiConsumer<VO, String> setDomainnameFunc) {
        // Null or empty input returns before the service bean is looked up, so no query runs.
        if (ListUtil.isNullorEmpty(vos)) {
            return;
        }
        // 提取所有domainid，并去重
        List<Long> domainIds = IdUtil.getIds(vos, getDomainIdFunc);
        domainIds = ListUtil.removeDuplicate(domainIds);
        // 查询Org
        IOrgPlusService orgPlusService = SpringUtil.getBean(OrgPlusService.class);
        List<Org> orgs = orgPlusService.findByIds(domainIds);
        // 转换为Map
        Map<Long, Org> domainMap = ConvertUtil.listToMap(orgs, Org::getOrgId);
        for (VO vo : vos) {
            if (vo == null) {
                continue;
            }
            // Objects whose id has no matching org keep whatever name they already had.
            Org org = domainMap.get(getDomainIdFunc.apply(vo));
            if (org == null) {
                continue;
            }
            setDomainnameFunc.accept(vo, org.getOrgname());
        }
    }

}
