package com.lorlanor.facade.exam.model;

import com.lorlanor.facade.common.model.FModel;

import java.io.Serializable;

/**
 * 试题 基类
 *
 */
public class FQuestion extends FModel implements Serializable {

}
