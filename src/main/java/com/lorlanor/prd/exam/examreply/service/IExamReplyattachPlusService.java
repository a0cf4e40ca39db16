package com.lorlanor.prd.exam.examreply.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examreply.model.ExamReplyattach;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyattachQuery;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 〖功能名称〗：提交答案附件管理接口类<br/>
 * 〖功能简述〗：该类是OnePiece系统中<em>提交答案附件管理</em>的接口，
 * 			实现服务层接口方法，提供其他类调用。
 *
 */
@Service
@Validated
public interface IExamReplyattachPlusService extends IPrdBaseService<ExamReplyattach, Long, ExamReplyattachQuery> {
}
