package com.lorlanor.prd.exam.common.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.common.model.ExamFiles;
import com.lorlanor.prd.exam.common.vo.ExamFilesQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 自定义文件表Service接口.
 */
@Service
@Validated
public interface IExamFilesPlusService extends IPrdBaseService<ExamFiles, Long, ExamFilesQuery> {

}
