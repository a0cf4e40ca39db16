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
 * Title:ExamCategory
 * 
 * Description:试题分类表
 * 
 */

public class ExamCategory extends PrdBaseEntity implements Serializable {

	/**
	 * Identity rests only on categoryId: equals, hashCode and isNew ignore every other field.
	 * Changing this UID makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 5454155825314635342L;

	/**
	 * 表名
	 */
	public static final String TABLE_NAME = "EXAM_CATEGORY";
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
	 * 分类编号
	 */
	private Long categoryId;
	/**
	 * 分类编码
	 */
	private Long csId;
	/**
	 * 试题分类编码
	 */
	private String code;
	/**
	 * 分类名称
	 */
	private String title;
	/**
	 * 分类描述
	 */
	private String description;
	/**
	 * 根分类
	 */
	private Long rootId;
	/**
	 * 父分类
	 */
	private Long parentId;
	/**
	 * 创建人
	 */
	private Long creatorId;
	/**
	 * 创建日期
	 */
	private Date createdate;
	/**
	 * 修改人
	 */
	private Long modifierId;
	/**
	 * 修改日期
	 */
	private Date modifydate;
	/**
	 * 全局主键
	 */
	private String gkey;
	/**
	 * 显示序号
	 */
	private Integer displayorder;
	/**
	 * 分类路径
	 */
	private String fullpath;
	/**
	 * 是否叶子
	 */
	private Integer isleaf;
	/**
	 * 共享给各个子企业
	 */
	private Integer sharetosubcorp;
	/**
	 * 企业编号
	 */
	private Long corpId;
	/**
	 * 是否启用 0：不启用，1：启用
	 */
	private Integer isvalId;
	/**
	 * 该分类下试题数量
	 */
	private Integer questioncount;
	/**
	 * 该分类下有效试题数量
	 */
	private Integer validquescount;
	/**
	 * 更新有效试题统计的日期
	 */
	private Date validquescountdate;
	/**
	 * exam_domain表主键
	 */
	private Integer enterpriseId;
	/**
	 * 创建者单位id
	 */
	private Long creatorcorpId;
	/**
	 * 集团根企业
	 */
	private Long grouprootId;
	/**
	 * 所属域
	 */
	private Long domainId;

	/**
	 * 默认构造函数
	 */
	public ExamCategory() {
	}

	/**
	 * 参数构造函数
	 */
	public ExamCategory(Long pCategoryId) {
		// Only the key is set, which is enough for equality checks and lookups by id.
		this.categoryId = pCategoryId;
	}

	/**
	 * 设置分类编号
	 * 
	 * @param value
	 */
	public void setCategoryId(Long value) {
		// Changing the id of an instance already held in a hash-based collection strands it there,
		// because its hash code moves with the id.
		this.categoryId = value;
	}

	/**
	 * 获得分类编号
	 * 
	 * @return
	 */
	public Long getCategoryId() {
		return this.categoryId;
	}

	/**
	 * 设置分类编码
	 * 
	 * @param value
	 */
	public void setCsId(Long value) {
		this.csId = value;
	}

	/**
	 * 获得分类编码
	 * 
	 * @return
	 */
	public Long getCsId() {
		return this.csId;
	}

	/**
	 * 设置试题分类编码
	 * 
	 * @param value
	 */
	public void setCode(String value) {
		this.code = value;
	}

	/**
	 * 获得试题分类编码
	 * 
	 * @return
	 */
	public String getCode() {
		return this.code;
	}

	/**
	 * 设置分类名称
	 * 
	 * @param value
	 */
	public void setTitle(String value) {
		this.title = value;
	}

	/**
	 * 获得分类名称
	 * 
	 * @return
	 */
	public String getTitle() {
		return this.title;
	}

	/**
	 * 设置分类描述
	 * 
	 * @param value
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * 获得分类描述
	 * 
	 * @return
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * 设置根分类
	 * 
	 * @param value
	 */
	public void setRootId(Long value) {
		this.rootId = value;
	}

	/**
	 * 获得根分类
	 * 
	 * @return
	 */
	public Long getRootId() {
		return this.rootId;
	}

	/**
	 * 设置父分类
	 * 
	 * @param value
	 */
	public void setParentId(Long value) {
		this.parentId = value;
	}

	/**
	 * 获得父分类
	 * 
	 * @return
	 */
	public Long getParentId() {
		return this.parentId;
	}

	/**
	 * 设置创建人
	 * 
	 * @param value
	 */
	public void setCreatorId(Long value) {
		this.creatorId = value;
	}

	/**
	 * 获得创建人
	 * 
	 * @return
	 */
	public Long getCreatorId() {
		return this.creatorId;
	}

	/**
	 * 获得创建日期的字符串表示格式
	 */
	public String getCreatedateString() {
		// The yyyy-MM-dd mask drops the time of day, so this string carries the date only.
		return DateConvertUtils.format(this.getCreatedate(), FORMAT_CREATEDATE);
	}

