/*
 * Carries one MQ message-consumer handler record between layers, together with two resolved
 * associations: the creator's user data and the owning service's dictionary entry. Swagger
 * annotations describe each property. All state is plain mutable fields behind getters and setters
 * that do no checks, so any field may be null, and callers must fill the nested objects
 * themselves. equals, hashCode and toString all read the same eleven fields through the getters,
 * so two instances with equal field values compare equal and hash alike. Because the class is
 * Serializable, Java serialization also needs the nested UserVO and AppdictMiniVO to be
 * serializable whenever they are set.
 */
package com.lorlanor.prd.sys.mqhandler.vo;

import com.lorlanor.prd.appsecurity.user.vo.UserVO;
import com.lorlanor.prd.common.appdict.vo.AppdictMiniVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("MQ消息消费handler数据")
public class SysMqhandlerMngVO implements Serializable {

    /**
     * Fixes the serialization stream identity so that instances written earlier still deserialize
     * after compatible changes to the class; changing the value makes old streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5342634012758725271L;

    @ApiModelProperty("MQ消息消费者ID")
    private Long mqhandlerId;

    @ApiModelProperty("MQ消息消费者名称")
    private String name;

    @ApiModelProperty("MQ消息消费者类名")
    private String classname;

    @ApiModelProperty("MQ消息ID")
    private Long mqdefineId;

    /**
     * Holds only the dictionary id; the svrappdict object below is set separately, and nothing in
     * this class keeps the two consistent.
     */
    @ApiModelProperty("所属服务对应字典数据ID")
    private Long svrappdictId;

    /**
     * Integer rather than int, so an unset status stays null, which equals and hashCode treat as a
     * value distinct from 0.
     */
    @ApiModelProperty("是否启用：~0:未启用1:启用~")
    private Integer status;

    @ApiModelProperty("创建人ID")
    private Long creatorId;

    /**
     * The getter and setter hand out the same mutable Date instance, so altering a returned Date
     * alters this object's equality and hash code.
     */
    @ApiModelProperty("创建时间")
    private Date createdate;

    @ApiModelProperty("最后修改时间")
    private Date updatedate;
    /**
     * Set independently of creatorId; equality on this field depends on how UserVO implements
     * equals.
     */
    @ApiModelProperty("创建者用户VO")
    private UserVO userVO;

    @ApiModelProperty("所属服务对应字典数据")
    private AppdictMiniVO svrappdict;

    public Long getMqhandlerId() {
        return this.mqhandlerId;
    }

    public String getName() {
        return this.name;
    }

    public String getClassname() {
        return this.classname;
    }

    public Long getMqdefineId() {
        return this.mqdefineId;
    }

