package com.lorlanor.prd.appsecurity.user.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Entity for the TUSEREXTEND row of one user. equals, hashCode and isNew depend only on userId, so
 * any two instances with the same userId count as the same user, whatever their other fields hold.
 */
public class Userextend extends PrdBaseEntity implements Serializable {
    /**
     * Keep this value fixed while fields change. Changing it makes instances serialized under the
     * old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5454155825314635342L;

    /**
     * Same table name as in the IUserextendPlusService description. The TABLECOL notes on the
     * fields describe this table's columns.
     */
    public static final String TABLE_NAME = "TUSEREXTEND";
    
    /**
     * All four patterns carry the day only. The birth and workdate columns are DATE, so their
     * string forms lose nothing.
     */
    public static final String FORMAT_BIRTH = "yyyy-MM-dd";
    public static final String FORMAT_WORKDATE = "yyyy-MM-dd";
    /**
     * lastlogindate is a DATETIME column, but this pattern has no time fields. A login at 14:30
     * formats to its day alone, and parsing that text back cannot restore 14:30.
     */
    public static final String FORMAT_LASTLOGINDATE = "yyyy-MM-dd";
    /**
     * tmppwdexpireddate is also DATETIME. Setting it through the string setter can only express a
     * day, never the hour at which the temporary password expires.
     */
    public static final String FORMAT_TMPPWDEXPIREDDATE = "yyyy-MM-dd";

    /**
     * 用户ID
     * TABLECOL : userId dataType : BIGINT columnKey : PRI nullable : false
     */
    private Long userId;

    /**
     * 性别 1-男;0-女
     * TABLECOL : sex dataType : INT columnKey : nullable : true
     */
    private Integer sex;

    /**
     * 出生日期
     * TABLECOL : birth dataType : DATE columnKey : nullable : true
     */
    private Date birth;

    /**
     * 民族编码
     * TABLECOL : folk dataType : BIGINT columnKey : nullable : true
     */
    private Long folk;

    /**
     * 毕业学校
     * TABLECOL : school dataType : VARCHAR columnKey : nullable : true
     */
    private String school;

    /**
     * 毕业专业
     * TABLECOL : specialty dataType : VARCHAR columnKey : nullable : true
     */
    private String specialty;

    /**
     * 学历
     * TABLECOL : education dataType : BIGINT columnKey : nullable : true
     */
    private Long education;

    /**
     * 学位
     * TABLECOL : degree dataType : BIGINT columnKey : nullable : true
     */
    private Long degree;

    /**
     * 固定电话
     * TABLECOL : phone dataType : VARCHAR columnKey : nullable : true
     */
    private String phone;

    /**
     * 移动电话
     * TABLECOL : cellphone dataType : VARCHAR columnKey : nullable : true
     */
    private String cellphone;

    /**
     * 备注
     * TABLECOL : note dataType : VARCHAR columnKey : nullable : true
     */
    private String note;

    /**
     * 工作日期
     * TABLECOL : workdate dataType : DATE columnKey : nullable : true
     */
    private Date workdate;

    /**
     * 最后登录日期
     * TABLECOL : lastlogindate dataType : DATETIME columnKey : nullable : true
     */
    private Date lastlogindate;

    /**
     * 登录次数
     * TABLECOL : logincount dataType : INT columnKey : nullable : true
     */
    private Integer logincount;

    /**
     * 是否为临时密码 1-是；0-否
     * TABLECOL : istmppwd dataType : INT columnKey : nullable : true
     */
    private Integer istmppwd;

    /**
     * 临时密码
     * TABLECOL : tmppwd dataType : VARCHAR columnKey : nullable : true
     */
    private String tmppwd;

    /**
     * 临时密码过期日期
     * TABLECOL : tmppwdexpireddate dataType : DATETIME columnKey : nullable : true
     */
    private Date tmppwdexpireddate;

    /**
     * 个人资格
     * TABLECOL : qualifications dataType : VARCHAR columnKey : nullable : true
     */
    private String qualifications;

    /**
     * 个人愿望
     * TABLECOL : personalhope dataType : VARCHAR columnKey : nullable : true
     */
    private String personalhope;

    /**
     * 个人邮箱
     * TABLECOL : personalemail dataType : VARCHAR columnKey : nullable : true
     */
    private String personalemail;

