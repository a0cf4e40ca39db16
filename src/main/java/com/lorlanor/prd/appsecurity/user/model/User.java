/*
 * Holds one row of the TUSER table as a mutable bean: each column is a private field with a plain
 * getter and setter. The five Date columns also get a String getter and setter. These convert
 * through DateConvertUtils using the matching FORMAT_ constant. Identity rests on userId alone:
 * equals, hashCode and isNew read only that field, so two instances with the same id behave as one
 * object in hash sets and maps, whatever their other columns hold. The plain setters store what
 * they are given without checks or copies, and the getters return the stored reference.
 */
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
 * Inherits isNullOrEmpty from PrdBaseEntity, which isNew relies on; every other member shown here
 * is declared in this class.
 */
public class User extends PrdBaseEntity implements Serializable {
    /**
     * Serialization compares this value with the one stored in a serialized form. Changing it
     * makes earlier serialized User instances fail to deserialize, even if the fields are
     * unchanged.
     */
    private static final long serialVersionUID = 5454155825314635342L;
    public static final String TABLE_NAME = "TUSER"; // 表TUSER
    /**
     * Each FORMAT_ constant serves exactly one pair of String accessors below, for example
     * FORMAT_CREATEDATE with getCreatedateString and setCreatedateString. All five hold the same
     * pattern, so editing one changes only that column's text form. The pattern has no hour,
     * minute or second fields, so the text form carries the day only.
     */
    public static final String FORMAT_CREATEDATE = "yyyy-MM-dd"; // 日期格式为："yyyy-MM-dd"
    public static final String FORMAT_DELETEDATE = "yyyy-MM-dd"; // 日期格式为："yyyy-MM-dd"
    public static final String FORMAT_LOCKENDDATE = "yyyy-MM-dd"; // 日期格式为："yyyy-MM-dd"
    public static final String FORMAT_PWDMODIFYDATE = "yyyy-MM-dd"; // 日期格式为："yyyy-MM-dd"
    /**
     * updatetime is also rendered through this day-only pattern. getUpdatetime still returns the
     * full Date that was stored, so the two getters can differ in precision.
     */
    public static final String FORMAT_UPDATETIME = "yyyy-MM-dd"; // 日期格式为："yyyy-MM-dd"

    // Fields
    private Long userId; // 主键ID
    /**
     * gkey is a separate column from userId; equals, hashCode and isNew ignore it, so two users
     * with different gkey values but the same userId still compare equal.
     */
    private String gkey; // 全局业务ID
    private String username; // 用户名
    /**
     * setPwd and getPwd pass the string through unchanged; no method in this class transforms it.
     */
    private String pwd; // 口令
    private String usercode; // 用户编码
    private String name; // 名称
    private Long cardtype; // 证件类型
    private String cardnum; // 证件号码
    private String photo; // 照片
    private String email; // 电子邮箱
    /**
     * usertype and status are Integer codes, while usertype1 to usertype3 below are Long. This
     * class attaches no meaning or range check to any of their values.
     */
    private Integer usertype; // 用户类型
    private Integer status; // 状态
    /**
     * creatorId is a bare Long, not a reference to another User object; resolving it to a user is
     * up to the caller.
     */
    private Long creatorId; // 创建人，保存创建人的用户id
    /**
     * Date field with both Date and String accessors, like deletedate, lockenddate, pwdmodifydate
     * and updatetime.
     */
    private Date createdate; // 创建时间
    /**
     * deleted and deletedate are set independently. Setting one never updates the other, so
     * keeping them consistent is the caller's job.
     */
    private Integer deleted; // 是否已删除
    private Date deletedate; // 删除时间
    private Integer createway; // 生成方式
    /**
     * Only stored here; no method in this class compares it with the current time or changes
     * status because of it.
     */
    private Date lockenddate; // 锁定终止日期
    private Long usertype1; // 分类1
    private Long usertype2; // 分类2
    private Long usertype3; // 分类3
    private Long userrank; // 职级
    private Integer secretlevel; // 密级
    /**
     * primarydomainId and the five domainlevelN fields are separate Long columns. This class does
     * not check that they agree with each other or form a chain.
     */
    private Long primarydomainId; // 主域
    private Date pwdmodifydate; // 口令修改时间
    private String wechatcode; // 微信编码
    private Date updatetime; // 修改时间
    private Long employeetypes; // 用户身份
    private Long domainlevel1Id; // 一级域
    private Long domainlevel2Id; // 二级域
    private Long domainlevel3Id; // 三级域
    private Long domainlevel4Id; // 四级域
    private Long domainlevel5Id; // 五级域
    /**
     * Kept as a single String. This class neither splits the comma-separated list nor checks its
     * entries.
     */
    private String virtualdomainids; // 虚拟域多个用逗号分隔
    private String dingding; // 钉钉ID

