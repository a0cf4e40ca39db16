/*
 * Lazily built singleton. The first getInstance call reads the private key from the class path and
 * keeps it for the life of the class. Each decrypt call makes its own Cipher from that key, so
 * callers can share the one instance across threads. A missing or unreadable key file surfaces as
 * IllegalStateException on that first call.
 */
package com.lorlanor.security.rsa;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Decrypts what clients encrypt with the program's RSA public key (security/rsa/public.key on the
 * class path, RSA/ECB/PKCS1Padding, Base64 text). The private key is security/rsa/private.key,
 * PKCS#8 in Base64.
 */
public class RSAService {

    public static final String PRIVATE_KEY = "security/rsa/private.key";

    /**
     * volatile, so a thread that sees a non-null instance also sees its fully built privateKey
     * under the double-checked locking below.
     */
    private static volatile RSAService instance;

    private final PrivateKey privateKey;

    private RSAService(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    public static RSAService getInstance() {
        // The outer check skips the lock once the instance is built. The inner check stops two
        // threads that both saw null from loading the key twice. A load that throws leaves
        // instance null, so the next call tries again.
        if (instance == null) {
            synchronized (RSAService.class) {
                if (instance == null) {
                    instance = new RSAService(loadPrivateKey());
                }
            }
        }
        return instance;
    }

    /**
     * The plain text of a Base64 cipher text.
     */
    public String decrypt(String cipherText) throws Exception {
        // A new Cipher on each call, since a Cipher keeps state and is not to be shared between
        // threads.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // trim only drops leading and trailing whitespace. Any inner space or non-Base64 character
        // makes the decoder throw IllegalArgumentException, and cipher bytes that do not fit the
        // key make doFinal throw.
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(cipherText.trim()));
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static PrivateKey loadPrivateKey() {
        try (InputStream in = RSAService.class.getClassLoader().getResourceAsStream(PRIVATE_KEY)) {
            if (in == null) {
                throw new IllegalStateException(PRIVATE_KEY + " not on the class path");
            }
            // All whitespace, line breaks included, is removed, so a key file wrapped over many
            // lines decodes as one Base64 string.
            String base64 = new String(in.readAllBytes(), StandardCharsets.US_ASCII).replaceAll("\\s", "");
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(base64)));
        } catch (IOException | java.security.GeneralSecurityException e) {
            // I/O failures and key-format failures alike become IllegalStateException, with the
            // cause kept.
            throw new IllegalStateException("cannot read " + PRIVATE_KEY, e);
        }
    }
}
