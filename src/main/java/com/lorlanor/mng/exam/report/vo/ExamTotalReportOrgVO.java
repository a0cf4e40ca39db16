/*
 * Describes one organization row of the exam summary report; Lombok generates the accessors, and
 * its equals and hashCode cover only the fields declared here, not those of the base class.
 */
package com.lorlanor.mng.exam.report.vo;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel("考试汇总报表-机构VO")
@EqualsAndHashCode(callSuper = false)
@Data
public class ExamTotalReportOrgVO extends ExamTotalReportBaseVO {
    /**
     * 机构Id
     */
    @ApiModelProperty("机构Id")
    @ExcelIgnore
    private Long orgId;

    /**
     * 机构名称
     */
    @ApiModelProperty("机构名称")
    @ExcelProperty(value = "机构名称", order = 10)
    private String orgname;

    @ApiModelProperty("机构名称String-增加了直属标记")
    public String getOrgnameString() {
        // Appends the direct marker when the org is its own parent: with orgId 5 and parentOrgId 5
        // it returns the name followed by "（直属）", while a null or different parent gives the bare
        // name.
        return null == parentOrgId ? orgname : (parentOrgId.equals(orgId) ? (orgname + "（直属）") : orgname);
    }

    private Long parentOrgId;

}
