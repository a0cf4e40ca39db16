/*
 * Manages rows of the public point event table. It offers a paged list with creator details
 * attached, batch insert under one business type and business id, update, batch delete, and lookup
 * of one live event by code, business type and business id. Both read methods filter on deleted =
 * 0, and insert writes deleted = 0 on every row, so soft-deleted rows stay hidden from those
 * reads. getEntityDao hands the injected DAO to the PrdBaseService base class, whose inherited
 * updateSelective is what updateEvent calls.
 */
package com.lorlanor.prd.point.busevent.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.point.busevent.bo.BusinessEventBO;
import com.lorlanor.prd.point.busevent.bo.BusinessEventInsertBO;
import com.lorlanor.prd.point.busevent.bo.BusinessEventQueryBO;
import com.lorlanor.prd.point.busevent.bo.BusinessEventUpdateBO;
import com.lorlanor.prd.point.busevent.dao.IBusinesseventPlusDao;
import com.lorlanor.prd.point.busevent.model.Businessevent;
import com.lorlanor.prd.point.busevent.service.IBusinesseventPlusService;
import com.lorlanor.prd.point.busevent.vo.BusinessEventMngVO;
import com.lorlanor.prd.point.busevent.vo.BusinesseventQuery;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

/**
 * 公共积分事件（POINT_BUSINESSEVENT） 服务实现类
 *
 */
@Service
public class BusinesseventPlusService extends PrdBaseService<Businessevent, Long, BusinesseventQuery>
        implements IBusinesseventPlusService {
    @Resource
    private IBusinesseventPlusDao businesseventPlusDao;

    /**
     * The base class performs its inherited operations, updateSelective among them, through the
     * DAO returned here.
     */
    public IEntityDao<Businessevent, Long, BusinesseventQuery> getEntityDao() {
        return businesseventPlusDao;
    }


    @Override
    public Paging<BusinessEventMngVO> getMngVOList(@NotNull BusinessEventQueryBO businessEventQueryBO) {
        // Page number and size reach the page holder through the constructor, and matching filter
        // properties are then copied from the BO.
        BusinesseventQuery query = new BusinesseventQuery(businessEventQueryBO.getPageNumber(),
                businessEventQueryBO.getPageSize());
        ConvertUtil.copyProperties(businessEventQueryBO, query);
        // Set after the copy so that a deleted value copied from the BO cannot bring soft-deleted
        // rows into the list.
        query.setDeleted(0);
        // The sort column carries the BUET table alias, so the paging query behind findPaging must
        // use that alias.
        query.getPage().setSortColumns("BUET.CREATEDATE");
        Paging<BusinessEventMngVO> businessEventMngVOListPaging =
                businesseventPlusDao.findPaging(query, BusinessEventMngVO.class);
        List<BusinessEventMngVO> businessEventMngVOList = businessEventMngVOListPaging.getList();
        // A null or empty page is returned as it is, which skips the user lookup.
        if (businessEventMngVOList == null || businessEventMngVOList.isEmpty()) {
            return businessEventMngVOListPaging;
        }
        // Fills each VO's userVO using its creatorId.
        UserCoreUtil.setUserVO(businessEventMngVOList, BusinessEventMngVO::getCreatorId, BusinessEventMngVO::setUserVO);
        return businessEventMngVOListPaging;
    }

    @Override
    public Integer insertEvent(@NotNull Long userId, @NotNull BusinessEventBO businessEventBO) throws Exception {
        //将BO转化成实体
        List<BusinessEventInsertBO> eventList = businessEventBO.getEventList();
        // A null or empty event list returns null rather than 0, so callers must handle a null
        // count.
        if (eventList == null || eventList.size() == 0) {
            return null;
        }
        List<Businessevent> pointEventList = ConvertUtil.convert(eventList, Businessevent.class);
        for (Businessevent pointEvent : pointEventList) {
            // Each row takes its own id from the POINT_BUSINESSEVENT sequence, so a list of three
            // events makes three sequence calls.
            Long pointEventId = IdUtil.getSequence("POINT_BUSINESSEVENT");
            pointEvent.setBuseventId(pointEventId);
            // Business type and business id come from the wrapping BO, so every row in one call
            // shares them and any values copied from the entries are overwritten.
            pointEvent.setBusinesstype(businessEventBO.getBusinesstype());
            pointEvent.setBusinessId(businessEventBO.getBusinessId());
            pointEvent.setDeleted(0);
            pointEvent.setCreatorId(userId);
            // A new Date is created per row, so creation times within one batch can differ
            // slightly.
            pointEvent.setCreatedate(new Date());
        }
        //调用dao方法进行批量操作
        return businesseventPlusDao.insertBatch(pointEventList);
    }

    @Override
    public Integer updateEvent(@NotNull BusinessEventUpdateBO businessEventUpdateBO) throws Exception {
        // A fresh entity starts empty, so it holds only the values copied from the update BO
        // before it is passed to the inherited updateSelective.
        Businessevent pointevent = new Businessevent();
        ConvertUtil.copyProperties(businessEventUpdateBO, pointevent);
        return updateSelective(pointevent);
    }

    /**
     * 批量删除积分事件
     *
     * @param buseventIds 积分事件主键集合
     * @return 删除的行数
     */
    @Override
    public Integer deleteBatch(@NotEmpty List<Long> buseventIds) {
        return businesseventPlusDao.deleteBatch(buseventIds);
    }

    /**
     * 通过事件Code、积分类型、业务ID获得公共积分项
     *
     * @param eventCode    积分事件Code
     * @param businessType 积分事件的类型
     * @param businessId   积分事件的关联的业务ID
     *
     * @return 公共积分实体
     */
    @Override
    public Businessevent getPointeventByEventcode(@NotNull String eventCode, @NotNull Integer businessType,
                                                  @NotNull Long businessId) {
        // The no-argument constructor leaves the page holder at its defaults.
        BusinesseventQuery query = new BusinesseventQuery();
        query.setCode(eventCode);
        query.setBusinesstype(businessType);
        query.setBusinessId(businessId);
        query.setDeleted(0);
        List<Businessevent> businesseventList = businesseventPlusDao.findList(query);
        // If nothing matches, the method returns null. If several live rows match, only the first
        // in DAO order is returned.
        if (ListUtil.isNullorEmpty(businesseventList)) {
            return null;
        }
        return businesseventList.get(0);
    }

}
