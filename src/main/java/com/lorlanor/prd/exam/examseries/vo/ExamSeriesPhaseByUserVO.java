/*
 * Per-user view of one phase of a series exam, built from ExamSeriesPhaseStuVO, whose contents are
 * converted into per-user entries that carry completion state. getContentsCompletedNum counts
 * completed entries. isAllContentsCompleted and isPassed build on that count to apply the phase's
 * passnum rule: a negative value requires every content, and n requires at least n. A static
 * helper flattens content ids across a list of phases.
 */
package com.lorlanor.prd.exam.examseries.vo;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.util.CollectionUtils;

@ApiModel("系列考试（多场次）考试-阶段VO-供Stu用")
@Data
@NoArgsConstructor
public class ExamSeriesPhaseByUserVO implements Serializable {

    @ApiModelProperty("阶段id")
    private Long phaseId;

    @ApiModelProperty("阶段名称")
    private String phasename;

    @ApiModelProperty("所属系列考试id")
    private Long seriesId;

    @ApiModelProperty("要求顺序参加考试")
    private Integer isorder;

    @ApiModelProperty("要求通过数量")
    private Integer passnum;

    @ApiModelProperty("阶段下的子考试s")
    private List<ExamSeriesPhasecontentByUserVO> contents;


    /**
     * Scalar fields are copied as-is; contents stay null when the source list is null or empty,
     * which the counting methods treat as zero contents.
     */
    public ExamSeriesPhaseByUserVO(ExamSeriesPhaseStuVO examSeriesPhaseStuVO) {
        this.phaseId = examSeriesPhaseStuVO.getPhaseId();
        this.phasename = examSeriesPhaseStuVO.getPhasename();
        this.seriesId = examSeriesPhaseStuVO.getSeriesId();
        this.isorder = examSeriesPhaseStuVO.getIsorder();
        this.passnum = examSeriesPhaseStuVO.getPassnum();
        if (!CollectionUtils.isEmpty(examSeriesPhaseStuVO.getContents())) {
            this.contents = ConvertUtil.convert(examSeriesPhaseStuVO.getContents(), ExamSeriesPhasecontentByUserVO.class);
        }
    }

    /**
     * A null passnum never passes. With three contents and two completed, passnum 2 gives 2 >= 2
     * and passes, passnum -1 fails, and passnum 0 passes even with no contents.
     */
    public boolean isPassed() {
        if (this.passnum == null) {
            return false;
        } else if (this.passnum < 0) {
            return isAllContentsCompleted();
        } else {
            return getContentsCompletedNum() >= this.passnum;
        }
    }

    /**
     * 是否已完成所有子考试
     *
     * @return
     */
    public boolean isAllContentsCompleted() {
        // An absent or empty content list counts as not completed, so a phase with passnum -1 and
        // no contents can never pass.
        if (this.contents == null || this.contents.isEmpty()) {
            return false;
        }
        int num = getContentsCompletedNum();
        return num == this.contents.size();
    }

    /**
     * 所有子考试中完成的数量
     *
     * @return
     */
    public int getContentsCompletedNum() {
        int num = 0;
        for (int i = 0; this.contents != null && i < this.contents.size(); i++) {
            if (this.contents.get(i).getCompletedBool()) {
                num++;
            }
        }

        return num;
    }


    /**
     * Null or empty input returns null. Otherwise the result is a list, possibly empty, in phase
     * then content order, and phases without contents are skipped.
     */
    public static List<Long> getAllContentIds(List<ExamSeriesPhaseByUserVO> examSeriesPhaseByUserVOS) {
        if (examSeriesPhaseByUserVOS == null || examSeriesPhaseByUserVOS.isEmpty()) {
            return null;
        }
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < examSeriesPhaseByUserVOS.size(); i++) {
            List<ExamSeriesPhasecontentByUserVO> contents = examSeriesPhaseByUserVOS.get(i).getContents();
            if (contents != null && !contents.isEmpty()) {
                ids.addAll(IdUtil.getIds(contents, (c) -> c.getContentId()));
            }
        }
        return ids;
    }

    /**
     * Only the exact value 1 reads as ordered; null and any other value read as false.
     */
    public boolean getIsorderBool() {
        return this.isorder != null && this.isorder == 1;
    }

}
