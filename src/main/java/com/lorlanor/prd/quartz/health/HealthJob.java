/*
 * Spring-scheduled heartbeat that runs at second 30 of every minute: it reports this instance to
 * Redis, then prunes instances that have been silent for five minutes; it implements the
 * INoLockJob marker.
 */
package com.lorlanor.prd.quartz.health;

import com.lorlanor.prd.quartz.INoLockJob;

import java.net.UnknownHostException;

import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class HealthJob implements INoLockJob {

    @Scheduled(cron = "30 * * * * ?")
    public void run() throws UnknownHostException, InterruptedException {
        HealthHelper.health();
        HealthHelper.clearDeads();
    }
}
