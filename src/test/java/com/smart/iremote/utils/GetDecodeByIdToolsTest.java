package com.smart.iremote.utils;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import com.smart.iremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetDecodeByIdToolsTest {

    @Test
    public void soundAndProjectorKeysOnTheirLayoutsSendTheirSlots() {
        Context context = RuntimeEnvironment.getApplication();
        GetDecodeTools codes = GetDecodeTools.getInstance(context);
        codes.decodeNum4 = new int[]{4};
        codes.decodeNum13 = new int[]{13};

        assertSame(codes.decodeNum4, GetDecodeByIdTools.soundRemoteGetDecode(context, R.id.iv_menu_right));
        assertSame(codes.decodeNum13, GetDecodeByIdTools.soundRemoteGetDecode(context, R.id.iv_title_two));
        assertSame(codes.decodeNum13, GetDecodeByIdTools.projectorRemoteGetDecode(context, R.id.tv_title_two_value));
    }
}
