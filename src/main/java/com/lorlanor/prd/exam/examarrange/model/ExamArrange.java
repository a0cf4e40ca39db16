/*
 * Holds one exam arrangement as a bean named for the EXAM_ARRANGE table: timing limits, attempt
 * and pass-mark rules, when scores and answer details become visible, enrolment options, and
 * ownership and audit data. Each field has a plain getter and setter. The seven Date fields also
 * get a String getter and setter that convert through DateConvertUtils with a date-only pattern
 * and store through the Date setter. Identity rests on arrangeId alone: equals and hashCode
 * compare only that key, and isNew reports an object that has no key yet.
 */
package com.lorlanor.prd.exam.examarrange.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * @ Description 对象： 考试安排
 */
public class ExamArrange extends PrdBaseEntity implements Serializable {

	/**
	 * Fixed stream version, so instances written by Java serialization stay readable after edits
	 * that keep the field names and types compatible.
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	/**
	 * Table name kept next to the entity as a constant, so the name has one definition.
	 */
	public static final String TABLE_NAME = "EXAM_ARRANGE";
	/**
	 * Every FORMAT_ constant in this class is the same date-only pattern. It has no hour or minute
	 * fields, so the String getters drop the time of day: a begintime at 09:30 and one at 18:00 on
	 * the same day give the same string.
	 */
	public static final String FORMAT_BEGINTIME = "yyyy-MM-dd";
	public static final String FORMAT_ENDTIME = "yyyy-MM-dd";
	public static final String FORMAT_SEEMARKDATE = "yyyy-MM-dd";
	public static final String FORMAT_SEEMARKDETAILDATE = "yyyy-MM-dd";
	public static final String FORMAT_ENTERFORENDDATE = "yyyy-MM-dd";
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	/**
	 * Read only by the modifydate String getter and setter, the same way each other FORMAT_
	 * constant serves its own Date field.
	 */
	public static final String FORMAT_MODIFYDATE = "yyyy-MM-dd";

	
	/**
	 * Sole key: equals, hashCode and isNew read only this field. Changing it on an object already
	 * stored in a HashSet, or used as a HashMap key, leaves that object unreachable there.
	 */
	private Long arrangeId;  // ID
	
	private String title;  // 标题
	
	private Date begintime;  // 考试起始时间
	
	private Date endtime;  // 考试结束时间
	
	/**
	 * Boxed, like every numeric field here, so it is null until set. Unboxing a null into an int
	 * throws NullPointerException, and null is not the same as the 0 that means no time limit.
	 */
	private Integer paperanswertime;  // 试卷答题时间( 单位：分钟，非限时为0 )
	
	private Integer caltimemethod;  // 计时方式
	
	private Integer exammethod;  // 考试方式
	
	private Integer papertype;  // 试卷类型
	
	private Integer answertype;  // 答题方式
	
	private Integer answermethod;  // 回答方式
	
	private Integer iscaltime;  // 是否记分
	
	/**
	 * Counted in seconds, while paperanswertime is counted in minutes, so convert before comparing
	 * them: a 2-minute paper time is 120 seconds.
	 */
	private Integer singletime;  // 单题时间(单位：秒，非单题限时为0)
	
	private Integer quesdiffseq;  // 题目难度排序
	
	private Integer paperdiffseq;  // 试卷难度排序
	
	private Integer attendtimes;  // 允许参加考试次数
	
	/**
	 * A Double, so fractional lines such as 59.5 can be stored, whereas the offline threshold
	 * passmarkoffline is a whole-number Integer.
	 */
	private Double passmark;  // 合格分数线
	
	private Integer calmarkrule;  // 计分规则
	
	private Integer whenseemark;  // 何时可以查看成绩
	
	/**
	 * Paired with whenseemark. The date only matters for whichever whenseemark value selects a
	 * fixed time, and this class defines no such value.
	 */
	private Date seemarkdate;  // 查看成绩的时间
	
	private Integer whenseemarkdetail;  // 何申可以查看答卷详情
	
