/*
 * Immutable once built, because title and index are set only by the constructor and have no
 * setters; title may be null.
 */
package com.lorlanor.app.exampro.exampaper.model;

import java.io.Serializable;

/**
 * 试题的一个选项：选项内容及其在原选项中的序号（打乱次序后序号不变）。
 */
public class Choice implements Serializable {

	private static final long serialVersionUID = 1L;

	private String title;
	private int index;

	public Choice(String title, int index) {
		this.title = title;
		this.index = index;
	}

	public String getTitle() {
		return title;
	}

	public int getIndex() {
		return index;
	}
}
