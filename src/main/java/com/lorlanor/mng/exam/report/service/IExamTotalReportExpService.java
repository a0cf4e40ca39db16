package com.lorlanor.mng.exam.report.service;

import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.sys.impexpinfo.vo.ExportInfoVO;

import java.util.List;
import java.util.function.Function;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * Writes query results to an Excel file and returns the file path. The overloads differ only in
 * how rows are fetched: in one call, page by page through a Paging result, or page by page through
 * a raw list. In the raw-list case, rows are converted to the Excel row class when needed.
 */
@Service
@Validated
public interface IExamTotalReportExpService extends IPrdBaseService {

    /**
     * 导出列表
     *
     * @param queryBO 查询条件
     * @param clazz Excel行模型
     * @param listFunction 执行查询方法
     * @param sheetName 工作tab页名称
     * @param <BO>
     * @param <VO>
     * @return
     */
    <BO, VO> ExportInfoVO asyncExportList(BO queryBO, Class<VO> clazz, Function<BO, List<VO>> listFunction, String sheetName);

    /**
     * 导出分页
     *
     * @param queryBO 查询条件
     * @param clazz Excel行模型
     * @param pagingFunction 执行查询方法
     * @param sheetName 工作tab页名称
     * @param <BO>
     * @param <VO>
     * @return 文件信息对象
     */
    <BO extends PageBO, VO> ExportInfoVO asyncExportPaging(BO queryBO, Class<VO> clazz, Function<BO, Paging<VO>> pagingFunction, String sheetName);


    /**
     * 导出分页，另一写法
     *
     * @param queryBO
     * @param clazz
     * @param totalCount 总记录数
     * @param listFunction 执行查询方法
     * @param sheetName 指定工作tab页名称
     * @param <BO>
     * @param <VO>
     * @return 文件信息对象
     */
    <BO extends PageBO, VO> ExportInfoVO asyncExportPaging(BO queryBO, Class<VO> clazz, long totalCount, Function<BO, List> listFunction, String sheetName);


}
