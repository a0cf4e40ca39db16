/*
 * Service contract over ExamArrange with the same base types as IExamArrangePlusService, queried
 * here through ExamRefStuQueryBO.
 */
package com.lorlanor.prd.exam.examarrange.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examarrange.bo.ExamRefStuQueryBO;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeQuery;
import com.lorlanor.prd.exam.examarrange.vo.ExamRefArrangeStuItemVO;
import com.lorlanor.prd.exam.examarrange.vo.MyExamArrangeVO;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 考试安排表 统一服务
 * 
 */
@Service
@Validated
public interface IExamRefArrangePlusService extends IPrdBaseService<ExamArrange, Long, ExamArrangeQuery>{

    /**
     * Returns one page of student item views for the query.
     */
    Paging<ExamRefArrangeStuItemVO> getPaging(ExamRefStuQueryBO queryBO);

    /**
     * Same query object as getPaging plus a user ID, paged as that user's exam views.
     */
    Paging<MyExamArrangeVO> getMyPaging(ExamRefStuQueryBO queryBO, Long userId);
}
