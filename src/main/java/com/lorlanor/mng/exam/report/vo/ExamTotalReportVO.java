/*
 * Holds one row of the exam summary report, serialized as JSON and exported to Excel through the
 * EasyExcel annotations. The Date fields go to JSON formatted in GMT+8 and are hidden from Excel,
 * while their string twins are computed by getters for Excel and hidden from JSON.
 */
package com.lorlanor.mng.exam.report.vo;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 考试汇总报表VO
 */
@ApiModel("考试汇总报表VO")
@Data
public class ExamTotalReportVO extends ExamTotalReportBaseVO {

    @ExcelIgnore
    @ApiModelProperty(value = "考试Id")
    private Long arrangeId;

    @ExcelProperty(value = "考试名称", order = 10)
    @ApiModelProperty(value = "考试名称")
    private String title;
    @ExcelIgnore
    @JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd HH:mm")
    @ApiModelProperty(value = "考试开始时间")
    private Date begintime;
    @ExcelIgnore
    @JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd HH:mm")
    @ApiModelProperty(value = "考试结束时间")
    private Date endtime;
    /**
     * The getter rebuilds this value from begintime each time, so a value set here is not
     * returned.
     */
    @ExcelProperty(value = "考试开始时间", order = 20)
    @JsonIgnore
    private String begintimeString;
    @ExcelProperty(value = "考试结束时间", order = 30)
    @JsonIgnore
    private String endtimeString;

    @ApiModelProperty(value = "考试时长(分钟)")
    @ExcelProperty(value = "考试时长(分钟)", order = 40)
    private Integer paperanswertime;

    @ApiModelProperty(value = "通过分数(及格线)")
    @ExcelProperty(value = "通过分数", order = 50)
    private Double passmark;

    /**
     * The getter returns the base class full mark, so this field's own value is never read through
     * it.
     */
    @ApiModelProperty(value = "考试总分")
    @ExcelProperty(value = "考试总分", order = 1060)
    private Double excelFullmark;


    public String getBegintimeString() {
        return _getDateString(begintime);
    }


    public String getEndtimeString() {
        return _getDateString(endtime);
    }


    /**
     * A missing date yields an empty string rather than null. A new formatter is made on each
     * call, and it uses the JVM default time zone.
     */
    private String _getDateString(Date dt){
        if (dt == null){
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(dt);
    }

    public Double getExcelFullmark(){
        return super.getFullmark();
    }
}
