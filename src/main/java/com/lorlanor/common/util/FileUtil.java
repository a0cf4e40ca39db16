package com.lorlanor.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * File names and copies for uploads and downloads.
 */
public class FileUtil {

    /**
     * The extension with its dot, ".png" for "a.b.png"; "" when there is none.
     */
    public static String getFileExtention(String filename) {
        if (filename == null) {
            return "";
        }
        int dot = filename.lastIndexOf('.');
        int slash = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
        return dot > slash ? filename.substring(dot) : "";
    }

    /**
     * The last part of a path.
     */
    public static String getFilename(String path) {
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        return path.substring(slash + 1);
    }

    /**
     * Where a new upload goes below a root: the relative path then the day, e.g.
     * "attach/20261217/".
     */
    public static String getSaveFullpath(String saveRelativePath) {
        return CommonUtil.formatByEndSlash(saveRelativePath) + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/";
    }

    public static String getUUIDFilename() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static void copyFile(File srcFile, File destFile) throws IOException {
        Files.copy(srcFile.toPath(), destFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Deletes a file; false when there was none to delete.
     */
    public static boolean delFile(String filepath) {
        File file = new File(filepath);
        return file.isFile() && file.delete();
    }
}
