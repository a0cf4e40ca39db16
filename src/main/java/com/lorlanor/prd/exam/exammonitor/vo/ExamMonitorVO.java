/*
 * Carries one row of the exam-monitoring view for a single examinee in a single exam: identity and
 * organisation, entry, submit, last-activity and screenshot times, delay, answer progress, IP,
 * cheating count and text, and an internal status code. The same object serves JSON output, where
 * JsonFormat renders dates in GMT+8, and EasyExcel export, where ExcelProperty names each column
 * and ExcelIgnore drops ids and internal flags. getStrStatus derives a state key from resultId,
 * submitdate, status and enterdate, and getResultStatus turns that key into the label for the
 * "考试状态" column. getStrFaceStatus reads the face-check outcome from status alone. equals, hashCode
 * and toString all go through getResultStatus, so they compare and print the derived label and
 * rewrite the resultStatus field as they run.
 */
package com.lorlanor.prd.exam.exammonitor.vo;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.exam.util.ExcelDateConvert;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "考试监控VO")

public class ExamMonitorVO extends BaseExcelModel {
    @ApiModelProperty(value = "用户编号")
    @ExcelProperty(value = "用户编号")
    private String usercode;
    @ApiModelProperty(value = "用户姓名")
    @ExcelProperty(value = "用户姓名")
    private String realname;
    /**
     * Left out of the sheet but kept for JSON and for equality; the readable organisation path is
     * exported in the "所属机构" column instead.
     */
    @ApiModelProperty(value = "直属实机构id")
    @ExcelIgnore
    private Long orgId;
    @ApiModelProperty(value = "所属机构全路径名称")
    @ExcelProperty(value = "所属机构")
    private String orgFullname;
    @ApiModelProperty(value = "考试名称")
    @ExcelProperty(value = "考试名称")
    private String arrangeTitle;
    /**
     * The id is left out of the sheet, and only the title is exported; both still take part in
     * equals and hashCode.
     */
    @ApiModelProperty(value = "考试Id")
    @ExcelIgnore
    private Long arrangeId;
    /**
     * Any value set here is replaced whenever getResultStatus runs, so the label it returns always
     * comes from getStrStatus.
     */
    @ExcelProperty(value = "考试状态")
    private String resultStatus;
    /**
     * Written by Jackson as "yyyy-MM-dd HH:mm:ss" in GMT+8, and passed through ExcelDateConvert
     * for the sheet. A non-null enterdate is what moves a started, unsubmitted paper from preEnter
     * to examIng.
     */
    @ApiModelProperty(value = "进入时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ExcelProperty(value = "进入时间", converter = ExcelDateConvert.class)
    private Date enterdate;
    /**
     * A non-null submitdate makes getStrStatus report complete whatever status holds, so it takes
     * precedence over pause and faceFail.
     */
    @ApiModelProperty(value = "交卷时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ExcelProperty(value = "交卷时间", converter = ExcelDateConvert.class)
    private Date submitdate;
    /**
     * The export header gives the unit as minutes; the value is stored and exported as given, with
     * no conversion in this class.
     */
    @ApiModelProperty(value = "作答延时")
    @ExcelProperty(value = "延时总时长(分钟)")
    private Integer delaytime;
    @ApiModelProperty(value = "活跃时间（最近交互）")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ExcelProperty(value = "活跃时间（最近交互）", converter = ExcelDateConvert.class)
    private Date activedate;
    @ApiModelProperty(value = "考生ip")
    @ExcelProperty(value = "考生ip")
    private String ip;
    /**
     * Exported as the raw Integer; this class neither scales nor range-checks it.
     */
    @ApiModelProperty(value = "答卷进度")
    @ExcelProperty(value = "答卷进度")
    private Integer replypercent;
    @ApiModelProperty(value = "考生id")
    @ExcelIgnore
    private Long userId;
    /**
     * A null resultId means no answer sheet exists, and getStrStatus reports that as noEnter
     * before looking at any other field.
     */
    @ApiModelProperty(value = "答卷id")
    @ExcelIgnore
    private Long resultId;
    @ApiModelProperty(value = "跳跃作答")
    @ExcelIgnore
    private Integer jumpreply;
    @ApiModelProperty(value = "作弊次数")
    @ExcelProperty(value = "作弊次数")
    private Integer cheatcount;
    @ApiModelProperty(value = "作弊描述")
    @ExcelProperty(value = "作弊描述")
    private String cheatinfo;
    @ApiModelProperty(value = "被强制收卷~1")
    @ExcelIgnore
    private Integer isforcegetpaper;
    /**
     * Both getStrStatus and getStrFaceStatus read this code: 3 gives pause, 4 faceFail, 5
     * facePassBySdk and 2 facePassByHuman. Any other value falls through to their later branches.
     */
    @ApiModelProperty(value = "监控状态（内部用）")
    @ExcelIgnore
    private Integer status;
    /**
     * Serialized with the compact pattern "yyyyMMdd_HHmmss" instead of the spaced one used by the
     * other dates, and never exported.
     */
    @ApiModelProperty(value = "截屏时间")
    @JsonFormat(pattern = "yyyyMMdd_HHmmss", timezone = "GMT+8")
    @ExcelIgnore
    private Date screenshotdate;

    public String getUsercode() {
        return usercode;
    }

    public String getRealname() {
        return realname;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgFullname() {
        return orgFullname;
    }

    public String getArrangeTitle() {
        return arrangeTitle;
    }

    public Long getArrangeId() {
        return arrangeId;
    }

    /**
     * Returns a label for four of the state keys and an empty string for preEnter and faceFail. It
     * first stores the key from getStrStatus in resultStatus. For example, resultId 7 with no
     * submitdate and status 3 yields pause, so the field holds "pause" and the call returns "已暂停".
     */
    public String getResultStatus() {
        resultStatus = getStrStatus();
        // The literal is placed on the left of equals, so a null field could not throw here.
        if ("noEnter".equals(resultStatus)) {
            return "未参加";
        } else if ("complete".equals(resultStatus)) {
            return "已完成";
        } else if ("pause".equals(resultStatus)) {
            return "已暂停";
        } else if ("examIng".equals(resultStatus)) {
            return "考试中";
        }
        return "";
    }

    /**
     * Checks run in a fixed order and the first match wins: no resultId, then a submit time, then
     * status 3, then status 4, then an entry time, otherwise preEnter. So resultId 10 with status
     * 4 and an entry time gives faceFail rather than examIng, and a submitted paper reads complete
     * even while status is 3. Status is tested for null before it is compared with 3 or 4, because
     * unboxing a null Integer would throw.
     */
    @ApiModelProperty(value = "状态信息[examIng,noEnter,complete,pause,preEnter,faceFail]")
    public String getStrStatus() {
        //状态信息[examIng,noEnter,complete,pause,preEnter,faceFail]
        if (this.resultId == null) {
            return "noEnter";

        } else if (null != this.submitdate) {
            return "complete";

        } else if (null != this.status && this.status == 3) {
            return "pause";
        } else if (null != this.status && this.status == 4) {//faceFail 人脸识别不通过
            return "faceFail";
        } else if (null != this.enterdate) {
            return "examIng";
        } else {
            return "preEnter";
        }
    }

    /**
     * Looks only at status, not at resultId or the dates, so a face result is reported even when
     * getStrStatus says noEnter. Null returns early because 4 == this.status unboxes and would
     * throw NullPointerException. Any code other than 4, 5 or 2, such as the pause code 3, gives
     * an empty string.
     */
    @ApiModelProperty(value = "人脸识别状态信息[faceFail`人脸识别不通过`,facePassBySdk`人脸识别通过`,facePassByHuman`人脸识别通过(人工审核)`]")
    public String getStrFaceStatus() {
        //人脸识别状态信息
        if (null == this.status) {
            return "";
        } else if (4 == this.status) {
            return "faceFail";//人脸识别不通过
        } else if (5 == this.status) {
            return "facePassBySdk";//人脸识别通过
        } else if (2 == this.status) {
            return "facePassByHuman";//人脸识别通过(人工审核)
        } else {
            return "";
        }
    }

    public Date getEnterdate() {
        return enterdate;
    }

    public Date getSubmitdate() {
        return submitdate;
    }

    public Integer getDelaytime() {
        return delaytime;
    }

    public Date getActivedate() {
        return activedate;
    }

    public String getIp() {
        return ip;
    }

    public Integer getReplypercent() {
        return replypercent;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getResultId() {
        return resultId;
    }

    public Integer getJumpreply() {
        return jumpreply;
    }

    public Integer getCheatcount() {
        return cheatcount;
    }

    public String getCheatinfo() {
        return cheatinfo;
    }

    public Integer getIsforcegetpaper() {
        return isforcegetpaper;
    }

    public Integer getStatus() {
        return status;
    }

    public Date getScreenshotdate() {
        return screenshotdate;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgFullname(String orgFullname) {
        this.orgFullname = orgFullname;
    }

    public void setArrangeTitle(String arrangeTitle) {
        this.arrangeTitle = arrangeTitle;
    }

    public void setArrangeId(Long arrangeId) {
        this.arrangeId = arrangeId;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * With JsonFormat on the setter, Jackson also expects this pattern and zone when it reads the
     * date from JSON input.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setEnterdate(Date enterdate) {
        this.enterdate = enterdate;
    }

    /**
     * Incoming submit times must match the same spaced pattern and GMT+8 zone as enterdate.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setSubmitdate(Date submitdate) {
        this.submitdate = submitdate;
    }

    public void setDelaytime(Integer delaytime) {
        this.delaytime = delaytime;
    }

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setActivedate(Date activedate) {
        this.activedate = activedate;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setReplypercent(Integer replypercent) {
        this.replypercent = replypercent;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setResultId(Long resultId) {
        this.resultId = resultId;
    }

    public void setJumpreply(Integer jumpreply) {
        this.jumpreply = jumpreply;
    }

    public void setCheatcount(Integer cheatcount) {
        this.cheatcount = cheatcount;
    }

    public void setCheatinfo(String cheatinfo) {
        this.cheatinfo = cheatinfo;
    }

    public void setIsforcegetpaper(Integer isforcegetpaper) {
        this.isforcegetpaper = isforcegetpaper;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Incoming screenshot times must use the compact pattern, matching the one the field is
     * written with.
     */
    @JsonFormat(pattern = "yyyyMMdd_HHmmss", timezone = "GMT+8")
    public void setScreenshotdate(Date screenshotdate) {
        this.screenshotdate = screenshotdate;
    }

    /**
     * Compares every field, with null equal only to null, but the status column goes through
     * getResultStatus. Two rows whose resultStatus fields were set differently therefore still
     * match when their derived labels agree, and preEnter and faceFail rows both yield "" at that
     * step.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamMonitorVO)) return false;
        final ExamMonitorVO other = (ExamMonitorVO) o;
        // The other side's canEqual is consulted so that a subclass narrowing it refuses equality
        // in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$arrangeId = this.getArrangeId();
        final Object other$arrangeId = other.getArrangeId();
        if (this$arrangeId == null ? other$arrangeId != null : !this$arrangeId.equals(other$arrangeId)) return false;
        final Object this$delaytime = this.getDelaytime();
        final Object other$delaytime = other.getDelaytime();
        if (this$delaytime == null ? other$delaytime != null : !this$delaytime.equals(other$delaytime)) return false;
        final Object this$replypercent = this.getReplypercent();
        final Object other$replypercent = other.getReplypercent();
        if (this$replypercent == null ? other$replypercent != null : !this$replypercent.equals(other$replypercent))
            return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$resultId = this.getResultId();
        final Object other$resultId = other.getResultId();
        if (this$resultId == null ? other$resultId != null : !this$resultId.equals(other$resultId)) return false;
        final Object this$jumpreply = this.getJumpreply();
        final Object other$jumpreply = other.getJumpreply();
        if (this$jumpreply == null ? other$jumpreply != null : !this$jumpreply.equals(other$jumpreply)) return false;
        final Object this$cheatcount = this.getCheatcount();
        final Object other$cheatcount = other.getCheatcount();
        if (this$cheatcount == null ? other$cheatcount != null : !this$cheatcount.equals(other$cheatcount))
            return false;
        final Object this$isforcegetpaper = this.getIsforcegetpaper();
        final Object other$isforcegetpaper = other.getIsforcegetpaper();
        if (this$isforcegetpaper == null ? other$isforcegetpaper != null : !this$isforcegetpaper.equals(other$isforcegetpaper))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$usercode = this.getUsercode();
        final Object other$usercode = other.getUsercode();
        if (this$usercode == null ? other$usercode != null : !this$usercode.equals(other$usercode)) return false;
        final Object this$realname = this.getRealname();
        final Object other$realname = other.getRealname();
        if (this$realname == null ? other$realname != null : !this$realname.equals(other$realname)) return false;
        final Object this$orgFullname = this.getOrgFullname();
        final Object other$orgFullname = other.getOrgFullname();
        if (this$orgFullname == null ? other$orgFullname != null : !this$orgFullname.equals(other$orgFullname))
            return false;
        final Object this$arrangeTitle = this.getArrangeTitle();
        final Object other$arrangeTitle = other.getArrangeTitle();
        if (this$arrangeTitle == null ? other$arrangeTitle != null : !this$arrangeTitle.equals(other$arrangeTitle))
            return false;
        // This step writes the derived key into resultStatus on both this object and other before
        // their labels are compared.
        final Object this$resultStatus = this.getResultStatus();
        final Object other$resultStatus = other.getResultStatus();
        if (this$resultStatus == null ? other$resultStatus != null : !this$resultStatus.equals(other$resultStatus))
            return false;
        final Object this$enterdate = this.getEnterdate();
        final Object other$enterdate = other.getEnterdate();
        if (this$enterdate == null ? other$enterdate != null : !this$enterdate.equals(other$enterdate)) return false;
        final Object this$submitdate = this.getSubmitdate();
        final Object other$submitdate = other.getSubmitdate();
        if (this$submitdate == null ? other$submitdate != null : !this$submitdate.equals(other$submitdate))
            return false;
        final Object this$activedate = this.getActivedate();
        final Object other$activedate = other.getActivedate();
        if (this$activedate == null ? other$activedate != null : !this$activedate.equals(other$activedate))
            return false;
        final Object this$ip = this.getIp();
        final Object other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
        final Object this$cheatinfo = this.getCheatinfo();
        final Object other$cheatinfo = other.getCheatinfo();
        if (this$cheatinfo == null ? other$cheatinfo != null : !this$cheatinfo.equals(other$cheatinfo)) return false;
        final Object this$screenshotdate = this.getScreenshotdate();
        final Object other$screenshotdate = other.getScreenshotdate();
        if (this$screenshotdate == null ? other$screenshotdate != null : !this$screenshotdate.equals(other$screenshotdate))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExamMonitorVO;
    }

    /**
     * Mixes the fields in equals order, starting at 1 and, for each field, multiplying by 59 and
     * adding the field's hash, or 43 for null. With orgId null and arrangeId 5, the first two
     * steps give 1*59+43=102, then 102*59+5=6023, since a small Long hashes to its own value.
     * resultStatus enters through getResultStatus, so the hash follows the derived label just as
     * equals does.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $arrangeId = this.getArrangeId();
        result = result * PRIME + ($arrangeId == null ? 43 : $arrangeId.hashCode());
        final Object $delaytime = this.getDelaytime();
        result = result * PRIME + ($delaytime == null ? 43 : $delaytime.hashCode());
        final Object $replypercent = this.getReplypercent();
        result = result * PRIME + ($replypercent == null ? 43 : $replypercent.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $resultId = this.getResultId();
        result = result * PRIME + ($resultId == null ? 43 : $resultId.hashCode());
        final Object $jumpreply = this.getJumpreply();
        result = result * PRIME + ($jumpreply == null ? 43 : $jumpreply.hashCode());
        final Object $cheatcount = this.getCheatcount();
        result = result * PRIME + ($cheatcount == null ? 43 : $cheatcount.hashCode());
        final Object $isforcegetpaper = this.getIsforcegetpaper();
        result = result * PRIME + ($isforcegetpaper == null ? 43 : $isforcegetpaper.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $usercode = this.getUsercode();
        result = result * PRIME + ($usercode == null ? 43 : $usercode.hashCode());
        final Object $realname = this.getRealname();
        result = result * PRIME + ($realname == null ? 43 : $realname.hashCode());
        final Object $orgFullname = this.getOrgFullname();
        result = result * PRIME + ($orgFullname == null ? 43 : $orgFullname.hashCode());
        final Object $arrangeTitle = this.getArrangeTitle();
        result = result * PRIME + ($arrangeTitle == null ? 43 : $arrangeTitle.hashCode());
        // Computing this term also writes the current state key into the resultStatus field.
        final Object $resultStatus = this.getResultStatus();
        result = result * PRIME + ($resultStatus == null ? 43 : $resultStatus.hashCode());
        final Object $enterdate = this.getEnterdate();
        result = result * PRIME + ($enterdate == null ? 43 : $enterdate.hashCode());
        final Object $submitdate = this.getSubmitdate();
        result = result * PRIME + ($submitdate == null ? 43 : $submitdate.hashCode());
        final Object $activedate = this.getActivedate();
        result = result * PRIME + ($activedate == null ? 43 : $activedate.hashCode());
        final Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        final Object $cheatinfo = this.getCheatinfo();
        result = result * PRIME + ($cheatinfo == null ? 43 : $cheatinfo.hashCode());
        final Object $screenshotdate = this.getScreenshotdate();
        result = result * PRIME + ($screenshotdate == null ? 43 : $screenshotdate.hashCode());
        return result;
    }

    /**
     * Prints the derived label for resultStatus rather than the stored field, writing the key into
     * that field as a side effect. Dates appear in Date's default text form, not the JsonFormat
     * pattern.
     */
    @Override
    public String toString() {
        return "ExamMonitorVO(usercode=" + this.getUsercode() + ", realname=" + this.getRealname() + ", orgId=" + this.getOrgId() + ", orgFullname=" + this.getOrgFullname() + ", arrangeTitle=" + this.getArrangeTitle() + ", arrangeId=" + this.getArrangeId() + ", resultStatus=" + this.getResultStatus() + ", enterdate=" + this.getEnterdate() + ", submitdate=" + this.getSubmitdate() + ", delaytime=" + this.getDelaytime() + ", activedate=" + this.getActivedate() + ", ip=" + this.getIp() + ", replypercent=" + this.getReplypercent() + ", userId=" + this.getUserId() + ", resultId=" + this.getResultId() + ", jumpreply=" + this.getJumpreply() + ", cheatcount=" + this.getCheatcount() + ", cheatinfo=" + this.getCheatinfo() + ", isforcegetpaper=" + this.getIsforcegetpaper() + ", status=" + this.getStatus() + ", screenshotdate=" + this.getScreenshotdate() + ")";
    }
}
