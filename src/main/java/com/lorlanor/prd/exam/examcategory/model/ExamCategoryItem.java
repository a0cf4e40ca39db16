package com.lorlanor.prd.exam.examcategory.model;

import com.lorlanor.framework.common.util.DateConvertUtils;
import com.lorlanor.prd.base.model.PrdBaseEntity;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Title:ExamCategoryItem
 * 
 * Description:EXAM_CATEGORY_ITEM表
 * 
 */

public class ExamCategoryItem extends PrdBaseEntity implements Serializable {

	/**
	 * This UID matches ExamCategory's, which does no harm because serialization checks it per
	 * class. Identity rests only on itemId.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * 表名
	 */
	public static final String TABLE_NAME = "EXAM_CATEGORY_ITEM";
	/**
	 * createdate格式化掩码
	 */
	public static final String FORMAT_CREATEDATE = "yyyy-MM-dd";
	/**
	 * modifydate格式化掩码
	 */
	public static final String FORMAT_MODIFYDATE = "yyyy-MM-dd";
	/**
	 * validquescountdate格式化掩码
	 */
	public static final String FORMAT_VALIDQUESCOUNTDATE = "yyyy-MM-dd";

	/**
	 * 编号
	 */
	private Long itemId;
	/**
	 * 名称
	 */
	private String title;
	/**
	 * 编码
	 */
	private String code;
	/**
	 * CS编号
	 */
	private Long csId;
	/**
	 * 是否有效
	 */
	private Integer isvalId;
	/**
	 * 根ID
	 */
	private Long rootId;
	/**
	 * 共享到子公司
	 */
	private Integer sharetosubcorp;
	/**
	 * 备注
	 */
	private String notes;
	/**
	 * 创建者ID
	 */
	private Long creatorId;
	/**
	 * 创建时间
	 */
	private Date createdate;
	/**
	 * 最后修改者
	 */
	private Long modifierId;
	/**
	 * 修改时间
	 */
	private Date modifydate;
	/**
	 * 全局键
	 */
	private String gkey;
	/**
	 * 归属企业ID
	 */
	private Long corpId;
	/**
	 * 归属部门ID
	 */
	private Long deptId;
	/**
	 * 题目数量
	 */
	private Integer questioncount;
	/**
	 * 有效题目数量
	 */
	private Integer validquescount;
	/**
	 * 有效题目数量统计时间
	 */
	private Date validquescountdate;
	/**
	 * 创建者单位ID
	 */
	private Long creatorcorpId;
	/**
	 * 根企业ID
	 */
	private Long grouprootId;
	/**
	 * 归属域ID
	 */
	private Long domainId;
	/**
	 * 引用对象类型
	 */
	private Integer refobjtype;
	/**
	 * 引用对象ID
	 */
	private String refobjids;
	/**
	 * 题目编码规则
	 */
	private Integer questioncoderules;
	/**
	 * 是否设置维护员
	 */
	private Integer issetmaintainer;
	/**
	 * 是否需要提交审核
	 */
	private Integer isreviewcommit;
	/**
	 * 是否设置审核员
	 */
	private Integer setauditor;
	
	/**
	 * 默认构造函数
	 */
	public ExamCategoryItem() {
	}

	/**
	 * 参数构造函数
	 */
	public ExamCategoryItem(Long pItemId) {
		// Only the key is set, which is enough for equality checks and lookups by id.
		this.itemId = pItemId;
	}

	/**
	 * 设置编号
	 * 
	 * @param value
	 */
	public void setItemId(Long value) {
		// Reassigning the id of an instance stored in a hash-based collection strands it, since
		// hashCode follows itemId.
		this.itemId = value;
	}

	/**
	 * 获得编号
	 * 
	 * @return
	 */
	public Long getItemId() {
		return this.itemId;
	}

	/**
	 * 设置名称
	 * 
	 * @param value
	 */
	public void setTitle(String value) {
		this.title = value;
	}

	/**
	 * 获得名称
	 * 
	 * @return
	 */
	public String getTitle() {
		return this.title;
	}

