/*
 * Carries a message and the underlying exception up to the PrdBaseException constructor.
 */
package com.lorlanor.prd.exam.exception;

import com.lorlanor.prd.exception.PrdBaseException;

public class ExamMigrateException extends PrdBaseException {

	public ExamMigrateException(String msg, Exception ex) {
		super(msg, ex);
	}
}
