/*
 * Keeps the banner's dot indicator in step with the card shown, marking one dot out of as many as
 * there are recommended videos.
 */
package app.home.item;

import com.telvovex.p2p.ui.home.HomeContentListFragment;
import com.telvovex.p2p.widgets.cardbanner.CardBanner;

public class HomeBannerIndicatorListener implements CardBanner.OnIndicatorChangeListener {
    public final HomeContentListFragment homeContentListFragment;

    public HomeBannerIndicatorListener(HomeContentListFragment homeContentListFragment) {
        this.homeContentListFragment = homeContentListFragment;
    }

    @Override
    public void onIndicatorChanged(int position) {
        // Position is wrapped with modulo over the list size; for example, position 7 with 5
        // videos marks dot 2 of 5. The list must be non-empty here.
        homeContentListFragment.binding.dotView.setCurrentIndex(position % homeContentListFragment.recommandVideosEntityList.size(), homeContentListFragment.recommandVideosEntityList.size());
    }
}
