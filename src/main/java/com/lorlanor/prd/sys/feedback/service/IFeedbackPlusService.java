package com.lorlanor.prd.sys.feedback.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.sys.feedback.bo.FeedbackBO;
import com.lorlanor.prd.sys.feedback.bo.FeedbackHandleBO;
import com.lorlanor.prd.sys.feedback.bo.FeedbackQueryBO;
import com.lorlanor.prd.sys.feedback.model.Feedback;
import com.lorlanor.prd.sys.feedback.vo.FeedbackDetailVO;
import com.lorlanor.prd.sys.feedback.vo.FeedbackQuery;
import com.lorlanor.prd.sys.feedback.vo.FeedbackVO;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * Validated makes Spring check the NotNull parameters on calls through the bean proxy, so null
 * arguments are rejected before a method body runs. Student methods take the caller's userId and
 * limit access to feedback that user created. Management methods take no owner.
 */
@Service
@Validated
public interface IFeedbackPlusService extends IPrdBaseService<Feedback, Long, FeedbackQuery> {
    /**
     * 创建Feedback
     * @param userId
     * @param feedbackBO
     * @return
     * @throws Exception
     */
    Long insert(@NotNull Long userId,@NotNull FeedbackBO feedbackBO)throws Exception;

    /**
     * 学生端 修改Feedback
     * @param userId
     * @param feedbackBO
     * @return
     * @throws Exception
     */
    Integer updateStu(@NotNull Long userId,@NotNull FeedbackBO feedbackBO)throws Exception;

    /**
     * 管理端 修改Feedback
     * @param feedbackBO
     * @return
     * @throws Exception
     */
    Integer update(@NotNull FeedbackBO feedbackBO)throws Exception;

    /**
     * 获取Feedback详情
     * @param feedbackId
     * @return
     */
    FeedbackDetailVO getInfo(@NotNull Long feedbackId);

    /**
     * 学生端 获取Feedback详情
     * @param userId
     * @param feedbackId
     * @return
     */
    FeedbackDetailVO getStuInfo(@NotNull Long userId,@NotNull Long feedbackId);

    /**
     * 管理端 获取FeedbackVO列表
     * @param feedbackQueryBO
     * @return
     */
    Paging<FeedbackVO> getMngVOList(@NotNull FeedbackQueryBO feedbackQueryBO);

    /**
     * 管理端 处理反馈
     * @param userId
     * @param feedbackHandleBO
     * @return
     */
    Integer handleFeedback(@NotNull Long userId,@NotNull FeedbackHandleBO feedbackHandleBO);
}
