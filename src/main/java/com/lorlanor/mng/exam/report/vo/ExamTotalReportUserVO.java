/*
 * Describes one examinee's row in an exam report, used both as a JSON model and as an EasyExcel
 * export row. Raw fields hold the exam, user, department, entry and submit times, and the pass and
 * user marks. The getters for the attended flag, the two date strings, reply minutes and pass
 * status work out their values from those raw fields on each call and do not return what the
 * matching setters stored. Jackson and Excel annotations split the fields: Date values go to JSON
 * in a fixed GMT+8 pattern, Excel gets string copies, and deptId is hidden from both. equals,
 * hashCode and toString read through the same getters, so the derived values take part in them.
 */
package com.lorlanor.mng.exam.report.vo;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorlanor.mng.exam.report.util.ExamTotalReportUtil;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Extends BaseExcelModel, whose state is not compared, hashed or printed by the methods below.
 */
@ApiModel("考试汇总报表-考生VO")
public class ExamTotalReportUserVO extends BaseExcelModel {

    /**
     * 考试Id
     */
    @ApiModelProperty("考试Id")
    @ExcelIgnore
    private Long arrangeId;

    /**
     * 考试名称
     */
    @ApiModelProperty("考试名称")
    @ExcelProperty(value = "考试名称")
    private String title;

    /**
     * 用户名
     */
    @ApiModelProperty("用户名")
    @ExcelProperty(value = "用户名")
    private String username;

    /**
     * 工号
     */
    @ApiModelProperty("员工编号")
    @ExcelProperty(value = "员工编号")
    private String usercode;

    /**
     * 真实姓名
     */
    @ApiModelProperty("姓名")
    @ExcelProperty(value = "姓名")
    private String realname;

    /**
     * 所属部门Id
     */
    @JsonIgnore
    @ExcelIgnore
    private Long deptId;

    /**
     * 所属部门
     */
    @ApiModelProperty("所属部门")
    @ExcelProperty(value = "所属部门")
    private String orgFullname;

    /**
     * 是否参加考试
     */
    @JsonIgnore
    @ExcelProperty(value = "是否参加考试")
    private String attendedString;

    /**
     * 考试进入时间
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("考试进入时间")
    @ExcelIgnore
    private Date enterdate;

    /**
     * 考试交卷时间
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("考试交卷时间")
    @ExcelIgnore
    private Date submitdate;

    /**
     * 考试进入时间
     */
    @JsonIgnore
    @ExcelProperty(value = "考试进入时间")
    private String enterdateString;

    /**
     * 考试交卷时间
     */
    @JsonIgnore
    @ExcelProperty(value = "考试交卷时间")
    private String submitdateString;

    /**
     * 考试时长(分钟)
     */
    @ApiModelProperty("考试时长(分钟)")
    @ExcelProperty(value = "考试时长(分钟)")
    private Double replyMinutes;

    /**
     * 通过分数(及格线)
     */
    @ApiModelProperty("通过分数(及格线)")
    @ExcelIgnore
    private Double passmark;

    /**
     * 考生成绩
     */
    @ApiModelProperty("考生成绩")
    @ExcelProperty(value = "考试成绩")
    private Double usermark;

    /**
     * 通过状态
     */
    @ApiModelProperty("通过状态")
    @ExcelProperty(value = "通过状态")
    private String passStatusString;

    @ApiModelProperty("是否参加考试")
    @JsonIgnore
    public String getAttendedString() {
        return isAttended() ? "是" : "否";
    }

    /**
     * Attendance rests only on enterdate being set. Someone who entered but never submitted still
     * counts as attended, and a submitdate alone does not make a row attended.
     */
    @ApiModelProperty("是否参加考试")
    public boolean isAttended() {
        return enterdate != null;
    }

    /**
     * Returns an empty string when enterdate is null; otherwise the date as yyyy-MM-dd HH:mm:ss.
     */
    public String getEnterdateString() {
        return _getDateString(enterdate);
    }

    public String getSubmitdateString() {
        return _getDateString(submitdate);
    }

    /**
     * Returns an empty string rather than null for a missing date, so callers and toString get a
     * blank value instead of the text "null".
     */
    private String _getDateString(Date dt) {
        if (dt == null)
            return "";
        // Creating a formatter per call avoids sharing a SimpleDateFormat, which is not
        // thread-safe. It formats in the JVM default time zone, while the JSON form of the same
        // Date is pinned to GMT+8, so the two can show different clock times.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(dt);
    }

