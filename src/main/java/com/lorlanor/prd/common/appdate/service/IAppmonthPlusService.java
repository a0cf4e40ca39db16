package com.lorlanor.prd.common.appdate.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.appdate.model.Appmonth;
import com.lorlanor.prd.common.appdate.vo.AppmonthQuery;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
* 关键功能、注意事项
* <p>表：appmonth的Service</p>
*/
@Service
@Validated
public interface IAppmonthPlusService extends IPrdBaseService<Appmonth, Map<String, Object>, AppmonthQuery> {
    /**
     * 删除所有记录
     *
     * @return
     */
    public int deleteAll();

    /**
     * 初始化
     *
     */
    public void initAppmonth();
}
