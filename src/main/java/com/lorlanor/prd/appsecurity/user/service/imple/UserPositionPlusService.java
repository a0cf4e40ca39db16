/*
 * Keeps the links between users and positions and derives data from them. Lookups run in both
 * directions, giving the users of a position, optionally one page at a time, or the positions of a
 * user. getLablesByUserId goes from a user to their position IDs, loads those positions through
 * IPositionPlusService, and merges the comma-separated labels found on them. Writes stamp every
 * row of a batch with one creator and one date. update swaps a user's whole position set by
 * deleting the old rows and then inserting the new ones.
 */
package com.lorlanor.prd.appsecurity.user.service.imple;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.position.model.Position;
import com.lorlanor.prd.appsecurity.position.service.IPositionPlusService;
import com.lorlanor.prd.appsecurity.user.dao.IUserPositionPlusDao;
import com.lorlanor.prd.appsecurity.user.model.UserPosition;
import com.lorlanor.prd.appsecurity.user.service.IUserPositionPlusService;
import com.lorlanor.prd.appsecurity.user.vo.UserPositionQuery;
import com.lorlanor.prd.base.service.imple.PrdBaseService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserPositionPlusService extends PrdBaseService<UserPosition, Map<String, Object>, UserPositionQuery>
	implements IUserPositionPlusService
{

	/**
	 * Set only through the setter, while positionPlusService is injected by Spring.
	 */
	private IUserPositionPlusDao userPositionPlusDao;
	@Autowired
	private IPositionPlusService positionPlusService;

	public void setUserPositionPlusDao(IUserPositionPlusDao dao) {
		this.userPositionPlusDao = dao;
	}

	public IUserPositionPlusDao getUserPositionPlusDao() {
		return this.userPositionPlusDao;
	}

	public IEntityDao<UserPosition, Map<String, Object>, UserPositionQuery> getEntityDao() {
		return userPositionPlusDao;
	}

	/**
	 * Queries every row of the position with no page or column limit and returns their user IDs.
	 */
	@Override
	public List<Long> getUserIdsByPositionId(@NotNull Long positionId) {
		UserPositionQuery userPositionQuery = new UserPositionQuery();
		userPositionQuery.setPositionId(positionId);
		List<UserPosition> userPositions = userPositionPlusDao.findAll(userPositionQuery);
		return IdUtil.getIds(userPositions, e -> e.getUserId());
	}

	@Override
	public List<Long> getPositionIdsByUserId(@NotNull Long userId) {
		UserPositionQuery userPositionQuery = new UserPositionQuery();
		userPositionQuery.setUserId(userId);
		// Only the position column is selected, enough for the ID extraction below.
		userPositionQuery.setColumns("up.POSITION_ID");
		List<UserPosition> userPositions = userPositionPlusDao.findAll(userPositionQuery);
		return IdUtil.getIds(userPositions, e -> e.getPositionId());
	}

	/**
	 * 根据用户Id获取标签
	 */
	@Override
	public List<String> getLablesByUserId(@NotNull Long userId) {
		// The ID list from the user's links feeds a single batch lookup of the positions.
		List<Long> positionIds = getPositionIdsByUserId(userId);
		List<Position> positions = positionPlusService.findByIds(positionIds);
		// A HashSet drops repeated labels across positions: labels "a,b" and "b,c" give a, b and c
		// once each, in no fixed order.
		Set<String> set = new HashSet<String>();
		for (Position p : positions) {
			if (!StringUtil.isNullorEmptyStr(p.getLabel())) {
				String[] labels = StringUtil.splitToStrings(p.getLabel(), ",");
				set.addAll(Arrays.asList(labels));
			}
		}
		// With no labels at all, callers get null rather than an empty list.
		if (set.size() == 0) {
			return null;
		}
		return new ArrayList<String>(set);
	}

	/**
	 * 分页获取某职位下的用户
	 */
	@Override
	public List<UserPosition> getList(@NotNull Long positionId, int pageNumber, int pageSize) {
		// Paging comes from the query's constructor, and only the user column is selected, so
		// returned rows carry little more than userId.
		UserPositionQuery userPositionQuery = new UserPositionQuery(pageNumber, pageSize);
		userPositionQuery.setPositionId(positionId);
		userPositionQuery.setColumns(" up.USER_ID ");
		return userPositionPlusDao.findList(userPositionQuery);
	}
	
	@Override
	public void insertBatch(Long userId, List<Long> positionIds, Long creatorId) {
        List<UserPosition> userPositions = new ArrayList<UserPosition>();
        // One timestamp for the whole batch, so every new row shares it.
        Date curDate = new Date();
        for (Long positionId : positionIds) {
            UserPosition userPosition = new UserPosition();
            userPosition.setUserId(userId);
            userPosition.setPositionId(positionId);
            userPosition.setCreatorId(creatorId);
            userPosition.setCreatedate(curDate);

            userPositions.add(userPosition);
        }
        getUserPositionPlusDao().insertBatch(userPositions);
    }

    /**
     * Deletes all of the user's position rows first and then inserts positionIds with updaterId as
     * creator; the returned value is the deleted count.
     */
    @Override
    public Integer update(Long userId, List<Long> positionIds, Long updaterId) {

        int row = getUserPositionPlusDao().deleteByUserId(userId);
        //批量插入
        insertBatch(userId, positionIds, updaterId);

        return row;
    }

    @Override
    public Integer deleteByUserId(Long userId) {
        return getUserPositionPlusDao().deleteByUserId(userId);
    }
}
