package com.norlanex.jejuair.android16.fareInfomation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FareInfoTest {

    @Test
    public void domesticFaresOfferTheInternationalPageInTheirSubMenu() {
        FareInfoDomesticActivity domestic = Robolectric.buildActivity(FareInfoDomesticActivity.class,
                new Intent().putExtra("UI_NAME", "S-MUI-03-043")).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(domestic);
        shadow.clickMenuItem(FareInfoMainActivity.MENU_1);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(FareInfoInternationalActivity.class.getName(), next.getComponent().getClassName());

        FareInfoInternationalActivity international = Robolectric.buildActivity(FareInfoInternationalActivity.class, next).setup().get();
        Shadows.shadowOf(international).clickMenuItem(FareInfoMainActivity.MENU_0);
        assertEquals(FareInfoDomesticActivity.class.getName(),
                Shadows.shadowOf(international).getNextStartedActivity().getComponent().getClassName());
    }
}
