/*
 * Smoke test that the application context starts with its database and Redis connections. It reads
 * the root org from the reference data and makes a round trip through RedisService.
 */
package com.lorlanor.prd.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.lorlanor.common.util.RedisService;
import com.lorlanor.prd.appsecurity.org.model.Org;
import com.lorlanor.prd.appsecurity.org.service.IOrgPlusService;
import com.lorlanor.prd.enums.SysInitData;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The program starts against MariaDB and Redis: its schema and reference rows are in place and the
 * services reach both.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ProgramStartTest {

    @Resource
    private IOrgPlusService orgPlusService;

    @Resource
    private RedisService redisService;

    @Test
    void theProgramReachesItsDatabaseAndRedis() {
        // The root org is part of the reference data, and its enterprise id equals its own id.
        Org root = orgPlusService.getById(SysInitData.ORG_ROOT.getValue());
        assertNotNull(root);
        assertEquals(SysInitData.ORG_ROOT.getValue(), root.getEnterpriseId().longValue());

        // nanoTime keeps the key unique per run, and the entry is set with an expiry so it does
        // not stay in Redis.
        String key = "test:programstart:" + System.nanoTime();
        redisService.set(key, "up", 60000);
        assertEquals("up", redisService.get(key));
    }
}
