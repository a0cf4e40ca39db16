/*
 * Helpers that turn a response status, or a code and message, into a thrown PrdBaseException, and
 * render an exception's stack trace as a string.
 */
package com.lorlanor.prd.base.util;

import com.lorlanor.prd.base.model.IRespStatusEnum;
import com.lorlanor.prd.exception.PrdBaseException;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtil {

	public static void handle(IRespStatusEnum responseStatusEnum) {
		throw new PrdBaseException(responseStatusEnum);
	}

	@Deprecated
	public static void handle(String code, String msg) {
		throw new PrdBaseException(code, msg);
	}

	public static String getStackTraceString(Exception e) {
		// printStackTrace writes into the in-memory StringWriter, and any checked exception from
		// closing the writers is wrapped as a RuntimeException.
		try (final StringWriter sw = new StringWriter(); final PrintWriter pw = new PrintWriter(sw)) {
			e.printStackTrace(pw);
			return sw.toString();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
}
