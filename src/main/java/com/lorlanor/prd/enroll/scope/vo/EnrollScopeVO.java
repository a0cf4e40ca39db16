/*
 * Serializable view of one enroll scope entry: the entity it covers (user, organization, domain or
 * post, chosen by the entitytype code), that entity's name and headcount limit, plus creator
 * details and creation time; Lombok generates the accessors.
 */
package com.lorlanor.prd.enroll.scope.vo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@ApiModel("报名范围VO")
@JsonIgnoreProperties({"creatorId"})
@Data
public class EnrollScopeVO implements Serializable {
    private static final long serialVersionUID = 8368020006597533936L;

    @ApiModelProperty("报名范围Id")  
    private Long enrollscopeId;

    /**
     * 实体类型~
     * 1:用户 2:机构 3:域 4:岗位
     */
    @ApiModelProperty("实体类型~1:用户,2:机构,3:域,4:岗位")
    private Integer entitytype;

    /**
     * 实体Id，比如用户ID，机构ID等
     */
    @ApiModelProperty("实体Id，比如用户ID，机构ID等")
    private Long entityId;

    /**
     * 实体名称
     */
    @ApiModelProperty("实体名")
    private String entityName;

    /**
     * 报名人数限制
     */
    @ApiModelProperty("报名人数限制")
    private Integer limitnum;


    // The class-level JsonIgnoreProperties makes Jackson leave this out of JSON output and skip it
    // on input, so clients see the creator only through userVO.
    private Long creatorId;

    @ApiModelProperty("创建人VO")
    private UserVO userVO;

    @ApiModelProperty("创建时间")
    private Date createdate;
}
