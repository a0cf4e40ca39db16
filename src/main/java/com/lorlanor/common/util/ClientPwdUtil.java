/*
 * Decrypts a client-supplied encrypted password with the shared RSAService instance, passing null
 * or empty input through unchanged and returning null when decryption throws.
 */
package com.lorlanor.common.util;

import com.lorlanor.security.rsa.RSAService;

public class ClientPwdUtil {
	private static final RSAService rsaService = RSAService.getInstance();

	public static String decryptClientPwd(String clientEncryptPwd) {
		if (clientEncryptPwd == null || clientEncryptPwd.isEmpty()) {
			return clientEncryptPwd;
		} else {
			try {
				return rsaService.decrypt(clientEncryptPwd);
			} catch (Exception ex) {
				ex.printStackTrace();
				return null;
			}
		}
	}

}
