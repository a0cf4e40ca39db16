package com.lorlanor.prd.messageq;

import com.lorlanor.prd.messageq.handler.MessageQBaseHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * Test handler that fails the first delivery of a message and takes it the next time.
 */
@Component("mqFailOnceTestHandler")
public class MqFailOnceTestHandler extends MessageQBaseHandler {

    /** Deliveries per message. */
    static final Map<String, Integer> RECEIVED = new ConcurrentHashMap<>();

    @Override
    public void handle(MessageQ msgQ) {
        if (RECEIVED.merge(msgQ.getGkey(), 1, Integer::sum) == 1) {
            throw new IllegalStateException("first delivery of " + msgQ.getGkey() + " fails");
        }
    }
}
