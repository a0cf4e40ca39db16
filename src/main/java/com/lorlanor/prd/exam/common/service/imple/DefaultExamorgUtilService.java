/*
 * Implements the org-name service by handing each call straight to OrgUtil.setOrgFullname with the
 * caller's list and both accessor functions.
 */
package com.lorlanor.prd.exam.common.service.imple;

import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.exam.common.service.IExamorgUtilService;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.springframework.stereotype.Service;

@Service
public class DefaultExamorgUtilService<VO> implements IExamorgUtilService<VO > {

	@Override
	public <VO> void setOrgFullname(List<VO> vos, Function<VO, Long> getIdFunc, BiConsumer<VO, String> setOrgFullnameFunc) {		
		OrgUtil.setOrgFullname(vos, getIdFunc, setOrgFullnameFunc);
	}

	@Override
	public <VO> void setOrgFullnameByTrimPrefix(List<VO> vos, Function<VO, Long> getIdFunc,BiConsumer<VO, String> setOrgFullnameFunc) {
		// Passes the same arguments to the same OrgUtil call as setOrgFullname, so both methods
		// give the same result.
		OrgUtil.setOrgFullname(vos, getIdFunc, setOrgFullnameFunc);
	}


}
