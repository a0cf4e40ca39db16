/*
 * Lombok @Data holder of mutable settings for one paper-generation run: a progress key string and
 * two checks that both start switched on.
 */
package com.lorlanor.app.exampro.exampapertpl.bean;

import lombok.Data;

@Data
public class ExamPaperTplGenContext {
	private String progresskey;

	/**
	 * 检查选择的题目是否重复
	 */
	private boolean checkQuesEqual = true;

	/**
	 * 检查题目类型是否互斥
	 */
	private boolean checkQuesMutex = true;
}
