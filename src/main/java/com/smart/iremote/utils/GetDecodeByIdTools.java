/*
 * Turns the Android view id of a tapped remote-control button into the integer array of the
 * infrared code to send. There is one static lookup per appliance type. Each lookup is a switch
 * over R.id constants that returns null when the id has no case, so every caller must treat null
 * as "no code for this button". The air-conditioner lookup builds its code on demand through
 * IRDecodeTools.irControl on the instance from IRDecode.getInstance(). Every other lookup returns
 * one of the prebuilt decodeNum fields of the object from GetDecodeTools.getInstance(context).
 * Each method keeps its own table, so one view id often selects a different slot depending on the
 * appliance.
 */
package com.smart.iremote.utils;

import android.content.Context;

import com.smart.iremote.R;

import net.irext.decode.sdk.IRDecode;

/**
 * desc :  获取红外解码帮助类
 */

public class GetDecodeByIdTools {

    /**
     * Key indexes passed as the second argument of IRDecodeTools.irControl in the air-conditioner
     * lookup. Only these nine values appear in this class; indexes 4 to 6 are never requested from
     * here.
     */
    private static final int KEY_POWER = 0;
    private static final int KEY_MODE = 1;
    private static final int KEY_UP2 = 2;
    private static final int KEY_DOWN3 = 3;
    /**
     * Used only as fallbacks, when the primary temperature keys 2 and 3 yield a null code.
     */
    private static final int KEY_UP7 = 7;
    private static final int KEY_DOWN8 = 8;
    private static final int KEY_WINDLEVEL = 9;
    private static final int KEY_SWING = 10;
    private static final int KEY_IMM = 11;


    /** 空调 */
    public static int[] acRemoteGetDecode(Context context, int viewId) {
        IRDecode irDecode = IRDecode.getInstance();
        // Stays null for any viewId that matches no case, which is how an unsupported button is
        // reported to the caller.
        int[] decode = null;
        // Case labels must be compile-time constants, so these R.id fields have to be final where
        // this class is built. Two equal ids in one switch would stop it compiling.
        switch (viewId) {
            case R.id.iv_title_one: // 开关
                // Every irControl call in this method passes 1 as the third argument. Only the key
                // index changes from case to case.
                decode = IRDecodeTools.irControl(irDecode, KEY_POWER, 1);
                break;

            case R.id.tv_title_three_value:// 模式
                decode = IRDecodeTools.irControl(irDecode, KEY_MODE, 1);
                break;
            case R.id.tv_menu: // 立即
                decode = IRDecodeTools.irControl(irDecode, KEY_IMM, 1);
                break;
            // The wind-direction image sends the swing key (10), and the second title's value text
            // below sends the wind-level key (9).
            case R.id.iv_wind_direction:
                decode = IRDecodeTools.irControl(irDecode, KEY_SWING, 1);
                break;
            case R.id.tv_title_two_value:
                decode = IRDecodeTools.irControl(irDecode, KEY_WINDLEVEL, 1);
                break;
            // Temperature up first asks for key 2 and retries with key 7 only if that gives null.
            // Example: irControl(irDecode, 2, 1) returns null, so the method returns
            // irControl(irDecode, 7, 1). If that is null too, the method returns null. Swapping
            // the two calls would change which code wins when both keys produce one.
            case R.id.iv_temp_up:
                decode = IRDecodeTools.irControl(irDecode, KEY_UP2, 1);
                if (decode == null) {
                    decode = IRDecodeTools.irControl(irDecode, KEY_UP7, 1);
                }
                break;
            // Same fallback as temperature up, with key 3 first and key 8 second. The id is
            // spelled iv_temp_dwon; the Dyson lookup uses a different id, iv_temp_down.
            case R.id.iv_temp_dwon:
                decode = IRDecodeTools.irControl(irDecode, KEY_DOWN3, 1);
                if (decode == null) {
                    decode = IRDecodeTools.irControl(irDecode, KEY_DOWN8, 1);
                }
                break;
        }
        // May be null even for a handled id, because irControl's result is passed through
        // unchecked.
        return decode;
    }

