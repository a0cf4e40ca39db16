/*
 * Holds a login lockout setting (an enabled flag, an allowed error count and a lock length in
 * minutes), built by one of two static parse methods from a JSON string or from HTTP request
 * parameters and then read through the getters. Each parser starts from a fresh object, so any
 * value the input does not supply stays at its default of false or 0.
 */
package com.lorlanor.prd.common.appconfig.bean;

import com.alibaba.fastjson.JSONObject;

import javax.servlet.http.HttpServletRequest;

public class LoginLockRule {

	boolean on;
	int allowErrorCount;
	int lockMinutes;

	public static LoginLockRule parse(String json) {
		LoginLockRule r = new LoginLockRule();
		// Null or blank JSON returns the default rule (off, 0, 0); fastjson's getIntValue gives 0
		// for a missing key.
		if (json != null && json.trim().length() > 0) {
			JSONObject jObj = JSONObject.parseObject(json);
			r.setOn(jObj.containsKey("on") ? jObj.getBoolean("on") : false);
			r.setAllowErrorCount(jObj.getIntValue("allowErrorCount"));
			r.setLockMinutes(jObj.getIntValue("lockMinutes"));
		}
		return r;
	}

	public static LoginLockRule parse(HttpServletRequest request) {
		LoginLockRule r = new LoginLockRule();
		String on = request.getParameter("on");
		// A missing or blank "on" leaves the rule off; Boolean.parseBoolean is true only for
		// "true" in any letter case, so "yes" or "1" also mean off.
		if (on != null && on.trim().length() > 0) {
			r.setOn(Boolean.parseBoolean(on));
		}
		String allowErrorCount = request.getParameter("allowErrorCount");
		if (allowErrorCount != null && allowErrorCount.trim().length() > 0) {
			// A value that is not a whole number makes Integer.parseInt throw
			// NumberFormatException, which leaves this method uncaught.
			r.setAllowErrorCount(Integer.parseInt(allowErrorCount));
		} else {
			r.setAllowErrorCount(0);
		}
		String lockMinutes = request.getParameter("lockMinutes");
		if (lockMinutes != null && lockMinutes.trim().length() > 0) {
			r.setLockMinutes(Integer.parseInt(lockMinutes));
		} else {
			r.setLockMinutes(0);
		}
		return r;
	}

	public boolean isOn() {
		return on;
	}

	public void setOn(boolean on) {
		this.on = on;
	}

	public int getAllowErrorCount() {
		return allowErrorCount;
	}

	public void setAllowErrorCount(int allowErrorCount) {
		this.allowErrorCount = allowErrorCount;
	}

	public int getLockMinutes() {
		return lockMinutes;
	}

	public void setLockMinutes(int lockMinutes) {
		this.lockMinutes = lockMinutes;
	}

}
