/*
 * Carries an org id and name together with its parent's id and name.
 */
package com.lorlanor.prd.appsecurity.org.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok does not generate methods that are already written, so the explicit accessors below are
 * used; it still supplies equals, hashCode and toString over the four fields.
 */
@Data
public class OrgtreeVO implements Serializable
{

  private static final long serialVersionUID = 6319047387831666478L;
  
  Long orgId;
  String orgname;
  Long parentId;
  String parentname;
  
  public Long getOrgId()
  {
    return orgId;
  }
  public String getOrgname()
  {
    return orgname;
  }
  public Long getParentId()
  {
    return parentId;
  }
  public String getParentname()
  {
    return parentname;
  }
  public void setOrgId(Long orgId)
  {
    this.orgId = orgId;
  }
  public void setOrgname(String orgname)
  {
    this.orgname = orgname;
  }
  public void setParentId(Long parentId)
  {
    this.parentId = parentId;
  }
  public void setParentname(String parentname)
  {
    this.parentname = parentname;
  }
  

}
