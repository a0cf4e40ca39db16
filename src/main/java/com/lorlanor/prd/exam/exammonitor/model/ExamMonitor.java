package com.lorlanor.prd.exam.exammonitor.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 考务监控信息, 表 EXAM_MONITOR
 */
public class ExamMonitor extends PrdBaseEntity implements Serializable {
	/**
	 * Java checks this value per class, so the same number on other entities has no effect on this
	 * one. Changing it breaks reading instances serialized earlier.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	public static final String TABLE_NAME = "EXAM_MONITOR";
	/** 
	 * Notes：
	 * 最后上传日期
	 */
	public static final String FORMAT_UPDATEDATE = "yyyy-MM-dd";
	/** 
	 * Notes：
	 * 强制收卷日期
	 */
	public static final String FORMAT_FORCEGETPAPERDATE = "yyyy-MM-dd";
	/** 
	 * Notes：
	 * 辅助收卷日期
	 */
	public static final String FORMAT_ASSISTGETPAPERDATE = "yyyy-MM-dd";
	/** 
	 * Notes：
	 * 账号激活日期
	 */
	public static final String FORMAT_ACTIVEDATE = "yyyy-MM-dd";
	/** 
	 * Notes：
	 * 数据日期
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	/** 
	 * Notes：
	 * 截屏日期
	 */
	public static final String FORMAT_SCREENSHOTDATE = "yyyy-MM-dd";
	/** 
	 * Notes：
	 * 成绩信息表的id
	 */
	private Long resultId;
	/** 
	 * Notes：
	 * 安排id
	 */
	private Long arrangeId;
	/** 
	 * Notes：
	 * 学员id
	 */
	private Long studentId;
	/** 
	 * Notes：
	 * 学员姓名
	 */
	private String studentname;
	/** 
	 * Notes：
	 * 是否被强制收卷0否1是
	 */
	private Integer isforcegetpaper;
	/** 
	 * Notes：
	 * 最后上传日期
	 */
	private Date updatedate;
	/** 
	 * Notes：
	 * 强制收卷日期
	 */
	private Date forcegetpaperdate;
	/** 
	 * Notes：
	 * 存储考试剩余时间
	 */
	private Integer delaytime;
	/** 
	 * Notes：
	 * 是否是科目辅助收卷0否1是
	 */
	private Integer isassistgetpaper;
	/** 
	 * Notes：
	 * 辅助收卷日期
	 */
	private Date assistgetpaperdate;
	/** 
	 * Notes：
	 * 辅助收卷用户名
	 */
	private String assistgetpaperuser;
	/** 
	 * Notes：
	 * 作弊记录存储
	 */
	private String cheatinfo;
	/** 
	 * Notes：
	 * 客观题答题百分比
	 */
	private Integer replypercent;
	/** 
	 * Notes：
	 * 本场次被监考次数
	 */
	private Integer examcount;
	/** 
	 * Notes：
	 * 考试状态
	 */
	private Integer status;
	/** 
	 * Notes：
	 * 账号激活日期
	 */
	private Date activedate;
	/** 
	 * Notes：
	 * 数据日期
	 */
	private Date createdate;
	/** 
	 * Notes：
	 * 考试的节点
	 */
	private String orgfullpath;
	/** 
	 * Notes：
	 * 当前登陆ip
	 */
	private String ip;
	/** 
	 * Notes：
	 * 考试已过分钟数
	 */
	private Double elapsedtime;
	/** 
	 * Notes：
	 * 状态描述
	 */
	private String statusinfo;
	/** 
	 * Notes：
	 * 科目间是否跳转答题0否1是
	 */
	private Integer jumpreply;
	/** 
	 * Notes：
	 * 截屏日期
	 */
	private Date screenshotdate;
	/** 
	 * Notes：
	 * 作弊次数
	 */
	private Integer cheatcount;
	

	//default constructor
	public ExamMonitor() {
	}

	/**
	 * Sets only resultId, which is enough for isNew to return false. All monitoring fields stay
	 * null until set.
	 */
	public ExamMonitor(
		Long resultId
	) {
		this.resultId = resultId;
	}

	//getResultId
	/** 
	 * Notes: Set 成绩信息表的id
	 */
	public void setResultId(Long value) {
		 this.resultId = value;
	}
	
	/** 
	 * Notes: Get 成绩信息表的id
	 */
	public Long getResultId() {
		return this.resultId;
	}
	//getArrangeId
	/** 
	 * Notes: Set 安排id
	 */
	public void setArrangeId(Long value) {
		 this.arrangeId = value;
	}
	
