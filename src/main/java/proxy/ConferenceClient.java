package proxy;

import android.app.Application;

/**
 * The process-wide client that BaseApplication.getProxy() hands out, made with the application.
 */
public class ConferenceClient {

    public ConferenceClient(Application application) {
    }
}
