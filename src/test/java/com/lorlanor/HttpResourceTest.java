/*
 * Starts the full application on a random port and calls two management endpoints through
 * TestRestTemplate, each time with the userid and mngdomainid headers from headers(). One test
 * checks that the uploaded bytes land in the local resource folder under the stored attachpath.
 * The other checks that a listed rank picture is returned as an absolute URL built from the port,
 * the /web/resource/ prefix and the stored picfile. After all tests, the static context lookup is
 * handed back to the shared test context.
 */
package com.lorlanor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.SpringHelper;
import com.lorlanor.prd.common.attach.service.IAttachPlusService;
import com.lorlanor.prd.point.busrank.service.IBusinessrankPlusService;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.test.context.TestContextManager;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Uploads and resource paths through the started server on a real port: the multipart file goes
 * through the servlet container into the configured resource folder, and listed paths carry the
 * request's base path and the prefix their @ResPath declares.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class HttpResourceTest {

    /**
     * Relative URLs such as "/mng/common/attach/insert" are resolved against the random port.
     */
    @Autowired
    private TestRestTemplate rest;

    @LocalServerPort
    private int port;

    @Autowired
    private IAttachPlusService attachPlusService;

    @Autowired
    private IBusinessrankPlusService businessrankPlusService;

    @Test
    void uploadedAttachmentIsStoredInTheResourceFolderWithItsRow() throws Exception {
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // The business id comes from IdUtil's sequence under the key TEST_BUSINESS.
        form.add("businessId", IdUtil.getSequence("TEST_BUSINESS"));
        form.add("businesstype", 1);
        form.add("name", "notes");
        form.add("attachtype", 4);
        // getFilename is overridden because a ByteArrayResource has no file name of its own, and
        // without one the part would not be sent as a file upload.
        form.add("file", new ByteArrayResource("uploaded notes".getBytes()) {
            @Override
            public String getFilename() {
                return "notes.txt";
            }
        });
        JsonNode answer = rest.postForObject("/mng/common/attach/insert", new HttpEntity<>(form, headers()), JsonNode.class);
        // Checks the status field inside the JSON body; the whole body serves as the failure
        // message.
        assertEquals(200, answer.get("status").asInt(), answer.toString());
        String attachpath = attachPlusService.getById(answer.get("data").asLong()).getAttachpath();
        // attachpath is stored relative to the resource root, so appending it to the local
        // resource path must reach a file with exactly the uploaded text.
        assertEquals("uploaded notes", Files.readString(Paths.get(AppPathUtil.getResourceLocalPath() + attachpath)));
    }

    @Test
    void listedRankPictureCarriesBasePathAndPrefix() {
        Map<String, Object> business = new HashMap<>();
        business.put("businesstype", 2);
        business.put("businessId", IdUtil.getSequence("TEST_BUSINESS"));
        // The rank reuses the business fields, so the list request, posted with those fields
        // alone, returns this rank as its first entry.
        Map<String, Object> rank = new HashMap<>(business);
        rank.put("name", "bronze");
        rank.put("rank", 1);
        rank.put("startvalue", 0);
        rank.put("endvalue", 10);
        rank.put("picBase64", "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNgAAAAAgABSK+kcQAAAABJRU5ErkJggg==");
        long rankId = rest.postForObject("/mng/buspoint/pointrank/insert", new HttpEntity<>(rank, headers()), JsonNode.class)
                .get("data").asLong();
        JsonNode listed = rest.postForObject("/mng/buspoint/pointrank/getList", new HttpEntity<>(business, headers()), JsonNode.class)
                .get("data").get("list").get(0);
        assertEquals("http://localhost:" + port + "/web/resource/" + businessrankPlusService.getById(rankId).getPicfile(),
                listed.get("picfile").asText());
    }

    /**
     * Static bean lookups (SpringHelper) follow the context started last, here this class's own:
     * they are handed back to the context that the other tests share.
     */
    @AfterAll
    static void restoreSharedContext() {
        // TestContextManager on SharedContext takes that configuration's context from Spring's
        // test context cache, starting it if none is cached.
        new SpringHelper().setApplicationContext(new TestContextManager(SharedContext.class).getTestContext().getApplicationContext());
    }

    /**
     * Same annotations as the shared setup, so its context cache key matches the context the other
     * tests use.
     */
    @SpringBootTest
    @AutoConfigureMockMvc
    static class SharedContext {
    }

    private HttpHeaders headers() {
        HttpHeaders headers = new HttpHeaders();
        // Every request in both tests sends these two headers.
        headers.add("userid", "101");
        headers.add("mngdomainid", "9002");
        return headers;
    }
}
