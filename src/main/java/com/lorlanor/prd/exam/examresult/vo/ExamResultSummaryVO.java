/*
 * Holds summary counts for exam results (records, re-entries, people, submissions, read papers)
 * together with three timestamps, and gives the class value semantics over all eight fields.
 * equals, hashCode and toString each read the fields through the getters, so a subclass that
 * overrides a getter changes all three. All fields start as null and are filled only through the
 * setters.
 */
package com.lorlanor.prd.exam.examresult.vo;

import java.io.Serializable;
import java.util.Date;

public class ExamResultSummaryVO implements Serializable {

    private static final long serialVersionUID = 1L;
    //成绩记录总数
    private Long totalResultNum;
    //重考总数
    private Long totalReEnterNum;
    //参考人数
    private Long totalPersonNum;
    //交卷人数
    private Long totalSubmitNum;
    //已阅人数
    private Long totalObjReadNum;

    //入场时间
    private Date enterdate;
    //交卷时间
    private Date submitdate;
    //阅卷时间
    private Date objreaddate;


    public Long getTotalResultNum() {
        return totalResultNum;
    }

    public Long getTotalReEnterNum() {
        return totalReEnterNum;
    }

    public Long getTotalPersonNum() {
        return totalPersonNum;
    }

    public Long getTotalSubmitNum() {
        return totalSubmitNum;
    }

    public Long getTotalObjReadNum() {
        return totalObjReadNum;
    }

    public Date getEnterdate() {
        return enterdate;
    }

    public Date getSubmitdate() {
        return submitdate;
    }

    public Date getObjreaddate() {
        return objreaddate;
    }

    public void setTotalResultNum(Long totalResultNum) {
        this.totalResultNum = totalResultNum;
    }

    public void setTotalReEnterNum(Long totalReEnterNum) {
        this.totalReEnterNum = totalReEnterNum;
    }

    public void setTotalPersonNum(Long totalPersonNum) {
        this.totalPersonNum = totalPersonNum;
    }

    public void setTotalSubmitNum(Long totalSubmitNum) {
        this.totalSubmitNum = totalSubmitNum;
    }

    public void setTotalObjReadNum(Long totalObjReadNum) {
        this.totalObjReadNum = totalObjReadNum;
    }

    public void setEnterdate(Date enterdate) {
        this.enterdate = enterdate;
    }

    public void setSubmitdate(Date submitdate) {
        this.submitdate = submitdate;
    }

    public void setObjreaddate(Date objreaddate) {
        this.objreaddate = objreaddate;
    }

    /**
     * Compares all eight fields in declaration order and returns false at the first mismatch. Two
     * nulls count as equal; a null and a non-null value do not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamResultSummaryVO)) return false;
        final ExamResultSummaryVO other = (ExamResultSummaryVO) o;
        // Asking the other object lets a subclass that overrides canEqual to require its own type
        // refuse equality with a plain instance. That keeps equals symmetric, because
        // base.equals(sub) fails here just as sub.equals(base) would fail in the subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$totalResultNum = this.getTotalResultNum();
        final Object other$totalResultNum = other.getTotalResultNum();
        // The mismatch test is true when exactly one side is null, or when both are non-null and
        // equals reports them different.
        if (this$totalResultNum == null ? other$totalResultNum != null : !this$totalResultNum.equals(other$totalResultNum))
            return false;
        final Object this$totalReEnterNum = this.getTotalReEnterNum();
        final Object other$totalReEnterNum = other.getTotalReEnterNum();
        if (this$totalReEnterNum == null ? other$totalReEnterNum != null : !this$totalReEnterNum.equals(other$totalReEnterNum))
            return false;
        final Object this$totalPersonNum = this.getTotalPersonNum();
        final Object other$totalPersonNum = other.getTotalPersonNum();
        if (this$totalPersonNum == null ? other$totalPersonNum != null : !this$totalPersonNum.equals(other$totalPersonNum))
            return false;
        final Object this$totalSubmitNum = this.getTotalSubmitNum();
        final Object other$totalSubmitNum = other.getTotalSubmitNum();
        if (this$totalSubmitNum == null ? other$totalSubmitNum != null : !this$totalSubmitNum.equals(other$totalSubmitNum))
            return false;
        final Object this$totalObjReadNum = this.getTotalObjReadNum();
        final Object other$totalObjReadNum = other.getTotalObjReadNum();
        if (this$totalObjReadNum == null ? other$totalObjReadNum != null : !this$totalObjReadNum.equals(other$totalObjReadNum))
            return false;
        final Object this$enterdate = this.getEnterdate();
        final Object other$enterdate = other.getEnterdate();
        // Date.equals compares millisecond instants, so two distinct Date objects for the same
        // moment match.
        if (this$enterdate == null ? other$enterdate != null : !this$enterdate.equals(other$enterdate)) return false;
        final Object this$submitdate = this.getSubmitdate();
        final Object other$submitdate = other.getSubmitdate();
        if (this$submitdate == null ? other$submitdate != null : !this$submitdate.equals(other$submitdate)) return false;
        final Object this$objreaddate = this.getObjreaddate();
        final Object other$objreaddate = other.getObjreaddate();
        if (this$objreaddate == null ? other$objreaddate != null : !this$objreaddate.equals(other$objreaddate))
            return false;
        return true;
    }

    /**
     * A subclass that adds state must override this together with equals and hashCode to keep the
     * contract.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExamResultSummaryVO;
    }

    @Override
    public int hashCode() {
        // Folds fields in the same order equals compares them, so objects that are equal always
        // hash equal. Each step is result * 59 plus the field's hash, or 43 for null; the first
        // null field gives 1 * 59 + 43 = 102, and int overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
        // The setters change these fields, so changing an instance already stored in a hash-based
        // collection changes its hash and can make it unreachable there.
        final Object $totalResultNum = this.getTotalResultNum();
        result = result * PRIME + ($totalResultNum == null ? 43 : $totalResultNum.hashCode());
        final Object $totalReEnterNum = this.getTotalReEnterNum();
        result = result * PRIME + ($totalReEnterNum == null ? 43 : $totalReEnterNum.hashCode());
        final Object $totalPersonNum = this.getTotalPersonNum();
        result = result * PRIME + ($totalPersonNum == null ? 43 : $totalPersonNum.hashCode());
        final Object $totalSubmitNum = this.getTotalSubmitNum();
        result = result * PRIME + ($totalSubmitNum == null ? 43 : $totalSubmitNum.hashCode());
        final Object $totalObjReadNum = this.getTotalObjReadNum();
        result = result * PRIME + ($totalObjReadNum == null ? 43 : $totalObjReadNum.hashCode());
        final Object $enterdate = this.getEnterdate();
        result = result * PRIME + ($enterdate == null ? 43 : $enterdate.hashCode());
        final Object $submitdate = this.getSubmitdate();
        result = result * PRIME + ($submitdate == null ? 43 : $submitdate.hashCode());
        final Object $objreaddate = this.getObjreaddate();
        result = result * PRIME + ($objreaddate == null ? 43 : $objreaddate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and dates use Date.toString in the default time zone.
        return "ExamResultSummaryVO(totalResultNum=" + this.getTotalResultNum() + ", totalReEnterNum=" + this.getTotalReEnterNum() + ", totalPersonNum=" + this.getTotalPersonNum() + ", totalSubmitNum=" + this.getTotalSubmitNum() + ", totalObjReadNum=" + this.getTotalObjReadNum() + ", enterdate=" + this.getEnterdate() + ", submitdate=" + this.getSubmitdate() + ", objreaddate=" + this.getObjreaddate() + ")";
    }
}
