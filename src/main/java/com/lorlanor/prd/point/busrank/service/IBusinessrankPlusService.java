package com.lorlanor.prd.point.busrank.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.point.busrank.bo.BusinessrankBO;
import com.lorlanor.prd.point.busrank.bo.BusinessrankQueryBO;
import com.lorlanor.prd.point.busrank.model.Businessrank;
import com.lorlanor.prd.point.busrank.vo.BusinessrankMngVO;
import com.lorlanor.prd.point.busrank.vo.BusinessrankQuery;
import com.lorlanor.prd.point.busrank.vo.BusinessrankVO;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 公共积分等级 IBusinessrankPlusService 业务接口层
 **/
@Service
@Validated
public interface IBusinessrankPlusService extends IPrdBaseService<Businessrank, Long, BusinessrankQuery> {


    /**
     * 等级的后台管理分页列表
     *
     * @param businessrankQueryBO
     * @return
     */
    Paging<BusinessrankMngVO> getMngVOList(@NotNull BusinessrankQueryBO businessrankQueryBO);

    /**
     * 插入等级
     *
     * @param userId
     * @param businessrankBO
     * @return
     * @throws Exception
     */
    Long insertRank(@NotNull Long userId, @NotNull BusinessrankBO businessrankBO) throws Exception;

    /**
     * 更新等级
     *
     * @param businessrankBO
     * @return
     * @throws Exception
     */
    Integer updateRank(@NotNull BusinessrankBO businessrankBO) throws Exception;

    /**
     * 批量删除等级
     *
     * @param busrankIds
     * @return
     */
    Integer deleteBatch(@NotEmpty List<Long> busrankIds);

    /**
     * 根据分数查找等级
     *
     * @param busType
     * @param busId
     * @param score
     * @return
     */
    BusinessrankVO findRankByScore(@NotNull Integer busType, @NotNull Long busId, @NotNull Double score);

    /**
     * 根据业务类型、业务id查找等级
     *
     * @param busType
     * @param busId
     * @return
     */
    List<BusinessrankVO> findRankVOList(@NotNull Integer busType, @NotNull Long busId);

    List<BusinessrankVO> findVOList(@NotNull Integer busType, @NotNull Long busId);
}
