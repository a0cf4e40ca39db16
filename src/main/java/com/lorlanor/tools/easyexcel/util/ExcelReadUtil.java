/*
 * Stateful page reader over EasyExcel. Each read call parses one page of a sheet through a fresh
 * ExcelDateListener and can fill merged cells. It then adds that page's data and error counts to
 * running totals and keeps the error entries. Callers can add their own error rows through
 * addReadErrorData. When the accumulated error entries reach 2000, a marker entry is appended and
 * ExceptionUtil.handle is called with the overstep status. After the pages are read,
 * getExcelResultVO turns the totals into counts and writes the sorted error payloads to a new xlsx
 * file. Because all of this state lives in the instance, one instance should serve one import.
 */
package com.lorlanor.tools.easyexcel.util;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.enums.CellExtraTypeEnum;
import com.alibaba.excel.metadata.CellExtra;
import com.alibaba.excel.util.ListUtils;
import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.DateUtil;
import com.lorlanor.common.util.HttpUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.prd.base.model.ResponseStatusEnum;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.tools.easyexcel.listener.ExcelDateListener;
import com.lorlanor.tools.easyexcel.model.ExcelReadData;
import com.lorlanor.tools.easyexcel.model.ExcelResultVO;
import com.lorlanor.tools.easyexcel.model.ReadErrorData;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * @Description : Excel读取基础类
 */
public final class ExcelReadUtil {

    // excel分页大小，业务可以定制
    private int pageSize = 2000;

    // 默认读取错误数
    private final static int ERROR_MAXNUM = 2000;

    /**
     * Sum of the data and error row counts from every page read. Entries added through
     * addReadErrorData and limit markers are not added here.
     */
    private int readTotalNum = 0;

    //头部行索引
    private int firstDataRowIndex = 1;


    /**
     * Holds page errors, entries added through addReadErrorData and the limit marker; its size
     * less the limit markers is the error count.
     */
    private List<ReadErrorData> errorDataTotalList = new ArrayList<ReadErrorData>();

    // 超限提示行数，不计入错误数
    private int readMaxErrorMarkNum = 0;

    /**
     * 根据 excel路径，excel 的model 类名 获取 列对应的数据列表
     *
     * @apiNote 头部行索引 默认取值为1
     * @param pathName
     * @param modelClass
     * @param <T>        List 的对象泛型， 同时也是 excel的 model类型
     * @return
     */
    public <T> List<T> getExcelReadData(String pathName, Class<T> modelClass, int firstDataRowIndex, int pageNumber) {
        // Uses the pageSize field, which holds 2000 until a call with an explicit page size
        // overwrites it.
        return getExcelReadData(pathName, modelClass, firstDataRowIndex, pageNumber, pageSize);
    }

    /**
     * 根据 excel路径，excel 的model 类名 获取 列对应的数据列表
     * 可以指定读取sheet页
     *
     * @apiNote 头部行索引 默认取值为1
     * @param pathName
     * @param sheetNo
     * @param modelClass
     * @param <T>        List 的对象泛型， 同时也是 excel的 model类型
     * @return
     */
    public <T> List<T> getExcelReadData(int sheetNo, String pathName, Class<T> modelClass, int firstDataRowIndex, int pageNumber) {
        return getExcelReadData(sheetNo, pathName, modelClass, firstDataRowIndex, pageNumber, pageSize);
    }


    /**
     * 根据 excel路径，excel 的model 类名 获取 列对应的数据列表
     *
     * @apiNote 头部行索引 默认取值为1
     * @param pathName
     * @param modelClass
     * @param pageSize
     * @param <T>        List 的对象泛型， 同时也是 excel的 model类型
     * @return
     */
    public <T> List<T> getExcelReadData(String pathName, Class<T> modelClass, int firstDataRowIndex, int pageNumber, int pageSize) {
        // Reads sheet 0 when no sheet is given.
        return getExcelReadData(0, pathName, modelClass, firstDataRowIndex, pageNumber, pageSize);
    }


