/*
 * Service contract for per-domain popup settings. It offers a save-or-create insert and an update
 * that returns the number of rows it changed. For lookups it has a cached and an uncached view
 * lookup, plus a raw entity lookup. The @NotNull marks together with @Validated let Spring method
 * validation reject null arguments before the methods run.
 */
package com.lorlanor.prd.base.homepopup.service;

import com.lorlanor.prd.base.homepopup.bo.HomepopupBO;
import com.lorlanor.prd.base.homepopup.model.Homepopup;
import com.lorlanor.prd.base.homepopup.vo.HomepopupQuery;
import com.lorlanor.prd.base.homepopup.vo.HomepopupVO;
import com.lorlanor.prd.base.service.IPrdBaseService;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IHomepopupPlusService extends IPrdBaseService<Homepopup, Long, HomepopupQuery> {

    /**
     * Returns the count from updating the domain's existing row, or the count from inserting a new
     * row when the domain has none yet.
     */
    Integer insert(@NotNull Long userId, @NotNull HomepopupBO homepopupBO) throws Exception;

    /**
     * Returns 0 when the domain has no row.
     */
    Integer update(@NotNull HomepopupBO homepopupBO) throws Exception;

    HomepopupVO findVOInfoByDomainId(@NotNull Long domainId);

    HomepopupVO getVOInfoByDomainId(@NotNull Long domainId);

    Homepopup getByDomainId(@NotNull Long domainId);
}
