package com.lorlanor.prd.point.busorgrankday.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.point.busorgrankday.model.Busorgrankday;
import com.lorlanor.prd.point.busorgrankday.vo.BusorgrankdayQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 商家日排名统计服务接口
 * 
 */
@Service
@Validated
public interface IBusorgrankdayPlusService extends
		IPrdBaseService<Busorgrankday, Long, BusorgrankdayQuery> {

}