	/**
	 * 设置编码
	 * 
	 * @param value
	 */
	public void setCode(String value) {
		this.code = value;
	}

	/**
	 * 获得编码
	 * 
	 * @return
	 */
	public String getCode() {
		return this.code;
	}

	/**
	 * 设置CS编号
	 * 
	 * @param value
	 */
	public void setCsId(Long value) {
		this.csId = value;
	}

	/**
	 * 获得CS编号
	 * 
	 * @return
	 */
	public Long getCsId() {
		return this.csId;
	}

	/**
	 * 设置是否有效
	 * 
	 * @param value
	 */
	public void setIsvalId(Integer value) {
		this.isvalId = value;
	}

	/**
	 * 获得是否有效
	 * 
	 * @return
	 */
	public Integer getIsvalId() {
		return this.isvalId;
	}

	/**
	 * 设置根ID
	 * 
	 * @param value
	 */
	public void setRootId(Long value) {
		this.rootId = value;
	}

	/**
	 * 获得根ID
	 * 
	 * @return
	 */
	public Long getRootId() {
		return this.rootId;
	}

	/**
	 * 设置共享到子公司
	 * 
	 * @param value
	 */
	public void setSharetosubcorp(Integer value) {
		this.sharetosubcorp = value;
	}

	/**
	 * 获得共享到子公司
	 * 
	 * @return
	 */
	public Integer getSharetosubcorp() {
		return this.sharetosubcorp;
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
	 * 获得备注
	 * 
	 * @return
	 */
	public String getNotes() {
		return this.notes;
	}

	/**
	 * 设置创建者ID
	 * 
	 * @param value
	 */
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	/**
	 * 获得创建者ID
	 * 
	 * @return
	 */
	public Long getCreatorId() {
		return this.creatorId;
	}

	/**
	 * 获得创建时间的字符串表示格式
	 */
	public String getCreatedateString() {
		// The yyyy-MM-dd mask keeps the date and drops the time of day.
		return DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * 设置创建时间的字符串表示格式
	 * 
	 * @param value
	 */
	public void setCreatedateString(String value) {
		// A value set through this string has no time of day, so formatting and then parsing
		// truncates the original.
		this.setCreatedate((Date) DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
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
	 * 获得创建时间
	 * 
	 * @return
	 */
	public Date getCreatedate() {
		return this.createdate;
	}

	/**
	 * 设置最后修改者
	 * 
	 * @param value
	 */
	public void setModifierId(Long value) {
		this.modifierId = value;
	}

	/**
	 * 获得最后修改者
	 * 
	 * @return
	 */
	public Long getModifierId() {
		return this.modifierId;
	}

	/**
	 * 获得修改时间的字符串表示格式
	 */
	public String getModifydateString() {
		// Uses the same date-only mask as createdate.
		return DateConvertUtils.format(this.getModifydate(), FORMAT_MODIFYDATE);
	}

	/**
	 * 设置修改时间的字符串表示格式
	 * 
	 * @param value
	 */
	public void setModifydateString(String value) {
		// The parsed modification time keeps only the date part.
		this.setModifydate((Date) DateConvertUtils.parse(value, FORMAT_MODIFYDATE, Date.class));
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
	 * 获得修改时间
	 * 
	 * @return
	 */
	public Date getModifydate() {
		return this.modifydate;
	}

	/**
	 * 设置全局键
	 * 
	 * @param value
	 */
	public void setGkey(String value) {
		this.gkey = value;
	}

	/**
	 * 获得全局键
	 * 
	 * @return
	 */
	public String getGkey() {
		return this.gkey;
	}

	/**
	 * 设置归属企业ID
	 * 
	 * @param value
	 */
	public void setCorpId(Long value) {
		this.corpId = value;
	}

	/**
	 * 获得归属企业ID
	 * 
	 * @return
	 */
	public Long getCorpId() {
		return this.corpId;
	}

	/**
	 * 设置归属部门ID
	 * 
	 * @param value
	 */
	public void setDeptId(Long value) {
		this.deptId = value;
	}

	/**
	 * 获得归属部门ID
	 * 
	 * @return
	 */
	public Long getDeptId() {
		return this.deptId;
	}

	/**
	 * 设置题目数量
	 * 
	 * @param value
	 */
	public void setQuestioncount(Integer value) {
		this.questioncount = value;
	}

	/**
	 * 获得题目数量
	 * 
	 * @return
	 */
	public Integer getQuestioncount() {
		return this.questioncount;
	}

	/**
	 * 设置有效题目数量
	 * 
	 * @param value
	 */
	public void setValidquescount(Integer value) {
		this.validquescount = value;
	}

	/**
	 * 获得有效题目数量
	 * 
	 * @return
	 */
	public Integer getValidquescount() {
		return this.validquescount;
	}

	/**
	 * 获得有效题目数量统计时间的字符串表示格式
	 */
	public String getValidquescountdateString() {
		// Date-only text; the moment the valid count was refreshed is not shown.
		return DateConvertUtils.format(this.getValidquescountdate(), FORMAT_VALIDQUESCOUNTDATE);
	}

	/**
	 * 设置有效题目数量统计时间的字符串表示格式
	 * 
	 * @param value
	 */
	public void setValidquescountdateString(String value) {
		// The time of day is lost when the statistics date is set from text.
		this.setValidquescountdate((Date) DateConvertUtils.parse(value, FORMAT_VALIDQUESCOUNTDATE, Date.class));
	}

	/**
	 * 设置有效题目数量统计时间
	 * 
	 * @param value
	 */
	public void setValidquescountdate(Date value) {
		this.validquescountdate = value;
	}

	/**
	 * 获得有效题目数量统计时间
	 * 
	 * @return
	 */
	public Date getValidquescountdate() {
		return this.validquescountdate;
	}

	/**
	 * 设置创建者单位ID
	 * 
	 * @param value
	 */
	public void setCreatorcorpId(Long value) {
		this.creatorcorpId = value;
	}

	/**
	 * 获得创建者单位ID
	 * 
	 * @return
	 */
	public Long getCreatorcorpId() {
		return this.creatorcorpId;
	}

	/**
	 * 设置根企业ID
	 * 
	 * @param value
	 */
	public void setGrouprootId(Long value) {
		this.grouprootId = value;
	}

	/**
	 * 获得根企业ID
	 * 
	 * @return
	 */
	public Long getGrouprootId() {
		return this.grouprootId;
	}

	/**
	 * 设置归属域ID
	 * 
	 * @param value
	 */
	public void setDomainId(Long value) {
		this.domainId = value;
	}

	/**
	 * 获得归属域ID
	 * 
	 * @return
	 */
	public Long getDomainId() {
		return this.domainId;
	}

	/**
	 * 设置引用对象类型
	 * 
	 * @param value
	 */
	public void setRefobjtype(Integer value) {
		this.refobjtype = value;
	}

	/**
	 * 获得引用对象类型
	 * 
	 * @return
	 */
	public Integer getRefobjtype() {
		return this.refobjtype;
	}

	/**
	 * 设置引用对象ID
	 * 
	 * @param value
	 */
	public void setRefobjids(String value) {
		this.refobjids = value;
	}

	/**
	 * 获得引用对象ID
	 * 
	 * @return
	 */
	public String getRefobjids() {
		return this.refobjids;
	}

	/**
	 * 设置题目编码规则
	 * 
	 * @param value
	 */
	public void setQuestioncoderules(Integer value) {
		this.questioncoderules = value;
	}

	/**
	 * 获得题目编码规则
	 * 
	 * @return
	 */
	public Integer getQuestioncoderules() {
		return this.questioncoderules;
	}

	/**
	 * 设置是否设置维护员
	 * 
	 * @param value
	 */
	public void setIssetmaintainer(Integer value) {
		this.issetmaintainer = value;
	}

	/**
	 * 获得是否设置维护员
	 * 
	 * @return
	 */
	public Integer getIssetmaintainer() {
		return this.issetmaintainer;
	}

	/**
	 * 设置是否需要提交审核
	 * 
	 * @param value
	 */
	public void setIsreviewcommit(Integer value) {
		this.isreviewcommit = value;
	}

	/**
	 * 获得是否需要提交审核
	 * 
	 * @return
	 */
	public Integer getIsreviewcommit() {
		return this.isreviewcommit;
	}

	/**
	 * 设置是否设置审核员
	 * 
	 * @param value
	 */
	public void setSetauditor(Integer value) {
		this.setauditor = value;
	}

	/**
	 * 获得是否设置审核员
	 * 
	 * @return
	 */
	public Integer getSetauditor() {
		return this.setauditor;
	}

	/**
	 * Return a string version of the ExamCategoryItem.
	 * <p>
	 * 
	 * @return a string representation of the ExamCategoryItem.
	 */
	@Override
	public String toString() {
		// Fields are appended by hand, so a newly added field shows up only if it is added to this
		// chain. Dates print as raw Date values, not through the masks.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("ItemId", this.getItemId())
				.append("Title", this.getTitle()).append("Code", this.getCode()).append("CsId", this.getCsId())
				.append("IsvalId", this.getIsvalId()).append("RootId", this.getRootId())
				.append("Sharetosubcorp", this.getSharetosubcorp()).append("Notes", this.getNotes())
				.append("CreatorId", this.getCreatorId()).append("Createdate", this.getCreatedate())
				.append("ModifierId", this.getModifierId()).append("Modifydate", this.getModifydate())
				.append("Gkey", this.getGkey()).append("CorpId", this.getCorpId()).append("DeptId", this.getDeptId())
				.append("Questioncount", this.getQuestioncount()).append("Validquescount", this.getValidquescount())
				.append("Validquescountdate", this.getValidquescountdate())
				.append("CreatorcorpId", this.getCreatorcorpId()).append("GrouprootId", this.getGrouprootId())
				.append("DomainId", this.getDomainId()).append("Refobjtype", this.getRefobjtype())
				.append("Refobjids", this.getRefobjids()).append("Questioncoderules", this.getQuestioncoderules())
				.append("Issetmaintainer", this.getIssetmaintainer())
				.append("Isreviewcommit", this.getIsreviewcommit()).append("Setauditor", this.getSetauditor())
				.toString();
	}

	/**
	 * Return a hash code value for the key attributes of the ExamCategoryItem.
	 * <p>
	 * 
	 * @return a hash code value for the key attributes of the ExamCategoryItem
	 */
	@Override
	public int hashCode() {
		// Hashes itemId alone to match equals. Every instance with a null id gets the same hash
		// code.
		return new HashCodeBuilder().append(this.getItemId()).toHashCode();
	}

	/**
	 * Determine whether another object is equal to this ExamCategoryItem by
	 * comparing the item id.
	 * 
	 * @param obj
	 *            the reference object with which to compare
	 * @return {@code true} if this object is the same as the obj argument
	 *         {@code false} otherwise
	 */
	@Override
	public boolean equals(Object obj) {
		// The instanceof check also rejects null. It lets a subclass instance equal a plain
		// ExamCategoryItem with the same id.
		if (!(obj instanceof ExamCategoryItem))
			return false;
		if (this == obj)
			return true;
		ExamCategoryItem other = (ExamCategoryItem) obj;
		// Two null ids compare equal, so all unsaved items equal each other and keep only one
		// entry in a set.
		return new EqualsBuilder()
				.append(this.getItemId(), other.getItemId()).isEquals();
	}

	/**
	 * 判断对象是否为新建对象
	 * 
	 * <pre>
	 * 如果ID为空则为新建对象。
	 * </pre>
	 * 
	 * @return
	 */
	public boolean isNew() {
		// Newness depends on itemId alone, the same field equals and hashCode use.
		if (isNullOrEmpty(this.getItemId()))
			return true;
		return false;
	}

}
