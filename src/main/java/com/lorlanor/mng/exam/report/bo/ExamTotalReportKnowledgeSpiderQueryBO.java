/*
 * Carries the spider-chart query: the required arrange ids, optional user ids and the charts
 * derived from knowledge dimensions, with paging fields inherited from PageBO. setDimensionInfo
 * builds spiderBOs from the dimensions. The knowledge-id getters then read spiderBOs to collect
 * ids across every chart, as a raw list, a set or a de-duplicated list. Until spiderBOs is built,
 * those getters return empty results.
 */
package com.lorlanor.mng.exam.report.bo;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemVO;
import com.lorlanor.prd.exam.examcategory.vo.ExamKnowledgeDimensionVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@ApiModel("雷达图-查询BO")
@NoArgsConstructor
@Data
@Slf4j
public class ExamTotalReportKnowledgeSpiderQueryBO extends PageBO {
    @ApiModelProperty("所属考试ids--前端必填")
    @NotEmpty
    private List<Long> arrangeIds;
    @ApiModelProperty("考生ids--空表示查询查询全部考生")
    private List<Long> userIds;
    private List<ExamTotalReportKnowledgeSpiderBO> spiderBOs;

    /**
     * When both flags are set, the combined chart comes first, followed by one chart per
     * dimension. A null or empty dimList returns early and leaves any earlier spiderBOs as they
     * were. Otherwise the list is replaced.
     */
    public void setDimensionInfo(List<ExamKnowledgeDimensionVO> dimList, boolean byAllDim, boolean byEveryDim) {
        if (ListUtil.isNullorEmpty(dimList)) {
            return;
        }
        this.spiderBOs = new ArrayList<>();
        if (byAllDim) {
            // 就一个
            ExamTotalReportKnowledgeSpiderBO spiderBO = new ExamTotalReportKnowledgeSpiderBO("全部维度");
            List<ExamTotalReportKnowledgeSpiderAxleBO> axleList = new ArrayList<>();
            for (ExamKnowledgeDimensionVO dim : dimList) {
                // Each dimension becomes one axis carrying all of that dimension's knowledge ids,
                // so three dimensions give one chart with three axes.
                ExamTotalReportKnowledgeSpiderAxleBO axle = new ExamTotalReportKnowledgeSpiderAxleBO(dim.getTitle(), dim.getKnowledgeIds());
                axleList.add(axle);
            }
            spiderBO.setAxleList(axleList);
            spiderBOs.add(spiderBO);
        }

        if (byEveryDim) {
            // 一个维度一个
            for (ExamKnowledgeDimensionVO dim : dimList) {
                List<ExamCategoryItemVO> knowledgeVOs = dim.getKnowledgeVOs();
                // A dimension without knowledge items produces no chart of its own here, although
                // it still got an axis in the combined chart.
                if (ListUtil.isNullorEmpty(knowledgeVOs)) {
                    continue;
                }
                ExamTotalReportKnowledgeSpiderBO spiderBO = new ExamTotalReportKnowledgeSpiderBO(dim.getTitle());
                List<ExamTotalReportKnowledgeSpiderAxleBO> axleList = new ArrayList<>();
                for (ExamCategoryItemVO knowVO : knowledgeVOs) {
                    // Each knowledge item becomes its own axis with a single id.
                    ExamTotalReportKnowledgeSpiderAxleBO axle = new ExamTotalReportKnowledgeSpiderAxleBO(knowVO.getTitle(), Arrays.asList(knowVO.getItemId()));
                    axleList.add(axle);
                }
                spiderBO.setAxleList(axleList);
                spiderBOs.add(spiderBO);
            }
        }

        // The guard skips building every chart's debug string when debug logging is off.
        if (log.isDebugEnabled()) {
            int listSize = spiderBOs.size();
            for (int i = 0; i < listSize; i++) {
                log.debug("spiderBO[" + (i+1) + "/" + listSize + "]==>{}", spiderBOs.get(i).toDebugString());
            }
        }
    }

    /**
     * Ids are not de-duplicated, so an id that sits on two axes or in both chart kinds appears
     * twice. Use the set or distinct variant when duplicates matter.
     */
    public List<Long> getAllKnowledgeIds() {
        List<Long> ids = new ArrayList<>();
        if (ListUtil.isNullorEmpty(spiderBOs)) {
            return ids;
        }
        for (ExamTotalReportKnowledgeSpiderBO spiderBO : spiderBOs) {
            List<Long> spiderKnowledgeIds = spiderBO.getAllKnowledgeIds();
            if (ListUtil.isNullorEmpty(spiderKnowledgeIds)) {
                continue;
            }
            ids.addAll(spiderKnowledgeIds);
        }
        return ids;
    }

    /** 去重后的 */
    public List<Long> getAllKnowledgeIdDistinctList() {
        // The order follows HashSet iteration, not axis order.
        Set<Long> knowSet = getAllKnowledgeIdSet();
        return knowSet.stream().collect(Collectors.toList());
    }

    /** 全部知识点id */
    public Set<Long> getAllKnowledgeIdSet() {
        Set<Long> ret = new HashSet<>();

        List<Long> list = this.getAllKnowledgeIds();
        ret.addAll(list);

        return ret;
    }
}
