/*
 * Declares two examinee-side series queries. One returns the series a user has open, together with
 * its phases and contents. The other gathers every content id under a series. The interface
 * extends the base service without type arguments.
 */
package com.lorlanor.prd.exam.examseries.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examseries.vo.ExamSeriesStuVO;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamSeriesPlusService extends IPrdBaseService {

    /**
     * 获取考生已开启的系列，内含了系列内的考生数据、阶段以及每个阶段下的内容。
     *
     * @param tokenUserId 用户id
     * @return ExamSeriesStuVO
     */
    ExamSeriesStuVO getExamSeriesStuVO(Long tokenUserId);

    /**
     * 获取系列下所有的对应的内容Ids
     *
     * @param examSeriesId 系列id
     * @return 内容Ids
     */
    List<Long> getAllPhaseContentIds(Long examSeriesId);
}
