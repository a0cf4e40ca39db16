/*
 * Carries the paging and filter criteria for searching exam results, such as exam and user ids,
 * domain scope, answering terminal, pass and cheat status, entry-date range and export scope. Page
 * number and size come from PageBO. Lombok generates the accessors, and two extra accessors read
 * and write arrangeIds as a comma-joined string.
 */
package com.lorlanor.mng.exam.examresult.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.inc.IncUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
@ApiModel("成绩检索BO")
public class ExamResultQueryBO extends PageBO {
    @ApiModelProperty("考试id")
    private Long arrangeId;

    @ApiModelProperty("考试ids")
    private List<Long> arrangeIds;

    @ApiModelProperty("用户编号")
    private String usercode;

    @ApiModelProperty("用户姓名")
    private String realname;

    @ApiModelProperty("模糊关键字查询")
    private String keywords;

    @ApiModelProperty("证件号码")
    private String cardnum;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("用户ids")
    private List<Long> userIds;

    @ApiModelProperty("所属域")
    private Long domainId;

    /**
     * Primitive, so it is false when a request omits it, unlike the nullable Integer and Boolean
     * filters, where null can mean the condition is not set.
     */
    @ApiModelProperty("是否包含下级域")
    private boolean domainIdIncSub;

    @ApiModelProperty("作答终端~微信：2;  App：1;   PC：0 ")
    private Integer ismobile;

    @ApiModelProperty("通过状态~ 未通过0，通过1，未知2")
    private Integer passStatus;

    @ApiModelProperty("下级域-前端不用此条件-用于下级机构查看考试成绩、考试监控等")
    private Long branchDomainId;

    @ApiModelProperty("如果设置为1，则只查询主观题")
    private Integer subjectiveQuestion;

    @ApiModelProperty("成绩列表模式：null：取yml配置值，0：参加过的才显示，1：全部考生（无论是否参加过）")
    private Integer resultListMode;

    @ApiModelProperty("是否有作弊行为，如果设置为true，则只查询cheatCount>0的记录")
    private Boolean hasCheat;

    @ApiModelProperty("考试进入时间-开始-含")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date enterdateBegin;

    @ApiModelProperty("考试进入时间-结束-含")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date enterdateEnd;

    /**
     * These constants are the allowed values for the scope field below.
     */
    public final static Integer SCOPE_FINAL = 1;
    public final static Integer SCOPE_ALL = 2;
    @ApiModelProperty("导出范围：1最终成绩，2全部参考记录")
    private Integer scope;

    @ApiModelProperty("各业务用户查询公用查询条件类")
    private IncUser incUser;

    public ExamResultQueryBO() {
    }

    public ExamResultQueryBO(int pageNumber, int pageSize) {
        super.setPageNumber(pageNumber);
        super.setPageSize(pageSize);
    }

    /**
     * Returns userId itself, so a student id and userId are the same value.
     */
    public Long getStudentId(){
        return userId;
    }

    /**
     * Joins arrangeIds through IdUtil with commas, mapping each id to itself.
     */
    public String getArrangeIdListString() {
        return IdUtil.getIdStrs(arrangeIds, ",", e -> e);
    }

    public void setArrangeIdListString(String str) {
        // A null or empty string leaves any existing arrangeIds untouched instead of clearing
        // them.
        if ( str == null || str.isEmpty())
            return;
        this.arrangeIds = IdUtil.getIds(str, ",");
    }
}
