package com.lorlanor.common.util;

import com.lorlanor.prd.base.model.ResponseStatusEnum;
import com.lorlanor.prd.base.model.UploadFile;
import com.lorlanor.prd.base.service.IOssService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.config.AppCommonConfig;
import com.lorlanor.prd.enums.FileTypeEnum;
import com.lorlanor.prd.lms.common.model.Files;
import com.lorlanor.prd.lms.common.service.IFilesPlusService;
import com.lorlanor.prd.lms.common.service.imple.FilesPlusService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.UUID;

import org.springframework.web.multipart.MultipartFile;

/**
 * 文件上传工具类，文件先保存本地，
 */
public class UploadFileDBUtil  {
    /**
     * 上传文件
     * @param file
     * @param saveRelativePath 相对路径（相对于资源路径）， 例如: common/avatar/ 相当于保存在 [resourceLocalPath]/common/avatar/ 目录下
     * @param fileTypeEnum 文件类型
     * @return UploadFile
     * @throws Exception
     */
    public static UploadFile upload(MultipartFile file, String saveRelativePath, FileTypeEnum fileTypeEnum) throws Exception {
        // No source object; uploads to OSS.
        return upload(file, null, saveRelativePath, fileTypeEnum);
    }

    /**
     * 上传文件
     * @param file
     * @param srcobjectId 来源对象科ID, 具体根据来源对象在 FileTypeEnum 的定义
     * @param saveRelativePath 相对路径（相对于资源路径）， 例如: common/avatar/ 相当于保存在 [resourceLocalPath]/common/avatar/ 目录下
     * @param fileTypeEnum 文件类型
     * @return UploadFile
     * @throws Exception
     */
    public static UploadFile upload(MultipartFile file, Long srcobjectId, String saveRelativePath, FileTypeEnum fileTypeEnum) throws Exception {
        return upload(file, srcobjectId, saveRelativePath, fileTypeEnum, true);
    }

    /**
     * 上传文件
     * @param file
     * @param saveRelativePath 相对路径（相对于资源路径）， 例如: common/avatar/ 相当于保存在 [resourceLocalPath]/common/avatar/ 目录下
     * @param fileTypeEnum 文件类型
     * @param uploadOss 是否需要上传至OSS
     * @return UploadFile
     * @throws Exception
     */
    public static UploadFile upload(MultipartFile file, String saveRelativePath, FileTypeEnum fileTypeEnum, Boolean uploadOss) throws Exception {
        return upload(file, null, saveRelativePath, fileTypeEnum, uploadOss);
    }

    /**
     * 上传文件
     * @param file
     * @param srcobjectId 来源对象科ID, 具体根据来源对象在 FileTypeEnum 的定义
     * @param saveRelativePath 相对路径（相对于资源路径）， 例如: common/avatar/ 相当于保存在 [resourceLocalPath]/common/avatar/ 目录下
     * @param fileTypeEnum 文件类型
     * @param uploadOss 是否需要上传至OSS
     * @return UploadFile
     * @throws Exception
     */
    public static UploadFile upload(MultipartFile file, Long srcobjectId, String saveRelativePath, FileTypeEnum fileTypeEnum, Boolean uploadOss) throws Exception {
        // Passes a null subtype, so the record is written without a subtype.
        return uploadFile(file, srcobjectId, saveRelativePath, fileTypeEnum, null, uploadOss);
    }


    /**
     * 上传文件
     * @param file
     * @param srcobjectId 来源对象科ID, 具体根据来源对象在 FileTypeEnum 的定义
     * @param saveRelativePath 相对路径（相对于资源路径）， 例如: common/avatar/ 相当于保存在 [resourceLocalPath]/common/avatar/ 目录下
     * @param fileTypeEnum 文件类型
     * @param subtype 类型明细
     * @return UploadFile
     * @throws Exception
     */
    public static UploadFile upload(MultipartFile file, Long srcobjectId, String saveRelativePath, FileTypeEnum fileTypeEnum,  Integer subtype) throws Exception {
        // This overload and the Boolean one share the first four parameter types, so a literal
        // null as the last argument does not compile.
        return uploadFile(file, srcobjectId, saveRelativePath, fileTypeEnum, subtype, true);
    }


