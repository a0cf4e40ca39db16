/*
 * Pairs a list of row models, limited to BaseExcelModel subtypes, with a total count.
 */
package com.lorlanor.tools.easyexcel.model;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "Excel导出数据类")
public class ExcelModelData<Model extends BaseExcelModel> {

    private List<Model> modelDataList;

    private Long totalCount;

}