	private Date seemarkdetaildate;  // 查看答卷和详情的时间
	
	private Integer canenterfor;  // 是否可以报名
	
	private Integer needaudit;  // 单位管理员报名后是否需要审核
	
	private Date enterforenddate;  // 报名截止日期
	
	private Integer canexit;  // 是否考试过程中可以退出答卷
	
	private String examnotes;  // 考试说明
	
	/**
	 * Holds another arrangement's arrangeId as a plain number with no object link, so nothing here
	 * keeps the two records in step.
	 */
	private Long relationarrangeId;  // 关联考试ID( 考试如果先存在线下，则需要关联线上)
	
	private Long creatorId;  // 创建人
	
	private Date createdate;  // 创建时间
	
	private Long modifierId;  // 修改人
	
	private Date modifydate;  // 修改时间
	
	private String gkey;  // 记录添加的主键(同一条记录下，属性此字段的相同)
	
	private Long corpId;  // 所属公司
	
	private Long deptId;  // 所属部门
	
	private Integer status;  // 状态
	
	private Integer enterpriseId;  // 企业ID
	
	private Integer passmarkoffline;  // 线下需要达到的分数线( 为0的时候不判断 )
	
	private Long creatorcorpId;  // 创建者公司
	
	private Long grouprootId;  // 集团ID
	
	private Integer demo;  // 是否为预览数据
	
	/**
	 * -1 is negative yet means no limit. A check that only tests for values greater than 0 would
	 * therefore treat -1 like 0, which means not allowed.
	 */
	private Integer allowlateminutes;  // 允许迟到时间( 0-不允许；-1：不限；>0：允许迟到的分钟数 )
	
	private Integer examcatalog;  // 考试分类(1－推流)
	
	private Integer rulemodimark;  // 改分规则
	
	private Integer markverify;  // 单位管理员改分是否需要槽长审核
	
	private Integer whatseemark;  // 可以查看客观题（好题）
	
	/**
	 * A second setting kept alongside whenseemark, just as whatseemark2 sits beside whatseemark.
	 * This class stores both sets independently and never reconciles them.
	 */
	private Integer whenseemark2;  // 何申可以查看成绩
	
	private Integer whatseemark2;  // 可以查看客观题分
	
	private String fromId;  // 来自ID(相当于业务关联的ID)
	
	private Long domainId;
	
	/**
	 * A Long even though it carries small codes. Compare it with Long values or longValue(),
	 * because equals against an Integer such as Integer.valueOf(1) returns false.
	 */
	private Long usage;  // 用途 1.正常培训;2.自学;3.资格认证;4.入职;5.铁蛋;6.摸底
	
	private Integer refobjtype;  // 考试参考对象
	
	private String refobjids;  // 考试参考对象IDs
	
	private Integer ismobile;  // 是否移动考试
	
	private Integer nextmode;  // 答卷完成后是否开启下次考试,0.不开启下次考试，1.开启下次考试(相同人员，相同考试)
	
	private Long noticeId;  // 关联通知ID(前提:是先安排考试才自动发通知况的)
	
	/**
	 * Enrolment is also governed by canenterfor and needaudit. These are separate fields, and
	 * nothing in this class keeps them consistent with -1 (no enrolment).
	 */
	private Integer enterway;  // 报名方式(-1.不报名，1.签名报名，2.拍照报名)
	
	private Integer replyattach;  // 是否允许评论上传附件
	
	private Integer isalluser;  // 是否给全体发布
	
	private Integer isorderphase;  // 是否有序阶段
	
	private Integer examseriestype;  // 阶段类型
	
	private Double points;  // 积分
	
	private Integer independuser;  // 是否独立用户
	
	private Integer faceenter;  // 面部识别报名
	
	private Integer faceminute;  // 面部识别频次(分钟)
	
	private Integer canenterlatemins;  // 迟到后可以继续报名(0:不允许;1:允许;)
	
	private Integer isforceexam;  // 是否机中卷
	
	private Long biztype;  // like a label on the table , just use myself.
	