    /**
     * 信息完整性
     * TABLECOL : infocomplete dataType : BIGINT columnKey : nullable : true
     */
    private Long infocomplete;

    /**
     * 专业序列
     * TABLECOL : professionalSeq dataType : VARCHAR columnKey : nullable : true
     */
    private String professionalSeq;

    /**
     * 专业子序列
     * TABLECOL : professionalSeqSub dataType : VARCHAR columnKey : nullable : true
     */
    private String professionalSeqSub;

    /**
     * 职系备注：用于同步中间表（注意：此字段为临时字段，不用与数据库字段对应，需要时请移入实体）
     * TABLECOL : professionalGrade dataType : VARCHAR columnKey : nullable : true
     */
    private String professionalGrade;

    /**
     * 职级：用于同步中间表（注意：此字段为临时字段，不用与数据库字段对应，需要时请移入实体）
     * TABLECOL : professionalStep dataType : VARCHAR columnKey : nullable : true
     */
    private String professionalStep;

    /**
     * 级别：比职级和职系备注更加宽泛，用于同步中间表（注意：此字段为临时字段，不用与数据库字段对应，需要时请移入实体）
     * TABLECOL : rank dataType : VARCHAR columnKey : nullable : true
     */
    private String rank;

    /**
     * 认证类型：1-问题，2-邮箱，3-手机
     * TABLECOL : audittype dataType : INT columnKey : nullable : true
     */
    private Integer audittype;

    /**
     * 认证问题
     * TABLECOL : auditquestion dataType : VARCHAR columnKey : nullable : true
     */
    private String auditquestion;

    /**
     * 认证答案
     * TABLECOL : auditanswer dataType : VARCHAR columnKey : nullable : true
     */
    private String auditanswer;

    /**
     * 昵称
     * TABLECOL : nickname dataType : VARCHAR columnKey : nullable : false
     */
    private String nickname;

    /**
     * 默认管理域编码
     * TABLECOL : defmngdomainId dataType : BIGINT columnKey : nullable : false
     */
    private Long defmngdomainId;

    /**
     * 系统编码【废弃】
     * TABLECOL : identitys dataType : BIGINT columnKey : nullable : false
     */
    private Long identitys;

    /**
     * Leaves every field null. The column notes mark nickname, defmngdomainId and identitys as not
     * nullable, so those need values before the row is written.
     */
    public Userextend() {
    }

    /**
     * userId is the only field read by equals, hashCode and isNew. An instance built here is
     * therefore enough to compare with, or look up, a fully loaded one.
     */
    public Userextend(Long userId) {
        this.userId = userId;
    }
    /**
     * 设置 用户ID
     * @param value 参数
     */
    public void setUserId(Long value) {
        this.userId = value;
    }

    /**
     * 获得 用户ID
     * @return 返回结果
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * 设置 性别 1-男;0-女
     * @param value 参数
     */
    public void setSex(Integer value) {
        this.sex = value;
    }

    /**
     * 获得 性别 1-男;0-女
     * @return 返回结果
     */
    public Integer getSex() {
        return this.sex;
    }

    /**
     * 获得 出生日期
     * @return 返回结果
     */
    public String getBirthString() {
        // Reads through getBirth rather than the field, so a subclass overriding the getter
        // changes the text as well. The result uses FORMAT_BIRTH and never includes a time.
        return DateConvertUtils.format(getBirth(), FORMAT_BIRTH);
    }

    /**
     * 设置 出生日期
     * @param value 参数
     */
    public void setBirthString(String value) {
        // Goes through setBirth so a subclass override sees string input too. The text must match
        // FORMAT_BIRTH; whatever DateConvertUtils returns for other text is what gets stored.
        setBirth(DateConvertUtils.parse(value, FORMAT_BIRTH, java.util.Date.class));
    }

    /**
     * 设置 出生日期
     * @param value 参数
     */
    public void setBirth(Date value) {
        this.birth = value;
    }

    /**
     * 获得 出生日期
     * @return 返回结果
     */
    public Date getBirth() {
        return this.birth;
    }

    /**
     * 设置 民族编码
     * @param value 参数
     */
    public void setFolk(Long value) {
        this.folk = value;
    }

    /**
     * 获得 民族编码
     * @return 返回结果
     */
    public Long getFolk() {
        return this.folk;
    }

    /**
     * 设置 毕业学校
     * @param value 参数
     */
    public void setSchool(String value) {
        this.school = value;
    }

