/*
 * Holds shared constants: the admin name, three scope codes for filtering by progress state, and a
 * set of project key strings.
 */
package com.lorlanor.prd.enums;

public class ExamConstants {
	public final static String ADMIN = "admin";
	
	/**
	 * Scope codes run from 1 to 3, and 1 selects all regardless of state.
	 */
	public final static int SCOPE_ALL = 1; // 全部结构
	public final static int SCOPE_ING = 2; // 进行中结构
	public final static int SCOPE_END = 3; // 结束的结构
	
	public final static String PRJ_MINSHENG = "minsheng";
	
	public final static String PRJ_SPDB = "spdb";
	
	public final static String PRJ_HUAXIA = "huaxia";
	
	public final static String PRJ_HUANENG = "huaneng";
	
	public final static String PRJ_ZYBANK = "zybank";
	
	public final static String PRJ_GUANGDA = "guangda";
	
	public final static String PRJ_GDXYK = "gdxyk";
	
	public final static String PRJ_DLT = "dlt";
	
	public final static String PRJ_BJBANK = "bjbank";
	
	public final static String PRJ_HZBANK = "hzbank";
	
	public final static String PRJ_RBSX = "rbsx";
	
}
