/*
 * Storage operations keyed by file name: upload from a local path with a Boolean result, preview
 * and download URLs, and download into a given local file.
 */
package com.lorlanor.prd.base.service;

import java.io.File;

import org.springframework.stereotype.Service;

@Service
public interface IOssService {
    Boolean uploadFile(String fileName, String filePath);

    /**
     * 获取文件的预览URL
     *
     * @param fileName
     * @return
     */
    public String getUrl(String fileName);

    /**
     * 获取文件的预览URL,但是不对fileName进行特殊处理
     *
     * @param key
     * @return
     */
    String getUrlUnTreatedKey(String key);

    void download(File file, String key);

    String getDownloadUrl(String file);
}
