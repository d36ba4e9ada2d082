package provider;

import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Stands in for SpongyCastle's provider (com.madgag.spongycastle:prov, not served), which the
 * BLE key exchange asks for by the name "SC": it registers the algorithms of BouncyCastle's
 * provider (bcprov, on the class path) under that name.
 */
public final class ScProvider extends Provider {

    public ScProvider() {
        super("SC", 1.0, "BouncyCastle algorithms under the SpongyCastle provider name");
        putAll(new BouncyCastleProvider());
        put("Provider.id name", "SC");
    }
}
