package com.lorlanor.prd.quartz;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.lorlanor.common.util.RedisHashService;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.config.JobConfig;
import com.lorlanor.prd.quartz.health.Health;
import com.lorlanor.prd.quartz.health.HealthJob;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * HealthJob, run as the scheduler calls it (through ScheduledAspect): this instance reports
 * itself in the Redis hash prd::health.
 */
@SpringBootTest
@AutoConfigureMockMvc
class HealthJobTest {

    @Resource
    private HealthJob healthJob;
    @Resource
    private RedisHashService redisHashService;

    @Test
    void reportsThisInstance() throws Exception {
        long before = System.currentTimeMillis();
        healthJob.run();
        // The instance as the job finds it (SpringUtil holds the last context started).
        String uuid = SpringUtil.getBean(JobConfig.class).getUuid();
        Health health = JSON.parseObject((String) redisHashService.get(JobConfig.HEALTH_REDIS_KEY, uuid), Health.class);
        assertEquals(uuid, health.getUuid());
        assertEquals(true, health.getActiveDate() >= before);
    }
}
