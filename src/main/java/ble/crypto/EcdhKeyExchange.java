/*
 * ECDH key exchange on the secp192k1 curve, run through the "SC" provider that is registered when
 * the class loads. The constructor makes one key pair. getPublicKeyBytes strips the key's encoding
 * down to 48 raw bytes for sending. wrapPublicKey and parsePublicKey rebuild a peer's 48 bytes
 * into a PublicKey, and deriveSharedSecret combines that key with getPrivateKey(). Construction
 * failures are caught, not thrown, so they leave the keys null.
 */
package ble.crypto;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;

import app.bytes.ByteUtils;
import log.LogUtil2;
import provider.ScProvider;

public class EcdhKeyExchange {

    static {
        // Runs once per class load, before any constructor looks up "SC" by name. Without it,
        // getInstance throws NoSuchProviderException.
        Security.addProvider(new ScProvider());
    }

    private PublicKey publicKey;
    private PrivateKey privateKey;
    private KeyFactory keyFactory;
    private KeyPairGenerator keyPairGenerator;

    public EcdhKeyExchange() {
        try {
            // If either lookup fails, the exception is caught and printed, and the key fields stay
            // null.
            keyFactory = KeyFactory.getInstance("ECDH", "SC");
            keyPairGenerator = KeyPairGenerator.getInstance("ECDH", "SC");
            KeyPair keyPair = generateKeyPair("secp192k1");
            // generateKeyPair returns null when there is no generator or the curve is rejected, so
            // the keys stay null.
            if (keyPair == null) {
                return;
            }
            publicKey = keyPair.getPublic();
            privateKey = keyPair.getPrivate();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }
    }

    private KeyPair generateKeyPair(String curveName) {
        if (keyPairGenerator == null) {
            return null;
        }
        ECGenParameterSpec eccGenParameterSpec = new ECGenParameterSpec(curveName);
        try {
            keyPairGenerator.initialize(eccGenParameterSpec);
            return keyPairGenerator.generateKeyPair();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] deriveSharedSecret(PrivateKey privateKey, PublicKey publicKey) throws Exception {
        // The cast requires an EC public key. The peer point's x and y are logged in hex.
        ECPublicKey publickey = (ECPublicKey) publicKey;
        LogUtil2.debug("LocalNetSDK", "public  key Wx: " + publickey.getW().getAffineX().toString(16));
        LogUtil2.debug("LocalNetSDK", "public  key Wy: " + publickey.getW().getAffineY().toString(16));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH", "SC");

        // This is a single-phase, two-party agreement: init with our private key, then one doPhase
        // marked as the last. generateSecret returns the raw shared secret bytes.
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }

    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    public byte[] getPublicKeyBytes() {
        if (publicKey == null) {
            return null;
        }
        byte[] ret = publicKey.getEncoded();
        // The encoding must be exactly 72 bytes: a 24-byte header followed by 48 bytes. Any other
        // length returns null.
        if (ret.length != (24 + 48)) {
            return null;
        }
        byte[] key = new byte[48];
        // Keeps bytes 24 to 71, the 48-byte tail after the header.
        System.arraycopy(ret, 24, key, 0, key.length);
        return key;
    }

    public byte[] wrapPublicKey(byte[] buffer) {
        if (buffer == null) {
            return null;
        }
        // This fixed 24-byte prefix matches the header that getPublicKeyBytes strips, so 48 raw
        // peer bytes become a full 72-byte encoding that parsePublicKey can read.
        String hexString = "30 46 30 10 06 07 2A 86 48 CE 3D 02 01 06 05 2B 81 04 00 1F 03 32 00 04";
        byte[] wrapKey = ByteUtils.hexToBytes(hexString);
        // buffer must be exactly 48 bytes. More throws BufferOverflowException; fewer leaves
        // trailing zeros in the 72-byte array.
        ByteBuffer byteBuffer = ByteBuffer.allocate(24 + 48);
        byteBuffer.put(wrapKey);
        byteBuffer.put(buffer);
        return byteBuffer.array();
    }

    public PublicKey parsePublicKey(byte[] keyBytes) throws Exception {
        // keyFactory is null if the provider lookup in the constructor failed.
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
        return keyFactory.generatePublic(x509EncodedKeySpec);

    }
}
