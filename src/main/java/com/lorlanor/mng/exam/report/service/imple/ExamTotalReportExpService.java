/*
 * Writes report rows to one named Excel sheet through ExcelWriteUtil and returns the written
 * file's path in an ExportInfoVO. Rows come from a function the caller supplies. It is called once
 * for a plain list, or repeatedly in 200-row pages for paged queries. finishExp runs in each
 * method's finally block, so the writer is finished and a summary line with status, count, elapsed
 * time and path is logged whether the export succeeds or fails.
 */
package com.lorlanor.mng.exam.report.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.report.service.IExamTotalReportExpService;
import com.lorlanor.prd.base.annotation.AsynExport;
import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.sys.impexpinfo.vo.ExportInfoVO;
import com.lorlanor.tools.easyexcel.util.ExcelWriteUtil;

import java.util.List;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ExamTotalReportExpService extends PrdBaseService
        implements IExamTotalReportExpService
{

    private static final Logger log = LoggerFactory.getLogger(ExamTotalReportExpService.class);

    /**
     * With MAX_PAGE_NO, the paged exports stop after at most 100000 pages of 200 rows, that is
     * 20,000,000 rows, even if the source never returns an empty page.
     */
    private static final int PAGE_SIZE = 200;
    private static final int MAX_PAGE_NO = 100000;

    @Override
    public IEntityDao getEntityDao()
    {
        return null;
    }

    @Override
    @AsynExport
    public <BO, VO> ExportInfoVO asyncExportList(BO queryBO, Class<VO> clazz, Function<BO, List<VO>> listFunction, String sheetName)
    {
        // One writer per export call; the row class given here defines the sheet's columns.
        ExcelWriteUtil excelWriteUtil = new ExcelWriteUtil(clazz);
        // Stays -1 in the final log when the function returns null or throws before the list size
        // is known.
        long totalCount = -1L;
        long startms = System.currentTimeMillis();
        boolean hasErr = false;
        ExportInfoVO exportInfoVO = null;
        try
        {
            List<VO> voList = listFunction.apply(queryBO);
            if (voList != null)
            {
                totalCount = voList.size();
                // The whole result is written in one call, so every row is held in memory at once.
                excelWriteUtil.excelWrite(sheetName, voList);
            }
        } catch (Exception ex)
        {
            log.error("-export-error-", ex);
            hasErr = true;
            // Rethrown after logging so the caller sees the failure. The finally block still
            // finishes the file, and the return below is never reached.
            throw ex;
        } finally
        {
            exportInfoVO = finishExp(excelWriteUtil);
            log.info("export finish [{}] {}, totalCount:{}, totalSpentms:{}, filepath:{}", !hasErr ? "OK" : "ERR", sheetName
                    , totalCount, System.currentTimeMillis() - startms, exportInfoVO.getFilepath());
        }
        return exportInfoVO;
    }

    @Override
    @AsynExport
    public <BO extends PageBO, VO> ExportInfoVO asyncExportPaging(BO queryBO, Class<VO> clazz, Function<BO, Paging<VO>> pagingFunction, String sheetName)
    {
        ExcelWriteUtil excelWriteUtil = new ExcelWriteUtil(clazz);

        // Overwrites any page size the caller set. The page number is then set on each pass, so
        // the caller's queryBO is left pointing at the last page tried.
        queryBO.setPageSize(PAGE_SIZE);
        long totalCount = -1L;
        long startms = System.currentTimeMillis();
        boolean hasErr = false;
        ExportInfoVO exportInfoVO = null;
        try
        {
            for (int pageNo = 1; pageNo <= MAX_PAGE_NO; pageNo++)
            {
                queryBO.setPageNumber(pageNo);
                Paging<VO> paging = pagingFunction.apply(queryBO);
                // The total is read from the first page only and used just for logging; later
                // pages are not checked against it.
                if (pageNo == 1) totalCount = paging.getTotalCount();
                if (log.isDebugEnabled())
                {
                    log.debug("exportPaging {}, totalCount:{}, currPageNo:{}", sheetName, paging.getTotalCount(), pageNo);
                }
                // Only an empty page ends the loop; a short page does not. For example, with 450
                // matching rows, pages 1 to 3 write 200, 200 and 50 rows, and page 4 comes back
                // empty.
                if (paging.isListNullOrEmpty())
                {
                    if (log.isDebugEnabled()) log.debug("empty pageNo:{}, pageSize:{}, break loop, {}", pageNo, queryBO.getPageSize(), sheetName);
                    break;
                }
                excelWriteUtil.excelWrite(sheetName, paging.getList());
            }
        } catch (Exception ex)
        {
            log.error("-export-error-", ex);
            hasErr = true;
            throw ex;
        } finally
        {
            exportInfoVO = finishExp(excelWriteUtil);
            log.info("export finish [{}] {}, totalCount:{}, totalSpentms:{}, filepath:{}", !hasErr ? "OK" : "ERR", sheetName
                    , totalCount, System.currentTimeMillis() - startms, exportInfoVO.getFilepath());
        }
        return exportInfoVO;
    }

    @Override
    @AsynExport
    public <BO extends PageBO, VO> ExportInfoVO asyncExportPaging(BO queryBO, Class<VO> clazz, long totalCount, Function<BO, List> listFunction, String sheetName)
    {
        ExcelWriteUtil excelWriteUtil = new ExcelWriteUtil(clazz);
        // Here the caller supplies the total and it appears only in log lines. The loop ends only
        // on an empty page or at the page cap.
        queryBO.setPageSize(PAGE_SIZE);
        long startms = System.currentTimeMillis();
        boolean hasErr = false;
        ExportInfoVO exportInfoVO = null;
        try
        {

            for (int pageNo = 1; pageNo <= MAX_PAGE_NO; pageNo++)
            {
                queryBO.setPageNumber(pageNo);
                List dataList = listFunction.apply(queryBO);
                // A null or empty page stops the loop, so the function must return one for page
                // numbers past the last row.
                if (dataList == null || dataList.isEmpty())
                {
                    if (log.isDebugEnabled()) log.debug("empty pageNo:{}, pageSize:{}, break loop, {}", pageNo, queryBO.getPageSize(), sheetName);
                    break;
                }
                // Only the first element's class name is compared with clazz. On a match the page
                // is written as it is; otherwise ConvertUtil.convert maps the whole page into
                // clazz first.
                if (clazz.getName().equals(dataList.get(0).getClass().getName()))
                {
                    excelWriteUtil.excelWrite(sheetName, dataList);
                } else
                {
                    excelWriteUtil.excelWrite(sheetName, ConvertUtil.convert(dataList, clazz));
                }
                if (log.isDebugEnabled())
                {
                    log.debug("exportPaging {}, totalCount:{}, currPageNo:{}, currList:{}", sheetName, totalCount, pageNo, dataList.size());
                }
            }
        } catch (Exception ex)
        {
            log.error("-export-error-", ex);
            hasErr = true;
            throw ex;
        } finally
        {
            exportInfoVO = finishExp(excelWriteUtil);
            log.info("export finish [{}] {}, totalCount:{}, totalSpentms:{}, filepath:{}", !hasErr ? "OK" : "ERR", sheetName
                    , totalCount, System.currentTimeMillis() - startms, exportInfoVO.getFilepath());
        }
        return exportInfoVO;
    }


    /**
     * Calls finishWrite before reading the path, and is run from every finally block, including
     * after a failure.
     */
    private ExportInfoVO finishExp(ExcelWriteUtil excelWriteUtil)
    {
        excelWriteUtil.finishWrite();
        ExportInfoVO exportInfoVO = new ExportInfoVO();
        String excelWritePath = excelWriteUtil.getExcelWritePath();
        exportInfoVO.setFilepath(excelWritePath);
        return exportInfoVO;
    }
}
