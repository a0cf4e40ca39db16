package com.lorlanor.prd.quartz;

/**
 * 无锁job，所有获取该类型，不作任务执行锁
 */
public interface INoLockJob {
}
