/*
 * Keeps each user's running point total per business type and business id, and serves ranked views
 * of those totals. updateUserTotalscoreAndRank inserts or increments the row, re-reads it, then
 * stores the rank level that businessrankPlusService matches to the new total. List methods page
 * through the DAO's findUserPage statement, then fill user details through UserCoreUtil and add
 * rank levels or position numbers in memory. The export pulls getUserRankMngVOList page by page
 * and carries the last position and score into the next request.
 */
package com.lorlanor.prd.point.bususerinfo.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.inc.IncUser;
import com.lorlanor.prd.point.busrank.service.IBusinessrankPlusService;
import com.lorlanor.prd.point.busrank.vo.BusinessrankVO;
import com.lorlanor.prd.point.bususerinfo.bo.BusinessuserRankQueryBO;
import com.lorlanor.prd.point.bususerinfo.bo.BusinessuserinfoQueryBO;
import com.lorlanor.prd.point.bususerinfo.dao.IBusinessuserinfoPlusDao;
import com.lorlanor.prd.point.bususerinfo.model.Businessuserinfo;
import com.lorlanor.prd.point.bususerinfo.service.IBusinessuserinfoPlusService;
import com.lorlanor.prd.point.bususerinfo.vo.BusinessuserRankMngVO;
import com.lorlanor.prd.point.bususerinfo.vo.BusinessuserRankingListVO;
import com.lorlanor.prd.point.bususerinfo.vo.BusinessuserRankingVO;
import com.lorlanor.prd.point.bususerinfo.vo.BusinessuserinfoMngVO;
import com.lorlanor.prd.point.bususerinfo.vo.BusinessuserinfoQuery;
import com.lorlanor.prd.point.bususerinfo.vo.ExportBusinessuserRankMngVO;
import com.lorlanor.prd.sys.impexpinfo.vo.ExportInfoVO;
import com.lorlanor.tools.easyexcel.util.ExcelWriteUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.collections4.map.HashedMap;
import org.springframework.stereotype.Service;

