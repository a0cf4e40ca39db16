/*
 * Tests the calendar tables filled by initAppdate, initAppweek and initAppmonth relative to today.
 * Each test fills one table, checks the row count, the first and last rows or every row's fields,
 * then deletes everything and checks the table is empty. The helpers convert between java.time
 * values and Date in the JVM's default zone and build the yyyyMMdd integer the tables store. The
 * expected values are worked out here with java.time, independently of the services.
 */
package com.lorlanor.prd.common.appdate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.prd.common.appdate.model.Appdate;
import com.lorlanor.prd.common.appdate.model.Appmonth;
import com.lorlanor.prd.common.appdate.model.Appweek;
import com.lorlanor.prd.common.appdate.service.IAppdatePlusService;
import com.lorlanor.prd.common.appdate.service.IAppmonthPlusService;
import com.lorlanor.prd.common.appdate.service.IAppweekPlusService;
import com.lorlanor.prd.common.appdate.vo.AppdateQuery;
import com.lorlanor.prd.common.appdate.vo.AppmonthQuery;
import com.lorlanor.prd.common.appdate.vo.AppweekQuery;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The calendar tables as the services fill them: every day, Monday-to-Sunday weeks and calendar
 * months around today, and deleteAll emptying each table.
 */
@SpringBootTest
@AutoConfigureMockMvc
class CalendarTablesTest {

    @Autowired
    private IAppdatePlusService appdatePlusService;

    @Autowired
    private IAppweekPlusService appweekPlusService;

    @Autowired
    private IAppmonthPlusService appmonthPlusService;

    @Test
    void initAppdateWritesEachDayFromTenYearsBackToTwentyAhead() {
        // The first run fills the table; the second run is the one the checks look at.
        appdatePlusService.initAppdate();
        // a second run starts from an empty table, so it gives the same rows again
        appdatePlusService.initAppdate();

        LocalDate today = LocalDate.now();
        // The range runs from 3650 days before today to 7299 days after, inclusive, so it holds
        // 3650 + 7299 + 1 = 10950 days.
        LocalDate first = today.minusDays(3650);
        LocalDate last = today.plusDays(7299);
        assertEquals(10950, appdatePlusService.count(new AppdateQuery()));
        // Rows are keyed by the day's Date at local midnight, and each row's ymdint matches that
        // day.
        assertEquals(ymdint(first), appdatePlusService.getById(date(first.atStartOfDay())).getYmdint());
        assertEquals(ymdint(last), appdatePlusService.getById(date(last.atStartOfDay())).getYmdint());
        // The day before the first and the day after the last are absent, so the range has exactly
        // these ends.
        assertNull(appdatePlusService.getById(date(first.minusDays(1).atStartOfDay())));
        assertNull(appdatePlusService.getById(date(last.plusDays(1).atStartOfDay())));

        // deleteAll returns the number of rows it removed, which must be the full 10950.
        assertEquals(10950, appdatePlusService.deleteAll());
        assertEquals(0, appdatePlusService.count(new AppdateQuery()));
    }

    @Test
    void initAppweekWritesConsecutiveMondayToSundayWeeks() {
        appweekPlusService.initAppweek();
        List<Appweek> weeks = appweekPlusService.findAll(new AppweekQuery());

        assertEquals(2086, weeks.size());
        // The first week starts on the Monday on or before the first day of the daily range.
        LocalDate firstMonday = LocalDate.now().minusDays(3650).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        // Monday-first weeks with the default Calendar's minimal days in the first week, so the
        // week-based year is computed under the same rule as Calendar's week numbering.
        WeekFields weekFields = WeekFields.of(DayOfWeek.MONDAY, Calendar.getInstance().getMinimalDaysInFirstWeek());
        assertEquals(firstMonday.atStartOfDay(), local(weeks.get(0).getWeekbegin()));
        for (int i = 0; i < weeks.size(); i++) {
            Appweek week = weeks.get(i);
            LocalDateTime begin = local(week.getWeekbegin());
            assertEquals(DayOfWeek.MONDAY, begin.getDayOfWeek());
            assertEquals(LocalTime.MIDNIGHT, begin.toLocalTime());
            // A week ends at Sunday midnight, at Sunday 23:59:59, and, exclusively, at the next
            // Monday midnight.
            assertEquals(begin.plusDays(6), local(week.getWeekend000000()));
            assertEquals(begin.plusDays(7).minusSeconds(1), local(week.getWeekend235959()));
            assertEquals(begin.plusDays(7), local(week.getWeekendexclude()));
            assertEquals(ymdint(begin.toLocalDate()), week.getWeekbeginymdint());
            // the year the week number counts in, so a late-December week numbered 1 belongs to the next year
            assertEquals(begin.get(weekFields.weekBasedYear()), week.getYearint());
            if (i > 0) {
                Appweek previous = weeks.get(i - 1);
                // Each week begins exactly where the previous one ends, so there are no gaps or
                // overlaps.
                assertEquals(local(previous.getWeekendexclude()), begin);
                // the week number goes up by one, or starts again at 1 with the week holding 1 January
                assertTrue(week.getWeeksn() == previous.getWeeksn() + 1 || week.getWeeksn() == 1,
                        "week " + begin + " numbered " + week.getWeeksn() + " after " + previous.getWeeksn());
            }
        }

        appweekPlusService.deleteAll();
        assertTrue(appweekPlusService.findAll(new AppweekQuery()).isEmpty());
    }

    @Test
    void initAppmonthWritesEachMonthFromItsFirstToItsLastDay() {
        appmonthPlusService.initAppmonth();
        List<Appmonth> months = appmonthPlusService.findAll(new AppmonthQuery());

        // 480 months are 40 full years starting in January ten years before the current year.
        assertEquals(480, months.size());
        YearMonth firstMonth = YearMonth.of(LocalDate.now().getYear() - 10, 1);
        for (int i = 0; i < months.size(); i++) {
            Appmonth month = months.get(i);
            YearMonth expected = firstMonth.plusMonths(i);
            assertEquals(expected.getYear(), month.getYearint());
            assertEquals(expected.getMonthValue(), month.getMonthsn());
            // Each month begins at local midnight on its first day.
            assertEquals(expected.atDay(1).atStartOfDay(), local(month.getMonthbegin()));
            assertEquals(ymdint(expected.atDay(1)), month.getMonthbeginymdint());
            // the last day: 28 or 29 in February, 30 or 31 elsewhere
            assertEquals(expected.atEndOfMonth().atStartOfDay(), local(month.getMonthend000000()));
            assertEquals(expected.atEndOfMonth().atTime(23, 59, 59), local(month.getMonthend235959()));
            // the first day of the next month, for December in the next year
            assertEquals(expected.plusMonths(1).atDay(1).atStartOfDay(), local(month.getMonthendexclude()));
        }

        appmonthPlusService.deleteAll();
        assertTrue(appmonthPlusService.findAll(new AppmonthQuery()).isEmpty());
    }

    private static Integer ymdint(LocalDate day) {
        // BASIC_ISO_DATE gives yyyyMMdd, so the integer is year × 10000 + month × 100 + day.
        return Integer.valueOf(day.format(DateTimeFormatter.BASIC_ISO_DATE));
    }

    private static Date date(LocalDateTime time) {
        // Interprets the LocalDateTime in the JVM's default zone, so a midnight built here is
        // local midnight.
        return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
    }

    private static LocalDateTime local(Date date) {
        // The reverse of date, in the same default zone, so a round trip gives back the same local
        // time.
        return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }
}
