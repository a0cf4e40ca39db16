/*
 * Returns one element, the first by default, of the Object array stored under AUTHED_DATA on the
 * current servlet request, cast to the requested type.
 */
package com.lorlanor.common.util;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class DataAuthUtil {
	public static final String AUTHED_DATA = "__authed__data";
	
	public static <T> T getData(Class<T> clazz) {
		return getData(0, clazz);
	}

	public static <T> T getData(int index, Class<T> clazz) {
		HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes())
				.getRequest();
		Object[] array = (Object[])request.getAttribute(AUTHED_DATA);
		// A missing or empty array gives null; otherwise index must lie inside the array.
		if (array == null || array.length == 0) {
			return null;
		} else {
			return (T)array[index];
		}
	}
	
}