    public Long getSvrappdictId() {
        return this.svrappdictId;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Long getCreatorId() {
        return this.creatorId;
    }

    public Date getCreatedate() {
        return this.createdate;
    }

    public Date getUpdatedate() {
        return this.updatedate;
    }

    public UserVO getUserVO() {
        return this.userVO;
    }

    public AppdictMiniVO getSvrappdict() {
        return this.svrappdict;
    }

    public void setMqhandlerId(final Long mqhandlerId) {
        this.mqhandlerId = mqhandlerId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setClassname(final String classname) {
        this.classname = classname;
    }

    public void setMqdefineId(final Long mqdefineId) {
        this.mqdefineId = mqdefineId;
    }

    public void setSvrappdictId(final Long svrappdictId) {
        this.svrappdictId = svrappdictId;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setCreatorId(final Long creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatedate(final Date createdate) {
        this.createdate = createdate;
    }

    public void setUpdatedate(final Date updatedate) {
        this.updatedate = updatedate;
    }

    public void setUserVO(final UserVO userVO) {
        this.userVO = userVO;
    }

    public void setSvrappdict(final AppdictMiniVO svrappdict) {
        this.svrappdict = svrappdict;
    }

    /**
     * Compares field by field with null-safe checks and returns false at the first mismatch; two
     * nulls count as equal, while a null against a value counts as different. Calling canEqual on
     * the other object lets a subclass that overrides canEqual refuse equality with a plain
     * SysMqhandlerMngVO, which keeps the relation symmetric.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysMqhandlerMngVO)) return false;
        final SysMqhandlerMngVO other = (SysMqhandlerMngVO) o;
        if (!other.canEqual((Object) this)) return false;
        // Numeric ids and status are checked before strings, dates and nested objects, so a
        // mismatch in those fields returns before any nested equals call runs.
        final Object this$mqhandlerId = this.getMqhandlerId();
        final Object other$mqhandlerId = other.getMqhandlerId();
        if (this$mqhandlerId == null ? other$mqhandlerId != null : !this$mqhandlerId.equals(other$mqhandlerId))
            return false;
        final Object this$mqdefineId = this.getMqdefineId();
        final Object other$mqdefineId = other.getMqdefineId();
        if (this$mqdefineId == null ? other$mqdefineId != null : !this$mqdefineId.equals(other$mqdefineId))
            return false;
        final Object this$svrappdictId = this.getSvrappdictId();
        final Object other$svrappdictId = other.getSvrappdictId();
        if (this$svrappdictId == null ? other$svrappdictId != null : !this$svrappdictId.equals(other$svrappdictId))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$creatorId = this.getCreatorId();
        final Object other$creatorId = other.getCreatorId();
        if (this$creatorId == null ? other$creatorId != null : !this$creatorId.equals(other$creatorId)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$classname = this.getClassname();
        final Object other$classname = other.getClassname();
        if (this$classname == null ? other$classname != null : !this$classname.equals(other$classname)) return false;
        final Object this$createdate = this.getCreatedate();
        final Object other$createdate = other.getCreatedate();
        if (this$createdate == null ? other$createdate != null : !this$createdate.equals(other$createdate))
            return false;
        final Object this$updatedate = this.getUpdatedate();
        final Object other$updatedate = other.getUpdatedate();
        if (this$updatedate == null ? other$updatedate != null : !this$updatedate.equals(other$updatedate))
            return false;
        final Object this$userVO = this.getUserVO();
        final Object other$userVO = other.getUserVO();
        if (this$userVO == null ? other$userVO != null : !this$userVO.equals(other$userVO)) return false;
        final Object this$svrappdict = this.getSvrappdict();
        final Object other$svrappdict = other.getSvrappdict();
        if (this$svrappdict == null ? other$svrappdict != null : !this$svrappdict.equals(other$svrappdict))
            return false;
        return true;
    }

    /**
     * Returns true for any SysMqhandlerMngVO or subclass instance; equals asks the other object,
     * so both sides must accept each other.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysMqhandlerMngVO;
    }

    /**
     * Folds each field into result by multiplying by 59 and adding the field's hash, or 43 for
     * null, over the same fields equals compares, so equal objects get equal hashes. With every
     * field null: 1*59+43 = 102, then 102*59+43 = 6061, and so on for all eleven steps, with int
     * overflow simply wrapping. Changing a field while the object sits in a hash-based collection
     * moves it to another bucket, so it will no longer be found.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mqhandlerId = this.getMqhandlerId();
        result = result * PRIME + ($mqhandlerId == null ? 43 : $mqhandlerId.hashCode());
        final Object $mqdefineId = this.getMqdefineId();
        result = result * PRIME + ($mqdefineId == null ? 43 : $mqdefineId.hashCode());
        final Object $svrappdictId = this.getSvrappdictId();
        result = result * PRIME + ($svrappdictId == null ? 43 : $svrappdictId.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $creatorId = this.getCreatorId();
        result = result * PRIME + ($creatorId == null ? 43 : $creatorId.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $classname = this.getClassname();
        result = result * PRIME + ($classname == null ? 43 : $classname.hashCode());
        final Object $createdate = this.getCreatedate();
        result = result * PRIME + ($createdate == null ? 43 : $createdate.hashCode());
        final Object $updatedate = this.getUpdatedate();
        result = result * PRIME + ($updatedate == null ? 43 : $updatedate.hashCode());
        final Object $userVO = this.getUserVO();
        result = result * PRIME + ($userVO == null ? 43 : $userVO.hashCode());
        final Object $svrappdict = this.getSvrappdict();
        result = result * PRIME + ($svrappdict == null ? 43 : $svrappdict.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints "null" for unset fields and uses the nested objects' own toString
        // output for userVO and svrappdict.
        return "SysMqhandlerMngVO(mqhandlerId=" + this.getMqhandlerId() + ", name=" + this.getName() + ", classname=" + this.getClassname() + ", mqdefineId=" + this.getMqdefineId() + ", svrappdictId=" + this.getSvrappdictId() + ", status=" + this.getStatus() + ", creatorId=" + this.getCreatorId() + ", createdate=" + this.getCreatedate() + ", updatedate=" + this.getUpdatedate() + ", userVO=" + this.getUserVO() + ", svrappdict=" + this.getSvrappdict() + ")";
    }
}
