/*
 * Holds one MQ definition entry as used for management. It carries the same identity, value,
 * parent, level and status data as the compact record, plus a child-existence flag, a send code
 * and the creator's user object beside the creator id. It has no parent configured value. Objects
 * are filled through the setters and read through the getters without checks. equals, hashCode and
 * toString cover all twelve fields, including the nested user object, so whether two entries are
 * equal also depends on that object's own equals.
 */
package com.lorlanor.prd.sys.mqdefine.vo;

import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Description: 数据ViewObject</p>
 */
@ApiModel(value = "MQ消息定义数据")
public class SysMqdefineMngVO implements Serializable{

	/**
	 * Same literal value as the serialization id in the compact record. Each class has its own
	 * stream format, because the class names differ, so the shared number links nothing between
	 * them.
	 */
	private static final long serialVersionUID = -5342634012758725271L;
	////////////////////////////字段信息//////////////////////////
	/** MQ消息ID */
	@ApiModelProperty(value="MQ消息ID")
	private Long mqdefineId;
	/** 名称 */
	@ApiModelProperty(value="名称")
	private String name;
	/** 配置值 */
	@ApiModelProperty(value="配置值")
	private String mqvalue;
	/** 父节点ID */
	@ApiModelProperty(value="父节点ID")
	private Long parentId;
	/** MQ定义级别：~1:主题TOPIC,2:动作ACTION~ */
	@ApiModelProperty(value="MQ定义级别：~1:主题TOPIC,2:动作ACTION~ ")
	private Integer mqlevel;
	/** 是否启用：~0:未启用1:启用~ */
	@ApiModelProperty(value="是否启用：~0:未启用1:启用~")
	private Integer status;
	/** 是否有子节点数据：~0:没有1:有~ */
	@ApiModelProperty(value="是否有子节点数据：~0:没有1:有~")
	private Integer haschild;
	/** 发送消息代码~ */
	@ApiModelProperty(value="发送消息代码~")
	private String sendcode;
	/** 创建时间 */
	@ApiModelProperty(value="创建时间")
	private Date createdate;
	/** 创建人ID */
	@ApiModelProperty(value="创建人Id")
	private Long creatorId;
	/** 创建者用户VO */
	@ApiModelProperty(value="创建者用户VO")
	private UserVO userVO;
	/** 最后修改时间 */
	@ApiModelProperty(value="最后修改时间")
	private Date updatedate;

	public Long getMqdefineId() {
		return this.mqdefineId;
	}

	public String getName() {
		return this.name;
	}

	public String getMqvalue() {
		return this.mqvalue;
	}

	public Long getParentId() {
		return this.parentId;
	}

	public Integer getMqlevel() {
		return this.mqlevel;
	}

	public Integer getStatus() {
		return this.status;
	}

	/**
	 * Returned as a boxed Integer that is null when unset, as are mqlevel and status. Unboxing any
	 * of them straight into an int would throw a NullPointerException.
	 */
	public Integer getHaschild() {
		return this.haschild;
	}

	public String getSendcode() {
		return this.sendcode;
	}

	public Date getCreatedate() {
		return this.createdate;
	}

	public Long getCreatorId() {
		return this.creatorId;
	}

	/**
	 * Returns the held UserVO reference directly, so changes made through it are visible through
	 * this entry too. Such changes may alter this entry's equals and hashCode results, depending
	 * on how UserVO defines them.
	 */
	public UserVO getUserVO() {
		return this.userVO;
	}

	public Date getUpdatedate() {
		return this.updatedate;
	}

