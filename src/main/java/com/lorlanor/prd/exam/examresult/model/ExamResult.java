package com.lorlanor.prd.exam.examresult.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Entity for table EXAM_RESULT. Equality, hashing and isNew all depend on resultId alone. Two
 * instances with null resultId are equal to each other and share a hash, because EqualsBuilder
 * treats two nulls as equal.
 */
public class ExamResult extends PrdBaseEntity implements Serializable {

    /**
     * Changing this value makes instances serialised under the current value fail to deserialise.
     */
    private static final long serialVersionUID = 5454155825314635342L;

    /**
     * 考试成绩
     */
    public static final String TABLE_NAME = "EXAM_RESULT";

    /**
     * DATE FORMAT:
     */
    public static final String FORMAT_ENTERDATE = "yyyy-MM-dd";
    /**
     * Every date format carries only year, month and day. A date read through a String getter and
     * written back through the matching String setter loses its time of day, so 14:30 on some day
     * comes back without the 14:30.
     */
    public static final String FORMAT_LASTENTERDATE = "yyyy-MM-dd";
    public static final String FORMAT_SUBMITDATE = "yyyy-MM-dd";
    public static final String FORMAT_READDATE = "yyyy-MM-dd";
    public static final String FORMAT_MODIFYDATE = "yyyy-MM-dd";
    public static final String FORMAT_OBJECTIVEREADDATE = "yyyy-MM-dd";
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";


    // property fields

    /**
     * resultId: 主键
     */
    private Long resultId;

    /**
     * arrangeId: 考试编号
     */
    private Long arrangeId;

    /**
     * paperId: 试卷编号
     */
    private Long paperId;

    /**
     * studentId: 学生用户编号
     */
    private Long studentId;

    /**
     * content: 详细得分
     */
    private String content;

    /**
     * mark: 总得分
     */
    private Double mark;

    /**
     * arrangemark: 期望总得分
     */
    private Double arrangemark;

    /**
     * operatmark: 操作分
     */
    private Double operatmark;

    /**
     * stusubmit: 学生是否提交
     */
    private Integer stusubmit;

    /**
     * enterdate: 初次进入考场时间
     */
    private Date enterdate;

    /**
     * lastenterdate: 最后一次进入考试时间
     */
    private Date lastenterdate;

    /**
     * entercount: 进入考场次数
     */
    private Integer entercount;

    /**
     * submitdate: 提交试卷时间
     */
    private Date submitdate;

    /**
     * readsubmit: 是否阅卷完成
     */
    private Integer readsubmit;

    /**
     * readdate: 阅卷时间
     */
    private Date readdate;

    /**
     * readerId: 阅卷人员编号
     */
    private Long readerId;

    /**
     * evaluate: 老师评语
     */
    private String evaluate;

    /**
     * examcount: 考试进行次数
     */
    private Integer examcount;

    /**
     * historymark: 历史分数
     */
    private String historymark;

    /**
     * answerfile: 学生答案 选择题答案以","分隔
     */
    private String answerfile;

    /**
     * modifymark: 修改后的成绩
     */
    private Double modifymark;

    /**
     * modifierId: 修改人员编号
     */
    private Long modifierId;

    /**
     * modifydate: 修改时间
     */
    private Date modifydate;

    /**
     * objectivescore: 客观题分
     */
    private Double objectivescore;

    /**
     * objectivereaddate: 客观题阅卷时间
     */
    private Date objectivereaddate;

    /**
     * usedtime: 考试用时
     */
    private Long usedtime;

    /**
     * selectstatus: 考试版本标识位，1 为最终版本
     */
    private Long selectstatus;

    /**
     * createdate: 创建时间
     */
    private Date createdate;

    /**
     * ismobile: 用户是否是移动端。1：是；0：否
     */
    private Integer ismobile;

    /**
     * sessionuuId: sessionId
     */
    private String sessionuuId;

    /**
     * objectivereaderror: 客观题批阅是否有错。0：无错误，1：批阅有错，2：批阅有错且已修改
     */
    private Integer objectivereaderror;

