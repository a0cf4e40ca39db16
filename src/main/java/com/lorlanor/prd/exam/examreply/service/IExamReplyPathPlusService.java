package com.lorlanor.prd.exam.examreply.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examreply.model.ExamReplyPath;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyPathQuery;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * <p>功能描述：答卷浏览路径管理接口.
 */
@Service
@Validated
public interface IExamReplyPathPlusService extends IPrdBaseService<ExamReplyPath, Map<String, Object>, ExamReplyPathQuery> {
}