	public void setMqdefineId(Long mqdefineId) {
		this.mqdefineId = mqdefineId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setMqvalue(String mqvalue) {
		this.mqvalue = mqvalue;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public void setMqlevel(Integer mqlevel) {
		this.mqlevel = mqlevel;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setHaschild(Integer haschild) {
		this.haschild = haschild;
	}

	public void setSendcode(String sendcode) {
		this.sendcode = sendcode;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public void setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
	}

	/**
	 * Stores the reference without copying it, so the same UserVO can be shared by several
	 * entries.
	 */
	public void setUserVO(UserVO userVO) {
		this.userVO = userVO;
	}

	public void setUpdatedate(Date updatedate) {
		this.updatedate = updatedate;
	}

	/**
	 * Checks the twelve fields in order: ids and flags first, then strings, then dates and the
	 * user object. It stops at the first difference, and null matches only null. Calling canEqual
	 * on the other object keeps the comparison symmetric when a subclass narrows canEqual.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SysMqdefineMngVO)) return false;
		SysMqdefineMngVO other = (SysMqdefineMngVO) o;
		if (!other.canEqual((Object)this)) return false;
		Object this$mqdefineId = this.getMqdefineId();
		Object other$mqdefineId = other.getMqdefineId();
		if (this$mqdefineId == null ? other$mqdefineId != null : !this$mqdefineId.equals(other$mqdefineId)) return false;
		Object this$parentId = this.getParentId();
		Object other$parentId = other.getParentId();
		if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
		Object this$mqlevel = this.getMqlevel();
		Object other$mqlevel = other.getMqlevel();
		if (this$mqlevel == null ? other$mqlevel != null : !this$mqlevel.equals(other$mqlevel)) return false;
		Object this$status = this.getStatus();
		Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
		Object this$haschild = this.getHaschild();
		Object other$haschild = other.getHaschild();
		if (this$haschild == null ? other$haschild != null : !this$haschild.equals(other$haschild)) return false;
		Object this$creatorId = this.getCreatorId();
		Object other$creatorId = other.getCreatorId();
		if (this$creatorId == null ? other$creatorId != null : !this$creatorId.equals(other$creatorId)) return false;
		Object this$name = this.getName();
		Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		Object this$mqvalue = this.getMqvalue();
		Object other$mqvalue = other.getMqvalue();
		if (this$mqvalue == null ? other$mqvalue != null : !this$mqvalue.equals(other$mqvalue)) return false;
		Object this$sendcode = this.getSendcode();
		Object other$sendcode = other.getSendcode();
		if (this$sendcode == null ? other$sendcode != null : !this$sendcode.equals(other$sendcode)) return false;
		Object this$createdate = this.getCreatedate();
		Object other$createdate = other.getCreatedate();
		if (this$createdate == null ? other$createdate != null : !this$createdate.equals(other$createdate)) return false;
		Object this$userVO = this.getUserVO();
		Object other$userVO = other.getUserVO();
		// Delegates to UserVO.equals. If that class does not define equality by value, two entries
		// holding separately built but identical users compare unequal.
		if (this$userVO == null ? other$userVO != null : !this$userVO.equals(other$userVO)) return false;
		Object this$updatedate = this.getUpdatedate();
		Object other$updatedate = other.getUpdatedate();
		if (this$updatedate == null ? other$updatedate != null : !this$updatedate.equals(other$updatedate)) return false;
		return true;
	}

	/**
	 * Override this in a subclass that adds compared fields, so that base and subclass instances
	 * never report equal to each other.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof SysMqdefineMngVO;
	}

	/**
	 * Combines the twelve fields that equals compares, in the same order, using multiplier 59 and
	 * the value 43 for null, so equal entries hash alike. For example, with only mqdefineId set to
	 * 5L, the first step gives 1*59+5=64, since Long.hashCode(5) is 5. Each following null field
	 * then multiplies the result by 59 and adds 43.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $mqdefineId = this.getMqdefineId();
		result = result * PRIME + ($mqdefineId == null ? 43 : $mqdefineId.hashCode());
		Object $parentId = this.getParentId();
		result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
		Object $mqlevel = this.getMqlevel();
		result = result * PRIME + ($mqlevel == null ? 43 : $mqlevel.hashCode());
		Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		Object $haschild = this.getHaschild();
		result = result * PRIME + ($haschild == null ? 43 : $haschild.hashCode());
		Object $creatorId = this.getCreatorId();
		result = result * PRIME + ($creatorId == null ? 43 : $creatorId.hashCode());
		Object $name = this.getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		Object $mqvalue = this.getMqvalue();
		result = result * PRIME + ($mqvalue == null ? 43 : $mqvalue.hashCode());
		Object $sendcode = this.getSendcode();
		result = result * PRIME + ($sendcode == null ? 43 : $sendcode.hashCode());
		Object $createdate = this.getCreatedate();
		result = result * PRIME + ($createdate == null ? 43 : $createdate.hashCode());
		Object $userVO = this.getUserVO();
		// The user object's hash comes from UserVO.hashCode, which must agree with UserVO.equals
		// for the overall equals and hashCode contract to hold.
		result = result * PRIME + ($userVO == null ? 43 : $userVO.hashCode());
		Object $updatedate = this.getUpdatedate();
		result = result * PRIME + ($updatedate == null ? 43 : $updatedate.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints the nested user object through its own toString, so the output depends on that
		// method, and a null user prints as null.
		return "SysMqdefineMngVO(mqdefineId=" + this.getMqdefineId() + ", name=" + this.getName() + ", mqvalue=" + this.getMqvalue() + ", parentId=" + this.getParentId() + ", mqlevel=" + this.getMqlevel() + ", status=" + this.getStatus() + ", haschild=" + this.getHaschild() + ", sendcode=" + this.getSendcode() + ", createdate=" + this.getCreatedate() + ", creatorId=" + this.getCreatorId() + ", userVO=" + this.getUserVO() + ", updatedate=" + this.getUpdatedate() + ")";
	}
}
