/*
 * Backs a banner module of the recommend feed. Block 0 supplies the banner image, its text and an
 * optional featured video, whose category decides between a score and an episode title. Block 1,
 * when present, supplies the videos shown as plain cells in the banner's row. One command stamps
 * the featured video with the module id and publishes it to the parent's click event. Another
 * posts a channel jump event carrying the entry's jump channel id on the default RxBus.
 */
package app.home.recommend.item;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.event.ChannelJumpEvent;
import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.HomeMultipleEntry;
import com.telvovex.p2p.ui.home.recommend.HomeRecommendMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecommendMultipleBannerViewModel extends MultiItemViewModel<HomeRecommendMultipleListViewModel> {
    public ObservableField<String> bannerPicUrl = new ObservableField<>();
    public ObservableField<SpannableString> doubanScoreSpan = new ObservableField<>();
    public ObservableField<String> collectionTitleText = new ObservableField<>();
    public ObservableField<String> contentText = new ObservableField<>();
    public ObservableField<Boolean> isMovie = new ObservableField<>(false);
    public HomeMultipleEntry moduleEntry;
    public ObservableList<RecommendPlainVideoCellViewModel> itemList = new ObservableArrayList();

    public ItemBinding<RecommendPlainVideoCellViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(12, R.layout.item_home_recommend_multiple_list_item_multiple);
    });

    public BindingCommand vodInfoClickCommand = new BindingCommand(() -> {
        // A banner without a featured video ignores taps. The module id is written onto the shared
        // entity before publishing, so the published entity carries it.
        if(moduleEntry.getBlock_list().get(0).getVod_info() != null) {
            moduleEntry.getBlock_list().get(0).getVod_info().setModule_id(moduleEntry.getModule_id());
            viewModel.videoClickEvent.setValue(moduleEntry.getBlock_list().get(0).getVod_info());
        }
    });

    public BindingCommand jumpClickCommand = new BindingCommand(() -> {

        RxBus.getDefault().post(new ChannelJumpEvent(moduleEntry.getJump_channel_id()));
    });


    public RecommendMultipleBannerViewModel(@NonNull HomeRecommendMultipleListViewModel viewModel, HomeMultipleEntry videosEntity, String moudleId) {
        super(viewModel);
        moduleEntry = videosEntity;
        this.multiType = moudleId;
        // A null or empty block list leaves every field at its initial value: null texts, isMovie
        // false and no cells.
        if(videosEntity.getBlock_list()!= null && videosEntity.getBlock_list().size()>0 ){
            itemList.clear();
            bannerPicUrl.set(videosEntity.getBlock_list().get(0).getBanner_pic());
            contentText.set(videosEntity.getBlock_list().get(0).getContent());
            if(videosEntity.getBlock_list().get(0).getVod_info() != null) {
                // Category 1 marks a movie and shows the score if one is given; 2 and 4 clear the
                // episode title; 3 shows the collection title without touching isMovie. Any other
                // id changes nothing, leaving isMovie false and both texts null.
                if (videosEntity.getBlock_list().get(0).getVod_info().getType_pid() == 1) {
                    isMovie.set(true);
                    if (!StringUtils.isEmpty(videosEntity.getBlock_list().get(0).getVod_info().getVod_douban_score())) {
                        doubanScoreSpan.set(ScoreFormatter.formatScore(videosEntity.getBlock_list().get(0).getVod_info().getVod_douban_score()));
                    }
                }else if(videosEntity.getBlock_list().get(0).getVod_info().getType_pid() == 2 || videosEntity.getBlock_list().get(0).getVod_info().getType_pid() == 4) {
                    isMovie.set(false);
                    collectionTitleText.set("");
                }else if(videosEntity.getBlock_list().get(0).getVod_info().getType_pid() == 3) {
                    collectionTitleText.set("" + videosEntity.getBlock_list().get(0).getVod_info().getCollection_new_title());
                }
            }
            // Block 1 is optional. With a single block, or with an empty second vod list, the row
            // stays empty while the banner fields are still filled.
            if(videosEntity.getBlock_list().size()>1 && videosEntity.getBlock_list().get(1).getVod_list()!= null && videosEntity.getBlock_list().get(1).getVod_list().size()>0 ){
                for(int i = 0; i < videosEntity.getBlock_list().get(1).getVod_list().size(); i++){
                    itemList.add(new RecommendPlainVideoCellViewModel(viewModel, videosEntity.getBlock_list().get(1).getVod_list().get(i), videosEntity.getModule_id()));
                }
            }
        }
    }

}
