/*
 * Decrypts Base64 text that was encrypted with AES/CBC/PKCS5Padding, using the key and IV strings'
 * bytes directly and returning the plaintext read as UTF-8.
 */
package com.raldezo.base.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    /**
     * 解密 AES/CBC/PKCS5Padding，密文为 Base64
     */
    public static String decrypt(String key, String iv, String encrypted) {
        try {
            Cipher cipher;
            try {
                // AES needs 16, 24 or 32 key bytes and 16 IV bytes, both taken from the strings in
                // the platform default charset, or init throws.
                SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes()));
            } catch (Exception e) {
                // Setup errors are wrapped here and then again by the outer catch, so callers get
                // decrypt fail! with initParam fail! as its cause.
                throw new RuntimeException("initParam fail!", e);
            }
            byte[] original = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
            return new String(original, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException("decrypt fail!", e);
        }
    }
}