    /** 电视 */
    public static int[] tvRemoteGetDecode(Context context, int viewId) {
        int[] decode = null;
        switch (viewId) {
            case R.id.iv_tv_home: // 首页有箭头
            case R.id.iv_home:
                // The field is assigned directly, so the caller receives the very array reference
                // the field holds. Writing into the returned array would change what later lookups
                // return for this button.
                decode = GetDecodeTools.getInstance(context).decodeNum12;
                break;
            // Both title-one ids map to decodeNum0, the slot most other appliance lookups give to
            // their iv_title_one power or first button.
            case R.id.iv_title_one: // 数字电视
            case R.id.iv_title_tv_one: // 数字电视
                decode = GetDecodeTools.getInstance(context).decodeNum0;
                break;
            case R.id.iv_title_tv_three: // 二维码
            case R.id.iv_title_three:
                decode = GetDecodeTools.getInstance(context).decodeNum1;
                break;
            // The TV table starts its arrows at decodeNum2. The fan, network box, DVD, projector,
            // sound, floor-heating and air-cleaner tables put iv_top on decodeNum1 instead.
            case R.id.iv_top:
                decode = GetDecodeTools.getInstance(context).decodeNum2;
                break;
            case R.id.iv_bottom:    // 下
                decode = GetDecodeTools.getInstance(context).decodeNum3;
                break;
            case R.id.iv_tv_back:
                decode = GetDecodeTools.getInstance(context).decodeNum9;
                break;
            // OK sits at decodeNum6, after the four arrows in slots 2 to 5.
            case R.id.iv_center:    //  OK键
                decode = GetDecodeTools.getInstance(context).decodeNum6;
                break;
            case R.id.iv_left:  // 左
                decode = GetDecodeTools.getInstance(context).decodeNum4;
                break;
            case R.id.iv_menu_right:    // 右
                decode = GetDecodeTools.getInstance(context).decodeNum5;
                break;

            // Menu and settings use slots 11 and 13, with home on 12. Back is on 9 and the audio
            // key on 10.
            case R.id.tv_tv_menu:   // 菜单
            case R.id.tv_menu:
                decode = GetDecodeTools.getInstance(context).decodeNum11;
                break;
            case R.id.tv_tv_set: // 设置
            case R.id.tv_setting:
                decode = GetDecodeTools.getInstance(context).decodeNum13;
                break;

            case R.id.iv_title_tv_two:  // 音频语音
            case R.id.iv_title_two: // 音频语音
                decode = GetDecodeTools.getInstance(context).decodeNum10;
                break;
            // Volume up and down use decodeNum7 and decodeNum8, each reachable from either id of
            // the pair.
            case R.id.iv_vol_tv_up: // 加
            case R.id.iv_vol_up: // 加
                decode = GetDecodeTools.getInstance(context).decodeNum7;
                break;
            case R.id.iv_vol_tv_down:    // 减
            case R.id.iv_vol_down:
                decode = GetDecodeTools.getInstance(context).decodeNum8;
                break;
            // Digit buttons use consecutive slots offset by 14: digit d sends decodeNum(14 + d).
            // Example: tv_seven gives decodeNum21, tv_five gives decodeNum19 and tv_zero gives
            // decodeNum14. Adding or moving a digit means keeping this offset in step with how
            // GetDecodeTools fills those fields.
            case R.id.tv_five:    // 5
                decode = GetDecodeTools.getInstance(context).decodeNum19;
                break;
            case R.id.tv_four:    // 4
                decode = GetDecodeTools.getInstance(context).decodeNum18;
                break;
            case R.id.tv_three:    // 3
                decode = GetDecodeTools.getInstance(context).decodeNum17;
                break;
            case R.id.tv_two:    // 2
                decode = GetDecodeTools.getInstance(context).decodeNum16;
                break;
            case R.id.tv_one:    // 1
                decode = GetDecodeTools.getInstance(context).decodeNum15;
                break;
            case R.id.tv_nine:    // 9
                decode = GetDecodeTools.getInstance(context).decodeNum23;
                break;
            case R.id.tv_eight:    // 8
                decode = GetDecodeTools.getInstance(context).decodeNum22;
                break;
            case R.id.tv_seven:    // 7
                decode = GetDecodeTools.getInstance(context).decodeNum21;
                break;
            case R.id.tv_six:    // 6
                decode = GetDecodeTools.getInstance(context).decodeNum20;
                break;
            case R.id.tv_zero:    // 0
                decode = GetDecodeTools.getInstance(context).decodeNum14;
                break;
        }
        return decode;
    }

