/*
 * Holds one exam paper row as a plain mutable bean: scoring and timing settings, creator and
 * organisation IDs, visibility and usage codes, and text fields. Identity rests on paperId alone.
 * equals, hashCode and isNew read only that field, so a paper counts as new until it has an ID,
 * and two papers with the same ID are equal whatever their other fields hold. The create and
 * modify dates can also be read and written as strings through DateConvertUtils, using the
 * day-only pattern constants. toString prints every field declared here, one per line, for
 * logging.
 */
package com.lorlanor.prd.exam.exampaper.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 试卷
 */
public class ExamPaper extends PrdBaseEntity implements Serializable {

	/**
	 * An explicit value keeps papers serialized earlier loadable across compatible field changes.
	 * Changing it makes those earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

    /**
     * 对应数据库表名
     */
    public static final String TABLE_NAME = "EXAM_PAPER";

    /**
     * 日期格式
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";

    /**
     * 日期格式
     */
    public static final String FORMAT_MODIFYDATE = "yyyy-MM-dd";

    /**
     * 属性
     */
    private Long paperId;

    private String title;

    /**
     * Whole-number total mark, while each question's score in ExamPaperQuestion is a Double.
     * Nothing here checks that the two agree.
     */
    private Integer fullmark;

    private Integer examtime;

    /**
     * Like the other Integer code fields in this class (difficulty, difference, ismusthave,
     * isautopaper, hassubjective, sharetosubcorp, status, papertype, istemplate), this holds a raw
     * number with no range check. Any value, including null, is stored as given.
     */
    private Integer papermethod;

    private String authorname;

    private Integer difficulty;

    private Integer difference;

    private Integer ismusthave;

    private Integer isautopaper;

    /**
     * Stored as given; no bound is enforced in this class.
     */
    private Integer byqbpercent;

    /**
     * notes and content are free text with no length or format check in this class.
     */
    private String notes;

    private Integer hassubjective;

    private Integer sharetosubcorp;

    private Integer status;

    private Integer papertype;

    private String content;

    private String creatorname;

    /**
     * creatorId and modifierId are plain values. This class never fills them, or the dates, on its
     * own.
     */
    private Long creatorId;

    /**
     * The Date setters store the caller's object itself, not a copy. Changing that Date afterwards
     * therefore also changes this paper's createdate, and the same holds for modifydate.
     */
    private Date createdate;

    private Long modifierId;

    private Date modifydate;

    private String gkey;

    private String corpname;

    /**
     * corpId, deptId, creatorcorpId and grouprootId are independent Long values; this class does
     * not check that they belong together.
     */
    private Long corpId;

    private Long deptId;

    /**
     * enterpriseId is an Integer, unlike the Long IDs around it, so it cannot hold values beyond
     * the Integer range.
     */
    private Integer enterpriseId;

    private Long creatorcorpId;

    private Long grouprootId;

    private Double paperflags;

    /**
     * Zero and negative values carry meanings of their own per the accessor comments. A check for
     * a missing domain must therefore test for null, not for values of zero or below.
     */
    private Long domainId;

    /**
     * Held as one String even though it is paired with the numeric refobjtype; this class does no
     * parsing of it.
     */
    private String refobjids;

    private Integer refobjtype;

    /**
     * A Long, so up to 64 scope bits fit in one value.
     */
    private Long applyscope;

    private Integer istemplate;

    private Long createbyarrangeId;

    /**
     * 构造方法
     */
    public ExamPaper() {
    }

    /**
     * 构造方法
     */
    public ExamPaper(Long paperId) {
        // Sets only the ID. It is the same field that equals, hashCode and isNew read, so a paper
        // built this way equals any other ExamPaper carrying the same ID.
        this.paperId = paperId;
    }

    /**
     * 设置PAPER_ID
     *
     * @param value
     */
    public void setPaperId(Long value) {
        // equals and hashCode derive from paperId. Changing it while the object sits in a
        // hash-based set, or serves as a map key, leaves it filed under its old hash.
        this.paperId = value;
    }

    /**
     * 获取PAPER_ID
     *
     * @return Long
     */
    public Long getPaperId() {
        // Called by equals, hashCode, isNew and toString, so an override here changes identity for
        // all four.
        return this.paperId;
    }

    /**
     * 设置标题
     *
     * @param value
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * 获取标题
     *
     * @return String
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * 设置满分
     *
     * @param value
     */
    public void setFullmark(Integer value) {
        this.fullmark = value;
    }

    /**
     * 获取满分
     *
     * @return Integer
     */
    public Integer getFullmark() {
        return this.fullmark;
    }

    /**
     * 设置考试时间
     *
     * @param value
     */
    public void setExamtime(Integer value) {
        this.examtime = value;
    }

