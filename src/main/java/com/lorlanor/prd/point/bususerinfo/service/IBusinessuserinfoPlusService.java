/*
 * Service contract for user point totals: adding points with rank refresh, paged admin lists, a
 * ranked list with position numbers, its spreadsheet export, and a leaderboard that also locates
 * one user. @Validated makes Spring check the @NotNull and @Valid constraints on calls that go
 * through the service proxy. A null argument is then rejected before the implementation runs.
 */
package com.lorlanor.prd.point.bususerinfo.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.point.bususerinfo.bo.BusinessuserRankQueryBO;
import com.lorlanor.prd.point.bususerinfo.bo.BusinessuserinfoQueryBO;
import com.lorlanor.prd.point.bususerinfo.model.Businessuserinfo;
import com.lorlanor.prd.point.bususerinfo.vo.BusinessuserRankMngVO;
import com.lorlanor.prd.point.bususerinfo.vo.BusinessuserRankingListVO;
import com.lorlanor.prd.point.bususerinfo.vo.BusinessuserinfoMngVO;
import com.lorlanor.prd.point.bususerinfo.vo.BusinessuserinfoQuery;
import com.lorlanor.prd.sys.impexpinfo.vo.ExportInfoVO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IBusinessuserinfoPlusService extends IPrdBaseService<Businessuserinfo, Long, BusinessuserinfoQuery> {

    /**
     * 更新用户总积分和排名
     * @param userId
     */
    void updateUserTotalscoreAndRank(@NotNull Long userId, @NotNull Integer businessType,
        @NotNull Long businessId, @NotNull Double addscore);

    /**
     * 获取用户积分列表
     * @param businessuserinfoQueryBO
     * @return
     */
    Paging<BusinessuserinfoMngVO> getMngVOList(@NotNull BusinessuserinfoQueryBO businessuserinfoQueryBO);

    /**
     * 获取学员积分排行信息列表
     * @param businessuserRankQueryBO
     * @return
     */
    Paging<BusinessuserRankMngVO> getUserRankMngVOList(@NotNull @Valid BusinessuserRankQueryBO businessuserRankQueryBO);

    /**
     *
     * 导出学员积分排名
     * @param businessuserRankQueryBO
     * @return
     */
    ExportInfoVO asynExportUserRankList(@NotNull BusinessuserRankQueryBO businessuserRankQueryBO);

    /**
     * 获取用户积分排行信息
     *
     * @param userId
     * @param pageNumber 页码
     * @param pageSize   分页条数
     * @return
     */
    BusinessuserRankingListVO getCropUserScoreRanking(@NotNull Long userId, @NotNull Integer businessType,
        @NotNull Long businessId,
        @NotNull Long corpId,
        @NotNull Integer pageNumber, @NotNull Integer pageSize);
}