	/** 
	 * Notes: Get 安排id
	 */
	public Long getArrangeId() {
		return this.arrangeId;
	}
	//getStudentId
	/** 
	 * Notes: Set 学员id
	 */
	public void setStudentId(Long value) {
		 this.studentId = value;
	}
	
	/** 
	 * Notes: Get 学员id
	 */
	public Long getStudentId() {
		return this.studentId;
	}
	//getStudentname
	/** 
	 * Notes: Set 学员姓名
	 */
	public void setStudentname(String value) {
		 this.studentname = value;
	}
	
	/** 
	 * Notes: Get 学员姓名
	 */
	public String getStudentname() {
		return this.studentname;
	}
	//getIsforcegetpaper
	/** 
	 * Notes: Set 是否被强制收卷0否1是
	 */
	public void setIsforcegetpaper(Integer value) {
		 // The 0/1 meaning is a convention only. Any Integer, including null, is stored as given.
		 this.isforcegetpaper = value;
	}
	
	/** 
	 * Notes: Get 是否被强制收卷0否1是
	 */
	public Integer getIsforcegetpaper() {
		return this.isforcegetpaper;
	}
	//getUpdatedate
	/**
	 * Notes：
	 * 最后上传日期 的类型字符串 
	 * @return String 类型Date 字段updatedate 的类型字符串
	 */
	public String getUpdatedateString() {
		// The pattern has no time fields, so two uploads on the same day give the same string even
		// hours apart.
		return DateConvertUtils.format(getUpdatedate(), FORMAT_UPDATEDATE);
	}
	/**
	 * Notes：
	 * 设置最后上传日期 值根据相应的格式字符串来填充
	 */
	public void setUpdatedateString(String value) {
		// The parsed value holds the day only. Saving it back through this setter replaces any
		// stored time of day.
		setUpdatedate(DateConvertUtils.parse(value, FORMAT_UPDATEDATE, java.util.Date.class));
	}
	
	/** 
	 * Notes: Set 最后上传日期
	 */
	public void setUpdatedate(Date value) {
		 this.updatedate = value;
	}
	
	/** 
	 * Notes: Get 最后上传日期
	 */
	public Date getUpdatedate() {
		return this.updatedate;
	}
	//getForcegetpaperdate
	/**
	 * Notes：
	 * 强制收卷日期 的类型字符串 
	 * @return String 类型Date 字段forcegetpaperdate 的类型字符串
	 */
	public String getForcegetpaperdateString() {
		// Only the day of the forced collection appears here. The exact moment stays available
		// from getForcegetpaperdate.
		return DateConvertUtils.format(getForcegetpaperdate(), FORMAT_FORCEGETPAPERDATE);
	}
	/**
	 * Notes：
	 * 设置强制收卷日期 值根据相应的格式字符串来填充
	 */
	public void setForcegetpaperdateString(String value) {
		setForcegetpaperdate(DateConvertUtils.parse(value, FORMAT_FORCEGETPAPERDATE, java.util.Date.class));
	}
	
	/** 
	 * Notes: Set 强制收卷日期
	 */
	public void setForcegetpaperdate(Date value) {
		 this.forcegetpaperdate = value;
	}
	
	/** 
	 * Notes: Get 强制收卷日期
	 */
	public Date getForcegetpaperdate() {
		return this.forcegetpaperdate;
	}
	//getDelaytime
	/** 
	 * Notes: Set 存储考试剩余时间
	 */
	public void setDelaytime(Integer value) {
		 this.delaytime = value;
	}
	
	/** 
	 * Notes: Get 存储考试剩余时间
	 */
	public Integer getDelaytime() {
		return this.delaytime;
	}
	//getIsassistgetpaper
	/** 
	 * Notes: Set 是否是科目辅助收卷0否1是
	 */
	public void setIsassistgetpaper(Integer value) {
		 // Like isforcegetpaper, this is a 0/1 convention that nothing here checks.
		 this.isassistgetpaper = value;
	}
	
	/** 
	 * Notes: Get 是否是科目辅助收卷0否1是
	 */
	public Integer getIsassistgetpaper() {
		return this.isassistgetpaper;
	}
	//getAssistgetpaperdate
	/**
	 * Notes：
	 * 辅助收卷日期 的类型字符串 
	 * @return String 类型Date 字段assistgetpaperdate 的类型字符串
	 */
	public String getAssistgetpaperdateString() {
		return DateConvertUtils.format(getAssistgetpaperdate(), FORMAT_ASSISTGETPAPERDATE);
	}
	/**
	 * Notes：
	 * 设置辅助收卷日期 值根据相应的格式字符串来填充
	 */
	public void setAssistgetpaperdateString(String value) {
		// A format-then-parse round trip drops the time of the assisted collection.
		setAssistgetpaperdate(DateConvertUtils.parse(value, FORMAT_ASSISTGETPAPERDATE, java.util.Date.class));
	}
	
