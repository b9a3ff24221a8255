/*
 * Holds Quavifen settings: a server protocol, host and port that can be reassigned, plus fixed
 * service ID, action IDs and log tag.
 */
package com.norlanex.jejuair.android16.solutions.quaviFen

class QuavifenSetting {

    companion object {

        var QUAVIFEN_PROTOCOL = "https"
        var QUAVIFEN_HOST = "apc.carrier.example"
        var QUAVIFEN_PORT = 443

        // 서비스 ID, 진입 action ID
        val SERVICE_ID = "service_2"
        val ACTION_03_APP_MAIN = "act_3"
        val ACTION_06_APP_SEARCH = "act_6"

        val QUAVIFEN_TAG = "Quavifen"
    }

}
