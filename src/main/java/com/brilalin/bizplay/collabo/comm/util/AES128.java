/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding. Each call reads the key and IV from
 * KeyStore.INSTANCE. encrypt turns UTF-8 bytes into Base64 ciphertext, and decrypt undoes that
 * same chain, so both must read the same key and IV.
 */
package com.brilalin.bizplay.collabo.comm.util;

import com.google.api.client.util.Base64;
import com.brilalin.sws.comm.crypto.KeyStore;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES128 {

    public String decrypt(String str) throws Exception {
        // Cipher.init rejects a key whose byte length is not 16, 24 or 32.
        Key secretKeySpec = new SecretKeySpec(KeyStore.INSTANCE.dbFiSecretKey().getBytes(), "AES");
    
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // CBC needs a 16-byte IV; with any other length, init throws.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(KeyStore.INSTANCE.dbFiIvKey().getBytes()));
    
        return new String(cipher.doFinal(Base64.decodeBase64(str)),"UTF-8");
    }

    public String encrypt(String str) throws Exception {
        Key secretKeySpec = new SecretKeySpec(KeyStore.INSTANCE.dbFiSecretKey().getBytes(), "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(KeyStore.INSTANCE.dbFiIvKey().getBytes()));
    
        return new String(Base64.encodeBase64(cipher.doFinal(str.getBytes("UTF-8"))));
    }
}
