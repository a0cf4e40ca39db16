/*
 * Six public static Long IDs, 1000 to 1005, each named as the root of one resource category tree.
 */
package com.lorlanor.prd.lms.resourcecategory.util;

public class ResourcecategoryConstant {
	
	public static Long LESSON_ROOT=1000l;
	
	public static Long DOCUMENT_ROOT=1001l;
	
	public static Long QA_ROOT=1002l;
	
	public static Long RESPKG_ROOT=1003l;
	
	public static Long SHOP_ROOT=1004l;
	
	public static Long AIPRATICE_ROOT=1005l;
	
	

}
