/*
 * Shows travel places from a server response as pins on a Google map, with a footer card for one
 * highlighted place. Once onMapReady supplies the map, it reads the msgIdx and read extras and
 * sends a request through TravelRequestTask. MapHandler parses the reply into placeList and draws
 * markers with initMarker, which highlights the first place with coordinates, or initMarker2,
 * which highlights the place whose coordinates came in the intent. Tapping a marker clears the map
 * and redraws every place with the tapped one highlighted. bindPlace fills the footer from one
 * list entry and makes the footer open that place's detail screen.
 */
package com.norlanex.jejuair.android16.jejutravel;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.jejutravel.others.JejuTravel_RentCar_Detail;
import com.norlanex.jejuair.android16.jejutravel.others.JejuTravel_Restaurant_Detail;
import com.norlanex.jejuair.android16.jejutravel.others.JejuTravel_hotel_Detail;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.StringUtils2;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JejuTravel_Map extends BaseActivity2 implements View.OnClickListener, GoogleMap.OnMarkerClickListener, OnMapReadyCallback {
	/**
	 * Service code passed as the first argument of every place-list request.
	 */
	private final String serviceCode = ApiUrls.Travel_Map;
	private GoogleMap googleMap;

	private ImageButton closeButton, favButton, replyButton;
	private LinearLayout footLayout; // 포스트 데이터 있을때만 표시
	private ImageView thumbnailImage;
	private TextView titleText, couponText, saleText, sub1Text, sub2Text, discountPriceText, listPriceText, favCountText, replyCountText, footTitleText;

	private FrameLayout barLayout;
	/**
	 * Created with the activity on the main thread, so it delivers TravelRequestTask results there
	 * and exists before any request is sent.
	 */
	private MapHandler handler = new MapHandler(this);
	/**
	 * Set from the msgIdx intent extra in onMapReady before the first request is sent.
	 */
	private String msgIndex = "";

	private JSONArray placeList; // 선택된 리스트 리스너 갱신용 globalVar

	/**
	 * Holds the activity weakly and drops messages once it is gone or finishing, so a late
	 * response does not touch a closed screen.
	 */
	class MapHandler extends Handler {
		WeakReference<JejuTravel_Map> activityRef;

		MapHandler(JejuTravel_Map activity) {
			this.activityRef = new WeakReference<JejuTravel_Map>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			JejuTravel_Map activity = activityRef.get();
			if (activity == null || activity.isFinishing()) {
				return;
			}
			// A nonzero arg1 marks a failed request, and the dialog's button closes the screen.
			if (msg.arg1 != 0) {
				showErrorDialog(getString(R.string.error_title), getString(R.string.error_content));
				return;
			}
			switch (msg.what) {
			// Both cases replace placeList with the reply's placeList array, so onMarkerClick
			// later redraws from the latest response. A reply without that key, or with malformed
			// JSON, shows the error dialog instead.
			case 0:
				try {
					JSONObject json = new JSONObject(msg.obj.toString());
					placeList = json.getJSONArray("placeList");
					initMarker(placeList);
				} catch (JSONException e) {
					showErrorDialog(getString(R.string.error_title), getString(R.string.error_content));
				}
				break;

			// Case 1 draws with initMarker2, which highlights the place matching the intent's lat
			// and lon instead of the first place.
			case 1:
				try {
					JSONObject json_1 = new JSONObject(msg.obj.toString());
					placeList = json_1.getJSONArray("placeList");
					initMarker2(placeList);
				} catch (JSONException e) {
					showErrorDialog(getString(R.string.error_title), getString(R.string.error_content));
				}
				break;

			}

		}
	}

	/*
	 * request the place list; tag 1 sends request type "0", tag 2 sends "1"
	 */
	private void loadPlaceList(int tag) {
		if (tag == 1) {
			// The click listener is the retry action handed to TravelRequestTask, and it repeats
			// the request with the same tag.
			new TravelRequestTask(handler, JejuTravel_Map.this, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					loadPlaceList(1);
				}
			}).execute(serviceCode, "0", "msgIdx", msgIndex, "userId", LoginManager.getInstance(JejuTravel_Map.this).getSnsUserID());
		} else if (tag == 2) {
			new TravelRequestTask(handler, JejuTravel_Map.this, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					loadPlaceList(2);
				}
			}).execute(serviceCode, "1", "msgIdx", msgIndex, "userId", LoginManager.getInstance(JejuTravel_Map.this).getSnsUserID());
		}
	}

	/*
	 * request failure show dialog
	 */
	private void showErrorDialog(String title, String content) {
		DialogUtil.getJejuTravelDialog(this, title, content, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		}).show();
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		LatLng latLng = marker.getPosition();
		String markerTitle = marker.getTitle();

		// Clearing first means the redraw below rebuilds every marker, so only the tapped place
		// ends up with the on pin.
		googleMap.clear(); // 모든 마커 초기화

		if (placeList != null && placeList.length() > 0) {
			// The tapped marker is matched by exact coordinate equality. This works because every
			// marker was placed from the same plLat and plLon values.
			customMarker2(placeList, latLng.latitude, latLng.longitude);
		} else {
			// Without a place list, only the tapped marker is redrawn, as an on pin, and the
			// camera pans to it.
			customMarker(latLng, markerTitle, R.drawable.pin_on);
		}

		// Returning false keeps the map's default marker-click behaviour, which centers on the
		// marker and opens its info window showing the title.
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the flag already holds when BaseActivity2.onCreate runs.
		super.useCommonErrorHandling = false;// 에러 처리를 맵 액티비티에서 별도로 하고 있음

		super.onCreate(savedInstanceState);
		setContentView(R.layout.jeju_travel_map);
		initViews();
	}

	/*
	 * initialize views
	 */
	private void initViews() {
		closeButton = (ImageButton) findViewById(R.id.jeju_map_close_ibtn);
		closeButton.setOnClickListener(this);
		favButton = (ImageButton) findViewById(R.id.travel_map_favIcon_ibtn);
		favButton.setOnClickListener(this);
		replyButton = (ImageButton) findViewById(R.id.travel_map_reply_ibtn);
		replyButton.setOnClickListener(this);

		closeButton = (ImageButton) findViewById(R.id.jeju_map_close_ibtn);
		closeButton.setOnClickListener(this);
		footLayout = (LinearLayout) findViewById(R.id.jeju_map_foot_lyt);
		thumbnailImage = (ImageView) findViewById(R.id.travel_map_img_img);
		titleText = (TextView) findViewById(R.id.travel_map_title_txv);
		couponText = (TextView) findViewById(R.id.travel_map_coupon_txv);
		saleText = (TextView) findViewById(R.id.travel_map_sale_txv);
		sub1Text = (TextView) findViewById(R.id.travel_map_sub1_txv);
		sub2Text = (TextView) findViewById(R.id.travel_map_sub2_txv);
		discountPriceText = (TextView) findViewById(R.id.travel_map_Dprice_txv);
		listPriceText = (TextView) findViewById(R.id.travel_map_Nprice_txv);
		favCountText = (TextView) findViewById(R.id.travel_map_favNum1_txv);
		replyCountText = (TextView) findViewById(R.id.travel_map_favNum2_txv);
		footTitleText = (TextView) findViewById(R.id.travel_map_foottitle_txv);

		footLayout = (LinearLayout) findViewById(R.id.jeju_map_foot_lyt);
		// Hidden until a place list arrives, at which point initMarker or initMarker2 shows it.
		footLayout.setVisibility(View.GONE);
		barLayout = (FrameLayout) findViewById(R.id.bar);

		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		// onMapReady is called asynchronously, and the place request waits for it, so googleMap is
		// set before any marker code runs.
		mapFragment.getMapAsync(this);
	}

	@Override
	public void onMapReady(GoogleMap map) {
		googleMap = map;
		String actionType = getIntent().getStringExtra("read");
		msgIndex = getIntent().getStringExtra("msgIdx");
		// A missing read extra gives null, which equalsIgnoreCase treats as no match, so tag 2 is
		// used.
		if ("read".equalsIgnoreCase(actionType)) {
			loadPlaceList(1);
		} else {
			loadPlaceList(2);
		}

		googleMap.setOnMarkerClickListener(this);
	}

	/*
	 * get places info and set marker
	 */
	public void initMarker(JSONArray list) {
		try {
			// The footer is shown even when no entry has coordinates. In that case bindPlace is
			// never called and the footer keeps its layout contents.
			footLayout.setVisibility(View.VISIBLE);
			LatLng latLng;

			boolean isFirstMarkerAdded = false;

			for (int i = 0; i < list.length(); i++) {
				// optDouble yields 0 when plLat or plLon is missing or not numeric. Such entries
				// get no marker, so a place lying exactly on latitude or longitude 0 is skipped as
				// well.
				Double lat = list.getJSONObject(i).optDouble("plLat", 0);
				Double lng = list.getJSONObject(i).optDouble("plLon", 0);
				if (lat != 0 && lng != 0) {
					latLng = new LatLng(lat, lng);
					String title = list.getJSONObject(i).optString("plDescTitle");
					MarkerOptions markerOption = new MarkerOptions();
					markerOption.position(latLng);
					markerOption.title(title);
					markerOption.snippet(title);
					if (!isFirstMarkerAdded) {// 첫번째 마커만 ON 핀
						markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_on));
						// The camera centers on the first drawn place and then zooms to level 15.
						// Later places keep pin_off and do not move the camera.
						googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
						googleMap.moveCamera(CameraUpdateFactory.zoomTo(15));
						isFirstMarkerAdded = true;
						bindPlace(list, i);// 첫번째 포스트 화면에 노출 처리
					} else {
						markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_off));
					}
					googleMap.addMarker(markerOption);
				}
			}
		} catch (JSONException e) {
			Logger.e(TAG, "Exception", e);
		}
	}

	/*
	 * get places info and set marker
	 */
	// 디테일 상세에서 맵으로 왔을경우 해당 포스트로 맵을 보여준다.
	public void initMarker2(JSONArray list) {
		try {
			footLayout.setVisibility(View.VISIBLE);
			LatLng latLng;
			// Requires lat and lon extras holding decimal strings. Otherwise Double.parseDouble
			// throws NullPointerException or NumberFormatException, and neither is caught by the
			// JSONException handler.
			double detailLat = Double.parseDouble(getIntent().getStringExtra("lat"));
			double detailLon = Double.parseDouble(getIntent().getStringExtra("lon"));
			for (int i = 0; i < list.length(); i++) {
				Double lat = list.getJSONObject(i).optDouble("plLat", 0);
				Double lng = list.getJSONObject(i).optDouble("plLon", 0);
				if (lat != 0 && lng != 0) {
					latLng = new LatLng(lat, lng);
					String title = list.getJSONObject(i).optString("plDescTitle");
					MarkerOptions markerOption = new MarkerOptions();
					markerOption.position(latLng);
					markerOption.title(title);
					markerOption.snippet(title);
					// Compares exact values, e.g. a lat extra of "33.5" matches plLat 33.5. If no
					// entry matches, nothing is highlighted, the camera stays put and the footer
					// is not bound. Several entries at the same point are all highlighted, and the
					// last one is bound.
					if (detailLat == lat && detailLon == lng) {
						markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_on));
						googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
						googleMap.moveCamera(CameraUpdateFactory.zoomTo(15));
						bindPlace(list, i);
					} else {
						markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_off));

					}
					googleMap.addMarker(markerOption);

				}
			}// end for
		} catch (JSONException e) {
			Logger.e(TAG, "Exception", e);
		}
	}

	/**
	 * Returns 0 when StringUtils2.isNotNull rejects data. Otherwise Double.valueOf parses it and
	 * throws NumberFormatException for non-numeric text.
	 */
	public Double getDoubleValue(String data) {
		Double data_db = (double) 0;
		if (StringUtils2.isNotNull(data)) {
			data_db = Double.valueOf(data);
		}
		return data_db;
	}

	// 마커 추가 후 해당 위치로 카메라 이동
	public void customMarker(LatLng latLng, String title, int icon) {
		// Adds one marker with the given icon resource and animates the camera to it without
		// changing the zoom.
		googleMap.addMarker(new MarkerOptions().position(latLng).title(title).snippet(title).icon(BitmapDescriptorFactory.fromResource(icon)));
		googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
	}

	// 마커가 있는 위치에 디테일 보여주기
	public void customMarker2(JSONArray list, double latitude, double longitude) {
		// Like initMarker, this skips entries with zero coordinates. The camera pans
		// without changing the zoom.
		try {

			LatLng latLng;
			for (int i = 0; i < list.length(); i++) {
				Double lat = list.getJSONObject(i).optDouble("plLat", 0);
				Double lng = list.getJSONObject(i).optDouble("plLon", 0);
				if (lat == 0 || lng == 0) {
					continue;
				}
				latLng = new LatLng(lat, lng);
				String title = list.getJSONObject(i).optString("plDescTitle");
				MarkerOptions markerOption = new MarkerOptions();
				markerOption.position(latLng);
				markerOption.title(title);
				markerOption.snippet(title);

				// latitude and longitude come from the tapped marker. The matching entry gets the
				// on pin, and the camera pans to it before the entry is bound to the footer.
				if (latitude == lat && longitude == lng) {
					markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_on));
					googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
					bindPlace(list, i);
				} else {
					markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_off));
				}
				googleMap.addMarker(markerOption);
			}
		} catch (JSONException e) {
			Logger.e(TAG, "Exception", e);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.jeju_map_close_ibtn:
			finish();
			break;
		}
	}

	/*
	 * bind place info
	 */
	private void bindPlace(final JSONArray list, final int index) {
		// Apart from the prices, fields with no value in the entry are not cleared. The text from
		// the previously bound place stays in them.
		try {
			// Each read fetches the entry again with getJSONObject, which throws JSONException if
			// index is out of range or the element is not an object. The catch then leaves the
			// footer partly filled.
			footTitleText.setText(list.getJSONObject(index).optString("plDescTitle"));
			Glide.with(this).load(list.getJSONObject(index).optString("plTitleImgUrl")).into(thumbnailImage);
			favCountText.setText(list.getJSONObject(index).optString("plFavCnt"));
			replyCountText.setText(list.getJSONObject(index).optString("plReplyCnt"));
			sub1Text.setText(list.getJSONObject(index).optString("plcategory2"));

			String plcategory3Value = list.getJSONObject(index).optString("plcategory3");

			if (StringUtils2.isNotNull(plcategory3Value)) {
				barLayout.setVisibility(View.VISIBLE);
				sub2Text.setText(plcategory3Value);
			} else {
				barLayout.setVisibility(View.GONE);
			}

			String plDcRateValue = list.getJSONObject(index).optString("plDcRate");

			// The discount rate takes precedence over the price, so plDcRate "10" shows "10% 할인".
			// Otherwise dcPrice is passed through LocaleUtil.changeNumberFormat and suffixed with
			// 원, and with neither value the text is blanked.
			if (StringUtils2.isNotNull(plDcRateValue)) {
				discountPriceText.setText(plDcRateValue + "% 할인");
			} else {
				String dcPriceValue = list.getJSONObject(index).optString("dcPrice");

				if (StringUtils2.isNotNull(dcPriceValue)) {
					discountPriceText.setText(LocaleUtil.changeNumberFormat(dcPriceValue) + "원");
				} else {
					discountPriceText.setText("");
				}
			}

			// listPriceText
			String listPriceValue = list.getJSONObject(index).optString("listPrice");
			if (StringUtils2.isNotNull(listPriceValue)) {
				listPriceText.setText(LocaleUtil.changeNumberFormat(listPriceValue));
				// The strike-through flag is OR'd into the existing paint flags. The empty branch
				// does not remove it and blanks the text instead.
				listPriceText.setPaintFlags(listPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				listPriceText.setText("");
			}
			if (list.getJSONObject(index).optString("pltipYn").equals("Y")) {
				footTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tip, 0);
			} else {
				footTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
			if (list.getJSONObject(index).optString("plSaleYn").equals("Y")) {
				saleText.setVisibility(View.VISIBLE);
			} else {
				saleText.setVisibility(View.INVISIBLE);
			}
			if (list.getJSONObject(index).optString("plUserFavYN").equals("Y")) {
				favButton.setImageResource(R.drawable.ic_like_on);
			} else {
				favButton.setImageResource(R.drawable.ic_like);
			}
			String isCoupon = list.getJSONObject(index).optString("plCouponURL");
			if (StringUtils2.isNotNull(isCoupon)) {
				couponText.setVisibility(View.VISIBLE);
			} else {
				couponText.setVisibility(View.INVISIBLE);
			}

			// Replaces the footer listener on every bind, so the footer always opens the place
			// bound last. list and index are captured, so a later reassignment of placeList does
			// not affect this listener.
			footLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						String msgIdx = list.getJSONObject(index).optString("plMsgIdx");
						String groupId = list.getJSONObject(index).optString("plGroupId");
						Intent mIntent = new Intent();

						// plGroupId chooses the detail screen: 1 to 3 open the restaurant screen,
						// 4 the hotel screen and 5 the rent-car screen. Any other value keeps the
						// empty Intent created above.
						if ("1".equals(groupId) || "2".equals(groupId) || "3".equals(groupId)) {// 맛집
							mIntent = new Intent(JejuTravel_Map.this, JejuTravel_Restaurant_Detail.class);
						} else if ("4".equals(groupId)) {// 호텔
							mIntent = new Intent(JejuTravel_Map.this, JejuTravel_hotel_Detail.class);
						} else if ("5".equals(groupId)) {// 렌트카
							mIntent = new Intent(JejuTravel_Map.this, JejuTravel_RentCar_Detail.class);
						}

						mIntent.putExtra("msgIdx", msgIdx);
						// With CLEAR_TOP and SINGLE_TOP, an existing instance of the detail screen
						// in the task is brought forward and the activities above it are cleared,
						// instead of another instance being stacked.
						mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(mIntent);
					} catch (JSONException e) {
						Logger.e(TAG, "Exception", e);
					}
				}
			});

		} catch (JSONException e) {
			Logger.e(TAG, "Exception", e);
		}
	}

	@Override
	protected String getScreenId() {
		return "S-MUI-06-014";
	}

}
