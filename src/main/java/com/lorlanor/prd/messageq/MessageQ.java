/*
 * Plain message envelope with a topic, an action, a numeric id, optional gkey and groupId, a
 * payload and a creation time. toJson turns it into a JSON string with a decorated topic, and
 * analysisBody parses such a string back into an instance. The constructors differ in whether they
 * create the gkey and send time themselves or take them from the caller.
 */
package com.lorlanor.prd.messageq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorlanor.common.util.DateUtil;

import java.util.Date;
import java.util.UUID;

public class MessageQ {

    /**
     *主题，对应sys_mqdefine rollup=1
     */
    private String topic;

    /**
     *消息唯一标记，可为空
     */
    private String gkey;

    /**
     *消息组标记，可为空
     */
    private String groupId;

    /**
     *标识ID
     */
    private Long id;

    /**
     *操作类型，对应sys_mqdefine rollup=2
     */
    private String action;

    /**
     *消息数据，json数据
     */
    private Object data;

    /**
     * 消息体创建时间
     */
    private Date sendTime;

    public MessageQ()
    {
    }

    /**
     * Creates a fresh random UUID as gkey and stamps the current time, so two messages built here
     * never share a gkey; data stays null.
     */
    public MessageQ(String topic, Long id, String action) 
    {
        this.gkey = UUID.randomUUID().toString();
        this.topic = topic;
        this.id = id;
        this.action = action;
        this.sendTime = new Date();
    }

    public MessageQ(String topic, Long id, String action, Object data) 
    {
        this.gkey = UUID.randomUUID().toString();
        this.topic = topic;
        this.id = id;
        this.action = action;
        this.data = data;
        this.sendTime = new Date();
    }

    /**
     * Keeps the caller's gkey, even a null one, so a parsed message keeps its identity; only a
     * null sendTime is replaced by the current time.
     */
    public MessageQ(String gkey, String topic, Long id, String action, Object data, Date sendTime) 
    {
        this.gkey = gkey;
        this.topic = topic;
        this.id = id;
        this.action = action;
        this.data = data;
        this.sendTime = (sendTime == null )? new Date() : sendTime;
    }

    /**
     * Same as the six-argument constructor, and also sets groupId, which analysisBody relies on.
     */
    public MessageQ(String gkey, String topic, String groupId, Long id, String action, Object data, Date sendTime) 
    {
        this.gkey = gkey;
        this.topic = topic;
        this.groupId = groupId;
        this.id = id;
        this.action = action;
        this.data = data;
        this.sendTime = (sendTime == null )? new Date() : sendTime;
    }


    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public String getGkey() {
        return gkey;
    }

    public void setGkey(String gkey) {
        this.gkey = gkey;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The argument order is prefix, then suffix, the reverse of analysisBody; data is put as an
     * object, so it is nested as JSON rather than as a quoted string.
     */
    public String toJson(String topicPrefix, String topicSuffix) {
        JSONObject jObj = new JSONObject();
        // The action is not part of this topic: with prefix "p_", topic "user" and suffix "_s" the
        // JSON holds "p_user_s".
        jObj.put("topic", topicPrefix + topic + topicSuffix);
        jObj.put("groupId", this.groupId);
        jObj.put("gkey", this.gkey);
        jObj.put("id", id);
        jObj.put("action", action);
        jObj.put("data", data);
        jObj.put("sendTime", DateUtil.getFullString(sendTime));

        return jObj.toString();
    }

    /**
     * Any parsing failure, such as a missing topic or an id that is missing or not numeric, ends
     * in the catch and gives null instead of an exception.
     */
    public static MessageQ analysisBody(String body, String topicSuffix, String topicPrefix) {
        try {
            JSONObject jsonObject = JSON.parseObject(body);
            String action = jsonObject.getString("action");
            String realtopic = jsonObject.getString("topic");
            String gkey = jsonObject.getString("gkey");
            // Each replace removes every occurrence anywhere in the string: "p_user_s" with action
            // "setface", suffix "_s" and prefix "p_" becomes "p_user" and then "user"; "retry_" is
            // stripped too, so retried messages map back to the base topic.
            String topic = realtopic.replace("retry_", "").replace("_" + action, "").replace(topicSuffix, "").replace(topicPrefix, "");
            String id = jsonObject.getString("id");
            Object data = jsonObject.get("data");
            String strDate = jsonObject.getString("sendTime");
            Date date = null;
            if (null != strDate) {
                date = DateUtil.toDate(strDate);
            }

            // A missing groupId becomes an empty string, not null.
            String groupId = "";
            Object oGroupId = jsonObject.get("groupId");
            if (null != oGroupId) {
                groupId = String.valueOf(oGroupId);
            }

            // A missing sendTime was left null above, so the constructor stamps the current time.
            return new MessageQ(gkey, topic, groupId, Long.valueOf(id), action, data, date);
        } catch (Exception e) {
            return null;
        }
    }
}
