package com.lorlanor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.AutoConfigurationExcludeFilter;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.TypeExcludeFilter;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * Starts the learning platform's back end. DAOs and services are left to
 * spring/applicationContext-dao.xml, which scans them with their setters wired by name.
 */
@SpringBootApplication
@ComponentScan(basePackages = "com.lorlanor", excludeFilters = {
        @ComponentScan.Filter(type = FilterType.CUSTOM, classes = TypeExcludeFilter.class),
        @ComponentScan.Filter(type = FilterType.CUSTOM, classes = AutoConfigurationExcludeFilter.class),
        @ComponentScan.Filter(type = FilterType.ASPECTJ, pattern = LmsApplication.DAO_AND_SERVICE)})
@EnableScheduling
@EnableFeignClients(basePackages = "com.lorlanor")
public class LmsApplication {

    /**
     * The classes that the Spring XML wires by name.
     */
    public static final String DAO_AND_SERVICE = "com.lorlanor.framework.common.BaseIbatis3Dao+ || com.lorlanor.framework.common.BaseService+";

    public static void main(String[] args) {
        SpringApplication.run(LmsApplication.class, args);
    }
}