	private Integer startcondition;  // 开始条件(0:正常开始 1:前置条件完成)
	
	private Long biztype2;  // biztype like clap class
	
	private Long externalId;  // 企业大赛主键
	
	private String externalname;  // 企业大赛名称
	
	private Long sponsorId;  // 举办机构
	
	private Integer isprocessnode;  // 是否流程节点，0：否；1：是
	
	private Integer tchreadtype;
	
	/**
	 * Creates an object with every field of this class null; the setters or the String date
	 * setters fill it in afterwards.
	 */
	public ExamArrange() {
	}

	/**
	 * Sets only the key and leaves every other field null. Because equality uses only arrangeId,
	 * this key-only object equals a fully loaded one with the same ID, so it can stand in for one
	 * in lookups and collections.
	 */
	public ExamArrange(Long arrangeId) {
		this.arrangeId = arrangeId;
	}
											
	public void setArrangeId(Long value) {
		this.arrangeId = value;
	}

	public Long getArrangeId() {
		return arrangeId;
	}
											
	public void setTitle(String value) {
		this.title = value;
	}

	public String getTitle() {
		return title;
	}
											
	/**
	 * Formats through getBegintime rather than the field, so an override of the getter also
	 * changes the string; only the date part appears.
	 */
	public String getBegintimeString() {
        return DateConvertUtils.format(getBegintime(), FORMAT_BEGINTIME);
	}

	/**
	 * Parses with the same pattern and stores through setBegintime, so after a round trip the held
	 * Date is the one DateConvertUtils builds from the day alone, not the earlier time of day.
	 */
	public void setBegintimeString(String value) {
		setBegintime(DateConvertUtils.parse(value, FORMAT_BEGINTIME, Date.class));
	}

	public void setBegintime(Date value) {
		this.begintime = value;
	}

	public Date getBegintime() {
		return begintime;
	}
											
	/**
	 * Same pairing as the begintime strings: the text carries the day only.
	 */
	public String getEndtimeString() {
        return DateConvertUtils.format(getEndtime(), FORMAT_ENDTIME);
	}

	/**
	 * Replaces any time of day previously set through setEndtime with whatever DateConvertUtils
	 * produces from the date alone. An end time of 17:00 written back through this setter is
	 * therefore no longer 17:00.
	 */
	public void setEndtimeString(String value) {
		setEndtime(DateConvertUtils.parse(value, FORMAT_ENDTIME, Date.class));
	}

	public void setEndtime(Date value) {
		this.endtime = value;
	}

	public Date getEndtime() {
		return endtime;
	}
											
	public void setPaperanswertime(Integer value) {
		this.paperanswertime = value;
	}

	public Integer getPaperanswertime() {
		return paperanswertime;
	}
											
	public void setCaltimemethod(Integer value) {
		this.caltimemethod = value;
	}

	public Integer getCaltimemethod() {
		return caltimemethod;
	}
											
	public void setExammethod(Integer value) {
		this.exammethod = value;
	}

	public Integer getExammethod() {
		return exammethod;
	}
											
	public void setPapertype(Integer value) {
		this.papertype = value;
	}

	public Integer getPapertype() {
		return papertype;
	}
											
	public void setAnswertype(Integer value) {
		this.answertype = value;
	}

	public Integer getAnswertype() {
		return answertype;
	}
											
	public void setAnswermethod(Integer value) {
		this.answermethod = value;
	}

	public Integer getAnswermethod() {
		return answermethod;
	}
											
	public void setIscaltime(Integer value) {
		this.iscaltime = value;
	}

	public Integer getIscaltime() {
		return iscaltime;
	}
											
	public void setSingletime(Integer value) {
		this.singletime = value;
	}

	public Integer getSingletime() {
		return singletime;
	}
											
	public void setQuesdiffseq(Integer value) {
		this.quesdiffseq = value;
	}

	public Integer getQuesdiffseq() {
		return quesdiffseq;
	}
											
	public void setPaperdiffseq(Integer value) {
		this.paperdiffseq = value;
	}

