/*
 * Carries one user's identity (id, work code and real name) together with a list of radar-chart
 * entries for that user. Callers build it through a constructor taking the id, or the id and the
 * chart list, and fill the code and name through setters. Nothing here derives or checks any
 * value. equals and hashCode cover all four fields, so two groups match only when their chart
 * lists are equal by List.equals, element by element and in order.
 */
package com.lorlanor.mng.exam.report.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 考试汇总报表-按用户-知识点-雷达图(蜘蛛图)-VO
 */
@ApiModel("考试汇总报表-用户-知识点-雷达图(蜘蛛图)-VO")
public class ExamTotalReportUserKnowledgeSpiderGroupVO {
    /**
     * 考生id
     */
    @ApiModelProperty("用户id")
    private Long userId;

    /**
     * 工号
     */
    @ApiModelProperty("用户工号")
    private String usercode;

    /**
     * 真实姓名
     */
    @ApiModelProperty("用户真实姓名")
    private String realname;

    /**
     * Each entry is one radar chart. The list stays null unless it is passed to the two-argument
     * constructor or set later.
     */
    @ApiModelProperty("每个条目表示1张雷达图")
    private List<ExamTotalReportKnowledgeSpiderVO> spiderVOs;

    /**
     * Leaves every field null.
     */
    public ExamTotalReportUserKnowledgeSpiderGroupVO() {
    }

    /**
     * Only the id is filled; usercode, realname and spiderVOs stay null until their setters run.
     */
    public ExamTotalReportUserKnowledgeSpiderGroupVO(Long userId) {
        this.userId = userId;
    }

    /**
     * Stores the given list reference, not a copy, so later changes by the caller are visible
     * through getSpiderVOs.
     */
    public ExamTotalReportUserKnowledgeSpiderGroupVO(Long userId, List<ExamTotalReportKnowledgeSpiderVO> spiderVOs) {
        this.userId = userId;
        this.spiderVOs = spiderVOs;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUsercode() {
        return usercode;
    }

    public String getRealname() {
        return realname;
    }

    public List<ExamTotalReportKnowledgeSpiderVO> getSpiderVOs() {
        return spiderVOs;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSpiderVOs(List<ExamTotalReportKnowledgeSpiderVO> spiderVOs) {
        this.spiderVOs = spiderVOs;
    }

    /**
     * Prints the chart list through its own toString, so the output grows with the number of
     * charts.
     */
    @Override
    public String toString() {
        return "ExamTotalReportUserKnowledgeSpiderGroupVO(userId=" + this.getUserId() + ", usercode=" + this.getUsercode() + ", realname=" + this.getRealname() + ", spiderVOs=" + this.getSpiderVOs() + ")";
    }

    /**
     * Fields are compared in declaration order, and a null field matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamTotalReportUserKnowledgeSpiderGroupVO)) return false;
        final ExamTotalReportUserKnowledgeSpiderGroupVO other = (ExamTotalReportUserKnowledgeSpiderGroupVO) o;
        // canEqual lets a subclass that overrides it refuse equality with this type, which keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$usercode = this.getUsercode();
        final Object other$usercode = other.getUsercode();
        if (this$usercode == null ? other$usercode != null : !this$usercode.equals(other$usercode)) return false;
        final Object this$realname = this.getRealname();
        final Object other$realname = other.getRealname();
        if (this$realname == null ? other$realname != null : !this$realname.equals(other$realname)) return false;
        final Object this$spiderVOs = this.getSpiderVOs();
        final Object other$spiderVOs = other.getSpiderVOs();
        if (this$spiderVOs == null ? other$spiderVOs != null : !this$spiderVOs.equals(other$spiderVOs)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ExamTotalReportUserKnowledgeSpiderGroupVO;
    }

    /**
     * Uses the same four fields as equals so equal groups hash alike. With every field null the
     * result is 21100921 (1, then 102, 6061, 357642 and 21100921, each step multiplying by 59 and
     * adding 43).
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $usercode = this.getUsercode();
        result = result * PRIME + ($usercode == null ? 43 : $usercode.hashCode());
        final Object $realname = this.getRealname();
        result = result * PRIME + ($realname == null ? 43 : $realname.hashCode());
        final Object $spiderVOs = this.getSpiderVOs();
        result = result * PRIME + ($spiderVOs == null ? 43 : $spiderVOs.hashCode());
        return result;
    }
}