    /**
     * 根据 excel路径，excel 的model 类名 获取 列对应的数据列表
     * 可以指定读取sheet页
     *
     * @apiNote 头部行索引 默认取值为1
     * @param pathName
     * @param sheetNo
     * @param modelClass
     * @param pageSize
     * @param <T>        List 的对象泛型， 同时也是 excel的 model类型
     * @return
     */
    public <T> List<T> getExcelReadData(int sheetNo, String pathName, Class<T> modelClass, int firstDataRowIndex, int pageNumber, int pageSize) {

        // Both values are kept for later calls. addReadErrorData uses pageSize to turn a
        // page-relative row into an absolute one, and getExcelResultVO uses firstDataRowIndex to
        // pick the error sheet layout.
        this.pageSize = pageSize;
        this.firstDataRowIndex = firstDataRowIndex;

        ExcelReadData<T> excelReadData = executeExcelReadData(sheetNo, pathName, modelClass, firstDataRowIndex, pageNumber, this.pageSize);

        int readDataNum = excelReadData.getDataList().size();
        int readErrorNum = excelReadData.getErrorList().size();

        // Example: a page with 1990 parsed rows and 10 error rows adds 2000 to the total.
        readTotalNum += readDataNum + readErrorNum;
        //正常数据和错误数据加起来要一致
        if (readErrorNum > 0) {
            errorDataTotalList.addAll(excelReadData.getErrorList());
            // The threshold counts every accumulated entry, including earlier pages,
            // addReadErrorData entries and markers. Example: 1995 held plus 10 new gives 2005,
            // which is at least 2000.
            if (errorDataTotalList.size() >= ERROR_MAXNUM) {
                addReadMaxErrorData();
                ExceptionUtil.handle(ResponseStatusEnum.EXCEL_READ_ERRORNUMOVERSTEP);
            }
        }
        return excelReadData.getDataList();
    }


    /**
     * A new listener is built on each call, so no listener state carries from one page to the
     * next. doRead parses the sheet through it before its collected result is returned.
     */
    private static <T> ExcelReadData<T> executeExcelReadData(int sheetNo, String pathName, Class<T> modelClass, int firstDataRowIndex, int pageNumber, int pageSize) {
        ExcelDateListener<T> excelDateListener = new ExcelDateListener<T>(modelClass, firstDataRowIndex, pageNumber, pageSize);
        EasyExcel.read(pathName, modelClass, excelDateListener).sheet(sheetNo).doRead();
        return excelDateListener.getExcelReadData();
    }



    /**
     * 根据 excel路径，excel 的model 类名 获取 列对应的数据列表
     * 包含处理合并excel单元格的功能
     *
     * @param pathName
     * @param modelClass
     * @param <T>        List 的对象泛型， 同时也是 excel的 model类型
     * @return
     * @apiNote 头部行索引 默认取值为1
     */
    public <T> List<T> getExcelMergeReadData(String pathName, Class<T> modelClass, int firstDataRowIndex, int pageNumber) {
        // Defaults to sheet 0 and uses the current pageSize field.
        return getExcelMergeReadData(0, pathName, modelClass, firstDataRowIndex, pageNumber, pageSize);
    }

    /**
     * 根据 excel路径，excel 的model 类名 获取 列对应的数据列表
     * 包含处理合并excel单元格的功能
     * 可以指定读取sheet页
     *
     * @param pathName
     * @param sheetNo
     * @param modelClass
     * @param <T>        List 的对象泛型， 同时也是 excel的 model类型
     * @return
     * @apiNote 头部行索引 默认取值为1
     */
    public <T> List<T> getExcelMergeReadData(int sheetNo, String pathName, Class<T> modelClass, int firstDataRowIndex, int pageNumber) {
        return getExcelMergeReadData(sheetNo, pathName, modelClass, firstDataRowIndex, pageNumber, pageSize);
    }

