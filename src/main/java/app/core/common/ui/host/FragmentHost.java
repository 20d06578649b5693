/*
 * Contract for a main-screen tab: it supplies its BaseFragment and reacts when its menu item is
 * clicked.
 */
package app.core.common.ui.host;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * A top-level page of the main screen: it hands out its fragment and takes a tap on its menu item.
 */
public interface FragmentHost {

    BaseFragment getFragment();

    void onMenuItemClick();
}
