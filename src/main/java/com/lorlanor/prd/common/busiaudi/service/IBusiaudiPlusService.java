package com.lorlanor.prd.common.busiaudi.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.common.busiaudi.bo.BusiaudiBO;
import com.lorlanor.prd.common.busiaudi.model.Busiaudi;
import com.lorlanor.prd.common.busiaudi.vo.BusiaudiQuery;
import com.lorlanor.prd.common.busiaudi.vo.BusiaudiScopeMngVO;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IBusiaudiPlusService extends IPrdBaseService<Busiaudi, Long, BusiaudiQuery> {

    void test(Long businessId,Integer businesstype);

    /**
     * 根据业务id 获取公共受众
     * @param businessId 业务id
     * @param businesstype 业务类型
     * @return 公共受众信息
     */
    List<BusiaudiScopeMngVO> getMngInfo(@NotNull Long businessId,
                                        @NotNull Integer businesstype);
    List<BusiaudiScopeMngVO> getMngInfo(@NotNull  Long businessId,
                                        @NotNull Integer businesstype,
                                        Integer scopetype);

    /**
     * 通过业务id 删除 再插入全部
     */
    int txInsert(@NotNull BusiaudiBO busiaudi, @NotNull Long operatorId);

    /**
     * 通过业务id 删除 再插入全部
     */
    int insert(@NotNull BusiaudiBO busiaudi, @NotNull Long operatorId) throws  Exception;

    /**
     * 通过业务id 删除 再插入全部
     */
    int txUpdate(@NotNull BusiaudiBO busiaudi, @NotNull Long operatorId);

    /**
     * 通过业务id 删除公共受众
     */
    int txDelete(@NotNull  Long businessId, @NotNull Integer businesstype);

    /**
     * 修改 公共受众，并且通知中心修改任务状态
     */
    int txUpdate(@NotNull  BusiaudiBO busiaudi, @NotNull Long operatorId, Boolean updateByType);


    /**
     * 修改 公共受众，并且通知中心修改任务状态
     */
    int update(@NotNull BusiaudiBO busiaudi, @NotNull Long operatorId, Boolean updateByType) throws  Exception;

    /**
     * 通过业务id 删除公共受众  对外逻辑删除
     */
    int delete(@NotNull Long businessId, @NotNull Integer businesstype, @NotNull Long userId)
            throws Exception;

    /**
     * 修改 公共受众，并透传标签
     */
    int update(@NotNull BusiaudiBO busiaudi, @NotNull Long operatorId)
            throws Exception;

    /**
     * 根据业务ID和业务类型 逻辑删除公共受众
     * @param businessId 业务ID
     * @param businesstype 业务类型
     */
    int logicDeleteByBusinessIdAndBusinesstype(@NotNull Long businessId, @NotNull Integer businesstype)
            throws Exception;

    /**
     * 业务id+业务类型 查询公共受众
     * @param businessId 业务id
     * @param businesstype 业务类型
     * @return 查询所对应的结果
     */
    List<Busiaudi> getListByBusinessIdAndBusinesstype(@NotNull Long businessId,
                                                      @NotNull Integer businesstype);
    /**
     * 根据 业务id 和业务类型 查询受众表
     *
     * @param businessId   业务id
     * @param businesstype 业务类型
     * @return 查询结果
     */
    List<Busiaudi> findListByBusinessIdAndBusinesstype(@NotNull Long businessId,
                                                       @NotNull Integer businesstype);

    /**
     * 根据 业务id 和业务类型 查询受众表
     *
     * @param businessId 业务id
     * @param businesstype 业务类型
     * @param scopetype 用户范围类型~1：机构（包含子部门）；2：机构（不包含子部门）；3：用户组；4：单个用户~
     * @return 查询结果
     */
    List<Busiaudi> getList(@NotNull Long businessId,
                           @NotNull Integer businesstype,
                           @NotNull Long scopetype);

    /**
     * 查询受众
     * @param businessId 业务id
     * @param businesstype 业务类型
     * @param scopetype 用户范围类型~1：机构（包含子部门）；2：机构（不包含子部门）；3：用户组；4：单个用户~
     * @return 查询结果
     */
    List<Busiaudi> findList(@NotNull Long businessId,
                            @NotNull Integer businesstype,
                            @NotNull Integer scopetype);

    /**
     * None of these parameters is validated, so any of them may be null. scopetype is Long here,
     * while findList takes it as Integer.
     */
    List<Busiaudi> getList(Long businessId, Integer businesstype,
                           Long scopetype, Integer deleted, Integer pageNumber,
                           Integer pageSize);

    /**
     * 更新刷新数据
     * @param lastRefreshEndDate 上次刷新结束日期
     * @param lastrefreshspentms 上次刷新耗时（毫秒）
     * @param nextRefreshDate 下次刷新日期
     */
    int updateRefreshData(@NotNull Long businessId,
                          @NotNull Integer businesstype,
                          Date lastRefreshEndDate,
                          Long lastrefreshspentms,
                          Date nextRefreshDate);

    /**
     * tableName and columnName name the table and column the user ids are read from. Validation
     * checks only that they are non-null, so an empty string still passes.
     */
    List<Long> getUserIdsFromUser(@NotNull Long businessId, @NotNull Integer businesstype,
                                  @NotNull String tableName, @NotNull String columnName);

    /**
     * Unlike its siblings, this takes an orgId and no businesstype. tableName and columnName are
     * as in getUserIdsFromUser.
     */
    List<Long> getUserIdsFromOneOrgOrDomainIncludeSub(@NotNull Long orgId, @NotNull Long businessId,
                                                      @NotNull String tableName, @NotNull String columnName);

    /**
     * Parameters mirror getUserIdsFromUser: the same ids and the same non-null string filters.
     */
    List<Long> getUserIdsFromDomainIncludeSub(@NotNull Long businessId, @NotNull Integer businesstype,
                                              @NotNull String tableName, @NotNull String columnName);

    /**
     * Parameters mirror getUserIdsFromDomainIncludeSub.
     */
    List<Long> getUserIdsFromDomainNotIncludeSub(@NotNull Long businessId, @NotNull Integer businesstype,
                                                 @NotNull String tableName, @NotNull String columnName);

    /**
     * creatorId may be null; the copies then keep the source rows' creator.
     */
    Integer copy(@NotNull Long businessId, @NotNull Integer businesstype,
                               @NotNull Long copyBusinessId, Long creatorId);

    /**
     * 发送受众变更消息
     */
    void sendBusiaudiChangeMesssage(@NotNull Long businessId,@NotNull Integer businesstype);

    /**
     * 判断用户是否在公共受众内
     * @param userId 用户id
     * @param businesstype 业务类型 516：切片、513：单元/课程 (资源业务类型需要判断是否在切片或者资源受众范围内)
     * @param businessId 业务ID 业务类型=513 ，需要判断资源id
     */
    boolean isInScope(@NotNull Long userId, @NotNull Long businessId, @NotNull Integer businesstype);

    /**
     * Takes the same validated arguments as isInScope but returns an Integer instead of a boolean.
     */
    Integer isInScopeReturnInteger(@NotNull Long userId, @NotNull Long businessId, @NotNull Integer businesstype);

    String getUserIds(@NotNull Long businessId, @NotNull Integer businesstype, String separator);
    String getOrgIds(@NotNull Long businessId, @NotNull Integer businesstype, String separator, Boolean includeSub);

    /**
     * 获取受众范围真实机构
     */
     List<Long> getRealOrgScope(@NotNull Long businessId,@NotNull Integer businesstype);

    /**
     * 获取受众范围虚拟机构 不过滤
     */
    List<Long> getVirtualNoFilterOrgScope(@NotNull Long businessId, @NotNull Integer businesstype);

    /**
     * 获取受众范围虚拟机构 过滤
     */
    List<Long> getVirtualFilterOrgScope(@NotNull Long businessId, @NotNull Integer businesstype);


    /**
     * 本人的公共受众信息
     */
    List<Busiaudi> getUserSelfScope(@NotNull Long userId);
}
