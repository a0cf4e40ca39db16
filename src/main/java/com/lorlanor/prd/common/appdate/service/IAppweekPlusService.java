package com.lorlanor.prd.common.appdate.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.appdate.model.Appweek;
import com.lorlanor.prd.common.appdate.vo.AppweekQuery;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
* 关键功能、注意事项
* <p>表：appweek的Service</p>
*/
@Service
@Validated
public interface IAppweekPlusService extends IPrdBaseService<Appweek, Map<String, Object>, AppweekQuery> {
    /**
     * 删除所有记录
     *
     * @return
     */
    public int deleteAll();

    /**
     * 初始化Appweek
     *
     */
    public void initAppweek();
}
