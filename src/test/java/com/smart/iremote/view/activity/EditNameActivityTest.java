package com.smart.iremote.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.smart.iremote.R;
import com.smart.iremote.utils.ContextUtil;
import com.smart.iremote.utils.IRemoteSPUtils;
import com.smart.iremote.utils.SPUtils;
import com.smart.iremote.view.model.RemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditNameActivityTest {

    @Test
    public void renamedRemoteIsSavedAndMovesToTheTop() {
        ContextUtil.init(RuntimeEnvironment.getApplication());
        SPUtils.clear();
        for (String name : new String[]{"Bedroom", "Living room"}) {
            RemoteConfig config = new RemoteConfig();
            config.setTypeName(name);
            config.setSelectTimeDate(name.length() * 1000L);
            IRemoteSPUtils.saveItem(config);
        }
        Bundle bundle = new Bundle();
        bundle.putString("NICK_NAME", "Bedroom");
        bundle.putInt("POSITION", 1);
        EditNameActivity activity = Robolectric.buildActivity(EditNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditNameActivity.class).putExtra("BUNDLE", bundle)).setup().get();

        ((EditText) activity.findViewById(R.id.et_name)).setText("Kitchen TV ");
        activity.findViewById(R.id.tv_save).performClick();

        assertTrue(activity.isFinishing());
        assertEquals("Kitchen TV", ((RemoteConfig) IRemoteSPUtils.getData().get(0)).typeName);
        assertEquals("Living room", ((RemoteConfig) IRemoteSPUtils.getData().get(1)).typeName);
    }
}
