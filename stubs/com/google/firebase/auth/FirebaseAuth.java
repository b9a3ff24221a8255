// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served). There is no
// sign-in back end: a credential that carries an id token signs in a user whose uid is derived
// from that token; one without a token fails. signOut forgets the user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null || credential.idToken == null || credential.idToken.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("credential has no id token"));
        }
        currentUser = new FirebaseUser(credential.getProvider(), uidOf(credential.idToken), null);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public void signOut() {
        currentUser = null;
    }

    private static String uidOf(String token) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, d)).substring(0, 28);
        } catch (Exception e) {
            return Integer.toHexString(token.hashCode());
        }
    }
}
