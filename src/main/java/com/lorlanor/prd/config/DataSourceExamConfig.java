/*
 * Defines an optional second data source, examDataSource, bound from the spring.datasource.exam
 * properties and created only when spring.datasource.exam.username is set. It also reports whether
 * the exam JDBC URL points at SQL Server.
 */
package com.lorlanor.prd.config;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class DataSourceExamConfig {
	@Value("${spring.datasource.exam.jdbc-url:}")
	String jdbcUrl;
	
	@Bean(name = "examDataSource")
	@ConditionalOnProperty(prefix = "spring.datasource.exam", name = "username")
	@ConfigurationProperties(prefix = "spring.datasource.exam")
	public DataSource examDataSource() {
		return DataSourceBuilder.create().build();
	}
	
	public boolean isSqlserver() {
		if(jdbcUrl==null) {
			return false;
		}else {
			return jdbcUrl.toLowerCase().indexOf("sqlserver")>=0;
		}
	}
}
