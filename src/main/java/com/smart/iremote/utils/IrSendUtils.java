/*
 * A single shared instance sends an infrared pattern through the phone's ConsumerIrManager after a
 * short vibration.
 */
package com.smart.iremote.utils;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.util.Log;

/**
 * 红外发射工具类
 */
public class IrSendUtils {
    private static IrSendUtils mIrSendUtils;

    private IrSendUtils() {
        super();
    }

    //单例
    public static IrSendUtils getInstance() {
        if (mIrSendUtils == null) {
            synchronized (IrSendUtils.class) {
                if (mIrSendUtils == null) {
                    mIrSendUtils = new IrSendUtils();
                }
            }
        }
        return mIrSendUtils;
    }

    /**
     * 发送红外
     *
     * @param data     红外码型
     */
    public void sendIR(Context context, int[] data){
        //振动一下
        IRDecodeTools.vibrate(context);
        // The vibration above happens before the checks, so it fires even when nothing is
        // transmitted.
        Log.e("Demo", "sendIR:======= ");

        // 获取红外发射器
        ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        // 手机没有红外功能或数据为空时不发送
        if (!mCIR.hasIrEmitter() || data == null || data.length <= 0) {
            return;
        }
        // Transmits on a 38000 Hz carrier. ConsumerIrManager reads the array as alternating on and
        // off times in microseconds.
        mCIR.transmit(38000, data);
    }

}
