/*
 * Runs methods marked with AsynImport as background imports. Each call stores a new in-progress
 * import record under a fresh sequence id. It then gives the join point, its arguments and that id
 * to an ImportThread on a shared pool. It returns an ImportInfoVO built from the record without
 * running the intercepted method on the calling thread. Unlike the export aspect, the annotation's
 * value is not passed on.
 */
package com.lorlanor.prd.base.advise;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.base.annotation.AsynImport;
import com.lorlanor.prd.enums.AsynImpExpEnum;
import com.lorlanor.prd.sys.impexpinfo.model.Impexpinfo;
import com.lorlanor.prd.sys.impexpinfo.service.IImpexpinfoPlusService;
import com.lorlanor.prd.sys.impexpinfo.vo.ImportInfoVO;
import com.lorlanor.prd.thread.ImportThread;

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
 * 异步导入 AsynImportAdvise
 */
@Aspect
@Component
public class AsynImportAdvise {

    /**
     * Has its own pool, separate from the export pool. It has no task queue, keeps one core
     * thread, allows at most 100 threads and ends extra threads after 3000 ms idle. A submission
     * beyond 100 running imports is rejected with RejectedExecutionException under the default
     * policy.
     */
    private static ExecutorService importThreadExecutor;

    static {
        importThreadExecutor = new ThreadPoolExecutor(1, 100, 3000, TimeUnit.MILLISECONDS,
                new SynchronousQueue<>());
    }

    @Around("@annotation(asynImport)")
    public Object importAround(ProceedingJoinPoint proceedingJoinPoint, AsynImport asynImport) throws Exception {

        // 获取入参
        Object[] args = proceedingJoinPoint.getArgs();

        // impexpinfo信息
        Impexpinfo impexpinfo = new Impexpinfo();
        // The insert happens before the task is submitted, so the id handed to ImportThread refers
        // to a row that already exists.
        Long sysieiId = IdUtil.getSequence("SYS_IMPEXPINFO");
        impexpinfo.setStatus(AsynImpExpEnum.STATUS_PROGRESS.getValue());
        impexpinfo.setExetype(AsynImpExpEnum.EXETYPE_IMPORT.getValue());
        impexpinfo.setSysieiId(sysieiId);
        impexpinfo.setCreatedate(new Date());
        IImpexpinfoPlusService impexpinfoPlusService = SpringUtil.getBean(IImpexpinfoPlusService.class);
        impexpinfoPlusService.insertSelective(impexpinfo);

        // 线程池异步执行方法
        importThreadExecutor.execute(new ImportThread(proceedingJoinPoint, args, sysieiId));

        // 直接返回
        ImportInfoVO importInfoVO = ConvertUtil.convert(impexpinfo, ImportInfoVO.class);
        importInfoVO.setIsAsyn(AsynImpExpEnum.ASYN_EXECUTE.getValue());
        return importInfoVO;
    }

}
