/*
 * Collects criteria for listing exam papers: the inherited paper fields, creation and modification
 * date windows, and corporation scope settings. The scope values are plain fields the caller sets:
 * parentCorpIDs, ownerCorpID, isIncludeSubCorp and manageScope. This class applies no rule linking
 * them. Paging state lives in one Page instance that getPage() returns.
 */
package com.lorlanor.app.exam.exampaper.vo;

import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Title:试卷管理vo对象<br>
 */
public class ExamPaperQuery extends ExamPaper implements IQuery<ExamPaper>,
		Serializable {

	private static final long serialVersionUID = 3148176768559230877L;
	private Date createDateBegin;

	public Date getCreateDateBegin() {
		return createDateBegin;
	}

	public void setCreateDateBegin(Date createDateBegin) {
		this.createDateBegin = createDateBegin;
	}

	private Date createDateEnd;

	public Date getCreateDateEnd() {
		return createDateEnd;
	}

	public void setCreateDateEnd(Date createDateEnd) {
		this.createDateEnd = createDateEnd;
	}

	/**
	 * The modification window mirrors the creation window, giving two independent date ranges that
	 * can each be set on one side only.
	 */
	private Date modifyDateBegin;

	public Date getModifyDateBegin() {
		return modifyDateBegin;
	}

	public void setModifyDateBegin(Date modifyDateBegin) {
		this.modifyDateBegin = modifyDateBegin;
	}

	private Date modifyDateEnd;

	public Date getModifyDateEnd() {
		return modifyDateEnd;
	}

	public void setModifyDateEnd(Date modifyDateEnd) {
		this.modifyDateEnd = modifyDateEnd;
	}

	/*
	 * 当前用户有权管辖的 机构列表 （如父节点不开放、子节点开放，则父节点也列在其中）
	 */
	private String parentCorpIDs;

	public String getParentCorpIDs() {
		return parentCorpIDs;
	}

	/**
	 * Stored as one string exactly as given; this class does no splitting or validation.
	 */
	public void setParentCorpIDs(String parentCorpIDs) {
		this.parentCorpIDs = parentCorpIDs;
	}
	
	private Long ownerCorpID;
	public Long getOwnerCorpID() {
		return ownerCorpID;
	}

	public void setOwnerCorpID(Long ownerCorpID) {
		this.ownerCorpID = ownerCorpID;
	}

	/**
	 * Being a primitive int, an unset flag reads 0, which the adjacent comment treats as excluding
	 * sub-organisations.
	 */
	private int isIncludeSubCorp; //是否包含子组织  1：是；0为否
	public int getIsIncludeSubCorp() {
		return isIncludeSubCorp;
	}

	public void setIsIncludeSubCorp(int isIncludeSubCorp) {
		this.isIncludeSubCorp = isIncludeSubCorp;
	}

	/**
	 * Also a primitive, so it reads 0 until set, which is neither of the two values the adjacent
	 * comment documents.
	 */
	private int manageScope; //用户（或组织）管理对象范围  1：表示本机构；2：表示此组织及下级组织

	public int getManageScope() {
		return manageScope;
	}

	public void setManageScope(int manageScope) {
		this.manageScope = manageScope;
	}

	/** 分页对象 */
	@SuppressWarnings("unchecked")
	private IPage<ExamPaper> page = new Page();

	/**
	 * Returns the same Page created with the object, so paging set through it stays with this
	 * query.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public IPage<ExamPaper> getPage() {
		return page;
	}

	/**
	 * Dumps all fields by reflection, one per line, including the scope values and the inherited
	 * paper fields.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

}
