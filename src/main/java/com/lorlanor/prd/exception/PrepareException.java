/*
 * Another PrdBaseException subtype; its message constructor hands the text straight to the parent
 * class.
 */
package com.lorlanor.prd.exception;

/**
 * pre异常
 */
public class PrepareException extends PrdBaseException {
    private static final long serialVersionUID = 1L;

    public PrepareException() {
    }

    public PrepareException(String msg) {
        super(msg);
    }
}
