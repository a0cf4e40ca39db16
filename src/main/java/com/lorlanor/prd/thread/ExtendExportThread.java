/*
 * Runs an intercepted export method with the captured arguments and records the outcome on the
 * import/export record identified by impexpId. run delegates to exeProceedMethod, which proceeds
 * the join point and then writes either the file path, success status and completion time, or a
 * failure status and error message, through a service fetched from the Spring context when the
 * task runs.
 */
package com.lorlanor.prd.thread;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.enums.AsynImpExpEnum;
import com.lorlanor.prd.sys.impexpinfo.model.Impexpinfo;
import com.lorlanor.prd.sys.impexpinfo.service.IImpexpinfoPlusService;
import com.lorlanor.prd.sys.impexpinfo.vo.ExportInfoVO;

import java.util.Date;

import org.aspectj.lang.ProceedingJoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 导出线程扩展类
 */
public class ExtendExportThread implements Runnable {

	/* logger */
	private static final Logger log = LoggerFactory.getLogger(ExtendExportThread.class);

	/* 目标方法 */
	ProceedingJoinPoint proceedingJoinPoint;

	/* 目标方法参数 */
	Object[] args;

	/* 导入导出记录ID */
	Long impexpId;

	public ExtendExportThread(ProceedingJoinPoint proceedingJoinPoint, Object[] args, Long impexpId) {
		super();
		this.proceedingJoinPoint = proceedingJoinPoint;
		this.args = args;
		this.impexpId = impexpId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		exeProceedMethod();
	}

	private void exeProceedMethod() {
		IImpexpinfoPlusService impexpinfoPlusService = SpringUtil.getBean(IImpexpinfoPlusService.class);
		Impexpinfo impexpinfo = new Impexpinfo();
		impexpinfo.setSysieiId(impexpId);
		try {
			// proceed(args) calls the intercepted method with these arguments instead of the
			// original ones. A result that is not an ExportInfoVO throws ClassCastException, and a
			// null result throws at getFilepath; both land in the catch.
			ExportInfoVO exportInfoVO = (ExportInfoVO) proceedingJoinPoint.proceed(args);
			impexpinfo.setFilepath(exportInfoVO.getFilepath());
			// 状态设置为成功
			impexpinfo.setStatus(AsynImpExpEnum.STATUS_SUCCESS.getValue());
			// 操作逻辑执行结束，写入操作结束时间
			impexpinfo.setCompletedate(new Date());
			impexpinfoPlusService.updateSelective(impexpinfo);
		} catch (Throwable e) {
			// Throwable also covers a failure of the success update itself, in which case a second
			// update marks the record failed.
			log.error(e.getMessage(), e);
			// 状态设置为失败
			impexpinfo.setStatus(AsynImpExpEnum.STATUS_FAIL.getValue());
			impexpinfo.setErrorinfo(e.getMessage());
			impexpinfoPlusService.updateSelective(impexpinfo);
		}
	}

}
