package app.fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * A wrapper for the fingerprint API methods class.
 */
@Deprecated
public final class FingerprintHelper {
	/** An abstract class for authentication events. */
	public abstract static class AuthCallback {

		public AuthCallback() {
		}

		/** A fatal error: authentication has stopped. */
		public void onAuthenticationError(int errMsgId, CharSequence errString) {
		}

		/** A recoverable problem the user can fix, such as a dirty sensor. */
		public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
		}

		/** The finger was recognised; the crypto object is null when none was given. */
		public void onAuthenticationSucceeded(CryptoResult result) {
		}

		/** A finger was read but not recognised. */
		public void onAuthenticationFailed() {
		}

	}

	/** Delegates between this class and {@link android.hardware.fingerprint.FingerprintManager}. */
	public static final class FingerprintApi {

		/**
		 * @see FingerprintManager#hasEnrolledFingerprints()
		 */
		public static boolean hasEnrolledFingerprints(Object fingerprintManager) {
			return ((FingerprintManager) fingerprintManager).hasEnrolledFingerprints();
		}

		/**
		 * @see FingerprintManager#isHardwareDetected()
		 */
		public static boolean isHardwareDetected(Object fingerprintManager) {
			return ((FingerprintManager) fingerprintManager).isHardwareDetected();
		}

		public static FingerprintManager getFingerprintManager(Context context) {
			FingerprintManager manager = null;
			if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
				manager = context.getSystemService(FingerprintManager.class);
			}
			return manager;
		}

		public static FingerprintManager.CryptoObject getCryptoObject(Object autResult) {
			return ((FingerprintManager.AuthenticationResult) autResult).getCryptoObject();
		}

		/**
		 * Converts {@link FingerprintManager.CryptoObject} to {@link CryptoResult}.
		 *
		 * @param cryptoObject Fingerprint cryptography object.
		 * @return Converted fingerprint cryptography object.
		 */
		public static CryptoResult toCryptoResult(Object cryptoObject) {
			// The system can return null for this value, so let's handle that case.
			final FingerprintManager.CryptoObject cryptoImpl =
					(FingerprintManager.CryptoObject) cryptoObject;
			if (cryptoImpl == null) {
				return null;
			} else if (cryptoImpl.getCipher() != null) {
				return new CryptoResult(cryptoImpl.getCipher());
			} else if (cryptoImpl.getSignature() != null) {
				return new CryptoResult(cryptoImpl.getSignature());
			} else if (cryptoImpl.getMac() != null) {
				return new CryptoResult(cryptoImpl.getMac());
			} else {
				return null;
			}
		}

		/**
		 * Converts {@link CryptoResult} to {@link FingerprintManager.CryptoObject}.
		 *
		 * @param cryptoObject Fingerprint cryptography object.
		 * @return Converted fingerprint cryptography object.
		 */
		public static FingerprintManager.CryptoObject toCryptoObject(CryptoResult cryptoObject) {
			if (cryptoObject == null) {
				return null;
			} else if (cryptoObject.cipher != null) {
				return new FingerprintManager.CryptoObject(cryptoObject.cipher);
			} else if (cryptoObject.signature != null) {
				return new FingerprintManager.CryptoObject(cryptoObject.signature);
			} else if (cryptoObject.mac != null) {
				return new FingerprintManager.CryptoObject(cryptoObject.mac);
			} else {
				return null;
			}
		}

		/**
		 * @see FingerprintManager#authenticate(
		 *FingerprintManager.CryptoObject,
		 * CancellationSignal,
		 * int,
		 * FingerprintManager.AuthenticationCallback,
		 * Handler)
		 */
		public static void authenticate(
				Object fingerprintManager,
				Object crypto,
				CancellationSignal cancel,
				int flags,
				Object callback,
				Handler handler) {
			((FingerprintManager) fingerprintManager)
					.authenticate(
							(FingerprintManager.CryptoObject) crypto,
							cancel,
							flags,
							(FingerprintManager.AuthenticationCallback) callback,
							handler);
		}
	}

	/** A wrapper class for the cryptography operations required with fingerprint authentication. */
	public static final class CryptoResult {

		public final Cipher cipher;

		public final Mac mac;

		public final Signature signature;

		/** Creates a {@link CryptoResult} instance that contains a {@link Cipher}. */
		public CryptoResult(Cipher cipher) {
			this.cipher = cipher;
			this.signature = null;
			this.mac = null;
		}

		/** Creates a {@link CryptoResult} instance that contains a {@link Signature}. */
		public CryptoResult(Signature signature) {
			this.signature = signature;
			this.cipher = null;
			this.mac = null;
		}

		/** Creates a {@link CryptoResult} instance that contains a {@link Mac}. */
		public CryptoResult(Mac mac) {
			this.mac = mac;
			this.cipher = null;
			this.signature = null;
		}
	}

	public final Context context;

	/**
	 * Creates an instance of {@link FingerprintHelper}.
	 *
	 * @param context The parent context.
	 */
	public FingerprintHelper(Context context) {
		this.context = context;
	}

}
