/*
 * Receives exam-client captures, stores them and tracks face checks. uploadShotPicture validates
 * the caller and image type; PC uploads then save a camera shot and, when screen capture is on, a
 * screenshot, while mobile uploads save one phone shot. Each saved image is decoded, re-encoded
 * into the local resource folder and copied to the configured OSS service. Each upload then writes
 * or updates an ExamMonitorFace row keyed by result id and timestamp. PC uploads also run face
 * matching through the third-party service, which may change the ExamMonitor status.
 * getShotPicture serves stored images back, and the delete methods clear whole exam folders.
 */
package com.lorlanor.prd.exam.examclient.service.imple;

import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.DownloadFileUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.IOssService;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.config.AppCommonConfig;
import com.lorlanor.prd.enums.ExamResponseStatusEnum;
import com.lorlanor.prd.exam.datajoblog.model.ExamDatajobLog;
import com.lorlanor.prd.exam.datajoblog.service.IExamDatajobLogPlusService;
import com.lorlanor.prd.exam.enums.ExamMonitorFaceEnum;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeQuery;
import com.lorlanor.prd.exam.examclient.service.IExamClient3rdService;
import com.lorlanor.prd.exam.examclient.service.IExamClientPlusService;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitor;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitorFace;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorFacePlusService;
import com.lorlanor.prd.exam.exammonitor.service.IExamMonitorPlusService;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorFaceQuery;
import com.lorlanor.prd.exam.examresult.model.ExamResult;
import com.lorlanor.prd.exam.examresult.service.IExamResultPlusService;
import com.lorlanor.prd.exam.util.CommonUtil;
import com.lorlanor.prd.exam.util.FileUtil;
import com.lorlanor.prd.exam.util.PrdExamCacheUtil;
import com.lorlanor.prd.exam.util.PrdExamDateUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.DatatypeConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 客户端专用service，主要是接收客户端截图相关的功能接口
 */
@Service
public class ExamClientPlusService extends PrdBaseService implements IExamClientPlusService {
    private static final Logger log = LoggerFactory.getLogger(ExamClientPlusService.class);

    @Autowired
    private IExamArrangePlusService examArrangePlusService;
    @Autowired
    private IExamMonitorPlusService examMonitorPlusService;
    @Autowired
    private IExamMonitorFacePlusService examMonitorFacePlusService;
    /**
     * Does the actual face comparison; isMatchFace wraps it with input checks and a log row.
     */
    @Autowired
    private IExamClient3rdService examClient3rdService;
    @Autowired
    private IExamDatajobLogPlusService examDatajobLogPlusService;
    @Autowired
    private IExamResultPlusService examResultPlusService;
    /**
     * Supplies the bean name of the OSS service that saveImgData copies each image to.
     */
    @Autowired
    private AppCommonConfig appCommonConfig;

    @Override
    public IEntityDao getEntityDao() {
        // No DAO of its own; all persistence goes through the injected services.
        return null;
    }

    /**
     * 获取截图文件的存放相对路径
     * @param examId arrangeId
     * @param userId 学生id
     * @param resultId 考试记录id
     * @param captureType CAMERA SCREEN PHONE
     * @return
     */
    private String getScreenshotUploadRelativePath(Long examId, Long userId, Long resultId, String captureType){
        //按 examid + userId 存放
        String filepath = "upload/examclient/" + examId +"/"+ userId % 1000 +"/"+ userId +"/"+ resultId + "/" + captureType;
        // Groups files by exam, then userId modulo 1000, user, result and capture type; e.g.
        // examId 7, userId 123456, resultId 9 gives upload/examclient/7/456/123456/9/ followed by
        // the type code. deleteScreenshotFiles relies on every capture of an exam sitting under
        // upload/examclient/{examId}.
        return filepath;
    }

