/*
 * Domain that a resource is shared to, given by id and name; Lombok's @Data generates the
 * accessors, equals and toString.
 */
package com.lorlanor.prd.exam.examshare.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("资源共享")
@Data
public class ExamShareresourceVO {

    @ApiModelProperty("共享给某个域id")
    private Long domainId;
    @ApiModelProperty("共享给某个域名称")
    private String domainName;
}
