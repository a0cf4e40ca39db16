package com.lorlanor.prd.enroll.scope.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.enroll.scope.bo.EnrollScopeBO;
import com.lorlanor.prd.enroll.scope.bo.EnrollScopeQueryBO;
import com.lorlanor.prd.enroll.scope.model.EnrollScope;
import com.lorlanor.prd.enroll.scope.vo.EnrollScopeExcelResultVO;
import com.lorlanor.prd.enroll.scope.vo.EnrollScopeMngVO;
import com.lorlanor.prd.enroll.scope.vo.EnrollScopeQuery;
import com.lorlanor.prd.enroll.scope.vo.EnrollScopeVO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IEnrollScopePlusService extends IPrdBaseService<EnrollScope, Long, EnrollScopeQuery> {

    /**
     * 插入范围
     *
     * @param userId
     * @param domainId
     * @param enrollId
     * @param enrollScopeBO
     * @return
     */
    public Long insert(@NotNull Long userId, @NotNull Long domainId, @NotNull Long enrollId, @NotNull EnrollScopeBO enrollScopeBO);

    /**
     * 批量插入范围
     *
     * @param userId
     * @param domainId
     * @param enrollId
     * @param enrollScopeBOList
     * @return
     */
    public Integer insertBatch(@NotNull Long userId, @NotNull Long domainId, @NotNull Long enrollId, @NotEmpty List<EnrollScopeBO> enrollScopeBOList);

    /**
     * 批量修改范围(实质为，先删除后插入)
     *
     * @param userId
     * @param domainId
     * @param enrollId
     * @param enrollScopeBOList
     * @return
     */
    public Integer updateBatch(@NotNull Long userId, @NotNull Long domainId, @NotNull Long enrollId, @NotEmpty List<EnrollScopeBO> enrollScopeBOList);

    /**
     * 通过报名Id,获取所有范围，并转化成对应的vo对象
     *
     * @param enrollId
     * @return
     */
    public List<EnrollScopeVO> getVOList(@NotNull Long enrollId);

    /**
     * 获取所有的 用于培训管理的视图
     *
     * @param enrollScopeQueryBO
     * @return
     */
    public Paging<EnrollScopeMngVO> getMngVOList(@NotNull EnrollScopeQueryBO enrollScopeQueryBO, @NotNull Long domainId);

    /**
     * 通过报名Id、机构、用户类型获取范围
     * 报名限制范围中，机构和用户的Id由于数据类型也是Long，可能归属于同一个域，相同Id的机构和用户，如果有报名范围限制，可能会出现误判。
     * 因此就需要传入‘用户类型’，通过‘用户类型’，就可以确定是机构还是用户，直接传入機構Id就可以了
     *
     * @param enrollId
     * @param orgId
     * @return
     */
    public EnrollScope getByEnrollIdAndEntityIdAndEntityTypes(@NotNull Long enrollId, @NotNull Long orgId, List<Integer> entityTypeList);

    /**
     * 通过报名Id、获取限制范围
     *
     * @param enrollId
     * @param entityTypeList
     * @return
     */
    public List<EnrollScope> getListByEnrollIdAndEntityTypes(@NotNull Long enrollId, List<Integer> entityTypeList);

    /**
     * 修改已报名人数
     *
     * @param enrollScopeOri
     * @param changeNum
     * @return
     */
    Integer updateEnrollednumAndFinished(@NotNull EnrollScope enrollScopeOri, @NotNull Integer changeNum);

    /**
     *
     * @param excelfilepath
     * @param userId
     * @param domainId
     * @return
     */
    EnrollScopeExcelResultVO txImportList(Long enrollId, @NotBlank String excelfilepath, @NotNull Long userId, @NotNull Long domainId);

    /**
     * 从enrollId复制数据到copyenrollId
     * @param enrollId
     * @param copyEnrollId
     * @param businessId
     * @return
     */
    Integer copy(@NotNull Long enrollId, @NotNull Long copyEnrollId, Long businessId, Long creatorId);
}
