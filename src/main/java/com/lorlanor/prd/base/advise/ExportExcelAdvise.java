/*
 * Turns a paged query method marked with ExportExcel into an Excel export. The method is called
 * repeatedly with a PageBO as its first argument, 1000 rows per page. Each page's model list, read
 * from the returned map under the annotation's key names, is appended to one workbook. The last
 * returned ExportExcelVO is given the written file's path and passed back to the caller.
 */
package com.lorlanor.prd.base.advise;

import com.lorlanor.prd.base.annotation.ExportExcel;
import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.base.vo.ExportExcelVO;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;
import com.lorlanor.tools.easyexcel.util.ExcelWriteUtil;

import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 导出Excel ExportExcelAdvise
 */
@Aspect
@Component
public class ExportExcelAdvise {

    private static final Logger log = LoggerFactory.getLogger(ExportExcelAdvise.class);

    @Around("@annotation(exportExcel)")
    public Object exportAround(ProceedingJoinPoint proceedingJoinPoint, ExportExcel exportExcel) throws Exception {

        // 获取入参
        Object[] args = proceedingJoinPoint.getArgs();
        ExportExcelVO exportExcelVO = null;

        // Only a null array is rejected. An empty array or a first argument that is not a PageBO
        // fails later inside the loop.
        if (args == null) {
            log.error("导出的方法入参不能为空");
            throw new Exception("导出的方法入参不能为空");
        }

        ExcelWriteUtil excelWriteUtil = new ExcelWriteUtil(exportExcel.modelClass());
        int pageNumber = 1;
        try {
            do {
                // 分页查询
                ((PageBO) args[0]).setPageNumber(pageNumber);
                ((PageBO) args[0]).setPageSize(1000);
                // The same args array is reused, so the page number set just above is what the
                // query sees.
                exportExcelVO = (ExportExcelVO) proceedingJoinPoint.proceed(args);

                // A missing map or missing list key ends paging without writing that page. The
                // file then holds only earlier pages.
                if (exportExcelVO.getDateMap() == null
                        || exportExcelVO.getDateMap().get(exportExcel.modelList()) == null) {
                    break;
                }

                // 写入数据
                Long totalCount = (Long) exportExcelVO.getDateMap().get(exportExcel.totalCount());
                List<? extends BaseExcelModel> writeDataList = (List<? extends BaseExcelModel>) exportExcelVO.getDateMap()
                        .get(exportExcel.modelList());
                if (exportExcel.excludeFieldNames() == null || exportExcel.excludeFieldNames().length == 0) {
                    excelWriteUtil.excelWrite(exportExcel.sheetName(), writeDataList);
                } else {
                    excelWriteUtil.excelWrite(exportExcel.sheetName(), writeDataList,
                            exportExcel.excludeFieldNames());
                }
                // The page is written before this check, so an empty last page is still passed to
                // the writer once.
                if (writeDataList == null || writeDataList.size() == 0) {
                    break;
                }
                if (pageNumber > 5000) {
                    break;
                }
                // Example with totalCount 2500: page 1 gives 1000, page 2 gives 2000, page 3 gives
                // 3000 > 2500, so three queries are made. With exactly 2000 rows, page 2 gives
                // 2000, which is not greater, so page 3 is fetched, comes back empty and stops the
                // loop.
                if (pageNumber * ((PageBO) args[0]).getPageSize() > totalCount) {
                    break;
                }
                pageNumber++;
            } while (true);
        } catch (Throwable e) {
            // Errors are rethrown unchanged and Exceptions as they are; any other Throwable is
            // wrapped in a new Exception.
            log.error(e.getMessage(), e);
            e.printStackTrace();
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw e instanceof Exception ? (Exception) e : new Exception(e);
        } finally {
            // The workbook is finished on both the normal and the failure path, so the file is
            // closed out before the path is read below.
            if (excelWriteUtil != null) {
                excelWriteUtil.finishWrite();
            }
        }

        String excelWritePath = excelWriteUtil.getExcelWritePath();
        exportExcelVO.setExcelWritePath(excelWritePath);

        // 直接返回
        return exportExcelVO;
    }

}
