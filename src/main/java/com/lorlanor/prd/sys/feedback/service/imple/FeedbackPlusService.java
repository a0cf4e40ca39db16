/*
 * Implements feedback workflows on top of PrdBaseService, which reaches storage through the
 * injected IFeedbackPlusDao returned by getEntityDao. A user's submission is converted from
 * FeedbackBO, given a sequence id, set to status 0 and stamped with creator and date. Any attached
 * base64 images are uploaded first, and their paths are joined with ';' into picpaths.
 * Student-side reads and updates check that the record exists and belongs to the caller, then
 * follow the same path as the admin versions. Detail and list reads split picpaths back into a
 * list. Handling copies the handle BO onto a fresh entity and stamps the handler and the time
 * before a selective update.
 */
package com.lorlanor.prd.sys.feedback.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.common.util.UploadFileUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.model.UploadFile;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.enums.CoreResponseStatusEnum;
import com.lorlanor.prd.sys.feedback.bo.FeedbackBO;
import com.lorlanor.prd.sys.feedback.bo.FeedbackHandleBO;
import com.lorlanor.prd.sys.feedback.bo.FeedbackPicBO;
import com.lorlanor.prd.sys.feedback.bo.FeedbackQueryBO;
import com.lorlanor.prd.sys.feedback.dao.IFeedbackPlusDao;
import com.lorlanor.prd.sys.feedback.model.Feedback;
import com.lorlanor.prd.sys.feedback.service.IFeedbackPlusService;
import com.lorlanor.prd.sys.feedback.vo.FeedbackDetailVO;
import com.lorlanor.prd.sys.feedback.vo.FeedbackQuery;
import com.lorlanor.prd.sys.feedback.vo.FeedbackVO;

