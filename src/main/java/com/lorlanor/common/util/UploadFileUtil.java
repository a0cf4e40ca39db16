/*
 * Stores an upload from a MultipartFile, a base64 string or a local File under a new UUID-based
 * name and describes it in an UploadFile. Each path appends a missing trailing slash to the
 * relative directory, runs SecurityUtil's filename and size check, resolves the directory with
 * FileUtil.getSaveFullpath beneath the resource root or, for temp uploads, the temp root, creates
 * it and writes the file. Non-temp uploads are then handed to the object storage service named in
 * AppCommonConfig when storage is enabled. The returned record holds the path relative to the
 * root, not the absolute local path.
 */
package com.lorlanor.common.util;

import com.lorlanor.prd.base.model.ResponseStatusEnum;
import com.lorlanor.prd.base.model.UploadFile;
import com.lorlanor.prd.base.service.IOssService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.config.AppCommonConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.UUID;

import org.springframework.web.multipart.MultipartFile;

/**
 * 上传文件提供统一的工具类
 *
 */
public class UploadFileUtil {

	/***
	 * 上传文件,saveRelativePath不以/结尾时自动补上
	 * @param file
	 * @param saveRelativePath
	 * @return
	 * @throws Exception
	 */
	public static UploadFile upload(MultipartFile file, String saveRelativePath) throws Exception {
		// Defaults to a non-temp upload, which lands under the resource root and goes to object
		// storage when enabled.
		return upload(file,saveRelativePath,false);
	}
	/***
	 * 上传文件,saveRelativePath不以/结尾时自动补上
	 * @param file
	 * @param saveRelativePath
	 * @return
	 * @throws Exception
	 */
	public static UploadFile upload(MultipartFile file, String saveRelativePath,boolean uploadTemp) throws Exception {
		return uploadFile(file,saveRelativePath,uploadTemp);
	}

	private static UploadFile uploadFile(MultipartFile file, String saveRelativePath,boolean uploadTemp) throws Exception {
		// A null file or path returns null before any check or write. The slash test leaves an
		// empty path empty, since lastIndexOf gives -1 and so does length minus one, while "img"
		// becomes "img/".
		if (file == null || saveRelativePath == null) {
			return null;
		}
		if (saveRelativePath.lastIndexOf("/") != (saveRelativePath.length() - 1)) {
			saveRelativePath += "/";
		}

		String originfilename = file.getOriginalFilename();
		String fileExtention = FileUtil.getFileExtention(originfilename).toLowerCase();

		// The filename and size check runs before any directory is made or file written.
		checkPermission(originfilename, file.getSize());

		String fullpath = FileUtil.getSaveFullpath(saveRelativePath);
		// The stored name is random and keeps only the lowercased extension; the client's original
		// name survives only in the returned record.
		String savefilename = FileUtil.getUUIDFilename() + fileExtention;
		String destPath = AppPathUtil.getResourceLocalPath() + fullpath;
		if(uploadTemp){
			destPath = AppPathUtil.getTempLocalPath() + fullpath;
		}
		File destFilePath = new File(destPath);
		if (!destFilePath.exists()) {
			destFilePath.mkdirs();
		}
		File destFile = new File(destPath + savefilename);
		file.transferTo(destFile);

		// Temp uploads stay local; object storage receives only files written under the resource
		// root.
		if(!uploadTemp) {
			handleOss(fullpath + savefilename);
		}
		return getUploadFile(originfilename, savefilename, fileExtention, fullpath + savefilename);
	}

	/***
	 * 上传base64编码文件,文件名由程序生成
	 * @param base64codefile
	 * @param saveRelativePath
	 * @return
	 * @throws Exception
	 */
	public static UploadFile upload(String base64codefile, String saveRelativePath) throws Exception {
		if(base64codefile == null || saveRelativePath == null){
			return null;
		}

		// The extension is read from a data URL header between the first "/" and the first ";", so
		// "data:image/png;base64,..." gives a 32-hex-digit UUID name ending in ".png".
		String filename = UUID.randomUUID().toString().replaceAll("-", "") + "."
				+ base64codefile.substring(base64codefile.indexOf("/")+1, base64codefile.indexOf(";"));

		return upload(base64codefile, filename, saveRelativePath);
	}

	/***
	 * 上传base64编码文件
	 * @param base64codefile
	 * @param filename
	 * @param saveRelativePath
	 * @return
	 * @throws Exception
	 */
	public static UploadFile upload(String base64codefile,String filename, String saveRelativePath) throws Exception {
		return uploadBase64(base64codefile, filename, saveRelativePath,false);
	}

	/***
	 * 上传base64编码文件,文件名由程序生成
	 * @param base64codefile
	 * @param saveRelativePath
	 * @return
	 * @throws Exception
	 */
	public static UploadFile upload(String base64codefile, String saveRelativePath,boolean uploadTemp) throws Exception {
		if(base64codefile == null || saveRelativePath == null){
			return null;
		}

		String filename = UUID.randomUUID().toString().replaceAll("-", "") + "."
				+ base64codefile.substring(base64codefile.indexOf("/")+1, base64codefile.indexOf(";"));

		return upload(base64codefile, filename, saveRelativePath,uploadTemp);
	}

