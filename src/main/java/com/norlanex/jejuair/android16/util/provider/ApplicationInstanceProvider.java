/*
 * Supplies the JejuAirApp instance to code that depends on this interface.
 */
package com.norlanex.jejuair.android16.util.provider;

import com.norlanex.jejuair.android16.JejuAirApp;

public interface ApplicationInstanceProvider {
    JejuAirApp getInstance();
}
