/*
 * Query object for template generation rows. It extends that model, so its fields serve as
 * conditions, and adds a creation-date range, a page object, and a map of the two key fields for
 * lookups by composite key.
 */
package com.lorlanor.app.exampro.exampapertpl.vo;

import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplGen;
import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 查询条件及分页字段
 */
public class ExamPaperTplGenQuery extends ExamPaperTplGen implements IQuery<ExamPaperTplGen>, Serializable {
	private static final long serialVersionUID = 3148176768559230877L;
	
	/**
	 * Lower and upper bounds for the creation date. Both start as null.
	 */
	private Date createdateBegin;
	private Date createdateEnd;
	
	public Date getCreatedateBegin() {
		return this.createdateBegin;
	}
	
	public void setCreatedateBegin(Date value) {
		this.createdateBegin = value;
	}
	
	public Date getCreatedateEnd() {
		return this.createdateEnd;
	}
	
	public void setCreatedateEnd(Date value) {
		this.createdateEnd = value;
	}
	
	/**
	 * 返回复合主键Map
	 * */
	public Map<String, Object> getIdMap(){
		// A new map is built on each call under the keys templateId and generateid. A key whose
		// field is unset is still present, with a null value.
		Map<String, Object> idMap = new HashMap<String, Object>();
		idMap.put("templateId", getTemplateId());
		idMap.put("generateid", getGenerateid());
		return idMap;
	}
	
	/**
	 * Created with the query and exposed only through the getter, so paging is set on the returned
	 * object.
	 */
	private IPage<ExamPaperTplGen> page = new Page<ExamPaperTplGen>();

	public IPage<ExamPaperTplGen> getPage() {
		return page;
	}
	

    public String toString() {
    	// Prints the fields of this class and its superclasses, one per line.
    	return ToStringBuilder.reflectionToString(this,ToStringStyle.MULTI_LINE_STYLE);
	}
}