    // Constructors
    /** 默认的构造器 */
    public User() {
    }

    /** 适合主键的构造器，必填字段 */
    public User(Long userId) {
        // Sets only the key, and every other field stays null. Such an object already equals any
        // other User carrying the same id.
        this.userId = userId;
    }

    // Property accessors
    /**
     * 设置property，对应表字段列名：USER_ID，
     *
     * @param value
     *            对应属性userId
     */
    public void setUserId(Long value) {
        // The id feeds equals and hashCode. Changing it while the object is in a HashSet, or is a
        // HashMap key, leaves it stored under the old hash, where lookups no longer find it.
        this.userId = value;
    }

    /**
     * 得到property，对应表字段列名：USER_ID。
     *
     * @return 对应属性userId
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * 设置property，对应表字段列名：GKEY，全局业务ID
     *
     * @param value
     *            对应属性gkey
     */
    public void setGkey(String value) {
        this.gkey = value;
    }

    /**
     * 得到property，对应表字段列名：GKEY。全局业务ID
     *
     * @return 对应属性gkey
     */
    public String getGkey() {
        return this.gkey;
    }

    /**
     * 设置property，对应表字段列名：USERNAME，用户名
     *
     * @param value
     *            对应属性username
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * 得到property，对应表字段列名：USERNAME。用户名
     *
     * @return 对应属性username
     */
    public String getUsername() {
        return this.username;
    }

    /**
     * 设置property，对应表字段列名：PWD，口令
     *
     * @param value
     *            对应属性pwd
     */
    public void setPwd(String value) {
        this.pwd = value;
    }

    /**
     * 得到property，对应表字段列名：PWD。口令
     *
     * @return 对应属性pwd
     */
    public String getPwd() {
        return this.pwd;
    }

    /**
     * 设置property，对应表字段列名：USERCODE，用户编码
     *
     * @param value
     *            对应属性usercode
     */
    public void setUsercode(String value) {
        this.usercode = value;
    }

    /**
     * 得到property，对应表字段列名：USERCODE。用户编码
     *
     * @return 对应属性usercode
     */
    public String getUsercode() {
        return this.usercode;
    }

    /**
     * 设置property，对应表字段列名：NAME，名称
     *
     * @param value
     *            对应属性name
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 得到property，对应表字段列名：NAME。名称
     *
     * @return 对应属性name
     */
    public String getName() {
        return this.name;
    }

    /**
     * 设置property，对应表字段列名：CARDTYPE，证件类型
     *
     * @param value
     *            对应属性cardtype
     */
    public void setCardtype(Long value) {
        this.cardtype = value;
    }

    /**
     * 得到property，对应表字段列名：CARDTYPE。证件类型
     *
     * @return 对应属性cardtype
     */
    public Long getCardtype() {
        return this.cardtype;
    }

    /**
     * 设置property，对应表字段列名：CARDNUM，证件号码
     *
     * @param value
     *            对应属性cardnum
     */
    public void setCardnum(String value) {
        this.cardnum = value;
    }

    /**
     * 得到property，对应表字段列名：CARDNUM。证件号码
     *
     * @return 对应属性cardnum
     */
    public String getCardnum() {
        return this.cardnum;
    }

    /**
     * 设置property，对应表字段列名：PHOTO，照片
     *
     * @param value
     *            对应属性photo
     */
    public void setPhoto(String value) {
        this.photo = value;
    }

    /**
     * 得到property，对应表字段列名：PHOTO。照片
     *
     * @return 对应属性photo
     */
    public String getPhoto() {
        return this.photo;
    }

    /**
     * 设置property，对应表字段列名：EMAIL，电子邮箱
     *
     * @param value
     *            对应属性email
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * 得到property，对应表字段列名：EMAIL。电子邮箱
     *
     * @return 对应属性email
     */
    public String getEmail() {
        return this.email;
    }

    /**
     * 设置property，对应表字段列名：USERTYPE，用户类型
     *
     * @param value
     *            对应属性usertype
     */
    public void setUsertype(Integer value) {
        this.usertype = value;
    }

    /**
     * 得到property，对应表字段列名：USERTYPE。用户类型
     *
     * @return 对应属性usertype
     */
    public Integer getUsertype() {
        return this.usertype;
    }

