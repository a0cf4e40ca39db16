package com.lorlanor.prd.messageq;

import com.lorlanor.prd.messageq.handler.MessageQBaseHandler;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * Test handler that takes every message: keeps the send time of each message it received.
 */
@Component("mqPingTestHandler")
public class MqPingTestHandler extends MessageQBaseHandler {

    static final Map<String, Date> RECEIVED = new ConcurrentHashMap<>();

    @Override
    public void handle(MessageQ msgQ) {
        RECEIVED.put(msgQ.getGkey(), msgQ.getSendTime());
    }
}