    /** 风扇 */
    public static int[] fanRemoteGetDecode(Context context, int viewId) {
        int[] decode = null;
        switch (viewId) {
            // Two ids share decodeNum6 here, and the down pair below shares decodeNum7. Buttons
            // from either id set therefore send the same code.
            case R.id.iv_temp_up: // 高速
            case R.id.iv_up: // 旋转
                decode = GetDecodeTools.getInstance(context).decodeNum6;
                break;

            case R.id.iv_temp_dwon: // 低速
            case R.id.iv_down:
                decode = GetDecodeTools.getInstance(context).decodeNum7;
                break;
            // iv_back maps to decodeNum11, as it does in the light and projector tables and one of
            // the sound lookup's back ids.
            case R.id.iv_back:
                decode = GetDecodeTools.getInstance(context).decodeNum11;
                break;

            case R.id.iv_title_one:
                decode = GetDecodeTools.getInstance(context).decodeNum0;
                break;
            // The title-three image and its value text both send decodeNum12, so tapping either
            // part of that control gives one code.
            case R.id.iv_title_three:
            case R.id.tv_title_three_value:
                decode = GetDecodeTools.getInstance(context).decodeNum12;
                break;
            case R.id.iv_top:   // up
                decode = GetDecodeTools.getInstance(context).decodeNum1;
                break;
            case R.id.iv_bottom:    // 下
                decode = GetDecodeTools.getInstance(context).decodeNum2;
                break;
            case R.id.iv_center:    //  OK键
                decode = GetDecodeTools.getInstance(context).decodeNum5;
                break;
            case R.id.iv_left:  // 左
                decode = GetDecodeTools.getInstance(context).decodeNum3;
                break;
            case R.id.iv_menu_right:    // 右
                decode = GetDecodeTools.getInstance(context).decodeNum4;
                break;
            // The second title and its value text both send decodeNum13.
            case R.id.tv_title_two: // 风扇摇头
            case R.id.tv_title_two_value: // 风扇摇头value
                decode = GetDecodeTools.getInstance(context).decodeNum13;
                break;
            // Each of these two ids sends decodeNum8. The next pair sends decodeNum10, and the
            // lone wind id sends decodeNum9.
            case R.id.tv_shake: // 摆头
            case R.id.tv_text_top: // 摆头和风大的向下按钮
                decode = GetDecodeTools.getInstance(context).decodeNum8;
                break;
            case R.id.tv_text_botton:   // 风大向下箭头
            case R.id.tv_wind_type:     // 风型
                decode = GetDecodeTools.getInstance(context).decodeNum10;
                break;
            case R.id.tv_wind:    // 风量
                decode = GetDecodeTools.getInstance(context).decodeNum9;
                break;
        }
        return decode;
    }

    /** 灯 */
    public static int[] lightRemoteGetDecode(Context context, int viewId) {
        int[] decode = null;
        switch (viewId) {
            case R.id.iv_down: // 减
                decode = GetDecodeTools.getInstance(context).decodeNum7;
                break;
            case R.id.iv_up: // 加
                decode = GetDecodeTools.getInstance(context).decodeNum6;
                break;
            case R.id.iv_back:
                decode = GetDecodeTools.getInstance(context).decodeNum11;
                break;

            // iv_title_one takes decodeNum0 here as well, keeping that slot for the first title
            // button across most lookups.
            case R.id.iv_title_one: // 关灯
                decode = GetDecodeTools.getInstance(context).decodeNum0;
                break;
            // iv_title_two and tv_title_two are distinct ids. The first shares decodeNum12 with
            // iv_title_three, and the second shares decodeNum13 with tv_menu.
            case R.id.iv_title_three: // 开灯
            case R.id.iv_title_two: // 开灯
                decode = GetDecodeTools.getInstance(context).decodeNum12;
                break;

            case R.id.tv_menu: // 开灯
            case R.id.tv_title_two: // 开灯
                decode = GetDecodeTools.getInstance(context).decodeNum13;
                break;
            case R.id.tv_color0:
                decode = GetDecodeTools.getInstance(context).decodeNum5;
                break;
            case R.id.tv_color1:    // color1
                decode = GetDecodeTools.getInstance(context).decodeNum1;
                break;
            case R.id.tv_color2:    // color2
                decode = GetDecodeTools.getInstance(context).decodeNum2;
                break;
            case R.id.tv_color3:    // color3
                decode = GetDecodeTools.getInstance(context).decodeNum3;
                break;
            case R.id.tv_color4:    // color4
                decode = GetDecodeTools.getInstance(context).decodeNum4;
                break;
            // The on, timer and off text buttons use slots 8, 9 and 10. These come after the
            // colour slots 1 to 5 and the up/down pair 6 and 7.
            case R.id.tv_on: // 开
                decode = GetDecodeTools.getInstance(context).decodeNum8;
                break;
            case R.id.tv_off: // 关
                decode = GetDecodeTools.getInstance(context).decodeNum10;
                break;
            case R.id.tv_time: // 定时
                decode = GetDecodeTools.getInstance(context).decodeNum9;
                break;
        }
        return decode;
    }

