/*
 * Uploads an in-memory zip as the PC package and the app package of a business with businesstype
 * 5. It checks that the PC files are unpacked under the resource folder, and that getInfo reports
 * an empty apppath until the app zip arrives, then a path with configtype 1.
 * updateTypeAndTemplatenum then changes configtype and templatenum, and the learner route reads
 * them back. A separate test checks that the update is refused when configtype is missing.
 */
package com.lorlanor.mng.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorlanor.MockApi;
import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.IdUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Page packages of a business: the PC and mobile zips unpacked into the resource folder, and the
 * configuration way and template number kept beside them.
 */
@SpringBootTest
@AutoConfigureMockMvc
class PagesetApiTest {

    /**
     * Prefix of the management routes.
     */
    private static final String MNG = "/mng/common/pageset/";

    @Autowired
    private MockMvc mvc;

    @Test
    void packagesAreUnpackedAndConfigured() throws Exception {
        MockApi mng = new MockApi(mvc, 101L, 9002L);
        long businessId = IdUtil.getSequence("TEST_BUSINESS");

        // The part name of the zip is "tpzipFile". The answer's data.path is the URL of the
        // unpacked PC page, and it ends with the business id as a query parameter.
        String pcPath = mng.upload(MNG + "uploadPcZip", zip(), "businessId", businessId, "businesstype", 5)
                .get("data").get("path").asText();
        assertTrue(pcPath.contains("/pc/index.html?businessId=" + businessId));
        // The folder is cut from "pagesetzip/" up to index.html. For example,
        // "…/pagesetzip/a/pc/index.html?businessId=7" gives "pagesetzip/a/pc/", which is then
        // looked up under the resource folder.
        String folder = pcPath.substring(pcPath.indexOf("pagesetzip/"), pcPath.indexOf("index.html"));
        assertTrue(new File(AppPathUtil.getResourceLocalPath() + folder + "index.html").isFile());
        // The nested entry css/site.css must be unpacked too, along with its subfolder.
        assertTrue(new File(AppPathUtil.getResourceLocalPath() + folder + "css/site.css").isFile());
        // Before the app zip is uploaded, apppath is an empty string rather than missing.
        assertEquals("", mng.post(MNG + "getInfo", "businessId", businessId, "businesstype", 5).get("data").get("apppath").asText());
        mng.upload(MNG + "uploadAppZip", zip(), "businessId", businessId, "businesstype", 5);

        JsonNode info = mng.post(MNG + "getInfo", "businessId", businessId, "businesstype", 5).get("data");
        assertTrue(info.get("apppath").asText().contains("/app/index.html"));
        // After both uploads, getInfo reports an app path and configtype 1.
        assertEquals(1, info.get("configtype").asInt());

        Map<String, Object> bo = new HashMap<>();
        bo.put("businessId", businessId);
        bo.put("businesstype", 5);
        bo.put("configtype", 3);
        bo.put("templatenum", 2);
        // The update answers 1. The learner getInfo then shows templatenum 2 and still carries the
        // PC path set by the upload.
        assertEquals(1, mng.postJson(MNG + "updateTypeAndTemplatenum", bo).get("data").asInt());
        JsonNode learnerInfo = new MockApi(mvc, 101L, null).post("/common/pageset/getInfo", "businessId", businessId,
                "businesstype", 5).get("data");
        assertEquals(2, learnerInfo.get("templatenum").asInt());
        assertTrue(learnerInfo.get("pcpath").asText().contains("/pc/index.html"));
    }

    @Test
    void configurationWithoutWayIsRefused() throws Exception {
        // The body has businessId and businesstype but no configtype.
        Map<String, Object> bo = new HashMap<>();
        bo.put("businessId", 1);
        bo.put("businesstype", 5);
        assertNotEquals(200, new MockApi(mvc, 101L, 9002L).postJson(MNG + "updateTypeAndTemplatenum", bo).get("status").asInt());
    }

    /**
     * Closing the ZipOutputStream through try-with-resources writes the end of the archive;
     * reading the bytes before that would yield a truncated zip. One entry sits in a subfolder to
     * test nested extraction.
     */
    private MockMultipartFile zip() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write("<html>activity</html>".getBytes());
            zip.putNextEntry(new ZipEntry("css/site.css"));
            zip.write("body{}".getBytes());
        }
        return new MockMultipartFile("tpzipFile", "activity.zip", "application/zip", bytes.toByteArray());
    }
}
