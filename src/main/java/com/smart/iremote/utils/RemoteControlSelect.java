/*
 * Routes a saved remote configuration to the screen that controls it. openRemoteControl reads the
 * configuration's category id and calls the static entry method of the matching control activity.
 * It passes on the caller activity, the configuration's index id, the control type and its remote
 * map unchanged. No state is kept between calls, so they can come in any order.
 */
package com.smart.iremote.utils;

import android.app.Activity;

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
import com.smart.iremote.view.model.RemoteConfig;

public class RemoteControlSelect {

    /**
     * cotrlType is neither checked nor changed here, and each target activity receives it as
     * given. A null activity or a null configuration makes the call return quietly, so the caller
     * gets no signal that nothing was opened.
     */
    public static void openRemoteControl(Activity activity, RemoteConfig remoteConfig,int cotrlType) {

        if (activity == null || remoteConfig == null) {
            return;
        }
        // Only ids 1 to 14 are handled, and any other id, such as 0 or 15, falls through the
        // switch without starting a screen.
        switch (remoteConfig.getCategoryId()) {
            case 1:
                // Some activities expose launch and others expose start, but every case passes the
                // same four arguments. A new category therefore needs only another case that calls
                // its activity's entry method this way.
                AcRemoteControlActivity.launch(activity, remoteConfig.getIndexId(), cotrlType, remoteConfig.getRemoteMap());
                break;
            case 2:
                TvRemoteControlActivity.start(activity,remoteConfig.getIndexId(),cotrlType,remoteConfig.getRemoteMap());
                break;
            case 3:
            // Case 3 has no break, so it falls into case 11 and both ids share
            // BoxRemoteControlActivity. Putting a statement or break between these two labels
            // would split them.
            case 11:
                BoxRemoteControlActivity.launch(activity,remoteConfig.getIndexId(),cotrlType,remoteConfig.getRemoteMap());
                break;
            case 4:
                NetBoxRemoteControlActivity.start(activity,remoteConfig.getIndexId(),cotrlType,remoteConfig.getRemoteMap());
                break;
            case 5:
                IPTVRemoteControlActivity.launch(activity,remoteConfig.getIndexId(),cotrlType,remoteConfig.getRemoteMap());
                break;
            case 6:
                DvDRemoteControlActivity.launch(activity,remoteConfig.getIndexId(),cotrlType,remoteConfig.getRemoteMap());
                break;
            case 7:
                FanRemoteControlActivity.launch(activity, remoteConfig.getIndexId(), cotrlType, remoteConfig.getRemoteMap());
                break;
            case 8:
                ProjectorRemoteControlActivity.start(activity,remoteConfig.getIndexId(),cotrlType,remoteConfig.getRemoteMap());
                break;
            case 9:
                SoundRemoteControlActivity.start(activity,remoteConfig.getIndexId(),cotrlType,remoteConfig.getRemoteMap());
                break;
            case 10:
                LightRemoteControlActivity.launch(activity,remoteConfig.getIndexId(),cotrlType,remoteConfig.getRemoteMap());
                break;
            case 12:
                FloorRemoteControlActivity.launch(activity, remoteConfig.getIndexId(), cotrlType, remoteConfig.getRemoteMap());
                break;
            case 13:
                AirCleanerRemoteControlActivity.launch(activity, remoteConfig.getIndexId(), cotrlType, remoteConfig.getRemoteMap());
                break;
            case 14:
                DysonRemoteControlActivity.launch(activity, remoteConfig.getIndexId(), cotrlType, remoteConfig.getRemoteMap());
                break;

        }

    }
}
