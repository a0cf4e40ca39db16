/*
 * Builds and checks HMAC-SHA256 signatures over "timestamp:userId", keyed by the configured
 * Key_SignSalt value. generateSign is the only place signatures are computed. validSign recomputes
 * the signature and compares it, fillSignVO stamps a fresh timestamp and signature onto response
 * objects, and validFileDownloadSign adds an expiry check after validSign passes.
 */
package com.lorlanor.common.util;

import com.lorlanor.common.sign.SignVO;
import com.lorlanor.prd.common.appconfig.util.AppconfigUtil;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Date;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang.time.DateUtils;

public class SignUtil {

    // 生成签名
    public static String generateSign(Long userId, Long timestamp) {
        // Null input gives "", which validSign treats as a failure.
        if(userId == null || timestamp == null) return "";
        String salt = AppconfigUtil.getValueByConfigkey("Key_SignSalt");
        // 拼接 + 以盐为密钥计算 HMAC
        String signStr = String.valueOf(timestamp) + ":" + String.valueOf(userId);
        byte[] key = String.valueOf(salt).getBytes(StandardCharsets.UTF_8);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // SecretKeySpec rejects an empty key array, so an empty salt is replaced by a one-byte
            // array.
            mac.init(new SecretKeySpec(key.length > 0 ? key : new byte[1], "HmacSHA256"));
            return toHex(mac.doFinal(signStr.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The & 0xff keeps negative bytes to two hex digits, so a 32-byte HMAC gives 64
            // characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    // 校验签名
    public static boolean validSign(Long userId, Long timestamp, String sign) {
        String validSign = generateSign(userId, timestamp);
        if(!StringUtil.isNullorEmptyStr(validSign) && sign != null
                && MessageDigest.isEqual(validSign.getBytes(StandardCharsets.UTF_8), sign.getBytes(StandardCharsets.UTF_8))) {
            return true;
        }
        return false;
    }

    /**
     * 依据当前用户、当前时间戳生成签名、 在接口结果中返回签名到前端
     * @param userId
     * @param signVO
     */
    public static void fillSignVO(Long userId, SignVO signVO) {
        Long timestamp = System.currentTimeMillis();
        signVO.setTimestamp(timestamp);
        // The same timestamp that is stored is the one signed, so the pair validates later.
        signVO.setSign(generateSign(userId, timestamp));
    }

    public static void fillSignVOList(Long userId, List<? extends SignVO> signVOList) {
        // A null or empty list is left untouched.
        if(ListUtil.isNullorEmpty(signVOList)) return;
        signVOList.forEach( signVO -> {
            SignUtil.fillSignVO(userId, signVO);
        });
    }


    // 文件下载校验签名， 用于在url上放置签名
    public static boolean validFileDownloadSign(Long userId, Long timestamp, String sign) {
        // Past this line the timestamp is non-null, because generateSign returns "" for null and
        // validSign then fails.
        if(!validSign(userId, timestamp, sign)) return false;

        // 签名有效期
        String validSecondsStr = AppconfigUtil.getValueByConfigkey("Key_FileDownloadUrlValidSeconds");
        if(StringUtil.isNullorEmptyStr(validSecondsStr)) validSecondsStr = "7200";
        // With the default of 7200, the signature is valid while now is before timestamp +
        // 7,200,000 ms. A non-numeric setting throws NumberFormatException.
        Date expiresTime =  DateUtils.addSeconds(new Date(timestamp), Integer.valueOf(validSecondsStr));
        Date currentTime = new Date();
        return currentTime.before(expiresTime);
    }


}
