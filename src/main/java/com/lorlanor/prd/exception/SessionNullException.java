/*
 * PrdBaseException subtype with only the default constructor, so it is created without any message
 * argument.
 */
package com.lorlanor.prd.exception;

public class SessionNullException extends PrdBaseException{

    private static final long serialVersionUID = 1L;
}
