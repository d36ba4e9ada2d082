// Stand-in for Flutter's io.flutter.embedding.android.FlutterFragment (io.flutter:flutter_embedding,
// not served). The engine is native and draws nothing here: the fragment shows an empty frame. It
// takes its engine as the real one does (a cached engine by id, else the host's
// FlutterEngineProvider, else a new one), tells a FlutterEngineConfigurator host, and destroys the
// engine on detach when "destroy_engine_with_fragment" says so.
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/**
 * Shows only an empty frame, unlike Flutter's fragment, which draws its engine in a FlutterView;
 * the builders' arguments still decide which engine it takes and whether detach destroys it.
 */
public class FlutterFragment extends Fragment {
    private static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    private static final String ARG_DESTROY_ENGINE_WITH_FRAGMENT = "destroy_engine_with_fragment";
    private static final String ARG_FLUTTERVIEW_RENDER_MODE = "flutterview_render_mode";
    private static final String ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED = "should_automatically_handle_on_back_pressed";

    private FlutterEngine flutterEngine;

    public FlutterFragment() {
        setArguments(new Bundle());
    }

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(engineId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        String cachedEngineId = getArguments().getString(ARG_CACHED_ENGINE_ID);
        if (cachedEngineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(cachedEngineId);
            if (flutterEngine == null) {
                throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + cachedEngineId + "'");
            }
        } else {
            if (getActivity() instanceof FlutterEngineProvider) {
                flutterEngine = ((FlutterEngineProvider) getActivity()).provideFlutterEngine(context);
            }
            if (flutterEngine == null) {
                flutterEngine = new FlutterEngine(context);
                getArguments().putBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, true);
            }
        }
        if (getActivity() instanceof FlutterEngineConfigurator) {
            ((FlutterEngineConfigurator) getActivity()).configureFlutterEngine(flutterEngine);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onDetach() {
        if (flutterEngine != null) {
            if (getActivity() instanceof FlutterEngineConfigurator) {
                ((FlutterEngineConfigurator) getActivity()).cleanUpFlutterEngine(flutterEngine);
            }
            if (getArguments().getBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, false)) {
                flutterEngine.destroy();
            }
            flutterEngine = null;
        }
        super.onDetach();
    }

    /**
     * These hooks do nothing here, unlike Flutter's fragment, which passes them on to its engine.
     */
    public void onPostResume() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onUserLeaveHint() {
    }

    public static class NewEngineFragmentBuilder {
        private RenderMode renderMode = RenderMode.surface;
        private boolean shouldAutomaticallyHandleOnBackPressed;

        public NewEngineFragmentBuilder() {
        }

        public NewEngineFragmentBuilder renderMode(RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public NewEngineFragmentBuilder shouldAutomaticallyHandleOnBackPressed(boolean shouldAutomaticallyHandleOnBackPressed) {
            this.shouldAutomaticallyHandleOnBackPressed = shouldAutomaticallyHandleOnBackPressed;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            FlutterFragment fragment = new FlutterFragment();
            // Render mode and back-press handling are stored but never read here; Flutter's
            // fragment uses them to pick its view and to handle back presses.
            fragment.getArguments().putString(ARG_FLUTTERVIEW_RENDER_MODE, renderMode.name());
            fragment.getArguments().putBoolean(ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED, shouldAutomaticallyHandleOnBackPressed);
            return (T) fragment;
        }
    }

    public static class CachedEngineFragmentBuilder {
        private final String engineId;

        private CachedEngineFragmentBuilder(String engineId) {
            this.engineId = engineId;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            FlutterFragment fragment = new FlutterFragment();
            fragment.getArguments().putString(ARG_CACHED_ENGINE_ID, engineId);
            fragment.getArguments().putBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, false);
            return (T) fragment;
        }
    }
}