    /**
     * 获取考试时间
     *
     * @return Integer
     */
    public Integer getExamtime() {
        return this.examtime;
    }

    /**
     * 设置组卷方式
     *
     * @param value
     */
    public void setPapermethod(Integer value) {
        this.papermethod = value;
    }

    /**
     * 获取组卷方式
     *
     * @return Integer
     */
    public Integer getPapermethod() {
        return this.papermethod;
    }

    /**
     * 设置作者
     *
     * @param value
     */
    public void setAuthorname(String value) {
        this.authorname = value;
    }

    /**
     * 获取作者
     *
     * @return String
     */
    public String getAuthorname() {
        return this.authorname;
    }

    /**
     * 设置难度
     *
     * @param value
     */
    public void setDifficulty(Integer value) {
        this.difficulty = value;
    }

    /**
     * 获取难度
     *
     * @return Integer
     */
    public Integer getDifficulty() {
        return this.difficulty;
    }

    /**
     * 设置区分度
     *
     * @param value
     */
    public void setDifference(Integer value) {
        this.difference = value;
    }

    /**
     * 获取区分度
     *
     * @return Integer
     */
    public Integer getDifference() {
        return this.difference;
    }

    /**
     * 设置必考
     *
     * @param value
     */
    public void setIsmusthave(Integer value) {
        this.ismusthave = value;
    }

    /**
     * 获取必考
     *
     * @return Integer
     */
    public Integer getIsmusthave() {
        return this.ismusthave;
    }

    /**
     * 设置智能组卷
     *
     * @param value
     */
    public void setIsautopaper(Integer value) {
        this.isautopaper = value;
    }

    /**
     * 获取智能组卷
     *
     * @return Integer
     */
    public Integer getIsautopaper() {
        return this.isautopaper;
    }

    /**
     * 设置题库中的比例
     *
     * @param value
     */
    public void setByqbpercent(Integer value) {
        this.byqbpercent = value;
    }

    /**
     * 获取题库中的比例
     *
     * @return Integer
     */
    public Integer getByqbpercent() {
        return this.byqbpercent;
    }

    /**
     * 设置备注
     *
     * @param value
     */
    public void setNotes(String value) {
        this.notes = value;
    }

    /**
     * 获取备注
     *
     * @return String
     */
    public String getNotes() {
        return this.notes;
    }

    /**
     * 设置含有主观题
     *
     * @param value
     */
    public void setHassubjective(Integer value) {
        this.hassubjective = value;
    }

    /**
     * 获取含有主观题
     *
     * @return Integer
     */
    public Integer getHassubjective() {
        return this.hassubjective;
    }

    /**
     * 设置下属企业共享
     *
     * @param value
     */
    public void setSharetosubcorp(Integer value) {
        this.sharetosubcorp = value;
    }

    /**
     * 获取下属企业共享
     *
     * @return Integer
     */
    public Integer getSharetosubcorp() {
        return this.sharetosubcorp;
    }

    /**
     * 设置状态
     *
     * @param value
     */
    public void setStatus(Integer value) {
        this.status = value;
    }

    /**
     * 获取状态
     *
     * @return Integer
     */
    public Integer getStatus() {
        return this.status;
    }

    /**
     * 设置考试类别
     *
     * @param value
     */
    public void setPapertype(Integer value) {
        this.papertype = value;
    }

    /**
     * 获取考试类别
     *
     * @return Integer
     */
    public Integer getPapertype() {
        return this.papertype;
    }

    /**
     * 设置考试说明
     *
     * @param value
     */
    public void setContent(String value) {
        this.content = value;
    }

    /**
     * 获取考试说明
     *
     * @return String
     */
    public String getContent() {
        return this.content;
    }

    /**
     * 设置创建人姓名
     *
     * @param value
     */
    public void setCreatorname(String value) {
        this.creatorname = value;
    }

    /**
     * 获取创建人姓名
     *
     * @return String
     */
    public String getCreatorname() {
        return this.creatorname;
    }

    /**
     * 设置创建人ID
     *
     * @param value
     */
    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    /**
     * 获取创建人ID
     *
     * @return Long
     */
    public Long getCreatorId() {
        return this.creatorId;
    }