    /**
     * 获得 毕业学校
     * @return 返回结果
     */
    public String getSchool() {
        return this.school;
    }

    /**
     * 设置 毕业专业
     * @param value 参数
     */
    public void setSpecialty(String value) {
        this.specialty = value;
    }

    /**
     * 获得 毕业专业
     * @return 返回结果
     */
    public String getSpecialty() {
        return this.specialty;
    }

    /**
     * 设置 学历
     * @param value 参数
     */
    public void setEducation(Long value) {
        this.education = value;
    }

    /**
     * 获得 学历
     * @return 返回结果
     */
    public Long getEducation() {
        return this.education;
    }

    /**
     * 设置 学位
     * @param value 参数
     */
    public void setDegree(Long value) {
        this.degree = value;
    }

    /**
     * 获得 学位
     * @return 返回结果
     */
    public Long getDegree() {
        return this.degree;
    }

    /**
     * 设置 固定电话
     * @param value 参数
     */
    public void setPhone(String value) {
        this.phone = value;
    }

    /**
     * 获得 固定电话
     * @return 返回结果
     */
    public String getPhone() {
        return this.phone;
    }

    /**
     * 设置 移动电话
     * @param value 参数
     */
    public void setCellphone(String value) {
        this.cellphone = value;
    }

    /**
     * 获得 移动电话
     * @return 返回结果
     */
    public String getCellphone() {
        return this.cellphone;
    }

    /**
     * 设置 备注
     * @param value 参数
     */
    public void setNote(String value) {
        this.note = value;
    }

    /**
     * 获得 备注
     * @return 返回结果
     */
    public String getNote() {
        return this.note;
    }

    /**
     * 获得 工作日期
     * @return 返回结果
     */
    public String getWorkdateString() {
        return DateConvertUtils.format(getWorkdate(), FORMAT_WORKDATE);
    }

    /**
     * 设置 工作日期
     * @param value 参数
     */
    public void setWorkdateString(String value) {
        setWorkdate(DateConvertUtils.parse(value, FORMAT_WORKDATE, java.util.Date.class));
    }

    /**
     * 设置 工作日期
     * @param value 参数
     */
    public void setWorkdate(Date value) {
        this.workdate = value;
    }

    /**
     * 获得 工作日期
     * @return 返回结果
     */
    public Date getWorkdate() {
        return this.workdate;
    }

    /**
     * 获得 最后登录日期
     * @return 返回结果
     */
    public String getLastlogindateString() {
        // Drops the time part of the stored DATETIME. Code that needs the exact moment must call
        // getLastlogindate instead.
        return DateConvertUtils.format(getLastlogindate(), FORMAT_LASTLOGINDATE);
    }

    /**
     * 设置 最后登录日期
     * @param value 参数
     */
    public void setLastlogindateString(String value) {
        // Only a whole day can be stored through this setter, so any time of day previously held
        // in lastlogindate is replaced.
        setLastlogindate(DateConvertUtils.parse(value, FORMAT_LASTLOGINDATE, java.util.Date.class));
    }

    /**
     * 设置 最后登录日期
     * @param value 参数
     */
    public void setLastlogindate(Date value) {
        this.lastlogindate = value;
    }

    /**
     * 获得 最后登录日期
     * @return 返回结果
     */
    public Date getLastlogindate() {
        return this.lastlogindate;
    }

    /**
     * 设置 登录次数
     * @param value 参数
     */
    public void setLogincount(Integer value) {
        this.logincount = value;
    }

    /**
     * 获得 登录次数
     * @return 返回结果
     */
    public Integer getLogincount() {
        return this.logincount;
    }

    /**
     * 设置 是否为临时密码 1-是；0-否
     * @param value 参数
     */
    public void setIstmppwd(Integer value) {
        this.istmppwd = value;
    }

    /**
     * 获得 是否为临时密码 1-是；0-否
     * @return 返回结果
     */
    public Integer getIstmppwd() {
        return this.istmppwd;
    }

    /**
     * 设置 临时密码
     * @param value 参数
     */
    public void setTmppwd(String value) {
        this.tmppwd = value;
    }

    /**
     * 获得 临时密码
     * @return 返回结果
     */
    public String getTmppwd() {
        return this.tmppwd;
    }

