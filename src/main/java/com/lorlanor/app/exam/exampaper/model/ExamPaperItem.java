/*
 * A serializable bean carrying one answer time in seconds; until setSeconds is called it reads as
 * 0.
 */
package com.lorlanor.app.exam.exampaper.model;

import java.io.Serializable;

/**
 * 试卷的组成部分（ExamPaperItemType），带有该部分的答题时长（秒）。
 */
public class ExamPaperItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private int seconds;

	public int getSeconds() {
		return seconds;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}
}
