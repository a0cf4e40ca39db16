/*
 * Exports data supplied by an ExcelWriteBusinessDataUtil subclass to one Excel sheet, 1000 rows
 * per page. Each page is asked for its rows, total count and hidden columns, then written. Paging
 * stops on an empty page, when the total is reached, or before page 5000. A failure is not
 * rethrown: the subclass may supply one error row to write instead. The file path is always
 * returned.
 */
package com.lorlanor.prd.base.excel.util;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.prd.sys.impexpinfo.vo.ExportInfoVO;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;
import com.lorlanor.tools.easyexcel.model.ExcelModelData;
import com.lorlanor.tools.easyexcel.util.ExcelWriteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ExcelUtil excel导出工具类
 */
public class ExcelUtil {
    /**
     * 每页大小
     */
    private static final int pageSize = 1000;

    /**
     * 分页查询并导出到excel
     * 
     * @param <ExcelModel> 导出对象类型
     * @param businessDataUtil 业务工具类
     * @param sheetName 工作簿名称
     * @param excelModel 导出对象
     * @return ExportInfoVO
     */
    public static <ExcelModel extends BaseExcelModel> ExportInfoVO exeExportList(
            ExcelWriteBusinessDataUtil<ExcelModel> businessDataUtil, String sheetName,
            Class<ExcelModel> excelModel) {
        ExcelWriteUtil excelWriteUtil = new ExcelWriteUtil(excelModel);
        int pageNumber = 1;
        try {
            // Page numbers run from 1 to 4999, so at most 4999 pages are read.
            while (pageNumber < 5000) {
                ExcelModelData<ExcelModel> excelModelData = businessDataUtil.getExcelModelData(pageNumber, pageSize);
                Long totalCount = excelModelData.getTotalCount();
                List<ExcelModel> writeDataList = excelModelData.getModelDataList();
                // 不需要展示出来的列
                List<String> hideColumnList = businessDataUtil.getHideColumnList();
                if (ListUtil.isNullorEmpty(hideColumnList)) {
                    excelWriteUtil.excelWrite(sheetName, writeDataList);
                } else {
                    // Inserts at the front of the list the subclass returned, so that list must be
                    // mutable. The error-message column is hidden whenever any other column is
                    // hidden.
                    hideColumnList.add(0, "excelImportErrorMessage");
                    excelWriteUtil.excelWrite(sheetName, writeDataList,
                            hideColumnList.stream().toArray(String[]::new));
                }
                // Checked after writing, so an empty page is still sent to the writer before the
                // loop stops.
                if (ListUtil.isNullorEmpty(writeDataList)) {
                    break;
                }
                // Example with totalCount 1500: page 1 gives 1000, which is not over 1500, and
                // page 2 gives 2000 > 1500, so two pages are read.
                if (pageNumber * pageSize > totalCount) {
                    break;
                }
                pageNumber++;
            }
        } catch (Exception e) {
            // Pages already written stay in the file. The error row returned by the subclass, if
            // any, is appended after them as one more row.
            ExcelModel errorExcelModel = businessDataUtil.getExcelErrorModelData(e);
            if (errorExcelModel != null) {
                List<ExcelModel> writeErrorDataList = new ArrayList<ExcelModel>();
                writeErrorDataList.add(errorExcelModel);
                excelWriteUtil.excelWrite(sheetName, writeErrorDataList);
            }
            e.printStackTrace();
        } finally {
            if (excelWriteUtil != null) {
                excelWriteUtil.finishWrite();
            }
        }
        // Reached after both success and failure, because the catch block does not rethrow.
        ExportInfoVO exportInfoVO = new ExportInfoVO();
        String excelWritePath = excelWriteUtil.getExcelWritePath();
        exportInfoVO.setFilepath(excelWritePath);
        return exportInfoVO;
    }
}
