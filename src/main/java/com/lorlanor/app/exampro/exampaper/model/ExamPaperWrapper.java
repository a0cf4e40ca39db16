/*
 * A loaded paper: the id is fixed at construction, while title and sections are filled afterwards
 * through setters and stay null until then. Unlike the question models, it is not Serializable.
 */
package com.lorlanor.app.exampro.exampaper.model;

import java.util.List;

/**
 * 加载后的试卷：试卷ID、标题及按试卷结构排列的试题分组（ExamProPaperService.loadById）。
 */
public class ExamPaperWrapper {

	private Long paperId;
	private String title;
	private List<Section> sections;

	public ExamPaperWrapper(Long paperId) {
		this.paperId = paperId;
	}

	public Long getPaperId() {
		return paperId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<Section> getSections() {
		return sections;
	}

	public void setSections(List<Section> sections) {
		this.sections = sections;
	}
}
