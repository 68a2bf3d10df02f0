/*
 * Feeds a ViewPager from a list of fragments and keeps the list reference as given. The page count
 * is the list size, and position i returns the fragment at index i.
 */
package com.smart.iremote.view.activity.guide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class GuideFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public GuideFragmentAdapter(FragmentManager fm ,List<Fragment> fragments){
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
