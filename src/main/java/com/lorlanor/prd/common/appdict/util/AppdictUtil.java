/*
 * Static helpers that load dictionary entries through the IAppdictPlusService bean, looked up from
 * the Spring context on every call, so they work only while that context is running. Each method
 * checks its key first and returns null, or does nothing, on a null or empty key without calling
 * the service. The batch helper collects ids from a list, fetches them in one call, and writes
 * matches back through caller-supplied getter and setter functions.
 */
package com.lorlanor.prd.common.appdict.util;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.appsecurity.org.util.OrgUtil;
import com.lorlanor.prd.common.appdict.model.Appdict;
import com.lorlanor.prd.common.appdict.service.IAppdictPlusService;
import com.lorlanor.prd.common.appdict.vo.AppdictMiniVO;
import com.lorlanor.prd.common.appdict.vo.AppdictVO;
import com.lorlanor.prd.enums.SysInitData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class AppdictUtil {

	/**
	 * 为VO列表按字典数据Id设置字典基础数据
	 */
	public static <VO> void setAppdictMiniVO(List<VO> vos, Function<VO, Long> getAppdictIdFunc,
			BiConsumer<VO, AppdictMiniVO> setAppdictMiniVOFunc) {
		if (ListUtil.isNullorEmpty(vos)) {
			return;
		}
		// appdictId
		List<Long> appdictIds = IdUtil.getIds(vos, getAppdictIdFunc);
		if (ListUtil.isNullorEmpty(appdictIds)) {
			return;
		}
		// Duplicates are dropped so each id is requested once, e.g. ids [5, 5, 7] become [5, 7].
		appdictIds = ListUtil.removeDuplicate(appdictIds);
		IAppdictPlusService appdictPlusService = SpringUtil.getBean(IAppdictPlusService.class);
		List<AppdictMiniVO> appdictMiniVOList = appdictPlusService.findVOsByIds(appdictIds, AppdictMiniVO.class);
		// Keyed by appdictId so each VO below is matched with one map lookup instead of a scan of
		// the fetched list.
		Map<Long, AppdictMiniVO> appdictMiniVOMap = ConvertUtil.listToMap(appdictMiniVOList, AppdictMiniVO::getAppdictId);
		for (VO vo : vos) {
			// Null elements are skipped before getAppdictIdFunc is applied to them.
			if(vo == null) {
				continue;
			}
			AppdictMiniVO appdictMiniVO = appdictMiniVOMap.get(getAppdictIdFunc.apply(vo));
			// A VO whose id has no fetched entry is left untouched, because the setter is not
			// called for it.
			if (appdictMiniVO == null) {
				continue;
			}
			setAppdictMiniVOFunc.accept(vo, appdictMiniVO);
		}
	}
	
	/**
	 * 获取一个appdictmini
	 */
	public static AppdictMiniVO getAppdictMiniVO(Long appdictId) {
		if(appdictId == null) {
			return null;
		}
		IAppdictPlusService appdictPlusService = SpringUtil.getBean(IAppdictPlusService.class);
		return appdictPlusService.findVOById(appdictId, AppdictMiniVO.class);
		
	}

	/**
	 * 根据字典Id,查询字典下字典数据列表(平行,不是树形)
	 * 
	 * @param domainId   字典数据所属域,为空表示根域
	 */
	public static List<AppdictVO> findVOLineListByCategoryId(Long categoryId, Long domainId) {
		if (categoryId == null) {
			return null;
		}
		// A null domain is replaced by the SysInitData.ORG_ROOT value before querying.
		if(domainId == null) {
			// 默认请求跟域
			domainId = SysInitData.ORG_ROOT.getValue();
		}
		IAppdictPlusService appdictPlusService = SpringUtil.getBean(IAppdictPlusService.class);
		return appdictPlusService.findVOLineListByCategoryId(categoryId, domainId);
	}

	/**
	 * 根据字典数据code查询实体
	 */
	public static Appdict getByCode(String code) {
		if (StringUtil.isNullorEmptyStr(code)) {
			return null;
		}
		IAppdictPlusService appdictPlusService = SpringUtil.getBean(IAppdictPlusService.class);
		// Any exception thrown by findByCode is discarded, and the method returns null, the same
		// result as a blank code.
		try {
			return appdictPlusService.findByCode(code);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 根据categoryId,name查询appdictVO实体
	 */
	public static AppdictVO getVOByCategoryIdName(Long categoryId, Long domainId, String name) {
		if (categoryId == null || StringUtil.isNullorEmptyStr(name)) {
			return null;
		}
		// Here the root domain id comes from OrgUtil.getOrgRootId() rather than from SysInitData.
		if(domainId == null) {
			// 默认请求跟域
			domainId = OrgUtil.getOrgRootId();
		}
		IAppdictPlusService appdictPlusService = SpringUtil.getBean(IAppdictPlusService.class);
		return appdictPlusService.getVOByCategoryIdName(categoryId, domainId, name);
	}
	
	public static void main(String[] args) {
		List<Long> idList = new ArrayList<>();
		idList.add(1111L);
	}
}