    /** 数字机顶盒 */
    public static int[] boxRemoteGetDecode(Context context, int viewId) {
        int[] decode = null;
        switch (viewId) {
            case R.id.tv_menu: // 信息
            case R.id.tv_box_menu:
                decode = GetDecodeTools.getInstance(context).decodeNum11;
                break;
            // Here iv_title_three, not iv_title_one, takes slot 1, while iv_title_one still takes
            // slot 0.
            case R.id.iv_title_three:    // 开关
                decode = GetDecodeTools.getInstance(context).decodeNum1;
                break;
            // The arrows run from decodeNum2 to decodeNum5 and OK is decodeNum6, matching the TV
            // layout rather than the fan layout.
            case R.id.iv_top:   // 上 v
                decode = GetDecodeTools.getInstance(context).decodeNum2;
                break;
            case R.id.iv_bottom:    // 下
                decode = GetDecodeTools.getInstance(context).decodeNum3;
                break;
            case R.id.iv_left:  // 左
                decode = GetDecodeTools.getInstance(context).decodeNum4;
                break;
            case R.id.iv_menu_right:    // 右
                decode = GetDecodeTools.getInstance(context).decodeNum5;
                break;
            case R.id.iv_center:    //  OK键
                decode = GetDecodeTools.getInstance(context).decodeNum6;
                break;
            case R.id.iv_vol_up:    // 音量加
                decode = GetDecodeTools.getInstance(context).decodeNum7;
                break;
            case R.id.iv_vol_down:  // 音量减
                decode = GetDecodeTools.getInstance(context).decodeNum8;
                break;
            case R.id.iv_box_back: // 返回
                decode = GetDecodeTools.getInstance(context).decodeNum9;
                break;
            case R.id.iv_title_two: // 频道
                decode = GetDecodeTools.getInstance(context).decodeNum10;
                break;
            case R.id.iv_title_one: // 数字电视
                decode = GetDecodeTools.getInstance(context).decodeNum0;
                break;
            // Channel up and down fill the top two slots, 12 and 13.
            case R.id.iv_ch_up: // 频道 up
                decode = GetDecodeTools.getInstance(context).decodeNum12;
                break;
            case R.id.iv_ch_down: // 频道down
                decode = GetDecodeTools.getInstance(context).decodeNum13;
                break;
        }
        return decode;
    }

    /** 网络机顶盒 */
    public static int[] netBoxRemoteGetDecode(Context context, int viewId) {
        int[] decode = null;
        switch (viewId) {
            case R.id.tv_menu: // 信息
            case R.id.tv_box_menu:
                decode = GetDecodeTools.getInstance(context).decodeNum9;
                break;
            // Unlike the digital and IPTV box tables, iv_title_two takes slot 10 and
            // iv_title_three has no case here.
            case R.id.iv_title_two:    // 开关
                decode = GetDecodeTools.getInstance(context).decodeNum10;
                break;
            case R.id.iv_top:   // 上 v
                decode = GetDecodeTools.getInstance(context).decodeNum1;
                break;
            case R.id.iv_bottom:    // 下
                decode = GetDecodeTools.getInstance(context).decodeNum2;
                break;
            case R.id.iv_left:  // 左
                decode = GetDecodeTools.getInstance(context).decodeNum3;
                break;
            case R.id.iv_menu_right:    // 右
                decode = GetDecodeTools.getInstance(context).decodeNum4;
                break;
            case R.id.iv_center:    //  OK键
                decode = GetDecodeTools.getInstance(context).decodeNum5;
                break;
            case R.id.iv_vol_up:    // 音量加
                decode = GetDecodeTools.getInstance(context).decodeNum6;
                break;
            case R.id.iv_vol_down:  // 音量减
                decode = GetDecodeTools.getInstance(context).decodeNum7;
                break;
            // Back moves to slot 8 here, where the digital-box table uses 9, because every slot
            // below it is shifted down by one.
            case R.id.iv_box_back: // 返回
                decode = GetDecodeTools.getInstance(context).decodeNum8;
                break;
            case R.id.iv_title_one: // 数字电视
                decode = GetDecodeTools.getInstance(context).decodeNum0;
                break;
        }
        return decode;
    }