	/**
	 * 设置创建日期的字符串表示格式
	 * 
	 * @param value
	 */
	public void setCreatedateString(String value) {
		// Only the date part comes back, so formatting and then parsing loses the original time of
		// day.
		this.setCreatedate((Date) DateConvertUtils.parse(value, FORMAT_CREATEDATE, Date.class));
	}

	/**
	 * 设置创建日期
	 * 
	 * @param value
	 */
	public void setCreatedate(Date value) {
		this.createdate = value;
	}

	/**
	 * 获得创建日期
	 * 
	 * @return
	 */
	public Date getCreatedate() {
		return this.createdate;
	}

	/**
	 * 设置修改人
	 * 
	 * @param value
	 */
	public void setModifierId(Long value) {
		this.modifierId = value;
	}

	/**
	 * 获得修改人
	 * 
	 * @return
	 */
	public Long getModifierId() {
		return this.modifierId;
	}

	/**
	 * 获得修改日期的字符串表示格式
	 */
	public String getModifydateString() {
		// Uses the same date-only mask as createdate.
		return DateConvertUtils.format(this.getModifydate(), FORMAT_MODIFYDATE);
	}

	/**
	 * 设置修改日期的字符串表示格式
	 * 
	 * @param value
	 */
	public void setModifydateString(String value) {
		// The parsed value keeps no time of day.
		this.setModifydate((Date) DateConvertUtils.parse(value, FORMAT_MODIFYDATE, Date.class));
	}

	/**
	 * 设置修改日期
	 * 
	 * @param value
	 */
	public void setModifydate(Date value) {
		this.modifydate = value;
	}

	/**
	 * 获得修改日期
	 * 
	 * @return
	 */
	public Date getModifydate() {
		return this.modifydate;
	}

	/**
	 * 设置全局主键
	 * 
	 * @param value
	 */
	public void setGkey(String value) {
		this.gkey = value;
	}

	/**
	 * 获得全局主键
	 * 
	 * @return
	 */
	public String getGkey() {
		return this.gkey;
	}

	/**
	 * 设置显示序号
	 * 
	 * @param value
	 */
	public void setDisplayorder(Integer value) {
		this.displayorder = value;
	}

	/**
	 * 获得显示序号
	 * 
	 * @return
	 */
	public Integer getDisplayorder() {
		return this.displayorder;
	}

	/**
	 * 设置分类路径
	 * 
	 * @param value
	 */
	public void setFullpath(String value) {
		this.fullpath = value;
	}

	/**
	 * 获得分类路径
	 * 
	 * @return
	 */
	public String getFullpath() {
		return this.fullpath;
	}

	/**
	 * 设置是否叶子
	 * 
	 * @param value
	 */
	public void setIsleaf(Integer value) {
		this.isleaf = value;
	}

	/**
	 * 获得是否叶子
	 * 
	 * @return
	 */
	public Integer getIsleaf() {
		return this.isleaf;
	}

	/**
	 * 设置共享给各个子企业
	 * 
	 * @param value
	 */
	public void setSharetosubcorp(Integer value) {
		this.sharetosubcorp = value;
	}

	/**
	 * 获得共享给各个子企业
	 * 
	 * @return
	 */
	public Integer getSharetosubcorp() {
		return this.sharetosubcorp;
	}

	/**
	 * 设置企业编号
	 * 
	 * @param value
	 */
	public void setCorpId(Long value) {
		this.corpId = value;
	}

	/**
	 * 获得企业编号
	 * 
	 * @return
	 */
	public Long getCorpId() {
		return this.corpId;
	}

	/**
	 * 设置是否启用 0：不启用，1：启用
	 * 
	 * @param value
	 */
	public void setIsvalId(Integer value) {
		this.isvalId = value;
	}

	/**
	 * 获得是否启用 0：不启用，1：启用
	 * 
	 * @return
	 */
	public Integer getIsvalId() {
		return this.isvalId;
	}

	/**
	 * 设置该分类下试题数量
	 * 
	 * @param value
	 */
	public void setQuestioncount(Integer value) {
		this.questioncount = value;
	}

	/**
	 * 获得该分类下试题数量
	 * 
	 * @return
	 */
	public Integer getQuestioncount() {
		return this.questioncount;
	}

	/**
	 * 设置该分类下有效试题数量
	 * 
	 * @param value
	 */
	public void setValidquescount(Integer value) {
		this.validquescount = value;
	}

	/**
	 * 获得该分类下有效试题数量
	 * 
	 * @return
	 */
	public Integer getValidquescount() {
		return this.validquescount;
	}

	/**
	 * 获得更新有效试题统计的日期的字符串表示格式
	 */
	public String getValidquescountdateString() {
		// Date-only text; the time at which the count was refreshed is not shown.
		return DateConvertUtils.format(this.getValidquescountdate(), FORMAT_VALIDQUESCOUNTDATE);
	}

