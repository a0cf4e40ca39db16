/*
 * Holds one candidate's exam result as an API model. It adds, on top of the fields inherited from
 * ExamResultByArrangemarkVO, the user identity, score, pass status, organisation, cheating flags
 * and attempt statistics (count, highest, lowest and average mark). Derived getters turn stored
 * codes into text: pass status goes through ExamPassStatusEnum, the inherited ismobile code
 * becomes a terminal label, and the cheat flag becomes a yes/no word only once an entry date
 * exists. equals, hashCode and toString cover only this class's own fields, and canEqual guards
 * equality across subclasses.
 */
package com.lorlanor.prd.exam.examresult.vo;

import com.lorlanor.prd.enums.ExamPassStatusEnum;
import com.lorlanor.prd.exam.util.PrdExamUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * No constructor is declared, so a new instance has every field here null until the setters run;
 * ismobile and the entry date read by the derived getters come from the superclass.
 */
@ApiModel("考试成绩VO")
public class ExamResultVO extends ExamResultByArrangemarkVO {

    @ApiModelProperty("用户编号")
    private String usercode;

    @ApiModelProperty("用户名")
    private String username;

    @ApiModelProperty("考生姓名")
    private String realname;

    @ApiModelProperty("成绩；如果考试管理成绩未公布，本字段无意义")
    private Double mark;

    @ApiModelProperty("通过分数标准")
    private Double passmark;

    @ApiModelProperty("考试通过状态：null和0：未知，-1：不通过，1：通过，2：请等待主观题阅卷完毕后查询")
    private Integer passInteger;
    

    @ApiModelProperty("直属实机构id")
    private Long orgId;

    @ApiModelProperty("所属机构全路径名称")
    private String orgFullname;

    /**
     * getCheatString treats null here the same as false.
     */
    @ApiModelProperty("是否作弊")
    private Boolean cheat;

    @ApiModelProperty("是否可以作答回顾 - 单行控制")
    private Boolean canSeeReview;

    @ApiModelProperty("作弊次数-个别项目用")
    private Integer cheatNum;
    
    @ApiModelProperty("考试名称")
    private String arrangeTitle;
    
    /**
     * attendNum counts unscored attempts but the three mark statistics below skip them. With three
     * attempts and one still unmarked, attendNum is 3 while avgMark is averaged over two marks.
     */
    @ApiModelProperty("参加次数（含暂未评分的exam_result）")
    private Integer attendNum;
    
    @ApiModelProperty("最高分（不含未评分的exam_result）")
    private Double maxMark;
    
    @ApiModelProperty("最低分（不含未评分的exam_result）")
    private Double minMark;
    
    @ApiModelProperty("平均分（不含未评分的exam_result）")
    private Double avgMark;

    @ApiModelProperty("是否通过；true通过，false不通过，null未知")
    @Deprecated
    private Boolean getPass() {
    	return ExamPassStatusEnum.getBooleanByInteger(passInteger);
    }

    
    public String getPassString() {
        // The status text comes wholly from ExamPassStatusEnum.getNameByValue, so a null or
        // unlisted code yields whatever that lookup returns for it.
        return ExamPassStatusEnum.getNameByValue(this.passInteger);
        }
    
	@ApiModelProperty("作答终端名称")
    public String getAgentTxt() {
        // The null test has to come first because the numeric comparisons below unbox ismobile and
        // would throw on null.
        if (this.ismobile == null) {
            return "";
        } else if (this.ismobile == 0) {
            return "PC";
        } else if (this.ismobile == 1) {
            return "APP";
        } else if (this.ismobile == 2) {
        	// Code 2 is the only case whose label depends on the project key from
        	// PrdExamUtil.getPrj; the literal is compared as the receiver, so a null project key
        	// simply takes the else branch.
        	if ("huaxia".equals(PrdExamUtil.getPrj())) {
        		return "企业微信";
        	} else {
        		return "微信";
        	}
        } else {
            // Any unmapped code is shown as its own number, so a value of 3 returns the text "3"
            // rather than an empty string.
            return this.ismobile.toString();
        }
    }

    @ApiModelProperty("作弊信息")
    public String getCheatString() {
        // With no entry date the cheat column is left blank even when cheat is set, so the yes/no
        // word only appears for records that have one.
        if (this.getEnterdate() == null) {
            return "";
        } else {
            // A null cheat flag counts as not cheating, so only Boolean.TRUE produces the yes
            // word.
            boolean bCheat = this.getCheat() != null && this.getCheat();
            return bCheat ? "是" : "否";
        }
    }
    
    
	/**
	 * Plain accessors with no validation or copying; every setter accepts null, and the derived
	 * getters above cope with nulls in the fields they read.
	 */
	public String getUsercode() {
		return usercode;
	}

