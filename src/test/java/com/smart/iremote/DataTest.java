package com.smart.iremote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.smart.iremote.utils.GetDecodeTools;
import com.smart.iremote.utils.dbUtils.DbManager;
import com.smart.iremote.view.model.RemoteCode;
import com.smart.iremote.view.model.RemoteInfo;

import net.irext.webapi.model.Brand;
import net.irext.webapi.model.RemoteIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The bundled data that the add-remote flow and the remote screens rest on, read through DbManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataTest {
    /** Per category: the selector its remote screen and its testing fragment pass to getDecodeds. */
    private static final int[][] SELECTORS = {{2, 2, 2}, {3, 4, 3}, {4, 4, 4}, {5, 4, 5}, {6, 6, 2},
            {7, 6, 2}, {8, 6, 2}, {9, 6, 2}, {10, 6, 2}, {11, 4, 11}, {12, 6, 2}, {13, 6, 2}, {14, 6, 2}};

    private final Application app = RuntimeEnvironment.getApplication();
    private final DbManager db = new DbManager(app);

    @Test
    public void typeListNamesTvAndNetBoxAsTypeListActivityExpects() {
        List<RemoteInfo> types = db.queryCategory();
        assertEquals(14, types.size());
        assertEquals("电视机", types.get(1).getName());
        assertEquals(4, types.get(3).getId());
        assertEquals("网络盒子", types.get(3).getName());
        assertEquals("Fan", types.get(6).getDescription());
    }

    @Test
    public void everyTypeHasBrandsUnderTwoLettersEachWithTwoCodes() throws Exception {
        for (int category = 1; category <= 14; category++) {
            List<Brand> brands = db.queryBrandById(category);
            Set<Character> letters = new HashSet<>();
            for (Brand brand : brands) {
                letters.add((brand.getNameEn() + "#").charAt(0));
                List<RemoteIndex> codes = db.queryIndexById(category, brand.getId());
                assertTrue(category + "/" + brand.getId(), codes.size() >= 2);
                assertEquals(category, codes.get(0).getCategoryId());
                if (category == 1) {
                    app.getAssets().open("irda_" + codes.get(0).getRemoteMap() + ".bin").close();
                }
            }
            assertTrue("category " + category, letters.size() >= 2);
        }
    }

    @Test
    public void searchMatchesPartOfTheEnglishNameWithinTheType() {
        assertEquals(2, db.queryFuzzList(7, "e").size());
        assertEquals(0, db.queryFuzzList(6, "Meifeng").size());
    }

    @Test
    public void screenAndTestingSelectorsFindTheSameKeyForEverySlot() {
        for (int[] sel : SELECTORS) {
            int category = sel[0];
            Brand brand = db.queryBrandById(category).get(0);
            int index = db.queryIndexById(category, brand.getId()).get(0).getId();
            assertTrue(db.queryRemoteValue(category, index, 0).length > 0);
            List<RemoteCode> screen = db.queryRemoteValueAll(sel[1], index);
            List<RemoteCode> testing = db.queryRemoteValueAll(sel[2], index);
            assertEquals("category " + category, category == 2 ? 24 : 14, screen.size());
            for (int slot = 0; slot < screen.size(); slot++) {
                assertEquals(slot, screen.get(slot).getRemoteId());
                assertArrayEquals(screen.get(slot).getRemoteValues(), testing.get(slot).getRemoteValues());
            }
        }
    }

    @Test
    public void getDecodedsFillsTheKeySlotsOfAScreen() throws Exception {
        GetDecodeTools tools = GetDecodeTools.getInstance(app);
        int index = db.queryIndexById(7, db.queryBrandById(7).get(0).getId()).get(0).getId();
        tools.decodeNum13 = null;
        tools.getDecodeds(6, index);
        for (int i = 0; i < 100 && tools.decodeNum13 == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertArrayEquals(db.queryRemoteValue(7, index, 13), tools.decodeNum13);
    }
}