    /** dvd */
    public static int[] dvdRemoteGetDecode(Context context, int viewId) {
        int[] decode = null;
        switch (viewId) {
            case R.id.iv_title_one: // 开关
                decode = GetDecodeTools.getInstance(context).decodeNum0;
                break;
            case R.id.iv_top:   // 上 v
                decode = GetDecodeTools.getInstance(context).decodeNum1;
                break;
            case R.id.iv_bottom:    // 下
                decode = GetDecodeTools.getInstance(context).decodeNum2;
                break;
            case R.id.iv_left:  // 左
                decode = GetDecodeTools.getInstance(context).decodeNum3;
                break;
            case R.id.iv_menu_right:    // 右
                decode = GetDecodeTools.getInstance(context).decodeNum4;
                break;
            case R.id.iv_center:    //  OK键
                decode = GetDecodeTools.getInstance(context).decodeNum5;
                break;
            case R.id.iv_vol_up: // 音量加
            case R.id.iv_temp_up:    // 音量加
                decode = GetDecodeTools.getInstance(context).decodeNum6;
                break;
            case R.id.iv_vol_down:  // 音量减
            case R.id.iv_temp_dwon:  // 音量减
                decode = GetDecodeTools.getInstance(context).decodeNum7;
                break;
            // Play comes from iv_play or from the wind-direction id, which the air-conditioner
            // lookup uses for swing. The same id means different things per appliance.
            case R.id.iv_play:
            case R.id.iv_wind_direction: // 播放
                decode = GetDecodeTools.getInstance(context).decodeNum8;
                break;
            case R.id.iv_pause: // 暂停
            case R.id.iv_stop: // 停止
                decode = GetDecodeTools.getInstance(context).decodeNum9;
                break;
            // Previous and next come from the unforward/forward images or the bottom/top images,
            // giving decodeNum11 and decodeNum12 respectively.
            case R.id.iv_unforward: // 上一集
            case R.id.iv_img_bottom: // 上一集
                decode = GetDecodeTools.getInstance(context).decodeNum11;
                break;
            case R.id.iv_forward:    // 下一集
            case R.id.iv_img_top: // 下一集
                decode = GetDecodeTools.getInstance(context).decodeNum12;
                break;
            case R.id.tv_menu:
                decode = GetDecodeTools.getInstance(context).decodeNum13;
                break;
            // The title-three image and its value text both send decodeNum10, as in the fan table
            // where such a pair shares one slot.
            case R.id.iv_title_three: // 弹出
            case R.id.tv_title_three_value: // 弹出
                decode = GetDecodeTools.getInstance(context).decodeNum10;
                break;
        }
        return decode;
    }

    /** 投影仪 */
    public static int[] projectorRemoteGetDecode(Context context, int viewId) {
        int[] decode = null;
        switch (viewId) {
            case R.id.iv_back:
                decode = GetDecodeTools.getInstance(context).decodeNum11;
                break;
            case R.id.iv_title_one: // 开关
                decode = GetDecodeTools.getInstance(context).decodeNum0;
                break;
            case R.id.iv_top:   // 上 v
                decode = GetDecodeTools.getInstance(context).decodeNum1;
                break;
            case R.id.iv_bottom:    // 下
                decode = GetDecodeTools.getInstance(context).decodeNum2;
                break;
            case R.id.iv_left:  // 左
                decode = GetDecodeTools.getInstance(context).decodeNum3;
                break;
            case R.id.iv_menu_right:    // 右
                decode = GetDecodeTools.getInstance(context).decodeNum4;
                break;
            case R.id.iv_center:    //  OK键
                decode = GetDecodeTools.getInstance(context).decodeNum5;
                break;
            case R.id.iv_up:    // 音量加
                decode = GetDecodeTools.getInstance(context).decodeNum6;
                break;
            case R.id.iv_down:  // 音量减
            case R.id.iv_dwon:
                decode = GetDecodeTools.getInstance(context).decodeNum7;
                break;
            // The shrink and magnify pairs send decodeNum8 and decodeNum10, with menu on
            // decodeNum9 between them.
            case R.id.tv_lessen: // 缩小/文本
            case R.id.tv_text_botton: // 缩小/文本
                decode = GetDecodeTools.getInstance(context).decodeNum8;
                break;
            case R.id.tv_menu: // 菜单
                decode = GetDecodeTools.getInstance(context).decodeNum9;
                break;
            case R.id.tv_magnify: // 放大
            case R.id.tv_text_top: // 放大
                decode = GetDecodeTools.getInstance(context).decodeNum10;
                break;
            // Both ids of the title-three control send decodeNum12. The title-two pair below sends
            // decodeNum13.
            case R.id.iv_title_three: // 插进
            case R.id.tv_title_three_value: // 插进
                decode = GetDecodeTools.getInstance(context).decodeNum12;
                break;
            case R.id.tv_title_two: // 标题
            case R.id.tv_title_two_value:

                decode = GetDecodeTools.getInstance(context).decodeNum13;
                break;
        }
        return decode;
    }

