/*
 * Search object for extended person records: inherited Userextend fields carry match values, and
 * four Begin/End pairs bound the birth, work, last-login and temporary-password-expiry dates. It
 * holds its own page object for page number and size and prints all its fields through reflection,
 * in the same way as UserQuery.
 */
package com.lorlanor.prd.appsecurity.user.vo;

import com.lorlanor.framework.common.page.IPage;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.framework.common.page.Page;
import com.lorlanor.prd.appsecurity.user.model.Userextend;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 人员扩展信息
 * 
 */
public class UserextendQuery extends Userextend implements IQuery<Userextend>, Serializable {

    /**
     * This is the same constant UserQuery uses; changing it breaks deserialization of instances
     * written under the old value.
     */
    private static final long serialVersionUID = 3148176768559230877L;

    // 范围参数
    private Date birthBegin;

    private Date birthEnd;

    private Date workdateBegin;

    private Date workdateEnd;

    private Date lastlogindateBegin;

    private Date lastlogindateEnd;

    private Date tmppwdexpireddateBegin;

    private Date tmppwdexpireddateEnd;


    /**
     * 默认构造
     */
    public UserextendQuery() {

    }

    /**
     * The page field's initializer runs before this body even though it is declared later, so
     * getPage() is not null; page number and size are passed through unchecked.
     */
    public UserextendQuery(int pageNumber, int pageSize) {
        this.getPage().setPageNumber(pageNumber);
        this.getPage().setPageSize(pageSize);
    }

    public Date getBirthBegin() {
        return birthBegin;
    }

    public void setBirthBegin(Date value) {
        this.birthBegin = value;
    }

    public Date getBirthEnd() {
        return birthEnd;
    }

    public void setBirthEnd(Date value) {
        this.birthEnd = value;
    }

    public Date getWorkdateBegin() {
        return workdateBegin;
    }

    public void setWorkdateBegin(Date value) {
        this.workdateBegin = value;
    }

    public Date getWorkdateEnd() {
        return workdateEnd;
    }

    public void setWorkdateEnd(Date value) {
        this.workdateEnd = value;
    }

    public Date getLastlogindateBegin() {
        return lastlogindateBegin;
    }

    public void setLastlogindateBegin(Date value) {
        this.lastlogindateBegin = value;
    }

    public Date getLastlogindateEnd() {
        return lastlogindateEnd;
    }

    public void setLastlogindateEnd(Date value) {
        this.lastlogindateEnd = value;
    }

    public Date getTmppwdexpireddateBegin() {
        return tmppwdexpireddateBegin;
    }

    public void setTmppwdexpireddateBegin(Date value) {
        this.tmppwdexpireddateBegin = value;
    }

    public Date getTmppwdexpireddateEnd() {
        return tmppwdexpireddateEnd;
    }

    public void setTmppwdexpireddateEnd(Date value) {
        this.tmppwdexpireddateEnd = value;
    }

    /**
     * Created once per query with no setter, so everything done to the result of getPage() changes
     * this same Page.
     */
    private IPage<Userextend> page = new Page<Userextend>();

    public IPage<Userextend> getPage() {
        return page;
    }

    @Override
    public String toString() {
        // Reflection prints every non-static field of this class and of Userextend, including the
        // page, in multi-line form, so added fields are picked up automatically.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
    
}
