/*
 * Turns a tap on a banner card into opening the video detail screen, passing the tapped video's id
 * in the bundle under "id".
 */
package app.home.item;

import android.os.Bundle;

import com.telvovex.p2p.ui.home.HomeContentListFragment;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;
import com.telvovex.p2p.widgets.cardbanner.CardBanner;

public class HomeBannerClickListener implements CardBanner.OnItemClickListener {
    public final HomeContentListFragment homeContentListFragment;

    public HomeBannerClickListener(HomeContentListFragment homeContentListFragment) {
        this.homeContentListFragment = homeContentListFragment;
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // The card position indexes the fragment's recommended video list directly, so it must lie
        // within that list's bounds or get throws.
        bundle.putInt("id", homeContentListFragment.recommandVideosEntityList.get(position).getId());
        homeContentListFragment.startActivity(VideoPlayDetailActivity.class, bundle);
    }
}
