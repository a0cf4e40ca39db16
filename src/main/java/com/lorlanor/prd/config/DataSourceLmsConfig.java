/*
 * Defines the primary data source, named dataSource, bound from the spring.datasource.lms
 * properties and created only when spring.datasource.lms.username is set. Being @Primary, it is
 * injected wherever a DataSource is requested without a name.
 */
package com.lorlanor.prd.config;

import javax.sql.DataSource;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

@Configuration
public class DataSourceLmsConfig{
	@Bean(name = "dataSource")
	@ConditionalOnProperty(prefix = "spring.datasource.lms", name = "username")
	@ConfigurationProperties(prefix = "spring.datasource.lms")
	@Primary
	public DataSource lmsDataSource() {
		return DataSourceBuilder.create().build();
	}
}
