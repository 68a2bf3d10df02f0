/*
 * Turns a key press into an infrared pattern with the IRDecode library and keeps air conditioner
 * state between presses in static counters. For the air conditioner category, irControl maps the
 * key to an AC function, moves the matching counter and builds an ACStatus from each counter taken
 * modulo its number of states. For any other category, the key id itself is passed as the function
 * code. reset puts the counters back to their starting values, and vibrate gives the short buzz
 * IrSendUtils uses before sending.
 */
package com.smart.iremote.utils;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

/**
 * 红外解码器控制
 */
public class IRDecodeTools {
    /**
     * These counters are shared by every caller and move by one per press. Their remainders, not
     * their raw values, pick the state; temp starts at 7.
     */
    private static int temp = 23 - 16;
    private static int power;
    private static int mode;
    private static int wind;
    private static int windDirection;

    private static final int KEY_POWER = 0;//电源
    private static final int KEY_UP = 1;//上
    private static final int KEY_DOWN = 2;//下
    private static final int KEY_LEFT = 3;//左
    private static final int KEY_OK = 5;//确认
    private static final int KEY_PLUS = 6;//加
    private static final int KEY_MINUS = 7;//减
    private static final int KEY_BACK = 8;//返回
    private static final int KEY_HOME = 9;//主页
    private static final int KEY_MENU = 10;//菜单
    private static final int KEY_RIGHT = 11;//右

    /**
     * 红外解码
     * @param irDecode 红外解码类
     * @param key  按下事件
     * @param category_id  设备类别id
     * @return int[] 红外数组
     */
    public static int[] irControl(IRDecode irDecode, int key, int category_id) {
        int code;
        ACStatus status = new ACStatus();
        //只检测空调，其他直接发送数据
        if (Constants.CategoryID.AIR_CONDITIONER.getValue() == category_id) {
            // Key ids map to AC functions by number, not by their names: KEY_DOWN raises the
            // temperature, KEY_LEFT lowers it and KEY_UP changes mode.
            switch (key){
                case KEY_POWER: //电源
                    code = Constants.ACFunction.FUNCTION_SWITCH_POWER.getValue();
                    power++;
                    break;
                case KEY_UP: //上
                    code = Constants.ACFunction.FUNCTION_CHANGE_MODE.getValue();
                    mode++;
                    break;
                case KEY_DOWN: //下
                    code = Constants.ACFunction.FUNCTION_TEMPERATURE_UP.getValue();
                    temp++;
                    break;
                case KEY_LEFT: //左
                    code = Constants.ACFunction.FUNCTION_TEMPERATURE_DOWN.getValue();
                    temp--;
                    break;
                // These keys return null without changing any counter, and IrSendUtils.sendIR
                // sends nothing for null.
                case KEY_OK: //确认
                    return null;
                case KEY_PLUS: //加
                    return null;
                case KEY_MINUS: //减
                    return null;
                case KEY_BACK: //返回
                    return null;
                case KEY_HOME: //主页
                    code = Constants.ACFunction.FUNCTION_SWITCH_WIND_SPEED.getValue();
                    wind++;
                   break;
                case KEY_MENU: //菜单
                    code = Constants.ACFunction.FUNCTION_SWITCH_SWING.getValue();
                    windDirection++;
                    break;
                // KEY_MENU and KEY_RIGHT send different functions but both advance windDirection,
                // so either key flips the direction value kept in the status.
                case KEY_RIGHT: //右
                    code = Constants.ACFunction.FUNCTION_SWITCH_WIND_DIR.getValue();
                    windDirection++;
                    break;
                default:
                    return null;
            }

            // Each counter is reduced by the number of its states. For example, three power
            // presses give 3 % 2 = 1, and a temp of -2 gives ((-2 % 15) + 15) % 15 = 13.
            status.setAcPower(power % 2);
            status.setAcMode(mode % 5);
            // 温度降到下限以下时循环回到 0..14 的范围
            status.setAcTemp(((temp % 15) + 15) % 15);

            status.setAcWindSpeed(wind % 4);
            status.setAcWindDir(windDirection % 2);
            status.setAcDisplay(0);
            status.setAcTimer(0);
            status.setAcSleep(0);
        } else {
            // Non-AC keys skip the counters, and the fresh ACStatus goes to the decoder with its
            // default values.
            code = key;
        }
        String pattern = "";
        // The joined pattern only feeds the log line. The returned array comes from one more
        // decodeBinary call with the same arguments.
        for (int i = 0; i < irDecode.decodeBinary(code, status, 0).length; i++) {
            pattern += irDecode.decodeBinary(code, status, 0)[i] + ",";
        }
        Log.e("irtester", key + " " + pattern);

        return irDecode.decodeBinary(code, status, 0);
    }

    /**
     * Restores the starting values, so the next AC press builds its status from power 0, mode 0,
     * temp 7, wind 0 and direction 0.
     */
    public static void reset(){
        temp = 23 - 16;
        power = 0;
        mode = 0;
        wind = 0;
        windDirection = 0;
    }

    /**
     * Vibrates for 10 milliseconds through the system vibrator service.
     */
    public static void vibrate(Context context){
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(10);
    }
}
