/*
 * Updates a user's extended record, keyed by a Long ID, through IUserextendPlusDao. Each update
 * method hands its arguments straight to the DAO and returns the DAO's Integer unchanged. The
 * generic base class receives the same DAO through getEntityDao.
 */
package com.lorlanor.prd.appsecurity.user.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.dao.IUserextendPlusDao;
import com.lorlanor.prd.appsecurity.user.model.Userextend;
import com.lorlanor.prd.appsecurity.user.service.IUserextendPlusService;
import com.lorlanor.prd.appsecurity.user.vo.UserextendQuery;
import com.lorlanor.prd.base.service.imple.PrdBaseService;

import org.springframework.stereotype.Service;

@Service
public class UserextendPlusService extends PrdBaseService<Userextend, Long, UserextendQuery>
	implements IUserextendPlusService
{
	/**
	 * Set only through the setter and read only through the getter or getEntityDao.
	 */
	private IUserextendPlusDao userextendPlusDao;

	public void setUserextendPlusDao(IUserextendPlusDao dao) {
		userextendPlusDao = dao;
	}

	public IUserextendPlusDao getUserextendPlusDao() {
		return userextendPlusDao;
	}

	public IEntityDao<Userextend, Long, UserextendQuery> getEntityDao() {
		return userextendPlusDao;
	}

	/**
	 * Changes just the user's default management domain and returns the DAO's result.
	 */
	@Override
    public Integer updateDefMngDomain(Long userId, Long defmngdomainId) {
    	return getUserextendPlusDao().updateDefMngDomain(userId, defmngdomainId);
    }

    /**
     * Passes the whole Userextend to the DAO's own update and returns its result.
     */
    @Override
    public Integer updateUserextend(Userextend userextend) {
        return getUserextendPlusDao().updateUserextend(userextend);
    }
}
