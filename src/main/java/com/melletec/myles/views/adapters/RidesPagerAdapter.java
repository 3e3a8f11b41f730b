/*
 * Provides the fragments for a three-tab rides pager: position 0 is URideTabFragment, 1 is
 * ORideTabFragment and 2 is BHRideTabFragment. The page count is the number given to the
 * constructor. Each getItem call creates a new fragment instance.
 */
package com.melletec.myles.views.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melletec.myles.views.fragments.BHRideTabFragment;
import com.melletec.myles.views.fragments.ORideTabFragment;
import com.melletec.myles.views.fragments.URideTabFragment;

public class RidesPagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public RidesPagerAdapter(FragmentManager fm, int mNumOfTabs) {
        super(fm);
        this.mNumOfTabs = mNumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new URideTabFragment();
            case 1:
                return new ORideTabFragment();
            case 2:
                return new BHRideTabFragment();
        }
        // Positions outside 0 to 2 return null, which happens only if the constructor was given
        // more than three tabs.
        return null;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