import java.util.Arrays;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FeedbackPlusService extends PrdBaseService<Feedback, Long, FeedbackQuery> implements IFeedbackPlusService {

    @Resource
    private IFeedbackPlusDao feedbackPlusDao;

    /**
     * Hands the injected DAO to the PrdBaseService base class.
     */
    @Override
    public IEntityDao<Feedback, Long, FeedbackQuery> getEntityDao() {
        return feedbackPlusDao;
    }

    @Override
    public Long insert(Long userId, FeedbackBO feedbackBO) throws Exception {
        Feedback feedback = ConvertUtil.convert(feedbackBO, Feedback.class);
        // The id comes from the table's sequence before the insert, so it can be returned to the
        // caller.
        Long feedbackId = IdUtil.getSequence(Feedback.TABLE_NAME);
        feedback.setFeedbackId(feedbackId);
        // 0: 未处理
        feedback.setStatus(0);
        feedback.setCreatorId(userId);
        feedback.setCreatedate(new Date());

        // Images are uploaded before the row is written; if an upload throws, no record is
        // inserted.
        setPicpaths(feedbackBO, feedback);
        this.insert(feedback);
        return feedbackId;
    }

    @Override
    public Integer updateStu(Long userId, FeedbackBO feedbackBO) throws Exception {
        // Requests without an id go to ExceptionUtil.handle with FEEDBACK_IDISNULL_ERROR.
        if (feedbackBO.getFeedbackId() == null) {
            ExceptionUtil.handle(CoreResponseStatusEnum.FEEDBACK_IDISNULL_ERROR);
        }

        Feedback feedback = this.getById(feedbackBO.getFeedbackId());
        if (feedback == null) {
            ExceptionUtil.handle(CoreResponseStatusEnum.FEEDBACK_NOT_EXIST_ERROR);
        }

        // Compares primitive values, because != on two Long objects would compare references
        // rather than numbers.
        if (feedback.getCreatorId().longValue() != userId.longValue()) {
            ExceptionUtil.handle(CoreResponseStatusEnum.FEEDBACK_NOT_YOURS_ERROR);
        }

        // The loaded record serves only the checks; the values written come from the BO.
        return this.update(feedbackBO);
    }

    @Override
    public Integer update(FeedbackBO feedbackBO) throws Exception {
        // Builds a fresh entity from the BO without loading the stored row.
        Feedback feedback = ConvertUtil.convert(feedbackBO, Feedback.class);
        // setPicpaths always assigns picpaths: the newly joined paths, or an empty string when the
        // BO carries no images.
        setPicpaths(feedbackBO, feedback);

        return this.updateSelective(feedback);
    }

    @Override
    public FeedbackDetailVO getInfo(Long feedbackId) {
        Feedback feedback = this.getById(feedbackId);
        if (feedback == null) {
            ExceptionUtil.handle(CoreResponseStatusEnum.FEEDBACK_NOT_EXIST_ERROR);
        }

        FeedbackDetailVO feedbackDetailVO = ConvertUtil.convert(feedback, FeedbackDetailVO.class);
        // Splits only non-blank paths; for example "a.jpg;b.jpg" gives [a.jpg, b.jpg], while a
        // blank value leaves picpathList unset.
        if (feedbackDetailVO.getPicpaths() != null && feedbackDetailVO.getPicpaths().trim().length() > 0) {
            feedbackDetailVO.setPicpathList(Arrays.asList(feedbackDetailVO.getPicpaths().split(";")));
        }
        return feedbackDetailVO;
    }

    @Override
    public FeedbackDetailVO getStuInfo(Long userId, Long feedbackId) {
        Feedback feedback = this.getById(feedbackId);
        if (feedback == null) {
            ExceptionUtil.handle(CoreResponseStatusEnum.FEEDBACK_NOT_EXIST_ERROR);
        }

        // Same numeric ownership check as updateStu, done before any data is converted.
        if (feedback.getCreatorId().longValue() != userId.longValue()) {
            ExceptionUtil.handle(CoreResponseStatusEnum.FEEDBACK_NOT_YOURS_ERROR);
        }

        FeedbackDetailVO feedbackDetailVO = ConvertUtil.convert(feedback, FeedbackDetailVO.class);
        if (feedbackDetailVO.getPicpaths() != null && feedbackDetailVO.getPicpaths().trim().length() > 0) {
            feedbackDetailVO.setPicpathList(Arrays.asList(feedbackDetailVO.getPicpaths().split(";")));
        }
        return feedbackDetailVO;
    }

    @Override
    public Paging<FeedbackVO> getMngVOList(FeedbackQueryBO feedbackQueryBO) {
        // Paging settings go into the constructor; copyProperties then copies the remaining
        // matching properties from the BO.
        FeedbackQuery feedbackQuery = new FeedbackQuery(feedbackQueryBO.getPageNumber(),
                feedbackQueryBO.getPageSize());
        ConvertUtil.copyProperties(feedbackQueryBO, feedbackQuery);
        // 2: 全部状态，不按状态过滤
        if (feedbackQueryBO.getStatus() == null || feedbackQueryBO.getStatus().intValue() == 2) {
            feedbackQuery.setStatus(null);
        }
        // Orders each page by creation date, newest first.
        feedbackQuery.getPage().setSortColumns("syfb.CREATEDATE DESC");

        // Runs the "getMngList" statement and maps each row into a FeedbackVO.
        Paging<FeedbackVO> feedbackVOPaging = feedbackPlusDao.findPaging(feedbackQuery, "getMngList", FeedbackVO.class);
        // An empty page returns at once, which skips the user lookup and the path splitting.
        if (feedbackVOPaging.isListNullOrEmpty()) {
            return feedbackVOPaging;
        }

        // 获取用户信息
        UserCoreUtil.setUserVO(
                feedbackVOPaging.getList(),
                FeedbackVO::getCreatorId,
                FeedbackVO::setUserVO);

        // Splits each row's picpaths the same way getInfo does.
        for (FeedbackVO feedbackVO : feedbackVOPaging.getList()) {
            if (feedbackVO.getPicpaths() != null && feedbackVO.getPicpaths().trim().length() > 0) {
                feedbackVO.setPicpathList(Arrays.asList(feedbackVO.getPicpaths().split(";")));
            }
        }
        return feedbackVOPaging;
    }

    @Override
    public Integer handleFeedback(Long userId, FeedbackHandleBO feedbackHandleBO) {
        // The loaded record only confirms existence; it is replaced below.
        Feedback feedback = this.getById(feedbackHandleBO.getFeedbackId());
        if (feedback == null) {
            ExceptionUtil.handle(CoreResponseStatusEnum.FEEDBACK_NOT_EXIST_ERROR);
        }

        // Only fields carried by the handle BO, plus the handler id and time set next, reach the
        // update.
        feedback = ConvertUtil.convert(feedbackHandleBO, Feedback.class);
        feedback.setHandleuserId(userId);
        feedback.setHandledate(new Date());

        return this.updateSelective(feedback);
    }

    /**
     * 获取图片并且上传
     *
     * @param feedbackBO
     * @param feedback
     */
    private void setPicpaths(FeedbackBO feedbackBO, Feedback feedback) throws Exception {
        if (ListUtil.notNullorEmpty(feedbackBO.getFeedbackPicBOList())) {
            String picpaths = new String();
            for (FeedbackPicBO feedbackPicBO : feedbackBO.getFeedbackPicBOList()) {
                // Uploads each base64 file under the "feedbackpic/" prefix.
                UploadFile uploadFile = UploadFileUtil.upload(
                        feedbackPicBO.getBase64codefile(),
                        feedbackPicBO.getFilename(),
                        "feedbackpic/");
                // Each path is followed by ';', so two uploads build "p1;p2;".
                picpaths += uploadFile.getFullpath() + ";";
            }

            // The list is non-empty here, so the string has at least one trailing ';' to drop,
            // turning "p1;p2;" into "p1;p2".
            feedback.setPicpaths(picpaths.substring(0, picpaths.length() - 1));
        } else {
            feedback.setPicpaths("");
        }
    }
}
