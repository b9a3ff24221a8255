/*
 * Lists the user's mobile tickets and sends a tapped ticket to one of two boarding-pass screens.
 * onCreate loads the text resources, inflates the layout, and then wires the title, close button
 * and list in that order, because later steps read what earlier ones set. A ticket marked complete
 * opens MobileTicketActivity with route data, PNR and passenger numbers as extras. Any other
 * ticket records its index in TicketSession and opens the web-view boarding-pass page.
 */
package com.norlanex.jejuair.android16.mobileticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.navigation.PageEnum;

public class MobileTicket extends BaseActivity2{
    private TicketListAdapter ticketAdapter;
    public ListView MobileTicketList;
    private TextView titleView;
    public ImageView MobileTicketListClose;
    protected String className = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads the popup title from textJson.
        loadTextJson("main.json");
        setContentView(R.layout.mobile_ticket_list);
        initView();
        initClose();
        // setData needs MobileTicketList, which initView assigns.
        setData();
    }



    public void initView() {
        this.MobileTicketList = (ListView) findViewById(R.id.mobile_ticket_listview);

        this.titleView = (TextView) findViewById(R.id.ticket_list_title);
        titleView.setText(textJson.optString("mainMobileTicket_FullPopup_title"));


    }

    public void setData() {
        ticketAdapter = new TicketListAdapter(this, R.layout.mobile_ticket);
        ticketAdapter.notifyDataSetChanged();

        MobileTicketList.setAdapter(ticketAdapter);
        MobileTicketList.setClickable(true);
        MobileTicketList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is used directly as an index into LoginManager.mTicketLists,
                // so the rows must follow that list's order.
                if (LoginManager.mTicketLists.get(position).ismTicketComplete() == true) {
                    Intent intent = new Intent(MobileTicket.this, MobileTicketActivity.class);
                     // Route data comes from TicketSession rather than from the tapped ticket;
                     // MobileTicketActivity also reads it from TicketSession when it builds its
                     // POST body.
                     String TicketData =  TicketSession.getRouteData();
                    intent.putExtra("routeList", TicketData);
                    intent.putExtra("pnrNo", LoginManager.mTicketLists.get(position).getPnrNo());
                    intent.putExtra("paxNo", LoginManager.mTicketLists.get(position).getPaxNo());
                    intent.putExtra("url", ApiUrls.MOBILE_BOARDING_PASS_COMPLETE);
                    AnalyticsTracker2.sendEventTag(MobileTicket.this, "S-MUI-01-010", "MA_GNB", "GNB", "BoardingpassShortcut");
                    startActivity(intent);
                } else {
                    // 체크인을 했는지 안 했는지 구분
                   TicketSession.setTicketIndex(position);
                    // Only the index is stored; the page opened next receives no extra identifying
                    // the ticket besides UI_NAME.
                    AnalyticsTracker2.sendEventTag(MobileTicket.this, "S-MUI-01-010", "MA_GNB", "GNB", "BoardingpassShortcut");
                    goMobileBoardingPass();

                }
            }
        });
    }

    public void goMobileBoardingPass() {
        Intent intent = new Intent();
        intent.setClass(this, PageEnum.MobileBoardingPassWebViewEnum.getCls());
        // CLEAR_TOP with SINGLE_TOP delivers the intent to an existing instance of the page
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("UI_NAME", PageEnum.MobileBoardingPassWebViewEnum.getUiName());
        startActivity(intent);
    }

    public void initClose() {
        MobileTicketListClose = (ImageView) findViewById(R.id.mobile_ticket_list_close);
        MobileTicketListClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-14-003";
    }
}
