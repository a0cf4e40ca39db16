/*
 * EasyExcel converter for Date fields held in text cells. Reading parses the trimmed cell text
 * with the fixed pattern, and writing formats the date with the same pattern. Both directions use
 * the JVM's default time zone.
 */
package com.lorlanor.prd.exam.util;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.data.ReadCellData;
import com.alibaba.excel.metadata.data.WriteCellData;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Excel cell converter of a date to and from the text "yyyy-MM-dd HH:mm:ss"; an empty cell is null.
 */
public class ExcelDateConvert implements Converter<Date> {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    @Override
    public Class<?> supportJavaTypeKey() {
        return Date.class;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public Date convertToJavaData(ReadCellData<?> cellData, ExcelContentProperty contentProperty,
            GlobalConfiguration globalConfiguration) throws Exception {
        String value = cellData.getStringValue();
        // Blank cells and whitespace-only cells both read as null, so an empty optional date
        // column does not fail the row.
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        // A new SimpleDateFormat is made on each call, because that class is not thread-safe to
        // share. Text that lacks the time part, such as a bare day, makes parse throw
        // ParseException.
        return new SimpleDateFormat(PATTERN).parse(value.trim());
    }

    @Override
    public WriteCellData<?> convertToExcelData(Date value, ExcelContentProperty contentProperty,
            GlobalConfiguration globalConfiguration) throws Exception {
        // A null date writes an empty text cell.
        return new WriteCellData<>(value == null ? "" : new SimpleDateFormat(PATTERN).format(value));
    }
}
