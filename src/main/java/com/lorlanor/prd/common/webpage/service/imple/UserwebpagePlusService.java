/*
 * Records a user's visits to a web page and reads them back. enter first calls updateViews on the
 * user–page row with the new last-visit time. Only when that touches zero rows does it insert a
 * new row with a fresh sequence ID and one view, then queue an "enterpass" message. getVOInfo
 * pairs the user's row with page details from IWebpagePlusService.getStuInfo, whose result is
 * cached. getViewsCount counts the rows for one page.
 */
package com.lorlanor.prd.common.webpage.service.imple;

import com.alibaba.fastjson.JSONObject;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.webpage.dao.IUserwebpagePlusDao;
import com.lorlanor.prd.common.webpage.model.Userwebpage;
import com.lorlanor.prd.common.webpage.service.IUserwebpagePlusService;
import com.lorlanor.prd.common.webpage.service.IWebpagePlusService;
import com.lorlanor.prd.common.webpage.vo.UserwebpageQuery;
import com.lorlanor.prd.common.webpage.vo.UserwebpageVO;
import com.lorlanor.prd.common.webpage.vo.WebpageVO;
import com.lorlanor.prd.messageq.util.MessageQHelper;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户-系统网页表表service实现
 */
@Service
public class UserwebpagePlusService extends PrdBaseService<Userwebpage, Long, UserwebpageQuery> implements IUserwebpagePlusService {
	@Resource
    private IUserwebpagePlusDao userwebpagePlusDao;
	@Resource
	private IWebpagePlusService webpagePlusService;
	
	@Override
	public IEntityDao<Userwebpage, Long, UserwebpageQuery> getEntityDao() {
		return userwebpagePlusDao;
	}

	/**
	 * 进入
	 */
	@Override
	@Transactional
	public void enter(Long userId, Long webpageId) {
		Date now = new java.util.Date();
		Userwebpage userwebpage = new Userwebpage();
		userwebpage.setUserId(userId);
		userwebpage.setWebpageId(webpageId);
		userwebpage.setLasttime(now);
		// The update is tried first so a repeat visit only refreshes the existing row. A result of
		// zero means this user has no row for this page yet, so the insert branch runs; both steps
		// share one transaction.
		Integer updatenum = userwebpagePlusDao.updateViews(userwebpage);
		if (updatenum == 0) {
			userwebpage.setUserwebpageId(IdUtil.getSequence("COMMON_USERWEBPAGE"));
			userwebpage.setFirsttime(now);
			userwebpage.setViews(1);
			userwebpagePlusDao.insert(userwebpage);
			
			// 发消息
			JSONObject msgObj = new JSONObject();
			msgObj.put("userId", userId);
			msgObj.put("webpageId", webpageId);
			// The message is sent only on a first visit and is keyed by the new row's ID; later
			// visits never reach this branch.
			MessageQHelper.send("userwebpage", userwebpage.getUserwebpageId(), "enterpass", msgObj);
		}
	}

	/**
	 * 获得VO信息
	 */
	@Override
	public UserwebpageVO getVOInfo(Long userId, Long webpageId) {
		Userwebpage userwebpage = userwebpagePlusDao.getByUserIdWebpageId(userId, webpageId);
		UserwebpageVO userwebpageVO = ConvertUtil.convert(userwebpage, UserwebpageVO.class);
		// If conversion yields null, an empty VO is used so the page details are still attached.
		if (userwebpageVO == null) {
			userwebpageVO = new UserwebpageVO();
		}
		WebpageVO webpageVO = webpagePlusService.getStuInfo(webpageId);
		userwebpageVO.setWebpageVO(webpageVO);
		return userwebpageVO;
	}

	/**
	 * 获得浏览数
	 */
	@Override
	public Long getViewsCount(Long webpageId) {
		// This counts matching rows, one per user who has a row for the page, not the sum of their
		// views.
		UserwebpageQuery query = new UserwebpageQuery();
		query.setWebpageId(webpageId);
		return userwebpagePlusDao.count(query);
	}

}
