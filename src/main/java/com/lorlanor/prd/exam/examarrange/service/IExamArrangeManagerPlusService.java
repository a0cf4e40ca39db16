package com.lorlanor.prd.exam.examarrange.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangeManager;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeManagerQuery;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 管理员部分统一服务接口 统一服务
 * 
 */
@Service
@Validated
public interface IExamArrangeManagerPlusService extends IPrdBaseService<ExamArrangeManager, Map<String,Object>, ExamArrangeManagerQuery>{
    
    /**
     * 判断登录人是否为考试的管理员
     * @param arrangeId  安排ID
     * @param userId  人员ID
     * @return true or false
     */
    boolean isManager(Long arrangeId, Long userId);

}