    /**
     * synlock: 0-待同步，1-已同步，2-解锁
     */
    private Integer synlock;

    /**
     * enterway: 进入方式，新媒体登录方式
     */
    private Integer enterway;

    /**
     * submitway: 交卷方式，1-手动交卷，2-强制交卷
     */
    private Integer submitway;

    /**
     * usersubmit: 学生交卷人的userId
     */
    private Long usersubmit;

    /**
     * subjectreplystatus: 主观题答案回复状态，0-未回复，1-已回复
     */
    private Integer subjectreplystatus;

    /**
     * Constructor
     */
    public ExamResult() {
    }

    /**
     * Constructor (primary key: resultId)
     */
    public ExamResult(Long resultId) {
        // The only constructor that sets the key. An instance built this way is new or not
        // according to isNew's check on resultId.
        this.resultId = resultId;
    }

    /**
     * set resultId: 主键
     */
    public void setResultId(Long value) {
        // Changing resultId changes equals and hashCode. An instance already held in a hash-based
        // set or map is then no longer found under its new hash.
        this.resultId = value;
    }

    /**
     * get resultId: 主键
     */
    public Long getResultId() {
        return resultId;
    }

    /**
     * set arrangeId: 考试编号
     */
    public void setArrangeId(Long value) {
        this.arrangeId = value;
    }

    /**
     * get arrangeId: 考试编号
     */
    public Long getArrangeId() {
        return arrangeId;
    }

    /**
     * set paperId: 试卷编号
     */
    public void setPaperId(Long value) {
        this.paperId = value;
    }

    /**
     * get paperId: 试卷编号
     */
    public Long getPaperId() {
        return paperId;
    }

    /**
     * set studentId: 学生用户编号
     */
    public void setStudentId(Long value) {
        this.studentId = value;
    }

    /**
     * get studentId: 学生用户编号
     */
    public Long getStudentId() {
        return studentId;
    }

    /**
     * set content: 详细得分
     */
    public void setContent(String value) {
        this.content = value;
    }

    /**
     * get content: 详细得分
     */
    public String getContent() {
        return content;
    }

    /**
     * set mark: 总得分
     */
    public void setMark(Double value) {
        this.mark = value;
    }

    /**
     * get mark: 总得分
     */
    public Double getMark() {
        return mark;
    }

    /**
     * set arrangemark: 期望总得分
     */
    public void setArrangemark(Double value) {
        this.arrangemark = value;
    }

    /**
     * get arrangemark: 期望总得分
     */
    public Double getArrangemark() {
        return arrangemark;
    }

    /**
     * set operatmark: 操作分
     */
    public void setOperatmark(Double value) {
        this.operatmark = value;
    }

    /**
     * get operatmark: 操作分
     */
    public Double getOperatmark() {
        return operatmark;
    }

    /**
     * set stusubmit: 学生是否提交
     */
    public void setStusubmit(Integer value) {
        this.stusubmit = value;
    }

    /**
     * get stusubmit: 学生是否提交
     */
    public Integer getStusubmit() {
        return stusubmit;
    }

    /**
     * get enterdate
     */
    public String getEnterdateString() {
        // Formatting goes through getEnterdate, so an override of that getter also decides the
        // String form.
        return DateConvertUtils.format(getEnterdate(), FORMAT_ENTERDATE);
    }

    /**
     * set enterdate
     */
    public void setEnterdateString(String value) {
        // Parsing goes through setEnterdate rather than the field, so an override of that setter
        // also sees String input.
        setEnterdate(DateConvertUtils.parse(value, FORMAT_ENTERDATE, Date.class));
    }

    /**
     * set enterdate: 初次进入考场时间
     */
    public void setEnterdate(Date value) {
        this.enterdate = value;
    }

    /**
     * get enterdate: 初次进入考场时间
     */
    public Date getEnterdate() {
        return enterdate;
    }

    /**
     * get lastenterdate
     */
    public String getLastenterdateString() {
        return DateConvertUtils.format(getLastenterdate(), FORMAT_LASTENTERDATE);
    }

