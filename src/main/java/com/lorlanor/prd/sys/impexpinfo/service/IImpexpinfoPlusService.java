/*
 * Service contract for import/export records that adds getInfo to the generic base service. The
 * @NotNull constraint on the key, together with @Validated, lets Spring method validation reject a
 * null id before the implementation runs.
 */
package com.lorlanor.prd.sys.impexpinfo.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.sys.impexpinfo.model.Impexpinfo;
import com.lorlanor.prd.sys.impexpinfo.vo.ImpexpinfoQuery;
import com.lorlanor.prd.sys.impexpinfo.vo.ImpexpinfoVO;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IImpexpinfoPlusService extends IPrdBaseService<Impexpinfo, Long, ImpexpinfoQuery> {
	/**
	 * 根据主键获取详细信息
	 * 
	 * @param sysieiId
	 * @return
	 */
	public ImpexpinfoVO getInfo(@NotNull Long sysieiId);
}
