// Stand-in for irext's decode SDK net.irext.decode.sdk.bean.ACStatus (native, nothing served does it): the air conditioner's state.
package net.irext.decode.sdk.bean;

public class ACStatus {

    private int acPower;
    private int acMode;
    private int acTemp;
    private int acWindSpeed;
    private int acWindDir;
    private int acDisplay;
    private int acTimer;
    private int acSleep;

    public ACStatus() {
    }

    public void setAcPower(int acPower) {
        this.acPower = acPower;
    }

    public void setAcMode(int acMode) {
        this.acMode = acMode;
    }

    public void setAcTemp(int acTemp) {
        this.acTemp = acTemp;
    }

    public void setAcWindSpeed(int acWindSpeed) {
        this.acWindSpeed = acWindSpeed;
    }

    public void setAcWindDir(int acWindDir) {
        this.acWindDir = acWindDir;
    }

    public void setAcDisplay(int acDisplay) {
        this.acDisplay = acDisplay;
    }

    public void setAcTimer(int acTimer) {
        this.acTimer = acTimer;
    }

    public void setAcSleep(int acSleep) {
        this.acSleep = acSleep;
    }

    /** The state packed into bytes, as the decoder puts it into a frame. */
    public byte[] toBytes() {
        return new byte[]{
                (byte) ((acPower & 0x1) | (acMode & 0x7) << 1 | (acWindDir & 0x1) << 4 | (acDisplay & 0x1) << 5
                        | (acSleep & 0x1) << 6),
                (byte) ((acTemp & 0xf) | (acWindSpeed & 0x3) << 4),
                (byte) acTimer};
    }
}
