/*
 * Checks, with the full Spring context loaded, that a warn line is stored with its content and
 * level while debug lines are dropped. It tests both the service's insert, which returns the new
 * id or null, and the static helper, which returns whether the line was kept.
 */
package com.lorlanor.prd.sys.tracelog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.enums.TracelogLevelEnum;
import com.lorlanor.prd.sys.tracelog.service.imple.TracelogPlusService;
import com.lorlanor.prd.sys.tracelog.util.TracelogUtil;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The trace log keeps the lines at or above the level of the app config Systracelog_level (2,
 * info, in data-001-mq.sql) and drops the lower ones.
 */
@SpringBootTest
@AutoConfigureMockMvc
class TracelogTest {

    @Resource
    private TracelogPlusService tracelogPlusService;

    @Test
    void keepsLinesFromTheConfiguredLevel() {
        // Appending a generated key makes the content differ from lines left by other runs.
        String content = "content " + IdUtil.getGkey();
        Long tracelogId = tracelogPlusService.insert("trace test", content, TracelogLevelEnum.TRACELOG_LEVEL_WARN);
        assertEquals(content, tracelogPlusService.getById(tracelogId).getLogcontent());
        assertEquals(TracelogLevelEnum.TRACELOG_LEVEL_WARN.getValue(), tracelogPlusService.getById(tracelogId).getLoglevel());

        // Null means nothing was stored, because debug sits below the configured info level.
        assertNull(tracelogPlusService.insert("trace test", content, TracelogLevelEnum.TRACELOG_LEVEL_DEBUG));
        // Info equals the configured level, so it is kept.
        assertTrue(TracelogUtil.info("trace test", content));
        assertFalse(TracelogUtil.debug("trace test", content));
    }
}
