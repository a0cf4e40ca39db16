package com.lorlanor.prd.enums;

/**
 * Codes of the import and export records (SYS_IMPEXPINFO): what ran (exetype), how it ended
 * (status), and whether it ran in the background (isAsyn).
 */
public enum AsynImpExpEnum {
	EXETYPE_IMPORT("导入", 1),
	EXETYPE_EXPORT("导出", 2),
	STATUS_PROGRESS("执行中", 0),
	STATUS_SUCCESS("成功", 1),
	STATUS_FAIL("失败", 2),
	ASYN_EXECUTE("异步执行", 1);

	private String name;
	private int value;

	AsynImpExpEnum(String name, int value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public int getValue() {
		return value;
	}
}
