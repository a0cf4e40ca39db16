/*
 * Runs an intercepted import method and stores its result on the import/export record with id
 * impexpId. On success it copies the file path and the total, success and error counts from the
 * returned ImportInfoVO, then sets the success status and completion time. On any Throwable it
 * logs the error and stores a failure status with the message.
 */
package com.lorlanor.prd.thread;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.enums.AsynImpExpEnum;
import com.lorlanor.prd.sys.impexpinfo.model.Impexpinfo;
import com.lorlanor.prd.sys.impexpinfo.service.IImpexpinfoPlusService;
import com.lorlanor.prd.sys.impexpinfo.vo.ImportInfoVO;

import java.util.Date;

import org.aspectj.lang.ProceedingJoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 导入线程
 */
public class ImportThread implements Runnable {

	/* logger */
	private static final Logger log = LoggerFactory.getLogger(ImportThread.class);

	/* 目标方法 */
	ProceedingJoinPoint proceedingJoinPoint;

	/* 目标方法参数 */
	Object[] args;

	/* 导入导出记录ID */
	Long impexpId;

	public ImportThread(ProceedingJoinPoint proceedingJoinPoint, Object[] args, Long impexpId) {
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
		IImpexpinfoPlusService impexpinfoPlusService = SpringUtil.getBean(IImpexpinfoPlusService.class);
		Impexpinfo impexpinfo = new Impexpinfo();
		// The update object starts empty and carries only the id and the fields set below.
		impexpinfo.setSysieiId(impexpId);
		try {
			// A null or non-ImportInfoVO result throws before any field is set, so the record is
			// marked failed.
			ImportInfoVO importInfoVO = (ImportInfoVO) proceedingJoinPoint.proceed(args);
			impexpinfo.setFilepath(importInfoVO.getFilepath());
			// 状态设置为成功
			impexpinfo.setStatus(AsynImpExpEnum.STATUS_SUCCESS.getValue());
			// The counts are copied as the method returned them; nothing here checks that success
			// plus error equals total.
			impexpinfo.setImporttotalnum(importInfoVO.getImporttotalnum());
			impexpinfo.setImportsuccessnum(importInfoVO.getImportsuccessnum());
			impexpinfo.setImporterrornum(importInfoVO.getImporterrornum());
			// 操作逻辑执行结束，写入操作结束时间
			impexpinfo.setCompletedate(new Date());
			impexpinfoPlusService.updateSelective(impexpinfo);
		} catch (Throwable e) {
			log.error(e.getMessage(), e);
			// 状态设置为失败
			impexpinfo.setStatus(AsynImpExpEnum.STATUS_FAIL.getValue());
			// If the message is null, null is stored as the error text.
			impexpinfo.setErrorinfo(e.getMessage());
			impexpinfoPlusService.updateSelective(impexpinfo);
		}
	}

}
