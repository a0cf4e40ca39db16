package com.lorlanor.prd.base.excel.util;

import com.lorlanor.tools.easyexcel.model.BaseExcelModel;
import com.lorlanor.tools.easyexcel.model.ExcelModelData;

import java.util.List;

/**
 * 抽象导出业务工具类
 *
 * @param <ExcelModel> 导出对象类型
 */
public abstract class ExcelWriteBusinessDataUtil<ExcelModel extends BaseExcelModel> {
    /**
     * 方法描述: 获取导出数据信息
     * 
     * @param pageNumber 页码
     * @param pageSize 每页大小
     * @return ExcelModelData 导出数据信息
     */
    public abstract ExcelModelData<ExcelModel> getExcelModelData(int pageNumber, int pageSize);

    /**
     * 获取异常时对应的ExcelModel
     * 
     * @param e 异常
     * @return ExcelModel
     */
    public abstract ExcelModel getExcelErrorModelData(Exception e);

    /**
     * 获取不需要展示出来的列
     * 
     * @return 列名集合
     */
    public abstract List<String> getHideColumnList();
}
