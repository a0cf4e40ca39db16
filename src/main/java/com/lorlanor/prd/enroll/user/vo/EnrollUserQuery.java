/*
 * Extends the enroll-user entity into a search object, so entity fields such as enrollId can be
 * set as criteria, as the DAO does. Beside them it adds begin and end bounds for the creation and
 * audit dates, a status list, a list of user ids to exclude, user info and an assigned flag. It
 * also owns a page object holding page number and size, and it implements IQuery so it can be
 * passed wherever the framework expects a query over EnrollUser.
 */
package com.lorlanor.prd.enroll.user.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.enroll.user.model.EnrollUser;
import com.lorlanor.prd.inc.IncUser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class EnrollUserQuery extends EnrollUser implements IQuery<EnrollUser>, Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3148176768559230877L;

    /**
     * CREATEDATE
     */
    private Date createdateBegin;

    /**
     * CREATEDATE
     */
    private Date createdateEnd;

    /**
     * AUDITDATE
     */
    private Date auditdateBegin;

    /**
     * AUDITDATE
     */
    private Date auditdateEnd;

    /**
     * Constructor
     */
    public EnrollUserQuery() {
    }

    /**
     * Field initializers run before this body, so page is already a Page instance when its number
     * and size are set.
     */
    public EnrollUserQuery(int pageNumber, int pageSize) {
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    /**
     * 获取CREATEDATEBEGIN
     */
    public Date getCreatedateBegin() {
        return this.createdateBegin;
    }

    /**
     * 设置CREATEDATEBEGIN
     */
    public void setCreatedateBegin(Date value) {
        this.createdateBegin = value;
    }

    /**
     * 获取CREATEDATEEND
     */
    public Date getCreatedateEnd() {
        return this.createdateEnd;
    }

    /**
     * 设置CREATEDATEEND
     */
    public void setCreatedateEnd(Date value) {
        this.createdateEnd = value;
    }

    /**
     * 获取AUDITDATEBEGIN
     */
    public Date getAuditdateBegin() {
        return this.auditdateBegin;
    }

    /**
     * 设置AUDITDATEBEGIN
     */
    public void setAuditdateBegin(Date value) {
        this.auditdateBegin = value;
    }

    /**
     * 获取AUDITDATEEND
     */
    public Date getAuditdateEnd() {
        return this.auditdateEnd;
    }

    /**
     * 设置AUDITDATEEND
     */
    public void setAuditdateEnd(Date value) {
        this.auditdateEnd = value;
    }

    // 公共字段
    private IPage<EnrollUser> page = new Page<EnrollUser>();
    /**
     * A list of statuses, kept separate from the single status field inherited from EnrollUser.
     */
    private List<Integer> statusList;
    /**
     * 用户信息
     */
    private IncUser incUser;
    /**
     * userId not in的列表
     */
    private List<Long> notInUserIdList;

    /**
     * 是否已分配账户
     */
    private Integer assigned;

    /**
     * The page is created with the object and has no setter, so callers change paging through the
     * returned instance rather than by replacing it.
     */
    public IPage<EnrollUser> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection reads fields from EnrollUser as well as from this class, so the output covers
        // both the inherited entity values and the added filters.
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.MULTI_LINE_STYLE);
    }

    public List<Integer> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }

    public IncUser getIncUser() {
        return incUser;
    }

    public void setIncUser(IncUser incUser) {
        this.incUser = incUser;
    }

    public List<Long> getNotInUserIdList() {
        return notInUserIdList;
    }

    public void setNotInUserIdList(List<Long> notInUserIdList) {
        this.notInUserIdList = notInUserIdList;
    }

    public Integer getAssigned() {
        return assigned;
    }

    public void setAssigned(Integer assigned) {
        this.assigned = assigned;
    }

}
