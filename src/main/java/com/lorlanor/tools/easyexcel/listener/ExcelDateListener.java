/*
 * EasyExcel read listener that collects one page of rows into an ExcelReadData result and
 * validates each row against field annotations. The page bounds come from pageNumber and pageSize,
 * shifted by firstRowIndex, the sheet row where data begins. invoke keeps rows inside that window,
 * counts fully empty rows, records the first failing annotation check as an error row and adds
 * passing rows to the data list. hasNext stops parsing past the window. onException turns
 * conversion failures inside the window into error rows of raw cell values plus a message, and
 * extra collects merged-cell regions. Results are read through the two getters once reading ends.
 */
package com.lorlanor.tools.easyexcel.listener;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.converters.date.DateNumberConverter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.exception.ExcelAnalysisStopException;
import com.alibaba.excel.exception.ExcelDataConvertException;
import com.alibaba.excel.metadata.CellExtra;
import com.alibaba.excel.metadata.data.DataFormatData;
import com.alibaba.excel.metadata.data.ReadCellData;
import com.alibaba.excel.read.listener.ReadListener;
import com.alibaba.excel.read.metadata.holder.ReadRowHolder;
import com.alibaba.excel.util.ListUtils;
import com.lorlanor.prd.base.annotation.ExcelErrorMsg;
import com.lorlanor.prd.base.annotation.ExcelImportMaxLength;
import com.lorlanor.prd.base.annotation.ExcelImportNotBlank;
import com.lorlanor.prd.base.annotation.ExcelImportNotNull;
import com.lorlanor.prd.base.annotation.ExcelImportValidInt;
import com.lorlanor.tools.easyexcel.model.BaseExcelModel;
import com.lorlanor.tools.easyexcel.model.ExcelReadData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ExcelDateListener<T> implements ReadListener<T> {

    /**
     * Sheet row index of the first data row; every page bound and reported row number is offset by
     * it.
     */
    private int firstRowIndex = 0;

    /**
     * Zero-based start of the page, counted from the first data row, inclusive.
     */
    private int beginRowIndex;

    /**
     * End of the page, counted from the first data row, exclusive.
     */
    private int endRowIndex;

    private ExcelReadData<T> excelReadData;

    private List<CellExtra> extraMergeInfoList = new ArrayList<>();

    /**
     * Used only in onException, to find an ExcelErrorMsg annotation for a failing column.
     */
    private Class<T> dataClass;

    public ExcelDateListener(Class<T> dataClass, int firstRowIndex, int pageNumber, int pageSize) {
        // Example: pageNumber 2 and pageSize 100 give begin 100 and end 200, so with firstRowIndex
        // 1, sheet rows 101 to 200 are handled.
        this.beginRowIndex = (pageNumber - 1) * pageSize;
        this.endRowIndex = (pageNumber) * pageSize;
        this.firstRowIndex = firstRowIndex;
        this.dataClass = dataClass;
        this.excelReadData = new ExcelReadData<>();
    }

    @Override
    public void invoke(T data, AnalysisContext context) {
        ReadRowHolder readRowHolder = context.readRowHolder();
        Integer rowIndex = readRowHolder.getRowIndex();

        // Rows outside the window are ignored here; rows before it are still parsed, because
        // hasNext only stops after the window.
        if (rowIndex >= this.beginRowIndex + this.firstRowIndex   &&  rowIndex < this.endRowIndex + this.firstRowIndex ) {
            // A row whose fields are all null only bumps the consecutive empty-row count and is
            // neither validated nor stored.
            if( isRowNullValue(data) ){
                excelReadData.addSerialNullRows();
                return;
            }

            // Any non-empty row sets the consecutive empty-row count back to 1.
            excelReadData.setSerialNullRows(1);

            // Fields are checked in declaration order. The first failing check records the row as
            // an error and returns, so later fields go unchecked and the row never reaches the
            // data list.
            Field[] fields = data.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                Object fieldValue = null;
                try {
                    // Any exception while reading or checking a field is swallowed below, and the
                    // loop moves on to the next field.
                    fieldValue = field.get(data);

                    ExcelImportNotNull excelImportNotNull = field.getAnnotation(ExcelImportNotNull.class);
                    // Without ExcelImportNotNull, the blank check (null or whitespace-only text)
                    // runs first, then the trimmed length limit; neither path reaches the integer
                    // check.
                    if (excelImportNotNull == null) {
                        ExcelImportNotBlank excelImportNotBlank = field.getAnnotation(ExcelImportNotBlank.class);
                        ExcelImportMaxLength excelImportMaxLength = field.getAnnotation(ExcelImportMaxLength.class);
                        if (excelImportNotBlank != null && (Objects.isNull(fieldValue) || fieldValue.toString().trim().length() == 0)) {
                            ((BaseExcelModel) data).setExcelImportErrorMessage(excelImportNotBlank.value());
                            // The reported row number is one-based from the first data row, e.g.
                            // sheet row 101 with firstRowIndex 1 gives 101 - 1 + 1 = 101.
                            this.excelReadData.addReadErrorData(data, rowIndex - firstRowIndex + 1);
                            return;
                        }else if(excelImportMaxLength != null && fieldValue.toString().trim().length() > excelImportMaxLength.value() ){
                            ((BaseExcelModel) data).setExcelImportErrorMessage(excelImportMaxLength.errorMsg());
                            this.excelReadData.addReadErrorData(data, rowIndex - firstRowIndex + 1);
                            return;
                        }
                        continue;
                    }

                    //若不能为空
                    if (Objects.isNull(fieldValue)) {
                        ((BaseExcelModel) data).setExcelImportErrorMessage(excelImportNotNull.value());
                        this.excelReadData.addReadErrorData(data, rowIndex - firstRowIndex + 1);
                        return;
                    }

                    //若只能填写整数
                    ExcelImportValidInt excelImportValidInt = field.getAnnotation(ExcelImportValidInt.class);
                    // The integer check applies only to fields that are also marked
                    // ExcelImportNotNull.
                    if (excelImportValidInt == null)
                        continue;

                    try {
                        // A value passes only when it parses as a long and holds no decimal point.
                        // For example, "42" passes, while "4.2" or "abc" throws, is caught, and
                        // falls through to the error below.
                        Long.parseLong(fieldValue.toString());
                        //若值中包含小数点：.
                        if (fieldValue.toString().indexOf(".") < 0)
                            continue;
                    } catch (Exception e) {
                    }

                    ((BaseExcelModel) data).setExcelImportErrorMessage(excelImportValidInt.value());
                    this.excelReadData.addReadErrorData(data, rowIndex - firstRowIndex + 1);
                    return;
                } catch (Exception e) {
                }


            }

            // Reached only when every field passed or was skipped.
            this.excelReadData.getDataList().add(data);
        }
    }

    @Override
    public void onException(Exception exception, AnalysisContext context) {
        // Only data-conversion failures are recorded; every other exception type except the stop
        // signal is neither recorded nor rethrown.
        if (exception instanceof ExcelDataConvertException) {
            try {
                ExcelDataConvertException excelDataConvertException = (ExcelDataConvertException) exception;
                int errorRowIndex = excelDataConvertException.getRowIndex();

                // Uses the same page window as invoke, so conversion errors on other pages are
                // dropped.
                if (errorRowIndex >= this.beginRowIndex + this.firstRowIndex  && errorRowIndex < this.endRowIndex + this.firstRowIndex  ) {
                    List<Object> errordata = ListUtils.newArrayList();
                    // The raw cell map of the failing row is used because no typed object exists
                    // for it.
                    Object object = context.readRowHolder().getCurrentRowAnalysisResult();
                    if (object != null) {
                        // Values are appended in the map's iteration order, giving one list entry
                        // per parsed cell.
                        Map<Integer, ReadCellData> datamap = (Map<Integer, ReadCellData>) object;
                        for (Map.Entry<Integer, ReadCellData> entry : datamap.entrySet()) {
                            ReadCellData readCellData = entry.getValue();
                            CellDataTypeEnum type = readCellData.getType();
                            DataFormatData dataFormatData = readCellData.getDataFormatData();
                            String format = dataFormatData.getFormat();
                            if (type == CellDataTypeEnum.BOOLEAN) {
                                errordata.add(readCellData.getBooleanValue());
                            } else if (type == CellDataTypeEnum.STRING ||  type == CellDataTypeEnum.DATE) {
                                errordata.add(readCellData.getStringValue());
                            } else if (type == CellDataTypeEnum.NUMBER) {
                                // Numeric cells with exactly this date-time format become a Date
                                // through EasyExcel's DateNumberConverter; other numbers stay
                                // numeric.
                                if (format != null && format.equals("yyyy\\-mm\\-dd\\ hh:mm:ss")) {
                                    DateNumberConverter dateNumberConverter = new DateNumberConverter();
                                    Date date = dateNumberConverter.convertToJavaData(readCellData, excelDataConvertException.getExcelContentProperty(),
                                            context.readRowHolder().getGlobalConfiguration());
                                    errordata.add(date);
                                } else {
                                    errordata.add(readCellData.getNumberValue());
                                }
                            } else {
                                // Other cell types keep their position in the list as an empty
                                // string.
                                errordata.add("");
                            }
                        }

                        //获取错误的列索引
                        int errorColumnIndex = excelDataConvertException.getColumnIndex();
                        // The default message uses the one-based column, e.g. column index 3
                        // becomes 第【4】列.
                        String errorMsg = "第【" + (errorColumnIndex +1) + "】列的数据格式错误！！";
                        try {
                            Field[] fields = this.dataClass.getDeclaredFields();
                            // Assumes the declared field order matches the column order; an index
                            // past the field array is caught, and the default message stays.
                            Field field = fields[errorColumnIndex];
                            ExcelErrorMsg excelErrorMsg = field.getAnnotation(ExcelErrorMsg.class);
                            if (excelErrorMsg != null) {
                                errorMsg = excelErrorMsg.value();
                            }
                        } catch (Exception e) {
                        }

                        // The message is the last element of the error row, after all cell values.
                        errordata.add(errorMsg);

                        this.excelReadData.addReadErrorData(errordata, errorRowIndex - firstRowIndex + 1);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (exception instanceof ExcelAnalysisStopException) {
            // A stop signal is rethrown as a fresh ExcelAnalysisStopException so that EasyExcel
            // ends the read.
            throw new ExcelAnalysisStopException();
        }

    }

    /**
     * Header rows are not processed.
     */
    @Override
    public void invokeHead(Map<Integer, ReadCellData<?>> headMap, AnalysisContext context) {

    }

    @Override
    public void extra(CellExtra extra, AnalysisContext context) {
        switch (extra.getType()) {
            case MERGE:
                // 只读取需要最初开始读取的excel信息
                Integer mergeRowIndex = extra.getRowIndex();
                // Merges whose row index lies before firstRowIndex are left out.
                if (mergeRowIndex >= this.firstRowIndex) {
                    extraMergeInfoList.add(extra);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 如果返回false，容器将会在解析这一行后停止
     *
     * @param context
     * @return
     */
    @Override
    public boolean hasNext(AnalysisContext context) {
        ReadRowHolder readRowHolder = context.readRowHolder();
        Integer rowIndex = readRowHolder.getRowIndex();

        // Example: with firstRowIndex 1 and page end 200, row 200 returns true and row 201 returns
        // false, which ends the read.
        return   rowIndex < this.endRowIndex + this.firstRowIndex ;
    }


    /**
     * Nothing is finalised here; results are already accumulated in excelReadData.
     */
    @Override
    public void doAfterAllAnalysed(AnalysisContext context) {

    }

    public ExcelReadData<T> getExcelReadData() {
        return excelReadData;
    }

    public List<CellExtra> getExtraMergeInfoList() {
        return extraMergeInfoList;
    }

    /**
     * True only when every declared field is null. A class with no declared fields also yields
     * true, as does a reflection failure after its stack trace is printed.
     */
    private boolean isRowNullValue(T data) {
        if(data instanceof String){
            return Objects.isNull(data);
        }else{
            try {
                Field[] fields = data.getClass().getDeclaredFields();
                List<Boolean> lineNullList = new ArrayList<>();
                for (Field field : fields) {
                    field.setAccessible(true);
                    Object value = field.get(data);
                    if (Objects.isNull(value)) {
                        lineNullList.add(true);
                    } else {
                        lineNullList.add(false);
                    }
                }
                return lineNullList.stream().allMatch(Boolean.TRUE::equals);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return true;
    }
}
