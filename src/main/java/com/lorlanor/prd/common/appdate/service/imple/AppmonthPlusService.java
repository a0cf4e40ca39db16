/*
 * Rebuilds the appmonth table as one row per calendar month. It covers all 12 months of every year
 * from ten years before the current year to 29 years after it, which is 480 rows. initAppmonth
 * empties the table through the DAO, then passes the list from getInitBatch to the inherited
 * insertBatch. getEntityDao gives the base class that same DAO. Each row records the year, the
 * month number 1 to 12, and four boundary instants of the month, all in the default time zone.
 */
package com.lorlanor.prd.common.appdate.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.appdate.dao.IAppmonthPlusDao;
import com.lorlanor.prd.common.appdate.model.Appmonth;
import com.lorlanor.prd.common.appdate.service.IAppmonthPlusService;
import com.lorlanor.prd.common.appdate.vo.AppmonthQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
* 关键功能、注意事项
* <p>表：appmonth的Service的实现</p>
*/
@Service
public class AppmonthPlusService extends PrdBaseService<Appmonth, Map<String, Object>, AppmonthQuery> implements IAppmonthPlusService {
    @Resource
    private IAppmonthPlusDao appmonthPlusDao;

    @Override
    public IEntityDao<Appmonth, Map<String, Object>, AppmonthQuery> getEntityDao() {
        return this.appmonthPlusDao;
    }

    @Override
    public int deleteAll() {
        return this.appmonthPlusDao.deleteAll();
    }

    @Override
    public void initAppmonth() {
        this.deleteAll();
        this.insertBatch(AppmonthPlusService.getInitBatch());
    }

    private static List<Appmonth> getInitBatch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar c = Calendar.getInstance();
        Date today = AppdatePlusService.truncDay(new Date());
        // 组装Model
        List<Appmonth> batch = new ArrayList<Appmonth>(); 
        // i is the year offset from -10 to 29 and j is Calendar's zero-based month, giving 40 × 12
        // rows.
        for(int i = -10; i < 30 ; i++) {
            for(int j = 0; j < 12 ; j++) {
                // Each pass restarts from today's midnight, so fields changed in the previous row
                // do not carry over.
                c.setTime(today); // 今天

                // 年
                int currYear = c.get(Calendar.YEAR);
                c.set(Calendar.YEAR, currYear + i);

                // 月
                c.set(Calendar.MONTH, j);

                // 日
                c.set(Calendar.DAY_OF_MONTH, 1);
                Appmonth model = new Appmonth();
                model.setYearint(currYear + i);
                // Calendar months count from 0, so j = 0 is stored as month 1.
                model.setMonthsn(j+1);
                // Calendar resolves the pending year, month and day-1 sets together here. So when
                // today is the 31st, a short month such as April does not roll over into the next
                // month.
                model.setMonthbegin(c.getTime());
                model.setMonthbeginymdint(Integer.parseInt(sdf.format(model.getMonthbegin())));

                // 下月前一天的时间
                c.add(Calendar.MONTH, 1);
                // Starting from the 1st, adding one month and then stepping back one day reaches
                // the last day at midnight; for a leap-year February this lands on the 29th.
                c.add(Calendar.DAY_OF_MONTH, -1);
                model.setMonthend000000(c.getTime());

                // The day after the last day is the next month's 1st at midnight, which serves as
                // an exclusive upper bound.
                c.add(Calendar.DAY_OF_MONTH, 1);
                model.setMonthendexclude(c.getTime());

                // Stepping back to the last day and setting 23:59:59 gives an inclusive end;
                // milliseconds remain 0 from truncDay.
                c.add(Calendar.DAY_OF_MONTH, -1);
                c.set(Calendar.HOUR_OF_DAY, 23);
                c.set(Calendar.MINUTE, 59);
                c.set(Calendar.SECOND, 59);
                model.setMonthend235959(c.getTime());

                batch.add(model);
            }
        }
        return batch;
    }

}
