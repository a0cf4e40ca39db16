/*
 * Checks how ApiResult serializes, with a plain Jackson ObjectMapper and no Spring context.
 * Success carries status 200 and code "200" with its data, a page result carries the Paging object
 * with its rows and total count, and a failure carries status 500 with its message.
 */
package com.lorlanor.prd.base.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lorlanor.framework.common.page.Page;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The JSON shapes of success and failure answers.
 */
class ApiResultTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void successCarriesTheDataUnderStatus200() throws Exception {
        // valueToTree serializes through the getters, so the test sees the same field names and
        // types a client gets: status as a number, code as text.
        JsonNode json = mapper.valueToTree(ApiResult.okData(7L));
        assertEquals(200, json.get("status").asInt());
        assertEquals("200", json.get("code").asText());
        assertEquals(7L, json.get("data").asLong());
        // ok() with no argument leaves data null.
        assertNull(ApiResult.ok().getData());
    }

    @Test
    void aPageCarriesItsRowsAndTheCountOverAllPages() {
        // The page is built with (2, 2) and reports pageNumber 2. The total of 5 counts rows
        // across all pages, while the list holds only the two rows of this page.
        Page<String> page = new Page<String>(2, 2);
        page.setTotalCount(5);
        Paging<String> paging = new Paging<String>(page, Arrays.asList("c", "d"));
        ApiResult<Paging<String>> result = ApiResult.okPage(paging);
        JsonNode json = mapper.valueToTree(result);
        assertEquals(5, json.get("data").get("totalCount").asInt());
        assertEquals(2, json.get("data").get("pageNumber").asInt());
        assertEquals("d", json.get("data").get("list").get(1).asText());
        // okPage keeps the very same Paging instance as its data.
        assertSame(paging, result.getData());
    }

    @Test
    void aFailureCarriesItsMessageUnderStatus500() {
        // errMsg sets status 500, keeps the message unchanged and leaves data null.
        ApiResult<Object> result = ApiResult.errMsg("选项内容不能为空");
        assertEquals(500, result.getStatus());
        assertEquals("选项内容不能为空", result.getMsg());
        assertNull(result.getData());
    }
}