    /**
     * Returns null unless both times are set; the stored replyMinutes field is never read here.
     */
    @ApiModelProperty("考试时长(分钟)")
    public Double getReplyMinutes() {
        if (enterdate != null && submitdate != null) {
            // Long division first cuts the millisecond difference to whole seconds before dividing
            // by 60.0. For example, 150,900 ms becomes 150 s and then 2.5 minutes, and the result
            // is passed through ExamTotalReportUtil.formatDouble.
            double minutes = (this.submitdate.getTime() - this.enterdate.getTime()) / 1000 / 60.0d;
            return ExamTotalReportUtil.formatDouble(minutes);
        }
        return null;
    }

    /**
     * Returns null when either mark is missing, so no pass status is reported for that row.
     */
    @ApiModelProperty("通过状态")
    public String getPassStatusString() {
        if (usermark == null || passmark == null) {
            return null;
        }
        // A mark equal to the pass line counts as passed: usermark 60 with passmark 60 gives
        // "已通过", while 59.5 gives "未通过".
        return (usermark >= passmark ? "已通过" : "未通过");
    }

    public Long getArrangeId() {
        return arrangeId;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public String getUsercode() {
        return usercode;
    }

    public String getRealname() {
        return realname;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getOrgFullname() {
        return orgFullname;
    }

    public Date getEnterdate() {
        return enterdate;
    }

    public Date getSubmitdate() {
        return submitdate;
    }

    public Double getPassmark() {
        return passmark;
    }

    public Double getUsermark() {
        return usermark;
    }

    public void setArrangeId(Long arrangeId) {
        this.arrangeId = arrangeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    @JsonIgnore
    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setOrgFullname(String orgFullname) {
        this.orgFullname = orgFullname;
    }

    /**
     * The value is stored but never read back, since getAttendedString recomputes it from
     * enterdate.
     */
    @JsonIgnore
    public void setAttendedString(String attendedString) {
        this.attendedString = attendedString;
    }

    /**
     * Incoming JSON dates are parsed with the same pattern and GMT+8 zone used when writing them
     * out.
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    public void setEnterdate(Date enterdate) {
        this.enterdate = enterdate;
    }

    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    public void setSubmitdate(Date submitdate) {
        this.submitdate = submitdate;
    }

    /**
     * The value is stored only; getEnterdateString formats enterdate instead of returning it.
     */
    @JsonIgnore
    public void setEnterdateString(String enterdateString) {
        this.enterdateString = enterdateString;
    }

    /**
     * The value is stored only; getSubmitdateString formats submitdate instead of returning it.
     */
    @JsonIgnore
    public void setSubmitdateString(String submitdateString) {
        this.submitdateString = submitdateString;
    }

    /**
     * The value is stored only; getReplyMinutes recomputes from the two dates.
     */
    public void setReplyMinutes(Double replyMinutes) {
        this.replyMinutes = replyMinutes;
    }

    public void setPassmark(Double passmark) {
        this.passmark = passmark;
    }

    public void setUsermark(Double usermark) {
        this.usermark = usermark;
    }

    /**
     * The value is stored only; getPassStatusString recomputes from usermark and passmark.
     */
    public void setPassStatusString(String passStatusString) {
        this.passStatusString = passStatusString;
    }

    /**
     * Compares through the getters, so the derived values are recomputed on each call. Two rows
     * that differ only in what was passed to setAttendedString, setReplyMinutes,
     * setPassStatusString or the date-string setters still count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamTotalReportUserVO)) return false;
        final ExamTotalReportUserVO other = (ExamTotalReportUserVO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$arrangeId = this.getArrangeId();
        final Object other$arrangeId = other.getArrangeId();
        if (this$arrangeId == null ? other$arrangeId != null : !this$arrangeId.equals(other$arrangeId)) return false;
        final Object this$deptId = this.getDeptId();
        final Object other$deptId = other.getDeptId();
        if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) return false;
        // replyMinutes here is the value computed from the two dates, not the stored field.
        final Object this$replyMinutes = this.getReplyMinutes();
        final Object other$replyMinutes = other.getReplyMinutes();
        if (this$replyMinutes == null ? other$replyMinutes != null : !this$replyMinutes.equals(other$replyMinutes))
            return false;
        final Object this$passmark = this.getPassmark();
        final Object other$passmark = other.getPassmark();
        if (this$passmark == null ? other$passmark != null : !this$passmark.equals(other$passmark)) return false;
        final Object this$usermark = this.getUsermark();
        final Object other$usermark = other.getUsermark();
        if (this$usermark == null ? other$usermark != null : !this$usermark.equals(other$usermark)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$username = this.getUsername();
        final Object other$username = other.getUsername();
        if (this$username == null ? other$username != null : !this$username.equals(other$username)) return false;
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
        final Object this$attendedString = this.getAttendedString();
        final Object other$attendedString = other.getAttendedString();
        if (this$attendedString == null ? other$attendedString != null : !this$attendedString.equals(other$attendedString))
            return false;
        final Object this$enterdate = this.getEnterdate();
        final Object other$enterdate = other.getEnterdate();
        if (this$enterdate == null ? other$enterdate != null : !this$enterdate.equals(other$enterdate)) return false;
        final Object this$submitdate = this.getSubmitdate();
        final Object other$submitdate = other.getSubmitdate();
        if (this$submitdate == null ? other$submitdate != null : !this$submitdate.equals(other$submitdate))
            return false;
        final Object this$enterdateString = this.getEnterdateString();
        final Object other$enterdateString = other.getEnterdateString();
        if (this$enterdateString == null ? other$enterdateString != null : !this$enterdateString.equals(other$enterdateString))
            return false;
        final Object this$submitdateString = this.getSubmitdateString();
        final Object other$submitdateString = other.getSubmitdateString();
        if (this$submitdateString == null ? other$submitdateString != null : !this$submitdateString.equals(other$submitdateString))
            return false;
        final Object this$passStatusString = this.getPassStatusString();
        final Object other$passStatusString = other.getPassStatusString();
        if (this$passStatusString == null ? other$passStatusString != null : !this$passStatusString.equals(other$passStatusString))
            return false;
        return true;
    }

    /**
     * A subclass can override canEqual to keep equality symmetric with this type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExamTotalReportUserVO;
    }

    /**
     * Built from the same getters as equals so equal rows hash alike. Each call reformats both
     * dates and recomputes the minutes and pass status.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $arrangeId = this.getArrangeId();
        result = result * PRIME + ($arrangeId == null ? 43 : $arrangeId.hashCode());
        final Object $deptId = this.getDeptId();
        result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
        final Object $replyMinutes = this.getReplyMinutes();
        result = result * PRIME + ($replyMinutes == null ? 43 : $replyMinutes.hashCode());
        final Object $passmark = this.getPassmark();
        result = result * PRIME + ($passmark == null ? 43 : $passmark.hashCode());
        final Object $usermark = this.getUsermark();
        result = result * PRIME + ($usermark == null ? 43 : $usermark.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $username = this.getUsername();
        result = result * PRIME + ($username == null ? 43 : $username.hashCode());
        final Object $usercode = this.getUsercode();
        result = result * PRIME + ($usercode == null ? 43 : $usercode.hashCode());
        final Object $realname = this.getRealname();
        result = result * PRIME + ($realname == null ? 43 : $realname.hashCode());
        final Object $orgFullname = this.getOrgFullname();
        result = result * PRIME + ($orgFullname == null ? 43 : $orgFullname.hashCode());
        final Object $attendedString = this.getAttendedString();
        result = result * PRIME + ($attendedString == null ? 43 : $attendedString.hashCode());
        final Object $enterdate = this.getEnterdate();
        result = result * PRIME + ($enterdate == null ? 43 : $enterdate.hashCode());
        final Object $submitdate = this.getSubmitdate();
        result = result * PRIME + ($submitdate == null ? 43 : $submitdate.hashCode());
        final Object $enterdateString = this.getEnterdateString();
        result = result * PRIME + ($enterdateString == null ? 43 : $enterdateString.hashCode());
        final Object $submitdateString = this.getSubmitdateString();
        result = result * PRIME + ($submitdateString == null ? 43 : $submitdateString.hashCode());
        final Object $passStatusString = this.getPassStatusString();
        result = result * PRIME + ($passStatusString == null ? 43 : $passStatusString.hashCode());
        return result;
    }

    /**
     * Prints the derived values from their getters: empty strings for missing dates, and null for
     * missing minutes or pass status.
     */
    @Override
    public String toString() {
        return "ExamTotalReportUserVO(arrangeId=" + this.getArrangeId() + ", title=" + this.getTitle() + ", username=" + this.getUsername() + ", usercode=" + this.getUsercode() + ", realname=" + this.getRealname() + ", deptId=" + this.getDeptId() + ", orgFullname=" + this.getOrgFullname() + ", attendedString=" + this.getAttendedString() + ", enterdate=" + this.getEnterdate() + ", submitdate=" + this.getSubmitdate() + ", enterdateString=" + this.getEnterdateString() + ", submitdateString=" + this.getSubmitdateString() + ", replyMinutes=" + this.getReplyMinutes() + ", passmark=" + this.getPassmark() + ", usermark=" + this.getUsermark() + ", passStatusString=" + this.getPassStatusString() + ")";
    }

}