    @Override
    public void uploadShotPicture(Long userexamId, Long currUserId, boolean isMobile, String imgtype, String[] imgdataArray) {
        // Taken once so the file names, the ExamMonitorFace lookup key and the screenshot date of
        // this request all share one value.
        Date timestamp = PrdExamDateUtil.truncMinute(new Date());

        // Each ExceptionUtil.handle call is followed by return, so nothing further runs whether or
        // not the handler throws.
        if(currUserId == null){
            ExceptionUtil.handle(ExamResponseStatusEnum.EXAM_401);
            return;
        }
        if(userexamId == null){
            ExceptionUtil.handle(ExamResponseStatusEnum.EXAM_MISS_RESULT);
            return;
        }
        if(log.isDebugEnabled()){
            log.debug("收到客户端的uploadPic请求 by userexamId:{}, userId:{}", userexamId, currUserId);
        }

        ExamResult examResult = examResultPlusService.getById(userexamId);
        ExamArrange examInfo = PrdExamCacheUtil.getExamArrange(examResult == null ? null : examResult.getArrangeId());
        if(examResult == null){
            ExceptionUtil.handle(ExamResponseStatusEnum.EXAM_MISS_RESULT);
            return;
        }
        if(examInfo == null){
            ExceptionUtil.handle(ExamResponseStatusEnum.EXAM_MISS_ARRANGE);
            return;
        }
        // Only the student who owns the exam result may upload for it; equals compares the Long
        // values rather than references.
        if(!currUserId.equals(examResult.getStudentId())){
            ExceptionUtil.handle(ExamResponseStatusEnum.EXAM_403);
            return;
        }

        //仅支持三种图片 jpg(jpeg) png
        if(imgtype == null || imgtype.isEmpty()){
            imgtype = "png";
        }
        // The comparison is case-sensitive, so PNG or JPG in capitals is rejected.
        boolean allowExt = "jpeg".equals(imgtype) || "jpg".equals(imgtype) || "png".equals(imgtype);
        if(!allowExt){
            ExceptionUtil.handle(ExamResponseStatusEnum.EXAM_INVALID_UPLOAD_IMGTYPE);
            return;
        }

        if(!isMobile){
            //pc
            uploadPicByPC(examResult, examInfo, imgtype, imgdataArray, timestamp);
        }else {
            //mobile
            uploadPicByMobile(examResult, examInfo, imgtype, imgdataArray, timestamp);
        }

    }

    /**
     * pc 上传照片
     * @param examResult
     * @param examInfo
     * @param imgtype
     * @param imgdataArray
     * @param timestamp
     */
    private void uploadPicByPC(ExamResult examResult, ExamArrange examInfo, String imgtype, String[] imgdataArray, Date timestamp){
        Long currUserId = examResult.getStudentId();
        Long userexamId = examResult.getResultId();
        Long examId = examResult.getArrangeId();

        // faceenter above zero turns on face matching and faceminute above zero turns on screen
        // capture; a null setting counts as off.
        int faceenter = examInfo.getFaceenter() == null ? 0 : examInfo.getFaceenter();
        int faceminute = examInfo.getFaceminute() == null ? 0 : examInfo.getFaceminute();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // e.g. 20191001_085030.png; the camera and screen images share this name and differ only
        // by folder.
        String filename = sdf.format(timestamp) + "." + imgtype;
        String faceBase64 = null;
        boolean bFace = false;
        boolean bScreen = false;
        // imgdataArray must hold at least two entries, because both indexes are read before the
        // screen-capture check.
        for(int i = 0; i < 2; i++) {
            String imgdata = imgdataArray[i];
            ExamMonitorFaceEnum captureType = (i == 0)?
                    ExamMonitorFaceEnum.TYPE_CAMERA :ExamMonitorFaceEnum.TYPE_SCREEN;

            // With screen capture off, index 1 is ignored and bScreen stays false.
            if(i == 1 && !(faceminute > 0)){
                //没有截屏权限
                continue;
            }
            if (imgdata != null && !imgdata.isEmpty()) {
                if(i == 0){
                    bFace = true;
                }else {
                    bScreen = true;
                }
                // faceBase64 keeps the raw camera string, including any prefix up to the comma,
                // and is set before decoding, so matching still runs if saving that image fails.
                if (ExamMonitorFaceEnum.TYPE_CAMERA.getCode().equals(captureType.getCode())) {
                    faceBase64 = imgdata;
                }

                try {
                    // Strips a data-URL header: for "data:image/png;base64,iVBOR..." only
                    // "iVBOR..." is decoded; with no comma indexOf gives -1 and the whole string
                    // is decoded.
                    byte[] imageBytes = DatatypeConverter.parseBase64Binary(imgdata.substring(imgdata.indexOf(",")+1));
                    saveImgData(examId, currUserId, userexamId, imageBytes, captureType, filename);

                    //更新截屏时间
                    ExamMonitor monitor = new ExamMonitor(userexamId);
                    monitor.setScreenshotdate(timestamp);
                    // screenshotdate moves only after the image has been stored locally and on
                    // OSS.
                    examMonitorPlusService.updateSelective(monitor);
                } catch (Exception ex) {
                    // A failed decode, save or monitor update clears the flag, so the face row
                    // does not claim a shot that was not stored.
                    if(i == 0){
                        bFace = false;
                    }else {
                        bScreen = false;
                    }
                    log.error("uploadPicByPC error: {}, examId:{}, userId:{}", ex.getMessage(), examId, currUserId);
                }
            }
        }

        Boolean isMatchFace = null;
        // With matching on but no camera image, isMatchFace gets null and returns false, which is
        // recorded as a failed match (status 4).
        if(faceenter > 0){
            isMatchFace = isMatchFace(currUserId, examId, userexamId, faceBase64);
        }
        // The face row is written before updateExamMonitorByFaceMatch, which counts it among the
        // latest rows; 3 is the allowed run of consecutive failures.
        saveExamMonitorFace(userexamId, examId, examResult.getStudentId(), isMatchFace, bFace, bScreen, false, timestamp);
        updateExamMonitorByFaceMatch(isMatchFace, userexamId, 3);
    }

