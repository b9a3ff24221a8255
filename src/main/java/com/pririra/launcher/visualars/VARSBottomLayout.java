package com.pririra.launcher.visualars;

import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom strip that shows one entry of a string array at a time. nextText steps through the
 * entries and wraps around, and resetText goes back to the first entry.
 */
public class VARSBottomLayout extends LinearLayout
{
	//문자열 복원에 사용하는 인코딩 테이블
	private static final byte[] encodedData = {83, -31, -52, 52, -12, -4, 1, 6, 3, 15, -20, 16, -18, 5, 22, -3, -11, 4, -2, -2, 6,
			22, -16, 0, 18, -12, -4, 1, 6, 3, 2, 12, -23, 11, -5, 2, 22, -20, 16, -18, 5, -1, 14, 5, -17, 22, -16, 0,
			18, -12, -4, 1, 6, 3, 2, 12, -23, 11, -5, 2, 22, -12, 4, -4, 10, 5, -16, 20, -12, 12, -23, 11, -5, 2, 22,
			-16, 0, 18, -12, -4, 1, 6, 3, 2, 12, -23, 11, -5, 2, 0, 3, 10, -4, 8, -16, 1, 18, -23, 12, -23, 11, -5, 2,
			14, -9, -1, 21, -10, 14, -22, 8, 7, 7, -1, 7, -2, -12, -4, 1, 6, 3, 15, -20, 16, -18, 5, 15, -4, 11, -10,
			-7};

	private TextView label;//레이블
	private FrameLayout container;//FrameLayout 컨테이너
	private LinearLayout indicatorLayout;

	private String[] pageTexts;
	private String textColor;

	private int pageIndex = 0;

	public VARSBottomLayout(Context context)
	{//생성자 VARSBottomLayout
		super(context);

		String varName = decodeString(encodedData[106], 98, encodedData[7]);//decodeString 메소드를 호출한 결과 값 할당
		byte typeFirst = encodedData[23];
		int typeOffset = typeFirst | 0x59;
		String varType = decodeString(typeFirst, typeOffset, typeOffset & 0x3f);//decodeString 메소드를 호출한 결과 값 할당
		int resID = context.getResources().getIdentifier(varName, varType, context.getPackageName());//리소스 ID 조회
		// getIdentifier returns 0 when no resource matches, and getStringArray(0) then throws
		// Resources.NotFoundException.
		pageTexts = context.getResources().getStringArray(resID);//resID을 매개변수로 하는 getStringArray() 메소드 호출

		varName = decodeString(encodedData[6], encodedData[41], encodedData[41] & 0xd);//decodeString 메소드를 호출한 결과 값 할당
		varType = decodeString(encodedData[24], encodedData[0] + 1, 24);//decodeString 메소드를 호출한 결과 값 할당
		resID = context.getResources().getIdentifier(varName, varType, context.getPackageName());//리소스 ID 조회
		textColor = context.getResources().getString(resID);//resID을 매개변수로 하는 getString() 메소드 호출

		WindowManager wm = (WindowManager) context.getSystemService(decodeString(encodedData[14], 121, 24));//decodeString 메소드를 호출한 결과 값 할당
		Display display = wm.getDefaultDisplay();//getDefaultDisplay() 메소드 호출한 결과 값 할당
		int deviceWidth = display.getWidth();//getWidth() 메소드 호출한 결과 int형 값 할당

		// The height is a fixed 30 pixels (215 - 185). It is raw pixels, not scaled for screen
		// density.
		setLayoutParams(new LinearLayout.LayoutParams(deviceWidth, 215 - 185));

		LayoutInflater inflater = LayoutInflater.from(context);//inflater 생성
		varName = decodeString(encodedData[106], 69, encodedData[42]);//decodeString 메소드를 호출한 결과 값 할당
		varType = decodeString(encodedData[33], 93, 24);//decodeString 메소드를 호출한 결과 값 할당
		resID = context.getResources().getIdentifier(varName, varType, context.getPackageName());//리소스 ID 조회
		container = (FrameLayout) inflater.inflate(resID, this, false);//resID값을 받은 결과에 대한 container 객체 FrameLayout에 캐스팅
		this.addView(container);//container 값을 매개변수로 받아 추가

		varName = decodeString(encodedData[106], 40, encodedData[23]);//decodeString 메소드를 호출한 결과 값 할당
		varType = decodeString(encodedData[93], encodedData[9], 28);//decodeString 메소드를 호출한 결과 값 할당
		resID = context.getResources().getIdentifier(varName, varType, context.getPackageName());//리소스 ID 조회
		// findViewById searches only this view's own tree, so it must run after container is
		// added.
		indicatorLayout = (LinearLayout) findViewById(resID);//resID값을 받은 결과에 대한 indicatorLayout 객체 감지
		varName = decodeString(encodedData[106], encodedData[11], encodedData[13]);//decodeString 메소드를 호출한 결과 값 할당
		varType = decodeString(encodedData[93], encodedData[9], 28);//decodeString 메소드를 호출한 결과 값 할당
		resID = context.getResources().getIdentifier(varName, varType, context.getPackageName());//리소스 ID 조회
		label = (TextView) findViewById(resID);//resid값을 결과로 받은 label을 TextView로 캐스팅
		label.setVisibility(View.VISIBLE);//visibility 파라미터 VISIBLE 값 할당
		// Color.parseColor throws IllegalArgumentException if the resource string is not a colour
		// it can parse.
		label.setTextColor(Color.parseColor(textColor));//색상 textColor을 파라미터로 입력받은 결과 값으로 할당
		// pageTexts needs at least one entry, or index 0 throws here.
		label.setText(pageTexts[pageIndex]);//텍스트 문자열 할당
		label.setSelected(true);//setSelected() 매소드에 true 값 할당
	}

