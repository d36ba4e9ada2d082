/*
 * Encrypts a string with RSA using the public key from JWTHelper. It splits the bytes into 64-byte
 * pieces, encrypts each piece on its own, and returns the joined ciphertext as Base64 without line
 * breaks.
 */
package app.crypto;

import android.util.Base64;

import com.ralsadex.libaccount.utils.JWTHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class RsaEncryptor {
    /**
     * Returns null, after printing the stack trace, if getting the cipher, loading the key or
     * encrypting any block fails, so callers must handle null.
     */
    public static String encrypt(String value) {
        try {
            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, JWTHelper.getParsedPublicKey());
            // getBytes uses the platform default charset, so the same text can give different
            // bytes on platforms with different defaults.
            byte[] secret_byte_array = encryptInBlocks(value.getBytes(), cipher);
            return Base64.encodeToString(secret_byte_array, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] encryptInBlocks(byte[] plainBytes, final Cipher cipher) throws IllegalBlockSizeException, BadPaddingException, IOException {
        final int totallen = plainBytes.length;
        final ByteArrayOutputStream result = new ByteArrayOutputStream();
        // Each pass takes the next slice starting at i*64. A 150-byte input gives slices of 64, 64
        // and 22 bytes, and each slice becomes a separate PKCS#1 ciphertext block.
        for (int i = 0; totallen - i * 64 > 0; i++) {
            final byte[] decryptedBlock;
            if (totallen - i * 64 > 64)
                decryptedBlock = cipher.doFinal(plainBytes, i * 64, 64);
            else
                decryptedBlock = cipher.doFinal(plainBytes, i * 64, totallen - i * 64);
            result.write(decryptedBlock, 0, decryptedBlock.length);
        }
        byte[] secretBytes = result.toByteArray();
        result.close();
        return secretBytes;
    }
}
