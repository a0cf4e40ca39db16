/*
 * Adds single-organisation lookups to the OrgCoreUtil list helpers, delegating to the
 * OrgPlusService bean fetched from Spring on each call, and resolves the root org id from
 * configuration with a built-in default.
 */
package com.lorlanor.prd.appsecurity.org.util;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.service.imple.OrgPlusService;
import com.lorlanor.prd.appsecurity.org.vo.OrgVO;
import com.lorlanor.prd.common.appconfig.util.AppconfigUtil;
import com.lorlanor.prd.enums.AppconfigEnum;
import com.lorlanor.prd.enums.SysInitData;

import java.util.List;

public class OrgUtil extends OrgCoreUtil {
	public static OrgVO getOrgVO(Long orgId) {
		IOrgPlusService orgPlusService = SpringUtil.getBean(OrgPlusService.class);
		return orgPlusService.getOrgVO(orgId);
	}
	
//	获取根机构的主键id
	public static Long getOrgRootId() {
		//从系统参数中取，如果没取到，就用默认的
		String orgRootId=AppconfigUtil.getValueByConfigkey(AppconfigEnum.ENTERPRISE_ROOT_ORGID.getValue());
		// The default is taken first and replaced only when the config value is non-empty; for
		// example a stored "100" yields 100L.
		Long rootId = SysInitData.ORG_ROOT.getValue();
		if(!StringUtil.isNullorEmptyStr(orgRootId)) {
			// Long.valueOf throws NumberFormatException when the configured text is not a decimal
			// long, so a malformed setting raises an exception instead of falling back to the
			// default.
			rootId=Long.valueOf(orgRootId);
		}
		
		return rootId;
	}
	
	public static List<Long> getAllUpOrgIds(Long orgId){
		IOrgPlusService orgPlusService = SpringUtil.getBean(OrgPlusService.class);
		return orgPlusService.getAllUpOrgIds(orgId);
	}
}
