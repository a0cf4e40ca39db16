/*
 * Inserts one row each of the overall, daily and before-today org rank models through
 * insertSelective. Each row gets an id from its own table sequence and a single value, and is then
 * read back by that id so the value can be compared. The three services are used independently;
 * within each block the only order needed is insert before getById.
 */
package com.lorlanor.prd.point;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.point.busorgrank.model.Busorgrank;
import com.lorlanor.prd.point.busorgrank.service.IBusorgrankPlusService;
import com.lorlanor.prd.point.busorgrankbeforeday.model.Busorgrankbeforetoday;
import com.lorlanor.prd.point.busorgrankbeforeday.service.IBusorgrankbeforetodayPlusService;
import com.lorlanor.prd.point.busorgrankday.model.Busorgrankday;
import com.lorlanor.prd.point.busorgrankday.service.IBusorgrankdayPlusService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The org point ranks (overall, by day, before today) kept and read back by their services.
 */
@SpringBootTest
@AutoConfigureMockMvc
class OrgRankServicesTest {

    @Autowired
    private IBusorgrankPlusService busorgrankPlusService;

    @Autowired
    private IBusorgrankdayPlusService busorgrankdayPlusService;

    @Autowired
    private IBusorgrankbeforetodayPlusService busorgrankbeforetodayPlusService;

    @Test
    void orgRanksAreKeptAndRead() {
        Busorgrank rank = new Busorgrank();
        // The test sets the id itself from the Busorgrank sequence before insert, and getById
        // reads the row back with that same id.
        rank.setBusorgrankId(IdUtil.getSequence(Busorgrank.TABLE_NAME));
        rank.setRanking(3);
        busorgrankPlusService.insertSelective(rank);
        assertEquals(3, busorgrankPlusService.getById(rank.getBusorgrankId()).getRanking());

        Busorgrankday day = new Busorgrankday();
        day.setBusorgrankId(IdUtil.getSequence(Busorgrankday.TABLE_NAME));
        // 42.5 is exactly representable as a double, so assertEquals without a delta can hold
        // after the round trip, provided the stored column keeps the fraction.
        day.setTotalscore(42.5);
        busorgrankdayPlusService.insertSelective(day);
        assertEquals(42.5, busorgrankdayPlusService.getById(day.getBusorgrankId()).getTotalscore());

        Busorgrankbeforetoday beforeToday = new Busorgrankbeforetoday();
        beforeToday.setBusorgrankId(IdUtil.getSequence(Busorgrankbeforetoday.TABLE_NAME));
        // The before-today model also keys on a busorgrankId field, filled here from its own table
        // sequence.
        beforeToday.setBususercount(12);
        busorgrankbeforetodayPlusService.insertSelective(beforeToday);
        assertEquals(12, busorgrankbeforetodayPlusService.getById(beforeToday.getBusorgrankId()).getBususercount());
    }
}
