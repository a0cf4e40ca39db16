package com.lorlanor.facade.common.model;

/**
 * facade包下对外数据传输对象的抽象基类<br>
 *
 */
public abstract class FModel {

}
