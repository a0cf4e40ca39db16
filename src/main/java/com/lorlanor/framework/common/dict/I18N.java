package com.lorlanor.framework.common.dict;

import java.util.Locale;

/**
 * The locale of the request being served, for dictionaries kept in several languages.
 */
public class I18N {

    public static final ThreadLocal<Locale> LOCALETHREADLOCAL = new ThreadLocal<Locale>();
}