	public String getUsername() {
		return username;
	}

	public String getRealname() {
		return realname;
	}

	public Double getMark() {
		return mark;
	}

	public Double getPassmark() {
		return passmark;
	}

	public Integer getPassInteger() {
		return passInteger;
	}

	public Long getOrgId() {
		return orgId;
	}

	public String getOrgFullname() {
		return orgFullname;
	}

	public Boolean getCheat() {
		return cheat;
	}

	public Boolean getCanSeeReview() {
		return canSeeReview;
	}

	public Integer getCheatNum() {
		return cheatNum;
	}

	public String getArrangeTitle() {
		return arrangeTitle;
	}

	public Integer getAttendNum() {
		return attendNum;
	}

	public Double getMaxMark() {
		return maxMark;
	}

	public Double getMinMark() {
		return minMark;
	}

	public Double getAvgMark() {
		return avgMark;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setMark(Double mark) {
		this.mark = mark;
	}

	public void setPassmark(Double passmark) {
		this.passmark = passmark;
	}

	public void setPassInteger(Integer passInteger) {
		this.passInteger = passInteger;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public void setOrgFullname(String orgFullname) {
		this.orgFullname = orgFullname;
	}

	public void setCheat(Boolean cheat) {
		this.cheat = cheat;
	}

	public void setCanSeeReview(Boolean canSeeReview) {
		this.canSeeReview = canSeeReview;
	}

	public void setCheatNum(Integer cheatNum) {
		this.cheatNum = cheatNum;
	}

	public void setArrangeTitle(String arrangeTitle) {
		this.arrangeTitle = arrangeTitle;
	}

	public void setAttendNum(Integer attendNum) {
		this.attendNum = attendNum;
	}

	public void setMaxMark(Double maxMark) {
		this.maxMark = maxMark;
	}

	public void setMinMark(Double minMark) {
		this.minMark = minMark;
	}

	public void setAvgMark(Double avgMark) {
		this.avgMark = avgMark;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ExamResultVO))
			return false;
		ExamResultVO other = (ExamResultVO) o;
		// Asking the other object's canEqual lets a subclass that overrides canEqual refuse
		// equality, so equality holds in both directions.
		if (!other.canEqual((Object) this))
			return false;
		// Only the fields declared in this class are compared, and super.equals is never called.
		// Two objects that differ only in inherited fields, such as ismobile, therefore count as
		// equal.
		Object this$mark = this.getMark();
		Object other$mark = other.getMark();
		// Each comparison treats two nulls as equal and uses Double.equals for the marks, under
		// which NaN equals NaN while 0.0 and -0.0 differ.
		if (this$mark == null ? other$mark != null : !this$mark.equals(other$mark))
			return false;
		Object this$passmark = this.getPassmark();
		Object other$passmark = other.getPassmark();
		if (this$passmark == null ? other$passmark != null : !this$passmark.equals(other$passmark))
			return false;
		Object this$passInteger = this.getPassInteger();
		Object other$passInteger = other.getPassInteger();
		if (this$passInteger == null ? other$passInteger != null : !this$passInteger.equals(other$passInteger))
			return false;
		Object this$orgId = this.getOrgId();
		Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId))
			return false;
		Object this$cheat = this.getCheat();
		Object other$cheat = other.getCheat();
		if (this$cheat == null ? other$cheat != null : !this$cheat.equals(other$cheat))
			return false;
		Object this$canSeeReview = this.getCanSeeReview();
		Object other$canSeeReview = other.getCanSeeReview();
		if (this$canSeeReview == null ? other$canSeeReview != null : !this$canSeeReview.equals(other$canSeeReview))
			return false;
		Object this$cheatNum = this.getCheatNum();
		Object other$cheatNum = other.getCheatNum();
		if (this$cheatNum == null ? other$cheatNum != null : !this$cheatNum.equals(other$cheatNum))
			return false;
		Object this$attendNum = this.getAttendNum();
		Object other$attendNum = other.getAttendNum();
		if (this$attendNum == null ? other$attendNum != null : !this$attendNum.equals(other$attendNum))
			return false;
		Object this$maxMark = this.getMaxMark();
		Object other$maxMark = other.getMaxMark();
		if (this$maxMark == null ? other$maxMark != null : !this$maxMark.equals(other$maxMark))
			return false;
		Object this$minMark = this.getMinMark();
		Object other$minMark = other.getMinMark();
		if (this$minMark == null ? other$minMark != null : !this$minMark.equals(other$minMark))
			return false;
		Object this$avgMark = this.getAvgMark();
		Object other$avgMark = other.getAvgMark();
		if (this$avgMark == null ? other$avgMark != null : !this$avgMark.equals(other$avgMark))
			return false;
		Object this$usercode = this.getUsercode();
		Object other$usercode = other.getUsercode();
		if (this$usercode == null ? other$usercode != null : !this$usercode.equals(other$usercode))
			return false;
		Object this$username = this.getUsername();
		Object other$username = other.getUsername();
		if (this$username == null ? other$username != null : !this$username.equals(other$username))
			return false;
		Object this$realname = this.getRealname();
		Object other$realname = other.getRealname();
		if (this$realname == null ? other$realname != null : !this$realname.equals(other$realname))
			return false;
		Object this$orgFullname = this.getOrgFullname();
		Object other$orgFullname = other.getOrgFullname();
		if (this$orgFullname == null ? other$orgFullname != null : !this$orgFullname.equals(other$orgFullname))
			return false;
		Object this$arrangeTitle = this.getArrangeTitle();
		Object other$arrangeTitle = other.getArrangeTitle();
		if (this$arrangeTitle == null ? other$arrangeTitle != null : !this$arrangeTitle.equals(other$arrangeTitle))
			return false;
		return true;
	}

	@Override
	protected boolean canEqual(Object other) {
		return other instanceof ExamResultVO;
	}

	@Override
	public int hashCode() {
		// The hash combines the same sixteen fields that equals compares, which keeps equal
		// objects at equal hashes; adding a field to one method needs the same change in the
		// other.
		int PRIME = 59;
		int result = 1;
		Object $mark = this.getMark();
		// A null field contributes 43. With mark and passmark both null, result goes from 1 to
		// 1*59+43 = 102 and then to 102*59+43 = 6061; later steps may overflow and wrap silently
		// in int arithmetic.
		result = result * PRIME + ($mark == null ? 43 : $mark.hashCode());
		Object $passmark = this.getPassmark();
		result = result * PRIME + ($passmark == null ? 43 : $passmark.hashCode());
		Object $passInteger = this.getPassInteger();
		result = result * PRIME + ($passInteger == null ? 43 : $passInteger.hashCode());
		Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		Object $cheat = this.getCheat();
		result = result * PRIME + ($cheat == null ? 43 : $cheat.hashCode());
		Object $canSeeReview = this.getCanSeeReview();
		result = result * PRIME + ($canSeeReview == null ? 43 : $canSeeReview.hashCode());
		Object $cheatNum = this.getCheatNum();
		result = result * PRIME + ($cheatNum == null ? 43 : $cheatNum.hashCode());
		Object $attendNum = this.getAttendNum();
		result = result * PRIME + ($attendNum == null ? 43 : $attendNum.hashCode());
		Object $maxMark = this.getMaxMark();
		result = result * PRIME + ($maxMark == null ? 43 : $maxMark.hashCode());
		Object $minMark = this.getMinMark();
		result = result * PRIME + ($minMark == null ? 43 : $minMark.hashCode());
		Object $avgMark = this.getAvgMark();
		result = result * PRIME + ($avgMark == null ? 43 : $avgMark.hashCode());
		Object $usercode = this.getUsercode();
		result = result * PRIME + ($usercode == null ? 43 : $usercode.hashCode());
		Object $username = this.getUsername();
		result = result * PRIME + ($username == null ? 43 : $username.hashCode());
		Object $realname = this.getRealname();
		result = result * PRIME + ($realname == null ? 43 : $realname.hashCode());
		Object $orgFullname = this.getOrgFullname();
		result = result * PRIME + ($orgFullname == null ? 43 : $orgFullname.hashCode());
		Object $arrangeTitle = this.getArrangeTitle();
		result = result * PRIME + ($arrangeTitle == null ? 43 : $arrangeTitle.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Lists this class's fields in declaration order, with nulls printed as "null"; inherited
		// fields are not included.
		return "ExamResultVO(usercode=" + this.getUsercode() + ", username=" + this.getUsername() + ", realname="
				+ this.getRealname() + ", mark=" + this.getMark() + ", passmark=" + this.getPassmark() + ", passInteger="
				+ this.getPassInteger() + ", orgId=" + this.getOrgId() + ", orgFullname=" + this.getOrgFullname()
				+ ", cheat=" + this.getCheat() + ", canSeeReview=" + this.getCanSeeReview() + ", cheatNum="
				+ this.getCheatNum() + ", arrangeTitle=" + this.getArrangeTitle() + ", attendNum=" + this.getAttendNum()
				+ ", maxMark=" + this.getMaxMark() + ", minMark=" + this.getMinMark() + ", avgMark=" + this.getAvgMark()
				+ ")";
	}
}
