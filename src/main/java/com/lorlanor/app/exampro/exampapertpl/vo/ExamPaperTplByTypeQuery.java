/*
 * Query object for templates assembled by question type. It extends that template model, so its
 * fields serve as conditions, and adds a per-instance page object for paging.
 */
package com.lorlanor.app.exampro.exampapertpl.vo;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByType;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 查询条件及分页字段
 */
public class ExamPaperTplByTypeQuery extends ExamPaperTplByType implements IQuery<ExamPaperTplByType>, Serializable {
	
	/**
	 * Created with the query and exposed only through the getter, so paging is set on the returned
	 * object.
	 */
	private IPage<ExamPaperTplByType> page = new Page<ExamPaperTplByType>();

	public IPage<ExamPaperTplByType> getPage() {
		return page;
	}
	

    public String toString() {
    	// Prints the fields of this class and its superclasses, one per line.
    	return ToStringBuilder.reflectionToString(this,ToStringStyle.MULTI_LINE_STYLE);
	}
}
