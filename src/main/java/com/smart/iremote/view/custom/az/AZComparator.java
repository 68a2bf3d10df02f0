/*
 * Sorts items for the A–Z list so each letter's items sit together, as the header and letter
 * lookups need.
 */
package com.smart.iremote.view.custom.az;

import java.util.Comparator;

/**
 * 按字母排序，"#"排在最后
 */
public class AZComparator implements Comparator<AZItem<?>> {

    @Override
    public int compare(AZItem<?> o1, AZItem<?> o2) {
        boolean other1 = "#".equals(o1.getLetter());
        boolean other2 = "#".equals(o2.getLetter());
        if (other1 || other2) {
            // Boolean.compare ranks false before true: "#" against "B" gives 1, and two "#" items
            // tie.
            return Boolean.compare(other1, other2);
        }
        return o1.getLetter().compareTo(o2.getLetter());
    }
}
