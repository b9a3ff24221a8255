package com.pririra.launcher.visualars;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Top bar with an icon, a seek bar and left and right image buttons. Seek bar changes and button
 * clicks go out as messages to the handler given through setHandler.
 */
public class VARSTopLayout extends LinearLayout
{
	//문자열 복원에 사용하는 인코딩 테이블
	private static final byte[] encodedData = {127, -16, -11, -68, -20, 18, 2, 2, -4, 2, -3, -10, 25, -9, 7, 0, -20, 22, -1, -16,
			14, 6, -2, -14, 18, -12, 10, -10, 23, -25, 21, -13, 1, 7, -8, 0, 18, -4, 15, -16, 23, -21, 2, 11, -6, -20,
			18, 2, 2, -4, 2, -3, -10, 25, -9, 7, 0, -20, 22, -1, -16, 14, 6, -2, -14, 18, -12, 10, -10, 23, -25, 4, 20,
			0, 1, -4, 0, -20, 18, 2, 2, -4, 2, -3, -10, 25, -9, 7, 0, -20, 4, 20, 0, 1, -4, 0, -14, 21, -10, 8, 9, -20,
			18, 2, 2, -4, 2, -3, -10, 25, -9, 7, 0, -20, 10, -2, 8, 5, -16, 4, 20, 0, 1, -4, 0, -20, 18, 2, 2, -4, 2,
			-3, -10, 25, -9, 7, 0, -20, 4, 20, 0, 1, -4, 0, -14, 10, 2, -4, 2, -20, 18, 2, 2, -4, 2, -3, -10, 25, -9, 7,
			0, -20, 18, 2, 2, -4, 2, -3, -10, 25, -9, 7, 0, -20, 10, -2, 8, 5, -10, 25, -9, 7, 0, -20, 18, 2, 2, -4, 2,
			-3, -10, 25, -9, 7, 0, -20, 22, -1, -16, 14, 6, -2, -14, 18, -12, 10, -10, 23, -25, 11, 5, -11, 7, -1, 18,
			-12, -3, 19, -13, 6, -9, 12, 9};

	private Context context;
	private FrameLayout container;//FrameLayout 변수 container 선언
	Handler handler;
	private ImageView iconView;
	private SeekBar seekBar;//SeekBar 변수 seekBar 선언
	private ImageButton rightButton;
	private ImageButton leftButton;

	public VARSTopLayout(Context context)
	{//생성자 VARSTopLayout(Context context)
		super(context);
		this.context = context;

		// With key 30 the decoded name is 36 - 30 = 6 chars long.
		WindowManager wm = (WindowManager) context.getSystemService(decodeString(30, encodedData[15], encodedData[15]));//wm에 디코딩된 문자열을 매개변수로 하는 getSystemService() 메소드 호출 결과 할당
		Display display = wm.getDefaultDisplay();//getDefaultDisplay()메소드 호출 결과 Display형 객체 할당
		int deviceWidth = display.getWidth();//getWidth()메소드 호출 결과 deviceWidth값 할당

		// A fixed 84 pixels, not scaled for screen density.
		int baseHeight = 84;//레이아웃의 높이 값을 baseHeight로 할당
		setLayoutParams(new LinearLayout.LayoutParams(deviceWidth, baseHeight));//deviceWidth와 baseHeight로 레이아웃 매개변수 설정

		LayoutInflater inflater = LayoutInflater.from(context);//inflater 생성
		String varName = decodeString(encodedData[28], encodedData[32], encodedData[32] | 0x44);//varName = 인자 3개 입력 값을 디코딩하여 만들어진 문자열을 할당
		String varType = decodeString(30, encodedData[43], 40);//varType = 인자 3개 입력 값을 디코딩하여 만들어진 문자열을 할당
		int resID = context.getResources().getIdentifier(varName, varType, context.getPackageName());//resID = varName과 varType으로 조회한 리소스 ID 할당
		container = (FrameLayout) inflater.inflate(resID, this, false);//resID값을 받은 결과를 container에 FrameLayout형으로 캐스팅
		this.addView(container);//container 값을 매개변수로 받아 추가

		varName = decodeString(encodedData[15], encodedData[32], encodedData[32] | 0x22);//varName = 인자 3개 입력 값을 디코딩하여 만들어진 문자열을 할당
		// With key 34 the decoded type name is 2 chars long. It is reused unchanged for every
		// findViewById lookup below.
		varType = decodeString(34, encodedData[20], 181);//varType = 인자 3개 입력 값을 디코딩하여 만들어진 문자열을 할당
		resID = context.getResources().getIdentifier(varName, varType, context.getPackageName());//resID = varName과 varType으로 조회한 리소스 ID 할당
		iconView = (ImageView) findViewById(resID);//resID값을 받은 결과를 iconView에 ImageView형으로 캐스팅
		iconView.setVisibility(View.VISIBLE);//setVisibility view의 VISIBLE 값을 view에 설정한다.

		varName = decodeString(encodedData[6], encodedData[32], 214);//varName = 인자 3개 입력 값을 디코딩하여 만들어진 문자열을 할당
		varType = decodeString(34, encodedData[20], 181);//varType = 인자 3개 입력 값을 디코딩하여 만들어진 문자열을 할당
		resID = context.getResources().getIdentifier(varName, varType, context.getPackageName());//resID = varName과 varType으로 조회한 리소스 ID 할당
		seekBar = (SeekBar) findViewById(resID);//resID값을 받은 결과를 seekBar에 SeekBar형으로 캐스팅
		seekBar.setVisibility(View.VISIBLE);//setVisibility(view의 VISIBLE 값을 view에 설정한다. 
		seekBar.setOnSeekBarChangeListener(new TopSeekBarChangeListener(this));//seekBar 변경 리스너 설정

		varName = decodeString(-encodedData[10], encodedData[32], encodedData[32] | 0xac);//varName = 인자 3개 입력 값을 디코딩하여 만들어진 문자열을 할당
		varType = decodeString(34, encodedData[20], 181);//varType = 인자 3개 입력 값을 디코딩하여 만들어진 문자열을 할당
		resID = context.getResources().getIdentifier(varName, varType, context.getPackageName());//resID = varName과 varType으로 조회한 리소스 ID 할당
		leftButton = (ImageButton) findViewById(resID);
		// Key 28 gives an 8-char type name. setControlsVisible later swaps this image using the
		// same lookup.
		leftButton.setImageResource(context.getResources().getIdentifier(decodeString(encodedData[43], encodedData[32], encodedData[32] | 0x5c), decodeString(28, encodedData[217], 180), context.getPackageName()));
		leftButton.setOnClickListener(new TopLeftButtonClickListener(this));

		varName = decodeString(encodedData[43], encodedData[32], encodedData[32] | 0x74);//varName = 인자 3개 입력 값을 디코딩하여 만들어진 문자열을 할당
		varType = decodeString(34, encodedData[20], 181);//varType = 인자 3개 입력 값을 디코딩하여 만들어진 문자열을 할당
		resID = context.getResources().getIdentifier(varName, varType, context.getPackageName());//resID = varName과 varType으로 조회한 리소스 ID 할당
		rightButton = (ImageButton) findViewById(resID);
		rightButton.setImageResource(context.getResources().getIdentifier(decodeString(encodedData[5], encodedData[32], encodedData[32] | 0x38),
				decodeString(28, encodedData[217], 180), context.getPackageName()));
		rightButton.setOnClickListener(new TopRightButtonClickListener(this));
	}

