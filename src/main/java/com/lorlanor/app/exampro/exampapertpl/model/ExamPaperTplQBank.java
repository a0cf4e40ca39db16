/*
 * Links an exam paper to a question bank, with the share of the paper drawn from that bank. The
 * static helpers turn such links into bank ids, either joined into one comma-separated string or
 * as a list. They return null, not an empty value, when given nothing.
 */
package com.lorlanor.app.exampro.exampapertpl.model;

import com.lorlanor.framework.common.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描写试卷题库分析设置项
 *
 */
public class ExamPaperTplQBank extends BaseEntity implements Serializable
{
	public static final String TABLE_NAME = "EXAM_PAPER_QUESBANK";

    // fields
	/** id of ExamPaperQuesView */
    private Long pqId;
	/** id of ExamPaper */
    private Long paperId;
	/** id of ExamQuestionbank */
    private Long qbankId;
	/** percent in exam paper */
    private Integer percent;
    private Date createdate;
    
    public Long getPqId() {
		return pqId;
	}
	public void setPqId(Long pqId) {
		this.pqId = pqId;
	}
	public Long getQbankId() {
		return qbankId;
	}
	public void setQbankId(Long qbankId) {
		this.qbankId = qbankId;
	}
	public Integer getPercent() {
		return percent;
	}
	public void setPercent(Integer percent) {
		this.percent = percent;
	}
	public Long getPaperId() {
		return paperId;
	}
	public void setPaperId(Long paperId) {
		this.paperId = paperId;
	}
	public Date getCreatedate() {
		return createdate;
	}
	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}
	
	/**
	 * Joins the bank ids in list order with a comma between neighbours and none at the end: ids 3,
	 * 7, 9 give "3,7,9". A null id is appended as the text null.
	 */
	public static String getQBankIds(List<ExamPaperTplQBank> banks) {
	    if (banks == null || banks.isEmpty()) {
	        return null;
	    }
	    StringBuilder sb = new StringBuilder();
	    for (int i=0; i<banks.size(); i++) {
	        sb.append(banks.get(i).getQbankId());
	        if (i != banks.size()-1) {
                sb.append(",");
            }
	    }
        return sb.toString();
    }
	
	/**
	 * Copies each bank id into a new list in order, nulls included.
	 */
	public static List<Long> getQBankIdList(List<ExamPaperTplQBank> banks) {
        if (banks == null || banks.isEmpty()) {
            return null;
        }
        List<Long> ids = new ArrayList<Long>();
        for (int i=0; i<banks.size(); i++) {
            ids.add(banks.get(i).getQbankId());
        }
        return ids;
    }
	   
    /**
     * Wraps one bank's id in a one-element list, even when that id is null.
     */
    public static List<Long> getQBankIdList(ExamPaperTplQBank bank) {
        if (bank == null) {
            return null;
        }
        List<Long> ids = new ArrayList<Long>();
        ids.add(bank.getQbankId());
        return ids;
    }

    /**
     * Reports every instance as not new, whatever pqId holds.
     */
    public boolean isNew() {
        return false;
    }
}
