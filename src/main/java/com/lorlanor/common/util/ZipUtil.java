/*
 * Extracts a zip archive into a folder, resolving each entry against the destination and refusing
 * any entry whose canonical path falls outside it before anything is written for that entry.
 * Directory entries become folders, file entries are streamed over any file already there, and an
 * IOException from any step leaves as PrdBaseException.
 */
package com.lorlanor.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.lorlanor.prd.exception.PrdBaseException;

/**
 * Zip archive helpers.
 */
public class ZipUtil {

    /**
     * Unpacks the archive at zipPath into the folder destPath, keeping its folder structure and
     * replacing files already there. Entry names are read in charset (UTF-8 when null).
     */
    public static void unzip(String zipPath, String destPath, String charset) {
        Charset entryCharset = charset == null ? StandardCharsets.UTF_8 : Charset.forName(charset);
        File destDir = new File(destPath);
        try (ZipFile zipFile = new ZipFile(new File(zipPath), entryCharset)) {
            String destRoot = destDir.getCanonicalPath();
            // The trailing separator keeps a sibling folder such as /data/out2 from passing the
            // prefix test for /data/out.
            String destPrefix = destRoot.endsWith(File.separator) ? destRoot : destRoot + File.separator;
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(destDir, entry.getName());
                String targetPath = target.getCanonicalPath();
                // An entry name like ../x resolves above destRoot and stops the whole unzip;
                // entries written before it stay on disk.
                if (!targetPath.equals(destRoot) && !targetPath.startsWith(destPrefix)) {
                    throw new IOException("Zip entry lies outside the destination folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // A file entry can come before its folder entry, or have none at all, so its
                // parent folders are made here.
                target.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry)) {
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new PrdBaseException(e);
        }
    }
}
