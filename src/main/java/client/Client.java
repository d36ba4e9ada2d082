/*
 * Parses the asset once, on first lookup, from the named package's context and keeps the result.
 * getString then walks the path segments through it. A read or parse failure keeps an empty
 * object, so every later lookup returns null without reading the file again.
 */
package client;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import client.registry.ClientRegistry;

/**
 * The client configuration of one package, read from the agconnect-services.json asset that the
 * push SDK setup ships. A path such as "client/app_id" walks the JSON objects; a missing file or
 * key gives null.
 */
public class Client extends ClientRegistry {
    private static final String CONFIG_ASSET = "agconnect-services.json";

    private final Context context;
    private final String packageName;
    private JSONObject config;

    public Client(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    private Context packageContext() throws Exception {
        // With a null or own package name the asset is read from this app.
        if (packageName == null || packageName.equals(context.getPackageName())) {
            return context;
        }
        // An unknown package throws here, and config() catches it.
        return context.createPackageContext(packageName, 0);
    }

    /**
     * Synchronized so that threads calling at the same time read and parse the file only once.
     */
    private synchronized JSONObject config() {
        if (config == null) {
            try (InputStream in = packageContext().getAssets().open(CONFIG_ASSET)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                config = new JSONObject(out.toString("UTF-8"));
            } catch (Exception e) {
                config = new JSONObject();
            }
        }
        return config;
    }

    @Override
    public String getString(String path) {
        if (path == null) {
            return null;
        }
        JSONObject node = config();
        String[] keys = path.split("/");
        // Every segment but the last must name a nested object; for example, "client/app_id" opens
        // "client" and then reads "app_id".
        for (int i = 0; i < keys.length - 1; i++) {
            node = node.optJSONObject(keys[i]);
            if (node == null) {
                return null;
            }
        }
        Object value = node.opt(keys[keys.length - 1]);
        // Non-string values are turned into text, for example 123 becomes "123".
        return value == null ? null : String.valueOf(value);
    }
}
