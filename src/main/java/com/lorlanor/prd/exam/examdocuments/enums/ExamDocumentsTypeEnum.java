/*
 * Four exam document kinds with long codes: 1 exam notice, 2 document, 3 internal link, 4 external
 * link. getValue returns a primitive long and getName the label.
 */
package com.lorlanor.prd.exam.examdocuments.enums;

import io.swagger.annotations.ApiModel;

/**
 * 考试资料类型: the kind of an exam document (ExamDocuments.documentstype).
 */
@ApiModel("考试资料类型")
public enum ExamDocumentsTypeEnum {

	TYPE_NOTICE("考试须知", 1L),
	TYPE_DOC("文档", 2L),
	TYPE_LINK_IN("内连链接", 3L),
	TYPE_LINK_OUT("外连链接", 4L),
	;

	private String name;
	private long value;

	ExamDocumentsTypeEnum(String name, long value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public long getValue() {
		return value;
	}
}