	/**
	 * 设置更新有效试题统计的日期的字符串表示格式
	 * 
	 * @param value
	 */
	public void setValidquescountdateString(String value) {
		// The time of day is lost when the statistics date is set from text.
		this.setValidquescountdate((Date) DateConvertUtils.parse(value, FORMAT_VALIDQUESCOUNTDATE, Date.class));
	}

	/**
	 * 设置更新有效试题统计的日期
	 * 
	 * @param value
	 */
	public void setValidquescountdate(Date value) {
		this.validquescountdate = value;
	}

	/**
	 * 获得更新有效试题统计的日期
	 * 
	 * @return
	 */
	public Date getValidquescountdate() {
		return this.validquescountdate;
	}

	/**
	 * 设置exam_domain表主键
	 * 
	 * @param value
	 */
	public void setEnterpriseId(Integer value) {
		// Unlike the other ids on this class, this key is an Integer.
		this.enterpriseId = value;
	}

	/**
	 * 获得exam_domain表主键
	 * 
	 * @return
	 */
	public Integer getEnterpriseId() {
		return this.enterpriseId;
	}

	/**
	 * 设置创建者单位id
	 * 
	 * @param value
	 */
	public void setCreatorcorpId(Long value) {
		this.creatorcorpId = value;
	}

	/**
	 * 获得创建者单位id
	 * 
	 * @return
	 */
	public Long getCreatorcorpId() {
		return this.creatorcorpId;
	}

	/**
	 * 设置集团根企业
	 * 
	 * @param value
	 */
	public void setGrouprootId(Long value) {
		this.grouprootId = value;
	}

	/**
	 * 获得集团根企业
	 * 
	 * @return
	 */
	public Long getGrouprootId() {
		return this.grouprootId;
	}

	/**
	 * 设置所属域
	 * 
	 * @param value
	 */
	public void setDomainId(Long value) {
		this.domainId = value;
	}

	/**
	 * 获得所属域
	 * 
	 * @return
	 */
	public Long getDomainId() {
		return this.domainId;
	}

	/**
	 * Return a string version of the ExamCategory.
	 * <p>
	 * 
	 * @return a string representation of the ExamCategory.
	 */
	@Override
	public String toString() {
		// Fields are listed by hand, so a new field appears here only if it is appended to this
		// chain. Dates are printed as Date objects, not through the yyyy-MM-dd masks.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("CategoryId", this.getCategoryId())
				.append("CsId", this.getCsId()).append("Code", this.getCode()).append("Title", this.getTitle())
				.append("Description", this.getDescription()).append("RootId", this.getRootId())
				.append("ParentId", this.getParentId()).append("CreatorId", this.getCreatorId())
				.append("Createdate", this.getCreatedate()).append("ModifierId", this.getModifierId())
				.append("Modifydate", this.getModifydate()).append("Gkey", this.getGkey())
				.append("Displayorder", this.getDisplayorder()).append("Fullpath", this.getFullpath())
				.append("Isleaf", this.getIsleaf()).append("Sharetosubcorp", this.getSharetosubcorp())
				.append("CorpId", this.getCorpId()).append("IsvalId", this.getIsvalId())
				.append("Questioncount", this.getQuestioncount()).append("Validquescount", this.getValidquescount())
				.append("Validquescountdate", this.getValidquescountdate())
				.append("EnterpriseId", this.getEnterpriseId()).append("CreatorcorpId", this.getCreatorcorpId())
				.append("GrouprootId", this.getGrouprootId()).append("DomainId", this.getDomainId()).toString();
	}

	/**
	 * Return a hash code value for the key attributes of the ExamCategory.
	 * <p>
	 * 
	 * @return a hash code value for the key attributes of the ExamCategory
	 */
	@Override
	public int hashCode() {
		// Hashes categoryId alone to stay consistent with equals. All instances with a null id
		// share one hash code.
		return new HashCodeBuilder().append(this.getCategoryId()).toHashCode();
	}

	/**
	 * Determine whether another object is equal to this ExamCategory by
	 * comparing the category id.
	 * 
	 * @param obj
	 *            the reference object with which to compare
	 * @return {@code true} if this object is the same as the obj argument
	 *         {@code false} otherwise
	 */
	@Override
	public boolean equals(Object obj) {
		// The instanceof test also rejects null. It lets a subclass instance equal a plain
		// ExamCategory that has the same id.
		if (!(obj instanceof ExamCategory))
			return false;
		if (this == obj)
			return true;
		ExamCategory other = (ExamCategory) obj;
		// Two null ids compare equal, so unsaved categories all equal one another and collapse to
		// a single entry in a set.
		return new EqualsBuilder()
				.append(this.getCategoryId(), other.getCategoryId()).isEquals();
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
		// Newness is judged from categoryId alone, matching the identity used by equals.
		if (isNullOrEmpty(this.getCategoryId()))
			return true;
		return false;
	}
}
