/*
 * Serves files to the management client from two server-side areas, a temp area and a resource
 * area, each addressed by a path relative to that area. Both endpoints run in the same order: the
 * requested path is first vetted by checkRelativePath, and only if that throws nothing is it
 * handed to DownloadFileUtil, which writes the file to the response. The optional client-side
 * filename is passed through unchanged.
 */
package com.lorlanor.mng.common.util.controller;

import com.lorlanor.common.util.DownloadFileUtil;
import com.lorlanor.prd.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 管理端-公用接口-文件下载相关接口 controller
 *
 */
@Api(tags = {"管理端-公用接口-文件下载接口"})
@RestController
@Validated
@RequestMapping(value = "/mng/common/util/download", produces = {"application/json;charset=UTF-8"})
public class DownloadController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(DownloadController.class);

    @ApiOperation("下载临时文件")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "downloadFilename", required = true, value = "需要下载的文件，需要传入相对于temp目录的路径，如：excel/2021/08/20/ae37d4bd-3095-4edb-9798-5db52d85da34.xls"),
            @ApiImplicitParam(name = "filenameToClient", required = false, value = "下载文件客户端文件名称，如果不填，默认为downloadfilename文件名"),
    })
    @GetMapping("/downloadTempFile")
    public void downloadTempFile(@RequestParam("downloadFilename") String downloadFilename, @RequestParam(value = "filenameToClient", required = false) String filenameToClient, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Runs before any file access, so a rejected path ends the request with
        // IllegalArgumentException and nothing is written to the response.
        checkRelativePath(downloadFilename);
        DownloadFileUtil.downloadTempFile(downloadFilename, filenameToClient, response);
    }

    @ApiOperation("下载资源文件")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "downloadFilename", required = true, value = "需要下载的文件，需要传入相对于resource目录的路径，如：excel/2021/08/20/ae37d4bd-3095-4edb-9798-5db52d85da34.xls"),
            @ApiImplicitParam(name = "filenameToClient", required = false, value = "下载文件客户端文件名称，如果不填，默认为downloadfilename文件名"),
    })
    @GetMapping("/downloadResourceFile")
    public void downloadResourceFile(@RequestParam("downloadFilename") String downloadFilename, @RequestParam(value = "filenameToClient", required = false) String filenameToClient, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Same check as the temp download; the two endpoints differ only in which DownloadFileUtil
        // method resolves the path.
        checkRelativePath(downloadFilename);
        DownloadFileUtil.downloadResourceFile(downloadFilename, filenameToClient, response);
    }

    // Accepts only paths that stay under the base directory after normalization. Leading slashes
    // and backslashes are stripped first, so "/excel/a.xls" is checked as "excel/a.xls".
    // Normalizing folds inner ".." steps: "excel/../a.xls" becomes "a.xls" and passes, while
    // "a/../../b" becomes "../b" and is rejected because its first name element is "..". A path
    // that still has a root after stripping, such as a drive-letter path on Windows, is rejected
    // too.
    private static void checkRelativePath(String path) {
        String relative = path.replaceFirst("^[/\\\\]+", "");
        Path normalized = Paths.get(relative).normalize();
        if (normalized.getRoot() != null || normalized.isAbsolute() || normalized.startsWith("..")) {
            throw new IllegalArgumentException("Invalid downloadFilename: " + path);
        }
    }
}
