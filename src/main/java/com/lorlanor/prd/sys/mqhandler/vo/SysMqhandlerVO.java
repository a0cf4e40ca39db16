/*
 * Carries one MQ message-consumer handler record together with a group number, the owning
 * service's full dictionary entry and a compact view of the handled message definition. Swagger
 * annotations describe each property. Compared with SysMqhandlerMngVO, it adds groupnum and the
 * message-definition object, uses AppdictVO instead of AppdictMiniVO, and has no creator user
 * object. Fields are plain mutable state behind getters and setters that do no checks, so any may
 * be null. equals, hashCode and toString read the same twelve fields through the getters, so equal
 * instances also hash equally.
 */
package com.lorlanor.prd.sys.mqhandler.vo;

import com.lorlanor.prd.common.appdict.vo.AppdictVO;
import com.lorlanor.prd.sys.mqdefine.vo.SysMqdefineMiniVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("MQ消息消费handler数据")
public class SysMqhandlerVO implements Serializable {

    /**
     * Same value as in SysMqhandlerMngVO; serialization still keeps the two apart because the
     * stream also records the class name.
     */
    private static final long serialVersionUID = -5342634012758725271L;

    @ApiModelProperty("MQ消息消费者ID")
    private Long mqhandlerId;

    @ApiModelProperty("MQ消息消费者名称")
    private String name;

    @ApiModelProperty("MQ消息消费者类名")
    private String classname;

    /**
     * The id and the sysMqdefineMiniVO object are set independently, and nothing here keeps them
     * pointing at the same definition.
     */
    @ApiModelProperty("MQ消息ID")
    private Long mqdefineId;

    /**
     * Integer so that an unset group number stays null; equals and hashCode treat null and 0 as
     * different values.
     */
    @ApiModelProperty("MQ消息ID")
    private Integer groupnum;

    @ApiModelProperty("所属服务对应字典数据ID")
    private Long svrappdictId;

    /**
     * Stored as a plain Integer; no setter or check here limits it to the values the annotation
     * names.
     */
    @ApiModelProperty("是否启用：~0:未启用1:启用~")
    private Integer status;

    @ApiModelProperty("创建人ID")
    private Long creatorId;

    /**
     * The getter and setter share the same mutable Date instance, so altering a returned Date
     * alters this object's equality and hash.
     */
    @ApiModelProperty("创建时间")
    private Date createdate;

    @ApiModelProperty("最后修改时间")
    private Date updatedate;

    /**
     * Holds the full AppdictVO, so serializing this object also serializes that entry, which must
     * then be serializable.
     */
    @ApiModelProperty("所属服务对应字典数据")
    private AppdictVO svrappdict;

    @ApiModelProperty("MQ定义消息miniVO")
    private SysMqdefineMiniVO sysMqdefineMiniVO;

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

    public Integer getGroupnum() {
        return this.groupnum;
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

    public AppdictVO getSvrappdict() {
        return this.svrappdict;
    }

    public SysMqdefineMiniVO getSysMqdefineMiniVO() {
        return this.sysMqdefineMiniVO;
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

    public void setGroupnum(final Integer groupnum) {
        this.groupnum = groupnum;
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

    public void setSvrappdict(final AppdictVO svrappdict) {
        this.svrappdict = svrappdict;
    }

    public void setSysMqdefineMiniVO(final SysMqdefineMiniVO sysMqdefineMiniVO) {
        this.sysMqdefineMiniVO = sysMqdefineMiniVO;
    }

    /**
     * Null-safe, field-by-field comparison that stops at the first mismatch; two nulls match, a
     * null and a value do not. The other object's canEqual is consulted so that a subclass can
     * decline equality with this class and keep equals symmetric. The nested AppdictVO and
     * SysMqdefineMiniVO comparisons use those types' own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysMqhandlerVO)) return false;
        final SysMqhandlerVO other = (SysMqhandlerVO) o;
        if (!other.canEqual((Object) this)) return false;
        // Numbers are checked before strings, dates and nested objects, so a differing id, group
        // number or status returns before any nested equals runs.
        final Object this$mqhandlerId = this.getMqhandlerId();
        final Object other$mqhandlerId = other.getMqhandlerId();
        if (this$mqhandlerId == null ? other$mqhandlerId != null : !this$mqhandlerId.equals(other$mqhandlerId))
            return false;
        final Object this$mqdefineId = this.getMqdefineId();
        final Object other$mqdefineId = other.getMqdefineId();
        if (this$mqdefineId == null ? other$mqdefineId != null : !this$mqdefineId.equals(other$mqdefineId))
            return false;
        final Object this$groupnum = this.getGroupnum();
        final Object other$groupnum = other.getGroupnum();
        if (this$groupnum == null ? other$groupnum != null : !this$groupnum.equals(other$groupnum)) return false;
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
        final Object this$svrappdict = this.getSvrappdict();
        final Object other$svrappdict = other.getSvrappdict();
        if (this$svrappdict == null ? other$svrappdict != null : !this$svrappdict.equals(other$svrappdict))
            return false;
        final Object this$sysMqdefineMiniVO = this.getSysMqdefineMiniVO();
        final Object other$sysMqdefineMiniVO = other.getSysMqdefineMiniVO();
        if (this$sysMqdefineMiniVO == null ? other$sysMqdefineMiniVO != null : !this$sysMqdefineMiniVO.equals(other$sysMqdefineMiniVO))
            return false;
        return true;
    }

    /**
     * Accepts any SysMqhandlerVO, including subclasses; a SysMqhandlerMngVO never matches because
     * the two classes are unrelated.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysMqhandlerVO;
    }

    /**
     * Starts at 1, and for each field equals uses it computes result*59 plus the field's hash, or
     * 43 when null, letting int overflow wrap. Example with mqhandlerId 5 and every other field
     * null: 1*59+5 = 64, then 64*59+43 = 3819 for mqdefineId, and so on through the remaining ten
     * fields. Mutating any field changes the hash, so an instance already used as a HashSet
     * element or HashMap key must not be modified.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mqhandlerId = this.getMqhandlerId();
        result = result * PRIME + ($mqhandlerId == null ? 43 : $mqhandlerId.hashCode());
        final Object $mqdefineId = this.getMqdefineId();
        result = result * PRIME + ($mqdefineId == null ? 43 : $mqdefineId.hashCode());
        final Object $groupnum = this.getGroupnum();
        result = result * PRIME + ($groupnum == null ? 43 : $groupnum.hashCode());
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
        final Object $svrappdict = this.getSvrappdict();
        result = result * PRIME + ($svrappdict == null ? 43 : $svrappdict.hashCode());
        final Object $sysMqdefineMiniVO = this.getSysMqdefineMiniVO();
        result = result * PRIME + ($sysMqdefineMiniVO == null ? 43 : $sysMqdefineMiniVO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Built by concatenation; null fields print as "null", and the nested objects contribute
        // their own toString output.
        return "SysMqhandlerVO(mqhandlerId=" + this.getMqhandlerId() + ", name=" + this.getName() + ", classname=" + this.getClassname() + ", mqdefineId=" + this.getMqdefineId() + ", groupnum=" + this.getGroupnum() + ", svrappdictId=" + this.getSvrappdictId() + ", status=" + this.getStatus() + ", creatorId=" + this.getCreatorId() + ", createdate=" + this.getCreatedate() + ", updatedate=" + this.getUpdatedate() + ", svrappdict=" + this.getSvrappdict() + ", sysMqdefineMiniVO=" + this.getSysMqdefineMiniVO() + ")";
    }
}
