/*
 * Holds the detailed view of one user on top of whatever UserVO already carries: positions,
 * leaders, identity-card data, birth date, education, status flags and a management flag. Most
 * coded attributes appear twice, as a Long id and as an AppdictMiniVO, and the leaders appear both
 * as ids and as UserMiniVO objects; nothing here keeps each pair in step. Data goes in and out
 * only through plain getters and setters, which store and return references unchanged. equals,
 * hashCode and toString read every field declared here through those getters and none from UserVO,
 * so all three must be updated together when a field is added.
 */
package com.lorlanor.prd.appsecurity.user.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.appsecurity.position.vo.PositionVO;
import com.lorlanor.prd.common.appdict.vo.AppdictMiniVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Serializable, so every field type (PositionVO, AppdictMiniVO, UserMiniVO and UserVO's own
 * fields) must also be serializable for Java serialization of an instance to succeed.
 */
@ApiModel(value = "用户信息")
public class UserDetailVO extends UserVO implements Serializable {
    /**
     * Fixed id: instances written with this value can be read back only while it stays the same.
     * Changing it makes deserializing older data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1823853597339540657L;

    /**
     * May hold several positions for one user. It is a List, so order is kept and order counts in
     * equals.
     */
    @ApiModelProperty(value = "用户岗位VO集合(存在一人多岗情况)")
    private List<PositionVO> positionVOs;

    /**
     * Raw id, paired with userrankVO below. Setting one never updates the other, and equals
     * compares both, so two objects with the same id but different VOs are unequal.
     */
    @ApiModelProperty(value = "职级")
    private Long userrank;

    @ApiModelProperty(value = "职级VO")
    private AppdictMiniVO userrankVO;

    @ApiModelProperty(value = "政治面貌")
    private Long identitys;

    @ApiModelProperty(value = "政治面貌VO")
    private AppdictMiniVO identitysVO;

    /**
     * Kept separately from leaderVO. No code here checks that the two lists have the same length
     * or refer to the same users.
     */
    @ApiModelProperty(value = "直属领导")
    private List<Long> leaderIds;

    @ApiModelProperty(value = "直属领导VO")
    private List<UserMiniVO> leaderVO;

    /**
     * Per its annotation, 1 means valid and 0 invalid. Being an Integer it can also be null, and
     * no check here rejects other numbers.
     */
    @ApiModelProperty(value = "有效状态，1:有效,0:无效")
    private Integer status;

    @ApiModelProperty(value = "证件类型")
    private Long cardtype;

    @ApiModelProperty(value = "证件类型VO")
    private AppdictMiniVO cardtypeVO;

    @ApiModelProperty(value = "证件编号")
    private String cardnum;

    @ApiModelProperty(value = "民族")
    private Long folk;

    @ApiModelProperty(value = "民族VO")
    private AppdictMiniVO folkVO;

    /**
     * Jackson writes this as a date-only string in GMT+8, so the time of day is dropped on output.
     * For example, 1990-04-30T17:30Z is written as "1990-05-01".
     */
    @ApiModelProperty(value = "出生日期")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date birth;

    @ApiModelProperty(value = "最高学历")
    private Long education;

    @ApiModelProperty(value = "最高学历VO")
    private AppdictMiniVO educationVO;

    @ApiModelProperty(value = "毕业院校")
    private String school;

    @ApiModelProperty(value = "所学专业")
    private String specialty;

    @ApiModelProperty(value = "说明")
    private String note;

    /**
     * Per its annotation, 1 means entered on the admin page, 2 means imported by an admin, and any
     * other value means synced from another system.
     */
    @ApiModelProperty(value = "数据创建途径，1:管理员页面录入;2:管理员导入;其它： 从其他系统同步过来")
    private Integer createway;
    
    @ApiModelProperty(value = "邮箱")
    private String email;
    
    /**
     * Boolean rather than boolean, so it has three states. An expression such as if (vo.getMng())
     * throws NullPointerException when it was never set.
     */
    @ApiModelProperty(value = "是否有管理权限（看见管理入口）")
    private Boolean mng;

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object and
     * its hashCode.
     */
    public List<PositionVO> getPositionVOs() {
        return this.positionVOs;
    }

