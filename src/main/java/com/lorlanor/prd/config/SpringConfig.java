/*
 * Loads every classpath XML file matching spring/applicationContext-*.xml into the Spring context.
 */
package com.lorlanor.prd.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

@Configuration
@ImportResource(value = {"classpath:spring/applicationContext-*.xml"})
public class SpringConfig {

}