	/**
	 * The argument order differs from the decoders in the other layout classes: here key comes
	 * first. Each class reads only its own table.
	 */
	private static String decodeString(int key, int first, int offset)
	{

		// key must be below 36. A key of 36 gives an empty buffer, and buffer[0] then throws. A
		// key above 36 throws NegativeArraySizeException.
		int length = 36 - key;//문자열 길이는 36 - key
		byte[] buffer = new byte[length];

		// The first char is 119 - first. Reading starts at index 218 - offset.
		for (int i = 0, j = 119 - first, k = 217 - offset; ; ++i)
		{//j는 첫 문자 값, k는 인코딩 테이블 위치이다.
			buffer[i] = (byte) j;
			if (i == length - 1) break;//마지막 문자 이후에는 테이블을 읽지 않는다.
			// This decoder adds the table value and then subtracts 1, the reverse of the other
			// classes' decoders.
			j = (j + encodedData[++k]) - 1;
			//다음 문자 값은 테이블 값을 더하고 1을 뺀 값이다.
		}

		return new String(buffer, 0x00).intern();
	}

	//핸들러가 있으면 what 메시지를 보낸다.
	static void sendHandlerMessage(VARSTopLayout layout, int what)
	{
		if (layout.handler != null)
		{
			// Unlike sendSeekMessage, this passes what through unchanged.
			Message message = Message.obtain(layout.handler, what, null);
			layout.handler.sendMessage(message);
		}
	}

	//what 값과 관계없이 40002 메시지에 value를 담아 보낸다.
	static void sendSeekMessage(VARSTopLayout layout, int what, Float value)
	{
		if (layout.handler != null)
		{
			// what is ignored. The code is always 40002, with the Float as obj, so the receiver
			// has to cast obj back to Float.
			Message message = Message.obtain(layout.handler, 40002, value);
			layout.handler.sendMessage(message);
		}
	}

	public final void release()
	{
		handler = null;
		// After this, every instance method except setHandler throws NullPointerException. The
		// static senders do nothing because handler is null.
		context = null;
		iconView = null;
		seekBar = null;
		leftButton = null;
		rightButton = null;
		container = null;
	}

	public final void setProgressFraction(float fraction)
	{
		// Scaled by 100 and truncated, so 0.257 gives 25.
		seekBar.setProgress((int) (100 * fraction));
	}

	/**
	 * The left button stays visible in both states, and only its image changes. The icon, seek bar
	 * and right button are shown or hidden.
	 */
	public final void setControlsVisible(boolean visible)
	{
		int visibility;
		int reverseIcon;
		if (visible)
		{
			visibility = View.VISIBLE;
			// Uses context, which is null after release.
			reverseIcon = context.getResources().getIdentifier(decodeString(encodedData[43], encodedData[32], encodedData[32] | 0x5c), decodeString(28, encodedData[217], 180), context.getPackageName());
		}
		else
		{
			visibility = View.INVISIBLE;
			reverseIcon = context.getResources().getIdentifier(decodeString(encodedData[43], encodedData[32], encodedData[32] | 0x8c), decodeString(28, encodedData[217], 180), context.getPackageName());
		}
		iconView.setVisibility(visibility);
		seekBar.setVisibility(visibility);
		rightButton.setVisibility(visibility);

		leftButton.setImageResource(reverseIcon);
	}

	public void setHandler(Handler handler)
	{
		this.handler = handler;
	}

}
