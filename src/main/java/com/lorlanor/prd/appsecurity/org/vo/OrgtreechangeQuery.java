/*
 * Query object for org tree change records, built the same way as the org tree query. It extends
 * Orgtreechange so its fields serve as filters, adds a creation-date range, and holds a page that
 * the second constructor sizes. getIdMap exposes orgId, parentId and changeway under fixed keys.
 */
package com.lorlanor.prd.appsecurity.org.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.org.model.Orgtreechange;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class OrgtreechangeQuery extends Orgtreechange implements IQuery<Orgtreechange>, Serializable
{
  private static final long serialVersionUID = 3148176768559230877L;
  private Date createdateBegin;
  
  private Date createdateEnd;
  
  public OrgtreechangeQuery()
  {
    
  }
  
  /**
   * The page field is set by its initializer before this body runs, so getPage() is non-null here.
   */
  public OrgtreechangeQuery(int pageNumber, int pageSize)
  {
    getPage().setPageNumber(pageNumber);
    getPage().setPageSize(pageSize);
  }
  
  public Date getCreatedateBegin()
  {
    return this.createdateBegin;
  }
  
  public void setCreatedateBegin(Date value)
  {
    this.createdateBegin = value;
  }
  
  public Date getCreatedateEnd()
  {
    return this.createdateEnd;
  }
  
  public void setCreatedateEnd(Date value)
  {
    this.createdateEnd = value;
  }
  
  /**
   * Compared with the org tree query, this map adds changeway as a third key; unset fields go in
   * as null.
   */
  public Map<String, Object> getIdMap()
  {
    Map<String, Object> idMap = new HashMap<String, Object>();
    idMap.put("orgId", getOrgId());
    idMap.put("parentId", getParentId());
    idMap.put("changeway", getChangeway());
    
    return idMap;
  }
  
  private IPage<Orgtreechange> page = new Page<Orgtreechange>();
    
  public IPage<Orgtreechange> getPage()
  {
    return this.page;
  }
  
  @Override
  public String toString()
  {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }
}
