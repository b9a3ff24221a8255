/*
 * Holds three figures computed once in the constructor from two integers; the setters overwrite
 * them freely, and nothing recomputes the others afterward.
 */
package com.norlanex.jejuair.android16.solutions.quaviFen;

public final class QuavifenTest {

    private double wait_time;
    private int wait_count;
    private float currentWaitPercent;

    /**
     * Example: (5, 50) gives currentWaitPercent 50/100f*(50-5)=22.5, wait_time 60*5+5=305 and
     * wait_count 10*5=50; the wait_time product is computed in int before widening to double.
     */
    public QuavifenTest(int wait_entrance_time, int currentWaitPercent) {
        this.currentWaitPercent= currentWaitPercent / 100f * (currentWaitPercent - wait_entrance_time);
        int batchSize = 60;
        this.wait_time = batchSize * wait_entrance_time + wait_entrance_time;
        this.wait_count = 10 * wait_entrance_time;
    }

    public final float getCurrentWaitPercent() {
        return currentWaitPercent;
    }

    public final int getWait_count() {
        return wait_count;
    }

    public final double getWait_time() {
        return wait_time;
    }

    public final void setCurrentWaitPercent(float currentWaitPercent) {
        this.currentWaitPercent = currentWaitPercent;
    }

    public final void setWait_count(int wait_count) {
        this.wait_count = wait_count;
    }

    public final void setWait_time(double wait_time) {
        this.wait_time = wait_time;
    }
}
