/*
 * Implements the record service by plugging the injected DAO into PrdBaseService and adding a
 * lookup that turns a stored entity into its API view.
 */
package com.lorlanor.prd.sys.impexpinfo.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.sys.impexpinfo.dao.IImpexpinfoPlusDao;
import com.lorlanor.prd.sys.impexpinfo.model.Impexpinfo;
import com.lorlanor.prd.sys.impexpinfo.service.IImpexpinfoPlusService;
import com.lorlanor.prd.sys.impexpinfo.vo.ImpexpinfoQuery;
import com.lorlanor.prd.sys.impexpinfo.vo.ImpexpinfoVO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ImpexpinfoPlusService extends PrdBaseService<Impexpinfo, Long, ImpexpinfoQuery>
		implements IImpexpinfoPlusService {

	@Resource
	private IImpexpinfoPlusDao impexpinfoPlusDao;

	@Override
	public IEntityDao<Impexpinfo, Long, ImpexpinfoQuery> getEntityDao() {
		// Inherited base methods such as getById reach storage only through the DAO returned here,
		// so the injected bean must be present.
		return this.impexpinfoPlusDao;
	}

	@Override
	public ImpexpinfoVO getInfo(Long sysieiId) {
		Impexpinfo impexpinfo = this.getById(sysieiId);
		// ImpexpinfoVO has no businessId, businesstype or errorinfo fields, so those values are
		// absent from the returned view.
		return ConvertUtil.convert(impexpinfo, ImpexpinfoVO.class);
	}

}