    /**
     * 设置property，对应表字段列名：STATUS，状态
     *
     * @param value
     *            对应属性status
     */
    public void setStatus(Integer value) {
        this.status = value;
    }

    /**
     * 得到property，对应表字段列名：STATUS。状态
     *
     * @return 对应属性status
     */
    public Integer getStatus() {
        return this.status;
    }

    /**
     * 设置property，对应表字段列名：CREATOR_ID，创建人，保存创建人的用户id
     *
     * @param value
     *            对应属性creatorId
     */
    public void setCreatorId(Long value) {
        this.creatorId = value;
    }

    /**
     * 得到property，对应表字段列名：CREATOR_ID。创建人，保存创建人的用户id
     *
     * @return 对应属性creatorId
     */
    public Long getCreatorId() {
        return this.creatorId;
    }

    /**
     * 取得创建时间，字符格式，对应表字段列名：CREATEDATE，创建时间
     *
     * @return 对应属性createdate
     */
    public String getCreatedateString() {
        // Reads through getCreatedate rather than the field, so a subclass that overrides the Date
        // getter also changes the text result.
        return DateConvertUtils.format(getCreatedate(), FORMAT_CREATEDATE);
    }

    /**
     * 设置创建时间，字符格式，对应表字段列名：CREATEDATE，创建时间
     *
     * @param value
     *            对应属性createdate
     */
    public void setCreatedateString(String value) {
        // Goes through setCreatedate rather than assigning the field, so any logic added to that
        // setter also applies to the string path. What happens on null or malformed text is
        // decided by DateConvertUtils.parse.
        setCreatedate(DateConvertUtils.parse(value, FORMAT_CREATEDATE, java.util.Date.class));
    }

    /**
     * 设置property，对应表字段列名：CREATEDATE，创建时间
     *
     * @param value
     *            对应属性createdate
     */
    public void setCreatedate(Date value) {
        this.createdate = value;
    }

    /**
     * 得到property，对应表字段列名：CREATEDATE。创建时间
     *
     * @return 对应属性createdate
     */
    public Date getCreatedate() {
        return this.createdate;
    }

    /**
     * 设置property，对应表字段列名：DELETED，是否已删除
     *
     * @param value
     *            对应属性deleted
     */
    public void setDeleted(Integer value) {
        // Only stores the flag; deletedate is left as it was.
        this.deleted = value;
    }

    /**
     * 得到property，对应表字段列名：DELETED。是否已删除
     *
     * @return 对应属性deleted
     */
    public Integer getDeleted() {
        return this.deleted;
    }

    /**
     * 取得删除时间，字符格式，对应表字段列名：DELETEDATE，删除时间
     *
     * @return 对应属性deletedate
     */
    public String getDeletedateString() {
        // Same conversion as getCreatedateString, using FORMAT_DELETEDATE.
        return DateConvertUtils.format(getDeletedate(), FORMAT_DELETEDATE);
    }

    /**
     * 设置删除时间，字符格式，对应表字段列名：DELETEDATE，删除时间
     *
     * @param value
     *            对应属性deletedate
     */
    public void setDeletedateString(String value) {
        // Same path as setCreatedateString: parse with FORMAT_DELETEDATE, then hand the result to
        // setDeletedate.
        setDeletedate(DateConvertUtils.parse(value, FORMAT_DELETEDATE, java.util.Date.class));
    }

    /**
     * 设置property，对应表字段列名：DELETEDATE，删除时间
     *
     * @param value
     *            对应属性deletedate
     */
    public void setDeletedate(Date value) {
        this.deletedate = value;
    }

    /**
     * 得到property，对应表字段列名：DELETEDATE。删除时间
     *
     * @return 对应属性deletedate
     */
    public Date getDeletedate() {
        return this.deletedate;
    }

    /**
     * 设置property，对应表字段列名：CREATEWAY，生成方式
     *
     * @param value
     *            对应属性createway
     */
    public void setCreateway(Integer value) {
        this.createway = value;
    }

    /**
     * 得到property，对应表字段列名：CREATEWAY。生成方式
     *
     * @return 对应属性createway
     */
    public Integer getCreateway() {
        return this.createway;
    }

    /**
     * 取得锁定终止日期，字符格式，对应表字段列名：LOCKENDDATE，锁定终止日期
     *
     * @return 对应属性lockenddate
     */
    public String getLockenddateString() {
        // Formats the lock end date with FORMAT_LOCKENDDATE, reading it through getLockenddate.
        return DateConvertUtils.format(getLockenddate(), FORMAT_LOCKENDDATE);
    }

