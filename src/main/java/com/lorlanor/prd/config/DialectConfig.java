/*
 * Works out the database dialect from the mybatis.config-location property, which defaults to
 * empty, by substring match. Each check needs its name to appear after position 0, so
 * "classpath:oracle/x.xml" matches but "oracle/x.xml" does not. A path naming several dialects
 * makes several checks true.
 */
package com.lorlanor.prd.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Configuration;

@Configuration
@RefreshScope
public class DialectConfig {

	@Value("${mybatis.config-location:}")
	private String configLocation;

	public boolean isOracle() {
		return configLocation != null && configLocation.indexOf("oracle") > 0;
	}

	public boolean isDb2() {
		return configLocation != null && configLocation.indexOf("db2") > 0;
	}

	public boolean isMysql() {
		return configLocation != null && configLocation.indexOf("mysql") > 0;
	}

	public boolean isSqlserver() {
		return configLocation != null && configLocation.indexOf("sqlserver") > 0;
	}

	public boolean isGauss() {
		return configLocation != null && configLocation.indexOf("gauss") > 0;
	}

	public boolean isPostgresql() {
		return configLocation != null && configLocation.indexOf("postgresql") > 0;
	}
}
