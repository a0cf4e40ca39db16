/*
 * EasyExcel converter between text cells and Long codes for the labels declared as constants. On
 * read, four labels map to 1011, 1021, 1031 and 1041, and any other text, including OTHER or a
 * missing string, maps to 1051. On write, null gives an empty cell, the four codes give their
 * labels back, and every other value gives OTHER. A round trip of unrecognised text therefore
 * returns OTHER rather than the original text.
 */
package com.lorlanor.tools.easyexcel.converter;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.data.ReadCellData;
import com.alibaba.excel.metadata.data.WriteCellData;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

import java.util.Objects;

public class IdentitysConverter implements Converter<Long> {

    private static final String PARTY_MEMBER = "中共党员";
    private static final String PROBATIONARY_PARTY_MEMBER = "中共预备党员";
    private static final String LEAGUE_MEMBER = "共青团员";
    private static final String NON_PARTY = "群众";
    private static final String OTHER = "其他";

    @Override
    public Class supportJavaTypeKey() {
        return Long.class;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public Long convertToJavaData(ReadCellData cellData, ExcelContentProperty contentProperty, GlobalConfiguration globalConfiguration) throws Exception {
        // Objects.equals is used so that a null string value falls through to the default code
        // instead of throwing.
        String value = cellData.getStringValue();
        if (Objects.equals(PARTY_MEMBER, value)) {
            return 1011L;
        } else if (Objects.equals(PROBATIONARY_PARTY_MEMBER, value)) {
            return 1021L;
        } else if (Objects.equals(LEAGUE_MEMBER, value)) {
            return 1031L;
        } else if (Objects.equals(NON_PARTY, value)) {
            return 1041L;
        } else {
            return 1051L;
        }
    }

    @Override
    public WriteCellData convertToExcelData(Long value, ExcelContentProperty contentProperty, GlobalConfiguration globalConfiguration) throws Exception {
        // Null is handled first because intValue() below would otherwise throw.
        if (value == null) {
            return new WriteCellData("");
        } else if (value.intValue() == 1011L) {
            return new WriteCellData(PARTY_MEMBER);
        } else if (value.intValue() == 1021L) {
            return new WriteCellData(PROBATIONARY_PARTY_MEMBER);
        } else if (value.intValue() == 1031L) {
            return new WriteCellData(LEAGUE_MEMBER);
        } else if (value.intValue() == 1041L) {
            return new WriteCellData(NON_PARTY);
        } else {
            return new WriteCellData(OTHER);
        }
    }
}
