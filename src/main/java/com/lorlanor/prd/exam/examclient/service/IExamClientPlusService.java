package com.lorlanor.prd.exam.examclient.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.enums.ExamMonitorFaceEnum;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * Images arrive as Base64 strings, are written under the local resource path, and are then copied
 * to the configured OSS storage.
 */
@Service
@Validated
public interface IExamClientPlusService extends IPrdBaseService {

    /**
     * 客户端考试上传图片接口
     * @param userexamId 必填
     * @param currUserId 必填
     * @param isMobile 是否为移动端
     * @param imgtype 上传的图片类型[jpeg,jpg,png]，为空时默认png
     * @param imgdataArray 必填，考试监控的图片信息，[0]为前置摄像头，[1]为桌面或屏幕截图
     */
    public void uploadShotPicture(Long userexamId, Long currUserId, boolean isMobile, String imgtype, String[] imgdataArray);

    /**
     * 取出指定日期的截图
     * @param emfId 必填
     * @param resultId 必填
     * @param screenshotdate 必填，指定日期的截图，形如： 20191001_085030
     * @param shotType 必填，截图类型 [CAMERA SCREEN PHONE]
     * @param response
     * @throws Exception
     */
    void getShotPicture(Long emfId, Long resultId, String screenshotdate, ExamMonitorFaceEnum shotType, HttpServletResponse response) throws Exception;

    /**
     * filename must end in an ImageIO format name such as jpg or png, because the text after the
     * last dot picks the encoder.
     */
    public void saveImgData(Long examId, Long userId, Long resultId, byte[] imagedata, ExamMonitorFaceEnum captureType, String filename) throws IOException;

    /**
     * 删除指定考试的截图文件
     * @param examId
     * @return 删除数量
     */
    int deleteScreenshotFiles(Long examId);

    /**
     *
     * @param beforeDays 删除 beforeDays 天以前结束的考试的截屏
     * @return 删除数量
     */
    int deleteOldExamScreenshotFiles(int beforeDays);

    /**
     * 人像比对
     * @param userId
     * @param examId
     * @param resultId
     * @param faceBase64
     * @return
     */
    boolean isMatchFace(Long userId, Long examId, Long resultId, String faceBase64);

    /**
     * 根据 人像比对结果 更新 EXAM_MONITOR 的 STATUS
     * @param isMatch
     * @param resultId
     * @param allowMaxFailNum 容许连续失败次数
     * @return 更新 EXAM_MONITOR 的 STATUS值 [无需更新 返回null]
     */
    Integer updateExamMonitorByFaceMatch(Boolean isMatch, Long resultId, int allowMaxFailNum);

}
