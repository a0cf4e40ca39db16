package com.lorlanor.prd.appsecurity.org.dao;

import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.vo.OrgQuery;
import com.lorlanor.prd.base.dao.IPrdBaseDao;

import java.util.List;

import org.springframework.validation.annotation.Validated;

/**
 * 组织数据层接口扩展接口
 * 
 *
 */
@Validated
public interface IOrgPlusDao extends IPrdBaseDao<Org, Long, OrgQuery> {

    /**
     * 根据标识更新组织标识
     * 
     * @param synflag
     */
    void updateSynflag(Integer synflag);

    /**
     * 根据组织编码查找组织
     * 
     * @param orgcode
     */
    Org findOrgByOrgcode(String orgcode);

    /**
     * 
     * 根据orgcode 集合查询组织
     * 
     * @param orgcodeList
     * 
     * @return java.util.List<com.lorlanor.prd.appsecurity.org.model.Org>
     */
    List<Org> getListByOrgCodeList(List<String> orgcodeList);
}
