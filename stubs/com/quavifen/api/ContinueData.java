// Stand-in for com.quavifen.api.ContinueData of the traffic-queue SDK core (not served): the wait
// figures of the queue server's last "continue" answer.
package com.quavifen.api;

public final class ContinueData {
    public int currentWaitTimeSecond;
    public int currentWaitPercent;
    public int currentWaitCount;
    public int currentNextCount;
    public int acountNotice;
    public int updateAcount;

    public int getCurrentWaitTimeSecond() { return currentWaitTimeSecond; }
    public int getCurrentWaitPercent() { return currentWaitPercent; }
    public int getCurrentWaitCount() { return currentWaitCount; }
    public int getCurrentNextCount() { return currentNextCount; }
    public int getAcountNotice() { return acountNotice; }
    public int getUpdateAcount() { return updateAcount; }

    @Override
    public String toString() {
        return "ContinueData(wait=" + currentWaitCount + ", next=" + currentNextCount + ", seconds=" + currentWaitTimeSecond + ", percent=" + currentWaitPercent + ")";
    }
}
