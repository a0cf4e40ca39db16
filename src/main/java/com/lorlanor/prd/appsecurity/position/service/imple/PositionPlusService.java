/*
 * Implements the position service over IPositionPlusDao, which getEntityDao hands to the base
 * class so that inherited getById, findByIds and findById read through the same DAO. Positions
 * form a tree through parentId and a fullpath string of ancestor ids. Insert builds the fullpath,
 * and update rebuilds it when the parent changes, asking the DAO to rewrite the paths of
 * descendants. searchPosition uses those paths to gather the ancestors of each match and rebuild a
 * tree. Most queries filter on deleted = 0 so soft-deleted rows are skipped.
 */
package com.lorlanor.prd.appsecurity.position.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.position.bo.PositionBO;
import com.lorlanor.prd.appsecurity.position.bo.PositionOrderNumBO;
import com.lorlanor.prd.appsecurity.position.dao.IPositionPlusDao;
import com.lorlanor.prd.appsecurity.position.model.Position;
import com.lorlanor.prd.appsecurity.position.service.IPositionPlusService;
import com.lorlanor.prd.appsecurity.position.vo.PositionDetailVO;
import com.lorlanor.prd.appsecurity.position.vo.PositionMiniVO;
import com.lorlanor.prd.appsecurity.position.vo.PositionQuery;
import com.lorlanor.prd.appsecurity.position.vo.PositionVO;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.enums.CoreResponseStatusEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Service;

@Service
public class PositionPlusService extends PrdBaseService<Position, Long, PositionQuery> implements IPositionPlusService {
	
	/**
	 * Has no injection annotation here, so it must be set before any call; every DAO-backed
	 * method, including the inherited ones, depends on it.
	 */
	@Setter
	@Getter
	private IPositionPlusDao positionPlusDao;
	
	@Override
    public IEntityDao<Position, Long, PositionQuery> getEntityDao() {
        return this.positionPlusDao;
    }
	
    @Override
    public List<String> getLables(Long positionId) {
        Position position = this.getById(positionId);
        // Returns null, not an empty list, when the position is missing or has a blank label.
        if(position == null || StringUtil.isNullorEmptyStr(position.getLabel())) {
            return null;
        }
        // A label of "a,b" gives ["a","b"]. Arrays.asList returns a fixed-size list, so callers
        // cannot add to it or remove from it.
        String[] labels = StringUtil.splitToStrings(position.getLabel(), ",");
        return Arrays.asList(labels);
    }
    
    @Override
    public List<String> getLables(List<Long> positionIds) {
        List<Position> positions = this.findByIds(positionIds);
        // A set merges labels across positions: "a,b" and "b,c" yield a, b and c once each, in no
        // guaranteed order.
        Set<String> set = new HashSet<String>();
        for(Position position : positions) {
            if(!StringUtil.isNullorEmptyStr(position.getLabel())) {
                String[] labels = StringUtil.splitToStrings(position.getLabel(), ",");
                set.addAll(Arrays.asList(labels));
            }
        }
        // Keeps the single-id overload's convention of returning null when nothing is found.
        if(set.size() == 0) {
            return null;
        }
        return new ArrayList<>(set);
    }

	@Override
	public Long insert(@NotNull Long userId, @NotNull Long domainId, @NotNull PositionBO positionBO) {
        // getByCode only sees undeleted rows, so a code used only by a deleted position does not
        // trigger ORGCODE_SAME.
        Position validposition = this.getByCode(positionBO.getCode());
        if (validposition != null) {
            ExceptionUtil.handle(CoreResponseStatusEnum.ORGCODE_SAME);
        }
		
		Position position = ConvertUtil.convert(positionBO, Position.class);
        // The id is drawn from the sequence first because the fullpath built below ends with this
        // id.
        Long positionId = IdUtil.getSequence("TPOSITION");
        position.setPositionId(positionId);
		position.setDomainId(domainId);
		// enterpriseId is set to the same value as domainId, so count(enterpriseId) matches
		// positions by the domain they were inserted under.
		position.setEnterpriseId(domainId);
		position.setCreatorId(userId);
		position.setCreatedate(new Date());
        position.setDeleted(0);
		
		// fullpath is the parent's fullpath followed by this position's id
		Position parentPosition = this.getById(positionBO.getParentId());
		// A parent that is not found, such as the root id 0, gives ",12,,". If the parent's fullpath is "1,,", new id 12 gives "1,,12,,".
		position.setFullpath((parentPosition == null ? "," : parentPosition.getFullpath()) + positionId + ",,");
		positionPlusDao.insertSelective(position);
		return positionId;
	}

