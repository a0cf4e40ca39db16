package com.lorlanor.tools.easyexcel.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows one read of a sheet took, the rows it refused with their row numbers, and the length
 * of the current run of blank rows.
 */
public class ExcelReadData<T> {

    private final List<T> dataList = new ArrayList<T>();

    private final List<ReadErrorData> errorList = new ArrayList<ReadErrorData>();

    private int serialNullRows;

    public List<T> getDataList() {
        return dataList;
    }

    public List<ReadErrorData> getErrorList() {
        return errorList;
    }

    public void addReadErrorData(Object data, int rowIndex) {
        errorList.add(new ReadErrorData(data, rowIndex));
    }

    public int getSerialNullRows() {
        return serialNullRows;
    }

    public void setSerialNullRows(int serialNullRows) {
        this.serialNullRows = serialNullRows;
    }

    public void addSerialNullRows() {
        serialNullRows++;
    }
}
