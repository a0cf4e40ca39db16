package com.lorlanor.prd.exam.examreply.service;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyQuery;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * 
 * 〖功能名称〗：提交答案认证管理接口类<br/>
 * 〖功能简述〗：该类是OnePiece系统中<em>提交答案认证管理</em>的接口，
 * 			实现服务层接口方法，提供其他类调用。
 *
 */
@Service
@Validated
public interface IExamReplyHelperService extends IPrdBaseService<ExamReply, Long, ExamReplyQuery> {

	/**
	 * 多场次考试中场次考试能否进入（考前验证）
	 * <p>多场次考试、考生的阶段、场次考试所属阶段均需存在，否则不能进入。
	 * <p>阶段按顺序时，前置阶段需已通过；
	 * 场次考试所属阶段内考试按顺序时，前置考试需已完成。
	 * 
	 * @param phaseExamId 多场次考试--阶段--内容--考试，id
	 * @param studentId 考生id
	 */
	ApiResult canEnterPhaseExam(@NotNull final Long phaseExamId, @NotNull final Long studentId);

	/**
	 * 判断考试能否按部门进入
	 * @param arrangeId 考试安排id
	 * @param currentDeptId 部门id
	 * @return boolean
	 */
	boolean canEnterExamByBranch(Long arrangeId, Long currentDeptId);


}
