package com.lorlanor.prd.base.job;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tech.powerjob.worker.core.processor.TaskContext;
import tech.powerjob.worker.log.OmsLogger;

/**
 * The log of the job the current thread runs: each line goes to the application log and, when
 * the scheduler handed one in, to the scheduler's own log of the task.
 */
public class JobHelper {

    private static final Logger log = LoggerFactory.getLogger(JobHelper.class);

    private static final ThreadLocal<TaskContext> CONTEXT = new ThreadLocal<TaskContext>();

    public static void init(TaskContext taskContext) {
        CONTEXT.set(taskContext);
    }

    /**
     * Lines use slf4j's "{}" placeholders.
     */
    public static void info(String format, Object... args) {
        log.info(format, args);
        TaskContext taskContext = CONTEXT.get();
        OmsLogger omsLogger = taskContext == null ? null : taskContext.getOmsLogger();
        if (omsLogger != null) {
            omsLogger.info(format, args);
        }
    }

    public static void clear() {
        CONTEXT.remove();
    }
}
