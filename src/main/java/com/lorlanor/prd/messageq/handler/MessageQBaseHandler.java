/*
 * Base type for message consumers: each subclass handles one MessageQ and may throw any exception.
 */
package com.lorlanor.prd.messageq.handler;

import com.lorlanor.prd.messageq.MessageQ;

public abstract class MessageQBaseHandler {

    public static final String HANDLER_SUFFIX = "Handler";

    /**
     * 消息处理具体方法
     * @param msgQ
     */
    public abstract void handle(MessageQ msgQ) throws Exception;
}
