/*
 * Writes a text file with a fresh name under the local resource path and checks OssService against
 * it twice. The first check runs with the storage switch as configured. The second forces the
 * switch on through the shared AppCommonConfig bean. The switch is put back in a finally block,
 * because the Spring test context, and with it this config bean, can be reused by other tests in
 * the same run.
 */
package com.lorlanor.oss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.oss.service.imple.OssService;
import com.lorlanor.prd.config.AppCommonConfig;

import java.io.File;
import java.nio.file.Files;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Object storage through OssService: off, nothing is uploaded; on, a resource file is stored
 * under the bucket folder, and its URL and a download give it back.
 */
@SpringBootTest
@AutoConfigureMockMvc
class OssServiceTest {

    @Resource
    private OssService ossService;
    @Resource
    private AppCommonConfig appCommonConfig;

    @Test
    void uploadsAndDownloadsWhenSwitchedOn() throws Exception {
        // The IdUtil.getGkey() part gives each run its own object name, so files and objects from
        // earlier runs are not read back by mistake.
        String name = "osstest/" + IdUtil.getGkey() + ".txt";
        File local = new File(AppPathUtil.getResourceLocalPath() + name);
        Files.createDirectories(local.getParentFile().toPath());
        Files.write(local.toPath(), "stored".getBytes());

        // This expects the switch to be off in the test configuration: the upload then reports
        // false, and getUrl hands the name back unchanged.
        assertFalse(ossService.uploadFile(AppPathUtil.getResourceLocalPath(), name));
        assertEquals(name, ossService.getUrl(name));

        // The configured value is saved here so the finally block can restore it.
        Boolean ossEnable = appCommonConfig.getOssEnable();
        appCommonConfig.setOssEnable(true);
        try {
            assertTrue(ossService.uploadFile(AppPathUtil.getResourceLocalPath(), name));
            String url = ossService.getUrl(name);
            // With storage on, the URL should end in "/webstatic/" plus the object name, e.g.
            // ".../webstatic/osstest/<gkey>.txt".
            assertTrue(url.endsWith("/webstatic/" + name), url);
            File downloaded = File.createTempFile("osstest", ".txt");
            ossService.download(downloaded, name);
            assertEquals("stored", new String(Files.readAllBytes(downloaded.toPath())));
            // A value that is already a full URL comes back from getUrl as it is.
            assertEquals(url, ossService.getUrl(url));
            downloaded.delete();
        } finally {
            appCommonConfig.setOssEnable(ossEnable);
        }
    }
}