	/** 
	 * Notes: Set 辅助收卷日期
	 */
	public void setAssistgetpaperdate(Date value) {
		 this.assistgetpaperdate = value;
	}
	
	/** 
	 * Notes: Get 辅助收卷日期
	 */
	public Date getAssistgetpaperdate() {
		return this.assistgetpaperdate;
	}
	//getAssistgetpaperuser
	/** 
	 * Notes: Set 辅助收卷用户名
	 */
	public void setAssistgetpaperuser(String value) {
		 this.assistgetpaperuser = value;
	}
	
	/** 
	 * Notes: Get 辅助收卷用户名
	 */
	public String getAssistgetpaperuser() {
		return this.assistgetpaperuser;
	}
	//getCheatinfo
	/** 
	 * Notes: Set 作弊记录存储
	 */
	public void setCheatinfo(String value) {
		 this.cheatinfo = value;
	}
	
	/** 
	 * Notes: Get 作弊记录存储
	 */
	public String getCheatinfo() {
		return this.cheatinfo;
	}
	//getReplypercent
	/** 
	 * Notes: Set 客观题答题百分比
	 */
	public void setReplypercent(Integer value) {
		 // Whole percent only. For example, 2 of 3 answered must be rounded by the caller to 66 or
		 // 67 before it is stored.
		 this.replypercent = value;
	}
	
	/** 
	 * Notes: Get 客观题答题百分比
	 */
	public Integer getReplypercent() {
		return this.replypercent;
	}
	//getExamcount
	/** 
	 * Notes: Set 本场次被监考次数
	 */
	public void setExamcount(Integer value) {
		 this.examcount = value;
	}
	
	/** 
	 * Notes: Get 本场次被监考次数
	 */
	public Integer getExamcount() {
		return this.examcount;
	}
	//getStatus
	/** 
	 * Notes: Set 考试状态
	 */
	public void setStatus(Integer value) {
		 this.status = value;
	}
	
	/** 
	 * Notes: Get 考试状态
	 */
	public Integer getStatus() {
		return this.status;
	}
	//getActivedate
	/**
	 * Notes：
	 * 账号激活日期 的类型字符串 
	 * @return String 类型Date 字段activedate 的类型字符串
	 */
	public String getActivedateString() {
		return DateConvertUtils.format(getActivedate(), FORMAT_ACTIVEDATE);
	}
	/**
	 * Notes：
	 * 设置账号激活日期 值根据相应的格式字符串来填充
	 */
	public void setActivedateString(String value) {
		setActivedate(DateConvertUtils.parse(value, FORMAT_ACTIVEDATE, java.util.Date.class));
	}
	
	/** 
	 * Notes: Set 账号激活日期
	 */
	public void setActivedate(Date value) {
		 this.activedate = value;
	}
	
