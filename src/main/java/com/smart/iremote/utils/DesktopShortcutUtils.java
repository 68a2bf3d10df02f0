/*
 * Asks the home screen launcher for a shortcut that reopens one remote-control screen or a
 * caller-supplied intent. Below Android 8.0, both methods broadcast the legacy INSTALL_SHORTCUT
 * intent with name, icon and target as extras. From 8.0 on, they build shortcut info and request a
 * pinned shortcut, passing a callback that the system fires once the user accepts. addShortTool
 * maps a numeric device type to an activity and icon, while addShortcut takes the target intent
 * and icon resource directly.
 */
package com.smart.iremote.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Log;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.smart.iremote.R;
import com.smart.iremote.view.activity.control.AcRemoteControlActivity;
import com.smart.iremote.view.activity.control.AirCleanerRemoteControlActivity;
import com.smart.iremote.view.activity.control.BoxRemoteControlActivity;
import com.smart.iremote.view.activity.control.DvDRemoteControlActivity;
import com.smart.iremote.view.activity.control.DysonRemoteControlActivity;
import com.smart.iremote.view.activity.control.FanRemoteControlActivity;
import com.smart.iremote.view.activity.control.FloorRemoteControlActivity;
import com.smart.iremote.view.activity.control.IPTVRemoteControlActivity;
import com.smart.iremote.view.activity.control.LightRemoteControlActivity;
import com.smart.iremote.view.activity.control.NetBoxRemoteControlActivity;
import com.smart.iremote.view.activity.control.ProjectorRemoteControlActivity;
import com.smart.iremote.view.activity.control.SoundRemoteControlActivity;
import com.smart.iremote.view.activity.control.TvRemoteControlActivity;

import java.io.IOException;
import java.io.InputStream;

public class DesktopShortcutUtils {

    /**
     * Reassigned from the context at the start of each addShortTool call, before it is read.
     */
    private static String packageName = "com.mobile.iremote";
    /**
     * Request code for the pin-callback PendingIntent in addShortcut; together with the target
     * intent, it decides which PendingIntent FLAG_UPDATE_CURRENT replaces.
     */
    private static int RC_CREATE_SHORTCUT = 1;

