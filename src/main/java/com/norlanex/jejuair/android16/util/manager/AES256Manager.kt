package com.norlanex.jejuair.android16.util.manager

import android.content.Context
import android.util.Base64
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256 (CBC, PKCS5 padding) for the values the app stores or hands on. Each key is made once on
 * this device and kept in the app's own preferences; every text gets a fresh IV, sent in front of
 * the cipher text. Results are Base64 with line breaks (Base64.DEFAULT).
 */
class AES256Manager(private val applicationInstanceProvider: ApplicationInstanceProvider) {

    /** Encrypts a stored value; "" stays "". */
    fun AESEncode(str: String?): String {
        if (str.isNullOrEmpty()) return ""
        return encode(str, KEY_STORE)
    }

    /** Decrypts what AESEncode made; "" or no value, or a text that does not decrypt, gives "". */
    fun AESDecode(str: String?): String {
        if (str.isNullOrEmpty()) return ""
        return try {
            val all = Base64.decode(str, Base64.DEFAULT)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key(KEY_STORE), IvParameterSpec(all.copyOfRange(0, IV_SIZE)))
            String(cipher.doFinal(all, IV_SIZE, all.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }

    /** Encrypts an id handed to the analytics page, with its own key. */
    fun AESGoogleEncode(str: String): String = encode(str, KEY_GOOGLE)

    private fun encode(str: String, keyName: String): String {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(keyName), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(str.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
    }

    @Synchronized
    private fun key(keyName: String): SecretKeySpec {
        val pref = applicationInstanceProvider.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        var stored = pref.getString(keyName, null)
        if (stored == null) {
            val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
            stored = Base64.encodeToString(bytes, Base64.NO_WRAP)
            pref.edit().putString(keyName, stored).commit()
        }
        return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
    }

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val IV_SIZE = 16
        private const val PREF_NAME = "aes256"
        private const val KEY_STORE = "store"
        private const val KEY_GOOGLE = "google"
    }
}
