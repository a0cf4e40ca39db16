package com.lorlanor.app.base;

import com.lorlanor.framework.common.BaseEntity;

/**
 * 抽象实体Bean
 *
 *
 */
public abstract class BaseEntityBean extends BaseEntity {
}
