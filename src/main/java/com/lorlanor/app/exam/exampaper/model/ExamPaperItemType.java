/*
 * Declares three fixed int codes, 1, 3 and 4, marking an item as question, section or part.
 */
package com.lorlanor.app.exam.exampaper.model;

/**
 * No code here takes the value 2, so match items by these constants, not by numeric range.
 */
public class ExamPaperItemType {
	/**
	 * 题的值
	 */
	public final static int QUESTION            = 0x01;

	/**
	 * 章值
	 */
	public final static int SECTION             = 0x03;

	/**
	 * 部值
	 */
	public final static int PAPERPART           = 0x04;
}
