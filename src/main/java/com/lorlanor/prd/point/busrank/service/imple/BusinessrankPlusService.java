/*
 * Manages point ranks, where each rank is a score band with a start and end value tied to a
 * business type and business id, plus an optional picture. The admin list, insert and update map
 * BOs onto entity rows through the DAO, filling in the id, the ranking, the picture path and the
 * audit fields, while batch delete passes the ids straight to the DAO. Score lookup reads a
 * business's cached list of bands, ordered by start value, and returns the first band that holds
 * the score. The list reads filter on deleted = 0.
 */
package com.lorlanor.prd.point.busrank.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.UploadFileUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.model.UploadFile;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.enums.BusPointUploadFileEnum;
import com.lorlanor.prd.point.busrank.bo.BusinessrankBO;
import com.lorlanor.prd.point.busrank.bo.BusinessrankQueryBO;
import com.lorlanor.prd.point.busrank.dao.IBusinessrankPlusDao;
import com.lorlanor.prd.point.busrank.model.Businessrank;
import com.lorlanor.prd.point.busrank.service.IBusinessrankPlusService;
import com.lorlanor.prd.point.busrank.vo.BusinessrankMngVO;
import com.lorlanor.prd.point.busrank.vo.BusinessrankQuery;
import com.lorlanor.prd.point.busrank.vo.BusinessrankVO;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * 公共积分等级服务实现类
 */
