/*
 * Publishes a rename event for an enrollment-related business object to the message queue, packing
 * its id, type and new title into a JSON payload.
 */
package com.lorlanor.prd.enroll.enroll.util;

import com.alibaba.fastjson.JSONObject;
import com.lorlanor.prd.messageq.util.MessageQHelper;

public class EnrollUtil {

    public static void sendEnrollRenameMessage(Long businessId, Integer businesstype, String title) {
        // Without an id or a type no message is sent at all; the title is not checked.
        if (businessId == null || businesstype == null) return;
        JSONObject jObj = new JSONObject();
        jObj.put("businessId", businessId);
        jObj.put("businesstype", businesstype);
        jObj.put("title", title);
        MessageQHelper.send("enroll", businessId, "rename", jObj);
    }
}
