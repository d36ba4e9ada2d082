/*
 * Computes an MD5 digest of a string's bytes and renders it as hexadecimal. md5 hashes the bytes,
 * toHex walks the digest, byteToHex maps each byte to two lowercase digits, and md5 then
 * uppercases the joined text.
 */
package hashutil;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class Md5Util2 {
	private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a","b","c","d","e", "f"};

    @NonNull
	private static String toHex(byte[] digest) {
    	StringBuilder  sb = new StringBuilder();
    	for(byte b: digest) {
    		sb.append(byteToHex(b));    		
    	}		
		return sb.toString();
	}

	private static String byteToHex(byte b) {  
	  int x = b;  
	  // Java bytes are signed, so -1 becomes 255 here and maps to "ff", while 10 stays 10 and maps
	  // to "0a".
	  if (x < 0) x += 256;
	  return HEX_DIGITS[x / 16] + HEX_DIGITS[x % 16];  
	}  
    /**
     * 计算MD5值，返回大写十六进制字符串
     *
     */
    public static String md5(String source) {
        if (source == null) return null;
        MessageDigest md5 = null;
        String n = new String(source);
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the same text can hash differently
            // under another charset.
            byte[] digest = md5.digest(n.getBytes());
            //通过md5计算后算出的md5码
            n = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
		
        return n.toUpperCase();
    }

}