    /**
     * Creates a shortcut for one saved remote: type selects activity and icon, label becomes the
     * visible name, and deviceId and brand travel as the INDEX_ID and REMOTE_MAP extras. Types 3
     * and 11 share the box screen on both paths.
     */
    @SuppressLint("WrongConstant")
    public static void addShortTool(Context mContext, String label, int deviceId, int type, String brand) {
        packageName = mContext.getPackageName();
        // On the legacy path, component names are built as text from the runtime package name
        // (package p gives p.view.activity.control.TvRemoteControlActivity), so they resolve only
        // while the activities live under that package.
        String ACTIVITY_NAME = packageName + ".view.activity.control";
        Intent shortcut = null;
        int img = 0;
        // Launchers before Android 8.0 take shortcuts by broadcast, and the sender gets no
        // confirmation back.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //新增快捷方式
            shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, label);
            shortcut.putExtra("duplicate", false);  //不允许重复创建
            //指定当前的Activity为快捷方式启动的对象
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // The two extras carry the device id and brand to whichever activity the switch below
            // picks.
            intent.putExtra("INDEX_ID", deviceId);
            intent.putExtra("REMOTE_MAP", brand);
            switch (type) {
                case 2:
                    intent.setClassName(packageName, ACTIVITY_NAME + ".TvRemoteControlActivity");
                    img = R.mipmap.icon_shortcut_tv;
                    break;
                case 5:
                    intent.setClassName(packageName, ACTIVITY_NAME + ".IPTVRemoteControlActivity");
                    img = R.mipmap.icon_shortcut_iptv;
                    break;
                case 3:
                case 11:
                    intent.setClassName(packageName, ACTIVITY_NAME + ".BoxRemoteControlActivity");
                    img = R.mipmap.icon_shortcut_box;
                    break;
                case 4:
                    intent.setClassName(packageName, ACTIVITY_NAME + ".NetBoxRemoteControlActivity");
                    img = R.mipmap.icon_shortcut_netbox;
                    break;
                case 6:
                    intent.setClassName(packageName, ACTIVITY_NAME + ".DvDRemoteControlActivity");
                    img = R.mipmap.icon_shortcut_dvd;
                    break;
                case 1:
                    intent.setClassName(packageName, ACTIVITY_NAME + ".AcRemoteControlActivity");
                    img = R.mipmap.icon_shortcut_ac;
                    break;
                case 10:
                    intent.setClassName(packageName, ACTIVITY_NAME + ".LightRemoteControlActivity");
                    img = R.mipmap.icon_shortcut_light;
                    break;
                case 7:
                    intent.setClassName(packageName, ACTIVITY_NAME + ".FanRemoteControlActivity");
                    img = R.mipmap.icon_shortcut_fan;
                    break;
                case 13:
                    intent.setClassName(packageName, ACTIVITY_NAME + ".AirCleanerRemoteControlActivity");
                    img = R.mipmap.icon_shortcut_air;
                    break;
                case 8:
                    intent.setClassName(packageName, ACTIVITY_NAME + ".ProjectorRemoteControlActivity");
                    img = R.mipmap.icon_shortcut_projector;
                    break;
                case 9:
                    intent.setClassName(packageName, ACTIVITY_NAME + ".SoundRemoteControlActivity");
                    img = R.mipmap.icon_shortcut_sound;
                    break;
                case 12:
                    intent.setClassName(packageName, ACTIVITY_NAME + ".FloorRemoteControlActivity");
                    img = R.mipmap.icon_shortcut_floor;
                    break;
                case 14:
                    intent.setClassName(packageName, ACTIVITY_NAME + ".DysonRemoteControlActivity");
                    img = R.mipmap.icon_shortcut_dyson;
                    break;
            }
            // With CLEAR_TOP, an already running instance of the target activity is brought
            // forward by finishing the activities above it, instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
            //快捷方式的图标
            Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(mContext, img);
            // An icon resource reference is sent rather than a bitmap, so the launcher loads the
            // image from this app's resources itself.
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
            mContext.sendBroadcast(shortcut);
        } else {
            // When the launcher cannot pin shortcuts, nothing is created and the caller is not
            // told.
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(mContext)) {
                Intent equipIntent;
                // Any type not listed falls back to the TV screen and icon.
                switch (type) {
                    case 2:
                        equipIntent = new Intent(mContext, TvRemoteControlActivity.class);
                        img = R.mipmap.icon_shortcut_tv;
                        break;
                    case 1:
                        equipIntent = new Intent(mContext, AcRemoteControlActivity.class);
                        img = R.mipmap.icon_shortcut_ac;
                        break;
                    case 9:
                        equipIntent = new Intent(mContext, SoundRemoteControlActivity.class);
                        img = R.mipmap.icon_shortcut_sound;
                        break;
                    case 8:
                        equipIntent = new Intent(mContext, ProjectorRemoteControlActivity.class);
                        img = R.mipmap.icon_shortcut_projector;
                        break;
                    case 5:
                        equipIntent = new Intent(mContext, IPTVRemoteControlActivity.class);
                        img = R.mipmap.icon_shortcut_iptv;
                        break;
                    case 4:
                        equipIntent = new Intent(mContext, NetBoxRemoteControlActivity.class);
                        img = R.mipmap.icon_shortcut_netbox;
                        break;
                    case 7:
                        equipIntent = new Intent(mContext, FanRemoteControlActivity.class);
                        img = R.mipmap.icon_shortcut_fan;
                        break;
                    case 3:
                    case 11:
                        img = R.mipmap.icon_shortcut_box;
                        equipIntent = new Intent(mContext, BoxRemoteControlActivity.class);
                        break;
                    case 6:
                        img = R.mipmap.icon_shortcut_dvd;
                        equipIntent = new Intent(mContext, DvDRemoteControlActivity.class);
                        break;
                    case 10:
                        img = R.mipmap.icon_shortcut_light;
                        equipIntent = new Intent(mContext, LightRemoteControlActivity.class);
                        break;
                    case 13:
                        img = R.mipmap.icon_shortcut_air;
                        equipIntent = new Intent(mContext, AirCleanerRemoteControlActivity.class);
                        break;
                    case 12:
                        img = R.mipmap.icon_shortcut_floor;
                        equipIntent = new Intent(mContext, FloorRemoteControlActivity.class);
                        break;
                    case 14:
                        img = R.mipmap.icon_shortcut_dyson;
                        equipIntent = new Intent(mContext, DysonRemoteControlActivity.class);
                        break;
                    default:
                        img = R.mipmap.icon_shortcut_tv;
                        equipIntent = new Intent(mContext, TvRemoteControlActivity.class);
                        break;
                }
                equipIntent.putExtra("INDEX_ID", deviceId);
                equipIntent.putExtra("REMOTE_MAP", brand);
                // Shortcut intents must carry an action, which ACTION_VIEW supplies; the activity
                // class set above stays the explicit target.
                equipIntent.setAction(Intent.ACTION_VIEW);
                // Decoded to a bitmap because the compat builder is given a bitmap icon.
                Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), img);
                // The id joins label and device id, so "Bedroom AC" with 12 gives "Bedroom AC12",
                // and asking again for the same pair reuses that id.
                String id = label + deviceId;
                ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(mContext, id);
                builder.setIcon(IconCompat.createWithBitmap(icon));
                builder.setShortLabel(label);
                // This intent is what the pinned shortcut launches; the broadcast to MyReceiver
                // passed next is only the callback the system sends once the shortcut has been
                // pinned.
                builder.setIntent(equipIntent);
                // 创建快捷方式
                ShortcutManagerCompat.requestPinShortcut(mContext, builder.build(), PendingIntent.getBroadcast(mContext, 0,
                        new Intent(mContext, MyReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
            }
        }
    }

    /**
     * Creates a shortcut titled shortTitle that fires targetIntent, with its icon read from the
     * raw resource shortIcon. On 8.0 and later, targetIntent needs an action of its own, because
     * it is set on the shortcut unchanged.
     */
    public static void addShortcut(Activity activity, String shortTitle, int shortIcon, Intent targetIntent) {
        // 快捷图标
        Resources res = activity.getResources();
        // The resource is read as a raw stream and decoded through BitmapDrawable, so one bitmap
        // serves both the legacy extra and Icon.createWithBitmap.
        InputStream inputStream = res.openRawResource(shortIcon);
        BitmapDrawable bmpDraw = new BitmapDrawable(inputStream);
        Bitmap shortBitmap = bmpDraw.getBitmap();
        try {
            // Closed after decoding; a close failure is ignored because the bitmap is already in
            // memory.
            inputStream.close();
        } catch (IOException ignored) {
        }
        // Unlike addShortTool, the legacy path here sends the decoded bitmap itself in the
        // broadcast rather than a resource reference.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent shortcut = new Intent(
                    "com.android.launcher.action.INSTALL_SHORTCUT");
            // 快捷方式的标题
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortTitle);
            shortcut.putExtra("duplicate", false); // 不允许重复创建

            // 快捷方式的图标
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, shortBitmap);
            // 快捷方式的动作
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, targetIntent);

            activity.sendBroadcast(shortcut);
        } else {//8.0及以上动态生成桌面快捷键
            // 判断是否为 8.0，使用新版的API添加快捷
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A missing ShortcutManager is logged, and the method returns without creating
                // anything.
                ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
                if (shortcutManager == null) {
                    Log.e("MainActivity", "Create shortcut failed");
                    return;
                }

                // The title doubles as the shortcut id, so two requests with the same title refer
                // to the same shortcut.
                ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(activity, shortTitle)
                        .setShortLabel(shortTitle)
                        .setIcon(Icon.createWithBitmap(shortBitmap))
                        .setIntent(targetIntent)
                        .setLongLabel(shortTitle)
                        .build();

                // The callback is an activity PendingIntent on targetIntent, so once the pin is
                // accepted, the system also starts the target screen. Request code 1 with
                // FLAG_UPDATE_CURRENT means a later call with an equal intent replaces this one's
                // extras.
                PendingIntent shortcutCallbackIntent = PendingIntent.getActivity(activity, RC_CREATE_SHORTCUT, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // Returns right away; whether the user agreed is known only through the callback
                // above.
                shortcutManager.requestPinShortcut(shortcutInfo, shortcutCallbackIntent.getIntentSender());
            }
        }
    }

}
