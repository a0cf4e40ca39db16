/*
 * Holds one spider chart, which has a title and an ordered list of axes that each group knowledge
 * ids. getAllKnowledgeIds flattens all axes into one list. toDebugString renders the axes line by
 * line for logging.
 */
package com.lorlanor.mng.exam.report.bo;

import com.lorlanor.common.util.ListUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("雷达图-BO")
@NoArgsConstructor
@Data
public class ExamTotalReportKnowledgeSpiderBO {
    @ApiModelProperty("单个雷达图标题")
    private String title;
    @ApiModelProperty("轴列表")
    private List<ExamTotalReportKnowledgeSpiderAxleBO> axleList;

    public ExamTotalReportKnowledgeSpiderBO(String title) {
        this.title = title;
    }

    /**
     * Concatenates each axis's ids in axis order and keeps duplicates. A null axle list adds
     * nothing, and so does an axis whose id list is null or empty. The result is a fresh list and
     * is never null.
     */
    public List<Long> getAllKnowledgeIds() {
        List<Long> ids = new ArrayList<>();
        for (int i=0;axleList!=null && i<axleList.size();++i) {
            ExamTotalReportKnowledgeSpiderAxleBO axle = axleList.get(i);
            if (ListUtil.isNullorEmpty(axle.getKnowledgeIds())) {
                continue;
            }
            ids.addAll(axle.getKnowledgeIds());
        }
        return ids;
    }

    public String toDebugString() {
        if (axleList == null || axleList.isEmpty()) {
            return "axleList empty";
        }

        StringBuilder sb = new StringBuilder();
        int axleNum = axleList.size();
        for (int i = 0; i < axleNum; i++) {
            ExamTotalReportKnowledgeSpiderAxleBO axleBO = axleList.get(i);
            // Each line is labelled total-then-position, so with three axes the second prints as
            // axle[3-2][title:..., knowledgeIds:[...]].
            sb.append("axle[").append(axleNum).append("-").append(i+1).append("][")
                    .append("title:").append(axleBO.getTitle())
                    .append(", knowledgeIds:").append(axleBO.getKnowledgeIds())
                    .append("]")
                    .append("\n")
            ;
        }
        return sb.toString();
    }
}
