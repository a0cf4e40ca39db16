/*
 * Rebuilds the appdate table as one row per calendar day. The range runs from 3650 days before
 * today to 7299 days after it, and each row holds the day's midnight Date and the same day as a
 * yyyyMMdd integer. initAppdate first empties the table through the DAO, then builds the whole
 * list in memory and passes it to the inherited insertBatch in a single call. getEntityDao hands
 * the base class that same DAO. truncDay is also used by the month and week services to get today
 * at local midnight.
 */
package com.lorlanor.prd.common.appdate.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.appdate.dao.IAppdatePlusDao;
import com.lorlanor.prd.common.appdate.model.Appdate;
import com.lorlanor.prd.common.appdate.service.IAppdatePlusService;
import com.lorlanor.prd.common.appdate.vo.AppdateQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

/**
* 关键功能、注意事项
* <p>表：appdate的Service的实现</p>
*/
@Service
public class AppdatePlusService extends PrdBaseService<Appdate, Date, AppdateQuery> implements IAppdatePlusService {
    /**
     * Assigned only through setAppdatePlusDao and carries no injection annotation, so deleteAll,
     * getEntityDao and initAppdate depend on that setter having been called.
     */
    private IAppdatePlusDao appdatePlusDao;

    public void setAppdatePlusDao(IAppdatePlusDao appdatePlusDao) {
        this.appdatePlusDao = appdatePlusDao;
    }

    public IAppdatePlusDao getAppdatePlusDao() {
        return this.appdatePlusDao;
    }

    @Override
    public IEntityDao<Appdate, Date, AppdateQuery> getEntityDao() {
        return this.appdatePlusDao;
    }

    @Override
    public int deleteAll() {
        return appdatePlusDao.deleteAll();
    }

    @Override
    public void initAppdate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date today = AppdatePlusService.truncDay(new Date());
        System.currentTimeMillis();
        // Emptying the table first means every run starts from no rows, and the batch below then
        // becomes the complete content.
        this.deleteAll();

        Calendar c = Calendar.getInstance();
        List<Appdate> batch = new ArrayList<Appdate>();
        // Ten thousand nine hundred and fifty rows in all: i = 0 is today, i = 1 is tomorrow, and
        // i = -3650 is the earliest day.
        for(int i = -3650; i < 7300; i++) {         // 前10年至后20年的每一天
            // Each pass resets to today and adds i, so an error in one row never shifts the rows
            // after it.
            c.setTime(today);
            c.add(Calendar.DAY_OF_MONTH, i);

            Appdate appdate = new Appdate();
            appdate.setYmd(c.getTime());
            // The eight-digit yyyyMMdd string parsed as a number keeps date order as numeric order
            // and fits in an int.
            appdate.setYmdint(Integer.parseInt(sdf.format(c.getTime())));
            batch.add(appdate);
        }
        this.insertBatch(batch);
    }

    /**
     * 截取到天
     * 
     * @param dt
     * @return
     */
    public static Date truncDay(Date dt) {
        // A null input gives a null result rather than an exception.
        if (dt == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        // Only the time-of-day fields are cleared, in the default time zone, so the result is the
        // local midnight that starts dt's day.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