	/** 
	 * Notes: Get 账号激活日期
	 */
	public Date getActivedate() {
		return this.activedate;
	}
	//getCreatedate
	/**
	 * Notes：
	 * 数据日期 的类型字符串 
	 * @return String 类型Date 字段createdate 的类型字符串
	 */
	public String getCreatedateString() {
		return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}
	/**
	 * Notes：
	 * 设置数据日期 值根据相应的格式字符串来填充
	 */
	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
	}
	
	/** 
	 * Notes: Set 数据日期
	 */
	public void setCreatedate(Date value) {
		 this.createdate = value;
	}
	
	/** 
	 * Notes: Get 数据日期
	 */
	public Date getCreatedate() {
		return this.createdate;
	}
	//getOrgfullpath
	/** 
	 * Notes: Set 考试的节点
	 */
	public void setOrgfullpath(String value) {
		 this.orgfullpath = value;
	}
	
	/** 
	 * Notes: Get 考试的节点
	 */
	public String getOrgfullpath() {
		return this.orgfullpath;
	}
	//getIp
	/** 
	 * Notes: Set 当前登陆ip
	 */
	public void setIp(String value) {
		 this.ip = value;
	}
	
	/** 
	 * Notes: Get 当前登陆ip
	 */
	public String getIp() {
		return this.ip;
	}
	//getElapsedtime
	/** 
	 * Notes: Set 考试已过分钟数
	 */
	public void setElapsedtime(Double value) {
		 // A Double keeps fractional minutes, so 90 seconds is stored as 1.5 rather than truncated
		 // to 1.
		 this.elapsedtime = value;
	}
	
	/** 
	 * Notes: Get 考试已过分钟数
	 */
	public Double getElapsedtime() {
		return this.elapsedtime;
	}
	//getStatusinfo
	/** 
	 * Notes: Set 状态描述
	 */
	public void setStatusinfo(String value) {
		 this.statusinfo = value;
	}
	
	/** 
	 * Notes: Get 状态描述
	 */
	public String getStatusinfo() {
		return this.statusinfo;
	}
	//getJumpreply
	/** 
	 * Notes: Set 科目间是否跳转答题0否1是
	 */
	public void setJumpreply(Integer value) {
		 // This is a 0/1 convention, stored without a check.
		 this.jumpreply = value;
	}
	
	/** 
	 * Notes: Get 科目间是否跳转答题0否1是
	 */
	public Integer getJumpreply() {
		return this.jumpreply;
	}
	//getScreenshotdate
	/**
	 * Notes：
	 * 截屏日期 的类型字符串 
	 * @return String 类型Date 字段screenshotdate 的类型字符串
	 */
	public String getScreenshotdateString() {
		return DateConvertUtils.format(getScreenshotdate(), FORMAT_SCREENSHOTDATE);
	}
	/**
	 * Notes：
	 * 设置截屏日期 值根据相应的格式字符串来填充
	 */
	public void setScreenshotdateString(String value) {
		setScreenshotdate(DateConvertUtils.parse(value, FORMAT_SCREENSHOTDATE, java.util.Date.class));
	}
	
	/** 
	 * Notes: Set 截屏日期
	 */
	public void setScreenshotdate(Date value) {
		 this.screenshotdate = value;
	}
	
	/** 
	 * Notes: Get 截屏日期
	 */
	public Date getScreenshotdate() {
		return this.screenshotdate;
	}
	//getCheatcount
	/** 
	 * Notes: Set 作弊次数
	 */
	public void setCheatcount(Integer value) {
		 this.cheatcount = value;
	}
	
	/** 
	 * Notes: Get 作弊次数
	 */
	public Integer getCheatcount() {
		return this.cheatcount;
	}

	/** 
	 * Notes:是否为空.
	 */
	public boolean isNew() {
		// Only resultId decides newness. Arrange, student and status fields may be filled while
		// this still returns true.
		if(isNullOrEmpty(getResultId())){
			return true;
		}
		return false;
	}
	
	@Override
	public String toString() {
		// Dates print as raw Date values with time included, not as the yyyy-MM-dd strings.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("ResultId", getResultId()) 			
			.append("ArrangeId", getArrangeId()) 			
			.append("StudentId", getStudentId()) 			
			.append("Studentname", getStudentname()) 			
			.append("Isforcegetpaper", getIsforcegetpaper()) 			
			.append("Updatedate", getUpdatedate()) 			
			.append("Forcegetpaperdate", getForcegetpaperdate()) 			
			.append("Delaytime", getDelaytime()) 			
			.append("Isassistgetpaper", getIsassistgetpaper()) 			
			.append("Assistgetpaperdate", getAssistgetpaperdate()) 			
			.append("Assistgetpaperuser", getAssistgetpaperuser()) 			
			.append("Cheatinfo", getCheatinfo()) 			
			.append("Replypercent", getReplypercent()) 			
			.append("Examcount", getExamcount()) 			
			.append("Status", getStatus()) 			
			.append("Activedate", getActivedate()) 			
			.append("Createdate", getCreatedate()) 			
			.append("Orgfullpath", getOrgfullpath()) 			
			.append("Ip", getIp()) 			
			.append("Elapsedtime", getElapsedtime()) 			
			.append("Statusinfo", getStatusinfo()) 			
			.append("Jumpreply", getJumpreply()) 			
			.append("Screenshotdate", getScreenshotdate()) 			
			.append("Cheatcount", getCheatcount()) 			
		.toString();
	}
	
	@Override
	public int hashCode() {
		// The hash uses resultId alone. Status, counts and dates may change while the instance
		// sits in a HashSet, but changing resultId would strand it there.
		return new HashCodeBuilder()
			.append(getResultId()) 	
		.toHashCode();
	}
	
	@Override
	public boolean equals(final Object obj) {
		// This also returns false for null. A subclass instance passes this check and is compared
		// by resultId.
		if(!(obj instanceof ExamMonitor)){
			return false;
		}
		if (this == obj){
			return true;
		}
		ExamMonitor other = (ExamMonitor)obj;
		return new EqualsBuilder()
			.append(getResultId(), other.getResultId()) 	
		.isEquals();
	}
}