    /**
     * 根据 excel路径，excel 的model 类名 获取 列对应的数据列表
     * 包含处理合并excel单元格的功能
     *
     * @param pathName
     * @param modelClass
     * @param <T>        List 的对象泛型， 同时也是 excel的 model类型
     * @return
     * @apiNote 头部行索引 默认取值为1
     */
    public <T> List<T> getExcelMergeReadData(String pathName, Class<T> modelClass, int firstDataRowIndex, int pageNumber, int pageSize) {
        return getExcelMergeReadData(0, pathName, modelClass, firstDataRowIndex, pageNumber, pageSize);
    }


    /**
     * 根据 excel路径，excel 的model 类名 获取 列对应的数据列表
     * 包含处理合并excel单元格的功能
     * 可以指定读取sheet页
     *
     * @param pathName
     * @param modelClass
     * @param <T>        List 的对象泛型， 同时也是 excel的 model类型
     * @return
     * @apiNote 头部行索引 默认取值为1
     */
    public <T> List<T> getExcelMergeReadData(int sheetNo, String pathName, Class<T> modelClass, int firstDataRowIndex, int pageNumber, int pageSize) {

        this.pageSize = pageSize;
        this.firstDataRowIndex = firstDataRowIndex;

        ExcelDateListener<T> excelDateListener = executeExcelMergeReadData(sheetNo, pathName, modelClass, firstDataRowIndex, pageNumber, this.pageSize);

        ExcelReadData<T> excelReadData = excelDateListener.getExcelReadData();

        // Merge filling indexes into the data list, so it runs only when this page produced rows.
        if (ListUtil.notNullorEmpty(excelReadData.getDataList())) {
            // firstDataRowIndex is passed as the header row count, which shifts sheet row indices
            // to list positions.
            explainMergeData(excelReadData.getDataList(), excelDateListener.getExtraMergeInfoList(), firstDataRowIndex);
        }

        int readDataNum = excelReadData.getDataList().size();
        int readErrorNum = excelReadData.getErrorList().size();
        // The counting and threshold rules match those of getExcelReadData.
        readTotalNum += readDataNum + readErrorNum;
        if (readErrorNum > 0) {
            errorDataTotalList.addAll(excelReadData.getErrorList());
            if (errorDataTotalList.size() >= ERROR_MAXNUM) {
                addReadMaxErrorData();
                ExceptionUtil.handle(ResponseStatusEnum.EXCEL_READ_ERRORNUMOVERSTEP);
            }
        }

        return excelReadData.getDataList();
    }

    private static <T> ExcelDateListener<T> executeExcelMergeReadData(int sheetNo, String pathName, Class<T> modelClass, int firstDataRowIndex, int pageNumber, int pageSize) {
        ExcelDateListener<T> excelDateListener = new ExcelDateListener<T>(modelClass, firstDataRowIndex, pageNumber, pageSize);
        // extraRead with MERGE makes EasyExcel report merged regions to the listener as well as
        // rows. The listener is returned whole so the caller can take both its data and its merge
        // list.
        EasyExcel.read(pathName, modelClass, excelDateListener).extraRead(CellExtraTypeEnum.MERGE).sheet(sheetNo).doRead();
        return excelDateListener;
    }