    /** iptv 机顶盒 */
    public static int[] iptvRemoteGetDecode(Context context, int viewId) {
        int[] decode = null;
        switch (viewId) {
            case R.id.tv_box_menu: // 频道
            case R.id.tv_menu:
                decode = GetDecodeTools.getInstance(context).decodeNum11;
                break;
            case R.id.iv_title_three:    // 开关
                decode = GetDecodeTools.getInstance(context).decodeNum1;
                break;
            case R.id.iv_top:   // 上 v
                decode = GetDecodeTools.getInstance(context).decodeNum2;
                break;
            case R.id.iv_bottom:    // 下
                decode = GetDecodeTools.getInstance(context).decodeNum3;
                break;
            case R.id.iv_left:  // 左
                decode = GetDecodeTools.getInstance(context).decodeNum4;
                break;
            case R.id.iv_menu_right:    // 右
                decode = GetDecodeTools.getInstance(context).decodeNum5;
                break;
            case R.id.iv_center:    //  OK键
                decode = GetDecodeTools.getInstance(context).decodeNum6;
                break;
            case R.id.iv_vol_up:    // 音量加
                decode = GetDecodeTools.getInstance(context).decodeNum7;
                break;
            case R.id.iv_vol_down:  // 音量减
                decode = GetDecodeTools.getInstance(context).decodeNum8;
                break;
            case R.id.iv_box_back: // 返回
                decode = GetDecodeTools.getInstance(context).decodeNum9;
                break;
            case R.id.iv_title_two:    // 菜单
                decode = GetDecodeTools.getInstance(context).decodeNum10;
                break;
            // Channel up and down take the last two slots, decodeNum12 and decodeNum13, the same
            // as in the digital-box lookup.
            case R.id.iv_ch_up: // 频道加
                decode = GetDecodeTools.getInstance(context).decodeNum12;
                break;
            case R.id.iv_ch_down: // 频道减
                decode = GetDecodeTools.getInstance(context).decodeNum13;
                break;
            case R.id.iv_title_one:
                decode = GetDecodeTools.getInstance(context).decodeNum0;
                break;
        }
        return decode;
    }

