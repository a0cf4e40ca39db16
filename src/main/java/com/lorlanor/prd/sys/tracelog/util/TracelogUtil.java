package com.lorlanor.prd.sys.tracelog.util;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.enums.TracelogLevelEnum;
import com.lorlanor.prd.sys.tracelog.service.ITracelogPlusService;
import com.lorlanor.prd.sys.tracelog.service.imple.TracelogPlusService;

/**
 * 追踪日志工具类
 */
public class TracelogUtil {

    /**
     * Debug 追踪日志记录
     *
     * @param logTitle   日志主题
     * @param logContent 日志内容
     * @return true:插入日志成功 false:插入日志失败或者未记录日志
     */
    public static boolean debug(String logTitle, String logContent) {
        // DEBUG is the lowest level, so it is stored only when Systracelog_level is at most its
        // value.
        return tracelogInsert(logTitle, logContent, TracelogLevelEnum.TRACELOG_LEVEL_DEBUG);
    }

    /**
     * Error 追踪日志记录
     *
     * @param logTitle   日志主题
     * @param logContent 日志内容
     * @return true:插入日志成功 false:插入日志失败或者未记录日志
     */
    public static boolean error(String logTitle, String logContent) {
        return tracelogInsert(logTitle, logContent, TracelogLevelEnum.TRACELOG_LEVEL_ERROR);
    }

    /**
     * Info 追踪日志记录
     *
     * @param logTitle   日志主题
     * @param logContent 日志内容
     * @return true:插入日志成功 false:插入日志失败或者未记录日志
     */
    public static boolean info(String logTitle, String logContent) {
        return tracelogInsert(logTitle, logContent, TracelogLevelEnum.TRACELOG_LEVEL_INFO);
    }

    /**
     * Warn 追踪日志记录
     *
     * @param logTitle   日志主题
     * @param logContent 日志内容
     * @return true:插入日志成功 false:插入日志失败或者未记录日志
     */
    public static boolean warn(String logTitle, String logContent) {
        return tracelogInsert(logTitle, logContent, TracelogLevelEnum.TRACELOG_LEVEL_WARN);
    }

    /**
     * 追踪日志记录切入点
     *
     * @param logTitle      日志主题
     * @param logContent    日志内容
     * @param tracelogLevel 日志等级
     * @return true:插入日志成功 false:插入日志失败或者未记录日志
     */
    private static boolean tracelogInsert(String logTitle, String logContent, TracelogLevelEnum tracelogLevel) {
        // Nulls return false before the service is looked up, so the service never sees a null
        // level.
        if (logTitle == null || logContent == null || tracelogLevel == null) {
            return false;
        }
        // These static methods have no injected field, so the service bean is fetched on every
        // call.
        ITracelogPlusService tracelogPlusService = SpringUtil.getBean(TracelogPlusService.class);
        // A null id means the log was filtered by level or not written. Both are reported as
        // false.
        return tracelogPlusService.insert(logTitle, logContent, tracelogLevel) != null;
    }

}
