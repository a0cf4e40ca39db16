/*
 * Streams a file into an HttpServletResponse from the classpath, from a local temp or resource
 * root, or from a URL. The three download entry points differ only in the source type they pass to
 * downloadFile, which sends the bytes as an attachment named for the client.
 * openResourceFileStream instead sets an application/ content type from the extension and also
 * accepts an http URL directly. Each path runs securityCheck on the name before reading. Outside
 * the classpath case, when OssEnable is on, bytes come from the download URL given by the
 * IOssService bean named in AppCommonConfig.
 */
package com.lorlanor.common.util;

import com.lorlanor.prd.base.model.ResponseStatusEnum;
import com.lorlanor.prd.base.service.IOssService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.config.AppCommonConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadFileUtil {
	private static final Logger log = LoggerFactory.getLogger(DownloadFileUtil.class);
	
	public static void downloadTempFile(String downloadfilename, String filenameToClient,HttpServletResponse response) throws Exception {
		downloadFile(downloadfilename,filenameToClient,"temp",response);
	}
	
	public static void downloadResourceFile(String downloadfilename, String filenameToClient,HttpServletResponse response) throws Exception {
		downloadFile(downloadfilename,filenameToClient,"resource",response);
	}
	
	public static void downloadClassPathFile(String downloadfilename, String filenameToClient,HttpServletResponse response) throws Exception {
		downloadFile(downloadfilename,filenameToClient,"classpath",response);
	}
	
	public static void openResourceFileStream(String filename, HttpServletResponse response) throws Exception {
		if(StringUtil.isNullorEmptyStr(filename) || response == null) {
			ExceptionUtil.handle(ResponseStatusEnum.FILE_DOWNLOAD_FAILD);
		}
		securityCheck(filename);
		// 输入流
		InputStream inputStream = null;
		OutputStream outputStream = null;
		try {
			AppCommonConfig config = SpringUtil.getBean(AppCommonConfig.class);			
			// The local resource root is read only when OSS is off and the name does not start
			// with "http"; otherwise the OSS service supplies the URL, or, with OSS off, the name
			// itself is used as the URL.
			if(!config.getOssEnable() && !filename.startsWith("http")) {
				String rootpath = AppPathUtil.getResourceLocalPath();			
				String fullfilename = rootpath + filename;
				File file = new File(fullfilename);
				if (!file.exists()){
					log.error("fullfilename======openResourceFileStream========================" + fullfilename);
					ExceptionUtil.handle(ResponseStatusEnum.FILE_DOWNLOAD_FAILD);
				}
				inputStream = new FileInputStream(file);
			} else {				
				String strurl = "";
				if(config.getOssEnable()) {
					IOssService ossService = (IOssService) SpringUtil.getBean(config.getOssServiceName());
					// If the named bean resolves to null, strurl stays empty, so new URL throws,
					// and that is logged and rethrown.
					if(ossService != null)
						strurl = ossService.getDownloadUrl(filename);
				} else {
					strurl = filename;
				}
				try {
					URL url = new URL(strurl);
					HttpURLConnection httpUrl = (HttpURLConnection)url.openConnection();
					httpUrl.connect();
					inputStream = httpUrl.getInputStream();
				}catch(Exception e) {
					log.error("strurl======openResourceFileStream========================" + strurl);
					throw e;
				}
			}
			// Drops the first character of the returned extension, so an extension returned as
			// ".PDF" yields application/pdf.
			String contenttype = "application/" + FileUtil.getFileExtention(filename).substring(1).toLowerCase();
			response.setContentType(contenttype);
			response.setCharacterEncoding("UTF-8");
			// 输出流
			outputStream = response.getOutputStream();
			// 向输出流写文件
			byte[] b = new byte[1024 * 10];
			int len = 0;
			// Copies in 10 KB chunks until read reports the end of the stream.
			while((len = inputStream.read(b))>0)
			{
				outputStream.write(b, 0, len);
			}
			outputStream.flush();
		}finally
		{
			if(outputStream!=null)
				outputStream.close();
			if(inputStream!=null)
			{
				inputStream.close();
			}
		}
	}
	
	private static void downloadFile(String downloadfilename, String filenameToClient,String filetype,
			HttpServletResponse response) throws Exception {
		if (StringUtil.isNullorEmptyStr(downloadfilename) || response == null)
		{
			ExceptionUtil.handle(ResponseStatusEnum.FILE_DOWNLOAD_FAILD);
		}

		securityCheck(downloadfilename);

		// 输入流
		InputStream inputStream = null;
		// With no client name given, the file name taken from the stored path is offered instead.
		if (StringUtil.isNullorEmptyStr(filenameToClient))
			filenameToClient = FileUtil.getFilename(downloadfilename);		
		
		// Classpath names resolve from the class loader root, so they take no leading slash.
		if(filetype.equals("classpath")) {
			inputStream=DownloadFileUtil.class.getClassLoader().getResourceAsStream(downloadfilename);
			if(inputStream==null)
			{
				log.error("downloadfilename=============downloadFile=================" + downloadfilename);
				ExceptionUtil.handle(ResponseStatusEnum.FILE_DOWNLOAD_FAILD);
			}
		} else {
			AppCommonConfig config = SpringUtil.getBean(AppCommonConfig.class);
			if(!config.getOssEnable()) {
				// The temp root is the default and only the "resource" type switches to the
				// resource root; the name is appended to the root without adding a separator.
				String rootpath = AppPathUtil.getTempLocalPath();
				if(filetype.equals("resource"))
					rootpath = AppPathUtil.getResourceLocalPath();	
				
				String fullfilename = rootpath + downloadfilename;
				File file = new File(fullfilename);
				if (!file.exists())
				{
					log.error("fullfilename=============downloadFile=================" + fullfilename);
					ExceptionUtil.handle(ResponseStatusEnum.FILE_DOWNLOAD_FAILD);
				}
				inputStream = new FileInputStream(file);
			} else {
				IOssService ossService = (IOssService) SpringUtil.getBean(config.getOssServiceName());
				// With OSS on, every temp or resource name is fetched through the URL the OSS
				// service returns.
				String ossurl = ossService.getDownloadUrl(downloadfilename);
				if(log.isDebugEnabled())
					log.debug("ossurl========debug=====downloadFile=================" + ossurl);
				try {
					URL url = new URL(ossurl);
					HttpURLConnection httpUrl = (HttpURLConnection)url.openConnection();
					httpUrl.connect();
					inputStream = httpUrl.getInputStream();
				}catch(Exception e) {
					log.error("ossurl=============downloadFile=================" + ossurl,e);
					throw e;
				}
			}
		}
				
		// 输出流
		OutputStream outputStream = null;
		try {
			// A generic binary type plus an attachment disposition makes browsers save the file
			// rather than display it.
			response.setContentType("application/octet-stream;charset=UTF-8");
			response.setHeader("Content-Disposition",
					"attachment;filename=" + URLEncoder.encode(filenameToClient, "UTF-8").replace("+", "%20"));
			response.setCharacterEncoding("UTF-8");
			
			// 输出流
			outputStream = response.getOutputStream();
			// 向输出流写文件
			byte[] b = new byte[1024 * 10];
			int len = 0;
			while ((len = inputStream.read(b)) > 0) {
				outputStream.write(b, 0, len);
			}

			outputStream.flush();
		}	finally {
			if (outputStream != null)
				outputStream.close();
			if (inputStream != null) {
				inputStream.close();
			}
		}
	}
	
	private static void securityCheck(String downloadfilename)
	{
		// 安全验证
		if (StringUtil.isNullorEmptyStr(downloadfilename))
		{
			ExceptionUtil.handle(ResponseStatusEnum.FILE_DOWNLOAD_FAILD);
		}
		// Any name containing ".." is refused before it is joined to a root, and the extension
		// must then pass SecurityUtil.isAllowFileext.
		if (downloadfilename.indexOf("..") > -1)
		{
			ExceptionUtil.handle(ResponseStatusEnum.FILE_DOWNLOAD_FAILD);
		}
		if (!SecurityUtil.isAllowFileext(downloadfilename))
		{
			ExceptionUtil.handle(ResponseStatusEnum.FILE_EXT_ERROR);
		}
	}

}
