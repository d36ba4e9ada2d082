package client.registry;

import android.content.Context;

import audio.AudioController2;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one instance per package name.
 */
@Deprecated
public abstract class ClientRegistry implements AudioController2 {

	private static final Map<String, ClientRegistry> instances = new HashMap<>();
	private static final Object lock = new Object();

	/**
	 * Returns the instance for the context's package, using the application context when it is available.
	 * 
	 * @param context
	 *            Android context
	 * @return the instance
	 */
	public static ClientRegistry getInstance( Context context ) {
		// Prefer the application context so the instance kept in the static map does not hold an
		// Activity or other short-lived context.
		Context applicationContext = context.getApplicationContext();
		if ( applicationContext != null ) {
			context = applicationContext;
		}
		return getInstanceForPackage( context, context.getPackageName() );
	}


    public static ClientRegistry getInstanceForPackage(Context context, String callerPackage) {
        synchronized (lock) {
            // Lookup and insert happen under one lock, so concurrent callers for a package get the
            // same instance; entries are never removed.
            ClientRegistry client = instances.get(callerPackage);
            if (client == null) {
                client = new client.Client(context, callerPackage);
                instances.put(callerPackage, client);
            }
            return client;
        }
    }
}
