package com.smart.iremote.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.smart.iremote.view.model.RemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IRemoteSPUtilsTest {

    private static RemoteConfig remote(String name, boolean pinned, long time) {
        RemoteConfig config = new RemoteConfig();
        config.setTypeName(name);
        config.setFixedTop(pinned);
        config.setSelectTimeDate(time);
        return config;
    }

    @Test
    public void savedRemotesComeBackPinnedFirstThenNewestFirst() {
        ContextUtil.init(RuntimeEnvironment.getApplication());
        SPUtils.clear();

        IRemoteSPUtils.saveItem(remote("old", false, 1000L));
        IRemoteSPUtils.saveItem(remote("pinned", true, 500L));
        IRemoteSPUtils.saveItem(remote("new", false, 3000L));

        List<MultiItemEntity> saved = IRemoteSPUtils.getData();

        assertEquals(3, saved.size());
        assertEquals("pinned", ((RemoteConfig) saved.get(0)).typeName);
        assertEquals("new", ((RemoteConfig) saved.get(1)).typeName);
        assertEquals("old", ((RemoteConfig) saved.get(2)).typeName);
    }
}
