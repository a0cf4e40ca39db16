/*
 * Builds the MyBatis SqlSessionFactory bean from properties bound under the "mybatis" prefix.
 * Spring fills configLocation and mapperLocations through the setters before the bean method runs.
 * The method then loads the config file from the classpath, expands each mapper pattern into
 * resources, merges them into one array and passes them to the factory with the "dataSource" bean.
 */
package com.lorlanor.prd.config;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

@Configuration
@ConfigurationProperties(prefix="mybatis")
public class MybatisLmsConfig {
	private static final Logger log = LoggerFactory.getLogger(MybatisLmsConfig.class);
	
	private String configLocation;
	private String[] mapperLocations;

	public String getConfigLocation() {
		return configLocation;
	}

	public void setConfigLocation(String configLocation) {
		// Cuts off as many leading characters as "classpath:" has without checking them, so the
		// value must start with that prefix; e.g. "classpath:mybatis-config.xml" is stored as
		// "mybatis-config.xml", the plain path that ClassPathResource expects.
		this.configLocation = configLocation.substring("classpath:".length());
	}

	public String[] getMapperLocations() {
		return mapperLocations;
	}

	public void setMapperLocations(String[] mapperLocations) {
		this.mapperLocations = mapperLocations;
	}

	
	@Bean(name = "sqlSessionFactory")
	public SqlSessionFactory createSqlSessionFactoryBean(@Qualifier("dataSource") DataSource dataSource) throws Exception {
		
		log.info("configLocation:" + configLocation);
		
		SqlSessionFactoryBean sqlSessionFactoryBean = new SqlSessionFactoryBean();
		sqlSessionFactoryBean.setConfigLocation(new ClassPathResource(configLocation));

		
		PathMatchingResourcePatternResolver patchingResolver = new PathMatchingResourcePatternResolver();
		List<Resource[]> resourceList = new ArrayList<>();
		int sumLength = 0;
		// A null mapperLocations skips the loop and leaves an empty mapper array.
		for(int i=0; mapperLocations != null && i<mapperLocations.length; i++) {
			log.info("lms.mapperLocations["+i +"]:"+ mapperLocations[i]);
			Resource[] tmpResources = patchingResolver.getResources(mapperLocations[i]);
			// A pattern that matches nothing adds no entry and nothing to sumLength.
			if((null != tmpResources) && (tmpResources.length != 0)) {
				sumLength += tmpResources.length;
				resourceList.add(tmpResources);
			}
		}
		// The second pass copies in pattern order; e.g. patterns matching 3 and 2 files give a
		// 5-element array.
		Resource[] rs = new Resource[sumLength];
		int index = 0;
		for(int i=0; i<resourceList.size(); i++) {
			for(int j=0; j<resourceList.get(i).length; j++) {
				rs[index]= resourceList.get(i)[j];
				index++;
			}
		}
		
		
		sqlSessionFactoryBean.setMapperLocations(rs);
		
		sqlSessionFactoryBean.setDataSource(dataSource);
		// getObject builds the factory here, so the data source and mappers must already be set.
		SqlSessionFactory ret = sqlSessionFactoryBean.getObject();
		log.info("====MybatisLmsConfig===" + ret);
		return ret;
	}

}
