/*
 * Drives the application's controllers through MockMvc with a fixed user id and domain id, and
 * parses each JSON answer into a tree. post, get and upload take form parameters as alternating
 * name and value arguments, and postJson sends a serialized body. All of them go through call,
 * which goes through raw, which adds the headers before the request runs. Downloads use raw
 * directly, so the body is not parsed.
 */
package com.lorlanor;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;

import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Calls the program's endpoints as the gateway would, with the user and managed domain in the
 * request headers, and reads the ApiResult JSON they answer.
 */
public class MockApi {

    private final MockMvc mvc;
    /**
     * A null userId or domainId leaves the matching header off, so calls can be made with no user
     * or no domain.
     */
    private final Long userId;
    private final Long domainId;
    /**
     * Serializes postJson bodies and parses every JSON answer.
     */
    private final ObjectMapper json = new ObjectMapper();

    public MockApi(MockMvc mvc, Long userId, Long domainId) {
        this.mvc = mvc;
        this.userId = userId;
        this.domainId = domainId;
    }

    /** POST with form parameters given as name, value pairs. */
    public JsonNode post(String url, Object... params) throws Exception {
        return call(params(MockMvcRequestBuilders.post(url), params));
    }

    public JsonNode get(String url, Object... params) throws Exception {
        return call(params(MockMvcRequestBuilders.get(url), params));
    }

    /** POST with a JSON body. */
    public JsonNode postJson(String url, Object body) throws Exception {
        return call(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(body)));
    }

    /** Multipart POST of one file with form parameters. */
    public JsonNode upload(String url, MockMultipartFile file, Object... params) throws Exception {
        return call(params(MockMvcRequestBuilders.multipart(url).file(file), params));
    }

    /** The raw response, for downloads. */
    public MockHttpServletResponse raw(MockHttpServletRequestBuilder request) throws Exception {
        // The headers are added here, so every helper gets them, since they all reach this method
        // through call. The response comes back whatever its status.
        return mvc.perform(headers(request)).andReturn().getResponse();
    }

    private MockHttpServletRequestBuilder params(MockHttpServletRequestBuilder request, Object... params) {
        // Reads the arguments two at a time, so an odd last argument is dropped. Values pass
        // through String.valueOf: post(url, "page", 2) sends page=2, and a null value is sent as
        // the text null.
        for (int i = 0; i + 1 < params.length; i += 2) {
            request.param(String.valueOf(params[i]), String.valueOf(params[i + 1]));
        }
        return request;
    }

    private MockHttpServletRequestBuilder headers(MockHttpServletRequestBuilder request) {
        if (userId != null) {
            request.header("userid", userId);
        }
        if (domainId != null) {
            request.header("mngdomainid", domainId);
        }
        return request;
    }

    private JsonNode call(MockHttpServletRequestBuilder request) throws Exception {
        // UTF-8 is used when the response declares no charset of its own.
        return json.readTree(raw(request).getContentAsString(StandardCharsets.UTF_8));
    }
}
