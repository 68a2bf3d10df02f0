package com.smart.iremote.application;

import static org.junit.Assert.assertTrue;

import com.smart.iremote.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IRApplicationTest {

    @Test
    public void firstStartReadsPreferencesAfterContextIsSet() {
        // Robolectric has run IRApplication.onCreate, which reads IS_FIRST_OPEN through SPUtils
        assertTrue(RuntimeEnvironment.getApplication() instanceof IRApplication);
        assertTrue(SPUtils.getBoolean("IS_FIRST_OPEN", true));
    }
}