    /**
     * 上传文件
     * @param file
     * @param srcobjectId 来源对象科ID, 具体根据来源对象在 FileTypeEnum 的定义
     * @param saveRelativePath 相对路径（相对于资源路径）， 例如: common/avatar/ 相当于保存在 [resourceLocalPath]/common/avatar/ 目录下
     * @param fileTypeEnum 文件类型
     * @param subtype 类型明细
     * @param uploadOss 是否需要上传至OSS
     * @return UploadFile
     * @throws Exception
     */
    public static UploadFile upload(MultipartFile file, Long srcobjectId, String saveRelativePath, FileTypeEnum fileTypeEnum,  Integer subtype, Boolean uploadOss) throws Exception {
        return uploadFile(file, srcobjectId, saveRelativePath, fileTypeEnum, subtype, uploadOss);
    }


    /**
     * 上传文件
     * @param file
     * @param srcobjectId 来源对象科ID, 具体根据来源对象在 FileTypeEnum 的定义
     * @param saveRelativePath 相对路径（相对于资源路径）， 例如: common/avatar/ 相当于保存在 [resourceLocalPath]/common/avatar/ 目录下
     * @param fileTypeEnum 文件类型
     * @param subtype 类型明细
     * @param uploadOss 是否需要上传至OSS
     * @return UploadFile
     * @throws Exception
     */
    private static UploadFile uploadFile(MultipartFile file, Long srcobjectId, String saveRelativePath, FileTypeEnum fileTypeEnum,  Integer subtype, Boolean uploadOss) throws Exception {
        // Missing input yields null instead of an exception; callers must check.
        if(file == null || saveRelativePath == null || fileTypeEnum == null) {
            return null;
        }

        // Adds a trailing slash, so "common/avatar" becomes "common/avatar/". An empty string
        // stays empty because lastIndexOf returns -1, which equals length-1.
        if(saveRelativePath.lastIndexOf("/") != saveRelativePath.length()-1) {
            saveRelativePath += "/";
        }

        // 处理源文件名和新文件名
        String originfilename = file.getOriginalFilename();
        // Lowercased so the stored name and the extension column do not depend on the client's
        // case.
        String fileExtention = FileUtil.getFileExtention(originfilename).toLowerCase();

        // 调用权限校验方法
        checkPermission(originfilename, file.getSize());

        // 获取保存全路径
        String fullpath = FileUtil.getSaveFullpath(saveRelativePath);
        // The saved name is always generated. Two uploads with the same original name cannot
        // collide, and the original name lives only in the database row.
        String savefilename = FileUtil.getUUIDFilename() + fileExtention;

        // 获取目录绝对路径
        String destPath = AppPathUtil.getResourceLocalPath() + fullpath;
        File destFilePath = new File(destPath);
        if(!destFilePath.exists()) {
            destFilePath.mkdirs();
        }

        // 复制文件到 destFile
        File destFile = new File(destPath + savefilename);
        // The file is written before the row is inserted, so the row's path points to a file that
        // exists.
        file.transferTo(destFile);

        // 记录到数据库
        IFilesPlusService filesPlusService = SpringUtil.getBean(FilesPlusService.class);
        Files files = null;
        // A subtype is recorded only together with srcobjectId; with a null srcobjectId it is
        // ignored.
        if(srcobjectId == null) {
            files = filesPlusService.insert(savefilename, originfilename, fileExtention, fullpath, file.getSize(), fileTypeEnum.getIndex());
        } else  {
            if(subtype == null) {
                files = filesPlusService.insert(savefilename, originfilename, fileExtention, fullpath, file.getSize(), fileTypeEnum.getIndex(), srcobjectId);
            } else {
                files = filesPlusService.insert(savefilename, originfilename, fileExtention, fullpath, file.getSize(), fileTypeEnum.getIndex(), srcobjectId, subtype);
            }
        }

        // 上传到OSS
        if (uploadOss) {
            // Does nothing unless OSS is enabled in AppCommonConfig; the local copy is not removed
            // here.
            handleOss(fullpath + savefilename);
        }

		// The returned path is relative to the resource root, not absolute.
		return getUploadFile(files.getFileId(), originfilename, savefilename, fileExtention, fullpath + savefilename);
	}

    /**
     * 上传文件
     * @param base64codefile base64编码的文件
     * @param saveRelativePath 相对路径（相对于资源路径）， 例如: common/avatar/ 相当于保存在 [resourceLocalPath]/common/avatar/ 目录下
     * @param fileTypeEnum 文件类型
     * @return UploadFile
     * @throws Exception
     */
	public static UploadFile upload(String base64codefile, String saveRelativePath, FileTypeEnum fileTypeEnum) throws Exception {
        if(base64codefile != null && saveRelativePath != null) {
            // Reads the extension between the first "/" and the first ";", so
            // "data:image/png;base64,..." gives "png". Input without ";" throws
            // StringIndexOutOfBoundsException.
            String fileExt = base64codefile.substring(base64codefile.indexOf("/") + 1, base64codefile.indexOf(";"));
            String filename = UUID.randomUUID().toString() + "." + fileExt;
            return upload(base64codefile, filename, saveRelativePath, fileTypeEnum);
        }
		return null;
	}

