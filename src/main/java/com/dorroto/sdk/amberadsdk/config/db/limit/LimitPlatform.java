/*
 * Plain mutable record of one platform id with a limit start timestamp and a limit duration, the
 * row shape LimitPlatformDaoImpl reads and writes.
 */
package com.dorroto.sdk.amberadsdk.config.db.limit;

public class LimitPlatform {

    /**
     * May be null; the DAO then binds SQL NULL.
     */
    private String platformId;

    private long limitStartTimestamp;

    private long limitDuration;

    public long getLimitDuration() {
        return limitDuration;
    }

    public long getLimitStartTimestamp() {
        return limitStartTimestamp;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setLimitDuration(long limitDuration) {
        this.limitDuration = limitDuration;
    }

    public void setLimitStartTimestamp(long limitStartTimestamp) {
        this.limitStartTimestamp = limitStartTimestamp;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    @Override
    public String toString() {
        // Example: id "a", start 5 and duration 10 give LimitPlatform{platformId='a',
        // limitStartTimestamp=5, limitDuration=10}.
        return "LimitPlatform{" +
                "platformId='" + platformId + '\'' +
                ", limitStartTimestamp=" + limitStartTimestamp +
                ", limitDuration=" + limitDuration +
                '}';
    }
}
