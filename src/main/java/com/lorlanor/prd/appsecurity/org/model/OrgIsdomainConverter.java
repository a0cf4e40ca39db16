package com.lorlanor.prd.appsecurity.org.model;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.data.ReadCellData;
import com.alibaba.excel.metadata.data.WriteCellData;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

import java.util.Objects;

/**
 * 机构 isdomain 导入/导出转换类
 */
public class OrgIsdomainConverter implements Converter<Integer> {

	private static final String ISDOMAIN_NO = "普通机构";
	private static final String ISDOMAIN_YES = "域";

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
		// Objects.equals tolerates a null string value, and a null value then fails like any other
		// unmatched text.
		String value = cellData.getStringValue();
		// Only the labels 域 and 普通机构 are recognised. Any other text fails the row, whose error
		// message the model's field names.
		if (Objects.equals(ISDOMAIN_YES, value)) {
			return 1;
		} else if (Objects.equals(ISDOMAIN_NO, value)) {
			return 0;
		} else {
			throw new IllegalArgumentException("invalid isdomain: " + value);
		}
	}

	@Override
	public WriteCellData convertToExcelData(Integer value, ExcelContentProperty contentProperty,
			GlobalConfiguration globalConfiguration) throws Exception {
		// Null writes an empty cell. 1 writes 域 and every other value writes 普通机构, so 0 and 1
		// survive a write followed by a read.
		if (value == null) {
			return new WriteCellData("");
		}
		if (value == 1) {
			return new WriteCellData(ISDOMAIN_YES);
		} else if (value == 2) {
			return new WriteCellData(ISDOMAIN_NO);
		} else { // 默认为普通机构
			return new WriteCellData(ISDOMAIN_NO);
		}
	}
}
