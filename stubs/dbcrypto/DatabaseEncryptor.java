package dbcrypto;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for SQLCipher's database helper (SQLCipherUtils of cwac-saferoom, renamed here; SQLCipher
 * is native and not served). It tells a plain SQLite file from an encrypted one by the file header.
 * Encrypting does nothing: SafeHelperFactory's stand-in opens every database plain, so a database
 * encrypted here could not be opened again.
 */
public class DatabaseEncryptor {
    private static final byte[] SQLITE_HEADER = "SQLite format 3\u0000".getBytes(StandardCharsets.US_ASCII);

    public enum EncryptionState {
        DOES_NOT_EXIST, UNENCRYPTED, ENCRYPTED
    }

    public static EncryptionState getDatabaseState(Context context, String dbName) {
        File file = context.getDatabasePath(dbName);
        if (file == null || !file.exists() || file.length() == 0) {
            return EncryptionState.DOES_NOT_EXIST;
        }
        byte[] header = new byte[SQLITE_HEADER.length];
        try (InputStream in = new FileInputStream(file)) {
            int read = in.read(header);
            if (read == header.length && Arrays.equals(header, SQLITE_HEADER)) {
                return EncryptionState.UNENCRYPTED;
            }
            return EncryptionState.ENCRYPTED;
        } catch (IOException e) {
            return EncryptionState.DOES_NOT_EXIST;
        }
    }

    public static EncryptionState getEncryptionState(Context context, String dbName) {
        return getDatabaseState(context, dbName);
    }

    /** Leaves the database plain (see the class comment). */
    public static void encrypt(Context context, String dbName, char[] passphrase) {
    }

    public static void encryptDatabase(Context context, String dbName, char[] passphrase) {
        encrypt(context, dbName, passphrase);
    }
}
