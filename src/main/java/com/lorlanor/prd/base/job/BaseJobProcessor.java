/*
 * Base class for PowerJob processors. process sets up JobHelper from the task context, logs the
 * start with the job id and parameters, and hands only the parameter string to the subclass's
 * runJob. It then logs completion, clears JobHelper and reports success.
 */
package com.lorlanor.prd.base.job;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tech.powerjob.worker.core.processor.ProcessResult;
import tech.powerjob.worker.core.processor.TaskContext;
import tech.powerjob.worker.core.processor.sdk.BasicProcessor;

/**
 * 分布式平台，所有Job全部需要继承本类。
 * 并且实现runJob方法，用于处理具体业务
 */
public abstract class BaseJobProcessor implements BasicProcessor {
    private static final Logger log = LoggerFactory.getLogger(BaseJobProcessor.class);

    @Override
    public ProcessResult process(TaskContext taskContext) throws Exception {
        // 开始时间，毫秒
        long startTime = System.currentTimeMillis();

        JobHelper.init(taskContext);
        JobHelper.info("任务开始执行，JobId :{}  参数: {}", taskContext.getJobId(), taskContext.getJobParams());
        // An exception thrown here leaves process before the completion log and JobHelper.clear,
        // and no failure result is returned.
        runJob(taskContext.getJobParams());
        JobHelper.info("任务执行完成");
        JobHelper.clear();

        return new ProcessResult(true, "执行成功");
    }

    /**
     * 实际运行方法
     *
     * @param jobParams 参数
     * @throws Exception 异常
     */
    public abstract void runJob(String jobParams) throws Exception;
}