    /**
     * For each merged region, copies the top-left cell's value into every cell of the region.
     * Example: with headRowNumber 1, a region covering sheet rows 3 to 5 in column 2 maps to list
     * positions 2 to 4. The column-2 field value of data[2] is then set on data[2], data[3] and
     * data[4]. Every row of a region must lie inside the list, otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    private static <T> List<T> explainMergeData(List<T> data, List<CellExtra> extraMergeInfoList, Integer headRowNumber) {

        extraMergeInfoList.forEach(cellExtra -> {
            int firstRowIndex = cellExtra.getFirstRowIndex() - headRowNumber;
            int lastRowIndex = cellExtra.getLastRowIndex() - headRowNumber;
            int firstColumnIndex = cellExtra.getFirstColumnIndex();
            int lastColumnIndex = cellExtra.getLastColumnIndex();
            Object fieldValue = getInitValueFromList(firstRowIndex, firstColumnIndex, data);
            for (int i = firstRowIndex; i <= lastRowIndex; i++) {
                for (int j = firstColumnIndex; j <= lastColumnIndex; j++) {
                    setInitValueToList(fieldValue, i, j, data);
                }
            }
        });
        return data;
    }

    private static <T> void setInitValueToList(Object fieldValue, Integer rowIndex, Integer columnIndex, List<T> data) {
        // Only fields whose @ExcelProperty index equals the column match. getDeclaredFields skips
        // inherited fields, so columns declared in a superclass are never found. The first match
        // ends the loop.
        T object = data.get(rowIndex);
        for (Field field : object.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            ExcelProperty annotation = field.getAnnotation(ExcelProperty.class);
            if (annotation != null && annotation.index() == columnIndex) {
                try {
                    // Field.set throws IllegalArgumentException if the copied value's type does
                    // not fit the field.
                    field.set(object, fieldValue);
                    break;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Returns null when no field matches the column. Rows of the same class then have no matching
     * field in setInitValueToList either, so nothing changes.
     */
    private static <T> Object getInitValueFromList(Integer firstRowIndex, Integer firstColumnIndex, List<T> data) {
        Object fieldValue = null;
        T object = data.get(firstRowIndex);
        for (Field field : object.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            ExcelProperty annotation = field.getAnnotation(ExcelProperty.class);
            if (annotation != null && annotation.index() == firstColumnIndex) {
                try {
                    fieldValue = field.get(object);
                    break;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        }
        return fieldValue;
    }

    /**
     * 通过list接口添加读取错误的数据
     *
     * @param errorData
     * @param rowIndex
     * @param <T>
     */
    public <T> void addReadErrorData(T errorData, int pageNumber, int rowIndex) {
        // Converts a page-relative row to an absolute one using the pageSize from the last read
        // call. Example: page 3, page size 2000 and row 5 give 4005.
        rowIndex = (pageNumber - 1) * pageSize + rowIndex;
        ReadErrorData readErrorData = new ReadErrorData(errorData, rowIndex);
        // This entry is not added to readTotalNum, yet getReadDataNum subtracts it.
        errorDataTotalList.add(readErrorData);

        if (errorDataTotalList.size() >= ERROR_MAXNUM) {
            addReadMaxErrorData();
            ExceptionUtil.handle(ResponseStatusEnum.EXCEL_READ_ERRORNUMOVERSTEP);
        }
    }

    /**
     * The marker's payload is a one-item list holding the limit message.
     */
    private void addReadMaxErrorData() {
        List<Object> errordata = ListUtils.newArrayList();
        errordata.add("错误行数已经超过" + ERROR_MAXNUM + "行，不再继续导入，请您重新整理后再次导入");
        // Row index Integer.MAX_VALUE sorts the marker after every real error in
        // getErrorDatalList.
        ReadErrorData readMaxErrorData = new ReadErrorData(errordata, Integer.MAX_VALUE);
        errorDataTotalList.add(readMaxErrorData);
        // Counting markers lets the data and error counts leave them out.
        readMaxErrorMarkNum++;
        ExceptionUtil.handle(ResponseStatusEnum.EXCEL_READ_ERRORNUMOVERSTEP);
    }

    /**
     * 读取数据成功个数
     *
     * @return
     */
    public int getReadDataNum() {
        // Every error entry is subtracted, including those from addReadErrorData; the limit
        // marker is not a row and is left out.
        return readTotalNum - (errorDataTotalList.size() - readMaxErrorMarkNum);
    }

    /**
     * 读取数据错误个数
     *
     * @return
     */
    public int getReadErrorNum() {
        // Works out to the error entries minus the markers. Example: a total of 100 with 5 page
        // errors and no markers gives 95 data rows and 5 errors.
        return readTotalNum - getReadDataNum();
    }


    public int getReadTotalNum() {
        return readTotalNum;
    }


    /**
     * 获取错误的数据列表
     *
     * @return
     */
    public List<Object> getErrorDatalList() {
        // Sorts the shared list in place by row index, which changes its order for later calls.
        // Collections.sort is stable, so entries with equal indices keep the order they were added
        // in.
        Collections.sort(errorDataTotalList);
        // Maps each entry to its stored payload. An empty list is returned in place of null.
        List<Object> errorList = ConvertUtil.convert(errorDataTotalList, (ReadErrorData data) -> data.getErrorDate());
        return errorList == null ? new ArrayList<Object>() : errorList;
    }

    /**
     * 拼装返回对象信息
     *
     * @return
     */
    private ExcelResultVO getExcelResultVO(String pathName) {
        // Builds the counts but writes no file. The error link is formed from "errorexcelpath/"
        // plus the given path.
        ExcelResultVO excelResultVO = new ExcelResultVO();
        excelResultVO.setReadTotalNum(getReadTotalNum());
        excelResultVO.setReadSuccessNum(getReadDataNum());
        excelResultVO.setReadErrorNum(getReadErrorNum());
        if (getReadErrorNum() > 0) {
            String errorExcelFilepath = HttpUtil.formatURL("errorexcelpath/" + pathName);
            excelResultVO.setErrorExcelFilepath(errorExcelFilepath);
        }
        return excelResultVO;
    }


    /**
     * 拼装返回对象信息
     *
     * @return
     */
    public <T> ExcelResultVO getExcelResultVO(Class<T> modelclass) {
        // Call after every page has been read, since all counts and the error list come from the
        // accumulated state.
        ExcelResultVO excelResultVO = new ExcelResultVO();
        excelResultVO.setReadTotalNum(getReadTotalNum());
        excelResultVO.setReadSuccessNum(getReadDataNum());
        excelResultVO.setReadErrorNum(getReadErrorNum());
        if (getReadErrorNum() > 0) {
            //导出错误数据
            Date curdate = new Date();
            int year = DateUtil.getYear(curdate);
            int month = DateUtil.getMonth(curdate);
            int day = DateUtil.getDay(curdate);

            // A random UUID file name under a year/month/day folder keeps each export in its own
            // file.
            String filename = UUID.randomUUID().toString() + ".xlsx";
            String filepath = "errorexcelpath/" + year + "/" + month + "/" + day + "/";
            ExcelWriteUtil excelWriteUtil = null;
            try {
                List<Object> errorList = getErrorDatalList();
                if (errorList != null && errorList.size() > 0) {
                    String localPath = AppPathUtil.getTempLocalPath();
                    String fullpath = localPath + "/" + filepath;
                    // Joins with a single slash whether or not the temporary path already ends
                    // with one.
                    if (localPath.endsWith("/")) {
                        fullpath = localPath + filepath;
                    }
                    File destFilePath = new File(fullpath);
                    if (!destFilePath.exists()) {
                        // Creates any missing parent folders before the writer opens the file.
                        destFilePath.mkdirs();
                    }
                    excelWriteUtil = new ExcelWriteUtil(fullpath + filename, modelclass);
                    //判断头部索引，不一致要拼接头部信息到list中
                    if (firstDataRowIndex == 2) {
                        excelWriteUtil.excelWrite("错误数据", "不正确的数据列表", errorList, true);
                    } else {
                        excelWriteUtil.excelWrite("错误数据", errorList, true);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the counts are returned without an error file link, and the finally
                // block still runs.
                return excelResultVO;
            } finally {
                if (excelWriteUtil != null) {
                    // Closing in finally means the writer is finished on both the success path and
                    // the failure path.
                    excelWriteUtil.finishWrite();
                }
            }


            // Reached only after the write succeeded. Because the error count is above zero here,
            // the error list held at least one real entry.
            String errorExcelFilepath = HttpUtil.formatURL(filepath + filename);
            excelResultVO.setErrorExcelFilepath(errorExcelFilepath);
        }
        return excelResultVO;
    }

}
