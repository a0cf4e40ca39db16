/*
 * Carries a list of content ids; Lombok generates its accessors.
 */
package com.lorlanor.prd.exam.examseries.bo;

import java.util.List;

import lombok.Data;

@Data
public class ExamSeriesPhasecontentQueryBO {
	private List<Long> contentIds;
}
