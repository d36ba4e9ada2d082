/*
 * Builds an AES/CBC/PKCS7 Cipher whose key lives in the Android Keystore under the alias given to
 * the constructor, initialised for encryption. The constructor runs the whole chain once: get the
 * keystore and key generator, generate the key, create the cipher, then init it with the stored
 * key. Any exception along that chain is caught there and logged, and getCipher then returns null.
 * isHuaWei is a separate manufacturer check that shares no state with the cipher.
 */
package com.ralsadex.bmcomm.base;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.DeviceUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

class HwBioAuthnCipherFactory {

    private static final String TAG = "HwBioAuthnCipherFactory";
    private KeyGenerator keyGenerator;
    private KeyStore keyStore;
    /**
     * Null when construction failed, so callers of getCipher must check for null.
     */
    private Cipher defaultCipher;
    /**
     * Keystore alias used both to generate the key and to fetch it again.
     */
    private String storeKey;

    /**
     * Passed to setUserAuthenticationRequired; when true, the key can only be used after the user
     * authenticates.
     */
    private boolean isUserAuthenticationRequired;

    HwBioAuthnCipherFactory(String key, boolean isUserAuthenticationRequired) {
        this.storeKey = key;
        this.isUserAuthenticationRequired = isUserAuthenticationRequired;
        try {
            initDefaultCipherObject();
        } catch (Exception e) {
            // Reset explicitly because initCipher runs after defaultCipher was already assigned,
            // and a cipher whose init failed must not be handed out.
            defaultCipher = null;
            Log.e(TAG, "Failed to init Cipher. " + e.getMessage());
        }
    }

    //        创建CIP
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void createSecretKey(String keyName, boolean invalidatedByBiometricEnrollment) {
        // AES transformation with CBC mode, padding by PKCS7
        try {
            // load(null) must be called on an AndroidKeyStore instance before it is used; it takes
            // no stream or password.
            keyStore.load(null);
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(
                    KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(this.isUserAuthenticationRequired).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // With true, enrolling new biometrics permanently invalidates the key, so a later init
            // with it fails.
            builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);
            keyGenerator.init(builder.build());
            // A key is generated on every construction, not only when the alias is missing.
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException exc) {
            throw new RuntimeException("Failed to create secret key. " + exc.getMessage(), exc);
        }
    }

    //        初始化CIP
    private void initCipher(Cipher cipher, String key) {
        try {
            keyStore.load(null);
            // Keystore keys take no password, hence null; the cast relies on the alias holding the
            // secret key that createSecretKey just made.
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) this.keyStore.getKey(key, null));
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | InvalidKeyException exc) {
            throw new RuntimeException("Failed to init Cipher. " + exc.getMessage(), exc);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initDefaultCipherObject() {
        try {
            this.keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            throw new RuntimeException("Failed to get an instance of KeyStore(" + "AndroidKeyStore" + "). " + e.getMessage(), e);
        }
        try {
            // Naming the AndroidKeyStore provider makes generated keys land in that keystore under
            // their alias, where initCipher looks them up.
            this.keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get an instance of KeyGenerator(AndroidKeyStore)." + e.getMessage(), e);
        }

//            创建CIP
        createSecretKey(this.storeKey, true);

        try {
            // Resolves to "AES/CBC/PKCS7Padding" and must match the block mode and padding the key
            // was created with, or init fails.
            this.defaultCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get an instance of Cipher", e);
        }

//            初始化CIP
        Cipher cipher = this.defaultCipher;
        initCipher(cipher, this.storeKey);
    }

    public Cipher getCipher(){
        return defaultCipher;
    }

    public boolean isHuaWei() {
        // Example: manufacturer "HUAWEI" lowercases to "huawei" and returns true; any other brand
        // returns false.
        String lowerCaseBrand = DeviceUtils.getManufacturer().toLowerCase();
        if ("huawei".equals(lowerCaseBrand)) {
            return true;
        }
        return false;
    }
}
