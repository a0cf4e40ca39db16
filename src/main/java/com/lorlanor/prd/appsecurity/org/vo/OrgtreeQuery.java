/*
 * Query object for org tree records. It extends the Orgtree model, so any field set on it can
 * serve as a filter, and adds a creation-date range, an org id list and a link type list. It also
 * carries its own page, whose number and size the second constructor sets. getIdMap and
 * getOrgIdListString turn its state into map or string parameters for queries.
 */
package com.lorlanor.prd.appsecurity.org.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.org.model.Orgtree;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class OrgtreeQuery extends Orgtree implements IQuery<Orgtree>, Serializable
{
  private static final long serialVersionUID = 3148176768559230877L;
  private Date createdateBegin;
  
  private Date createdateEnd;
  
  public OrgtreeQuery()
  {
    
  }
  
  /**
   * Field initializers run before a constructor body, so the page declared further down already
   * exists when getPage() is called here.
   */
  public OrgtreeQuery(int pageNumber, int pageSize)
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
   * Values are taken as they stand, so a key's value is null when that field was never set.
   */
  public Map<String, Object> getIdMap()
  {
    Map<String, Object> idMap = new HashMap<String, Object>();
    idMap.put("orgId", getOrgId());
    idMap.put("parentId", getParentId());
    
    return idMap;
  }
  
  private IPage<Orgtree> page = new Page<Orgtree>();
  private List<Long> orgIdList;
  private List<Integer> linktypeList;
    
  public IPage<Orgtree> getPage()
  {
    return this.page;
  }
  
  @Override
  public String toString()
  {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }

  public List<Long> getOrgIdList() {
    return orgIdList;
  }

  public void setOrgIdList(List<Long> orgIdList) {
    this.orgIdList = orgIdList;
  }
  
  /**
   * Joins the ids with commas, e.g. [3, 7, 9] gives "3,7,9"; a null or empty list gives null
   * rather than "", and a null element is written as "null".
   */
  public String getOrgIdListString(){
    if(orgIdList == null || orgIdList.isEmpty()){
      return null;
    }
    StringBuilder sb = new StringBuilder();
    int len = orgIdList.size();
    for(int i=0;i<len;i++){
      Long id = orgIdList.get(i);
      sb.append(id);
      // Skipping the separator after the last element avoids a trailing comma.
      if(i != len-1){
        sb.append(",");
      }
    }
    return sb.toString();
  }

  public List<Integer> getLinktypeList()
  {
    return linktypeList;
  }

  public void setLinktypeList(List<Integer> linktypeList)
  {
    this.linktypeList = linktypeList;
  }
  

}
