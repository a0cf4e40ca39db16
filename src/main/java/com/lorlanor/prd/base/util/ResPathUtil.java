/*
 * Rewrites resource-path properties inside an object graph in place. getLeafs follows a dotted
 * property path through lists, a Paging's list or plain beans, using JavaBeans introspection, and
 * collects every object that holds the last property. prependPath then reads that property on each
 * leaf and strips any http or https host. It either asks the "ossService" bean for a URL when OSS
 * is enabled or prefixes prefixPath. Finally protectUrl may append a signature and a timestamp.
 * Each leaf is changed through its setter, and the entity passed in is returned.
 */
package com.lorlanor.prd.base.util;

import com.lorlanor.common.util.MD5Util;
import com.lorlanor.common.util.Sm3Util;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IOssService;
import com.lorlanor.prd.config.AppCommonConfig;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResPathUtil {

    private static final Logger log = LoggerFactory.getLogger(ResPathUtil.class);

    /**
     * Passes islessonpath as false, so values that already start with "http" are still rewritten,
     * after their host is stripped.
     */
    public static Object prependPath(Object entity, String fieldFullPath, String prefixPath) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, IntrospectionException {
        return prependPath(entity, fieldFullPath, prefixPath, false);
    }

    /**
     * With a null or empty argument, or when no leaf is found, the entity is returned untouched.
     */
    public static Object prependPath(Object entity, String fieldFullPath, String prefixPath, boolean islessonpath) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, IntrospectionException {
        if (entity == null || fieldFullPath == null || fieldFullPath.isEmpty() || prefixPath == null || prefixPath.isEmpty()) {
            return entity;
        }
        List<?> leafs = getLeafs(entity, fieldFullPath);
        if (leafs == null || leafs.isEmpty()) {
            return entity;
        }
        // Takes the segment after the last dot, so "lessons.cover" gives "cover". With no dot,
        // lastIndexOf gives -1 and the whole path is used.
        String lastFieldName = fieldFullPath.substring(fieldFullPath.lastIndexOf(".") + 1);
        // The descriptor comes from the class of the first leaf and is reused for every leaf.
        PropertyDescriptor pd = getPropertyDescriptor(leafs.get(0).getClass(), lastFieldName);
        AppCommonConfig config = SpringUtil.getBean(AppCommonConfig.class);
        for (int i = 0; i < leafs.size(); i++) {
            Object relativePath = pd.getReadMethod().invoke(leafs.get(i));
            // Null, empty or "?filename=" values are left as they are, and so are "http" values
            // when islessonpath is set. For a List value the test runs on the list's toString
            // text.
            if (relativePath == null || relativePath.toString().isEmpty()
                    || relativePath.toString().indexOf("?filename=") > -1
                    || (relativePath.toString().startsWith("http") && islessonpath)) {
                continue;
            }
            // List elements are replaced in place with set. Null elements are skipped. The same
            // list is then signed element by element and written back through the setter.
            if (relativePath instanceof List) {
                for (int j = 0; j < ((List) relativePath).size(); j++) {
                    Object obj = ((List) relativePath).get(j);
                    obj = substringDomainname(obj);
                    if (obj == null) {
                        continue;
                    }
                    if (config.getOssEnable()) {
                        IOssService ossService = (IOssService) SpringUtil.getBean("ossService");
                        // substringDomainname returns a String for any non-null input, so this
                        // cast holds.
                        String objUrl = (String) obj;
                        String url = ossService.getUrl(objUrl);
                        ((List) relativePath).set(j, url);
                    } else {
                        // The prefix is joined with no separator added, so "/static/" plus
                        // "img/a.png" gives "/static/img/a.png".
                        obj = prefixPath + obj;
                        ((List) relativePath).set(j, obj);
                    }
                }
                pd.getWriteMethod().invoke(leafs.get(i), protectUrlList((List) relativePath));
            } else {
                // In this scalar branch, protectUrl is applied at once to the single value before
                // it is written.
                relativePath = substringDomainname(relativePath);
                if (config.getOssEnable()) {
                    IOssService ossService = (IOssService) SpringUtil.getBean("ossService");
                    String objUrl = (String) relativePath;
                    String url = ossService.getUrl(objUrl);
                    pd.getWriteMethod().invoke(leafs.get(i), protectUrl(url));
                } else {
                    String fullpath = prefixPath + relativePath;
                    pd.getWriteMethod().invoke(leafs.get(i), protectUrl(fullpath));
                }
            }
        }
        return entity;
    }

    private static List protectUrlList(List list) {
        for (int i = 0; i < list.size(); i++) {
            Object url = list.get(i);
            url = protectUrl(url);
            list.set(i, url);
        }
        return list;
    }

    /**
     * Returns the input unchanged when it is null or empty, when respathProtectEnable is not 1, or
     * when it does not parse as an absolute URL; that last case is logged. A relative path such as
     * "img/a.png" throws MalformedURLException here, so only full URLs get signed.
     */
    private static Object protectUrl(Object oUrl) {
        if (oUrl == null) {
            return null;
        }
        AppCommonConfig appCommonConfig = SpringUtil.getBean(AppCommonConfig.class);
        if (appCommonConfig.getRespathProtectEnable() != 1) {
            return oUrl;
        }
        String sUrl = oUrl.toString();
        if (sUrl.isEmpty()) {
            return oUrl;
        }
        URL url;
        try {
            url = new URL(sUrl);
        } catch (MalformedURLException e) {
            log.warn("protectUrl fail[url:{}][err:{}], ", sUrl, e.getMessage());
            return oUrl;
        }
        String path = url.getPath();

        String tsFormat = appCommonConfig.getRespathProtectTimestampFormat();
        String timestamp;
        if (tsFormat != null && !tsFormat.isEmpty()) {
            timestamp = DateTimeFormatter.ofPattern(tsFormat).format(LocalDateTime.now());
        } else {
            timestamp = Long.toString(System.currentTimeMillis());
        }

        // url
        sUrl = sUrl + (sUrl.indexOf("?") < 0 ? "?" : "&");

        // sign
        sUrl = sUrl + appCommonConfig.getRespathProtectSignName() + "="
                + getSign(appCommonConfig.getRespathProtectAlgorithm(),
                appCommonConfig.getRespathProtectSeckey(),
                appCommonConfig.getRespathProtectSignFormat(),
                path, timestamp);

        // timestamp
        sUrl = sUrl + "&" + appCommonConfig.getRespathProtectTimestampName() + "=" + timestamp;

        return sUrl;
    }

    /**
     * The placeholders are replaced in order: $seckey, then $timestamp, then $path. For example,
     * the format "$seckey$path$timestamp" with path "/a.png" and timestamp "1700" gives the key,
     * then "/a.png1700". "md5" in any case hashes the text with MD5Util. Any other alg value uses
     * an SM3 HMAC keyed with the secret's bytes in the default charset.
     */
    public static String getSign(String alg, String seckey, String signFormat, String path, String timestamp) {
        String text = signFormat.replace("$seckey", seckey).replace("$timestamp", timestamp).replace("$path", path);
        final String mTxt;
        if ("md5".equalsIgnoreCase(alg)) {
            mTxt = MD5Util.md5Encrypt(text);
        } else {
            mTxt = Sm3Util.hmacToString(seckey.getBytes(), text);
        }
        if (log.isDebugEnabled()) {
            // Occurrences of the secret key in the logged text are masked as "***".
            log.debug("alg: {}, text: {}, mTxt: {}", alg, text.replace(seckey, "***"), mTxt);
        }
        return mTxt;
    }

    private static Object substringDomainname(Object obj) {
        if (obj == null) {
            return null;
        }
        String objStr = obj.toString();
        if (objStr.startsWith("http://")) {
            objStr = objStr.substring(objStr.indexOf("http://") + 7);
            if (objStr.indexOf("/") > -1) {
                objStr = objStr.substring(objStr.indexOf("/") + 1);
            }
        } else if (objStr.toString().startsWith("https://")) {
            objStr = objStr.substring(objStr.indexOf("https://") + 8);
            if (objStr.indexOf("/") > -1) {
                objStr = objStr.substring(objStr.indexOf("/") + 1);
            }
        }
        return objStr;
    }

    /**
     * A Paging whose list is null is walked as a plain bean instead.
     */
    private static List<?> getLeafs(Object entity, String fieldFullPath) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, IntrospectionException {
        List<?> leafs;
        if (entity instanceof List) {
            leafs = getLeafsByList((List<?>) entity, fieldFullPath);
        } else if (entity instanceof Paging) {
            Paging page = (Paging) entity;
            if (page.getList() != null) {
                leafs = getLeafsByList(page.getList(), fieldFullPath);
            } else {
                leafs = getLeafsByObject(entity, fieldFullPath);
            }
        } else {
            leafs = getLeafsByObject(entity, fieldFullPath);
        }
        return leafs;
    }

    /**
     * A null or empty list is returned as it is. With no dot left in the path, the list itself is
     * the leaf list. Otherwise each item is walked with the same path, since the items sit at the
     * same level as the list.
     */
    private static List<?> getLeafsByList(List srcList, String fieldFullName) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, IntrospectionException {
        if (srcList == null || srcList.isEmpty()) {
            return srcList;
        }

        if (fieldFullName.indexOf(".") < 0) {
            return srcList;
        }

        List list = new ArrayList<>();
        for (int i = 0; i < srcList.size(); i++) {
            Object item = srcList.get(i);
            List leafs = getLeafs(item, fieldFullName);
            if (leafs != null && !leafs.isEmpty()) {
                list.addAll(leafs);
            }
        }
        return list;
    }

    /**
     * With no dot, the object itself is the leaf. Otherwise the first segment is read and the rest
     * of the path is followed. For "lessons.cover", each element of lessons is walked with "cover"
     * and becomes a leaf. An unknown property gives null, and a null value gives an empty list.
     */
    private static List<?> getLeafsByObject(Object srcObj, String fieldFullName) throws IntrospectionException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        if (srcObj == null) {
            return null;
        }

        if (fieldFullName.indexOf(".") < 0) {
            List list = new ArrayList<>();
            list.add(srcObj);
            return list;
        }

        List list = new ArrayList<>();
        String currPropName = fieldFullName.substring(0, fieldFullName.indexOf("."));
        PropertyDescriptor currPd = getPropertyDescriptor(srcObj.getClass(), currPropName);
        if (currPd == null) {
            return null;
        }
        Object propValue = currPd.getReadMethod().invoke(srcObj);
        if (propValue instanceof List) {
            List tmpList = (List) propValue;
            for (int i = 0; i < tmpList.size(); i++) {
                List leafs = getLeafs(tmpList.get(i), fieldFullName.substring(currPropName.length() + 1));
                if (leafs != null && !leafs.isEmpty()) {
                    list.addAll(leafs);
                }
            }
        } else if (propValue != null) {
            List leafs = getLeafs(propValue, fieldFullName.substring(currPropName.length() + 1));
            if (leafs != null && !leafs.isEmpty()) {
                list.addAll(leafs);
            }
        }

        return list;
    }

    /**
     * Linear search over the class's bean properties, matching the exact name. Returns null when
     * none matches.
     */
    private static PropertyDescriptor getPropertyDescriptor(Class clazz, String name) throws IntrospectionException {
        for (PropertyDescriptor propertyDescriptor : Introspector.getBeanInfo(clazz).getPropertyDescriptors()) {
            if (propertyDescriptor.getName().equals(name)) {
                return propertyDescriptor;
            }
        }
        return null;
    }
}
