/*
 * Exports a paged query to one Excel sheet. The caller gives a query object and a function that
 * returns one page per call. The page number is advanced from 1 up to 5000, and each non-empty
 * list is written until the first empty page. Both public overloads lead to one private method,
 * which always returns an ExportInfoVO holding the written file path.
 */
package com.lorlanor.prd.base.excel.util;

import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.sys.impexpinfo.vo.ExportInfoVO;
import com.lorlanor.tools.easyexcel.util.ExcelWriteUtil;

import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * excel导出公用类
 */
public class ExcelExportUtil {

    private static final Logger log = LoggerFactory.getLogger(ExcelExportUtil.class);

    /**
     * 最大导出页数
     */
    private static final int MAX_PAGE_NO = 5000;

    /**
     * 每页大小
     */
    private static final int PAGE_SIZE = 1000;

    public static <BO extends PageBO, VO> ExportInfoVO exportPaging(BO queryBO, Class<VO> clazz,
            Function<BO, Paging<VO>> pagingFunction, String sheetName) {
        return exeExportPaging(queryBO, clazz, pagingFunction, sheetName, null);
    }

    /**
     * A null pageSize falls back to 1000 inside exeExportPaging.
     */
    public static <BO extends PageBO, VO> ExportInfoVO exportPaging(BO queryBO, Class<VO> clazz,
            Function<BO, Paging<VO>> pagingFunction, String sheetName, Integer pageSize) {
        return exeExportPaging(queryBO, clazz, pagingFunction, sheetName, pageSize);
    }

    private static <BO extends PageBO, VO> ExportInfoVO exeExportPaging(BO queryBO, Class<VO> clazz,
            Function<BO, Paging<VO>> pagingFunction, String sheetName, Integer pageSize) {
        ExcelWriteUtil excelWriteUtil = new ExcelWriteUtil(clazz);
        if (pageSize == null) {
            pageSize = PAGE_SIZE;
        }
        queryBO.setPageSize(pageSize);
        // Taken from the first page only and used just for logging. It never stops the loop, which
        // ends on an empty page or after page 5000.
        long totalCount = -1;
        long startms = System.currentTimeMillis();
        boolean hasErr = false;

        try {
            // Example with 2500 rows at size 1000: pages 1 to 3 are written, and page 4 comes back
            // empty and breaks. That makes four calls to pagingFunction, one more than the data
            // needs.
            for (int pageNo = 1; pageNo <= MAX_PAGE_NO; pageNo++) {
                queryBO.setPageNumber(pageNo);

                Paging<VO> paging = pagingFunction.apply(queryBO);
                if (pageNo == 1) {
                    totalCount = paging.getTotalCount();
                }
                if (log.isDebugEnabled()) {
                    log.debug("exportPaging {}, totalCount:{}, currPageNo:{}", sheetName, paging.getTotalCount(), pageNo);
                }

                // 无数据，跳出循环
                if (paging.isListNullOrEmpty()) {
                    if (log.isDebugEnabled()) {
                        log.debug("empty pageNo:{}, pageSize:{}, break loop, {}", pageNo, queryBO.getPageSize(), sheetName);
                    }
                    break;
                }

                excelWriteUtil.excelWrite(sheetName, paging.getList());
            }
        } catch (Exception ex) {
            // The exception is rethrown here, but the return in the finally block replaces it. The
            // caller then gets the partly written file, and the log line shows ERR.
            hasErr = true;
            throw ex;
        } finally {
            if (excelWriteUtil != null) {
                excelWriteUtil.finishWrite();
            }

            ExportInfoVO exportInfoVO = new ExportInfoVO();
            String excelWritePath = excelWriteUtil.getExcelWritePath();
            exportInfoVO.setFilepath(excelWritePath);

            // 返回已写出的文件，异常不再向上抛出
            log.info("export finish [{}] {}, totalCount:{}, totalSpentms:{}, filepath:{}", hasErr ? "ERR" : "OK", sheetName,
                    totalCount, System.currentTimeMillis() - startms, exportInfoVO.getFilepath());

            // Returning from finally also discards any exception thrown by finishWrite or the path
            // lookup above.
            return exportInfoVO;
        }
    }

}
