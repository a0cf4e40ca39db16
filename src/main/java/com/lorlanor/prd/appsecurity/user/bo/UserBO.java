/*
 * Request body for creating a user: Jackson fills the fields from JSON, and Bean Validation checks
 * them against the annotations. Nothing in the class runs the checks itself, so they apply only
 * when a caller passes the object to a validator. Only username, name and orgId are required. The
 * @Length, @Range and @Email constraints treat null as valid, so a missing email or status passes
 * and only a present value is checked; for example, status 2 fails the range 0 to 1. The Swagger
 * annotations only describe the fields for API documentation.
 */
package com.lorlanor.prd.appsecurity.user.bo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.Email;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.Range;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a newly
 * added field joins equality and the string form with no further code.
 */
@Data
@ApiModel(value = "新增用户BO")
public class UserBO {
    /**
     * Carries no constraint, so validation accepts a null or any other value here.
     */
    @ApiModelProperty(value = "用户ID")
    private Long userId;
    /**
    * 用户名、账户名（登录名）
    */
    @NotBlank(message = "用户名不能为空")
    @Length(max = 20,message="用户名长度不能超过20")
    @ApiModelProperty(value = "用户名")
    private String username;
    /**
     * 用户编号、工号、医院编号、机构编号等
     */
    @Length(max = 20,message="用户编号长度不能超过20")
    @ApiModelProperty(value = "用户编号")
    private String usercode;
    /**
    * 密码：需要经过前端加密
    */
    @ApiModelProperty(value = "密码：需要经过前端加密")
    private String pwd;
    /**
    * 姓名
    */
    @NotBlank(message = "姓名不能为空")
    @Length(max = 20,message="姓名长度不能超过20")
    @ApiModelProperty(value = "姓名")
    private String name;
    /**
     * 性别，1：男；2：女
     */
    @ApiModelProperty(value = "性别，1：男；2：女")
    private Integer sex;
    /**
    * 所属部门Id
    */
    @NotNull(message = "所属部门不能为空")
    @ApiModelProperty(value = "所属部门Id")
    private Long orgId;
    /**
    * 所在岗位
    */
    @ApiModelProperty(value = "所在岗位")
    private List<Long> positionIds;
    /**
    * 职级
    */
    @ApiModelProperty(value = "职级")
    private Long userrank;
    /**
    * 直属领导
    */
    @ApiModelProperty(value = "直属领导")
    private List<Long> leaderIds;
    /**
    * 政治面貌
    */
    @ApiModelProperty(value = "政治面貌")
    private Long identitys;
    /**
    * 入职日期
    */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "入职日期")
    private Date workdate;
    /**
    * 有效状态，1:有效,0:无效
    */
    @Range(min = 0,max = 1,message = "有效状态不合法")
    @ApiModelProperty(value = "有效状态，1:有效,0:无效")
    private Integer status;
    /**
    * 证件类型
    */
    @ApiModelProperty(value = "证件类型")
    private Long cardtype;
    /**
    * 证件号
    */
    @Length(max = 20,message="证件号长度不能超过20")
    @ApiModelProperty(value = "证件号")
    private String cardnum;
    /**
    * 邮箱
    */
    @Length(max = 30,message="邮箱长度不能超过30")
    @Email
    @ApiModelProperty(value = "邮箱")
    private String email;
    /**
    * 手机
    */
    @Length(max = 20,message="手机长度不能超过20")
    @ApiModelProperty(value = "手机")
    private String cellphone;
    /**
    * 民族
    */
    @ApiModelProperty(value = "民族")
    private Long folk;
    /**
    * 出生日期
    */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "出生日期")
    private Date birth;
    /**
    * 最高学历
    */
    @ApiModelProperty(value = "最高学历")
    private Long education;
    /**
    * 毕业院校
    */
    @Length(max = 20,message="毕业院校长度不能超过20")
    @ApiModelProperty(value = "毕业院校")
    private String school;
    /**
    * 所学专业
    */
    @Length(max = 20,message="所学专业长度不能超过20")
    @ApiModelProperty(value = "所学专业")
    private String specialty;
    /**
    * 说明
    */
    @Length(max = 200,message="说明长度不能超过200")
    @ApiModelProperty(value = "说明")
    private String note;
    /**
     * 用户照片base64文件
     */
    @ApiModelProperty(value = "用户照片base64文件")
    private String photo;
    /**
     * 数据创建途径
     * 1：管理员页面录入
     * 2：管理员导入
     * 3：从其他系统同步过来
     */
    @ApiModelProperty(value = "数据创建途径，1：管理员页面录入（默认）；2：管理员导入；3：从其他系统同步过来；")
    private Integer createway;
    /**
     * This and the next two reserved fields have no constraints and no setter guard, so Jackson
     * binds a value from the request if one is sent.
     */
    @ApiModelProperty(value = "预留字段：前端无需传值")
    private Long usertype1;
    /**
     * Same as usertype1: unchecked, and bound from JSON when present.
     */
    @ApiModelProperty(value = "预留字段：前端无需传值")
    private Long usertype2;
    /**
     * Same as usertype1: unchecked, and bound from JSON when present.
     */
    @ApiModelProperty(value = "预留字段：前端无需传值")
    private Long usertype3;
    /**
     * 自定义key
     */
    @ApiModelProperty(value = "gkey")
    private String gkey;
    /***
     * 等级
     */
    @ApiModelProperty(value = "等级")
    private String professionalGrade;
    /**
     * 钉钉用户唯一标识
     */
    @ApiModelProperty(value = "钉钉用户唯一标识")
    private String dingding;
    @ApiModelProperty(value = "临时口令过期时间")
    private Date tmppwdexpireddate;
    /**
     * 删除标记，1:已删除,0:正常
     */
    @ApiModelProperty(value = "删除标记1:已删除,0:正常")
    private Integer deleted;
}
