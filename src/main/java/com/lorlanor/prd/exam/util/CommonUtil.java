package com.lorlanor.prd.exam.util;

/**
 * The exam part's name for the shared text helpers of com.lorlanor.common.util.CommonUtil.
 */
public class CommonUtil extends com.lorlanor.common.util.CommonUtil {
}
