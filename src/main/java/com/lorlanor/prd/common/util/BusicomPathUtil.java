/*
 * Prefixes a file name with web/resource/ and formats it through HttpUtil.formatURL; a null or
 * empty name is returned unchanged.
 */
package com.lorlanor.prd.common.util;

import com.lorlanor.common.util.HttpUtil;
import com.lorlanor.common.util.StringUtil;

public class BusicomPathUtil
{
	public static String getfileName(String srcfilename)
	{
		if(StringUtil.isNullorEmptyStr(srcfilename))
		{
			return srcfilename;
		}
		return HttpUtil.formatURL("web/resource/" + srcfilename);
	}
	
}