    /**
     * set lastenterdate
     */
    public void setLastenterdateString(String value) {
        setLastenterdate(DateConvertUtils.parse(value, FORMAT_LASTENTERDATE, Date.class));
    }

    /**
     * set lastenterdate: 最后一次进入考试时间
     */
    public void setLastenterdate(Date value) {
        this.lastenterdate = value;
    }

    /**
     * get lastenterdate: 最后一次进入考试时间
     */
    public Date getLastenterdate() {
        return lastenterdate;
    }

    /**
     * set entercount: 进入考场次数
     */
    public void setEntercount(Integer value) {
        this.entercount = value;
    }

    /**
     * get entercount: 进入考场次数
     */
    public Integer getEntercount() {
        return entercount;
    }

    /**
     * get submitdate
     */
    public String getSubmitdateString() {
        return DateConvertUtils.format(getSubmitdate(), FORMAT_SUBMITDATE);
    }

    /**
     * set submitdate
     */
    public void setSubmitdateString(String value) {
        setSubmitdate(DateConvertUtils.parse(value, FORMAT_SUBMITDATE, Date.class));
    }

    /**
     * set submitdate: 提交试卷时间
     */
    public void setSubmitdate(Date value) {
        this.submitdate = value;
    }

    /**
     * get submitdate: 提交试卷时间
     */
    public Date getSubmitdate() {
        return submitdate;
    }

    /**
     * set readsubmit: 是否阅卷完成
     */
    public void setReadsubmit(Integer value) {
        this.readsubmit = value;
    }

    /**
     * get readsubmit: 是否阅卷完成
     */
    public Integer getReadsubmit() {
        return readsubmit;
    }

    /**
     * get readdate
     */
    public String getReaddateString() {
        return DateConvertUtils.format(getReaddate(), FORMAT_READDATE);
    }

    /**
     * set readdate
     */
    public void setReaddateString(String value) {
        setReaddate(DateConvertUtils.parse(value, FORMAT_READDATE, Date.class));
    }

    /**
     * set readdate: 阅卷时间
     */
    public void setReaddate(Date value) {
        this.readdate = value;
    }

    /**
     * get readdate: 阅卷时间
     */
    public Date getReaddate() {
        return readdate;
    }

    /**
     * set readerId: 阅卷人员编号
     */
    public void setReaderId(Long value) {
        this.readerId = value;
    }

    /**
     * get readerId: 阅卷人员编号
     */
    public Long getReaderId() {
        return readerId;
    }

    /**
     * set evaluate: 老师评语
     */
    public void setEvaluate(String value) {
        this.evaluate = value;
    }

    /**
     * get evaluate: 老师评语
     */
    public String getEvaluate() {
        return evaluate;
    }

    /**
     * set examcount: 考试进行次数
     */
    public void setExamcount(Integer value) {
        this.examcount = value;
    }

    /**
     * get examcount: 考试进行次数
     */
    public Integer getExamcount() {
        return examcount;
    }

    /**
     * set historymark: 历史分数
     */
    public void setHistorymark(String value) {
        this.historymark = value;
    }

    /**
     * get historymark: 历史分数
     */
    public String getHistorymark() {
        return historymark;
    }

    /**
     * set answerfile: 学生答案 选择题答案以","分隔
     */
    public void setAnswerfile(String value) {
        this.answerfile = value;
    }

    /**
     * get answerfile: 学生答案 选择题答案以","分隔
     */
    public String getAnswerfile() {
        return answerfile;
    }

    /**
     * set modifymark: 修改后的成绩
     */
    public void setModifymark(Double value) {
        this.modifymark = value;
    }

    /**
     * get modifymark: 修改后的成绩
     */
    public Double getModifymark() {
        return modifymark;
    }

    /**
     * set modifierId: 修改人员编号
     */
    public void setModifierId(Long value) {
        this.modifierId = value;
    }

    /**
     * get modifierId: 修改人员编号
     */
    public Long getModifierId() {
        return modifierId;
    }

