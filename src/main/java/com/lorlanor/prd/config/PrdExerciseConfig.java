package com.lorlanor.prd.config;

import com.lorlanor.examplus.bean.ExerciseConfigBase;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 练习相关配置属性
 */
@Component
@ConfigurationProperties(prefix = "exercise")
@Data
@ToString
@EqualsAndHashCode
public class PrdExerciseConfig extends ExerciseConfigBase {

}
