/*
 * Pairs a row's error payload, held as an untyped object, with that row's index. Entries are
 * ordered by index, so sorting a list of them puts the errors back into sheet order.
 */
package com.lorlanor.tools.easyexcel.model;

public class ReadErrorData implements Comparable<ReadErrorData> {

    private Object errorDate;

    private int rowIndex;

    public ReadErrorData(Object errorDate, int rowIndex) {
        this.errorDate = errorDate;
        this.rowIndex = rowIndex;
    }

    public Object getErrorDate() {
        return errorDate;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    @Override
    public int compareTo(ReadErrorData o) {
        if (this.getRowIndex() > o.getRowIndex())
            return 1;
        else if (this.getRowIndex() < o.getRowIndex())
            return -1;
        else
            return 0;

    }
}
