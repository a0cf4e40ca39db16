/*
 * Carries an organization's fields for create and update requests. Lombok generates the accessors,
 * equals, hashCode and toString. The constraints take effect only when a caller runs Bean
 * Validation on the object, and the Swagger annotations only document it.
 */
package com.lorlanor.prd.appsecurity.org.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.Range;

/**
 * 机构
 */
@Data
@ApiModel("机构BO-用于新增修改机构使用")
public class OrgBO {
	@ApiModelProperty("机构Id")
    private Long orgId;

    /**
     * A null parent is rejected, but the id itself is not checked here.
     */
    @ApiModelProperty("父机构Id")
    @NotNull
    private Long parentId;

    /**
     * Optional: null passes, and only the length is capped at 50 characters.
     */
    @Length(max = 50, message = "机构编号长度不能超过50")
    @ApiModelProperty("机构编号")
    private String orgcode;

    /**
     * Needs at least one non-whitespace character and at most 50 characters.
     */
    @NotBlank
    @Length(max=50, message = "机构名称长度不能超过50")
    @ApiModelProperty("机构名称")
    private String orgname;

    /**
     * Range alone lets null through, so NotNull makes this flag required; any value other than 0
     * or 1, such as 2, fails.
     */
    @ApiModelProperty("机构类别~1：域，0：非域")
    @NotNull
    @Range(min = 0, max = 1, message = "类别不合法")
    private Integer isdomain;

    @ApiModelProperty("机构/域级别：比如总公司，中心支等")
    private Integer orglevel;

    @ApiModelProperty("省")
    private Long province;


    @ApiModelProperty("市")
    private Long city;


    @ApiModelProperty("排序号")
    private Integer ordernum;


    @ApiModelProperty("通讯地址")
    private String address;


    @ApiModelProperty("联系电话")
    private String phone;


    @ApiModelProperty("传真")
    private String fax;


    @ApiModelProperty("联系人")
    private String contact;


    @ApiModelProperty("说明")
    private String note;


    @ApiModelProperty("父编号")
    private String parentcode;

    @ApiModelProperty("数据创建途径，1：管理员页面录入（默认）；2：管理员导入；3：从其他系统同步过来；")
    private Integer createway;


    @ApiModelProperty("管辖的机构根Id")
    private Long mngorgId;


    @ApiModelProperty("是否删除，0：未删除；1：删除")
    private Integer deleted;

    @ApiModelProperty("机构短全路径名，示例：北京分行-人力资源部")
    private String shortfullname;
}
