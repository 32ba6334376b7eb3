/*
 * Runs one fingerprint listening session at a time. startAuth cancels any earlier session and
 * starts a new one with a fresh CancellationSignal, then the system calls the four overrides, and
 * a match hands control to the screen through OnFingerprint. The activity is used only for toasts
 * and string lookup.
 */
package com.talvavel.gdpapplication.Utility.Custom;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.Toast;

import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppInterface;

/**
 * Listens for a fingerprint: a match calls back onFingerprint on the screen; errors and failed
 * reads are shown as toasts. CancelFinger stops listening.
 */
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private final Activity activity;
    private final AppInterface.OnFingerprint onFingerprint;
    private CancellationSignal cancellationSignal;

    public FingerprintHandler(Activity activity, AppInterface.OnFingerprint onFingerprint) {
        this.activity = activity;
        this.onFingerprint = onFingerprint;
    }

    public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
        // Cancelling first keeps at most one session open when startAuth is called again.
        CancelFinger();
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void CancelFinger() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // CancelFinger itself produces a canceled error, so skipping that code keeps a deliberate
        // stop or restart from showing a toast.
        if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            Toast.makeText(activity, errString, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        Toast.makeText(activity, helpString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthenticationFailed() {
        Toast.makeText(activity, activity.getString(R.string.msgErrorTryAgain), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // The session ends on a match, so the signal is dropped and a later CancelFinger does
        // nothing.
        cancellationSignal = null;
        onFingerprint.onFingerprint();
    }
}
