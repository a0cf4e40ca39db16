/*
 * Judges an upload by its name's extension and by its size. The extension after the last dot is
 * lower-cased and looked up in a fixed list, so "Photo.PNG" passes, while a null name or one
 * without a dot never does.
 */
package com.lorlanor.common.util;

import com.lorlanor.prd.base.model.ResponseStatusEnum;
import com.lorlanor.prd.base.util.ExceptionUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Which files may be uploaded and downloaded.
 */
public class SecurityUtil {

    /**
     * Every image extension also appears in FILE_EXTS, so an allowed image is always an allowed
     * file.
     */
    public static final List<String> IMG_EXTS = Arrays.asList(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp");

    public static final List<String> FILE_EXTS = Arrays.asList(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp",
            ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf", ".txt", ".csv", ".zip", ".rar",
            ".mp3", ".mp4", ".html", ".htm", ".json", ".xml");

    /** 上传文件大小上限：500MB */
    public static final long MAX_UPLOAD_SIZE = 500L * 1024 * 1024;

    public static boolean isAllowImgext(String filename) {
        return IMG_EXTS.contains(FileUtil.getFileExtention(filename).toLowerCase());
    }

    public static boolean isAllowFileext(String filename) {
        return FILE_EXTS.contains(FileUtil.getFileExtention(filename).toLowerCase());
    }

    /**
     * Fails with FILE_EXT_ERROR or FILE_SIZE_ERROR when the file may not be uploaded.
     */
    public static void checkUploadFilePermission(String filename, Long filesize) {
        if (!isAllowFileext(filename)) {
            ExceptionUtil.handle(ResponseStatusEnum.FILE_EXT_ERROR);
        }
        // A null size skips this check, and a size of exactly 500 MB (524288000 bytes) is still
        // accepted.
        if (filesize != null && filesize > MAX_UPLOAD_SIZE) {
            ExceptionUtil.handle(ResponseStatusEnum.FILE_SIZE_ERROR);
        }
    }
}
