package com.lorlanor;

/**
 * Empty subclass that makes the parent DomainUtil reachable from package com.lorlanor.
 */
public class DomainUtil extends com.lorlanor.prd.appsecurity.domain.util.DomainUtil {

}