	/***
	 * 上传base64编码文件
	 * @param base64codefile
	 * @param filename
	 * @param saveRelativePath
	 * @return
	 * @throws Exception
	 */
	public static UploadFile upload(String base64codefile,String filename, String saveRelativePath,boolean uploadTemp) throws Exception {
		return uploadBase64(base64codefile, filename, saveRelativePath,uploadTemp);
	}

	private static UploadFile uploadBase64(String base64codefile,String filename, String saveRelativePath,boolean uploadTemp) throws Exception {
		if (base64codefile == null || filename == null || saveRelativePath == null) {
			return null;
		}
		if (saveRelativePath.lastIndexOf("/") != (saveRelativePath.length() - 1)) {
			saveRelativePath += "/";
		}

		// Two image checks follow; because of the else, the base64 content check runs only when
		// the filename extension is accepted.
		String fileExtention = FileUtil.getFileExtention(filename).toLowerCase();

		// 检查是否为图片后缀格式

        if (!SecurityUtil.isAllowImgext(filename)) {
            ExceptionUtil.handle(ResponseStatusEnum.FILE_IMG_DOWNLOAD_FAILD);
        }

        // 检查base64编码是否为图片
        else if (!Base64Util.base64IsImage(base64codefile)) {
            ExceptionUtil.handle(ResponseStatusEnum.FILE_IMG_DOWNLOAD_FAILD);
        }

		String fullpath = FileUtil.getSaveFullpath(saveRelativePath);
		String savefilename = FileUtil.getUUIDFilename() + fileExtention;
		String destPath = AppPathUtil.getResourceLocalPath() + fullpath;
		if(uploadTemp){
			destPath = AppPathUtil.getTempLocalPath() + fullpath;
		}
		File destFilePath = new File(destPath);
		if (!destFilePath.exists()) {
			destFilePath.mkdirs();
		}

		// Everything up to the first comma, such as a data URL header, is stripped, so both bare
		// base64 and full data URLs decode.
		if (base64codefile.indexOf(",") > -1) {
			base64codefile = base64codefile.substring(base64codefile.indexOf(",")+1);
		}
		byte[] filebytes = Base64Util.decode(base64codefile);
		long imagesize = filebytes.length;

        // Unlike the other paths, the size check uses the decoded byte count, so it runs after the
        // target directory already exists.
        checkPermission(filename, imagesize);

        for (int i = 0; i < filebytes.length; ++i) {
			if (filebytes[i] < 0) {// 调整异常数据
				filebytes[i] += 256;
			}
		}

		// 写入文件
		try (OutputStream out = new FileOutputStream((destPath+savefilename))) {
			out.write(filebytes);
			out.flush();
		}
		if(!uploadTemp) {
			handleOss(fullpath + savefilename);
		}
		return getUploadFile(filename, savefilename, fileExtention, fullpath + savefilename);
	}

	/**
	 * 上传File文件
	 * @param srcfile
	 * @param saveRelativePath
	 * @return
	 * @throws Exception
	 */
	public static UploadFile upload(File srcfile, String saveRelativePath,boolean uploadTemp) throws Exception {
		if(srcfile == null || saveRelativePath == null){
			return null;
		}
		if(saveRelativePath.lastIndexOf("/") != (saveRelativePath.length()-1)){
			saveRelativePath += "/";
		}

		String originfilename = srcfile.getName();
		String fileExtention = FileUtil.getFileExtention(originfilename).toLowerCase();

		// The size comes from File.length() on the source file.
		checkPermission(originfilename,srcfile.length());

		String fullpath = FileUtil.getSaveFullpath(saveRelativePath);
		String savefilename =  FileUtil.getUUIDFilename()+fileExtention;
		String destPath = AppPathUtil.getResourceLocalPath() + fullpath;
		if(uploadTemp){
			destPath = AppPathUtil.getTempLocalPath() + fullpath;
		}
		File destFilePath = new File(destPath);
		if (!destFilePath.exists()) {
			destFilePath.mkdirs();
		}
		File destFile = new File(destPath+savefilename);
		FileUtil.copyFile(srcfile, destFile);

		if(!uploadTemp) {
			handleOss(fullpath + savefilename);
		}
		return getUploadFile(originfilename,savefilename,fileExtention,fullpath+savefilename);
	}


	/**
	 * 检查权限
	 * @param filename
	 * @param filesize
	 */
	private static void checkPermission(String filename,Long filesize){
		SecurityUtil.checkUploadFilePermission(filename, filesize);
	}

	/**
	 * Looks up the config bean on every call; when storage is enabled, the service bean is fetched
	 * by its configured name and given the resource root plus the relative path, which matches
	 * where non-temp files were written.
	 */
	private static void handleOss(String fullpathfilename){
		AppCommonConfig config = SpringUtil.getBean(AppCommonConfig.class);
		if(config.getOssEnable()){
			IOssService ossService = ( IOssService )SpringUtil.getBean(config.getOssServiceName());
			ossService.uploadFile(AppPathUtil.getResourceLocalPath(),fullpathfilename);
		}
	}

	/**
	 * fullpath here is the relative directory plus stored name, the same string passed to object
	 * storage.
	 */
	private static UploadFile getUploadFile(String srcfilename,String destfilename,String fileExtention,String fullpath){
		UploadFile uploadFile = new UploadFile();
		uploadFile.setSavefilename(destfilename);
		uploadFile.setSrcfilename(srcfilename);

		uploadFile.setFileNameExt(fileExtention);
		uploadFile.setFullpath(fullpath);
		return uploadFile;

	}

}