    /**
     * 获得 临时密码过期日期
     * @return 返回结果
     */
    public String getTmppwdexpireddateString() {
        // Shows the expiry day only. Two expiries on the same day but at different hours give the
        // same text.
        return DateConvertUtils.format(getTmppwdexpireddate(), FORMAT_TMPPWDEXPIREDDATE);
    }

    /**
     * 设置 临时密码过期日期
     * @param value 参数
     */
    public void setTmppwdexpireddateString(String value) {
        // The parsed value replaces any earlier expiry, including its time of day. Only the day
        // given in the FORMAT_TMPPWDEXPIREDDATE text is expressed.
        setTmppwdexpireddate(DateConvertUtils.parse(value, FORMAT_TMPPWDEXPIREDDATE, java.util.Date.class));
    }

    /**
     * 设置 临时密码过期日期
     * @param value 参数
     */
    public void setTmppwdexpireddate(Date value) {
        this.tmppwdexpireddate = value;
    }

    /**
     * 获得 临时密码过期日期
     * @return 返回结果
     */
    public Date getTmppwdexpireddate() {
        return this.tmppwdexpireddate;
    }

    /**
     * 设置 个人资格
     * @param value 参数
     */
    public void setQualifications(String value) {
        this.qualifications = value;
    }

    /**
     * 获得 个人资格
     * @return 返回结果
     */
    public String getQualifications() {
        return this.qualifications;
    }

    /**
     * 设置 个人愿望
     * @param value 参数
     */
    public void setPersonalhope(String value) {
        this.personalhope = value;
    }

    /**
     * 获得 个人愿望
     * @return 返回结果
     */
    public String getPersonalhope() {
        return this.personalhope;
    }

    /**
     * 设置 个人邮箱
     * @param value 参数
     */
    public void setPersonalemail(String value) {
        this.personalemail = value;
    }

    /**
     * 获得 个人邮箱
     * @return 返回结果
     */
    public String getPersonalemail() {
        return this.personalemail;
    }

    /**
     * 设置 信息完整性
     * @param value 参数
     */
    public void setInfocomplete(Long value) {
        this.infocomplete = value;
    }

    /**
     * 获得 信息完整性
     * @return 返回结果
     */
    public Long getInfocomplete() {
        return this.infocomplete;
    }

    /**
     * 设置 专业序列
     * @param value 参数
     */
    public void setProfessionalSeq(String value) {
        this.professionalSeq = value;
    }

    /**
     * 获得 专业序列
     * @return 返回结果
     */
    public String getProfessionalSeq() {
        return this.professionalSeq;
    }

    /**
     * 设置 专业子序列
     * @param value 参数
     */
    public void setProfessionalSeqSub(String value) {
        this.professionalSeqSub = value;
    }

    /**
     * 获得 专业子序列
     * @return 返回结果
     */
    public String getProfessionalSeqSub() {
        return this.professionalSeqSub;
    }

    /**
     * 设置 职系备注：用于同步中间表（注意：此字段为临时字段，不用与数据库字段对应，需要时请移入实体）
     * @param value 参数
     */
    public void setProfessionalGrade(String value) {
        this.professionalGrade = value;
    }

    /**
     * 获得 职系备注：用于同步中间表（注意：此字段为临时字段，不用与数据库字段对应，需要时请移入实体）
     * @return 返回结果
     */
    public String getProfessionalGrade() {
        return this.professionalGrade;
    }

    /**
     * 设置 职级：用于同步中间表（注意：此字段为临时字段，不用与数据库字段对应，需要时请移入实体）
     * @param value 参数
     */
    public void setProfessionalStep(String value) {
        this.professionalStep = value;
    }

    /**
     * 获得 职级：用于同步中间表（注意：此字段为临时字段，不用与数据库字段对应，需要时请移入实体）
     * @return 返回结果
     */
    public String getProfessionalStep() {
        return this.professionalStep;
    }

    /**
     * 设置 级别：比职级和职系备注更加宽泛，用于同步中间表（注意：此字段为临时字段，不用与数据库字段对应，需要时请移入实体）
     * @param value 参数
     */
    public void setRank(String value) {
        this.rank = value;
    }

    /**
     * 获得 级别：比职级和职系备注更加宽泛，用于同步中间表（注意：此字段为临时字段，不用与数据库字段对应，需要时请移入实体）
     * @return 返回结果
     */
    public String getRank() {
        return this.rank;
    }