@Service
public class BusinessuserinfoPlusService extends
    PrdBaseService<Businessuserinfo, Long, BusinessuserinfoQuery> implements
    IBusinessuserinfoPlusService {

    @Resource
    private IBusinessuserinfoPlusDao businessuserinfoPlusDao;

    @Resource
    private IBusinessrankPlusService businessrankPlusService;

    /**
     * Supplies the DAO that the operations inherited from PrdBaseService run against.
     */
    public IEntityDao<Businessuserinfo, Long, BusinessuserinfoQuery> getEntityDao() {
        return this.businessuserinfoPlusDao;
    }

    /**
     * 更新用户总积分和排名
     * @param userId
     */
    @Override
    public void updateUserTotalscoreAndRank(@NotNull Long userId, @NotNull Integer busType,
        @NotNull Long busId, @NotNull Double addscore) {
        Businessuserinfo businessuserinfo = null;


        // 更新分数
        BusinessuserinfoQuery query = new BusinessuserinfoQuery();
        query.setUserId(userId);
        query.setBusinesstype(busType);
        query.setBusinessId(busId);
        // The user id, type and business id together pick out the single total row this update
        // reads and changes.
        businessuserinfo = businessuserinfoPlusDao.findOne(query);

        // 不存在
        if (businessuserinfo == null) {
            // 新增
            Long bususerinfoId = IdUtil.getSequence(Businessuserinfo.TABLE_NAME);
            businessuserinfo = new Businessuserinfo();
            businessuserinfo.setBususerinfoId(bususerinfoId);
            businessuserinfo.setBusinesstype(busType);
            businessuserinfo.setBusinessId(busId);
            businessuserinfo.setUserId(userId);
            // A first award becomes the total as it stands; busrankId is filled in below.
            businessuserinfo.setTotalscore(addscore);
            businessuserinfo.setCreatedate(new Date());

            businessuserinfoPlusDao.insert(businessuserinfo);
        } else {
            // 存在，更新
            Businessuserinfo businessuserinfoUpdate = new Businessuserinfo();
            businessuserinfoUpdate.setBususerinfoId(businessuserinfo.getBususerinfoId());
            // A null stored total counts as zero: null plus 5.0 stores 5.0, while 12.5 plus 5.0
            // stores 17.5.
            businessuserinfoUpdate.setTotalscore(businessuserinfo.getTotalscore() == null ? addscore
                .doubleValue() : (businessuserinfo.getTotalscore().doubleValue() + addscore
                .doubleValue()));
            businessuserinfoPlusDao.updateSelective(businessuserinfoUpdate);
        }

        // 更新排名
        businessuserinfo = businessuserinfoPlusDao.findOne(query);
        Double totalscore = businessuserinfo.getTotalscore();

        // 获取符合总积分的排名
        BusinessrankVO rank = businessrankPlusService.findRankByScore(busType, busId, totalscore);
        // When no rank level matches the total, busrankId is left as it was and no second write
        // happens.
        if (rank != null) {
            Businessuserinfo upBusinessuserinfo = new Businessuserinfo(businessuserinfo
                .getBususerinfoId());
            upBusinessuserinfo.setBusrankId(rank.getBusrankId());

            businessuserinfoPlusDao.updateSelective(upBusinessuserinfo);
        }
    }

    /**
     * 获取用户积分列表
     * @param businessuserinfoQueryBO
     * @return
     */
    @Override
    public Paging<BusinessuserinfoMngVO> getMngVOList(
        @NotNull BusinessuserinfoQueryBO businessuserinfoQueryBO) {
        // Paging comes from the constructor; copyProperties then copies the other matching filter
        // fields from the BO onto the query.
        BusinessuserinfoQuery query = new BusinessuserinfoQuery(
            businessuserinfoQueryBO.getPageNumber(),
            businessuserinfoQueryBO.getPageSize());

        ConvertUtil.copyProperties(businessuserinfoQueryBO, query);
        query.getPage().setSortColumns("BUUIF.CREATEDATE");
        Paging<BusinessuserinfoMngVO> userinfoVOListPaging = businessuserinfoPlusDao.findPaging(
            query,
            "findUserPage", BusinessuserinfoMngVO.class);
        List<BusinessuserinfoMngVO> userinfoVOList = userinfoVOListPaging.getList();

        // An empty page is returned as is, which skips the user and rank lookups.
        if (userinfoVOList == null || userinfoVOList.isEmpty()) {
            return userinfoVOListPaging;
        }

        // 获取用户信息
        UserCoreUtil.setUserVO(userinfoVOList, BusinessuserinfoMngVO::getUserId,
            BusinessuserinfoMngVO::setUserVO);

        // 获取排名信息
        List<Long> busrankIdList = IdUtil.getIds(userinfoVOList, BusinessuserinfoMngVO::getBusrankId);
        List<BusinessrankVO> businessrankVOList = businessrankPlusService.findVOsByIds(busrankIdList,
            BusinessrankVO.class);
        // 转换
        ConvertUtil.setProperties(userinfoVOList, businessrankVOList,
            (s, p) -> s.setBusinessrankVO(p));

        return userinfoVOListPaging;
    }

    /**
     * 获取用户积分排名列表
     *
     * @param businessuserRankQueryBO
     * @return
     */
    @Override
    public Paging<BusinessuserRankMngVO> getUserRankMngVOList(
        BusinessuserRankQueryBO businessuserRankQueryBO) {
        BusinessuserinfoQuery query = new BusinessuserinfoQuery(
            businessuserRankQueryBO.getPageNumber(),
            businessuserRankQueryBO.getPageSize());
        ConvertUtil.copyProperties(businessuserRankQueryBO, query);
        // Same findUserPage statement as the admin list, but ordered by total from highest to
        // lowest so positions can be counted down the page.
        query.getPage().setSortColumns("TOTALSCORE DESC");
        Paging<BusinessuserRankMngVO> businessuserRankListPaging = businessuserinfoPlusDao.findPaging(query,
            "findUserPage", BusinessuserRankMngVO.class);
        List<BusinessuserRankMngVO> businessuserRankVOList = businessuserRankListPaging.getList();

        if (businessuserRankVOList == null || businessuserRankVOList.isEmpty()) {
            return businessuserRankListPaging;
        }

        // 设置用户信息
        UserCoreUtil.setUserVO(businessuserRankVOList, BusinessuserRankMngVO::getUserId,
            BusinessuserRankMngVO::setUserVO);

        // 设置排名
        Integer lastordernum = businessuserRankQueryBO.getLastordernum();
        // Starting counter: page 1 uses lastordernum or 0, and later pages use lastordernum or
        // (page - 1) * size. For example, page 3 with size 200 and no lastordernum starts at 400.
        Integer[] ordernum =
            {businessuserRankQueryBO.getPageNumber() == 1 ? (lastordernum != null ? lastordernum
                .intValue() : 0) : (lastordernum != null ? lastordernum
                : (businessuserRankQueryBO.getPageNumber() - 1) * businessuserRankQueryBO.getPageSize())};
        // Page 1 always compares against 0.0. Later pages compare against the score carried in
        // lastscore, or 0.0 when none was given.
        Double[] lastscore =
            {businessuserRankQueryBO.getPageNumber() == 1 ? 0d : (businessuserRankQueryBO
                .getLastscore() == null ? 0d : businessuserRankQueryBO.getLastscore().doubleValue())};

        // Dense ranking: the counter rises only when a total differs from the one before it.
        // Starting at 0, totals 90, 90 and 80 get positions 1, 1 and 2.
        businessuserRankVOList.forEach(up -> {
            if (up.getTotalscore().doubleValue() != lastscore[0].doubleValue()) {
                ordernum[0]++;
            }

            lastscore[0] = up.getTotalscore();
            up.setOrdernum(ordernum[0]);
        });

        return businessuserRankListPaging;

    }

    @Override
    public ExportInfoVO asynExportUserRankList(BusinessuserRankQueryBO businessuserRankQueryBO) {

        ExcelWriteUtil excelWriteUtil = new ExcelWriteUtil(ExportBusinessuserRankMngVO.class);

        try {
            // Reads 200 rows per request for at most 4999 pages, appending each page to the same
            // sheet.
            for (int pageNumber = 1; pageNumber < 5000; pageNumber++) {
                // This changes the caller's query object, which keeps the last page number, size,
                // rank and score used.
                businessuserRankQueryBO.setPageNumber(pageNumber);
                businessuserRankQueryBO.setPageSize(200);
                Map<String, Object> excelWriteDataMap = this
                    .getUserRankListExcelWriteDataList(businessuserRankQueryBO);

                // Both values come from the map built by getUserRankListExcelWriteDataList under
                // the keys it uses.
                Long totalCount = (Long) excelWriteDataMap.get("totalCount");
                List<ExportBusinessuserRankMngVO> writeDataList =
                    (List<ExportBusinessuserRankMngVO>)excelWriteDataMap
                        .get("excelWriteModelList");
                excelWriteUtil.excelWrite("学员积分排名列表", writeDataList);

                // Stops on an empty page or once pages cover totalCount. With 450 rows, page 3
                // (600 > 450) is the last. With exactly 400 rows, page 3 is still read, writes
                // nothing and then stops.
                if (ListUtil.isNullorEmpty(writeDataList) || pageNumber * businessuserRankQueryBO
                    .getPageSize() > totalCount) {
                    break;
                }
                // The next page numbers on from this page's last row, so a tie across the page
                // edge keeps its rank.
                ExportBusinessuserRankMngVO lastRow = writeDataList.get(writeDataList.size() - 1);
                businessuserRankQueryBO.setLastordernum(lastRow.getOrdernum());
                businessuserRankQueryBO.setLastscore(lastRow.getTotalscore());

            }
        } catch (Exception e) {
            // An exception ends the loop and is passed on to the caller, so no path is returned
            // for an incomplete file.
            throw e;
        } finally {
            if (excelWriteUtil != null) {
                // Runs on success and on failure, so the workbook is always finished and released.
                excelWriteUtil.finishWrite();
            }
        }

        ExportInfoVO exportInfoVO = new ExportInfoVO();
        // The path is read only after finishWrite, once the file is complete.
        exportInfoVO.setFilepath(excelWriteUtil.getExcelWritePath());
        return exportInfoVO;
    }

    /**
     * 获取导出学员积分排名的数据
     *
     * @param businessuserRankQueryBO
     * @return
     */
    private Map<String, Object> getUserRankListExcelWriteDataList(
        BusinessuserRankQueryBO businessuserRankQueryBO) {
        // The keys excelWriteModelList and totalCount must match the ones read by
        // asynExportUserRankList.
        Map<String, Object> excelWriteDataMap = new HashedMap();

        // Ranking and position numbering are reused from getUserRankMngVOList, so export rows
        // carry the same ordernum values as the on-screen list.
        Paging<BusinessuserRankMngVO> businessuserRankMngVOPaging =
            this.getUserRankMngVOList(businessuserRankQueryBO);
        List<BusinessuserRankMngVO> businessuserRankMngVOList = businessuserRankMngVOPaging.getList();

        // 若为空，返回
        if (ListUtil.isNullorEmpty(businessuserRankMngVOList)) {
            excelWriteDataMap.put("excelWriteModelList", new ArrayList<ExportBusinessuserRankMngVO>());
            // totalCount is still passed for an empty page so the export loop can end.
            excelWriteDataMap.put("totalCount", businessuserRankMngVOPaging.getTotalCount());
            return excelWriteDataMap;
        }

        List<ExportBusinessuserRankMngVO> exportBusinessuserRankMngVOList = new ArrayList<>();

        for (BusinessuserRankMngVO businessuserRankMngVO : businessuserRankMngVOList) {
            // Rank and score fields are converted first, then the user's fields are copied over
            // them, so a property name found on both takes the user value.
            ExportBusinessuserRankMngVO exportBusinessuserRankMngVO = ConvertUtil
                .convert(businessuserRankMngVO, ExportBusinessuserRankMngVO.class);
            ConvertUtil.copyProperties(businessuserRankMngVO.getUserVO(), exportBusinessuserRankMngVO);

            exportBusinessuserRankMngVOList.add(exportBusinessuserRankMngVO);
        }

        excelWriteDataMap.put("excelWriteModelList", exportBusinessuserRankMngVOList);
        excelWriteDataMap.put("totalCount", businessuserRankMngVOPaging.getTotalCount());

        return excelWriteDataMap;
    }

    /**
     * 获取用户学习积分排行信息
     *
     * @param businessType
     * @param businessId
     * @param domainId
     * @param pageSize
     * @param pageNumber
     * @return
     */
    @Override
    public BusinessuserRankingListVO getCropUserScoreRanking(@NotNull Long userId, @NotNull Integer businessType,
                                                             @NotNull Long businessId,
                                                             @NotNull Long domainId,
                                                             @NotNull Integer pageNumber, @NotNull Integer pageSize) {
        BusinessuserRankingListVO businessuserRankingListVO = new BusinessuserRankingListVO();
        // Numbers the requested page by plain position rather than dense rank, with user details
        // attached to each row.
        businessuserRankingListVO.setRankingVOList(getUserScoreRankingList(businessType, businessId, domainId, pageNumber, pageSize));

        // 获取自己的积分排名情况
        BusinessuserRankingVO userRankingVO = null;
        List<BusinessuserRankingVO> rankingVOList = businessuserRankingListVO.getRankingVOList();

        // The loop does not stop at a match; the last row with the caller's userId is the one
        // kept.
        for (BusinessuserRankingVO businessuserRankingVO : rankingVOList) {
            if (businessuserRankingVO.getUserId().equals(userId)) {
                userRankingVO = businessuserRankingVO;
            }

        }

        // The wider search runs only when the caller is missing from a non-empty page. An empty
        // leaderboard leaves userRankingVO null.
        if (userRankingVO == null && rankingVOList.size() > 0) {
            userRankingVO = getUserScoreRankingByList(userId, businessType, businessId, domainId);
        }


        businessuserRankingListVO.setUserRankingVO(userRankingVO);

        return businessuserRankingListVO;
    }

    /**
     * 根据前300名排名获取自己的排名
     */
    private BusinessuserRankingVO getUserScoreRankingByList(@NotNull Long userId, @NotNull Integer businessType, @NotNull Long businessId, @NotNull Long domainId) {
        // Scans up to three pages of 100, the top 300 rows, before falling back to the database
        // ranking statement.
        BusinessuserRankingVO userRankingVO = new BusinessuserRankingVO();


        // 最多查找前300名
        for (int i =0; i< 3; i++) {
            List<BusinessuserRankingVO> rankingVOList = getUserScoreRankingList(businessType, businessId, domainId, i + 1, 100);

            for (BusinessuserRankingVO userprojectRankingVO : rankingVOList) {
                if (userprojectRankingVO.getUserId().equals(userId)) {
                    userRankingVO = userprojectRankingVO;
                    // User details are fetched again for the matched row, replacing those set
                    // while the list was built.
                    userRankingVO.setUserVO(UserCoreUtil.getUserStuVO(userId));
                    return userRankingVO;
                }
            }
        }

        // 前300名没有，直接查询
        userRankingVO = getUserScoreRankingByQuery(userId, businessType, businessId, domainId);

        return userRankingVO;
    }

    /**
     * Filters by business type, business id and, through IncUser, by domainId as the organisation,
     * ordered by total from highest to lowest.
     */
    private List<BusinessuserRankingVO> getUserScoreRankingList(@NotNull Integer businessType, @NotNull Long businessId, @NotNull Long domainId, Integer pageNumber, Integer pageSize) {
        BusinessuserinfoQuery query = new BusinessuserinfoQuery(pageNumber, pageSize);
        query.setBusinesstype(businessType);
        query.setBusinessId(businessId);
        IncUser incUser = new IncUser();
        incUser.setOrgId(domainId);
        query.setIncUser(incUser);

        query.getPage().setSortColumns("TOTALSCORE DESC");

        Paging<BusinessuserRankingVO> userRankingVOListPaging = businessuserinfoPlusDao.findPaging(query,
                "findUserPage", BusinessuserRankingVO.class);

        List<BusinessuserRankingVO> userRankingVOList = userRankingVOListPaging.getList();
        if (userRankingVOList == null || userRankingVOList.isEmpty()) {
            // A null or empty page is returned unchanged, so callers receive whatever list
            // findPaging produced.
            return userRankingVOList;
        }

        // Sequential positions rather than dense ranks, so equal totals get different numbers. The
        // first row is (pageNumber - 1) * pageSize + 1, for example 101 on page 2 with size 100.
        int[] ordernum = {0};

        userRankingVOList.forEach(up -> {
            if (ordernum[0] == 0) {
                ordernum[0] = ordernum[0] + 1 + (pageNumber - 1) * pageSize;
            } else {
                ordernum[0]++;
            }

            up.setOrdernum(ordernum[0]);
            // User details are looked up one row at a time, one call per ranked user.
            up.setUserVO(UserCoreUtil.getUserStuVO(up.getUserId()));
        });

        return userRankingVOList;
    }

    /**
     * 没有查询到前300的数据，使用具体的查询
     * @param userId
     * @param businessType
     * @param businessId
     * @param domainId
     */
    private BusinessuserRankingVO getUserScoreRankingByQuery(@NotNull Long userId, @NotNull Integer businessType, @NotNull Long businessId, @NotNull Long domainId) {
        // The position itself comes from the findUserScoreRanking statement under the same type,
        // business and organisation filters.
        BusinessuserinfoQuery query = new BusinessuserinfoQuery();
        query.setBusinesstype(businessType);
        query.setBusinessId(businessId);
        query.setUserId(userId);
        IncUser incUser = new IncUser();
        incUser.setOrgId(domainId);
        query.setIncUser(incUser);

        query.getPage().setSortColumns("TOTALSCORE DESC");
        BusinessuserRankingVO userRankingVO = businessuserinfoPlusDao.selectOne(query, "findUserScoreRanking");
        // No matching row means the user has no total in this scope, and null is returned.
        if (null == userRankingVO) {
          return null;
        }
        userRankingVO.setUserVO(UserCoreUtil.getUserStuVO(userId));

        return userRankingVO;
    }
}