	/**
	 * 인코딩 테이블로부터 문자열을 복원한다.
	 * 
	 * @param first 첫 문자 값(97을 더해 사용)
	 * @param offset 인코딩 테이블 시작 위치(4를 더해 사용)
	 * @param key 30에서 빼서 문자열 길이를 정한다
	 * @return 복원된 문자열
	 */
	private static String decodeString(int first, int offset, int key)
	{
		// key must stay below 30. A key of 30 gives a zero-length buffer, and buffer[0] then
		// throws. A larger key throws NegativeArraySizeException. The table is read from offset +
		// 5 to offset + 3 + length.
		int length = 30 - key;

		byte[] buffer = new byte[length];
		for (int i = 0, j = first + 97, k = offset + 4; ; ++i)
		{
			buffer[i] = (byte) j;
			if (i == length - 1) break;//마지막 문자 이후에는 테이블을 읽지 않는다
			j = (j - encodedData[++k]) + 1;//다음 문자 값은 테이블 값을 빼고 1을 더한 값
		}

		// With the high byte set to 0, each byte becomes the char with the same low 8 bits, and no
		// charset is involved. intern makes strings with equal content share one instance.
		return new String(buffer, 0x00).intern();
	}

	//퍼블릭메소드 resetText
	public final void resetText()
	{
		// Only runs while the label is on screen. When it is hidden the call is dropped and
		// pageIndex stays as it was.
		if ((label != null) && label.isShown())
		{
			pageIndex = 0;//페이지 인덱스 0 할당 
			label.setText(pageTexts[pageIndex]);//문자열 할당
		}
	}

	//퍼블릭메소드 setLabelVisible
	public final void setLabelVisible(boolean visible)
	{
		int visibility = visible ? View.VISIBLE : View.INVISIBLE;//삼항연산자를 통해 visibility값 할당          
		// There is no null check here, so this throws after release.
		label.setVisibility(visibility);//디스플레이 할당
	}

	//퍼블릭 메소드 nextText
	public final void nextText()
	{
		if ((label != null) && label.isShown())
		{
			++pageIndex;//페이지 인덱스값 증가
			// Wraps back to the first entry. With 3 entries the index goes 0, 1, 2, 0.
			if (pageIndex == pageTexts.length) pageIndex = 0;//페이지 인덱스 값이 페이지 텍스트 배열의 길이와 같으면 페이지 인덱스값 0 할당

			label.setText(pageTexts[pageIndex]);//pageTexts[]의 값을 index값으로 받는 pageIndex값 할당
		}
	}

	//퍼블릭 메소드 release()
	public final void release()
	{
		// After this, resetText, nextText and setText do nothing, but setLabelVisible throws.
		label = null;//label값 삭제
		container = null;//container값 삭제
	}

	//퍼블릭 메소드 setText
	public void setText(String text)
	{
		if ((label != null) && label.isShown()) label.setText(text);

	}
}
