/*
 * Flat row for exporting the points ranking to a spreadsheet with EasyExcel: each field becomes
 * one column whose header text comes from its ExcelProperty. User details are plain strings here
 * instead of a nested user VO, so the caller must copy every value in before rows are written.
 * ApiModel only labels the class in API docs and does not affect the export.
 */
package com.lorlanor.prd.point.bususerinfo.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.annotation.write.style.ColumnWidth;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 描述: 公共积分排行列表导出VO
 */
@ApiModel("用户公共积分排名VO")
public class ExportBusinessuserRankMngVO implements Serializable {


	/**
	 * With no index or order given, EasyExcel places columns in field declaration order, so moving
	 * a field moves its column in the sheet.
	 */
	@ExcelProperty("用户名")
	private String username;

	/**
	 * ColumnWidth(20) sets this column's width in character units; fields without it, such as
	 * username and name, keep the default width.
	 */
	@ExcelProperty("员工编号")
	@ColumnWidth(20)
	private String usercode;

	@ExcelProperty("姓名")
	private String name;

	@ExcelProperty("所属部门名称")
	@ColumnWidth(20)
	private String deptName;

	@ExcelProperty("联系电话")
	@ColumnWidth(20)
	private String cellphone;

	/**
	 * Typed as Double, so the cell holds a number rather than text and can be sorted or summed in
	 * the sheet.
	 */
	@ExcelProperty("已获得积分")
	@ColumnWidth(20)
	private Double totalscore;

	/**
	 * Exported exactly as set; nothing here recomputes the rank from totalscore.
	 */
	@ExcelProperty("排名")
	@ColumnWidth(20)
	private Integer ordernum;

	public String getUsername() {
		return username;
	}

	public String getUsercode() {
		return usercode;
	}

	public String getName() {
		return name;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getCellphone() {
		return cellphone;
	}

	public Double getTotalscore() {
		return totalscore;
	}

	public Integer getOrdernum() {
		return ordernum;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}

	public void setTotalscore(Double totalscore) {
		this.totalscore = totalscore;
	}

	public void setOrdernum(Integer ordernum) {
		this.ordernum = ordernum;
	}

	/**
	 * Compares totalscore and ordernum first, then the five strings, returning false at the first
	 * difference; two nulls match. String comparison is exact and case-sensitive, and totalscore
	 * uses Double.equals, so 0.0 and -0.0 differ.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ExportBusinessuserRankMngVO)) return false;
		final ExportBusinessuserRankMngVO other = (ExportBusinessuserRankMngVO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$totalscore = this.getTotalscore();
		final Object other$totalscore = other.getTotalscore();
		if (this$totalscore == null ? other$totalscore != null : !this$totalscore.equals(other$totalscore))
			return false;
		final Object this$ordernum = this.getOrdernum();
		final Object other$ordernum = other.getOrdernum();
		if (this$ordernum == null ? other$ordernum != null : !this$ordernum.equals(other$ordernum)) return false;
		final Object this$username = this.getUsername();
		final Object other$username = other.getUsername();
		if (this$username == null ? other$username != null : !this$username.equals(other$username)) return false;
		final Object this$usercode = this.getUsercode();
		final Object other$usercode = other.getUsercode();
		if (this$usercode == null ? other$usercode != null : !this$usercode.equals(other$usercode)) return false;
		final Object this$name = this.getName();
		final Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		final Object this$deptName = this.getDeptName();
		final Object other$deptName = other.getDeptName();
		if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
		final Object this$cellphone = this.getCellphone();
		final Object other$cellphone = other.getCellphone();
		if (this$cellphone == null ? other$cellphone != null : !this$cellphone.equals(other$cellphone)) return false;
		return true;
	}

	/**
	 * Called on the other object so a subclass overriding it can decline equality and keep equals
	 * symmetric.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof ExportBusinessuserRankMngVO;
	}

	/**
	 * Folds all seven fields in the same order as equals with multiplier 59 and 43 for each null;
	 * int overflow just wraps, which keeps the result consistent with equals.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $totalscore = this.getTotalscore();
		result = result * PRIME + ($totalscore == null ? 43 : $totalscore.hashCode());
		final Object $ordernum = this.getOrdernum();
		result = result * PRIME + ($ordernum == null ? 43 : $ordernum.hashCode());
		final Object $username = this.getUsername();
		result = result * PRIME + ($username == null ? 43 : $username.hashCode());
		final Object $usercode = this.getUsercode();
		result = result * PRIME + ($usercode == null ? 43 : $usercode.hashCode());
		final Object $name = this.getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		final Object $deptName = this.getDeptName();
		result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
		final Object $cellphone = this.getCellphone();
		result = result * PRIME + ($cellphone == null ? 43 : $cellphone.hashCode());
		return result;
	}

	/**
	 * Lists fields in declaration order, which matches the export column order rather than the
	 * order used by equals and hashCode.
	 */
	@Override
	public String toString() {
		return "ExportBusinessuserRankMngVO(username=" + this.getUsername() + ", usercode=" + this.getUsercode() + ", name=" + this.getName() + ", deptName=" + this.getDeptName() + ", cellphone=" + this.getCellphone() + ", totalscore=" + this.getTotalscore() + ", ordernum=" + this.getOrdernum() + ")";
	}
}
