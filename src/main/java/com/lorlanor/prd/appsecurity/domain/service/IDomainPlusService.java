package com.lorlanor.prd.appsecurity.domain.service;

import com.lorlanor.prd.appsecurity.domain.bo.DomainBO;
import com.lorlanor.prd.appsecurity.domain.model.Domain;
import com.lorlanor.prd.appsecurity.domain.vo.DomainQuery;
import com.lorlanor.prd.appsecurity.domain.vo.DomainUpdateVO;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IDomainPlusService extends IPrdBaseService<Domain, Long, DomainQuery> {

    /**
     * 返回自己域以及所有上级域id,英文逗号分隔组成的字符串(例如：a,b,c...)
     * 若domainId没有域层级记录,没上级域,则返回本身 domainId
     *
     * @param domainId
     * @return
     */
    String findUpAndSelfIds(@NotNull Long domainId);

    /**
     * 返回自己域以及所有上级域id列表
     *
     * @param domainId
     * @return
     */
    List<Long> findUpAndSelfIdList(@NotNull Long domainId);

    /**
     * 刷新domain数据
     *
     * @param domainId
     */
    void freshDomain(@NotNull Long domainId);

    /**
     * 刷新增量自选范围域
     *
     * @param domainId
     */
    void freshSelectAddDomain(@NotNull Long domainId);

    /**
     * 添加domain
     *
     * @param orgId
     */
    void insert(Long orgId);

    /**
     * 刷新系统所有域
     */
    void refreshSysAllDomain();

    /**
     * 刷新企业所有域
     *
     * @param enterpriseId
     */
    void refreshEnterpriseAllDomain(@NotNull Long enterpriseId);

    /**
     * 刷新非筛选用户域
     *
     * @param enterpriseId
     */
    void refreshNoFilteruserDomain(Long enterpriseId);

    /**
     * 刷新筛选用户域
     *
     * @param enterpriseId
     */
    void refreshFilteruserDomain(@NotNull Long enterpriseId);

    /**
     * 根据主域id获取域管辖范围真实机构id
     *
     * @param domainId
     */
    List<Long> findMngRangeOrgIds(@NotNull Long domainId);

    /**
     * 修改域
     *
     * @param domainBO
     * @return
     */
    int updateSelective(@NotNull @Valid DomainBO domainBO);

    /**
     * 查找上级域ids
     * @param domainId
     * @return
     */
    String findUpIds(@NotNull Long domainId);

    /**
     * 将业务表中原始 domainId 修改为目标 domainId
     * @param sourceDomainId 原始的 domainId
     * @param targetDomainId 目标 domainId
     */
    void updateTableDomainId(@NotNull Long sourceDomainId,
                             @NotNull Long targetDomainId);

    /**
     * 获取DomainUpdateVO 信息
     * @return
     */
    DomainUpdateVO getDomainUpdateVOInfo();
}
