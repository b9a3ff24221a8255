// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth is not served): the signed-in
// user with one provider entry.
package com.google.firebase.auth;

import java.util.Collections;
import java.util.List;

/**
 * getPhotoUrl always gives null in this stub, unlike Firebase, which gives the provider's photo
 * URL when the account has one.
 */
public class FirebaseUser implements UserInfo {
    private final String providerId;
    private final String uid;
    private final String email;

    FirebaseUser(String providerId, String uid, String email) {
        this.providerId = providerId;
        this.uid = uid;
        this.email = email;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getUid() {
        return uid;
    }

    /** The stand-in's users have no photo. */
    public android.net.Uri getPhotoUrl() {
        return null;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public List<? extends UserInfo> getProviderData() {
        final FirebaseUser self = this;
        return Collections.singletonList(new UserInfo() {
            public String getProviderId() { return providerId; }
            public String getUid() { return self.uid; }
            public String getEmail() { return self.email; }
        });
    }
}
