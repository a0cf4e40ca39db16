package com.lorlanor.prd.thread;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.enums.AsynImpExpEnum;
import com.lorlanor.prd.sys.impexpinfo.model.Impexpinfo;
import com.lorlanor.prd.sys.impexpinfo.service.IImpexpinfoPlusService;
import com.lorlanor.prd.sys.impexpinfo.vo.ExportInfoVO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import org.apache.commons.lang3.reflect.MethodUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 导出线程
 */
public class ExportThread implements Runnable {

	/* logger */
	private static final Logger log = LoggerFactory.getLogger(ExportThread.class);

	/* 目标方法 */
	ProceedingJoinPoint proceedingJoinPoint;

	/* 目标方法参数 */
	Object[] args;

	/* 指定执行的方法 */
	String methodName;

	/* 导入导出记录ID */
	Long impexpId;

	/**
	 * An empty or null methodName makes run() proceed the intercepted call; otherwise it looks up
	 * that method by name on the target class.
	 */
	public ExportThread(ProceedingJoinPoint proceedingJoinPoint, Object[] args, Long impexpId, String methodName) {
		super();
		this.proceedingJoinPoint = proceedingJoinPoint;
		this.args = args;
		this.methodName = methodName;
		this.impexpId = impexpId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		if (StringUtil.isNullorEmptyStr(methodName)) {
			exeProceedMethod();
		} else {
			exeSpecificMethod();
		}
	}

	// 执行指定方法
	private void exeSpecificMethod() {
		IImpexpinfoPlusService impexpinfoPlusService = SpringUtil.getBean(IImpexpinfoPlusService.class);
		Impexpinfo impexpinfo = new Impexpinfo();
		impexpinfo.setSysieiId(impexpId);

		// 注解目标所在类
		Class clazz = this.proceedingJoinPoint.getTarget().getClass();
		// 获得目标类的bean
		Object service = SpringUtil.getBean(clazz);
		Method impexpMethod = null;
		try {
			// The lookup takes the runtime class of each argument, and a declared parameter type
			// matches when the argument can be assigned to it (a supertype or interface, or a
			// primitive for its boxed value). A null argument throws here and the record is marked
			// failed.
			Class[] clazzes = new Class[args.length];
			for (int i = 0; i < args.length; i++) {
				clazzes[i] = args[i].getClass();
			}
			// Searches the target class and its superclasses, the closest parameter types first. If
			// the method is not found, it returns null and the check below marks the record failed.
			impexpMethod = MethodUtils.getMatchingMethod(clazz, methodName, clazzes);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			// 状态设置为失败
			impexpinfo.setStatus(AsynImpExpEnum.STATUS_FAIL.getValue());
			impexpinfo.setErrorinfo(e.getMessage());
			impexpinfoPlusService.updateSelective(impexpinfo);
			return;
		}

		// 注解目标所在类没有实现指定的方法
		if (impexpMethod == null) {
			// 状态设置为失败
			impexpinfo.setStatus(AsynImpExpEnum.STATUS_FAIL.getValue());
			impexpinfo.setErrorinfo("注解所在类没有实现" + methodName + "方法");
			impexpinfoPlusService.updateSelective(impexpinfo);
			return;
		}

		try {
			// Exceptions from the invoked method arrive wrapped in InvocationTargetException, so
			// the error text stored is taken from the wrapped cause. A null return fails
			// at getFilepath and is recorded as a failure.
			ExportInfoVO exportInfoVO = (ExportInfoVO) impexpMethod.invoke(service, args);
			impexpinfo.setFilepath(exportInfoVO.getFilepath());
			// 状态设置为成功
			impexpinfo.setStatus(AsynImpExpEnum.STATUS_SUCCESS.getValue());
			// 操作逻辑执行结束，写入操作结束时间
			impexpinfo.setCompletedate(new Date());
			impexpinfoPlusService.updateSelective(impexpinfo);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			Throwable cause = (e instanceof InvocationTargetException && e.getCause() != null) ? e.getCause() : e;
			// 状态设置为失败
			impexpinfo.setStatus(AsynImpExpEnum.STATUS_FAIL.getValue());
			impexpinfo.setErrorinfo(cause.getMessage());
			impexpinfoPlusService.updateSelective(impexpinfo);
		}
	}

	/**
	 * Runs the intercepted method with the same args on this worker thread. Every outcome ends in
	 * a single status update for impexpId.
	 */
	private void exeProceedMethod() {
		IImpexpinfoPlusService impexpinfoPlusService = SpringUtil.getBean(IImpexpinfoPlusService.class);
		Impexpinfo impexpinfo = new Impexpinfo();
		impexpinfo.setSysieiId(impexpId);
		// Throwable is caught because proceed declares it. Errors and a null result also mark the
		// record failed, so it never stays unfinished.
		try {
			ExportInfoVO exportInfoVO = (ExportInfoVO) proceedingJoinPoint.proceed(args);
			impexpinfo.setFilepath(exportInfoVO.getFilepath());
			// 状态设置为成功
			impexpinfo.setStatus(AsynImpExpEnum.STATUS_SUCCESS.getValue());
			// 操作逻辑执行结束，写入操作结束时间
			impexpinfo.setCompletedate(new Date());
			impexpinfoPlusService.updateSelective(impexpinfo);
		} catch (Throwable e) {
			log.error(e.getMessage(), e);
			// 状态设置为失败
			impexpinfo.setStatus(AsynImpExpEnum.STATUS_FAIL.getValue());
			impexpinfo.setErrorinfo(e.getMessage());
			impexpinfoPlusService.updateSelective(impexpinfo);
		}
	}

}