    /**
     * get modifydate
     */
    public String getModifydateString() {
        return DateConvertUtils.format(getModifydate(), FORMAT_MODIFYDATE);
    }

    /**
     * set modifydate
     */
    public void setModifydateString(String value) {
        setModifydate(DateConvertUtils.parse(value, FORMAT_MODIFYDATE, Date.class));
    }

    /**
     * set modifydate: 修改时间
     */
    public void setModifydate(Date value) {
        this.modifydate = value;
    }

    /**
     * get modifydate: 修改时间
     */
    public Date getModifydate() {
        return modifydate;
    }

    /**
     * set objectivescore: 客观题分
     */
    public void setObjectivescore(Double value) {
        this.objectivescore = value;
    }

    /**
     * get objectivescore: 客观题分
     */
    public Double getObjectivescore() {
        return objectivescore;
    }

    /**
     * get objectivereaddate
     */
    public String getObjectivereaddateString() {
        return DateConvertUtils.format(getObjectivereaddate(), FORMAT_OBJECTIVEREADDATE);
    }

    /**
     * set objectivereaddate
     */
    public void setObjectivereaddateString(String value) {
        setObjectivereaddate(DateConvertUtils.parse(value, FORMAT_OBJECTIVEREADDATE, Date.class));
    }

    /**
     * set objectivereaddate: 客观题阅卷时间
     */
    public void setObjectivereaddate(Date value) {
        this.objectivereaddate = value;
    }

    /**
     * get objectivereaddate: 客观题阅卷时间
     */
    public Date getObjectivereaddate() {
        return objectivereaddate;
    }

    /**
     * set usedtime: 考试用时
     */
    public void setUsedtime(Long value) {
        this.usedtime = value;
    }

    /**
     * get usedtime: 考试用时
     */
    public Long getUsedtime() {
        return usedtime;
    }

    /**
     * set selectstatus: 考试版本标识位，1 为最终版本
     */
    public void setSelectstatus(Long value) {
        // The field comment marks 1 as the final version. This setter accepts any Long, including
        // null, without checking.
        this.selectstatus = value;
    }

    /**
     * get selectstatus: 考试版本标识位，1 为最终版本
     */
    public Long getSelectstatus() {
        return selectstatus;
    }

    /**
     * get createdate
     */
    public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * set createdate
     */
    public void setCreatedateString(String value) {
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }

    /**
     * set createdate: 创建时间
     */
    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    /**
     * get createdate: 创建时间
     */
    public Date getCreatedate() {
        return createdate;
    }

    /**
     * set ismobile: 用户是否是移动端。1：是；0：否
     */
    public void setIsmobile(Integer value) {
        this.ismobile = value;
    }

    /**
     * get ismobile: 用户是否是移动端。1：是；0：否
     */
    public Integer getIsmobile() {
        return ismobile;
    }

    /**
     * set sessionuuId: sessionId
     */
    public void setSessionuuId(String value) {
        this.sessionuuId = value;
    }

    /**
     * get sessionuuId: sessionId
     */
    public String getSessionuuId() {
        return sessionuuId;
    }

    /**
     * set objectivereaderror: 客观题批阅是否有错。0：无错误，1：批阅有错，2：批阅有错且已修改
     */
    public void setObjectivereaderror(Integer value) {
        // Documented values are 0, 1 and 2. Nothing here rejects other values or null.
        this.objectivereaderror = value;
    }

    /**
     * get objectivereaderror: 客观题批阅是否有错。0：无错误，1：批阅有错，2：批阅有错且已修改
     */
    public Integer getObjectivereaderror() {
        return objectivereaderror;
    }

    /**
     * set synlock: 0-待同步，1-已同步，2-解锁
     */
    public void setSynlock(Integer value) {
        // Documented values are 0 (pending sync), 1 (synced) and 2 (unlocked). No check is made on
        // the value stored.
        this.synlock = value;
    }

    /**
     * get synlock: 0-待同步，1-已同步，2-解锁
     */
    public Integer getSynlock() {
        return synlock;
    }