    /**
     * 上传文件
     * @param base64codefile base64编码的文件
     * @param filename 包含文件扩展名的文件名
     * @param saveRelativePath 相对路径（相对于资源路径）， 例如: common/avatar/ 相当于保存在 [resourceLocalPath]/common/avatar/ 目录下
     * @param fileTypeEnum 文件类型
     * @return UploadFile
     * @throws Exception
     */
    public static UploadFile upload(String base64codefile, String filename, String saveRelativePath, FileTypeEnum fileTypeEnum) throws Exception {
        return uploadBase64(base64codefile, filename, saveRelativePath, fileTypeEnum,true);
    }

    /**
     * 上传文件
     * @param base64codefile base64编码的文件
     * @param saveRelativePath 相对路径（相对于资源路径）， 例如: common/avatar/ 相当于保存在 [resourceLocalPath]/common/avatar/ 目录下
     * @param fileTypeEnum 文件类型
     * @param uploadOss 是否需要上传至OSS
     * @return UploadFile
     * @throws Exception
     */
    public static UploadFile upload(String base64codefile, String saveRelativePath, FileTypeEnum fileTypeEnum, Boolean uploadOss) throws Exception {
        if(base64codefile != null && saveRelativePath != null) {
            String fileExt = base64codefile.substring(base64codefile.indexOf("/") + 1, base64codefile.indexOf(";"));
            String filename = UUID.randomUUID().toString() + "." + fileExt;
            return upload(base64codefile, filename, saveRelativePath, fileTypeEnum, uploadOss);
        }
        return null;
    }

    /**
     * 上传文件
     * @param base64codefile base64编码的文件
     * @param filename 包含文件扩展名的文件名
     * @param saveRelativePath 相对路径（相对于资源路径）， 例如: common/avatar/ 相当于保存在 [resourceLocalPath]/common/avatar/ 目录下
     * @param fileTypeEnum 文件类型
     * @param uploadOss 是否需要上传至OSS
     * @return UploadFile
     * @throws Exception
     */
    public static UploadFile upload(String base64codefile, String filename, String saveRelativePath, FileTypeEnum fileTypeEnum, Boolean uploadOss) throws Exception {
        return uploadBase64(base64codefile, filename, saveRelativePath, fileTypeEnum, uploadOss);
    }


    private static UploadFile uploadBase64(String base64codefile, String filename, String saveRelativePath, FileTypeEnum fileTypeEnum, Boolean uploadOss) throws Exception {
        // fileTypeEnum is not checked here and must be non-null, or getIndex below throws.
        if(base64codefile == null || filename == null || saveRelativePath == null) {
            return null;
        }

        if(saveRelativePath.lastIndexOf("/") != saveRelativePath.length()-1) {
            saveRelativePath += "/";
        }

        // 处理源文件名和新文件名
        String fileExtention = FileUtil.getFileExtention(filename).toLowerCase();

        // 校验图片扩展名及内容
        if(!SecurityUtil.isAllowImgext(filename)) {
            ExceptionUtil.handle(ResponseStatusEnum.FILE_IMG_DOWNLOAD_FAILD);
        } else if (!Base64Util.base64IsImage(base64codefile))  {
            ExceptionUtil.handle(ResponseStatusEnum.FILE_IMG_DOWNLOAD_FAILD);
        }

        // 获取保存全路径
        String fullpath = FileUtil.getSaveFullpath(saveRelativePath);
        String savefilename = FileUtil.getUUIDFilename() + fileExtention;
        String destPath = AppPathUtil.getResourceLocalPath() + fullpath;

        // 获取目录绝对路径
        File destFilePath = new File(destPath);
        if(!destFilePath.exists()) {
            destFilePath.mkdirs();
        }

        // 去掉base64编码的开头
        if(base64codefile.indexOf(",") > -1) {
            base64codefile = base64codefile.substring(base64codefile.indexOf(",") + 1);
        }

        byte[] filebytes = Base64Util.decode(base64codefile);
        long imagesize = filebytes.length;
        // The limit applies to decoded bytes, not the encoded text, which is about a third longer:
        // 4 characters decode to 3 bytes.
        checkPermission(filename, imagesize);

        for (int i = 0; i < filebytes.length; ++i) {
            if (filebytes[i] < 0) {// 调整异常数据
                filebytes[i] += 256;
            }
        }

        try (OutputStream out = new FileOutputStream(destPath + "/" + savefilename)) {
            out.write(filebytes);
            out.flush();
        }

        IFilesPlusService filesPlusService = SpringUtil.getBean(FilesPlusService.class);
        // This path never records a source object or subtype.
        Files files = filesPlusService.insert(savefilename, filename, fileExtention, fullpath, (long)filebytes.length, fileTypeEnum.getIndex());

        // 上传到OSS
        if (uploadOss) {
            handleOss(fullpath + savefilename);
        }

        return getUploadFile(files.getFileId(), filename, savefilename, fileExtention, fullpath + savefilename);
	}

