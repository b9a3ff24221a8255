/*
 * Gives one interface to keyboard-committed content, which is a content URI, its clip description
 * and an optional link URI, across Android versions. From API 25, Api25Impl delegates every call
 * to a platform InputContentInfo. Below that, LegacyImpl only stores the three values: its
 * requestPermission does nothing and unwrap returns null. The three-argument constructor picks the
 * implementation by SDK level, while the other wraps an existing Api25Impl, as
 * ContentInputConnection does.
 */
package input.compat;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {

    public final InputContentImpl impl;

    public InputContentCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        impl = Build.VERSION.SDK_INT >= 25 ?
                new Api25Impl(contentUri, description, linkUri) :
                new LegacyImpl(contentUri, description, linkUri);
    }

    public InputContentCompat(Api25Impl impl) {
        this.impl = impl;
    }

    /**
     * unwrap gives the underlying platform object, or null when there is none.
     */
    public interface InputContentImpl {
        Uri getContentUri();
        Uri getLinkUri();
        ClipDescription getDescription();
        void requestPermission();
        Object unwrap();
    }

    public static final class LegacyImpl implements InputContentImpl {

        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public LegacyImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return contentUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return description;
        }

        @Override
        public final Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public final void requestPermission() { }

        @Override
        public final Object unwrap() {
            return null;
        }
    }

    public static final class Api25Impl implements InputContentImpl {

        public final InputContentInfo info;

        public Api25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            info = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * Accepts Object; any argument that is not an InputContentInfo throws ClassCastException
         * here, and null is stored as is.
         */
        public Api25Impl(Object inputContentInfo) {
            info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public final Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        public final Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            // Delegates to the platform call that requests temporary read-only access to the
            // content URI.
            info.requestPermission();
        }

        @Override
        public final Object unwrap() {
            return info;
        }
    }
}
