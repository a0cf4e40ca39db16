/*
 * Resolves an exam attachment record by id and accepts it only when the supplied key matches the
 * record's gkey, ignoring case. It then builds a storage key from the record's directory and
 * stored file name. getFile hands that key to DownloadFileUtil to write the file into the response
 * under the original file name, while getFileOssPath asks the ossService bean for a URL instead.
 * Both fetch their services from the Spring context on every call, so they work from static code
 * once the context is running. A failed lookup is logged and yields no output or null rather than
 * an exception.
 */
package com.lorlanor.prd.exam.file.util;

import com.lorlanor.common.util.CommonUtil;
import com.lorlanor.common.util.DownloadFileUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.base.service.IOssService;
import com.lorlanor.prd.exam.common.model.ExamFiles;
import com.lorlanor.prd.exam.common.service.IExamFilesPlusService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuesFileUtil {

    private static final Logger log = LoggerFactory.getLogger(QuesFileUtil.class);

    public static void getFile(Long fileId, String fileGkey, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Both arguments are required; the controller always passes a non-null id but the key may
        // still be empty.
        if (fileId == null || fileGkey == null) {
            log.error("quesfile not found[" + fileId + ", " + fileGkey + "]");
            return;
        }

        IExamFilesPlusService examFilesPlusService = SpringUtil.getBean(IExamFilesPlusService.class);

        ExamFiles examFiles = examFilesPlusService.getById(fileId);

        // A valid id alone is not enough: the key must also match, so 'abc' matches a stored
        // 'ABC'. A record whose gkey is null never matches and is never served.
        if (examFiles == null || !fileGkey.equalsIgnoreCase(examFiles.getGkey())) {
            log.error("quesfile not found[" + fileId + ", " + fileGkey + "]");
            return;
        }

        // The directory passes through formatByEndSlash before the stored name is appended, giving
        // the same key here and in getFileOssPath.
        String key = CommonUtil.formatByEndSlash(examFiles.getFilepath()) + examFiles.getFilename();

        if (log.isDebugEnabled()) {
            log.debug("downloadKey:" + key);
        }

        // 文件下载 - 下载时使用原始文件名
        DownloadFileUtil.downloadResourceFile(key, examFiles.getSrcfilename(), response);
    }

    public static String getFileOssPath(Long fileId, String fileGkey) throws Exception {
        if (fileId == null || fileGkey == null) {
            log.error("quesfile not found[" + fileId + ", " + fileGkey + "]");
            return null;
        }

        IExamFilesPlusService examFilesPlusService = SpringUtil.getBean(IExamFilesPlusService.class);

        ExamFiles examFiles = examFilesPlusService.getById(fileId);

        if (examFiles == null || !fileGkey.equalsIgnoreCase(examFiles.getGkey())) {
            log.error("quesfile not found[" + fileId + ", " + fileGkey + "]");
            return null;
        }

        String key = CommonUtil.formatByEndSlash(examFiles.getFilepath()) + examFiles.getFilename();

        if (log.isDebugEnabled()) {
            log.debug("ossKey:" + key);
        }

        // This bean is looked up by name and cast, unlike the type-based lookup above; a bean of
        // another type under that name would fail here with ClassCastException.
        IOssService ossService = (IOssService) SpringUtil.getBean("ossService");

        String url = ossService.getUrl(key);

        if (log.isDebugEnabled()) {
            log.debug("ossUrl:{}", url);
        }

        return url;
    }
}
