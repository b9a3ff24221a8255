/*
 * Checks that the mobile-certification screen turns the web page's auth data into its activity
 * result. The test reaches the JavaScript interface the screen registers under "JejuAir" on its
 * web view. It calls getAuthInfo with a JSON string, as the page would. The screen is expected to
 * finish with result code 201 and a MobileCertificationResult built from that JSON. No backend is
 * involved.
 */
package com.norlanex.jejuair.android16.member.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.MobileCertificationResult;
import com.norlanex.jejuair.android16.navigation.CertificationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OldMobileCertificationTest {

    @Test
    public void thePagesAuthInfoComesBackAsTheCertificationResult() throws Exception {
        MobileCertification screen = Robolectric.buildActivity(MobileCertification.class,
                MobileCertification.makeIntent(RuntimeEnvironment.getApplication(), false, CertificationType.JOIN)).setup().get();

        WebView web = screen.findViewById(R.id.mobile_certification_web_view);
        // Robolectric's web view shadow hands back the object registered for the page, typed only
        // as Object.
        Object bridge = shadowOf(web).getJavascriptInterface("JejuAir");
        // Called by reflection because the bridge's class is only known at run time, the same way
        // the page would call it.
        bridge.getClass().getMethod("getAuthInfo", String.class).invoke(bridge,
                "{\"userAuthResult\":\"Y\",\"niceNm\":\"Hong Gildong\",\"birthYear\":\"1990\",\"coInfo\":\"CI-1\"}");

        assertTrue(screen.isFinishing());
        // 201 is the code this screen sets for a finished certification, and JoinActivity is fed
        // the same code in the join tests.
        assertEquals(201, shadowOf(screen).getResultCode());
        MobileCertificationResult result = (MobileCertificationResult) shadowOf(screen).getResultIntent()
                .getSerializableExtra("MOBILE_CERTIFICATION_RESULT_KEY");
        assertEquals("Y", result.getUserAuthResult());
        assertEquals("Hong Gildong", result.getNiceNm());
        assertEquals("CI-1", result.getCoInfo());
    }
}
