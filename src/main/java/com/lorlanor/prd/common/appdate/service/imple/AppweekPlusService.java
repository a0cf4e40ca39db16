/*
 * Rebuilds the appweek table as one row per Monday-to-Sunday week. It steps seven days at a time
 * from 3650 days before today to just under 10950 days after it, which is 2086 rows. initAppweek
 * empties the table through the DAO, then passes the list from getInitBatch to the inherited
 * insertBatch. getEntityDao supplies that same DAO to the base class. Each row stores the week's
 * Monday, its week year and week number, and three end instants.
 */
package com.lorlanor.prd.common.appdate.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.common.appdate.dao.IAppweekPlusDao;
import com.lorlanor.prd.common.appdate.model.Appweek;
import com.lorlanor.prd.common.appdate.service.IAppweekPlusService;
import com.lorlanor.prd.common.appdate.vo.AppweekQuery;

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
* <p>表：appweek的Service的实现</p>
*/
@Service
public class AppweekPlusService extends PrdBaseService<Appweek, Map<String, Object>, AppweekQuery> implements IAppweekPlusService {
    @Resource
    private IAppweekPlusDao appweekPlusDao;

    @Override
    public IEntityDao<Appweek, Map<String, Object>, AppweekQuery> getEntityDao() {
        return this.appweekPlusDao;
    }

    @Override
    public int deleteAll() {
        return this.appweekPlusDao.deleteAll();
    }

    @Override
    public void initAppweek() {
        this.deleteAll();
        this.insertBatch(AppweekPlusService.getInitBatch());
    }

    private static List<Appweek> getInitBatch() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar c = Calendar.getInstance();
        Date today = AppdatePlusService.truncDay(new Date()); // 今天
        // 组装Model
        List<Appweek> batch = new ArrayList<Appweek>(); 
        // Because the offset grows by exactly 7, each pass lands in the next week; the Monday snap
        // below turns whatever weekday today is into that week's start.
        for(int i = -3650; i < 10950; i+=7) { // 前10年至后30年,间隔7天
            Appweek model = new Appweek();

            c.setTime(today);
            c.add(Calendar.DAY_OF_MONTH, i);
            // The first day of the week must be set before DAY_OF_WEEK. Otherwise, under a
            // Sunday-first locale, a Sunday would snap forward to the following Monday instead of
            // back. WEEK_OF_YEAR and getWeekYear also count with Monday first, but they keep the
            // locale's minimal days for week 1.
            c.setFirstDayOfWeek(Calendar.MONDAY); // 设置星期一为一周的开始
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);  // 取要设置第一天为星期一
            model.setWeekbegin(c.getTime());
            model.setWeekbeginymdint(Integer.parseInt(sdf.format(model.getWeekbegin())));
            // yearint is the year that WEEK_OF_YEAR counts in (the week year). Near the year's end,
            // WEEK_OF_YEAR can already count into the next year's week 1, and early January can
            // still be in the last week of the year before.
            model.setYearint(c.getWeekYear());
            // The week number is read while c is still on the Monday, so it belongs to the same
            // week as weekbegin.
            model.setWeeksn(c.get(Calendar.WEEK_OF_YEAR));

            // Seven days after Monday's midnight is the next Monday's midnight, which serves as
            // the exclusive end.
            c.add(Calendar.DAY_OF_MONTH, 7);
            model.setWeekendexclude(c.getTime());

            // Stepping back one day reaches Sunday at midnight; the time is then raised to
            // 23:59:59 for the inclusive end.
            c.add(Calendar.DAY_OF_MONTH, -1);
            model.setWeekend000000(c.getTime());
            c.set(Calendar.HOUR_OF_DAY, 23);
            c.set(Calendar.MINUTE, 59);
            c.set(Calendar.SECOND, 59);
            model.setWeekend235959(c.getTime());

            batch.add(model);
        }
        return batch;
    }

}