    /**
     * 设置锁定终止日期，字符格式，对应表字段列名：LOCKENDDATE，锁定终止日期
     *
     * @param value
     *            对应属性lockenddate
     */
    public void setLockenddateString(String value) {
        // Parses with FORMAT_LOCKENDDATE and stores the result through setLockenddate. Because the
        // pattern is day-only, any time of day is not taken from the text.
        setLockenddate(DateConvertUtils.parse(value, FORMAT_LOCKENDDATE, java.util.Date.class));
    }

    /**
     * 设置property，对应表字段列名：LOCKENDDATE，锁定终止日期
     *
     * @param value
     *            对应属性lockenddate
     */
    public void setLockenddate(Date value) {
        this.lockenddate = value;
    }

    /**
     * 得到property，对应表字段列名：LOCKENDDATE。锁定终止日期
     *
     * @return 对应属性lockenddate
     */
    public Date getLockenddate() {
        return this.lockenddate;
    }

    /**
     * 设置property，对应表字段列名：USERTYPE1，分类1
     *
     * @param value
     *            对应属性usertype1
     */
    public void setUsertype1(Long value) {
        this.usertype1 = value;
    }

    /**
     * 得到property，对应表字段列名：USERTYPE1。分类1
     *
     * @return 对应属性usertype1
     */
    public Long getUsertype1() {
        return this.usertype1;
    }

    /**
     * 设置property，对应表字段列名：USERTYPE2，分类2
     *
     * @param value
     *            对应属性usertype2
     */
    public void setUsertype2(Long value) {
        this.usertype2 = value;
    }

    /**
     * 得到property，对应表字段列名：USERTYPE2。分类2
     *
     * @return 对应属性usertype2
     */
    public Long getUsertype2() {
        return this.usertype2;
    }

    /**
     * 设置property，对应表字段列名：USERTYPE3，分类3
     *
     * @param value
     *            对应属性usertype3
     */
    public void setUsertype3(Long value) {
        this.usertype3 = value;
    }

    /**
     * 得到property，对应表字段列名：USERTYPE3。分类3
     *
     * @return 对应属性usertype3
     */
    public Long getUsertype3() {
        return this.usertype3;
    }

    /**
     * 设置property，对应表字段列名：USERRANK，职级
     *
     * @param value
     *            对应属性userrank
     */
    public void setUserrank(Long value) {
        this.userrank = value;
    }

    /**
     * 得到property，对应表字段列名：USERRANK。职级
     *
     * @return 对应属性userrank
     */
    public Long getUserrank() {
        return this.userrank;
    }

    /**
     * 设置property，对应表字段列名：SECRETLEVEL，密级
     *
     * @param value
     *            对应属性secretlevel
     */
    public void setSecretlevel(Integer value) {
        this.secretlevel = value;
    }

    /**
     * 得到property，对应表字段列名：SECRETLEVEL。密级
     *
     * @return 对应属性secretlevel
     */
    public Integer getSecretlevel() {
        return this.secretlevel;
    }

    /**
     * 设置property，对应表字段列名：PRIMARYDOMAIN_ID，主域
     *
     * @param value
     *            对应属性primarydomainId
     */
    public void setPrimarydomainId(Long value) {
        this.primarydomainId = value;
    }

    /**
     * 得到property，对应表字段列名：PRIMARYDOMAIN_ID。主域
     *
     * @return 对应属性primarydomainId
     */
    public Long getPrimarydomainId() {
        return this.primarydomainId;
    }

    /**
     * 取得口令修改时间，字符格式，对应表字段列名：PWDMODIFYDATE，口令修改时间
     *
     * @return 对应属性pwdmodifydate
     */
    public String getPwdmodifydateString() {
        // Formats pwdmodifydate through its getter using FORMAT_PWDMODIFYDATE.
        return DateConvertUtils.format(getPwdmodifydate(), FORMAT_PWDMODIFYDATE);
    }

    /**
     * 设置口令修改时间，字符格式，对应表字段列名：PWDMODIFYDATE，口令修改时间
     *
     * @param value
     *            对应属性pwdmodifydate
     */
    public void setPwdmodifydateString(String value) {
        // Parses with FORMAT_PWDMODIFYDATE and stores through setPwdmodifydate, like the other
        // String setters.
        setPwdmodifydate(DateConvertUtils.parse(value, FORMAT_PWDMODIFYDATE, java.util.Date.class));
    }

