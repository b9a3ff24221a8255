// Stand-in for the caller launcher SDK's lock description, which is not served. It travels as a
// serializable intent extra.
package core;

import java.io.Serializable;

public class LockInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private byte lockFlags;
    private String type;
    private String subType;
    private String title;
    private String endTime;
    private String maxTime;
    private String target;
    private String targetParam;
    private String targetOption;
    private String launchTarget;
    private String launchParam;

    public LockInfo(byte lockFlags, String type, String subType, String title, String endTime, String maxTime,
                    String target, String targetParam, String targetOption, String launchTarget, String launchParam) {
        this.lockFlags = lockFlags;
        this.type = type;
        this.subType = subType;
        this.title = title;
        this.endTime = endTime;
        this.maxTime = maxTime;
        this.target = target;
        this.targetParam = targetParam;
        this.targetOption = targetOption;
        this.launchTarget = launchTarget;
        this.launchParam = launchParam;
    }

    public byte getLockFlags() { return lockFlags; }
    public String getType() { return type; }
    public String getSubType() { return subType; }
    public String getTitle() { return title; }
    public String getEndTime() { return endTime; }
    public String getMaxTime() { return maxTime; }
    public String getTarget() { return target; }
    public String getTargetParam() { return targetParam; }
    public String getTargetOption() { return targetOption; }
    public String getLaunchTarget() { return launchTarget; }
    public String getLaunchParam() { return launchParam; }
}
