/*
 * Writes the same relative file name into both AppPathUtil's temp folder and its resource folder,
 * each with different text, and downloads each one through its own endpoint. The body returned
 * then shows which folder served it. A second test asks for a name that climbs out of the temp
 * folder with "../.." and expects status 500.
 */
package com.lorlanor.mng.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.lorlanor.MockApi;
import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.IdUtil;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Files of the temp and resource folders handed to the browser, and paths that leave them refused.
 */
@SpringBootTest
@AutoConfigureMockMvc
class DownloadApiTest {

    /**
     * Prefix of the download routes.
     */
    private static final String MNG = "/mng/common/util/download/";

    @Autowired
    private MockMvc mvc;

    @Test
    void tempAndResourceFilesAreDownloaded() throws Exception {
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        // A fresh sequence number makes the file name unique per run under a download/ subfolder,
        // e.g. "download/42.txt".
        String name = "download/" + IdUtil.getSequence("TEST_FILE") + ".txt";
        write(AppPathUtil.getTempLocalPath() + name, "temp file");
        write(AppPathUtil.getResourceLocalPath() + name, "resource file");

        assertEquals("temp file", mng.raw(get(MNG + "downloadTempFile").param("downloadFilename", name))
                .getContentAsString(StandardCharsets.UTF_8));
        // filenameToClient is also sent, yet the body must still be the resource file's text.
        assertEquals("resource file", mng.raw(get(MNG + "downloadResourceFile").param("downloadFilename", name)
                .param("filenameToClient", "report.txt")).getContentAsString(StandardCharsets.UTF_8));
    }

    @Test
    void pathOutsideTheFolderIsRefused() throws Exception {
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        // "download/../../secret.txt" resolves two levels above the temp folder, and the request
        // must fail with status 500 instead of serving it.
        assertEquals(500, mng.raw(get(MNG + "downloadTempFile").param("downloadFilename", "download/../../secret.txt")).getStatus());
    }

    /**
     * Parent folders are created first, because the download/ subfolder need not exist in either
     * base folder.
     */
    private void write(String file, String text) throws Exception {
        Path path = Paths.get(file);
        Files.createDirectories(path.getParent());
        Files.write(path, text.getBytes(StandardCharsets.UTF_8));
    }
}