    /**
     * 获得创建时间 属性的字符串类型
     *
     * @return
     */
    public String getCreatedateString() {
        // Reads through getCreatedate and formats with FORMAT_CREATEDATE. That pattern has only
        // year, month and day fields, so the string shows no time of day.
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * 设置创建时间 属性的字符串类型
     *
     * @param value
     */
    public void setCreatedateString(String value) {
        // Parses with the same pattern and stores the result through setCreatedate, so a subclass
        // override of that setter also runs here.
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
    }

    /**
     * 设置创建时间
     *
     * @param value
     */
    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    /**
     * 获取创建时间
     *
     * @return Date
     */
    public Date getCreatedate() {
        return this.createdate;
    }

    /**
     * 设置修改人ID
     *
     * @param value
     */
    public void setModifierId(Long value) {
        this.modifierId = value;
    }

    /**
     * 获取修改人ID
     *
     * @return Long
     */
    public Long getModifierId() {
        return this.modifierId;
    }

    /**
     * 获得修改时间 属性的字符串类型
     *
     * @return
     */
    public String getModifydateString() {
        // Works like the create-date string: it formats getModifydate with the day-only
        // FORMAT_MODIFYDATE pattern.
        return DateConvertUtils.format(getModifydate(), FORMAT_MODIFYDATE);
    }

    /**
     * 设置修改时间 属性的字符串类型
     *
     * @param value
     */
    public void setModifydateString(String value) {
        // Parses with FORMAT_MODIFYDATE and stores the result via setModifydate.
        setModifydate(DateConvertUtils.parse(value, FORMAT_MODIFYDATE, Date.class));
    }

    /**
     * 设置修改时间
     *
     * @param value
     */
    public void setModifydate(Date value) {
        this.modifydate = value;
    }

    /**
     * 获取修改时间
     *
     * @return Date
     */
    public Date getModifydate() {
        return this.modifydate;
    }

    /**
     * 设置关键字
     *
     * @param value
     */
    public void setGkey(String value) {
        this.gkey = value;
    }

    /**
     * 获取关键字
     *
     * @return String
     */
    public String getGkey() {
        return this.gkey;
    }

    /**
     * 设置所属企业(组织)名称
     *
     * @param value
     */
    public void setCorpname(String value) {
        this.corpname = value;
    }

    /**
     * 获取所属企业(组织)名称
     *
     * @return String
     */
    public String getCorpname() {
        return this.corpname;
    }

    /**
     * 设置企业ID
     *
     * @param value
     */
    public void setCorpId(Long value) {
        this.corpId = value;
    }

    /**
     * 获取企业ID
     *
     * @return Long
     */
    public Long getCorpId() {
        return this.corpId;
    }

    /**
     * 设置部门ID
     *
     * @param value
     */
    public void setDeptId(Long value) {
        this.deptId = value;
    }

    /**
     * 获取部门ID
     *
     * @return Long
     */
    public Long getDeptId() {
        return this.deptId;
    }

    /**
     * 设置运营企业ID
     *
     * @param value
     */
    public void setEnterpriseId(Integer value) {
        this.enterpriseId = value;
    }

    /**
     * 获取运营企业ID
     *
     * @return Integer
     */
    public Integer getEnterpriseId() {
        return this.enterpriseId;
    }

    /**
     * 设置企业人员ID 试卷创建人的user_id以及user_name这2个信息
     *
     * @param value
     */
    public void setCreatorcorpId(Long value) {
        this.creatorcorpId = value;
    }

    /**
     * 获取企业人员ID 试卷创建人的user_id以及user_name这2个信息
     *
     * @return Long
     */
    public Long getCreatorcorpId() {
        return this.creatorcorpId;
    }

    /**
     * 设置试卷上属的分组根结点/专家组根结点ID
     *
     * @param value
     */
    public void setGrouprootId(Long value) {
        this.grouprootId = value;
    }

    /**
     * 获取试卷上属的分组根结点/专家组根结点ID
     *
     * @return Long
     */
    public Long getGrouprootId() {
        return this.grouprootId;
    }

    /**
     * 设置paperflags
     *
     * @param value
     */
    public void setPaperflags(Double value) {
        this.paperflags = value;
    }

    /**
     * 获取paperflags
     *
     * @return Double
     */
    public Double getPaperflags() {
        return this.paperflags;
    }

    /**
     * 设置领域ID（用来控制试卷的作用范围） 0：全平台可见， -1:当前企业可见，-2：集团可见 >0：按领域控制范围
     *
     * @param value
     */
    public void setDomainId(Long value) {
        this.domainId = value;
    }

    /**
     * 获取领域ID（用来控制试卷的作用范围） 0：全平台可见， -1:当前企业可见，-2：集团可见 >0：按领域控制范围
     *
     * @return Long
     */
    public Long getDomainId() {
        return this.domainId;
    }

    /**
     * 设置关联对象ID
     *
     * @param value
     */
    public void setRefobjids(String value) {
        this.refobjids = value;
    }

    /**
     * 获取关联对象ID
     *
     * @return String
     */
    public String getRefobjids() {
        return this.refobjids;
    }

    /**
     * 设置关联对象类型
     *
     * @param value
     */
    public void setRefobjtype(Integer value) {
        this.refobjtype = value;
    }

    /**
     * 获取关联对象类型
     *
     * @return Integer
     */
    public Integer getRefobjtype() {
        return this.refobjtype;
    }

    /**
     * 设置试卷实例的应用范围（每一个bit对应一种应用场景，使用bit的运算方式） =0：模拟考试用 =1：在线考试用（正式考试） =2：练习册用 =3：集团试题库中用；0：集团挂的试卷； 1：集团非挂试卷； =4：智能推荐用
     *
     * @param value
     */
    public void setApplyscope(Long value) {
        this.applyscope = value;
    }

    /**
     * 获取试卷实例的应用范围（每一个bit对应一种应用场景，使用bit的运算方式） =0：模拟考试用 =1：在线考试用（正式考试） =2：练习册用 =3：集团试题库中用；0：集团挂的试卷； 1：集团非挂试卷； =4：智能推荐用
     *
     * @return Long
     */
    public Long getApplyscope() {
        return this.applyscope;
    }

    /**
     * 设置是否试卷模板（不可删除） 0:否 1：是
     *
     * @param value
     */
    public void setIstemplate(Integer value) {
        this.istemplate = value;
    }

    /**
     * 获取是否试卷模板（不可删除） 0:否 1：是
     *
     * @return Integer
     */
    public Integer getIstemplate() {
        return this.istemplate;
    }

    /**
     * 设置arrangeId
     *
     * @param value
     */
    public void setCreatebyarrangeId(Long value) {
        this.createbyarrangeId = value;
    }

    /**
     * 获取arrangeId
     *
     * @return Long
     */
    public Long getCreatebyarrangeId() {
        return this.createbyarrangeId;
    }

    /**
     * toString
     *
     * @return String
     */
    public String toString() {
        // Lists every field declared in this class, one per line. A newly added field appears here
        // only if it is appended to this chain by hand.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("PaperId", getPaperId())
                .append("Title", getTitle())
                .append("Fullmark", getFullmark())
                .append("Examtime", getExamtime())
                .append("Papermethod", getPapermethod())
                .append("Authorname", getAuthorname())
                .append("Difficulty", getDifficulty())
                .append("Difference", getDifference())
                .append("Ismusthave", getIsmusthave())
                .append("Isautopaper", getIsautopaper())
                .append("Byqbpercent", getByqbpercent())
                .append("Notes", getNotes())
                .append("Hassubjective", getHassubjective())
                .append("Sharetosubcorp", getSharetosubcorp())
                .append("Status", getStatus())
                .append("Papertype", getPapertype())
                .append("Content", getContent())
                .append("Creatorname", getCreatorname())
                .append("CreatorId", getCreatorId())
                .append("Createdate", getCreatedate())
                .append("ModifierId", getModifierId())
                .append("Modifydate", getModifydate())
                .append("Gkey", getGkey())
                .append("Corpname", getCorpname())
                .append("CorpId", getCorpId())
                .append("DeptId", getDeptId())
                .append("EnterpriseId", getEnterpriseId())
                .append("CreatorcorpId", getCreatorcorpId())
                .append("GrouprootId", getGrouprootId())
                .append("Paperflags", getPaperflags())
                .append("DomainId", getDomainId())
                .append("Refobjids", getRefobjids())
                .append("Refobjtype", getRefobjtype())
                .append("Applyscope", getApplyscope())
                .append("Istemplate", getIstemplate())
                .append("CreatebyarrangeId", getCreatebyarrangeId())
                .toString();
    }

    /**
     * hashCode
     *
     * @return int
     */
    public int hashCode() {
        // Hashes paperId only, which keeps hashCode consistent with equals. All papers without an
        // ID share one hash.
        return new HashCodeBuilder().append(getPaperId()).toHashCode();
    }

    /**
     * equals
     *
     * @return boolean
     */
    public boolean equals(Object obj) {
        // This test also rejects null, since null is never an instance of any type. An instance of
        // a subclass passes it.
        if (!(obj instanceof ExamPaper)) {
            return false;
        }
        // A same-reference check that skips the ID comparison.
        if (this == obj) {
            return true;
        }
        // The cast cannot fail here because the instanceof test above already passed.
        ExamPaper other = (ExamPaper) obj;
        // Compares IDs only. For example, two papers both with paperId 42 are equal even with
        // different titles, and two papers whose paperId is null in both are equal as well.
        return new EqualsBuilder().append(getPaperId(), other.getPaperId()).isEquals();
    }

    /**
     * 判断是否为新增
     *
     * @return boolean
     */
    public boolean isNew() {
        // A null ID makes this true; what else counts as empty is decided by the inherited
        // isNullOrEmpty.
        if (isNullOrEmpty(getPaperId())) {
            return true;
        }
        return false;
    }
}