    /**
     * mobile 上传照片
     * @param examResult
     * @param examInfo
     * @param imgtype
     * @param imgdataArray
     * @param timestamp
     */
    private void uploadPicByMobile(ExamResult examResult, ExamArrange examInfo, String imgtype, String[] imgdataArray, Date timestamp){
        Long currUserId = examResult.getStudentId();
        Long userexamId = examResult.getResultId();
        Long examId = examResult.getArrangeId();

        int faceminute = examInfo.getFaceminute() == null ? 0 : examInfo.getFaceminute();
        // Mobile captures are stored only when the exam has screen capture on; otherwise the
        // request does nothing.
        if(faceminute <= 0){
            return;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String filename = sdf.format(timestamp) + "." + imgtype;
        // Only index 0 is used; it is stored as a PHONE capture and never face-matched.
        String imgdata = imgdataArray[0];
        ExamMonitorFaceEnum captureType = ExamMonitorFaceEnum.TYPE_PHONE;

        if(imgdata != null && !imgdata.isEmpty()){
            try {
                byte[] imageBytes = DatatypeConverter.parseBase64Binary(imgdata.substring(imgdata.indexOf(",")+1));
                saveImgData(examId, currUserId, userexamId, imageBytes, captureType, filename);

                //更新截屏时间
                ExamMonitor monitor = new ExamMonitor(userexamId);
                monitor.setScreenshotdate(timestamp);
                examMonitorPlusService.updateSelective(monitor);
            } catch (Exception ex) {
                log.error("uploadPicByMobile error: {}, examId:{}, userId:{}", ex.getMessage(), examId, currUserId);
            }

            // The face row is written whenever data arrived, even if saving the image failed and
            // was only logged.
            boolean bPhone = true;
            //不需要检查是否人脸一致，因此此值可为空
            saveExamMonitorFace(userexamId, examId, examResult.getStudentId(), null, false, false, bPhone, timestamp);
        }
    }

    private void saveExamMonitorFace(Long resultId, Long arrangeId, Long studentId, Boolean bFaceMatch, boolean bFace, boolean bScreen, boolean bPhone, Date timestamp){
        try {
            _saveExamMonitorFace(resultId, arrangeId, studentId, bFaceMatch, bFace, bScreen, bPhone, timestamp);
        }catch (Exception ex){
            //并发时稍后重试一次
            try {
                // After a first failure, such as two requests creating the row for the same
                // timestamp at once, it waits 100 to 199 ms and tries once more; a second failure
                // propagates to the caller.
                Thread.sleep((int)(Math.random() * 100) + 100);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked and the retry is skipped.
                throw new RuntimeException(e);
            }
            _saveExamMonitorFace(resultId, arrangeId, studentId, bFaceMatch, bFace, bScreen, bPhone, timestamp);
        }
    }

    private void _saveExamMonitorFace(Long resultId, Long arrangeId, Long studentId, Boolean bFaceMatch, boolean bFace, boolean bScreen, boolean bPhone, Date timestamp){
        // Rows are looked up by result id and the request timestamp, so uploads sharing that
        // timestamp reuse one row.
        ExamMonitorFace examMonitorFace = examMonitorFacePlusService.getByParam(resultId, timestamp);
        //status:[ 0= 未检测到人脸，1= 监考通过，2= 人工审核通过,3 =人工审核未通过 ，4= 人脸识别失败，5= 人脸识别成功]
        int status = (bFaceMatch == null ? 0 : (bFaceMatch ? 5 : 4));

        if(examMonitorFace == null){
            // A new row gets a sequence id; for a phone capture both shot flags and the status are
            // 0.
            examMonitorFace = new ExamMonitorFace(IdUtil.getSequence("EXAM_MONITOR_FACE"));
            examMonitorFace.setExamId(arrangeId);
            examMonitorFace.setUserId(studentId);
            examMonitorFace.setResultId(resultId);
            examMonitorFace.setCreatedate(timestamp);
            examMonitorFace.setFaceshot(bFace ? 1 : 0);
            examMonitorFace.setScreenshot(bScreen ? 1 : 0);
            examMonitorFace.setStatus(status);
            examMonitorFacePlusService.insert(examMonitorFace);
        }else {
            ExamMonitorFace updateModel = new ExamMonitorFace(examMonitorFace.getEmfId());
            // For phone captures no flag or status is set on the update object, only the id.
            if(!bPhone){
                //pc
                updateModel.setFaceshot(bFace ? 1 : 0);
                updateModel.setScreenshot(bScreen ? 1 : 0);
                updateModel.setStatus(status);
            }
            examMonitorFacePlusService.updateSelective(updateModel);
        }
    }

    /**
     * 取出指定日期的截图
     * @param emfId
     * @param resultId
     * @param screenshotdate
     * @param shotType
     * @param response
     * @throws Exception
     */
    public void getShotPicture(Long emfId, Long resultId, String screenshotdate, ExamMonitorFaceEnum shotType, HttpServletResponse response) throws Exception {
        // The row must match emfId, resultId and the date string together; if none does, a warning
        // is logged and nothing is written to the response.
        ExamMonitorFace examMonitorFace = examMonitorFacePlusService.getByParam(emfId, resultId, screenshotdate);
        if(examMonitorFace == null){
            log.warn("getShotPic empty [emfId:{}][resultId:{}][shotdate:{}][shotType:{}]", emfId, resultId, screenshotdate, shotType.getCode());
            return;
        }
        if (ExamMonitorFaceEnum.TYPE_CAMERA.getCode().equals(shotType.getCode())) {
            // CAMERA and SCREEN are served only if the row's matching flag is above zero; PHONE
            // has no flag and is always looked up.
            if(!(examMonitorFace.getFaceshot() != null && examMonitorFace.getFaceshot() > 0)){
                return;
            }
        }else if (ExamMonitorFaceEnum.TYPE_SCREEN.getCode().equals(shotType.getCode())) {
            if(!(examMonitorFace.getScreenshot() != null && examMonitorFace.getScreenshot() > 0)){
                return;
            }
        }else if (ExamMonitorFaceEnum.TYPE_PHONE.getCode().equals(shotType.getCode())) {
            // PHONE 不做校验
        }

        String subPath = getScreenshotUploadRelativePath(examMonitorFace.getExamId(), examMonitorFace.getUserId(), examMonitorFace.getResultId(), shotType.getCode());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // The name is rebuilt from the row's createdate with the saving pattern, so it finds the
        // file only when createdate equals the upload timestamp.
        String baseKey = subPath + "/" + sdf.format(examMonitorFace.getCreatedate());
        String key = baseKey + ".jpg";
        String localBase = CommonUtil.formatByEndSlash(AppPathUtil.getResourceLocalPath()) + baseKey;
        // .jpg is tried first, then png and jpeg, covering the three accepted upload types; if
        // none exists locally the .jpg key is still passed on.
        if(!new File(localBase + ".jpg").exists()){
            for (String ext : new String[]{"png", "jpeg"}) {
                if(new File(localBase + "." + ext).exists()){
                    key = baseKey + "." + ext;
                    break;
                }
            }
        }
        if(log.isDebugEnabled()){
            log.debug("downloadKey:" + key);
        }
        //下载指定文件
        DownloadFileUtil.downloadResourceFile(key,"foo.jpg",response);
    }

    /**
     * 删除指定考试 examId 的截图文件
     * @param examId
     */
    public int deleteScreenshotFiles(Long examId){
        // Removes the whole exam folder, which holds every user, result and capture type for that
        // exam; the count comes from FileUtil.clearDir.
        String filepath = "upload/examclient/" + examId;
        String absfilepath = CommonUtil.formatByEndSlash(AppPathUtil.getResourceLocalPath()) + filepath;
        //删除文件夹
        return FileUtil.clearDir(absfilepath);
    }

    @Override
    public int deleteOldExamScreenshotFiles(int beforeDays) {
        // Zero or negative days deletes nothing and returns 0.
        if(beforeDays <= 0){
            return 0;
        }
        int totalDelNum = 0;
        //beforeDays 天以前的时间点
        Date enddate = new Date(System.currentTimeMillis() - 24L * 3600 * 1000 * beforeDays);
        ExamArrangeQuery query = new ExamArrangeQuery();
        // Selects exams with faceenter 1, bounded by enddate on end time, 100 per page in
        // arrange-id order so pages stay stable between queries.
        query.setFaceenter(1);
        query.setEndtimeEnd(enddate);
        query.getPage().setPageSize(100);
        query.getPage().setSortColumns("ea.ARRANGEID");

        // Walks pages until one comes back empty, capped at 10000 pages (1,000,000 exams);
        // deleting files leaves the exam rows in place, so later pages do not shift.
        for(int i = 0; i < 10000; i++){
            query.getPage().setPageNumber(i+1);

            List<ExamArrange> exams = examArrangePlusService.getPrdEntityDao().findList(query);
            if(CollectionUtils.isEmpty(exams)){
                break;
            }
            for (ExamArrange exam : exams) {
                totalDelNum += this.deleteScreenshotFiles(exam.getArrangeId());
            }
        }
        return totalDelNum;
    }



    /**
     * 人像比对
     * @param userId
     * @param examId
     * @param resultId
     * @param faceBase64
     * @return
     */
    @Override
    public boolean isMatchFace(Long userId, Long examId, Long resultId, String faceBase64){
        // Without a user or an image the third-party service is not called and the result is a
        // mismatch.
        if(userId == null || faceBase64 == null || faceBase64.isEmpty()){
            log.warn("invalid param[userId:{}, faceBase64:{}]", userId, faceBase64);
            return false;
        }
        if(log.isDebugEnabled()){
            log.debug("userId:{}", userId);
            log.debug("faceBase64:{}---END---", faceBase64);
        }

        // The recorded time covers only the third-party call.
        long startMs = System.currentTimeMillis();
        boolean bMatchFace = examClient3rdService.isMatchFace(userId, faceBase64);
        // Each check leaves a FACEMATCH INFO log row holding the result, time spent and image
        // string length, tied to user, arrange and result.
        ExamDatajobLog logModel = examDatajobLogPlusService.newInstance("INFO");
        logModel.setUserId(userId);
        logModel.setArrangeId(examId);
        logModel.setResultId(resultId);
        logModel.setLogcontent("人脸匹配结果["+bMatchFace+"][spentms:"+(System.currentTimeMillis() - startMs)+"][faceBase64Len:"+faceBase64.length()+"]");
        logModel.setBiztypename("FACEMATCH");
        examDatajobLogPlusService.insertLog(logModel);

        return bMatchFace;
    }

    /**
     * 根据 人像比对结果 更新 EXAM_MONITOR 的 STATUS
     * @param isMatch
     * @param resultId
     * @param allowMaxFailNum
     * @return
     */
    public Integer updateExamMonitorByFaceMatch(Boolean isMatch, Long resultId, int allowMaxFailNum){
        // null means matching was not run for this capture, so the monitor is left alone; a
        // missing monitor also returns null.
        if(isMatch == null){
            return null;
        }
        Date now = new Date();
        ExamMonitor examMonitor = examMonitorPlusService.getById(resultId);
        if(examMonitor == null){
            return null;
        }
        //status:[ 0= 未检测到人脸，1= 监考通过，2= 人工审核通过,3 =人工审核未通过 ，4= 人脸识别失败，5= 人脸识别成功]
        int status = (isMatch ? 5 : 4);
        // A match only lifts a current status of 4 to 5; any other status, including manual
        // decisions, stays.
        if(isMatch){
            //人脸认证成功时，只有前一次是失败的才进行覆盖更新
            boolean faceFail = (examMonitor.getStatus() != null && examMonitor.getStatus() == 4);
            if(faceFail){
                examMonitor.setStatus(status);
                // The update object carries only resultId, status and activedate.
                ExamMonitor tmp = new ExamMonitor(resultId);
                tmp.setStatus(examMonitor.getStatus());
                tmp.setActivedate(now);
                examMonitorPlusService.updateSelective(tmp);
            }

        }else {
            //人脸认证失败时，只有当最近连续失败达到指定次数的时候，才进行覆盖更新为失败状态
            ExamMonitorFaceQuery examMonitorFaceQuery = new ExamMonitorFaceQuery();
            examMonitorFaceQuery.setResultId(resultId);
            examMonitorFaceQuery.getPage().setSortColumns("createdate desc");
            // Reads the latest allowMaxFailNum face rows of this result, newest first, and counts
            // those with status 4.
            examMonitorFaceQuery.getPage().setPageSize(allowMaxFailNum);

            List<ExamMonitorFace> faceList = (List)examMonitorFacePlusService.getPrdEntityDao().findList(examMonitorFaceQuery);
            int errNum = 0;
            for (ExamMonitorFace face : faceList) {
                if(face.getStatus() != null && face.getStatus() == 4){
                    errNum++;
                }
            }
            // The monitor turns to 4 only when all those rows failed and no manual approval
            // (status 2) is in place; e.g. with 3 allowed, rows 4,4,5 give errNum 2 and no change,
            // while 4,4,4 gives 3 and a change.
            if(errNum >= allowMaxFailNum){
                boolean humanPass = (examMonitor.getStatus() != null && examMonitor.getStatus() == 2);
                if(!humanPass){
                    examMonitor.setStatus(status);
                    ExamMonitor tmp = new ExamMonitor(resultId);
                    tmp.setStatus(examMonitor.getStatus());
                    tmp.setActivedate(now);
                    examMonitorPlusService.updateSelective(tmp);
                }
            }
        }
        // Returns the status after any change, which is the existing status when nothing was
        // updated and may be null.
        return examMonitor.getStatus();
    }

    /**
     * 存文件
     * @param examId
     * @param userId
     * @param resultId
     * @param imagedata 图片数据
     * @param captureType
     * @param filename
     * @throws IOException
     */
    public void saveImgData(Long examId, Long userId, Long resultId, byte[] imagedata, ExamMonitorFaceEnum captureType, String filename) throws IOException {
        // The bytes are decoded and re-encoded, not copied; if ImageIO cannot read them it returns
        // null and the write below throws, which the upload callers catch and log.
        BufferedImage bufferedImage = ImageIO.read(new ByteArrayInputStream(imagedata));
        String filepath = getScreenshotUploadRelativePath(examId, userId, resultId, captureType.getCode());
        String fileabspathname = CommonUtil.formatByEndSlash(AppPathUtil.getResourceLocalPath()) + filepath + "/" + filename;

        File dir = new File(CommonUtil.formatByEndSlash(AppPathUtil.getResourceLocalPath()) + filepath);
        if(!dir.exists()){
            // Creates the whole folder chain on first use for this result and capture type.
            dir.mkdirs();
        }
        // The format name is the file extension, so jpg, jpeg or png selects the matching ImageIO
        // writer.
        ImageIO.write(bufferedImage, filename.substring(filename.lastIndexOf(".")+1), new File(fileabspathname));

        //同步上传到OSS存储
        IOssService ossService = (IOssService)SpringUtil.getBean(appCommonConfig.getOssServiceName());
        ossService.uploadFile(AppPathUtil.getResourceLocalPath(),  filepath + "/" + filename);
    }

}
