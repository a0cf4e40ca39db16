/*
 * Stores one holiday and one make-up day in a far-future year, then asks isWorkingDay about four
 * days of the same week.
 */
package com.lorlanor.prd.common.holiday;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.common.holiday.model.Holiday;
import com.lorlanor.prd.common.holiday.service.IHolidayPlusService;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Working days: weekdays unless a holiday (type 1) covers them, weekends only when a make-up
 * working day (type 2) covers them.
 */
@SpringBootTest
@AutoConfigureMockMvc
class HolidayPlusServiceTest {

    @Autowired
    private IHolidayPlusService holidayPlusService;

    @Test
    void holidaysAndMakeUpDaysDecideWorkingDays() {
        // The year falls between 2100 and 2899 and changes with each sequence value, so each run
        // gets a year with no earlier holiday rows.
        int year = 2100 + (int) (IdUtil.getSequence("TEST_HOLIDAY_YEAR") % 800);
        // next() is strictly after March 1: if March 1 is itself a Monday, monday becomes March 8.
        // saturday is then the same week's Saturday.
        LocalDate monday = LocalDate.of(year, 3, 1).with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        LocalDate saturday = monday.plusDays(5);
        // A holiday covers Tuesday and Wednesday, and a make-up working day covers Saturday only.
        holiday(year, 1, monday.plusDays(1), monday.plusDays(2));
        holiday(year, 2, saturday, saturday);

        assertTrue(holidayPlusService.isWorkingDay(date(monday)));
        // Wednesday is the holiday's end date and still counts as a holiday, so the end bound is
        // inclusive.
        assertFalse(holidayPlusService.isWorkingDay(date(monday.plusDays(2))));
        assertTrue(holidayPlusService.isWorkingDay(date(saturday)));
        // Sunday has no make-up row, so it stays off.
        assertFalse(holidayPlusService.isWorkingDay(date(saturday.plusDays(1))));
    }

    private void holiday(int year, int type, LocalDate begin, LocalDate end) {
        Holiday holiday = new Holiday();
        holiday.setHolidayId(IdUtil.getSequence(Holiday.TABLE_NAME));
        holiday.setYear(year);
        holiday.setType(type);
        holiday.setBegindate(date(begin));
        holiday.setEnddate(date(end));
        holidayPlusService.insertSelective(holiday);
    }

    private Date date(LocalDate day) {
        // Midnight in the system zone, the same conversion used for the stored begin and end
        // dates, so the compared dates line up.
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