    /**
     * 设置property，对应表字段列名：PWDMODIFYDATE，口令修改时间
     *
     * @param value
     *            对应属性pwdmodifydate
     */
    public void setPwdmodifydate(Date value) {
        this.pwdmodifydate = value;
    }

    /**
     * 得到property，对应表字段列名：PWDMODIFYDATE。口令修改时间
     *
     * @return 对应属性pwdmodifydate
     */
    public Date getPwdmodifydate() {
        return this.pwdmodifydate;
    }

    /**
     * 设置property，对应表字段列名：WECHATCODE，微信编码
     *
     * @param value
     *            对应属性wechatcode
     */
    public void setWechatcode(String value) {
        this.wechatcode = value;
    }

    /**
     * 得到property，对应表字段列名：WECHATCODE。微信编码
     *
     * @return 对应属性wechatcode
     */
    public String getWechatcode() {
        return this.wechatcode;
    }

    /**
     * 取得修改时间，字符格式，对应表字段列名：UPDATETIME，修改时间
     *
     * @return 对应属性updatetime
     */
    public String getUpdatetimeString() {
        // Formats updatetime with FORMAT_UPDATETIME, which drops any time of day the stored Date
        // carries.
        return DateConvertUtils.format(getUpdatetime(), FORMAT_UPDATETIME);
    }

    /**
     * 设置修改时间，字符格式，对应表字段列名：UPDATETIME，修改时间
     *
     * @param value
     *            对应属性updatetime
     */
    public void setUpdatetimeString(String value) {
        // Parses with FORMAT_UPDATETIME and stores through setUpdatetime. A round trip from
        // getUpdatetimeString back through this setter keeps the day but not the time of day.
        setUpdatetime(DateConvertUtils.parse(value, FORMAT_UPDATETIME, java.util.Date.class));
    }

    /**
     * 设置property，对应表字段列名：UPDATETIME，修改时间
     *
     * @param value
     *            对应属性updatetime
     */
    public void setUpdatetime(Date value) {
        this.updatetime = value;
    }

    /**
     * 得到property，对应表字段列名：UPDATETIME。修改时间
     *
     * @return 对应属性updatetime
     */
    public Date getUpdatetime() {
        return this.updatetime;
    }

    /**
     * 设置property，对应表字段列名：EMPLOYEETYPES，用户身份
     *
     * @param value
     *            对应属性employeetypes
     */
    public void setEmployeetypes(Long value) {
        this.employeetypes = value;
    }

    /**
     * 得到property，对应表字段列名：EMPLOYEETYPES。用户身份
     *
     * @return 对应属性employeetypes
     */
    public Long getEmployeetypes() {
        return this.employeetypes;
    }

    /**
     * 设置property，对应表字段列名：DOMAINLEVEL1_ID，一级域
     *
     * @param value
     *            对应属性domainlevel1Id
     */
    public void setDomainlevel1Id(Long value) {
        this.domainlevel1Id = value;
    }

    /**
     * 得到property，对应表字段列名：DOMAINLEVEL1_ID。一级域
     *
     * @return 对应属性domainlevel1Id
     */
    public Long getDomainlevel1Id() {
        return this.domainlevel1Id;
    }

    /**
     * 设置property，对应表字段列名：DOMAINLEVEL2_ID，二级域
     *
     * @param value
     *            对应属性domainlevel2Id
     */
    public void setDomainlevel2Id(Long value) {
        this.domainlevel2Id = value;
    }

    /**
     * 得到property，对应表字段列名：DOMAINLEVEL2_ID。二级域
     *
     * @return 对应属性domainlevel2Id
     */
    public Long getDomainlevel2Id() {
        return this.domainlevel2Id;
    }

    /**
     * 设置property，对应表字段列名：DOMAINLEVEL3_ID，三级域
     *
     * @param value
     *            对应属性domainlevel3Id
     */
    public void setDomainlevel3Id(Long value) {
        this.domainlevel3Id = value;
    }

    /**
     * 得到property，对应表字段列名：DOMAINLEVEL3_ID。三级域
     *
     * @return 对应属性domainlevel3Id
     */
    public Long getDomainlevel3Id() {
        return this.domainlevel3Id;
    }

    /**
     * 设置property，对应表字段列名：DOMAINLEVEL4_ID，四级域
     *
     * @param value
     *            对应属性domainlevel4Id
     */
    public void setDomainlevel4Id(Long value) {
        this.domainlevel4Id = value;
    }

