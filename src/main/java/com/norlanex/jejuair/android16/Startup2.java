package com.norlanex.jejuair.android16;

/**
 * <pre>
 * com.norlanex.jejuair.android16
 |_ Startup2.java
 *  - Startup 과 동일하게 동작하는 시작 페이지
 * </pre>
 *
 */
public class Startup2 extends Startup{

}
