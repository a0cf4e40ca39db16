/*
 * Implements the correction-record services over the plus DAO, which the base service also reaches
 * through getEntityDao. Listing forces newest-first order and fills in creator user details.
 * Insertion assigns a sequence id, the domain, status 0 and the creator stamp. Status changes
 * stamp the operator and time, and the bulk form also sends one message per id.
 */
package com.lorlanor.prd.common.busicorrect.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.busicorrect.bo.BusicorrectBO;
import com.lorlanor.prd.common.busicorrect.bo.BusicorrectQueryBO;
import com.lorlanor.prd.common.busicorrect.dao.IBusicorrectPlusDao;
import com.lorlanor.prd.common.busicorrect.model.Busicorrect;
import com.lorlanor.prd.common.busicorrect.service.IBusicorrectPlusService;
import com.lorlanor.prd.common.busicorrect.vo.BusicorrectMngVO;
import com.lorlanor.prd.common.busicorrect.vo.BusicorrectQuery;
import com.lorlanor.prd.enums.BcBusicorrectStatusEnum;
import com.lorlanor.prd.messageq.util.MessageQHelper;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class BusicorrectPlusService extends PrdBaseService<Busicorrect, Long, BusicorrectQuery> implements
		IBusicorrectPlusService {

	/**
	 * Injected only through the setter, so it must be set before use; getEntityDao returns this
	 * same reference to the base service.
	 */
	private IBusicorrectPlusDao busicorrectPlusDao;

	public void setBusicorrectPlusDao(IBusicorrectPlusDao _busicorrectPlusDao) {
		this.busicorrectPlusDao = _busicorrectPlusDao;
	}

	public IBusicorrectPlusDao getBusicorrectPlusDao() {
		return this.busicorrectPlusDao;
	}

	@Override
	public IEntityDao<Busicorrect, Long, BusicorrectQuery> getEntityDao() {
		return busicorrectPlusDao;
	}
	
	@Override
	public Paging<BusicorrectMngVO> getMngVOList(BusicorrectQueryBO busicorrectQueryBO) {
		BusicorrectQuery busicorrectQuery = (BusicorrectQuery) ConvertUtil.convert(busicorrectQueryBO, BusicorrectQuery.class);
		// Replaces any sort that came with the query, so rows are ordered by creation date, newest
		// first.
		busicorrectQuery.getPage().setSortColumns("cbc.CREATEDATE desc");
		Paging<BusicorrectMngVO> busicorrectMngVOPaging = getBusicorrectPlusDao().findPaging(busicorrectQuery, BusicorrectMngVO.class);
		if (ListUtil.isNullorEmpty(busicorrectMngVOPaging.getList())) {
			return busicorrectMngVOPaging;
		}
		// Looks up the user for each row's creatorId and stores it on that row; an empty page
		// skips this lookup.
		UserCoreUtil.setUserVO(busicorrectMngVOPaging.getList(), BusicorrectMngVO::getCreatorId, BusicorrectMngVO::setUserVO);
		return busicorrectMngVOPaging;
	}
	
	@Override
	public Long txInsert(BusicorrectBO busicorrectBO, Long userId, Long domainId) {
		Busicorrect busicorrect = (Busicorrect) ConvertUtil.convert(busicorrectBO, Busicorrect.class);
		// The id comes from a sequence keyed by the table name, and new records always start at
		// status 0.
		busicorrect.setBusicorrectId(IdUtil.getSequence(Busicorrect.TABLE_NAME));
		busicorrect.setDomainId(domainId);
		busicorrect.setStatus(0);
		busicorrect.setCreatorId(userId);
		busicorrect.setCreatedate(new Date());
		getBusicorrectPlusDao().insertSelective(busicorrect);
		return busicorrect.getBusicorrectId();
	}
	
	@Override
	public Integer updateStatus(Long busicorrectId, Integer status, Long userId) {
		// Only the id, status, operator and operation time are set on this fresh entity.
		Busicorrect busicorrect = new Busicorrect();
		busicorrect.setBusicorrectId(busicorrectId);
		busicorrect.setStatus(status);
		busicorrect.setOperatorId(userId);
		busicorrect.setOperatedate(new Date());
		return getBusicorrectPlusDao().updateSelective(busicorrect);
	}
	
	@Override
	public Integer batchUpdateStatus(List<Long> busicorrectIdList, Integer status, Long userId) {
		// For an empty list or a null status, the DAO returns 0 without a database call.
		Integer updateNum = getBusicorrectPlusDao().batchUpdateStatus(busicorrectIdList, status, userId);
		if (ListUtil.isNullorEmpty(busicorrectIdList)) {
			return updateNum;
		}
		// Sends a message for every id passed in, whatever count the update returned; other status
		// values send nothing.
		for (Long busicorrectId : busicorrectIdList) {
			if (status.intValue() == BcBusicorrectStatusEnum.TRUE.getValue()) {
				MessageQHelper.send("busicorrect", busicorrectId, "true", "");
			} else if (status.intValue() == BcBusicorrectStatusEnum.FALSE.getValue()) {
				MessageQHelper.send("busicorrect", busicorrectId, "false", "");
			}
		}
		return updateNum;
	}
		
}
