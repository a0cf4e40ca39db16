/*
 * Wraps methods annotated with Spring's @Scheduled in an around advice that decides whether each
 * run goes ahead. An app-dictionary entry keyed by the lowercased class-and-method name can switch
 * a job off. Otherwise, targets not implementing INoLockJob must first win a JobLockUtil lock of
 * that name, so in a cluster only one node runs the job, and the lock is released in finally.
 * Start, success and failure are logged with a generated id and the elapsed time.
 */
package com.lorlanor.prd.quartz.advise;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.prd.common.appdict.model.Appdict;
import com.lorlanor.prd.common.appdict.util.AppdictUtil;
import com.lorlanor.prd.quartz.INoLockJob;
import com.lorlanor.prd.quartz.health.HealthJob;
import com.lorlanor.prd.quartz.lock.JobLockUtil;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class ScheduledAspect {

	private static final Logger log = LoggerFactory.getLogger(ScheduledAspect.class);
	
    /**
     * 健康检查Job
     */
    @Autowired
    private HealthJob healthJob;
	
	@Pointcut("@annotation(org.springframework.scheduling.annotation.Scheduled)")
	public void proxyAspect () {
		
	}
	
	@Around("proxyAspect()")
	public Object doInvoke (ProceedingJoinPoint pjp) throws Throwable {
		// For example, com.a.FooJob.run is looked up as com.a.foojob.run but is locked under its
		// original case.
		String methodName = pjp.getSignature().getDeclaringTypeName() + "." + pjp.getSignature().getName();
		// 通过应用字典配置控制定时任务不执行
		Appdict appdict = AppdictUtil.getByCode(methodName.toLowerCase());
		// With no entry the job runs; only isvalId 0 skips it, returning null before any lock is
		// taken.
		if (appdict != null && appdict.getIsvalId() == 0) return null;
		// 除实现INoLockJob的任务外，默认加锁，集群部署时只在一台机器上运行
		Scheduled scheduledAnno = ((MethodSignature)pjp.getSignature()).getMethod().getAnnotation(Scheduled.class);
		String uuid = IdUtil.getGkey();
		long beginMs = System.currentTimeMillis();
		boolean isHealthJob = pjp.getTarget() instanceof HealthJob;
		boolean needLock = !(pjp.getTarget() instanceof INoLockJob);
		boolean locked = false;
		try {
			if (needLock) {
				locked = JobLockUtil.lock(methodName);
				// If the lock is held elsewhere, this run is skipped; finally then sees locked
				// false and releases nothing.
				if (!locked) return null;
			}
			// Lock-free jobs log only when debug is enabled; health checks never log here.
			if (!isHealthJob && (needLock || log.isDebugEnabled())) {
				log.info(methodName + "运行... " + uuid + "[needLock:" + needLock + "]");
			}
			Object o = pjp.proceed();
			long spentMs = System.currentTimeMillis()-beginMs;
			if (!isHealthJob && (needLock || log.isDebugEnabled())) {
				log.info(methodName + "成功完成，耗时" + spentMs + "ms " + uuid);
			}
			return o;
		}
		catch (Throwable e) {
			long spentMs = System.currentTimeMillis()-beginMs;
			log.error(methodName + "异常，耗时" + spentMs + "ms " + uuid, e);
			throw e;
		}
		finally {
			if (needLock && locked) {
				JobLockUtil.unlock(methodName);
			}
		}
	}
}
