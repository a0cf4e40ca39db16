package com.lorlanor.prd.point.busevent.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.point.busevent.bo.BusinessEventBO;
import com.lorlanor.prd.point.busevent.bo.BusinessEventQueryBO;
import com.lorlanor.prd.point.busevent.bo.BusinessEventUpdateBO;
import com.lorlanor.prd.point.busevent.model.Businessevent;
import com.lorlanor.prd.point.busevent.vo.BusinessEventMngVO;
import com.lorlanor.prd.point.busevent.vo.BusinesseventQuery;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 公共积分事件 服务接口
 *
 */
@Service
@Validated
public interface IBusinesseventPlusService extends IPrdBaseService<Businessevent, Long, BusinesseventQuery> {


    /**
     * 获取公共积分事件列表VO
     *
     * @param businessEventQueryBO 公共积分事件查询BO
     *
     * @return Paging<BusinessEventMngVO>
     */
    Paging<BusinessEventMngVO> getMngVOList(@NotNull BusinessEventQueryBO businessEventQueryBO);

    /**
     * 批量新增
     *
     * @param userId 用户Id
     * @param businessEventBO 需要新增的对象集合
     *
     * @return Integer
     */
    Integer insertEvent(@NotNull Long userId, @NotNull BusinessEventBO businessEventBO) throws Exception;

    /**
     * 编辑公共积分 事件
     *
     * @param businessEventUpdateBO 公共积分更新BO
     * @return Integer 影响条数
     */
    Integer updateEvent(@NotNull BusinessEventUpdateBO businessEventUpdateBO) throws Exception;

    /**
     * 批量删除积分事件
     *
     * @param buseventIds 积分事件主键集合
     * @return 删除的行数
     */
    Integer deleteBatch(@NotEmpty List<Long> buseventIds);

    /**
     * 通过事件Code、积分类型、业务ID获得公共积分项
     *
     * @param eventCode 积分事件Code
     * @param businessType 积分事件的类型
     * @param businessId 积分事件的关联的业务ID
     *
     * @return 公共积分实体
     */
    Businessevent getPointeventByEventcode(@NotNull String eventCode,@NotNull Integer businessType,@NotNull Long businessId );
}