@Service
public class BusinessrankPlusService
        extends PrdBaseService<Businessrank, Long, BusinessrankQuery>
        implements IBusinessrankPlusService {

    /**
     * The single DAO behind every query and write here, also handed to the base service through
     * getEntityDao.
     */
    @Resource
    private IBusinessrankPlusDao businessrankPlusDao;

    @Override
    public IEntityDao<Businessrank, Long, BusinessrankQuery> getEntityDao() {
        return this.businessrankPlusDao;
    }

    @Override
    public Paging<BusinessrankMngVO> getMngVOList(@NotNull BusinessrankQueryBO businessrankQueryBO) {
        // Page number and size go in through the constructor; the copy that follows brings over
        // the BO's matching filter properties.
        BusinessrankQuery query = new BusinessrankQuery(businessrankQueryBO.getPageNumber(), businessrankQueryBO.getPageSize());
        ConvertUtil.copyProperties(businessrankQueryBO, query);
        // Set after the copy, so deleted rows stay hidden whatever the BO holds.
        query.setDeleted(0);
        query.getPage().setSortColumns("BURK.RANKING");
        Paging<BusinessrankMngVO> pointrankMngVOPaging = this.businessrankPlusDao.findPaging(query, BusinessrankMngVO.class);
        List<BusinessrankMngVO> pointrankMngVOList = pointrankMngVOPaging.getList();
        // An empty or null page returns early and skips the user lookup.
        if (pointrankMngVOList == null || pointrankMngVOList.isEmpty()) {
            return pointrankMngVOPaging;
        }
        // Each row gets its creator's user VO, looked up by creatorId.
        UserCoreUtil.setUserVO(pointrankMngVOList, BusinessrankMngVO::getCreatorId, BusinessrankMngVO::setUserVO);
        return pointrankMngVOPaging;
    }

    @Override
    public Long insertRank(@NotNull Long userId, @NotNull BusinessrankBO businessrankBO)
            throws Exception {
        Businessrank pointrank = ConvertUtil.convert(businessrankBO, Businessrank.class);
        // The id comes from the POINT_BUSINESSRANK sequence before the insert, so it can be set on
        // the row and returned without reading it back.
        Long rankId = IdUtil.getSequence("POINT_BUSINESSRANK");
        pointrank.setBusrankId(rankId);
        // bo中的rank需手动赋给ranking
        pointrank.setRanking(businessrankBO.getRank());
        // 等级图片
        String iconBase64 = businessrankBO.getPicBase64();
        // With no base64 picture the upload is skipped and picfile keeps whatever the conversion
        // gave it.
        if (iconBase64 != null) {
            UploadFile iconFile = UploadFileUtil.upload(iconBase64, BusPointUploadFileEnum.BUSPOINT_POINTRANKPIC.getPath());
            pointrank.setPicfile(iconFile.getFullpath());
        }
        pointrank.setDeleted(0);
        pointrank.setCreatorId(userId);
        pointrank.setCreatedate(new Date());
        this.businessrankPlusDao.insertSelective(pointrank);
        return rankId;
    }

    @Override
    public Integer updateRank(@NotNull BusinessrankBO businessrankBO) throws Exception {
        // The stored row is used only as an existence check; the update is built from the BO
        // alone.
        Businessrank oldPointrank = this.getById(businessrankBO.getBusrankId());
        if(oldPointrank == null){
            // A missing id returns 0 and writes nothing.
            return 0;
        }
        Businessrank pointrank = ConvertUtil.convert(businessrankBO, Businessrank.class);

        // bo中的rank需手动赋给ranking
        pointrank.setRanking(businessrankBO.getRank());
        // 等级图片
        String iconBase64 = businessrankBO.getPicBase64();
        if (iconBase64 != null) {
            UploadFile iconFile = UploadFileUtil.upload(iconBase64, BusPointUploadFileEnum.BUSPOINT_POINTRANKPIC.getPath());
            pointrank.setPicfile(iconFile.getFullpath());
        }
        // The count is what the DAO reports for the selective update.
        Integer count = businessrankPlusDao.updateSelective(pointrank);
        // The cached band is read again, so findRankByScore sees the changed bounds
        findVOById(pointrank.getBusrankId(), BusinessrankVO.class, true);
        return count;
    }

    @Override
    public Integer deleteBatch(@NotEmpty List<Long> busrankIds) {
        return businessrankPlusDao.deleteBatch(busrankIds);
    }

    @Override
    public BusinessrankVO findRankByScore(@NotNull Integer busType, @NotNull Long busId, @NotNull Double score) {
        // Bands arrive in the order this list holds them. The id query sorts them by start value
        // and then by creation date.
        List<BusinessrankVO> businessrankVOS = findRankVOList(busType, busId);
        BusinessrankVO busRank = null;
        BusinessrankVO tmpBusRank = null;
        int listSize = 0;
        if (businessrankVOS != null) {
            listSize = businessrankVOS.size();
            for (int i = 0; i < businessrankVOS.size(); i++) {
                tmpBusRank = businessrankVOS.get(i);
                // Both bounds are inclusive. With bands [0,100] and [100,200], a score of 100
                // matches [0,100] first and the loop stops there.
                if (score >= tmpBusRank.getStartvalue().doubleValue() && score <= tmpBusRank.getEndvalue().doubleValue()) {
                    // 等于边界的，按上一级处理
                    busRank = businessrankVOS.get(i);
                    break;
                }
                // This is reached only on the last element when nothing matched. A score below the
                // first start gets the first rank, the one with the lowest start value; any other
                // unmatched score gets the last rank, the one with the highest start value.
                // A null or empty list returns null.
                if (i == businessrankVOS.size() - 1 && busRank == null) {
                    // 未匹配时取最后一个等级
                    busRank = score < businessrankVOS.get(0).getStartvalue().doubleValue()
                            ? businessrankVOS.get(0) : businessrankVOS.get(listSize - 1);
                }
            }
        }
        return busRank;
    }

    /**
     * Cached in cache60 under the pair (busType, busId). Changes to ranks may not show up here
     * until that entry is refreshed.
     */
    @Cacheable(cacheNames = "cache60")
    @Override
    public List<BusinessrankVO> findRankVOList(@NotNull Integer busType, @NotNull Long busId) {
        BusinessrankQuery query = new BusinessrankQuery();
        query.setBusinesstype(busType);
        query.setBusinessId(busId);
        query.setDeleted(0);
        // Only ids are selected here; the full VOs are then loaded by id.
        query.setColumns("BURK.BUSRANK_ID");
        query.getPage().setSortColumns("BURK.STARTVALUE,BURK.CREATEDATE");
        List<Businessrank> businessRankList = businessrankPlusDao.findAll(query);
        List<Long> rankIds = IdUtil.getIds(businessRankList, e -> e.getBusrankId());
        return findVOsByIds(rankIds, BusinessrankVO.class);
    }

    @Override
    public List<BusinessrankVO> findVOList(@NotNull Integer busType, @NotNull Long busId) {
        BusinessrankQuery query = new BusinessrankQuery();
        query.setBusinesstype(busType);
        query.setBusinessId(busId);
        query.setDeleted(0);
        query.getPage().setSortColumns("BURK.STARTVALUE,BURK.CREATEDATE");
        List<Businessrank> businessRankList = businessrankPlusDao.findAll(query);
        return ConvertUtil.convert(businessRankList, BusinessrankVO.class);
    }


}