    /**
     * 得到property，对应表字段列名：DOMAINLEVEL4_ID。四级域
     *
     * @return 对应属性domainlevel4Id
     */
    public Long getDomainlevel4Id() {
        return this.domainlevel4Id;
    }

    /**
     * 设置property，对应表字段列名：DOMAINLEVEL5_ID，五级域
     *
     * @param value
     *            对应属性domainlevel5Id
     */
    public void setDomainlevel5Id(Long value) {
        this.domainlevel5Id = value;
    }

    /**
     * 得到property，对应表字段列名：DOMAINLEVEL5_ID。五级域
     *
     * @return 对应属性domainlevel5Id
     */
    public Long getDomainlevel5Id() {
        return this.domainlevel5Id;
    }

    /**
     * 设置property，对应表字段列名：VIRTUALDOMAINIDS，虚拟域多个用逗号分隔
     *
     * @param value
     *            对应属性virtualdomainids
     */
    public void setVirtualdomainids(String value) {
        // Stores the list string as given, including empty entries or spaces around commas.
        this.virtualdomainids = value;
    }

    /**
     * 得到property，对应表字段列名：VIRTUALDOMAINIDS。虚拟域多个用逗号分隔
     *
     * @return 对应属性virtualdomainids
     */
    public String getVirtualdomainids() {
        return this.virtualdomainids;
    }

    /**
     * 设置property，对应表字段列名：DINGDING，钉钉ID
     *
     * @param value
     *            对应属性dingding
     */
    public void setDingding(String value) {
        this.dingding = value;
    }

    /**
     * 得到property，对应表字段列名：DINGDING。钉钉ID
     *
     * @return 对应属性dingding
     */
    public String getDingding() {
        return this.dingding;
    }

    /** toString */
    @Override
    public String toString() {
        // MULTI_LINE_STYLE writes the class name and identity hash first, then each name=value
        // pair on its own line; a null field appears as <null>. Date fields are appended as Date
        // objects, so they print in Date's own form rather than the yyyy-MM-dd pattern.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("UserId", getUserId()).append("Gkey", getGkey()).append("Username", getUsername())
                .append("Pwd", getPwd()).append("Usercode", getUsercode()).append("Name", getName())
                .append("Cardtype", getCardtype()).append("Cardnum", getCardnum()).append("Photo", getPhoto())
                .append("Email", getEmail()).append("Usertype", getUsertype()).append("Status", getStatus())
                .append("CreatorId", getCreatorId()).append("Createdate", getCreatedate())
                .append("Deleted", getDeleted()).append("Deletedate", getDeletedate())
                .append("Createway", getCreateway()).append("Lockenddate", getLockenddate())
                .append("Usertype1", getUsertype1()).append("Usertype2", getUsertype2())
                .append("Usertype3", getUsertype3()).append("Userrank", getUserrank())
                .append("Secretlevel", getSecretlevel()).append("PrimarydomainId", getPrimarydomainId())
                .append("Pwdmodifydate", getPwdmodifydate()).append("Wechatcode", getWechatcode())
                .append("Updatetime", getUpdatetime()).append("Employeetypes", getEmployeetypes())
                .append("Domainlevel1Id", getDomainlevel1Id()).append("Domainlevel2Id", getDomainlevel2Id())
                .append("Domainlevel3Id", getDomainlevel3Id()).append("Domainlevel4Id", getDomainlevel4Id())
                .append("Domainlevel5Id", getDomainlevel5Id()).append("Virtualdomainids", getVirtualdomainids())
                .append("Dingding", getDingding())
                .toString();
    }

    /** hashCode */
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 before adding each value's hash. For
        // example, userId 5 gives 17*37+5 = 634, and a null id gives 629. Since equals also uses
        // only userId, equal users always share a hash.
        return new HashCodeBuilder().append(getUserId()).toHashCode();
    }

    /** equals */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false here before any cast. A
        // subclass instance can pass this test.
        if (!(obj instanceof User)) {
            return false;
        } else if (this == obj) {
            return true;
        }

        User other = (User) obj;
        // EqualsBuilder compares the two Long ids with equals and counts two null ids as equal.
        // Two unsaved users with no id therefore compare equal.
        return new EqualsBuilder().append(getUserId(), other.getUserId()).isEquals();
    }

    /** 是否新建立的实体 */
    public boolean isNew() {
        // True whenever isNullOrEmpty reports the id as absent; the other fields play no part in
        // the decision.
        if (isNullOrEmpty(getUserId())) {
            return true;
        }
        return false;
    }
}
