/*
 * Robolectric tests of the customer centre's text and web pages, with the API base pointed at a
 * local BackendServer for each test. One test sets the app language to Japanese, opens the terms
 * screen and polls, draining the main looper, until the terms text arrives. The other test follows
 * the centre's first entry to the FAQ list screen and checks the address its web view loaded. No
 * member is logged in here.
 */
package com.norlanex.jejuair.android16.customercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OldTermsTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void termsPageShowsTheTermsInTheUsersLanguage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Set before the screen is built, so the terms are requested in Japanese.
        LocaleUtil.setLanguage(context, Language.JAPANESE.name());

        CustomerAgreementOfUtilization screen = Robolectric.buildActivity(CustomerAgreementOfUtilization.class).setup().get();
        TextView terms = screen.findViewById(R.id.customer_agreement_text);
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to 10 s until the terms text is set; idling the main looper lets the loaded
        // result reach the view.
        while (terms.getText().length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The text must begin with the Japanese heading of the first article.
        assertTrue(terms.getText().toString().startsWith("第1条"));
    }

    @Test
    public void customerCentreOpensTheFaqPageOfTheUsersLanguage() {
        CustomerCenter centre = Robolectric.buildActivity(CustomerCenter.class).setup().get();
        centre.findViewById(R.id.textViewMain1).performClick();
        android.content.Intent faq = shadowOf(centre).getNextStartedActivity();
        // The centre's first entry opens the FAQ list screen.
        assertEquals(CustomerQnAList.class.getName(), faq.getComponent().getClassName());
        CustomerQnAList list = Robolectric.buildActivity(CustomerQnAList.class, faq).setup().get();
        android.webkit.WebView web = list.findViewById(R.id.reservation_webview);
        // The address is the language's full site URL plus the FAQ path, with systemType=APP added
        // as a query.
        assertEquals(LocaleUtil.getFullLanguageUrl(list) + ApiUrls.CUSTOMER_FAQ + "?systemType=APP", shadowOf(web).getLastLoadedUrl());
    }
}
