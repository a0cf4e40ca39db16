/*
 * EasyExcel converter between a two-state text cell and an Integer flag. PASSED reads as 1 and
 * NOPASSED as 0; any other text, or no string value, also reads as 0. Writing maps null to an
 * empty cell, 1 to PASSED and every other number to NOPASSED, so 2 is written as NOPASSED and
 * reads back as 0.
 */
package com.lorlanor.tools.easyexcel.converter;

import com.alibaba.excel.converters.NullableObjectConverter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.data.ReadCellData;
import com.alibaba.excel.metadata.data.WriteCellData;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

import java.util.Objects;

public class StatusGetConverter implements NullableObjectConverter<Integer> {

    private static final String PASSED = "已获得";
    private static final String NOPASSED = "未获得";


    @Override
    public Class supportJavaTypeKey() {
        return Integer.class;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public Integer convertToJavaData(ReadCellData cellData, ExcelContentProperty contentProperty, GlobalConfiguration globalConfiguration) throws Exception {
        String value = cellData.getStringValue();
        if (Objects.equals(NOPASSED, value)) {
            return 0;
        } else if (Objects.equals(PASSED, value)) {
            return 1;
        }
        // Unrecognised text defaults to the 0 flag rather than failing the row.
        return 0;
    }


    @Override
    public WriteCellData convertToExcelData(Integer value, ExcelContentProperty contentProperty, GlobalConfiguration globalConfiguration) throws Exception {
        if (value == null) {
            return new WriteCellData("");
        } else if (value == 1) {
            return new WriteCellData(PASSED);
        } else if (value == 0) {
            return new WriteCellData(NOPASSED);
        } else {
            return new WriteCellData(NOPASSED);
        }
    }

}
