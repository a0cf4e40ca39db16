/*
 * Abstract callbacks a subclass implements to feed an Excel export: fetch model data for a
 * begin-to-end number range, build an error model from an exception, and name the columns to hide.
 */
package com.lorlanor.tools.easyexcel.data;

import com.lorlanor.tools.easyexcel.model.BaseExcelModel;
import com.lorlanor.tools.easyexcel.model.ExcelModelData;

import java.util.List;

public abstract class ExcelWriteBusinessDataUtil {

    public ExcelWriteBusinessDataUtil() {
    }

    /**
     * excel数据获取方法
     */
    public abstract ExcelModelData<? extends BaseExcelModel> getExcelModelDataMap(int beginNumber, int endNumber);

    /**
     * 异常填充model数据
     */
    public abstract <Model extends BaseExcelModel> Model getExcelErrorModelDataMap(Exception exception);

    /**
     * 需要隐藏的列
     */
    public abstract List<String> getHideColumnList();
}
