/*
 * Makes OgnlUtil's inherited members reachable under the name Ognl, adding none.
 */
package com.lorlanor;

import com.lorlanor.common.util.OgnlUtil;

public class Ognl extends OgnlUtil {
}
