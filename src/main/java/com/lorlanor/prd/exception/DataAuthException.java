/*
 * PrdBaseException subtype that is created either bare or with a message passed to the parent
 * constructor.
 */
package com.lorlanor.prd.exception;

public class DataAuthException extends PrdBaseException {
    private static final long serialVersionUID = 1L;

    public DataAuthException() {
    }

    public DataAuthException(String msg) {
        super(msg);
    }
}
