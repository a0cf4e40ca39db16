/*
 * Empties a directory recursively while leaving the directory itself in place, and returns how
 * many regular files were deleted.
 */
package com.lorlanor.prd.exam.util;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtil {

    private static final Logger log = LoggerFactory.getLogger(FileUtil.class);

    public static int clearDir(String path) {
        int totalDelNum = 0;

        File file = new File(path);

        if (!file.exists()) {
            return totalDelNum;
        }

        // 获取目录下的所有文件或文件夹
        String[] contents = file.list();
        // list returns null when the path is a plain file or cannot be read, so such a path is
        // left untouched and 0 is returned.
        if (contents == null) {
            return totalDelNum;
        }

        for (String name : contents) {
            File temp = new File(path, name);
            if (temp.isDirectory()) {
                // A subdirectory is emptied first because File.delete fails on a non-empty
                // directory; its own removal is not added to the count.
                totalDelNum += clearDir(temp.getAbsolutePath());
                if (!temp.delete()) {
                    log.warn("目录删除失败[" + path + "/" + name + "]");
                }
            } else {
                if (temp.delete()) {
                    totalDelNum += 1;
                }
            }
        }

        return totalDelNum;
    }
}