    public Long getUserrank() {
        return this.userrank;
    }

    public AppdictMiniVO getUserrankVO() {
        return this.userrankVO;
    }

    public Long getIdentitys() {
        return this.identitys;
    }

    public AppdictMiniVO getIdentitysVO() {
        return this.identitysVO;
    }

    public List<Long> getLeaderIds() {
        return this.leaderIds;
    }

    public List<UserMiniVO> getLeaderVO() {
        return this.leaderVO;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Long getCardtype() {
        return this.cardtype;
    }

    public AppdictMiniVO getCardtypeVO() {
        return this.cardtypeVO;
    }

    public String getCardnum() {
        return this.cardnum;
    }

    public Long getFolk() {
        return this.folk;
    }

    public AppdictMiniVO getFolkVO() {
        return this.folkVO;
    }

    public Date getBirth() {
        return this.birth;
    }

    public Long getEducation() {
        return this.education;
    }

    public AppdictMiniVO getEducationVO() {
        return this.educationVO;
    }

    public String getSchool() {
        return this.school;
    }

    public String getSpecialty() {
        return this.specialty;
    }

    public String getNote() {
        return this.note;
    }

    public Integer getCreateway() {
        return this.createway;
    }
    
    public String getEmail() {
    	return this.email;
    }
    
    public Boolean getMng() {
    	return this.mng;
    }

    /**
     * Keeps the caller's list reference. Later changes to that list show up here.
     */
    public void setPositionVOs(List<PositionVO> positionVOs) {
        this.positionVOs = positionVOs;
    }

    public void setUserrank(Long userrank) {
        this.userrank = userrank;
    }

    public void setUserrankVO(AppdictMiniVO userrankVO) {
        this.userrankVO = userrankVO;
    }

    public void setIdentitys(Long identitys) {
        this.identitys = identitys;
    }

    public void setIdentitysVO(AppdictMiniVO identitysVO) {
        this.identitysVO = identitysVO;
    }

    public void setLeaderIds(List<Long> leaderIds) {
        this.leaderIds = leaderIds;
    }

    public void setLeaderVO(List<UserMiniVO> leaderVO) {
        this.leaderVO = leaderVO;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setCardtype(Long cardtype) {
        this.cardtype = cardtype;
    }

    public void setCardtypeVO(AppdictMiniVO cardtypeVO) {
        this.cardtypeVO = cardtypeVO;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public void setFolk(Long folk) {
        this.folk = folk;
    }

    public void setFolkVO(AppdictMiniVO folkVO) {
        this.folkVO = folkVO;
    }

    /**
     * Repeats the field's format so that incoming JSON is parsed with the same zone. For example,
     * "1990-05-01" becomes midnight GMT+8, which is 1990-04-30T16:00Z.
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    public void setBirth(Date birth) {
        this.birth = birth;
    }

    public void setEducation(Long education) {
        this.education = education;
    }

    public void setEducationVO(AppdictMiniVO educationVO) {
        this.educationVO = educationVO;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCreateway(Integer createway) {
        this.createway = createway;
    }
    
    public void setEmail(String email) {
    	this.email = email;
    }
    
    public void setMng(Boolean mng) {
    	this.mng = mng; 
    }

    /**
     * Compares the fields declared in this class one by one, stopping at the first difference.
     * Inherited UserVO values are never consulted, so two objects that differ only there compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserDetailVO)) return false;
        UserDetailVO other = (UserDetailVO) o;
        // Asking the other object's canEqual keeps the result symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual(this)) return false;
        // Each pair passes when both values are null or when equals holds. A null on just one side
        // makes the objects unequal.
        Object this$userrank = getUserrank(), other$userrank = other.getUserrank();
        if (this$userrank == null ? other$userrank != null : !this$userrank.equals(other$userrank)) return false;
        Object this$identitys = getIdentitys(), other$identitys = other.getIdentitys();
        if (this$identitys == null ? other$identitys != null : !this$identitys.equals(other$identitys)) return false;
        Object this$status = getStatus(), other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        Object this$cardtype = getCardtype(), other$cardtype = other.getCardtype();
        if (this$cardtype == null ? other$cardtype != null : !this$cardtype.equals(other$cardtype)) return false;
        Object this$folk = getFolk(), other$folk = other.getFolk();
        if (this$folk == null ? other$folk != null : !this$folk.equals(other$folk)) return false;
        Object this$education = getEducation(), other$education = other.getEducation();
        if (this$education == null ? other$education != null : !this$education.equals(other$education)) return false;
        Object this$createway = getCreateway(), other$createway = other.getCreateway();
        if (this$createway == null ? other$createway != null : !this$createway.equals(other$createway)) return false;
        Object this$mng = getMng(), other$mng = other.getMng();
        if (this$mng == null ? other$mng != null : !this$mng.equals(other$mng)) return false;
        // List.equals compares element by element in order, so the same positions in a different
        // order are unequal.
        Object this$positionVOs = getPositionVOs(), other$positionVOs = other.getPositionVOs();
        if (this$positionVOs == null ? other$positionVOs != null : !this$positionVOs.equals(other$positionVOs)) return false;
        Object this$userrankVO = getUserrankVO(), other$userrankVO = other.getUserrankVO();
        if (this$userrankVO == null ? other$userrankVO != null : !this$userrankVO.equals(other$userrankVO)) return false;
        Object this$identitysVO = getIdentitysVO(), other$identitysVO = other.getIdentitysVO();
        if (this$identitysVO == null ? other$identitysVO != null : !this$identitysVO.equals(other$identitysVO)) return false;
        Object this$leaderIds = getLeaderIds(), other$leaderIds = other.getLeaderIds();
        if (this$leaderIds == null ? other$leaderIds != null : !this$leaderIds.equals(other$leaderIds)) return false;
        Object this$leaderVO = getLeaderVO(), other$leaderVO = other.getLeaderVO();
        if (this$leaderVO == null ? other$leaderVO != null : !this$leaderVO.equals(other$leaderVO)) return false;
        Object this$cardtypeVO = getCardtypeVO(), other$cardtypeVO = other.getCardtypeVO();
        if (this$cardtypeVO == null ? other$cardtypeVO != null : !this$cardtypeVO.equals(other$cardtypeVO))
            return false;
        Object this$cardnum = getCardnum(), other$cardnum = other.getCardnum();
        if (this$cardnum == null ? other$cardnum != null : !this$cardnum.equals(other$cardnum)) return false;
        Object this$folkVO = getFolkVO(), other$folkVO = other.getFolkVO();
        if (this$folkVO == null ? other$folkVO != null : !this$folkVO.equals(other$folkVO)) return false;
        // Date.equals compares milliseconds. Two births on the same calendar day but at different
        // times are unequal even though their JSON text is identical.
        Object this$birth = getBirth(), other$birth = other.getBirth();
        if (this$birth == null ? other$birth != null : !this$birth.equals(other$birth)) return false;
        Object this$educationVO = getEducationVO(), other$educationVO = other.getEducationVO();
        if (this$educationVO == null ? other$educationVO != null : !this$educationVO.equals(other$educationVO))
            return false;
        Object this$school = getSchool(), other$school = other.getSchool();
        if (this$school == null ? other$school != null : !this$school.equals(other$school)) return false;
        Object this$specialty = getSpecialty(), other$specialty = other.getSpecialty();
        if (this$specialty == null ? other$specialty != null : !this$specialty.equals(other$specialty)) return false;
        Object this$note = getNote(), other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) return false;
        Object this$email = getEmail(), other$email = other.getEmail();
        if (this$email == null ? other$email != null : !this$email.equals(other$email))
            return false;
        return true;
    }

    /**
     * Subclasses that add state should override this to accept only their own type, so that equals
     * stays symmetric with instances of this class.
     */
    protected boolean canEqual(Object other) {
        return other instanceof UserDetailVO;
    }

    /**
     * Folds the same fields as equals, in the same order, so equal objects get equal codes. The
     * running value starts at 1, and for each field it is multiplied by 59 and the field's hash is
     * added. With every field null, the first two steps give 1*59+43=102 and then 102*59+43=6061.
     * Later steps overflow and wrap silently in int. Because every field is mutable, changing one
     * after the object is placed in a HashSet or used as a HashMap key leaves it under the old
     * code.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $userrank = getUserrank();
        // A null field contributes the constant 43 in place of a hash.
        result = result * 59 + ($userrank == null ? 43 : $userrank.hashCode());
        Object $identitys = getIdentitys();
        result = result * 59 + ($identitys == null ? 43 : $identitys.hashCode());
        Object $status = getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $cardtype = getCardtype();
        result = result * 59 + ($cardtype == null ? 43 : $cardtype.hashCode());
        Object $folk = getFolk();
        result = result * 59 + ($folk == null ? 43 : $folk.hashCode());
        Object $education = getEducation();
        result = result * 59 + ($education == null ? 43 : $education.hashCode());
        Object $createway = getCreateway();
        result = result * 59 + ($createway == null ? 43 : $createway.hashCode());
        Object $mng = getMng();
        result = result * 59 + ($mng == null ? 43 : $mng.hashCode());
        Object $positionVOs = getPositionVOs();
        result = result * 59 + ($positionVOs == null ? 43 : $positionVOs.hashCode());
        Object $userrankVO = getUserrankVO();
        result = result * 59 + ($userrankVO == null ? 43 : $userrankVO.hashCode());
        Object $identitysVO = getIdentitysVO();
        result = result * 59 + ($identitysVO == null ? 43 : $identitysVO.hashCode());
        Object $leaderIds = getLeaderIds();
        result = result * 59 + ($leaderIds == null ? 43 : $leaderIds.hashCode());
        Object $leaderVO = getLeaderVO();
        result = result * 59 + ($leaderVO == null ? 43 : $leaderVO.hashCode());
        Object $cardtypeVO = getCardtypeVO();
        result = result * 59 + ($cardtypeVO == null ? 43 : $cardtypeVO.hashCode());
        Object $cardnum = getCardnum();
        result = result * 59 + ($cardnum == null ? 43 : $cardnum.hashCode());
        Object $folkVO = getFolkVO();
        result = result * 59 + ($folkVO == null ? 43 : $folkVO.hashCode());
        Object $birth = getBirth();
        result = result * 59 + ($birth == null ? 43 : $birth.hashCode());
        Object $educationVO = getEducationVO();
        result = result * 59 + ($educationVO == null ? 43 : $educationVO.hashCode());
        Object $school = getSchool();
        result = result * 59 + ($school == null ? 43 : $school.hashCode());
        Object $specialty = getSpecialty();
        result = result * 59 + ($specialty == null ? 43 : $specialty.hashCode());
        Object $note = getNote();
        result = result * 59 + ($note == null ? 43 : $note.hashCode());
        Object $email = getEmail();
        result = result * 59 + ($email == null ? 43 : $email.hashCode());
        return result;
    }

    /**
     * Lists the fields declared here in declaration order, plus the superclass's. Nested objects
     * are rendered with their own toString, and null values print as "null".
     */
    public String toString() {
        return "UserDetailVO(positionVOs=" + getPositionVOs() + ", userrank=" + getUserrank() + ", userrankVO=" + getUserrankVO() + ", identitys=" + getIdentitys() + ", identitysVO=" + getIdentitysVO() + ", leaderIds=" + getLeaderIds() + ", leaderVO=" + getLeaderVO() + ", status=" + getStatus() + ", cardtype=" + getCardtype() + ", cardtypeVO=" + getCardtypeVO() + ", cardnum=" + getCardnum() + ", folk=" + getFolk() + ", folkVO=" + getFolkVO() + ", birth=" + getBirth() + ", education=" + getEducation() + ", educationVO=" + getEducationVO() + ", school=" + getSchool() + ", specialty=" + getSpecialty() + ", note=" + getNote() + ", createway=" + getCreateway() + ", email=" + getEmail()+ ", mng=" + getMng() + ")";
    }
}