    /** 音响 Cd/dvd */
    public static int[] soundRemoteGetDecode(Context context, int viewId) {
        int[] decode = null;
        // The right arrow is iv_right or, as on the other types, iv_menu_right.
        switch (viewId) {
            case R.id.iv_title_one: // 开关
                decode = GetDecodeTools.getInstance(context).decodeNum0;
                break;
            case R.id.iv_top:   // 上 v
                decode = GetDecodeTools.getInstance(context).decodeNum1;
                break;
            case R.id.iv_bottom:    // 下
                decode = GetDecodeTools.getInstance(context).decodeNum2;
                break;
            case R.id.iv_left:  // 左
                decode = GetDecodeTools.getInstance(context).decodeNum3;
                break;
            case R.id.iv_right:    // 右
            case R.id.iv_menu_right:
                decode = GetDecodeTools.getInstance(context).decodeNum4;
                break;
            case R.id.iv_center:    //  OK键
                decode = GetDecodeTools.getInstance(context).decodeNum5;
                break;
            case R.id.iv_up:    // 音量加
            case R.id.iv_vol_up:
                decode = GetDecodeTools.getInstance(context).decodeNum6;
                break;
            case R.id.iv_down:  // 音量减
            case R.id.iv_vol_down:
                decode = GetDecodeTools.getInstance(context).decodeNum7;
                break;
            // tv_magnify and tv_menu land on decodeNum10 and decodeNum9, the same slots the
            // projector lookup gives them.
            case R.id.tv_magnify: // 模式
                decode = GetDecodeTools.getInstance(context).decodeNum10;
                break;
            case R.id.tv_menu: // 改变宽度
                decode = GetDecodeTools.getInstance(context).decodeNum9;
                break;
            // iv_title_three sends decodeNum8 and iv_home sends decodeNum12, even though both
            // carry the same inline label.
            case R.id.iv_title_three: // 回放
                decode = GetDecodeTools.getInstance(context).decodeNum8;
                break;
            case R.id.iv_home: // 回放
                decode = GetDecodeTools.getInstance(context).decodeNum12;
                break;
            case R.id.tv_title_two: // 节目选择菜单
            case R.id.iv_title_two:
                decode = GetDecodeTools.getInstance(context).decodeNum13;
                break;
            // Either back id sends decodeNum11, the slot iv_back takes in the fan, light and
            // projector tables.
            case R.id.iv_back:
            case R.id.iv_box_back: // 回退
                decode = GetDecodeTools.getInstance(context).decodeNum11;
                break;
        }
        return decode;
    }

    /** 地暖 */
    public static int[] floorRemoteGetDecode(Context context, int viewId) {
        int[] decode = null;
        switch (viewId) {
            // The mode image and the OK image both send decodeNum5.
            case R.id.iv_title_three: // 1 ,3 模式
            case R.id.iv_center:
                decode = GetDecodeTools.getInstance(context).decodeNum5;
                break;
            case R.id.iv_title_one: // 开关
                decode = GetDecodeTools.getInstance(context).decodeNum0;
                break;
            case R.id.iv_top:   // 上 v
                decode = GetDecodeTools.getInstance(context).decodeNum1;
                break;
            case R.id.iv_bottom:    // 下
                decode = GetDecodeTools.getInstance(context).decodeNum2;
                break;
            case R.id.iv_left:  // 左
                decode = GetDecodeTools.getInstance(context).decodeNum3;
                break;
            case R.id.iv_menu_right:    // 右
                decode = GetDecodeTools.getInstance(context).decodeNum4;
                break;
            case R.id.iv_up:    // 音量加
                decode = GetDecodeTools.getInstance(context).decodeNum6;
                break;
            case R.id.tv_title_two: // 温度+
            case R.id.text1:
                decode = GetDecodeTools.getInstance(context).decodeNum8;
                break;
            // iv_down sends decodeNum7, right after iv_up's decodeNum6.
            case R.id.iv_down: // 2 ,4
                decode = GetDecodeTools.getInstance(context).decodeNum7;
                break;
            case R.id.text5:
            case R.id.tv_text1:
                decode = GetDecodeTools.getInstance(context).decodeNum11;
                break;
            // Both timed-exit ids send decodeNum10, both standby ids send decodeNum9, and both
            // energy-saving ids send decodeNum12.
            case R.id.tv_text4: // 定时退出
            case R.id.text4: // 定时退出
                decode = GetDecodeTools.getInstance(context).decodeNum10;
                break;
            case R.id.tv_text3: // 待机
            case R.id.text3: // 待机 24,0时
                decode = GetDecodeTools.getInstance(context).decodeNum9;
                break;

            case R.id.tv_text2: // 节能 16,5 防冻
            case R.id.text2: // 节能 16,5 防冻
                decode = GetDecodeTools.getInstance(context).decodeNum12;
                break;
            // A literal 0 rather than an R.id constant, so passing a viewId of 0 selects
            // decodeNum13 without any view. Any R.id constant in this switch equal to 0 would
            // clash with this label and stop the class compiling.
            case 0: //保存
                decode = GetDecodeTools.getInstance(context).decodeNum13;
                break;
        }
        return decode;
    }

