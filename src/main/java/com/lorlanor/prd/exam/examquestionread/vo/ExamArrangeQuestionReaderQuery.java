/*
 * Holds the filters and paging for looking up reading assignments. It extends the entity, so it
 * also carries every entity field, and adds creation-date and exam-date ranges, lists of type,
 * question and exam ids, question text, exam title, reading status, a reply id and a teacher flag.
 * Each instance owns one Page, created with the query, which getPage returns both for setting and
 * for reading the page number and size.
 */
package com.lorlanor.prd.exam.examquestionread.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.exam.examquestionread.model.ExamArrangeQuestionReader;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * ExamArrangeQuestionReader数据实体类
 *
 */
public class ExamArrangeQuestionReaderQuery extends ExamArrangeQuestionReader implements IQuery<ExamArrangeQuestionReader>, Serializable{

	/**
	 * A fixed serial version keeps serialized queries readable as long as the class fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 3148176768559230877L;

	
	
	public ExamArrangeQuestionReaderQuery() {
		super();
	}
	
	/**
	 * The page field initializer runs after super() and before this body, so getPage already
	 * returns a Page here. For example, new ExamArrangeQuestionReaderQuery(2, 20) records page
	 * number 2 and page size 20 on it.
	 */
	public ExamArrangeQuestionReaderQuery(int pageNumber, int pageSize) {
		super();
		
		// Number and size are set on the same instance that getPage later returns, so whatever
		// reads the query sees them.
		this.getPage().setPageNumber(pageNumber);
		this.getPage().setPageSize(pageSize);
	}

	/**
     * 创建时间开始
     */
    private Date createdateBegin;

    /**
     * 获得创建时间开始
     */
    public Date getCreatedateBegin() {
        return createdateBegin;
    }

    /**
     * 设置创建时间开始
     */
    public void setCreatedateBegin(Date value) {
    	// No check against createdateEnd is made, so a begin later than the end is stored as
    	// given.
    	createdateBegin = value;
    }

    /**
     * 创建时间结束
     */
    private Date createdateEnd;

    /**
     * 获得创建时间结束
     */
    public Date getCreatedateEnd() {
        return createdateEnd;
    }

    /**
     * 设置创建时间结束
     */
    public void setCreatedateEnd(Date value) {
    	createdateEnd = value;
    }	
	
	
	

    /**分页信息*/
    private IPage<ExamArrangeQuestionReader> page = new Page<ExamArrangeQuestionReader>();
    
	/**分页信息*/
	public IPage<ExamArrangeQuestionReader> getPage() {
		// Returns the live page object rather than a copy, so callers set paging through it and
		// later readers see those changes.
		return page;
	}
	
	/**题型id*/
	private List<Long> typeIds;
	/**试题题干*/
	private String content;
	/**考试名称*/
    private String arrangeTitle;
	/**所查询的试题id*/
	private List<Long> questionIds;
	/**阅卷编号-所属考试id*/
	private List<Long> arrangeIds;
	/**阅卷组试题阅卷状态-根据此值判断是否过滤*/
	private Integer questionReadStatus;
	/**阅卷编号*/
	private Long replyId;
	/**考试查询开始日期*/
	private Date queryBegindate;
	/**考试查询结束日期*/
    private Date queryEnddate;
    /**是否教师*/
    private boolean byTeacher;
	
	

    @Override
    public String toString() {
        // Reflection prints every field, inherited entity fields included, one per line, so a log
        // shows the query's whole filter state.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public List<Long> getTypeIds() {
        return typeIds;
    }

    public void setTypeIds(List<Long> typeIds) {
        this.typeIds = typeIds;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Long> getQuestionIds() {
        return questionIds;
    }

    public void setQuestionIds(List<Long> questionIds) {
        this.questionIds = questionIds;
    }

    public Integer getQuestionReadStatus() {
        // Boxed, so null can mean no status was given, unlike the primitive teacher flag below.
        return questionReadStatus;
    }

    public void setQuestionReadStatus(Integer questionReadStatus) {
        this.questionReadStatus = questionReadStatus;
    }

    public Long getReplyId() {
        return replyId;
    }

    public void setReplyId(Long replyId) {
        this.replyId = replyId;
    }

    public List<Long> getArrangeIds() {
        return arrangeIds;
    }

    public void setArrangeIds(List<Long> arrangeIds) {
        this.arrangeIds = arrangeIds;
    }

    public String getArrangeTitle() {
        return arrangeTitle;
    }

    public void setArrangeTitle(String arrangeTitle) {
        this.arrangeTitle = arrangeTitle;
    }

    public Date getQueryBegindate() {
        return queryBegindate;
    }

    public void setQueryBegindate(Date queryBegindate) {
        this.queryBegindate = queryBegindate;
    }

    public Date getQueryEnddate() {
        return queryEnddate;
    }

    public void setQueryEnddate(Date queryEnddate) {
        this.queryEnddate = queryEnddate;
    }

    public boolean isByTeacher() {
        // A query that never sets this flag reports false, because a primitive boolean field
        // defaults to false.
        return byTeacher;
    }

    public void setByTeacher(boolean byTeacher) {
        this.byTeacher = byTeacher;
    }

}
