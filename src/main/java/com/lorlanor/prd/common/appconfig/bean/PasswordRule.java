/*
 * Describes a password policy and checks candidate passwords against it. A rule is built by one of
 * two static parse methods, from a JSON string or from request parameters. matchRule then applies
 * its checks in a fixed order (null input, enabled flag, minimum length, upper case, lower case,
 * listed special characters) and returns false at the first one that fails. Any flag the input
 * does not supply stays false, the length stays 0 and the special characters stay null.
 */
package com.lorlanor.prd.common.appconfig.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

public class PasswordRule {

	boolean on;
	int minLength;
	boolean mustContainUpperCaseLetter;
	boolean mustContainLowerCaseLetter;
	boolean mustContainSpecailLetter;
	String specailLetters;

	public static PasswordRule parse(String json) {
		PasswordRule r = new PasswordRule();
		// Blank or null JSON gives a rule that is off. getBooleanValue is false and getString is
		// null for missing keys.
		if (json != null && json.trim().length() > 0) {
			JSONObject jObj = JSONObject.parseObject(json);
			r.setOn(jObj.containsKey("on") ? jObj.getBoolean("on") : false);
			r.setMinLength(jObj.getIntValue("minLength"));
			r.setMustContainUpperCaseLetter(jObj.getBooleanValue("mustContainUpperCaseLetter"));
			r.setMustContainLowerCaseLetter(jObj.getBooleanValue("mustContainLowerCaseLetter"));
			r.setMustContainSpecailLetter(jObj.getBooleanValue("mustContainSpecailLetter"));
			r.setSpecailLetters(jObj.getString("specailLetters"));
		}
		return r;
	}

	public static PasswordRule parse(HttpServletRequest request) {
		PasswordRule r = new PasswordRule();
		String on = request.getParameter("on");
		// Each boolean parameter counts only when present and non-blank, and becomes true only for
		// "true" in any letter case.
		if (on != null && on.trim().length() > 0) {
			r.setOn(Boolean.parseBoolean(on));
		}
		String minLength = request.getParameter("minLength");
		if (minLength != null && minLength.trim().length() > 0) {
			r.setMinLength(Integer.parseInt(minLength));
		} else {
			r.setMinLength(0);
		}
		String mustContainUpperCaseLetter = request.getParameter("mustContainUpperCaseLetter");
		if (mustContainUpperCaseLetter != null && mustContainUpperCaseLetter.trim().length() > 0) {
			r.setMustContainUpperCaseLetter(Boolean.parseBoolean(mustContainUpperCaseLetter));
		}
		String mustContainLowerCaseLetter = request.getParameter("mustContainLowerCaseLetter");
		if (mustContainLowerCaseLetter != null && mustContainLowerCaseLetter.trim().length() > 0) {
			r.setMustContainLowerCaseLetter(Boolean.parseBoolean(mustContainLowerCaseLetter));
		}
		String mustContainSpecailLetter = request.getParameter("mustContainSpecailLetter");
		if (mustContainSpecailLetter != null && mustContainSpecailLetter.trim().length() > 0) {
			r.setMustContainSpecailLetter(Boolean.parseBoolean(mustContainSpecailLetter));
		}
		// The string is stored as sent and may be null; matchRule then skips the special-character
		// check.
		r.setSpecailLetters(request.getParameter("specailLetters"));
		return r;
	}

	public int getMinLength() {
		return minLength;
	}

	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}

	public boolean isMustContainUpperCaseLetter() {
		return mustContainUpperCaseLetter;
	}

	public void setMustContainUpperCaseLetter(boolean mustContainUpperCaseLetter) {
		this.mustContainUpperCaseLetter = mustContainUpperCaseLetter;
	}

	public boolean isMustContainLowerCaseLetter() {
		return mustContainLowerCaseLetter;
	}

	public void setMustContainLowerCaseLetter(boolean mustContainLowerCaseLetter) {
		this.mustContainLowerCaseLetter = mustContainLowerCaseLetter;
	}

	public boolean isMustContainSpecailLetter() {
		return mustContainSpecailLetter;
	}

	public void setMustContainSpecailLetter(boolean mustContainSpecailLetter) {
		this.mustContainSpecailLetter = mustContainSpecailLetter;
	}

	public String getSpecailLetters() {
		return specailLetters;
	}

	public void setSpecailLetters(String specailLetters) {
		this.specailLetters = specailLetters;
	}

	public boolean isOn() {
		return on;
	}

	public void setOn(boolean on) {
		this.on = on;
	}

	/**
	 * A null password fails even when the rule is off, while an off rule accepts any non-null
	 * password, including an empty one.
	 */
	public boolean matchRule(String pwd) {
		if (pwd == null) {
			return false;
		}
		if (!on) {
			return true;
		}
		// A minLength of 0 or less turns this check off. For example, with minLength 8 the
		// password "Abc$1" has length 5 and fails here.
		if (minLength > 0 && pwd.length() < minLength) {
			return false;
		}
		// String.matches must match the whole string, so the leading and trailing ".*" turn the
		// class into a "contains" test; only ASCII A-Z counts, so "É" does not.
		if (mustContainUpperCaseLetter && !pwd.matches(".*[A-Z].*")) {
			return false;
		}
		if (mustContainLowerCaseLetter && !pwd.matches(".*[a-z].*")) {
			return false;
		}
		if (mustContainSpecailLetter) {
			// If special characters are required but none are listed, no check runs and the
			// password passes this step.
			if (specailLetters != null && specailLetters.trim().length() > 0) {
				// The listed characters are quoted into the body of a regex character class, so
				// each stands for itself: for "$%" the pattern is ".*[\Q$%\E].*", and ']', '\',
				// '^' or '-' are matched as plain characters.
				if (!pwd.matches(".*[" + Pattern.quote(specailLetters) + "].*")) {
					return false;
				}
			}
		}
		// For example, with the rule on, minLength 6, both cases required and special characters
		// "$%", "Abcde$" passes while "abcde$" fails at the upper-case check.
		return true;
	}

	public static void main(String[] args) {
		PasswordRule r = new PasswordRule();

		r.setMustContainUpperCaseLetter(true);
		r.setMustContainLowerCaseLetter(true);
		r.setMustContainSpecailLetter(true);
		r.setSpecailLetters("123$%^%^");
	}

}
