package com.lorlanor.prd.enroll.user.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.enroll.user.bo.EnrollUserAuditBO;
import com.lorlanor.prd.enroll.user.bo.EnrollUserBO;
import com.lorlanor.prd.enroll.user.bo.EnrollUserQueryBO;
import com.lorlanor.prd.enroll.user.model.EnrollUser;
import com.lorlanor.prd.enroll.user.vo.EnrollUserQuery;
import com.lorlanor.prd.enroll.user.vo.EnrollUserVO;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IEnrollUserPlusService extends IPrdBaseService<EnrollUser, Long, EnrollUserQuery> {

    Paging<EnrollUserVO> getVOList(@NotNull EnrollUserQueryBO queryBO);

    Paging<EnrollUserVO> getDomainEnrollList(@NotNull EnrollUserQueryBO queryBO, @NotNull Long domainId);

    Long getCount(@NotNull Long enrollId);

    Long getCount(@NotNull Long enrollId, @NotNull Long domainId);

    Long getRefusedCount(@NotNull Long enrollId);

    Long getAssignedCount(@NotNull Long enrollId);

    /**
     * Overloads: this one counts across the whole enroll, the next one within a list of users.
     */
    Long getPassAuditNum(@NotNull Long enrollId);

    Long getPassAuditNum(@NotNull Long enrollId, List<Long> userIdList);

    Integer updateStatus(@NotNull Long enrollId, @NotNull Long userId, @NotNull Integer status);

    Integer updateBatchStatus(@NotNull Long enrollId, @NotNull EnrollUserAuditBO auditor);

    Integer insertBatch(@NotNull Long enrollId, @NotNull EnrollUserBO enrollUser);

    /**
     * Domain variants take a required domainId in addition to the enroll arguments.
     */
    Integer insertBatchDomain(@NotNull Long enrollId, @NotNull EnrollUserBO enrollUser, @NotNull Long domainId);

    Integer deleteBatchDomain(@NotNull EnrollUserBO enrollUserBO, @NotNull Long domainId);

    Integer insert(@NotNull Long enrollId, @NotNull Long userId, @NotNull Integer status);

    Integer delete(@NotNull Long enrollId, @NotNull Long userId, @NotNull Integer status);

    EnrollUserVO getVOByEnrollIdAndUserId(@NotNull Long enrollId, @NotNull Integer enrollIdnStatus, @NotNull Long userId);

    EnrollUser getByEnrollIdAndUserId(@NotNull Long enrollId, @NotNull Long userId);

    List<Long> getUserIdsByEnrollId(@NotNull Long enrollId);

    List<EnrollUser> getListByUserId(@NotNull Long userId);
}