    /**
     * 上传文件
     * @param srcfile 源文件对象
     * @param saveRelativePath 相对路径（相对于资源路径）， 例如: common/avatar/ 相当于保存在 [resourceLocalPath]/common/avatar/ 目录下
     * @param fileTypeEnum 文件类型
     * @param uploadOss 是否需要上传至OSS
     * @return UploadFile
     * @throws Exception
     */
    public static UploadFile upload(File srcfile, String saveRelativePath, FileTypeEnum fileTypeEnum, Boolean uploadOss) throws Exception {

        // Same flow as the MultipartFile path, except the source is copied from disk.
        if(srcfile == null || saveRelativePath == null || fileTypeEnum == null) {
            return null;
        }

        if(saveRelativePath.lastIndexOf("/") != saveRelativePath.length()-1) {
            saveRelativePath += "/";
        }

        // 处理源文件名和新文件名
        String originfilename = srcfile.getName();
        String fileExtention = FileUtil.getFileExtention(originfilename).toLowerCase();

        // 调用权限校验方法
        checkPermission(originfilename, srcfile.length());

        // 获取保存全路径
        String fullpath = FileUtil.getSaveFullpath(saveRelativePath);
        String savefilename = FileUtil.getUUIDFilename() + fileExtention;

        // 获取目录绝对路径
        String destPath = AppPathUtil.getResourceLocalPath() + fullpath;
        File destFilePath = new File(destPath);
        if(!destFilePath.exists()) {
            destFilePath.mkdirs();
        }

        // 复制文件到 destFile
        File destFile = new File(destPath + savefilename);
        FileUtil.copyFile(srcfile, destFile);

        // 记录到数据库
        IFilesPlusService filesPlusService = SpringUtil.getBean(FilesPlusService.class);
        Files files = null;
        // The size is read from the source file, not from the copy.
        files = filesPlusService.insert(savefilename, originfilename, fileExtention, fullpath, srcfile.length(), fileTypeEnum.getIndex());
        // 上传到OSS
        if (uploadOss) {
            handleOss(fullpath + savefilename);
        }
        return getUploadFile(files.getFileId(), originfilename, savefilename, fileExtention, fullpath + savefilename);
    }

    /**
     * 校验是否有权限设置
     * @param fileName 文件名
     * @param fileSize 文件大小
     */
    private static void checkPermission(String fileName, Long fileSize) {
        // All three entry paths go through this one check, on the original name and the byte size.
        SecurityUtil.checkUploadFilePermission(fileName, fileSize);
    }


    /**
     * oss处理
     * @param fullpathfilename 全路径文件名
     */
    private static void handleOss(String fullpathfilename) {
        // Looked up on every call. The OSS service is resolved by the bean name set in
        // configuration.
        AppCommonConfig config = SpringUtil.getBean(AppCommonConfig.class);
        if (config.getOssEnable()) {
            IOssService ossService = SpringUtil.getBean(config.getOssServiceName());
            ossService.uploadFile(AppPathUtil.getResourceLocalPath(), fullpathfilename);
        }
    }

	/**
	 * fullpath here already includes the saved filename and is relative to the resource root.
	 */
	private static UploadFile getUploadFile(Long fileId, String srcfilename, String destfilename, String fileExtention, String fullpath) {
		UploadFile uploadFile = new UploadFile();

		uploadFile.setFileId(fileId);
		uploadFile.setSavefilename(destfilename);
		uploadFile.setSrcfilename(srcfilename);
		uploadFile.setFileNameExt(fileExtention);
		uploadFile.setFullpath(fullpath);
		return uploadFile;
	}


}