	public Integer getPaperdiffseq() {
		return paperdiffseq;
	}
											
	public void setAttendtimes(Integer value) {
		this.attendtimes = value;
	}

	public Integer getAttendtimes() {
		return attendtimes;
	}
											
	public void setPassmark(Double value) {
		this.passmark = value;
	}

	public Double getPassmark() {
		return passmark;
	}
											
	public void setCalmarkrule(Integer value) {
		this.calmarkrule = value;
	}

	public Integer getCalmarkrule() {
		return calmarkrule;
	}
											
	public void setWhenseemark(Integer value) {
		this.whenseemark = value;
	}

	public Integer getWhenseemark() {
		return whenseemark;
	}
											
	/**
	 * Formats the score-visibility date through its getter, date part only.
	 */
	public String getSeemarkdateString() {
        return DateConvertUtils.format(getSeemarkdate(), FORMAT_SEEMARKDATE);
	}

	/**
	 * Goes through setSeemarkdate, so any logic added to that setter also runs for string input.
	 */
	public void setSeemarkdateString(String value) {
		setSeemarkdate(DateConvertUtils.parse(value, FORMAT_SEEMARKDATE, Date.class));
	}

	public void setSeemarkdate(Date value) {
		this.seemarkdate = value;
	}

	public Date getSeemarkdate() {
		return seemarkdate;
	}
											
	public void setWhenseemarkdetail(Integer value) {
		this.whenseemarkdetail = value;
	}

	public Integer getWhenseemarkdetail() {
		return whenseemarkdetail;
	}
											
	/**
	 * Date-only text for the answer-detail visibility time, read through the getter.
	 */
	public String getSeemarkdetaildateString() {
        return DateConvertUtils.format(getSeemarkdetaildate(), FORMAT_SEEMARKDETAILDATE);
	}

	/**
	 * Stores through setSeemarkdetaildate, with the same loss of time of day as the other string
	 * setters.
	 */
	public void setSeemarkdetaildateString(String value) {
		setSeemarkdetaildate(DateConvertUtils.parse(value, FORMAT_SEEMARKDETAILDATE, Date.class));
	}

	public void setSeemarkdetaildate(Date value) {
		this.seemarkdetaildate = value;
	}

	public Date getSeemarkdetaildate() {
		return seemarkdetaildate;
	}
											
	public void setCanenterfor(Integer value) {
		this.canenterfor = value;
	}

	public Integer getCanenterfor() {
		return canenterfor;
	}
											
	public void setNeedaudit(Integer value) {
		this.needaudit = value;
	}

	public Integer getNeedaudit() {
		return needaudit;
	}
											
	/**
	 * Date-only text of the enrolment deadline; two deadlines on the same day but at different
	 * hours give equal strings.
	 */
	public String getEnterforenddateString() {
        return DateConvertUtils.format(getEnterforenddate(), FORMAT_ENTERFORENDDATE);
	}

	/**
	 * Parses the deadline with the shared date-only pattern and stores it through
	 * setEnterforenddate.
	 */
	public void setEnterforenddateString(String value) {
		setEnterforenddate(DateConvertUtils.parse(value, FORMAT_ENTERFORENDDATE, Date.class));
	}

	public void setEnterforenddate(Date value) {
		this.enterforenddate = value;
	}

	public Date getEnterforenddate() {
		return enterforenddate;
	}
											
	public void setCanexit(Integer value) {
		this.canexit = value;
	}

	public Integer getCanexit() {
		return canexit;
	}
											
	public void setExamnotes(String value) {
		this.examnotes = value;
	}

	public String getExamnotes() {
		return examnotes;
	}
											
	public void setRelationarrangeId(Long value) {
		this.relationarrangeId = value;
	}

	public Long getRelationarrangeId() {
		return relationarrangeId;
	}
											
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	public Long getCreatorId() {
		return creatorId;
	}
											