	@Override
	public Integer update(@NotNull PositionBO positionBO) {
        Position validposition = this.getByCode(positionBO.getCode());
        // A code match on the position being updated is its own code, not a conflict.
        if (validposition != null && !validposition.getPositionId().equals(positionBO.getPositionId())) {
            ExceptionUtil.handle(CoreResponseStatusEnum.ORGCODE_SAME);
        }
		
		Position oldPosition = this.getById(positionBO.getPositionId());
		if(oldPosition == null) {
			// A missing position yields 0, the same result as zero rows updated.
			return 0;
		}
		
		Position position = ConvertUtil.convert(positionBO, Position.class);
		// Comparing longValue avoids comparing Long objects by identity; a null parentId on either
		// side throws here. The fullpath is recomputed only when the parent changes.
		if(oldPosition.getParentId().longValue() != positionBO.getParentId().longValue()) {
			Position parentPosition = this.getById(positionBO.getParentId());
			position.setFullpath((parentPosition == null ? "," : parentPosition.getFullpath()) + position.getPositionId() + ",,");
			// Uses the stored old fullpath as the prefix to replace. Moving position 5 from
			// "1,,5,," under a parent whose path is "3,," passes "1,,5,," and "3,,5,,".
			positionPlusDao.updateChildrenFullpath(oldPosition.getFullpath(), position.getFullpath());
		}
		
		return positionPlusDao.updateSelective(position);
	}

	@Override
	public Integer delete(@NotNull Long positionId) {
		// Removes the position and its descendants in one DAO call.
		return positionPlusDao.deleteAndChildren(positionId);
	}

	@Override
	public Integer getMaxOrderNum(@NotNull Long parentId) {
		PositionQuery query = new PositionQuery();
		query.setParentId(parentId);
		// Runs the named statement "getMaxOrdernum"; a parent with no children gives null, which
		// is mapped to 0.
		Integer maxOrdernum = positionPlusDao.selectOne(query, "getMaxOrdernum");
		return maxOrdernum == null ? 0 : maxOrdernum;
	}

	@Override
	public Integer updateOrderNum(@NotEmpty List<PositionOrderNumBO> positionOrderNumBOList) {
		int updateNum = 0;
		for(PositionOrderNumBO positionOrderNumBO : positionOrderNumBOList) {
			// Each entry becomes a Position carrying only its id and ordernum, updated in a
			// separate call; the returned sum counts the rows actually changed.
			Position position = new Position(positionOrderNumBO.getPositionId());
			position.setOrdernum(positionOrderNumBO.getOrdernum());
			updateNum += positionPlusDao.updateSelective(position);
		}
		return updateNum;
	}

	@Override
    public PositionDetailVO getInfo(@NotNull Long positionId) {
    	Position position = this.getById(positionId);
        PositionDetailVO positionDetailVO = ConvertUtil.convert(position, PositionDetailVO.class);

        Position parentPosition = this.getById(position.getParentId());
        // Children of the root, or of a missing parent, are left without a parentName.
        if(parentPosition != null) {
        	positionDetailVO.setParentName(parentPosition.getName());
        }
        return positionDetailVO;
    }
	
	private List<Position> getList(Long domainId) {
        PositionQuery query = new PositionQuery();
        query.setDeleted(0);
        query.setDomainId(domainId);
        query.getPage().setSortColumns("p.PARENT_ID, p.ORDERNUM, p.CREATEDATE");
        List<Position> result = positionPlusDao.findList(query);
        return result;
    }
	
	@Override
    public List<PositionMiniVO> getChildrenMiniVOList(@NotNull Long parentId) {
        PositionQuery query = new PositionQuery();
        query.setParentId(parentId);
        query.setDeleted(0);
        // Fetches only id, name and ordernum, so the mini VOs carry no other fields.
        query.setColumns("p.POSITION_ID, p.NAME, p.ORDERNUM");
        query.getPage().setSortColumns("p.ORDERNUM, p.CREATEDATE");
        List<Position> positionList =  positionPlusDao.findAll(query);
        return ConvertUtil.convert(positionList, PositionMiniVO.class);
    }
	
	@Override
    public List<PositionVO> getChildrenVOList(@NotNull Long parentId) {
        PositionQuery query = new PositionQuery();
        query.setParentId(parentId);
        query.setDeleted(0);
        query.getPage().setSortColumns("p.ORDERNUM, p.CREATEDATE");
        List<Position> positionList =  positionPlusDao.findAll(query);
        List<PositionVO> positionVOList = ConvertUtil.convert(positionList, PositionVO.class);
        // Looks up each creator id and fills creatorname on the VOs.
        UserCoreUtil.setUserRealname(positionVOList, PositionVO::getCreatorId, PositionVO::setCreatorname);
        return positionVOList;
    }
	
