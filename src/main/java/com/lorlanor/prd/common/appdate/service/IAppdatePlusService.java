package com.lorlanor.prd.common.appdate.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.appdate.model.Appdate;
import com.lorlanor.prd.common.appdate.vo.AppdateQuery;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
* 关键功能、注意事项
* <p>表：appdate的Service</p>
*/
@Service
@Validated
public interface IAppdatePlusService extends IPrdBaseService<Appdate, Date, AppdateQuery> {
    /**
     * 删除所有记录
     *
     * @return
     */
    public int deleteAll();

    /**
     * 初始化Appdate
     *
     */
    public void initAppdate();
}