    /**
     * 设置 认证类型：1-问题，2-邮箱，3-手机
     * @param value 参数
     */
    public void setAudittype(Integer value) {
        this.audittype = value;
    }

    /**
     * 获得 认证类型：1-问题，2-邮箱，3-手机
     * @return 返回结果
     */
    public Integer getAudittype() {
        return this.audittype;
    }

    /**
     * 设置 认证问题
     * @param value 参数
     */
    public void setAuditquestion(String value) {
        this.auditquestion = value;
    }

    /**
     * 获得 认证问题
     * @return 返回结果
     */
    public String getAuditquestion() {
        return this.auditquestion;
    }

    /**
     * 设置 认证答案
     * @param value 参数
     */
    public void setAuditanswer(String value) {
        this.auditanswer = value;
    }

    /**
     * 获得 认证答案
     * @return 返回结果
     */
    public String getAuditanswer() {
        return this.auditanswer;
    }

    /**
     * 设置 昵称
     * @param value 参数
     */
    public void setNickname(String value) {
        this.nickname = value;
    }

    /**
     * 获得 昵称
     * @return 返回结果
     */
    public String getNickname() {
        return this.nickname;
    }

    /**
     * 设置 默认管理域编码
     * @param value 参数
     */
    public void setDefmngdomainId(Long value) {
        this.defmngdomainId = value;
    }

    /**
     * 获得 默认管理域编码
     * @return 返回结果
     */
    public Long getDefmngdomainId() {
        return this.defmngdomainId;
    }

    /**
     * 设置 系统编码【废弃】
     * @param value 参数
     */
    public void setIdentitys(Long value) {
        this.identitys = value;
    }

    /**
     * 获得 系统编码【废弃】
     * @return 返回结果
     */
    public Long getIdentitys() {
        return this.identitys;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Prints one field per line with the capitalised field name as the label. Dates are
        // appended as Date objects, so they show Date.toString output with the time, not the
        // FORMAT_ patterns above.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("UserId", getUserId()).append("Sex", getSex()).append("Birth", getBirth()).append("Folk", getFolk()).append("School", getSchool()).append("Specialty", getSpecialty()).append("Education", getEducation()).append("Degree", getDegree()).append("Phone", getPhone()).append("Cellphone", getCellphone()).append("Note", getNote()).append("Workdate", getWorkdate()).append("Lastlogindate", getLastlogindate()).append("Logincount", getLogincount()).append("Istmppwd", getIstmppwd()).append("Tmppwd", getTmppwd()).append("Tmppwdexpireddate", getTmppwdexpireddate()).append("Qualifications", getQualifications()).append("Personalhope", getPersonalhope()).append("Personalemail", getPersonalemail()).append("Infocomplete", getInfocomplete()).append("ProfessionalSeq", getProfessionalSeq()).append("ProfessionalSeqSub", getProfessionalSeqSub()).append("ProfessionalGrade", getProfessionalGrade()).append("ProfessionalStep", getProfessionalStep()).append("Rank", getRank()).append("Audittype", getAudittype()).append("Auditquestion", getAuditquestion()).append("Auditanswer", getAuditanswer()).append("Nickname", getNickname()).append("DefmngdomainId", getDefmngdomainId()).append("Identitys", getIdentitys()).toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Must stay consistent with equals, so only userId goes in. With the builder's defaults of
        // 17 and 37, userId 5 gives 17*37+5 = 634, and a null userId gives 629.
        return new HashCodeBuilder().append(getUserId()).toHashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so a null argument returns false here without a separate
        // check. Subclass instances pass this test.
        if (!(obj instanceof Userextend)) {
            return false;
        }
        // Identity shortcut, reached only after the type test.
        if (this == obj) {
            return true;
        }
        Userextend other = (Userextend) obj;
        // Compares userId alone. EqualsBuilder treats two null values as equal, so any two
        // instances without a userId are equal and collapse into one entry in a HashSet.
        return new EqualsBuilder().append(getUserId(), other.getUserId()).isEquals();
    }

	/**
	 * userId is the only key. No other field, including nickname or defmngdomainId, affects
	 * whether the entity counts as new.
	 */
	public boolean isNew() {
		// The result is exactly the inherited isNullOrEmpty check applied to userId.
		if(isNullOrEmpty(this.getUserId()))
			return true;
		else
			return false;
	}

}
