/*
 * Adds a list of enroll scope rows to the inherited Excel result type, so one serializable
 * response can carry both.
 */
package com.lorlanor.prd.enroll.scope.vo;

import com.lorlanor.tools.easyexcel.model.ExcelResultVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("EnrollScopeExcelResultVO")
public class EnrollScopeExcelResultVO extends ExcelResultVO implements Serializable {


    private static final long serialVersionUID = 8100753628913534779L;

    @ApiModelProperty("各单位集中报名列表")
    private List<EnrollScopeVO> enrollScopeVOList;

    public List<EnrollScopeVO> getEnrollScopeVOList() {
        return enrollScopeVOList;
    }

    /**
     * The setter stores the caller's list as given, so later changes to that list show through the
     * getter.
     */
    public void setEnrollScopeVOList(List<EnrollScopeVO> enrollScopeVOList) {
        this.enrollScopeVOList = enrollScopeVOList;
    }
}
