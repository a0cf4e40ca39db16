/*
 * Request body that switches an exam's marking mode, carrying the required exam id and an optional
 * mode code.
 */
package com.lorlanor.mng.exam.examquestionread.bo;

import com.lorlanor.prd.enums.ExamTchReadTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel("考试管理-阅卷-修改阅卷模式")
@Data
@EqualsAndHashCode
@ToString
public class ExamChangeTchreadtypeBO {

    @ApiModelProperty("考试id")
    @NotNull
    private Long arrangeId;

    @ApiModelProperty("阅卷模式：0按试题阅卷(普通)，1整版阅卷(没用到的项目，请忽略)，2按试题阅卷(权重-也称平行阅卷)，3线下阅卷(线下批阅后再导入)")
    private Integer tchreadtype;

    /**
     * Returns the mode as a primitive int, substituting the TYPE_NORMAL enum value when the client
     * sent no mode, so an omitted field never causes a null unboxing error.
     */
    public int getTchreadtypeInt() {
        return tchreadtype == null ? ExamTchReadTypeEnum.TYPE_NORMAL.getValue() : tchreadtype;
    }
}
