/*
 * Inserts error and trace log rows dated on one day, then checks deletion by date window and by
 * ids. For error logs, deleteLog over the window removes the row on day and leaves the row dated a
 * day earlier, which deleteBatch with its id then removes; each of these calls must return 1. For
 * trace logs, deleting one id returns 1, and the window delete then returns 2 for the two rows
 * left on that day.
 */
package com.lorlanor.prd.sys.syserrorlog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lorlanor.common.util.DateUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.sys.syserrorlog.bo.SyserrorlogDeleteBO;
import com.lorlanor.prd.sys.syserrorlog.model.Syserrorlog;
import com.lorlanor.prd.sys.syserrorlog.service.imple.SyserrorlogPlusService;
import com.lorlanor.prd.sys.tracelog.model.Tracelog;
import com.lorlanor.prd.sys.tracelog.service.imple.TracelogPlusService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The error log and the trace log are deleted by ids and by a range of dates. The rows are dated on
 * a day years back, and the ranges span that day alone.
 */
@SpringBootTest
@AutoConfigureMockMvc
class SysLogDeleteTest {

    @Resource
    private SyserrorlogPlusService syserrorlogPlusService;
    @Resource
    private TracelogPlusService tracelogPlusService;

    /**
     * The day is a base instant plus floorMod(sequence, 3000) whole days of 86400000 ms, with the
     * sequence taken from SYS_SYSERRORLOG; for example, 3007 gives the base plus 7 days. The exact
     * counts asserted below hold when no other rows share that day.
     */
    private final Date day = new Date(946684800000L + Math.floorMod(IdUtil.getSequence("SYS_SYSERRORLOG"), 3000) * 86400000L);
    /**
     * from and to bracket day through minuteAddNum with -1 and 1; a row dated DateUtil.minus(day,
     * 1) is expected to fall outside the window.
     */
    private final Date from = DateUtil.minuteAddNum(day, -1);
    private final Date to = DateUtil.minuteAddNum(day, 1);

    @Test
    void errorAndTraceLogsAreDeletedByIdsAndDates() {
        Long inRange = errorlog(day);
        Long dayBefore = errorlog(DateUtil.minus(day, 1));
        assertEquals(1, syserrorlogPlusService.deleteLog(from, to));
        assertNull(syserrorlogPlusService.getById(inRange));
        assertNotNull(syserrorlogPlusService.getById(dayBefore));
        SyserrorlogDeleteBO deleteBO = new SyserrorlogDeleteBO();
        deleteBO.setSyserrorlogIds(List.of(dayBefore));
        assertEquals(1, syserrorlogPlusService.deleteBatch(deleteBO));
        assertNull(syserrorlogPlusService.getById(dayBefore));

        Long trace1 = tracelog(day);
        Long trace2 = tracelog(day);
        Long trace3 = tracelog(day);
        // trace1 is deleted by id first, so the window delete that follows is expected to count 2,
        // namely trace2 and trace3.
        assertEquals(1, tracelogPlusService.deleteBatch(List.of(trace1)));
        assertNotNull(tracelogPlusService.getById(trace2));
        assertEquals(2, tracelogPlusService.deleteBatch(from, to));
        assertNull(tracelogPlusService.getById(trace3));
    }

    /**
     * The error log gets its sequence id through the constructor and only a title and creation
     * date before insert.
     */
    private Long errorlog(Date date) {
        Syserrorlog syserrorlog = new Syserrorlog(IdUtil.getSequence(Syserrorlog.TABLE_NAME));
        syserrorlog.setTitle("error log test");
        syserrorlog.setCreatedate(date);
        syserrorlogPlusService.insert(syserrorlog);
        return syserrorlog.getSyserrorlogId();
    }

    /**
     * Trace logs are inserted through insertSelective with only the id, title and creation date
     * set.
     */
    private Long tracelog(Date date) {
        Tracelog tracelog = new Tracelog();
        tracelog.setTracelogId(IdUtil.getSequence(Tracelog.TABLE_NAME));
        tracelog.setLogtitle("trace log test");
        tracelog.setCreatedate(date);
        tracelogPlusService.insertSelective(tracelog);
        return tracelog.getTracelogId();
    }
}