	@Override
    public List<PositionVO> searchPosition(@NotNull Long domainId, @NotNull String name) {
        PositionQuery query = new PositionQuery(1, 30);
        query.setDomainId(domainId);
        query.setDeleted(0);
        query.setName(name);
        // Only the fullpath of each matching position is fetched, since the ids inside it are all
        // that is needed next.
        query.setColumns("p.FULLPATH");
        List<Position> idpathList = positionPlusDao.findList(query);

        if(ListUtil.isNullorEmpty(idpathList)) {
            return new ArrayList<PositionVO>();
        }
        
        // collect every ancestor id of the matches so the tree can be rebuilt
        List<Long> positionIds = new ArrayList<>();
        for(Position idpathPosition : idpathList) {
            String idpath = idpathPosition.getFullpath();
            // Each match contributes its own id and the ids of all its ancestors.
            positionIds.addAll(StringUtil.splitToLongList(idpath, ","));
        }
        // Matches that share ancestors would otherwise repeat ids in the IN list.
        positionIds = ListUtil.removeDuplicate(positionIds);
        
        // This query does not filter on deleted, so ancestors are loaded whatever their deleted
        // flag.
        PositionQuery allQuery = new PositionQuery();
        allQuery.setPositionIds(positionIds);
        allQuery.getPage().setSortColumns("p.PARENT_ID, p.ORDERNUM, p.CREATEDATE");
        List<Position> positionList = positionPlusDao.findAll(allQuery);
        List<PositionVO> positionVOS = ConvertUtil.convert(positionList, PositionVO.class);
        UserCoreUtil.setUserRealname(positionVOS, PositionVO::getCreatorId, PositionVO::setCreatorname);
        // Nodes whose parentId is 0 become the top level. The PARENT_ID, ORDERNUM sort keeps
        // siblings in display order.
        return ListUtil.convertToTree(positionVOS, 0L, PositionVO::getPositionId, PositionVO::getParentId, 
                PositionVO::getChildren, PositionVO::setChildren);
    }
	
	@Override
	public long count(Long enterpriseId) {
		PositionQuery query = new PositionQuery();
		query.setEnterpriseId(enterpriseId);
		query.setDeleted(0);
		// Counts only undeleted positions.
		return this.getPositionPlusDao().count(query);
	}

    @Override
    public <VO> VO getVOById(Long positionId, Class<VO> clazz) {
        // Returns null for an unknown id rather than converting a null entity.
        Position position = this.findById(positionId);
        if (position == null) {
            return null;
        }
        VO vo = ConvertUtil.convert(position, clazz);
        return vo;
    }
	
	@Override
    public Position getByCode(String code) {
        // Returns the first undeleted position with this code, or whatever findOne yields when
        // there is none.
        PositionQuery query = new PositionQuery(1,1);
        query.setCode(code);
        query.setDeleted(0);
        return (Position)positionPlusDao.findOne(query);
    }
	
	@Override
    public Position getByMatchCode(String matchCode) {
        // Same single-row lookup as getByCode, keyed on matchCode.
        PositionQuery query = new PositionQuery(1,1);
        query.setMatchCode(matchCode);
        query.setDeleted(0);
        return (Position)positionPlusDao.findOne(query);
    }
	
	@Override
    public List<PositionMiniVO> getChildrenMiniVOList(@NotNull Long domainId, @NotNull Long parentId) {
        PositionQuery query = new PositionQuery();
        query.setDomainId(domainId);
        query.setParentId(parentId);
        query.setDeleted(0);
        query.setColumns("p.POSITION_ID, p.NAME, p.ORDERNUM");
        query.getPage().setSortColumns("p.ORDERNUM, p.CREATEDATE");
        List<Position> positionList =  positionPlusDao.findAll(query);
        return ConvertUtil.convert(positionList, PositionMiniVO.class);
    }
	
	@Override
    public List<PositionVO> getChildrenVOList(@NotNull Long domainId, @NotNull Long parentId) {
        PositionQuery query = new PositionQuery();
        query.setDomainId(domainId);
        query.setParentId(parentId);
        query.setDeleted(0);
        query.getPage().setSortColumns("p.ORDERNUM, p.CREATEDATE");
        List<Position> positionList =  positionPlusDao.findAll(query);
        List<PositionVO> positionVOList = ConvertUtil.convert(positionList, PositionVO.class);
        UserCoreUtil.setUserRealname(positionVOList, PositionVO::getCreatorId, PositionVO::setCreatorname);
        return positionVOList;
    }

}
