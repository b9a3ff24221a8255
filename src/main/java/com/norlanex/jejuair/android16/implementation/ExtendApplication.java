package com.norlanex.jejuair.android16.implementation;

import m.client.android.library.core.common.MorpheusApplication;

/**
 * {@link MorpheusApplication} 를 상속받은 애플리케이션 클래스
 *
 * @see MorpheusApplication
 */
public class ExtendApplication extends MorpheusApplication {
}
