/*
 * Exposes two HTTP endpoints that take a path segment of the form id_gkey. Each splits it at the
 * first underscore and passes the numeric id and the remaining key to QuesFileUtil. The first
 * streams the attachment straight into the servlet response. The second returns the URL built for
 * the stored object, wrapped in an ApiResult. A segment with no underscore, or one that starts
 * with an underscore, is logged and rejected before any lookup.
 */
package com.lorlanor.prd.exam.file.controller;

import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.exam.common.service.IExamFilesPlusService;
import com.lorlanor.prd.exam.file.util.QuesFileUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "试题附件(图片/文档等)")
@RestController
@RequestMapping(value = "/exam/file", produces = "application/json;charset=UTF-8")
public class QuesFileController {

    private static final Logger log = LoggerFactory.getLogger(QuesFileController.class);

    @Autowired
    private IExamFilesPlusService examFilesPlusService;

    /**
     * 获取试题附件文件
     */
    @ApiOperation("试题附件")
    @RequestMapping(value = "/quesfile/{fileInfo}", method = {RequestMethod.GET, RequestMethod.POST})
    public void getFile(@PathVariable(required = true) String fileInfo, HttpServletRequest request, HttpServletResponse response) throws Exception {
        int pos = fileInfo.indexOf("_");
        // indexOf gives -1 when there is no underscore and 0 when the id part is empty; both stop
        // here, leaving the response body empty.
        if (pos <= 0) {
            log.error("quesfile not found[" + fileInfo + "]");
            return;
        }
        String fileId = fileInfo.substring(0, pos);
        // Only the first underscore splits, so '12_ab_cd' yields id '12' and key 'ab_cd'.
        String fileGkey = fileInfo.substring(pos + 1);
        // new Long throws NumberFormatException for a non-numeric id such as 'x1_ab', and that
        // exception leaves the handler unhandled here.
        QuesFileUtil.getFile(new Long(fileId), fileGkey, request, response);
    }

    /**
     * 获取试题附件OSS文件全路径
     */
    @ApiOperation("试题附件OSS全路径")
    @RequestMapping(value = "/quesfileoss/{fileInfo}", method = {RequestMethod.GET, RequestMethod.POST})
    public ApiResult<String> getFileOssPath(@PathVariable(required = true) String fileInfo, HttpServletRequest request, HttpServletResponse response) throws Exception {
        int pos = fileInfo.indexOf("_");
        if (pos <= 0) {
            log.error("quesfile not found[" + fileInfo + "]");
            return ApiResult.errMsg("quesfile not found[" + fileInfo + "]");
        }
        String fileId = fileInfo.substring(0, pos);
        String fileGkey = fileInfo.substring(pos + 1);
        // This is null when the record is missing or its key does not match, and the null is still
        // returned through okData rather than as an error.
        String fileOssPath = QuesFileUtil.getFileOssPath(new Long(fileId), fileGkey);
        if (log.isDebugEnabled()) {
            log.debug("fileOssPath:{}, by {}", fileOssPath, fileInfo);
        }
        return ApiResult.okData(fileOssPath);
    }
}
