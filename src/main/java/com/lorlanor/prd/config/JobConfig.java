/*
 * Records the embedded web server's port and start time when it finishes initialising. Also holds
 * a per-instance random id of 32 hex characters and a shared Redis key constant. Lombok generates
 * the accessors.
 */
package com.lorlanor.prd.config;

import java.util.Date;
import java.util.UUID;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.web.context.WebServerInitializedEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

@Component
@Data
public class JobConfig implements ApplicationListener<WebServerInitializedEvent> {

	private static final Logger log = LoggerFactory.getLogger(JobConfig.class);

	/** 所在进程端口 */
	private String port;
	/** 服务起始日期 */
	private Date appstartdate;
	/** 唯一标识 */
	private String uuid = UUID.randomUUID().toString().replaceAll("-", "");

	/** Redis存储健康状态的key */
	public static final String HEALTH_REDIS_KEY = "prd::health";

	@Override
	public void onApplicationEvent(WebServerInitializedEvent event) {
		// Only the first initialisation event sets the port and start date. Later events just log
		// the stored values.
		if (appstartdate == null) {
			appstartdate = new Date(event.getTimestamp());
			port = "" + event.getWebServer().getPort();
		}
		log.info("===jobconfig===" + port + " " + appstartdate);
	}
}
