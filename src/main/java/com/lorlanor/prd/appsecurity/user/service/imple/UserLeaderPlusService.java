/*
 * Keeps the set of leaders linked to a user as one row per user and leader pair, stored through
 * IUserLeaderPlusDao. Writes go through insertBatch, which stamps every row of a call with one
 * creator and one date. update replaces the whole set by deleting the user's rows and then running
 * that same batch insert. getLeaderIdsByUserId reads the pairs back as a list of leader IDs.
 */
package com.lorlanor.prd.appsecurity.user.service.imple;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.dao.IUserLeaderPlusDao;
import com.lorlanor.prd.appsecurity.user.model.UserLeader;
import com.lorlanor.prd.appsecurity.user.service.IUserLeaderPlusService;
import com.lorlanor.prd.appsecurity.user.vo.UserLeaderQuery;
import com.lorlanor.prd.base.service.imple.PrdBaseService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class UserLeaderPlusService extends PrdBaseService<UserLeader, Map<String, Object>, UserLeaderQuery>
	implements IUserLeaderPlusService
{
	/**
	 * Set only through the setter; every method reads it, either directly or through the getter.
	 */
	private IUserLeaderPlusDao userLeaderPlusDao;

	public void setUserLeaderPlusDao(IUserLeaderPlusDao dao) {
		userLeaderPlusDao = dao;
	}

	public IUserLeaderPlusDao getUserLeaderPlusDao() {
		return userLeaderPlusDao;
	}

	/**
	 * Hands this same DAO to the generic base class as its entity DAO.
	 */
	public IEntityDao<UserLeader, Map<String, Object>, UserLeaderQuery> getEntityDao() {
		return userLeaderPlusDao;
	}

	/**
	 * Builds one UserLeader per entry in leaderIds and writes them all in one DAO call.
	 */
	@Override
	public void insertBatch(Long userId, List<Long> leaderIds, Long creatorId) {
        List<UserLeader> userLeaders = new ArrayList<UserLeader>();
        // One timestamp is taken before the loop, so all rows of a batch share the same
        // createdate.
        Date curDate = new Date();
        for (Long leaderId : leaderIds) {
            UserLeader userLeader = new UserLeader();
            userLeader.setUserId(userId);
            userLeader.setLeaderId(leaderId);
            userLeader.setCreatorId(creatorId);
            userLeader.setCreatedate(curDate);

            userLeaders.add(userLeader);
        }

        getUserLeaderPlusDao().insertBatch(userLeaders);
    }

    /**
     * Replaces the user's leaders: for example, a user with 3 old rows updated with [7, 9] loses
     * those 3 rows, gains 2 new ones and the method returns 3.
     */
    @Override
    public Integer update(Long userId, List<Long> leaderIds, Long updaterId) {

        // The delete must run before the insert, or the old pairs would stay beside the new ones.
        int row = getUserLeaderPlusDao().deleteByUserId(userId);
        //批量插入
        insertBatch(userId, leaderIds, updaterId);

        // Returns the count of deleted rows, not of inserted ones; updaterId is stored as the new
        // rows' creatorId.
        return row;
    }

    @Override
    public List<Long> getLeaderIdsByUserId(Long userId) {

        UserLeaderQuery query = new UserLeaderQuery();
        query.setUserId(userId);
        // Only the leader column is selected, which is all IdUtil.getIds needs.
        query.setColumns("ul.leader_id");
        // Rows from one insertBatch share one createdate, so this sort orders batches but not
        // leaders within a batch.
        query.getPage().setSortColumns("ul.createdate");
        List<UserLeader> userLeaders = getUserLeaderPlusDao().findAll(query);

        return IdUtil.getIds(userLeaders, UserLeader::getLeaderId);
    }

    @Override
    public Integer deleteByUserId(Long userId) {
        return getUserLeaderPlusDao().deleteByUserId(userId);
    }
}
