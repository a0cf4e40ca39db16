/*
 * Awards a user points for a named event inside a business context. Both entry points check their
 * required arguments and look up the event by code, businessType and businessId. They then hand
 * the write to the score service's addBusinessUserSpecifyscore and return what it returns. Missing
 * arguments or an unknown event yield 0 with nothing written. Services are fetched from the Spring
 * context on every call, so the context must be running.
 */
package com.lorlanor.prd.point.util;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.enums.BusinessOrigin;
import com.lorlanor.prd.point.busevent.model.Businessevent;
import com.lorlanor.prd.point.busevent.service.IBusinesseventPlusService;
import com.lorlanor.prd.point.bususerscore.service.IBusinessuserscorePlusService;
import com.lorlanor.prd.point.bususerscore.vo.BusinessuserscoreQuery;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;

/**
 * 添加积分和重复积分检测
 *
 */
@Validated
public class BusPointAddUtil {
    private static final Logger logger = LoggerFactory.getLogger(BusPointAddUtil.class);

    /**
     * 改方法用于当前业务内相同业务类型相同业务下的积分添加（如上传作业的积分）
     * 课程类型的业务先检测是否已加过积分,已加过则不再添加,
     * 其他业务类型直接添加
     *
     */
    public static Double addBusinessScoreByEventRule(
            Integer busType, Long busId, String eventCode,
            Long userId, Integer businessType, Long businessId,Double score,
            Date gainTime, String comments, Long scoreBusinessId
    ) throws Exception {
        // Early exits return this 0, which a caller cannot tell apart from an award worth zero
        // points.
        Double ret = 0d;

        //参数检查
        if (eventCode == null || userId == null
                || busType == null || busId == null
                || businessType == null || businessId == null
                || gainTime == null) {
            return ret;
        }


        // By default, duplicate detection and the stored record key on the lesson itself. For
        // example, businessId 9 with no scoreBusinessId checks against id 9.
        if(scoreBusinessId ==null){
            scoreBusinessId = businessId;
        }

        //查询积分事件
        Businessevent pointevent = getBusinesseventPlusService().getPointeventByEventcode(eventCode,businessType,businessId);
        if (pointevent == null) {
            return ret;
        }

        // An explicit score overrides the event's configured value. Only null falls back to it.
        if(score ==null){
            score = pointevent.getScore().doubleValue();
        }
        //判断是否是重复积分（给课程加积分）
        if (businessType.intValue() == BusinessOrigin.LESSON.getIndex()) {
            BusinessuserscoreQuery businessuserscoreQuery = new BusinessuserscoreQuery();
            businessuserscoreQuery.setBuseventId(pointevent.getBuseventId());
            // Later setters overwrite earlier ones, so the filter ends as event id, userId,
            // businessType and scoreBusinessId. The values busType and busId do not narrow the
            // count.
            businessuserscoreQuery.setBusinesstype(busType);
            businessuserscoreQuery.setBusinessId(busId);
            businessuserscoreQuery.setUserId(userId);
            businessuserscoreQuery.setBusinesstype(businessType);
            //这里用于检测是否已经加过积分的业务id
            businessuserscoreQuery.setBusinessId(scoreBusinessId);
            // Any matching record means this user already scored for this event and key, so
            // nothing is written and 0 is returned.
            Long existNum = getBusinessuserscorePlusService().count(businessuserscoreQuery);
            //如果已经存在
            if (existNum > 0) {
                logger.debug("用户 {} 当前业务 {}==={} 内的课程 {} 已添加过积分", userId, busType, busId, businessId);
                return ret;
            }

            logger.debug("用户 {} 当前业务 {}==={} 内的课程 {} 添加积分 {}", userId, busType, busId, businessId, score);
            return getBusinessuserscorePlusService().addBusinessUserSpecifyscore(pointevent, userId, busType, busId, businessType, businessId,
                    gainTime, score, comments, scoreBusinessId);
        }

        // Other business types skip the duplicate check, so every call writes a new record.
        logger.debug("用户 {} 当前业务 {}==={} 内的业务 {}==={} 添加积分 {}", userId, busType, busId, businessType, businessId, score);
        ret = getBusinessuserscorePlusService().addBusinessUserSpecifyscore(pointevent, userId, busType, busId, businessType, businessId,
                gainTime, score, comments, scoreBusinessId);
        return ret;
    }


    /**
     * 按积分事件的分值乘以倍数添加积分（倍数为空时按1倍）,不做重复检测
     *
     */
    public static Double addBusinessUserEventMultipleScore(
            Integer busType, Long busId, String eventCode,
            Long userId, Integer businessType, Long businessId,Integer multiple,
            Date gainTime, String comments, Long scoreBusinessId
    ) throws Exception {
        Double ret = 0d;

        //参数检查
        if (eventCode == null || userId == null
                || busType == null || busId == null
                || businessType == null || businessId == null
                || gainTime == null) {
            return ret;
        }
        // A null multiplier means the event score is awarded once.
        if(multiple ==null){
            multiple = 1;
        }
        //查询积分事件
        Businessevent pointevent = getBusinesseventPlusService().getPointeventByEventcode(eventCode,businessType,businessId);
        if (pointevent == null) {
            return ret;
        }

        // For example, an event worth 2.5 with multiple 3 awards 7.5. No duplicate check is made,
        // and scoreBusinessId is passed on as given, even when null.
        Double eventScore = pointevent.getScore()*multiple;
        ret = getBusinessuserscorePlusService().addBusinessUserSpecifyscore(pointevent,userId,busType,busId,businessType,businessId,gainTime,eventScore,comments,scoreBusinessId);
        return ret;
    }


    /**
     * 获得积分流水服务
     *
     */
    static IBusinessuserscorePlusService getBusinessuserscorePlusService() {
        // Looked up on each call rather than cached, so it reflects the current context.
        return SpringUtil.getBean(IBusinessuserscorePlusService.class);
    }


    /**
     * 获得积分事件服务
     *
     */
    static IBusinesseventPlusService getBusinesseventPlusService() {
        // Same per-call lookup as the score service, used to resolve events by code.
        return SpringUtil.getBean(IBusinesseventPlusService.class);
    }
}
