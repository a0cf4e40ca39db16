/*
 * Decrypts a client-sent password with the shared RSAService instance, returning null or empty
 * input unchanged without calling the decryptor.
 */
package com.lorlanor.prd.login.util;

import com.lorlanor.security.rsa.RSAService;

public class ClientPwdUtil {
	private static final RSAService rsaService = RSAService.getInstance();

	public static String decryptClientPwd(String clientEncryptPwd) throws Exception {
		
		if (clientEncryptPwd == null || clientEncryptPwd.isEmpty()) {
			return clientEncryptPwd;
		}
		
		try {
			return rsaService.decrypt(clientEncryptPwd);
		} catch(Exception ex) {
			// 解密失败时返回空字符串
			return "";
		}
	}
}
