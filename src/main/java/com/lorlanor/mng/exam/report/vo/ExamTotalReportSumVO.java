/*
 * Wraps a list of per-exam report rows and builds a totals row from it on demand. getSummary walks
 * the whole list on every call. It adds up the count, mark-sum and reply-second-sum fields,
 * reading null as zero, and keeps the largest maximum and smallest minimum of both marks and reply
 * seconds. The list is the only stored state, so equals, hashCode and toString look at it alone,
 * and the summary is recomputed each time rather than kept.
 */
package com.lorlanor.mng.exam.report.vo;

import com.lorlanor.common.util.ListUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("考试汇总报表-合计VO")
public class ExamTotalReportSumVO {

    /**
     * Keeps the caller's list reference, so changes made to that list later show up in the next
     * getSummary result.
     */
    public ExamTotalReportSumVO(List<ExamTotalReportVO> list) {
        this.list = list;
    }

    /**
     * 考试列表
     */
    @ApiModelProperty("考试列表VO")
    private List<ExamTotalReportVO> list;

    @ApiModelProperty("合计VO")
    public ExamTotalReportVO getSummary() {
        // A list that ListUtil.isNullorEmpty accepts yields null instead of an all-zero row.
        if (ListUtil.isNullorEmpty(list))
            return null;

        // The summed fields are seeded with zero because each loop step reads them back and adds
        // to them. The max and min fields are left null so the first non-null row value is taken
        // as is.
        ExamTotalReportVO sumVO = new ExamTotalReportVO();
        sumVO.setShouldAttendUserNum(0);
        sumVO.setActualAttendUserNum(0);
        sumVO.setPassUserNum(0);
        sumVO.setSumMark(0D);
        sumVO.setSumReplySeconds(0L);
        sumVO.setScoredUserNum(0);

        for (ExamTotalReportVO vo : list) {
            sumVO.setShouldAttendUserNum(sumVO.getShouldAttendUserNum() + this.getIntVal(vo.getShouldAttendUserNum()));
            sumVO.setActualAttendUserNum(sumVO.getActualAttendUserNum() + this.getIntVal(vo.getActualAttendUserNum()));
            sumVO.setPassUserNum(sumVO.getPassUserNum() + this.getIntVal(vo.getPassUserNum()));
            sumVO.setScoredUserNum(sumVO.getScoredUserNum() + this.getIntVal(vo.getScoredUserNum()));

            // Rows with a null maximum are skipped: for maxMark values 80, null and 95 the result
            // is 95, and if every row is null the total stays null. The min and reply-second
            // checks below follow the same rule.
            if (vo.getMaxMark() != null && (sumVO.getMaxMark() == null || sumVO.getMaxMark() < vo.getMaxMark()))
                sumVO.setMaxMark(vo.getMaxMark());

            if (vo.getMinMark() != null && (sumVO.getMinMark() == null || sumVO.getMinMark() > vo.getMinMark()))
                sumVO.setMinMark(vo.getMinMark());

            sumVO.setSumMark(sumVO.getSumMark() + (vo.getSumMark() == null ? 0 : vo.getSumMark()));

            if (vo.getMaxReplySeconds() != null && (sumVO.getMaxReplySeconds() == null || sumVO.getMaxReplySeconds() < vo.getMaxReplySeconds()))
                sumVO.setMaxReplySeconds(vo.getMaxReplySeconds());

            if (vo.getMinReplySeconds() != null && (sumVO.getMinReplySeconds() == null || sumVO.getMinReplySeconds() > vo.getMinReplySeconds()))
                sumVO.setMinReplySeconds(vo.getMinReplySeconds());

            // Reply seconds are summed as long, with a missing row value counted as zero.
            sumVO.setSumReplySeconds(sumVO.getSumReplySeconds() + this.getLongVal(vo.getSumReplySeconds()));
        }

        return sumVO;
    }

    /**
     * Treats a missing count as zero, so counts 10, null and 5 add up to 15.
     */
    private int getIntVal(Integer v) {
        return v == null ? 0 : v;
    }

    private long getLongVal(Long v) {
        return v == null ? 0L : v;
    }

    public List<ExamTotalReportVO> getList() {
        return list;
    }

    public void setList(List<ExamTotalReportVO> list) {
        this.list = list;
    }

    /**
     * Two wrappers are equal when their lists are equal by List.equals; the computed summary plays
     * no part.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamTotalReportSumVO)) return false;
        final ExamTotalReportSumVO other = (ExamTotalReportSumVO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$list = this.getList();
        final Object other$list = other.getList();
        if (this$list == null ? other$list != null : !this$list.equals(other$list)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ExamTotalReportSumVO;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the list; a null list gives 1 * 59 + 43 = 102.
        final int PRIME = 59;
        int result = 1;
        final Object $list = this.getList();
        result = result * PRIME + ($list == null ? 43 : $list.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ExamTotalReportSumVO(list=" + this.getList() + ")";
    }
}
