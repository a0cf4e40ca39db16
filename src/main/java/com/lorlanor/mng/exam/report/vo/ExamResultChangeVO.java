/*
 * Holds one examinee's score-change record. Lombok @Data generates the accessors, and Jackson
 * writes the enter, submit and read dates as yyyyMMddHHmmss in GMT+8. The three extra public
 * getters give the same dates as strings, and Jackson's default getter detection also exposes them
 * as separate properties.
 */
package com.lorlanor.mng.exam.report.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.text.SimpleDateFormat;
import java.util.Date;

@Data
@ApiModel("成绩变化VO")
public class ExamResultChangeVO {

	@ApiModelProperty("考试Id")
	private Long arrangeId;
	@ApiModelProperty("考试名称")
	private String arrangeTitle;
	@ApiModelProperty("考试的业务类型")
	private Long biztype;
	@ApiModelProperty("考试关联名称-示例客户里用作资格证书编号")
	private String externalname;
	@ApiModelProperty("员工编号")
	private String usercode;
	@ApiModelProperty("姓名")
	private String realname;
	@ApiModelProperty("考试进入时间")
	@JsonFormat(timezone = "GMT+8", pattern = "yyyyMMddHHmmss")
	private Date enterdate;
	@ApiModelProperty("考试交卷时间")
	@JsonFormat(timezone = "GMT+8", pattern = "yyyyMMddHHmmss")
	private Date submitdate;
	@ApiModelProperty("批阅时间")
	@JsonFormat(timezone = "GMT+8", pattern = "yyyyMMddHHmmss")
	private Date readdate;
	@ApiModelProperty("通过分数(及格线)")
	private Double passmark;
	@ApiModelProperty("考生成绩")
	private Double usermark;

	/**
	 * These string getters format in the JVM default time zone, not the GMT+8 fixed on the
	 * annotated fields. The two forms therefore match only when the default zone is GMT+8.
	 */
	public String getEnterdate_yyyyMMddHHmmss() {
		return this._getDate_yyyyMMddHHmmss(this.enterdate);
	}
	public String getSubmitdate_yyyyMMddHHmmss() {
		return this._getDate_yyyyMMddHHmmss(this.submitdate);
	}
	public String getReaddate_yyyyMMddHHmmss() {
		return this._getDate_yyyyMMddHHmmss(this.readdate);
	}

	/**
	 * A fresh SimpleDateFormat is built on each call because that class keeps mutable state. A
	 * null date gives an empty string rather than null, so callers always receive either a
	 * 14-digit string or "".
	 */
	private String _getDate_yyyyMMddHHmmss(Date dt) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		return (dt==null)?"":sdf.format(dt);
	}

}
