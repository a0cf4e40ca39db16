/*
 * Fills a display field on each element of a caller's list from organisation data looked up by the
 * org id each element carries, using a caller-supplied id getter and setter so any VO type works.
 * setOrgFullname and setOrgName collect the element ids without nulls or duplicates, fetch
 * matching records in one service call, realign them to the list's positions, then write the name
 * path or org name. setOrgVO instead builds an id-keyed map of OrgVO objects and hands each
 * element its match. Services are fetched through SpringUtil on every call.
 */
package com.lorlanor.prd.appsecurity.org.util;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.model.Orgexpand;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.appsecurity.org.service.IOrgexpandPlusService;
import com.lorlanor.prd.appsecurity.org.service.imple.OrgPlusService;
import com.lorlanor.prd.appsecurity.org.vo.OrgVO;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class OrgCoreUtil {
	public static <VO> void setOrgFullname(List<VO> list, Function<VO, Long> getOrgId,
			BiConsumer<VO, String> setNamepath) {
		List<Orgexpand> namePaths = findOrgexpands(list, getOrgId);
		// A null list makes findOrgexpands return null, so this exit also keeps the loop from
		// calling size() on null.
		if (namePaths == null || namePaths.isEmpty())
			return;
		for (int i = 0; i < list.size(); i++) {
			VO item = list.get(i);
			// Indexing namePaths by i relies on findOrgexpands returning entries aligned with list
			// positions; a null entry leaves that item untouched.
			Orgexpand orgexpand = namePaths.get(i);
			if (item == null || orgexpand == null)
				continue;
			setNamepath.accept(item, orgexpand.getNamepath());
		}
	}

	private static <T> List<Orgexpand> findOrgexpands(List<T> list, Function<T, Long> getOrgId) {
		if (list == null)
			return null;
		IOrgexpandPlusService orgexpandPlusService = SpringUtil.getBean(IOrgexpandPlusService.class);
		// Example: elements with org ids 5, 5 and null give [5, 5, null], then [5, 5], then [5],
		// so only one id is queried.
		List<Long> itemIds = ConvertUtil.removeNull(IdUtil.getIds(list, t -> getOrgId.apply(t)));
		itemIds = ListUtil.removeDuplicate(itemIds);
		List<Orgexpand> items = orgexpandPlusService.endByIds(itemIds);

		// The matcher pairs an element with the record whose end org id equals its org id, so
		// elements sharing id 5 all pair with the same record and a null id matches nothing.
		List<Orgexpand> sortedList = ConvertUtil.refact(list, items, (a, b) -> {
			Long itemId = getOrgId.apply(a);
			return itemId != null && itemId.equals(b.getEndorgId());
		});
		return sortedList;
	}
	
	
	public static <VO> void setOrgName(List<VO> list, Function<VO, Long> getOrgId, BiConsumer<VO, String> setOrgname) {
		List<Org> orgs = findOrgs(list, getOrgId);
		if (orgs == null || orgs.isEmpty())
			return;
		for (int i = 0; i < list.size(); i++) {
			VO item = list.get(i);
			Org o = orgs.get(i);
			if (item == null || o == null)
				continue;
			setOrgname.accept(item, o.getOrgname());
		}
	}
	
	private static <T> List<Org> findOrgs(List<T> list, Function<T, Long> getOrgId) {
		if (list == null)
			return null;
		IOrgPlusService orgPlusService = SpringUtil.getBean(IOrgPlusService.class);
		List<Long> itemIds = ConvertUtil.removeNull(IdUtil.getIds(list, t -> getOrgId.apply(t)));
		itemIds = ListUtil.removeDuplicate(itemIds);
		List<Org> items = orgPlusService.findByIds(itemIds);

		// Same realignment as findOrgexpands, but matching on the org's own id rather than the end
		// org id.
		List<Org> sortedList = ConvertUtil.refact(list, items, (a, b) -> {
			Long itemId = getOrgId.apply(a);
			return itemId != null && itemId.equals(b.getOrgId());
		});
		return sortedList;
	}
	
	
	public static <VO> void setOrgVO(List<VO> originVOList, Function<VO, Long> getOrgIdFunc, BiConsumer<VO, OrgVO> setOrgVOFunc) {
		// Null or empty input returns before any service lookup.
		if(ListUtil.isNullorEmpty(originVOList)) return;
		List<Long> orgIdList = IdUtil.getIds(originVOList, getOrgIdFunc);
		orgIdList=ListUtil.removeDuplicate(orgIdList);
		IOrgPlusService orgPlusService = SpringUtil.getBean(OrgPlusService.class);
		List<OrgVO> orgVOList=orgPlusService.findVOsByIds(orgIdList,OrgVO.class);
		Map<Long,OrgVO> orgVOMap=ConvertUtil.listToMap(orgVOList, OrgVO::getOrgId);
		
		for (VO vo : originVOList) {
			if(vo==null) continue;
			// Null elements and elements whose id has no fetched OrgVO are left unchanged;
			// elements sharing an id read the same map entry.
			OrgVO orgVO=orgVOMap.get(getOrgIdFunc.apply(vo));
			if(orgVO==null) continue;
			setOrgVOFunc.accept(vo, orgVO);
		}
	}
	
	
}
