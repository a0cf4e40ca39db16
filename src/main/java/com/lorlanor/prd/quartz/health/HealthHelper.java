/*
 * Keeps a heartbeat registry of job service instances in the Redis hash prd::health. Each instance
 * has one field, keyed by the uuid from JobConfig, holding a JSON Health record of uuid, host
 * address, port and a millisecond timestamp. health writes or refreshes the caller's own field,
 * and getHealths reads every field back into Health objects. clearDeads uses that list to delete
 * fields whose timestamp is five minutes or more old. HealthJob calls health and then clearDeads
 * each minute, and JobLockUtil treats an instance as alive only while its field is still present.
 */
package com.lorlanor.prd.quartz.health;

import com.alibaba.fastjson.JSON;
import com.lorlanor.common.util.RedisHashService;
import com.lorlanor.common.util.RedisObjectService;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.config.JobConfig;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HealthHelper {
    private static final Logger log = LoggerFactory.getLogger(HealthHelper.class);

    /**
     * 上报服务健康值
     * @throws UnknownHostException
     */
    public static void health() throws UnknownHostException {
        JobConfig jobConfig = SpringUtil.getBean(JobConfig.class);
        RedisHashService redisHashService = SpringUtil.getBean(RedisHashService.class);
        // Address of the local host as resolved by InetAddress; a failure to resolve reaches the
        // scheduled caller as UnknownHostException.
        String ip = InetAddress.getLocalHost().getHostAddress();
        Health h = new Health(jobConfig.getUuid(), ip, jobConfig.getPort(), System.currentTimeMillis());
        // Writing under the same uuid field replaces the previous beat, so each instance has at
        // most one entry.
        redisHashService.put("prd::health", jobConfig.getUuid(), JSON.toJSONString(h));
    }

    /**
     * 获取最新健康值
     */
    public static List<Health> getHealths() {
        RedisObjectService redisObjectService = SpringUtil.getBean(RedisObjectService.class);
        Set<Object> hashKeys = redisObjectService.getHashKeys("prd::health");
        RedisHashService redisHashService = SpringUtil.getBean(RedisHashService.class);

        List<Health> healths = new ArrayList<>();
        // With no hash keys returned, the result is an empty list rather than null.
        if (hashKeys != null) {
            Iterator<Object> iter = hashKeys.iterator();
            while (iter.hasNext()) {
                String hashKey = (String) iter.next();
                String hashVal = (String)redisHashService.get("prd::health", hashKey);
                Health health = JSON.parseObject(hashVal, Health.class);
                healths.add(health);
            }
        }

        return healths;
    }

    /**
     * 清理僵尸服务
     */
    public static void clearDeads() {
        RedisObjectService redisObjectService = SpringUtil.getBean(RedisObjectService.class);
        List<Health> healths = getHealths();
        for (Health h: healths) {
            // Entries that parsed to null are skipped.
            if (h == null)
                continue;

            long pastms = System.currentTimeMillis() - h.getActiveDate();
            // 1000*60*5 is 300000 ms; with one beat per minute, an instance is dropped after about
            // five missed beats, e.g. a beat 301 s old is removed while one 299 s old stays.
            if (pastms >= 1000*60*5) {
                redisObjectService.delHash("prd::health", h.getUuid());
                log.info("clear dead job service in redis: "+h.getUuid()+", "+h.getIp()+", "+h.getPort()+", "+new Date(h.getActiveDate()));
            }
        }
    }
}
