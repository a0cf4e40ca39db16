/*
 * Declares the enroll-user service contract on top of the generic base service, which is typed by
 * the EnrollUser entity, Long ids and EnrollUserQuery. It covers paged listing, counts, audit
 * status updates, batch and single inserts and deletes, and lookups by enroll or by user.
 * @Validated together with @NotNull lets Spring method validation reject a null argument before
 * the implementation runs, provided the bean is called through its Spring proxy.
 */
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

    /**
     * Same count narrowed to one domain; both arguments are required.
     */
    Long getCount(@NotNull Long enrollId, @NotNull Long domainId);

    Long getRefusedCount(@NotNull Long enrollId);

    Long getAssignedCount(@NotNull Long enrollId);

    /**
     * Overloads: this one counts across the whole enroll, the next one within a list of users.
     */
    Long getPassAuditNum(@NotNull Long enrollId);

    Long getPassAuditNum(@NotNull Long enrollId, List<Long> notInUserIdList);

    Integer updateStatus(@NotNull Long auditorId, @NotNull Long enrolluserId, @NotNull Integer status);

    Integer updateBatchStatus(@NotNull Long auditorId, @NotNull EnrollUserAuditBO enrollUserAuditBO);

    Integer insertBatch(@NotNull Long creatorId, @NotNull EnrollUserBO enrollUser);

    /**
     * Domain variants take a required domainId in addition to the enroll arguments.
     */
    Integer insertBatchDomain(@NotNull Long creatorId, @NotNull EnrollUserBO enrollUser, @NotNull Long domainId);

    Integer deleteBatchDomain(@NotNull EnrollUserBO enrollUserBO, @NotNull Long domainId);

    /**
     * Single-row insert and delete are keyed by user, businessId and businessType rather than by
     * an enroll id.
     */
    Integer insert(@NotNull Long userId, @NotNull Long businessId, @NotNull Integer businessType);

    Integer delete(@NotNull Long userId, @NotNull Long businessId, @NotNull Integer businessType);

    /**
     * The lookup takes a businessId and a businesstype alongside the user, so the business type is
     * part of the key.
     */
    EnrollUserVO getVOByEnrollIdAndUserId(@NotNull Long businessId, @NotNull Integer businesstype, @NotNull Long userId);

    EnrollUser getByEnrollIdAndUserId(@NotNull Long enrollId, @NotNull Long userId);

    List<Long> getUserIdsByEnrollId(@NotNull Long enrollId);

    List<EnrollUser> getListByUserId(@NotNull Long userId);
}