    /**
     * set enterway: 进入方式，新媒体登录方式
     */
    public void setEnterway(Integer value) {
        this.enterway = value;
    }

    /**
     * get enterway: 进入方式，新媒体登录方式
     */
    public Integer getEnterway() {
        return enterway;
    }

    /**
     * set submitway: 交卷方式，1-手动交卷，2-强制交卷
     */
    public void setSubmitway(Integer value) {
        // Only 1 (manual) and 2 (forced) are documented. Any Integer is stored as given.
        this.submitway = value;
    }

    /**
     * get submitway: 交卷方式，1-手动交卷，2-强制交卷
     */
    public Integer getSubmitway() {
        return submitway;
    }

    /**
     * set usersubmit: 学生交卷人的userId
     */
    public void setUsersubmit(Long value) {
        this.usersubmit = value;
    }

    /**
     * get usersubmit: 学生交卷人的userId
     */
    public Long getUsersubmit() {
        return usersubmit;
    }

    /**
     * set subjectreplystatus: 主观题答案回复状态，0-未回复，1-已回复
     */
    public void setSubjectreplystatus(Integer value) {
        // Documented values are 0 (no reply) and 1 (replied). The setter does not enforce them.
        this.subjectreplystatus = value;
    }

    /**
     * get subjectreplystatus: 主观题答案回复状态，0-未回复，1-已回复
     */
    public Integer getSubjectreplystatus() {
        return subjectreplystatus;
    }

    /**
     * Dumps every field in multi-line style, including the full text of content, answerfile,
     * historymark and evaluate, so the output can be long.
     */
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("ResultId", getResultId()).append("ArrangeId", getArrangeId())
                .append("PaperId", getPaperId()).append("StudentId", getStudentId()).append("Content", getContent())
                .append("Mark", getMark()).append("Arrangemark", getArrangemark()).append("Operatmark", getOperatmark())
                .append("Stusubmit", getStusubmit()).append("Enterdate", getEnterdate()).append("Lastenterdate", getLastenterdate())
                .append("Entercount", getEntercount()).append("Submitdate", getSubmitdate()).append("Readsubmit", getReadsubmit())
                .append("Readdate", getReaddate()).append("ReaderId", getReaderId()).append("Evaluate", getEvaluate())
                .append("Examcount", getExamcount()).append("Historymark", getHistorymark()).append("Answerfile", getAnswerfile())
                .append("Modifymark", getModifymark()).append("ModifierId", getModifierId()).append("Modifydate", getModifydate())
                .append("Objectivescore", getObjectivescore()).append("Objectivereaddate", getObjectivereaddate())
                .append("Usedtime", getUsedtime()).append("Selectstatus", getSelectstatus()).append("Createdate", getCreatedate())
                .append("Ismobile", getIsmobile()).append("SessionuuId", getSessionuuId()).append("Objectivereaderror", getObjectivereaderror())
                .append("Synlock", getSynlock()).append("Enterway", getEnterway()).append("Submitway", getSubmitway())
                .append("Usersubmit", getUsersubmit()).append("Subjectreplystatus", getSubjectreplystatus()).toString();
    }

    /**
     * Hashes resultId only, which keeps it consistent with equals. Any field other than resultId
     * can change without moving the object in a hash-based collection.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getResultId()).toHashCode();
    }

    public boolean equals(final Object obj) {
        // instanceof is false for null, so null needs no separate check. A subclass instance with
        // the same resultId also counts as equal.
        if (!(obj instanceof ExamResult)) {
            return false;
        }
        // Identity shortcut, reached only once the type check has passed.
        if (this == obj) {
            return true;
        }
        ExamResult other = (ExamResult) obj;
        // Only resultId is compared. Two rows with different marks or dates but the same resultId
        // are equal.
        return new EqualsBuilder().append(getResultId(), other.getResultId()).isEquals();
    }

    /**
     * New means resultId is null or empty by the inherited isNullOrEmpty test. Any other field is
     * ignored.
     */
    public boolean isNew() {
        if (isNullOrEmpty(getResultId())) {
            return true;
        }
        return false;
    }
}
