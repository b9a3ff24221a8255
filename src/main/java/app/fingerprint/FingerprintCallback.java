/*
 * Adapts FingerprintManager.AuthenticationCallback to FingerprintHelper.AuthCallback: each
 * framework event is passed on unchanged, except success, whose framework crypto object is first
 * converted to a CryptoResult.
 */
package app.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

/** Forwards framework fingerprint authentication events to the helper's callback. */
public final class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
    public final FingerprintHelper.AuthCallback callback;

	/**
	 * @param callback The callback for authentication events.
	 */
	public FingerprintCallback(FingerprintHelper.AuthCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onAuthenticationError(int errMsgId, CharSequence errString) {
		callback.onAuthenticationError(errMsgId, errString);
	}

	@Override
	public final void onAuthenticationFailed() {
		callback.onAuthenticationFailed();
	}

	@Override
	public final void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
		callback.onAuthenticationHelp(helpMsgId, helpString);
	}

	@Override
	public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
		// The converted result is null when the framework returns no crypto object or one holding
		// no cipher, signature or mac.
		callback.onAuthenticationSucceeded(
				FingerprintHelper.FingerprintApi.toCryptoResult(
						FingerprintHelper.FingerprintApi.getCryptoObject(result)));
	}
}
