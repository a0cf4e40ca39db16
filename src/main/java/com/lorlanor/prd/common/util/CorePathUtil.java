/*
 * Builds resource URLs under the web/resource/ prefix and passes each one through
 * HttpUtil.formatURL. getFilePath normalises a stored directory and file name, and falls back to a
 * default image when both are blank. getfilename looks up a Files record by id through the
 * filesPlusService bean and joins its directory and name with a slash.
 */
package com.lorlanor.prd.common.util;

import com.lorlanor.common.util.HttpUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.lms.common.model.Files;
import com.lorlanor.prd.lms.common.service.IFilesPlusService;

import org.apache.commons.lang.StringUtils;

public class CorePathUtil {
	/**
	 * 获取文件完整路径和文件名
	 * @param fileId
	 * @return
	 */
	private static String getfilename(Long fileId) {
		if(fileId==null) {
			return "";
		}
		// The service is fetched by bean name and cast, so a bean named filesPlusService must
		// exist in the context.
		IFilesPlusService filesPlusService = (IFilesPlusService) SpringUtil.getBean("filesPlusService");
		Files file=filesPlusService.findById(fileId);
		if(file==null) {
			return "";
		}
		return file.getFilepath()+"/"+file.getFilename();
	}
	/**
	 * 资源文件路径
	 * @param srcfilename
	 * @return
	 */
	public static String getfileName(String srcfilename) {
		return HttpUtil.formatURL("web/resource/"+srcfilename);
	}
	
	/**
	 * 文件资源路径，路径和文件名都为空时返回默认图片
	 * @param filePath
	 * @param fileName
	 * @return
	 */
	public static String getFilePath(String filePath,String fileName) {
		String filesFilePath = "";
		if (StringUtils.isBlank(filePath) && StringUtils.isBlank(fileName)) {
			filesFilePath = "web/images/doc/noread1.jpg";
		} else {
			filePath = StringUtils.defaultString(filePath);
			// Strips a leading "//" and then a leading "/", so "//docs/a", "/docs/a" and
			// "///docs/a" all become "docs/a" and no extra slash follows web/resource/.
			if(filePath.startsWith("//")) {
				filePath = filePath.substring(2);
			}if(filePath.startsWith("/")) {
				filePath = filePath.substring(1);
			}
			 filesFilePath = "web/resource/"+filePath+ "/" + fileName;
		}
		return HttpUtil.formatURL(filesFilePath);
	}
	/**
	 * @Description:文件资源完整路径
	 * @param fullpath
	 * @return 
	 */
	public static String getFilesFullpath(String fullpath) {
		// Unlike getfileName, this prefix begins with a slash, and the argument is appended
		// untrimmed.
		return HttpUtil.formatURL("/web/resource/"+fullpath);
		
	}
}