    /** 空气净化器 */
    public static int[] airCleanerRemoteGetDecode(Context context, int viewId) {
        int[] decode = null;
        switch (viewId) {
            case R.id.iv_title_one: // 开关
                decode = GetDecodeTools.getInstance(context).decodeNum0;
                break;
            case R.id.iv_top:   // 上 v
                decode = GetDecodeTools.getInstance(context).decodeNum1;
                break;
            case R.id.iv_bottom:    // 下
                decode = GetDecodeTools.getInstance(context).decodeNum2;
                break;
            case R.id.iv_left:  // 左
                decode = GetDecodeTools.getInstance(context).decodeNum3;
                break;
            case R.id.iv_menu_right:    // 右
                decode = GetDecodeTools.getInstance(context).decodeNum4;
                break;
            case R.id.iv_center:    //  OK键
                decode = GetDecodeTools.getInstance(context).decodeNum5;
                break;
            case R.id.iv_up:    // 上 6
                decode = GetDecodeTools.getInstance(context).decodeNum6;
                break;
            // The down image sends decodeNum7, paired with iv_up on decodeNum6.
            case R.id.iv_down:

                decode = GetDecodeTools.getInstance(context).decodeNum7;
                break;
            case R.id.tv_title_three: // 自动
                decode = GetDecodeTools.getInstance(context).decodeNum10;
                break;
            case R.id.tv_title_two: // 定时
            case R.id.tv_text5: // 角落
                decode = GetDecodeTools.getInstance(context).decodeNum8;
                break;
            // The text buttons do not follow their numbering: tv_text1, tv_text2, tv_text3 and
            // tv_text4 send decodeNum13, 12, 9 and 11 respectively.
            case R.id.tv_text1: // uv
                decode = GetDecodeTools.getInstance(context).decodeNum13;
                break;


            case R.id.tv_text2: // 睡眠 UV杀菌
                decode = GetDecodeTools.getInstance(context).decodeNum12;
                break;
            case R.id.tv_text4: // 负离子
                decode = GetDecodeTools.getInstance(context).decodeNum11;
                break;
            case R.id.tv_text3: // 过滤网
                decode = GetDecodeTools.getInstance(context).decodeNum9;
                break;
        }
        return decode;
    }

    /** 戴森 */
    public static int[] dysonRemoteGetDecode(Context context, int viewId) {
        int[] decode = null;
        switch (viewId) {
            case R.id.iv_title_three: // 上一层
                decode = GetDecodeTools.getInstance(context).decodeNum5;
                break;
            case R.id.iv_title_one: // 开关
                decode = GetDecodeTools.getInstance(context).decodeNum0;
                break;

            // Wind up and down send decodeNum1 and decodeNum2. Time down and up send decodeNum3
            // and decodeNum4.
            case R.id.iv_wind_up:    // 音量加
                decode = GetDecodeTools.getInstance(context).decodeNum1;
                break;
            case R.id.iv_wind_down:  // 音量减
                decode = GetDecodeTools.getInstance(context).decodeNum2;
                break;
            case R.id.iv_time_down: // 待机
                decode = GetDecodeTools.getInstance(context).decodeNum3;
                break;
            case R.id.iv_time_up: // 频道
                decode = GetDecodeTools.getInstance(context).decodeNum4;
                break;


            // Temperature down sends decodeNum7 and temperature up sends decodeNum6, so here the
            // down key has the higher slot.
            case R.id.iv_temp_down: // 返回
                decode = GetDecodeTools.getInstance(context).decodeNum7;
                break;
            case R.id.iv_temp_up:    // 菜单
                decode = GetDecodeTools.getInstance(context).decodeNum6;
                break;
            // The five text buttons tv_text1 to tv_text5 map in order to decodeNum8 to
            // decodeNum12, and tv_title_three takes the last slot, 13.
            case R.id.tv_text1: // 频道加
                decode = GetDecodeTools.getInstance(context).decodeNum8;
                break;
            case R.id.tv_text2: //  频道减
                decode = GetDecodeTools.getInstance(context).decodeNum9;
                break;
            case R.id.tv_text3: // 音量加
                decode = GetDecodeTools.getInstance(context).decodeNum10;
                break;

            case R.id.tv_text4: // 音量减
                decode = GetDecodeTools.getInstance(context).decodeNum11;
                break;
            case R.id.tv_text5: // 静音
                decode = GetDecodeTools.getInstance(context).decodeNum12;
                break;
            case R.id.tv_title_three: //  视频
                decode = GetDecodeTools.getInstance(context).decodeNum13;
                break;
        }
        // Null for any id not listed above, like every other lookup in this class.
        return decode;
    }

}
