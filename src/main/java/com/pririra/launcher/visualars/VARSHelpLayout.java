package com.pririra.launcher.visualars;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Full-screen layout with a help button. A click posts message 50000 to the handler given through
 * setHandler.
 */
public class VARSHelpLayout extends LinearLayout
{
	//문자열 복원에 사용하는 인코딩 테이블
	private static final byte[] encodedData = {117, -90, 106, -106, 6, 22, -16, 0, 21, -8, 4, -6, -3, 18, -12, 12, -23, 11, -5, 2,
			22, -9, -3, 13, -5, 3, 12, -23, 11, -5, 2, 22, -16, 0, 12, 4, -6, -3, 5, 12, -23, 11, -5, 2, 15, -4, 11,
			-10, -7};

	private static int idBase = 0x20;
	private FrameLayout container;
	private ImageView helpButton;
	Handler handler;

	public VARSHelpLayout(Context context)
	{
	
		super(context);

		WindowManager wm = (WindowManager) context.getSystemService(decodeString(encodedData[44] - 1, encodedData[7], encodedData[10]));
		Display display = wm.getDefaultDisplay();
		int deviceWidth = display.getWidth();
		//너비 디스플레이를 불러온다.
		int deviceHeight = display.getHeight();
		//높이를 디스플레이를 불러온다.

		setLayoutParams(new LinearLayout.LayoutParams(deviceWidth, deviceHeight));//레이아웃의 매개변수를 설정한다.

		LayoutInflater inflater = LayoutInflater.from(context);//inflater에 레이아웃을 불러온다.
		byte first = encodedData[23];
		String varName = decodeString(first, first, encodedData[19]);
		String varType = decodeString(encodedData[25], encodedData[13], encodedData[10]);
		int resID = context.getResources().getIdentifier(varName, varType, context.getPackageName());
		//디코딩한 이름과 타입으로 리소스 ID를 가져온다.
		container = (FrameLayout) inflater.inflate(resID, this, false);//컨테이너에 resId의 레이아웃을 가져온다.
		this.addView(container);//컨테이너를 추가한다.

		varName = decodeString(encodedData[23], idBase | 7, encodedData[7]);
		byte typeFirst = encodedData[7];
		varType = decodeString(typeFirst, typeFirst | 0x28, encodedData[38]);
		resID = context.getResources().getIdentifier(varName, varType, context.getPackageName());
		helpButton = (ImageView) findViewById(resID);
		helpButton.setVisibility(View.VISIBLE);//도움말 버튼을 보이게 한다.
		helpButton.setOnClickListener(new HelpClickListener(this));
		//도움말 버튼과 온클릭리스너이다.
	}

	private static String decodeString(int first, int offset, int key)
	{
		// Lengths are always even: key 5 gives 2, and key 6 gives -2, which throws
		// NegativeArraySizeException. Smaller or negative keys give longer strings.
		int length = 22 - key * 4;//문자열 길이는 22 - key * 4
		byte[] buffer = new byte[length];

		// A larger offset starts reading earlier in the table. The first byte read is at index 44
		// - offset.
		for (int i = 0, j = first + 105, k = 43 - offset; ; ++i)
		{//j는 첫 문자 값, k는 인코딩 테이블 위치이다.
			buffer[i] = (byte) j;
			if (i == length - 1) break;//마지막 문자 이후에는 테이블을 읽지 않는다.
			j = (j - encodedData[++k]) + 1;
			//다음 문자 값은 테이블 값을 빼고 1을 더한 값이다.
		}

		return new String(buffer, 0x00).intern();//buffer를 문자열로 변환하여 intern()한 값을 리턴한다.
	}

	//what 값과 관계없이 50000 메시지를 핸들러로 보낸다.
	static void sendHelpMessage(VARSHelpLayout layout, int what)
	{
		// With no handler set, the click is dropped.
		if (layout.handler != null)
		{
			// what is ignored. The message code is always 50000 and obj is null.
			Message message = Message.obtain(layout.handler, 50000, null);
			layout.handler.sendMessage(message);
		}
	}

	public final void release()
	{
	//모든 참조를 null로 만들어서 메모리를 회수한다.
		
		this.handler = null;
		helpButton = null;
		container = null;
	}

	public final void setHelpVisible(boolean visible)
	{
	//도움말 버튼의 표시 여부를 설정한다.
		int visibility = (visible ? View.VISIBLE : View.INVISIBLE);

		// Throws after release, because helpButton is null by then.
		helpButton.setVisibility(visibility);
	}

	public void setHandler(Handler handler)
	{
	//메시지를 받을 핸들러를 설정한다.
		this.handler = handler;
	}

}
