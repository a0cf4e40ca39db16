package com.lorlanor.prd.appsecurity.org.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.org.model.Org;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 机构Query对象
 *
 */

public class OrgQuery extends Org implements IQuery<Org>,Serializable {
    /**
     *缺省序列号
     */
    private static final long serialVersionUID = 3148176768559230877L;
    
    /**
     * 创建日期
     */
    private Date createdateBegin;
    /**
     * 创建日期
     */		
    private Date createdateEnd;
    
    /**
     * 删除日期
     */
    private Date deletedateBegin;
    /**
     * 删除日期
     */		
    private Date deletedateEnd;
    /**
     * 缺省构造函数
     */
    public OrgQuery(){
    }
    
    /**
     * 自定义构造函数
     * @param pageNumber 当前页
     * @param pageSize 每页条数
     */
    public OrgQuery(int pageNumber, int pageSize) {
        // Sets paging on the page created by the instance initializer. Values are passed on as
        // given, with no range check here.
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    /**
     * 创建日期
     * @return result 创建日期
     */
    public Date getCreatedateBegin() {
        return this.createdateBegin;
    }

    /**
     * 创建日期
     * @param value 所设置的 创建日期
     */
    public void setCreatedateBegin(Date value) {
        createdateBegin = value;
    }
    
    /**
     * 创建日期
     * @return result 创建日期
     */
    public Date getCreatedateEnd() {
        return this.createdateEnd;
    }

    /**
     * 创建日期
     * @param value 所设置的 创建日期
     */
    public void setCreatedateEnd(Date value) {
        createdateEnd = value;
    }

    /**
     * 删除日期
     * @return result 删除日期
     */
    public Date getDeletedateBegin() {
        return this.deletedateBegin;
    }

    /**
     * 删除日期
     * @param value 所设置的 删除日期
     */
    public void setDeletedateBegin(Date value) {
        deletedateBegin = value;
    }
    
    /**
     * 删除日期
     * @return result 删除日期
     */
    public Date getDeletedateEnd() {
        return this.deletedateEnd;
    }

    /**
     * 删除日期
     * @param value 所设置的 删除日期
     */
    public void setDeletedateEnd(Date value) {
        deletedateEnd = value;
    }

    
    
    /**
     * Each query gets its own page object from the initializer below, and getPage() hands out that
     * same instance.
     */
    private IPage<Org> page;

    public IPage<Org> getPage() {
        return page;
    }
    {
        // This initializer runs before either constructor body, so getPage() in the paging
        // constructor never returns null.
        this.page = new Page<Org>();
    }
    
    private List<Long> orgIds;
    
    /**
     * 重载Object类的toString方法
     */
    public String toString() {
        // The reflection dump lists every field one per line, including inherited Org fields, the
        // page and the date bounds.
        return ToStringBuilder.reflectionToString(this,ToStringStyle.MULTI_LINE_STYLE);
    }

	public List<Long> getOrgIds() {
		return orgIds;
	}

	public void setOrgIds(List<Long> orgIds) {
		this.orgIds = orgIds;
	}

}
