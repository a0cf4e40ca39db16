/*
 * Entity for one difficulty level inside a paper. It holds the level number, the question count
 * for that level, the five diff1 to diff5 integers and a list of blocks. The difficulty-based
 * builder creates one instance per level with the int constructor, sets its count and then
 * attaches the blocks it built.
 */
package com.lorlanor.app.exampro.exampapertpl.model;

import com.lorlanor.framework.common.BaseEntity;

import java.util.Date;
import java.util.List;

public class ExamPaperTplDifficulty extends BaseEntity {

    /**
     * Table name kept as a constant.
     */
    public static final String TABLE_NAME = "EXAM_PAPER_DIFFICULTY";

    /** difficulty(1-5) */
    private int diff;

    /** primary key*/
    private Long pdId;

    /** paper id*/
    private Long paperId;

    /**
     * 特殊类型
     */
    private Long typeId;

    /** 该难度题目数量*/
    private Integer questionnum;

    private Date createdate;

    /**
     * Five nullable integers, diff1 through diff5, stored separately from the single diff level
     * above.
     */
    private Integer diff1;

    private Integer diff2;

    private Integer diff3;

    private Integer diff4;

    private Integer diff5;

    /**
     * Filled by the builder with the blocks for this level; null until then.
     */
    private List<ExamPaperTplBlock> blocks;

    /** default constructor */
    public ExamPaperTplDifficulty() {
    }

    /**
     * Sets only the level and leaves the count, ids and blocks null.
     */
    public ExamPaperTplDifficulty(int diff) {
        super();
        this.diff = diff;
    }

    public int getDiff() {
        return this.diff;
    }

    public void setDiff(int diff) {
        this.diff = diff;
    }

    public Long getPdId() {
        return this.pdId;
    }

    public void setPdId(Long pdId) {
        this.pdId = pdId;
    }

    public Long getPaperId() {
        return this.paperId;
    }

    public void setPaperId(Long paperId) {
        this.paperId = paperId;
    }

    public Integer getQuestionnum() {
        return this.questionnum;
    }

    public void setQuestionnum(Integer questionnum) {
        this.questionnum = questionnum;
    }

    public Date getCreatedate() {
        return this.createdate;
    }

    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public Integer getDiff1() {
        return diff1;
    }

    public void setDiff1(Integer diff1) {
        this.diff1 = diff1;
    }

    public Integer getDiff2() {
        return diff2;
    }

    public void setDiff2(Integer diff2) {
        this.diff2 = diff2;
    }

    public Integer getDiff3() {
        return diff3;
    }

    public void setDiff3(Integer diff3) {
        this.diff3 = diff3;
    }

    public Integer getDiff4() {
        return diff4;
    }

    public void setDiff4(Integer diff4) {
        this.diff4 = diff4;
    }

    public Integer getDiff5() {
        return diff5;
    }

    public void setDiff5(Integer diff5) {
        this.diff5 = diff5;
    }

    /**
     * Always returns false, whatever the ids hold.
     */
    public boolean isNew() {
        return false;
    }

    public List<ExamPaperTplBlock> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<ExamPaperTplBlock> blocks) {
        this.blocks = blocks;
    }
}