	/**
	 * Creation date as date-only text, read through getCreatedate.
	 */
	public String getCreatedateString() {
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * Stores through setCreatedate, so a creation time entered as a string keeps no time of day.
	 */
	public void setCreatedateString(String value) {
		setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}

	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	public Date getCreatedate() {
		return createdate;
	}
											
	public void setModifierId(Long value) {
		this.modifierId = value;
	}

	public Long getModifierId() {
		return modifierId;
	}
											
	/**
	 * Modification date as date-only text; edits made on the same day at different hours give the
	 * same string.
	 */
	public String getModifydateString() {
        return DateConvertUtils.format(getModifydate(), FORMAT_MODIFYDATE);
	}

	/**
	 * Stores through setModifydate, using the same pattern as the getter so the written text reads
	 * back unchanged.
	 */
	public void setModifydateString(String value) {
		setModifydate(DateConvertUtils.parse(value, FORMAT_MODIFYDATE, Date.class));
	}

	public void setModifydate(Date value) {
		this.modifydate = value;
	}

	public Date getModifydate() {
		return modifydate;
	}
											
	public void setGkey(String value) {
		this.gkey = value;
	}

	public String getGkey() {
		return gkey;
	}
											
	public void setCorpId(Long value) {
		this.corpId = value;
	}

	public Long getCorpId() {
		return corpId;
	}
											
	public void setDeptId(Long value) {
		this.deptId = value;
	}

	public Long getDeptId() {
		return deptId;
	}
											
	public void setStatus(Integer value) {
		this.status = value;
	}

	public Integer getStatus() {
		return status;
	}
											
	public void setEnterpriseId(Integer value) {
		this.enterpriseId = value;
	}

	public Integer getEnterpriseId() {
		return enterpriseId;
	}
											
	public void setPassmarkoffline(Integer value) {
		this.passmarkoffline = value;
	}

	public Integer getPassmarkoffline() {
		return passmarkoffline;
	}
											
	public void setCreatorcorpId(Long value) {
		this.creatorcorpId = value;
	}

	public Long getCreatorcorpId() {
		return creatorcorpId;
	}
											
	public void setGrouprootId(Long value) {
		this.grouprootId = value;
	}

	public Long getGrouprootId() {
		return grouprootId;
	}
											
	public void setDemo(Integer value) {
		this.demo = value;
	}

	public Integer getDemo() {
		return demo;
	}
											
	public void setAllowlateminutes(Integer value) {
		this.allowlateminutes = value;
	}

	public Integer getAllowlateminutes() {
		return allowlateminutes;
	}
											
	public void setExamcatalog(Integer value) {
		this.examcatalog = value;
	}

	public Integer getExamcatalog() {
		return examcatalog;
	}
											
	public void setRulemodimark(Integer value) {
		this.rulemodimark = value;
	}

	public Integer getRulemodimark() {
		return rulemodimark;
	}
											
	public void setMarkverify(Integer value) {
		this.markverify = value;
	}

	public Integer getMarkverify() {
		return markverify;
	}
											
	public void setWhatseemark(Integer value) {
		this.whatseemark = value;
	}

	public Integer getWhatseemark() {
		return whatseemark;
	}
											
	public void setWhenseemark2(Integer value) {
		this.whenseemark2 = value;
	}

	public Integer getWhenseemark2() {
		return whenseemark2;
	}
											
	public void setWhatseemark2(Integer value) {
		this.whatseemark2 = value;
	}

	public Integer getWhatseemark2() {
		return whatseemark2;
	}
											
	public void setFromId(String value) {
		this.fromId = value;
	}

	public String getFromId() {
		return fromId;
	}
											
	public void setDomainId(Long value) {
		this.domainId = value;
	}

	public Long getDomainId() {
		return domainId;
	}
											
	public void setUsage(Long value) {
		this.usage = value;
	}

	public Long getUsage() {
		return usage;
	}
											
	public void setRefobjtype(Integer value) {
		this.refobjtype = value;
	}

	public Integer getRefobjtype() {
		return refobjtype;
	}
											
	public void setRefobjids(String value) {
		this.refobjids = value;
	}

	public String getRefobjids() {
		return refobjids;
	}
											
	public void setIsmobile(Integer value) {
		this.ismobile = value;
	}

	public Integer getIsmobile() {
		return ismobile;
	}
											
	public void setNextmode(Integer value) {
		this.nextmode = value;
	}

	public Integer getNextmode() {
		return nextmode;
	}
											
	public void setNoticeId(Long value) {
		this.noticeId = value;
	}

	public Long getNoticeId() {
		return noticeId;
	}
											
	public void setEnterway(Integer value) {
		this.enterway = value;
	}

	public Integer getEnterway() {
		return enterway;
	}
											
	public void setReplyattach(Integer value) {
		this.replyattach = value;
	}

	public Integer getReplyattach() {
		return replyattach;
	}
											
	public void setIsalluser(Integer value) {
		this.isalluser = value;
	}

	public Integer getIsalluser() {
		return isalluser;
	}
											
	public void setIsorderphase(Integer value) {
		this.isorderphase = value;
	}

	public Integer getIsorderphase() {
		return isorderphase;
	}
											
	public void setExamseriestype(Integer value) {
		this.examseriestype = value;
	}

	public Integer getExamseriestype() {
		return examseriestype;
	}
											
	public void setPoints(Double value) {
		this.points = value;
	}

	public Double getPoints() {
		return points;
	}
											
	public void setIndependuser(Integer value) {
		this.independuser = value;
	}

	public Integer getIndependuser() {
		return independuser;
	}
											
	public void setFaceenter(Integer value) {
		this.faceenter = value;
	}

	public Integer getFaceenter() {
		return faceenter;
	}
											
	public void setFaceminute(Integer value) {
		this.faceminute = value;
	}

	public Integer getFaceminute() {
		return faceminute;
	}
											
	public void setCanenterlatemins(Integer value) {
		this.canenterlatemins = value;
	}

	public Integer getCanenterlatemins() {
		return canenterlatemins;
	}
											
	public void setIsforceexam(Integer value) {
		this.isforceexam = value;
	}

	public Integer getIsforceexam() {
		return isforceexam;
	}
											
	public void setBiztype(Long value) {
		this.biztype = value;
	}

	public Long getBiztype() {
		return biztype;
	}
											
	public void setStartcondition(Integer value) {
		this.startcondition = value;
	}

	public Integer getStartcondition() {
		return startcondition;
	}
											
	public void setBiztype2(Long value) {
		this.biztype2 = value;
	}

	public Long getBiztype2() {
		return biztype2;
	}
											
	public void setExternalId(Long value) {
		this.externalId = value;
	}

	public Long getExternalId() {
		return externalId;
	}
											
	public void setExternalname(String value) {
		this.externalname = value;
	}

	public String getExternalname() {
		return externalname;
	}
											
	public void setSponsorId(Long value) {
		this.sponsorId = value;
	}

	public Long getSponsorId() {
		return sponsorId;
	}
											
	public void setIsprocessnode(Integer value) {
		this.isprocessnode = value;
	}

	public Integer getIsprocessnode() {
		return isprocessnode;
	}
											
	public void setTchreadtype(Integer value) {
		this.tchreadtype = value;
	}

	public Integer getTchreadtype() {
		return tchreadtype;
	}

	
	/**
	 * Builds a multi-line dump of the fields, with one labelled line per appended getter in
	 * declaration order. It is only for display; equals and hashCode do not depend on it.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("ArrangeId", getArrangeId())
				.append("Title", getTitle())
				.append("Begintime", getBegintime())
				.append("Endtime", getEndtime())
				.append("Paperanswertime", getPaperanswertime())
				.append("Caltimemethod", getCaltimemethod())
				.append("Exammethod", getExammethod())
				.append("Papertype", getPapertype())
				.append("Answertype", getAnswertype())
				.append("Answermethod", getAnswermethod())
				.append("Iscaltime", getIscaltime())
				.append("Singletime", getSingletime())
				.append("Quesdiffseq", getQuesdiffseq())
				.append("Paperdiffseq", getPaperdiffseq())
				.append("Attendtimes", getAttendtimes())
				.append("Passmark", getPassmark())
				.append("Calmarkrule", getCalmarkrule())
				.append("Whenseemark", getWhenseemark())
				.append("Seemarkdate", getSeemarkdate())
				.append("Whenseemarkdetail", getWhenseemarkdetail())
				.append("Seemarkdetaildate", getSeemarkdetaildate())
				.append("Canenterfor", getCanenterfor())
				.append("Needaudit", getNeedaudit())
				.append("Enterforenddate", getEnterforenddate())
				.append("Canexit", getCanexit())
				.append("Examnotes", getExamnotes())
				.append("RelationarrangeId", getRelationarrangeId())
				.append("CreatorId", getCreatorId())
				.append("Createdate", getCreatedate())
				.append("ModifierId", getModifierId())
				.append("Modifydate", getModifydate())
				.append("Gkey", getGkey())
				.append("CorpId", getCorpId())
				.append("DeptId", getDeptId())
				.append("Status", getStatus())
				.append("EnterpriseId", getEnterpriseId())
				.append("Passmarkoffline", getPassmarkoffline())
				.append("CreatorcorpId", getCreatorcorpId())
				.append("GrouprootId", getGrouprootId())
				.append("Demo", getDemo())
				.append("Allowlateminutes", getAllowlateminutes())
				.append("Examcatalog", getExamcatalog())
				.append("Rulemodimark", getRulemodimark())
				.append("Markverify", getMarkverify())
				.append("Whatseemark", getWhatseemark())
				.append("Whenseemark2", getWhenseemark2())
				.append("Whatseemark2", getWhatseemark2())
				.append("FromId", getFromId())
				.append("DomainId", getDomainId())
				.append("Refobjtype", getRefobjtype())
				.append("Refobjids", getRefobjids())
				.append("Ismobile", getIsmobile())
				.append("Nextmode", getNextmode())
				.append("NoticeId", getNoticeId())
				.append("Enterway", getEnterway())
				.append("Replyattach", getReplyattach())
				.append("Isalluser", getIsalluser())
				.append("Isorderphase", getIsorderphase())
				.append("Examseriestype", getExamseriestype())
				.append("Points", getPoints())
				.append("Independuser", getIndependuser())
				.append("Faceenter", getFaceenter())
				.append("Faceminute", getFaceminute())
				.append("Canenterlatemins", getCanenterlatemins())
				.append("Isforceexam", getIsforceexam())
				.append("Biztype", getBiztype())
				.append("Startcondition", getStartcondition())
				.append("Biztype2", getBiztype2())
				.append("ExternalId", getExternalId())
				.append("Externalname", getExternalname())
				.append("SponsorId", getSponsorId())
				.append("Isprocessnode", getIsprocessnode())
				.append("Tchreadtype", getTchreadtype())
				.toString();
	}

	@Override
	public int hashCode() {
		// Derived from arrangeId alone to match equals. Objects with equal IDs always share a
		// hash, and the hash changes when the ID is reassigned.
		return new HashCodeBuilder().append(getArrangeId()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test comes first, so a null argument returns false before any cast;
		// subclass instances pass the test.
		if (!(obj instanceof ExamArrange)){
			return false;
		}
		// Identity shortcut placed after the type check; it skips building the comparison for the
		// same reference.
		if (this == obj) {
			return true;
		}
		ExamArrange other = (ExamArrange) obj;
		// Compares only the keys. EqualsBuilder treats two null IDs as equal, so two arrangements
		// that both lack an ID compare equal to each other.
		return new EqualsBuilder().append(getArrangeId(), other.getArrangeId()).isEquals();
	}
	
	/**
	 * Depends only on the key, through the inherited isNullOrEmpty check; filled-in titles, dates
	 * or other fields do not change the answer.
	 */
	public boolean isNew() {
		if(isNullOrEmpty(getArrangeId())){
			return true;
		}
		return false;
	}
}
