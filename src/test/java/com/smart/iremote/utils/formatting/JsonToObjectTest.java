/*
 * Checks that JsonToObject.getFillData puts each brand under an index letter and that AZComparator
 * orders the results. Each item is reduced to "letter:id", so one list comparison checks both the
 * grouping and the order.
 */
package com.smart.iremote.utils.formatting;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.smart.iremote.view.custom.az.AZComparator;
import com.smart.iremote.view.custom.az.AZItem;
import com.smart.iremote.view.model.BrandEntry;

import net.irext.webapi.model.Brand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonToObjectTest {

    private static Brand brand(int id, String name, String nameEn) {
        Brand brand = new Brand();
        brand.setId(id);
        brand.setName(name);
        brand.setNameEn(nameEn);
        return brand;
    }

    @Test
    public void brandsAreGroupedByEnglishOrPinyinLetterWithOthersLast() {
        List<AZItem<BrandEntry>> items = JsonToObject.getFillData(Arrays.asList(
                brand(1, "3D", "3D"), brand(2, "天鹰", "Skyhawk"), brand(3, "雅讯", ""), brand(4, "宝丽", "Boli")));
        Collections.sort(items, new AZComparator());

        List<String> letters = new ArrayList<>();
        for (AZItem<BrandEntry> item : items) {
            letters.add(item.getLetter() + ":" + item.getData().getId());
        }
        // Brands 4 and 2 are filed by the first letter of their English names. Brand 3, whose
        // English name is empty, is filed by its Chinese name under Y. Brand 1 starts with a
        // digit, so it goes under #, which sorts after every letter.
        assertEquals(Arrays.asList("B:4", "S:2", "Y:3", "#:1"), letters);
    }
}
