/*
 * Carries one MQ definition entry as a flat, serializable record. It holds an id, a name, a
 * configured value, a parent id with that parent's configured value, a level, an enabled flag, a
 * creator id and two timestamps. Callers fill it through the setters and read it back through the
 * getters, and no method checks or converts a value. Equality and hashing are based on the values
 * of all ten fields, so two instances built from the same data match as set members and map keys.
 * toString prints the same ten fields.
 */
package com.lorlanor.prd.sys.mqdefine.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Description: 数据ViewObject</p>
 */
@ApiModel(value = "MQ消息定义数据")
public class SysMqdefineMiniVO implements Serializable{

	/**
	 * Fixed serialization id. A serialized copy can be read back only while this value is
	 * unchanged, so keep it when a field change must stay compatible with existing streams.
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
	/** 创建时间 */
	@ApiModelProperty(value="创建时间")
	private Date createdate;
	/** 创建人ID */
	@ApiModelProperty(value="创建人Id")
	private Long creatorId;
	/** 最后修改时间 */
	@ApiModelProperty(value="最后修改时间")
	private Date updatedate;
	/** 父节点配置值 */
	@ApiModelProperty(value="父节点配置值")
	private String parentMqvalue;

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
	 * Each getter returns the stored reference itself. For the two Date fields, a caller who
	 * mutates the returned Date also changes this object's equals and hashCode results.
	 */
	public Date getCreatedate() {
		return this.createdate;
	}

	public Long getCreatorId() {
		return this.creatorId;
	}

	public Date getUpdatedate() {
		return this.updatedate;
	}

	public String getParentMqvalue() {
		return this.parentMqvalue;
	}

	/**
	 * Setters store the argument as given, null included. Null is a legal state that equals,
	 * hashCode and toString all handle.
	 */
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

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public void setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
	}

	public void setUpdatedate(Date updatedate) {
		this.updatedate = updatedate;
	}

	public void setParentMqvalue(String parentMqvalue) {
		this.parentMqvalue = parentMqvalue;
	}

	/**
	 * Compares the fields one by one in a fixed order and returns false at the first mismatch. Two
	 * nulls count as equal, but a null against a non-null does not. The canEqual call lets a
	 * subclass that narrows canEqual refuse equality with a plain instance in both directions,
	 * which keeps the relation symmetric.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SysMqdefineMiniVO)) return false;
		SysMqdefineMiniVO other = (SysMqdefineMiniVO) o;
		if (!other.canEqual((Object)this)) return false;
		Object this$mqdefineId = this.getMqdefineId();
		Object other$mqdefineId = other.getMqdefineId();
		// Long and Integer fields are compared with equals rather than ==, so boxed values outside
		// the small cached range still match by value.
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
		Object this$creatorId = this.getCreatorId();
		Object other$creatorId = other.getCreatorId();
		if (this$creatorId == null ? other$creatorId != null : !this$creatorId.equals(other$creatorId)) return false;
		Object this$name = this.getName();
		Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		Object this$mqvalue = this.getMqvalue();
		Object other$mqvalue = other.getMqvalue();
		if (this$mqvalue == null ? other$mqvalue != null : !this$mqvalue.equals(other$mqvalue)) return false;
		Object this$createdate = this.getCreatedate();
		Object other$createdate = other.getCreatedate();
		if (this$createdate == null ? other$createdate != null : !this$createdate.equals(other$createdate)) return false;
		Object this$updatedate = this.getUpdatedate();
		Object other$updatedate = other.getUpdatedate();
		if (this$updatedate == null ? other$updatedate != null : !this$updatedate.equals(other$updatedate)) return false;
		Object this$parentMqvalue = this.getParentMqvalue();
		Object other$parentMqvalue = other.getParentMqvalue();
		if (this$parentMqvalue == null ? other$parentMqvalue != null : !this$parentMqvalue.equals(other$parentMqvalue)) return false;
		return true;
	}

	/**
	 * A subclass that adds fields to equals should override this to accept only its own type.
	 * Otherwise a base instance could report equal to a subclass instance that differs in those
	 * fields.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof SysMqdefineMiniVO;
	}

	/**
	 * Folds the same ten fields that equals compares into a polynomial with multiplier 59, so
	 * equal objects always hash the same, and a null field adds 43. With every field null, the
	 * first step gives 1*59+43=102 and the second gives 102*59+43=6061. Overflow in later steps
	 * simply wraps, which is harmless for a hash code.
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
		Object $creatorId = this.getCreatorId();
		result = result * PRIME + ($creatorId == null ? 43 : $creatorId.hashCode());
		Object $name = this.getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		Object $mqvalue = this.getMqvalue();
		result = result * PRIME + ($mqvalue == null ? 43 : $mqvalue.hashCode());
		Object $createdate = this.getCreatedate();
		result = result * PRIME + ($createdate == null ? 43 : $createdate.hashCode());
		Object $updatedate = this.getUpdatedate();
		result = result * PRIME + ($updatedate == null ? 43 : $updatedate.hashCode());
		Object $parentMqvalue = this.getParentMqvalue();
		result = result * PRIME + ($parentMqvalue == null ? 43 : $parentMqvalue.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Reads through the getters, so a subclass override of a getter shows up in this text. A
		// null field prints as the word null.
		return "SysMqdefineMiniVO(mqdefineId=" + this.getMqdefineId() + ", name=" + this.getName() + ", mqvalue=" + this.getMqvalue() + ", parentId=" + this.getParentId() + ", mqlevel=" + this.getMqlevel() + ", status=" + this.getStatus() + ", createdate=" + this.getCreatedate() + ", creatorId=" + this.getCreatorId() + ", updatedate=" + this.getUpdatedate() + ", parentMqvalue=" + this.getParentMqvalue() + ")";
	}
}
