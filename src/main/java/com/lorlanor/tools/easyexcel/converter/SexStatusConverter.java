package com.lorlanor.tools.easyexcel.converter;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.data.ReadCellData;
import com.alibaba.excel.metadata.data.WriteCellData;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

/**
 * Maps the sex labels of a text cell to their codes, 男 to 1 and 女 to 2, and back. An empty cell
 * reads as null; any other text fails the row, whose error message the model's field names.
 */
public class SexStatusConverter implements Converter<Integer> {

    private static final String MALE = "男";
    private static final String FEMALE = "女";

    @Override
    public Class supportJavaTypeKey() {
        return Integer.class;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public Integer convertToJavaData(ReadCellData cellData, ExcelContentProperty contentProperty,
            GlobalConfiguration globalConfiguration) throws Exception {
        String value = cellData.getStringValue() == null ? "" : cellData.getStringValue().trim();
        if (value.isEmpty()) {
            return null;
        } else if (MALE.equals(value)) {
            return 1;
        } else if (FEMALE.equals(value)) {
            return 2;
        }
        throw new IllegalArgumentException("invalid sex: " + value);
    }

    @Override
    public WriteCellData convertToExcelData(Integer value, ExcelContentProperty contentProperty,
            GlobalConfiguration globalConfiguration) throws Exception {
        if (value == null) {
            return new WriteCellData("");
        }
        return new WriteCellData(value == 1 ? MALE : value == 2 ? FEMALE : "");
    }
}
