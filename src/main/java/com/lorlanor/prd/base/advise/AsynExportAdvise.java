/*
 * Runs methods marked with AsynExport as background exports. Each call saves a new in-progress
 * export record under a fresh sequence id. It then hands the join point, its arguments, that id
 * and the annotation's value to an ExportThread on a shared pool, and returns at once with a view
 * of the record. The intercepted method is not run on the caller's thread here, so callers get an
 * ExportInfoVO in place of the method's own return value.
 */
package com.lorlanor.prd.base.advise;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.base.annotation.AsynExport;
import com.lorlanor.prd.enums.AsynImpExpEnum;
import com.lorlanor.prd.sys.impexpinfo.model.Impexpinfo;
import com.lorlanor.prd.sys.impexpinfo.service.IImpexpinfoPlusService;
import com.lorlanor.prd.sys.impexpinfo.vo.ExportInfoVO;
import com.lorlanor.prd.thread.ExportThread;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

/**
 * 异步导出 AsynExportAdvise
 */
@Aspect
@Component
public class AsynExportAdvise {

    /**
     * Shared by every intercepted call. A SynchronousQueue holds no waiting tasks, so each export
     * needs an idle thread or a new one, up to 100 at once. Past that, the default rejection
     * policy throws RejectedExecutionException. Threads above the single core thread end after
     * 3000 ms idle.
     */
    private static ExecutorService exprotThreadExecutor;

    static {
        exprotThreadExecutor = new ThreadPoolExecutor(1, 100, 3000, TimeUnit.MILLISECONDS,
                new SynchronousQueue<>());
    }

    @Around("@annotation(asynExport)")
    public Object exportAround(ProceedingJoinPoint proceedingJoinPoint, AsynExport asynExport) throws Exception {

        // 获取入参
        Object[] args = proceedingJoinPoint.getArgs();

        // impexpinfo信息
        Impexpinfo impexpinfo = new Impexpinfo();
        // The record is inserted before the task is submitted, so the id given to ExportThread
        // already names a stored row.
        Long sysieiId = IdUtil.getSequence("SYS_IMPEXPINFO");
        impexpinfo.setStatus(AsynImpExpEnum.STATUS_PROGRESS.getValue());
        impexpinfo.setExetype(AsynImpExpEnum.EXETYPE_EXPORT.getValue());
        impexpinfo.setSysieiId(sysieiId);
        impexpinfo.setCreatedate(new Date());
        IImpexpinfoPlusService impexpinfoPlusService = SpringUtil.getBean(IImpexpinfoPlusService.class);
        impexpinfoPlusService.insertSelective(impexpinfo);

        // 线程池异步执行方法
        exprotThreadExecutor.execute(new ExportThread(proceedingJoinPoint, args, sysieiId, asynExport.value()));

        // 直接返回
        ExportInfoVO exportInfoVO = ConvertUtil.convert(impexpinfo, ExportInfoVO.class);
        exportInfoVO.setIsAsyn(AsynImpExpEnum.ASYN_EXECUTE.getValue());
        return exportInfoVO;
    }

}
