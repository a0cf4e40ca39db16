/*
 * Query object for web-page lists. It extends the Webpage entity, so the fields getVOList copies
 * from the BO, plus deleted, act as criteria, and it adds begin and end bounds for the created,
 * updated and deleted dates. Paging and sort order live in its own page object, which getVOList
 * fills with the page number, size and "cwep.CREATEDATE DESC".
 */
package com.lorlanor.prd.common.webpage.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.common.webpage.model.Webpage;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class WebpageQuery extends Webpage implements IQuery<Webpage>, Serializable {
    
    private static final long serialVersionUID = 3148176768559230877L;
    
    /** 
     * createdate 开始
     */
    private Date createdateBegin;
    
    /** 
     * createdate 结束时间
     */
    private Date createdateEnd;
    
    /** 
     * updatedate 开始
     */
    private Date updatedateBegin;
    
    /** 
     * updatedate 结束时间
     */
    private Date updatedateEnd;
    
    /** 
     * deletedate 开始
     */
    private Date deletedateBegin;
    
    /** 
     * deletedate 结束时间
     */
    private Date deletedateEnd;
    
    public WebpageQuery(){
    }    
    /**
     * The page field is initialized before this body runs, so getPage() never returns null here.
     * Example: new WebpageQuery(2, 20) sets page number 2 and page size 20.
     */
    public WebpageQuery(int pageNumber, int pageSize){
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }
    
    public Date getCreatedateBegin(){
        return createdateBegin;
    }

    public void setCreatedateBegin(Date value){
        this.createdateBegin = value;
    }

    public Date getCreatedateEnd(){
        return createdateEnd;
    }

    public void setCreatedateEnd(Date value){
        this.createdateEnd = value;
    }

    public Date getUpdatedateBegin(){
        return updatedateBegin;
    }

    public void setUpdatedateBegin(Date value){
        this.updatedateBegin = value;
    }

    public Date getUpdatedateEnd(){
        return updatedateEnd;
    }

    public void setUpdatedateEnd(Date value){
        this.updatedateEnd = value;
    }

    public Date getDeletedateBegin(){
        return deletedateBegin;
    }

    public void setDeletedateBegin(Date value){
        this.deletedateBegin = value;
    }

    public Date getDeletedateEnd(){
        return deletedateEnd;
    }

    public void setDeletedateEnd(Date value){
        this.deletedateEnd = value;
    }
    
    /**
     * Each query owns a fresh Page, so sort columns set on one query do not carry over to another.
     */
    private IPage<Webpage> page = new Page<Webpage>();

	@Override
	public IPage<Webpage> getPage() {
		return page;
	}
	
	@Override
	public String toString(){
        // Reflection output includes inherited entity fields and the page object, one per line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
