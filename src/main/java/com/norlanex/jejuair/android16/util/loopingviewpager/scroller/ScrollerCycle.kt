package com.norlanex.jejuair.android16.util.loopingviewpager.scroller

/**
 * ScrollerObserver의 목록을 저장하고 갱신하는 클래스
 */
class ScrollerCycle {
    /**
     * A plain list: adding the same observer twice notifies it twice, and remove drops only the
     * first match.
     */
    private val observers = mutableListOf<ScrollerObserver>()

    /**
     * ScrollerObserver 등록
     * @param observer 등록할 ScrollerObserver 객체
     */
    fun addObserver(observer: ScrollerObserver) {
        observers.add(observer)
    }

    /**
     * 등록되어 있는 ScrollerObserver를 대상으로 자동 스크롤 유무를 설정한다.
     * @param autoScrollFlag 자동 스크롤 유무. true면 자동 스크롤, false면 자동 스크롤 해제.
     * @see removeObserver
     */
    fun onChangeAutoScroll(autoScrollFlag: Boolean) {
        // Observers are notified in the order they were added.
        observers.forEach {
            it.changeAutoScroll(autoScrollFlag)
        }
    }

    /**
     * 등록되어 있는 ScrollerObserver를 해제한다.
     * @param observer 해제 대상 ScrollerObserver 객체
     * @see addObserver
     */
    fun removeObserver(observer: ScrollerObserver) {
        observers.remove(observer)
    }
}
