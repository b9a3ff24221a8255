/*
 * Relays framework fingerprint callbacks into a_2 by casting the stored callback back to a_2 and
 * calling through its nested fields a and c. Errors and failures pass straight on. Help text goes
 * to w_2.g together with a LiveData held by a w_2 that is reached through a Reference. On success,
 * the framework crypto object is converted to a CryptoResult and then to a t_2, which is wrapped
 * in an s_2.
 */
package app.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.biometric.a_2;
import androidx.biometric.s_2;
import androidx.biometric.t_2;
import androidx.biometric.w_2;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/** Forwards framework fingerprint authentication events to the biometric callback. */
public final class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
    public final FingerprintHelper.AuthCallback callback;

	/**
	 * @param callback The callback for authentication events.
	 */
	public FingerprintCallback(a_2 callback) {
		this.callback = callback;
	}

	@Override
	public final void onAuthenticationError(int errMsgId, CharSequence errString) {
		((a_2) callback).a.c.a(errMsgId, errString);
	}

	@Override
	public final void onAuthenticationFailed() {
		((a_2) callback).a.c.b();
	}

	@Override
	public final void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
		Reference viewModelRef = ((w_2.a_2) ((a_2) callback).a.c).a;
		// When the referent has been cleared, the help text is dropped without error.
		if (viewModelRef.get() != null) {
			w_2 viewModel = (w_2) viewModelRef.get();
			// The LiveData is created on the first help event and reused for later ones.
			if (viewModel.q == null) {
				viewModel.q = new MutableLiveData<>();
			}
			w_2.g(viewModel.q, helpString);
		}
	}

	@Override
	public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
		final FingerprintHelper.CryptoResult cryptoObject =
				FingerprintHelper.FingerprintApi.toCryptoResult(
						FingerprintHelper.FingerprintApi.getCryptoObject2(result));
		a_2 provider = (a_2) callback;
		t_2 crypto;
		// toCryptoResult only builds a CryptoResult around a non-null cipher, signature or mac,
		// and each constructor nulls the other two, so exactly one inner branch matches; crypto
		// ends up null only when the result carries no usable crypto object.
		if (cryptoObject != null) {
			Cipher cipher = cryptoObject.cipher;
			if (cipher != null) {
				crypto = new t_2(cipher);
			} else {
				Signature signature = cryptoObject.signature;
				if (signature != null) {
					crypto = new t_2(signature);
				} else {
					Mac mac = cryptoObject.mac;
					if (mac != null) {
						crypto = new t_2(mac);
					} else {
						crypto = null;
					}
				}
			}
		} else {
			crypto = null;
		}
		// 2 is the authentication type passed along with the result
		s_2 authResult = new s_2(crypto, 2);
		provider.a.c.c(authResult);
	}
}
