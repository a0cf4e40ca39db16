package com.lorlanor.prd.point.busorgrankbeforeday.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.point.busorgrankbeforeday.model.Busorgrankbeforetoday;
import com.lorlanor.prd.point.busorgrankbeforeday.vo.BusorgrankbeforetodayQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 商家昨日排名统计服务接口
 * 
 */
@Service
@Validated
public interface IBusorgrankbeforetodayPlusService
		extends
		IPrdBaseService<Busorgrankbeforetoday, Long, BusorgrankbeforetodayQuery> {

}
