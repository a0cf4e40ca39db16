/*
 * Declares the data-access contract for failure-log rows. It builds on the inherited base
 * operations, which use Long ids and FaillogQuery filters, and adds delete by gkey and group, a
 * retry-candidate query, date-based archive and purge, retry-status updates and a success-log
 * range delete.
 */
package com.lorlanor.prd.mq.faillog.dao;

import com.lorlanor.prd.base.dao.IPrdBaseDao;
import com.lorlanor.prd.mq.faillog.model.Faillog;
import com.lorlanor.prd.mq.faillog.vo.FaillogQuery;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

public interface IFaillogPlusDao extends IPrdBaseDao<Faillog, Long, FaillogQuery> {

    public int deleteByGkeyGroup(String gkey, String groupId);

    /**
     * The implementation binds the two bounds as a window on next delivery time, together with an
     * error-count limit.
     */
    List<Faillog> getRetryList(@NotNull Date beginTime, @NotNull Date endTime,
            @NotNull int maxErrornum);

    public void archiveFaillog(@NotNull Date archiveDate);

    public void deleteFaillog(@NotNull Date archiveDate);

    void updateRetryStatus(String gkey, String handlerName, Integer retryStatus);

    public void deleteSuccessLog(Date beginDate, Date endDate);

}
