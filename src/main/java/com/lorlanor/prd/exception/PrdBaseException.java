/*
 * Unchecked exception that carries a status and a code besides the message. Every constructor
 * except the IRespStatusEnum one takes its status from FAILED. The (code, msg) constructor keeps
 * the caller's code, and the others take FAILED's code as well.
 */
package com.lorlanor.prd.exception;

import com.lorlanor.prd.base.model.IRespStatusEnum;
import com.lorlanor.prd.base.model.ResponseStatusEnum;

/**
 * The platform's business failure. It carries the status, code and message that the error answer
 * shows; without a status enum it is the general FAILED status.
 */
public class PrdBaseException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final Integer status;

    private final String code;

    public PrdBaseException() {
        // Chains through the msg constructor, so message, code and status all come from FAILED.
        this(ResponseStatusEnum.FAILED.getMsg());
    }

    public PrdBaseException(String msg) {
        this(ResponseStatusEnum.FAILED.getCode(), msg);
    }

    public PrdBaseException(String code, String msg) {
        super(msg);
        this.status = ResponseStatusEnum.FAILED.getStatus();
        this.code = code;
    }

    public PrdBaseException(IRespStatusEnum statusEnum) {
        // Message, status and code all come from the enum, so a null enum throws
        // NullPointerException here.
        super(statusEnum.getMsg());
        this.status = statusEnum.getStatus();
        this.code = statusEnum.getCode();
    }

    public PrdBaseException(Throwable cause) {
        // The message is the cause's own message and may be null. A null cause throws
        // NullPointerException before anything is set.
        this(cause.getMessage(), cause);
    }

    public PrdBaseException(String msg, Throwable cause) {
        super(msg, cause);
        this.status = ResponseStatusEnum.FAILED.getStatus();
        this.code = ResponseStatusEnum.FAILED.getCode();
    }

    public Integer getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }
}
