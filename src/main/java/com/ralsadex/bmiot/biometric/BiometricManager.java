/*
 * Checks in turn whether the device can show the system biometric prompt and, if all checks pass,
 * shows it and relays its outcomes to one BiometricCallback. The builder gathers a context and
 * four texts, and build passes them to the private constructor, which copies them into final
 * fields so a manager always shows the same texts. Each early failure calls exactly one callback
 * method and returns. A started prompt reports later on the main thread through the context's main
 * executor.
 */
package com.ralsadex.bmiot.biometric;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.core.content.ContextCompat;

/**
 * Runs the system fingerprint prompt (Android 9 and later) with the texts given to its builder,
 * and reports the outcome to a BiometricCallback.
 */
public class BiometricManager {

    /**
     * Used for the package manager, the permission check and the main executor, so it must not be
     * null.
     */
    private final Context context;
    private final String title;
    private final String subtitle;
    private final String description;
    private final String negativeButtonText;

    private BiometricManager(BiometricBuilder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.negativeButtonText = builder.negativeButtonText;
    }

    public void authenticate(BiometricCallback callback) {
        // The SDK test must come before any use of BiometricPrompt, which exists only from Android
        // 9 (API 28), so older devices stop here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            callback.onSdkVersionNotSupported();
            return;
        }
        PackageManager pm = context.getPackageManager();
        // Only the fingerprint feature flag is tested, so a device with other biometrics but no
        // fingerprint reader reports not supported.
        if (!pm.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            callback.onBiometricAuthenticationNotSupported();
            return;
        }
        // The permission is checked before anything is built, so a missing grant never reaches the
        // platform prompt.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC)
                != PackageManager.PERMISSION_GRANTED) {
            callback.onBiometricAuthenticationPermissionNotGranted();
            return;
        }
        try {
            // Texts never set on the builder stay null here. A press on the negative button
            // reaches the callback as onUserCanceled, not as onAuthenticationCancelled.
            BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setDescription(description)
                    .setNegativeButton(negativeButtonText, ContextCompat.getMainExecutor(context),
                            (dialog, which) -> callback.onUserCanceled())
                    .build();
            CancellationSignal cancel = new CancellationSignal();
            // Only cancelling this signal leads to onAuthenticationCancelled.
            cancel.setOnCancelListener(callback::onAuthenticationCancelled);
            prompt.authenticate(cancel, ContextCompat.getMainExecutor(context),
                    new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errorCode, CharSequence errString) {
                            // Missing enrolled biometrics and unavailable hardware are both
                            // reported as onBiometricAuthenticationNotAvailable. Every other code
                            // passes through with its text.
                            if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS
                                    || errorCode == BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
                                callback.onBiometricAuthenticationNotAvailable();
                            } else {
                                callback.onAuthenticationError(errorCode, errString);
                            }
                        }

                        @Override
                        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                            callback.onAuthenticationHelp(helpCode, helpString);
                        }

                        @Override
                        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                            callback.onAuthenticationSuccessful();
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            // A rejected attempt, after which the prompt keeps listening, so it is
                            // not a final result.
                            callback.onAuthenticationFailed();
                        }
                    });
        } catch (RuntimeException e) {
            // Any RuntimeException thrown while building or starting the prompt ends here with its
            // message, which may be null.
            callback.onBiometricAuthenticationInternalError(e.getMessage());
        }
    }

    /**
     * Each chained setter returns this. build can be called more than once, and each call makes a
     * new manager from the current values.
     */
    public static class BiometricBuilder {
        private final Context context;
        private String title;
        private String subtitle;
        private String description;
        private String negativeButtonText;

        public BiometricBuilder(Context context) {
            this.context = context;
        }

        public BiometricBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BiometricBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BiometricBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public BiometricBuilder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public BiometricManager build() {
            return new BiometricManager(this);
        }
    }
}
