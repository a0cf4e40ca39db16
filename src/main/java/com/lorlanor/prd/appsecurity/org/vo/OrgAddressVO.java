/*
 * Serializable response data for an org's contact address. Lombok @Data generates the accessors,
 * equals and hashCode, and the Swagger annotations label each field in the API docs.
 */
package com.lorlanor.prd.appsecurity.org.vo;

import com.lorlanor.prd.common.appdict.vo.AppdictVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * An org's address with its province and city dictionary entries.
 */
@ApiModel("机构地址信息")
@Data
public class OrgAddressVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("机构ID")
    private Long orgId;

    @ApiModelProperty("机构名称")
    private String orgname;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("邮编")
    private String zipcode;

    @ApiModelProperty("电话")
    private String phone;

    @ApiModelProperty("联系人")
    private String contact;

    /**
     * Province is a whole dictionary entry rather than a code string, so callers read its fields
     * from AppdictVO. City has the same shape.
     */
    @ApiModelProperty("省份")
    private AppdictVO province;

    @ApiModelProperty("城市")
    private AppdictVO city;
}
