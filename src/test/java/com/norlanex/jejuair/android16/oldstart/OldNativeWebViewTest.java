/*
 * Checks that NativeWebView takes the URL-encoded "url" entry of its PARAMETERS extra, decodes it
 * and loads it in its HybridWebView.
 */
package com.norlanex.jejuair.android16.oldstart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norlanex.jejuair.android16.HybridWebView;
import com.norlanex.jejuair.android16.NativeWebView;
import com.norlanex.jejuair.android16.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import m.client.android.library.core.view.AbstractActivity;

@RunWith(RobolectricTestRunner.class)
public class OldNativeWebViewTest {

    @Test
    public void theWebScreenOpensTheAddressOfItsParameters() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeWebView.class)
                .putExtra(AbstractActivity.PARAMETERS, "title=Notice&url=http%3A%2F%2F127.0.0.1%2Fnotice%3Fid%3D3");

        NativeWebView screen = Robolectric.buildActivity(NativeWebView.class, intent).setup().get();

        HybridWebView web = screen.findViewById(R.id.sub);
        assertEquals("http://127.0.0.1/notice?id=3", shadowOf(web).getLastLoadedUrl());
    }
}
