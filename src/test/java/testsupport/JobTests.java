package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.obbebex.viewmodel.AccountManager;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.librouter.TclRouter;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** What the job tests share: the app's start as a device runs it, and the intent a route starts. */
public final class JobTests {

    private JobTests() {
    }

    /**
     * Runs the manifest's androidx.startup initializers with the privacy consent given or not. The startup
     * library and CommonApiProvider keep process-wide singletons, which outlive each test's application.
     * Returns once the start has read the stored account (none clears it), as the splash screen waits for it,
     * so an account that a test hands in afterwards stays.
     */
    public static void startApp(boolean consentGiven) throws Exception {
        // A device binds the manifest's MqttService for the MQTT client; Robolectric binds no service unless told.
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                Robolectric.setupService(MqttService.class).onBind(new Intent(app, MqttService.class)));
        clear(AppInitializer.class, "sInstance");
        bindCommonApi();
        AppMmkv.get("logout_protected", true).setBool("hasAgreePrivacyPolicy", consentGiven);
        AccountManager.accountFetched = false;
        startProvider();
        waitFor(() -> AccountManager.accountFetched);
    }

    /**
     * Creates the manifest's androidx.startup provider, which runs its initializers. The crash reporter
     * (BuglyInitializer) sends to its server as it starts: a test points it at this machine first, and keeps
     * the JVM's own handler of uncaught exceptions, which the reporter takes over. WorkManager, which the
     * provider initializes, keeps its instance process-wide and refuses a second one: the former test's goes.
     */
    public static void startProvider() throws Exception {
        // Robolectric's native runtime is loaded here, on the main thread: the provider's WorkManager and other
        // parts open databases on their own threads, and a first load there can abort the JVM (JniConstants).
        android.database.sqlite.SQLiteDatabase.create(null).close();
        clear(WorkManagerImpl.class, "sDefaultInstance");
        clear(WorkManagerImpl.class, "sDelegatedInstance");
        CrashReport.setServerUrl("http://127.0.0.1:9/");
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ralsadex.superapp.androidx-startup");
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /** The intent that the route starts: the route passes the interceptors on ARouter's pool first. */
    public static Intent routeIntent(String path, Bundle extras) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TclRouter.getInstance().build(path).with(extras == null ? new Bundle() : extras).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    /** Lets background work post to the main looper until the condition holds, at most 5 s; tells whether it does. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    /** A new data folder for the servers' stand-in, holding each path's answer (a path, its answer, ...). */
    public static java.io.File answers(String... pathsAndAnswers) throws java.io.IOException {
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("standin");
        for (int i = 0; i < pathsAndAnswers.length; i += 2) {
            java.nio.file.Path to = data.resolve(pathsAndAnswers[i]);
            java.nio.file.Files.createDirectories(to.getParent());
            java.nio.file.Files.write(to, pathsAndAnswers[i + 1].getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return data.toFile();
    }

    /**
     * Points CommonApiProvider's process-wide view model at this test's application's, replacing the
     * former test's without clearing it first: a former test's background thread that found it null
     * would cache its own application's, where nothing is registered.
     */
    public static void bindCommonApi() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Field field = CommonApiProvider.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        field.set(null, new ViewModelProvider((ViewModelStoreOwner) app, ViewModelProvider.AndroidViewModelFactory.getInstance(app))
                .get(CommonApiViewModel.class));
    }

    public static void clear(Class<?> owner, String staticField) throws Exception {
        Field field = owner.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }
}
