/*
 * Turns one RecommandVideosEntity into what a midnight category cell shows: a score text, a plain
 * title and an optional badge icon. The constructor picks these from the entity's type_pid and
 * icon_type. A tap posts the entity to the parent's itemClickEvent, so the parent view model
 * decides what happens next.
 */
package app.ui.home.midnight;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import app.ad.reward.ScoreFormatter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.midnight.HomeMidNightMultipleListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class MidNightCategoryItemViewModel extends ItemViewModel<HomeMidNightMultipleListViewModel> {
    public RecommandVideosEntity entity;
    public MidNightCategoryItemViewModel(@NonNull HomeMidNightMultipleListViewModel viewModel, RecommandVideosEntity entry) {
        super(viewModel);
        this.entity = entry;
        // type_pid 1 gets only the formatted vod_douban_score, and only when that string is
        // non-empty. Types 2 and 4 get an empty title, and any other value shows
        // collection_new_title.
        if(entry.getType_pid()==1){
            if(!StringUtils.isEmpty(entry.getVod_douban_score())){
               spannableTitle.set(ScoreFormatter.formatScore(entry.getVod_douban_score()));
            }
        }else if(entry.getType_pid()==2||entry.getType_pid()==4){
            title.set("");
        }else {
            // String concatenation turns a null collection_new_title into the text null.
            title.set(""+entry.getCollection_new_title());
        }
        // icon_type 1 and 2 each load their own drawable through the application context; any
        // other value leaves icon null.
        if(entry.getIcon_type()==1){
            icon = ContextCompat.getDrawable(viewModel.getApplication(),R.drawable.ic_video_hot_play);
        }else if(entry.getIcon_type()==2){
            icon = ContextCompat.getDrawable(viewModel.getApplication(),R.drawable.ic_video_high_score);
        }
    }
    /**
     * These field initialisers run before the constructor body, even though they are declared
     * after it, so the constructor can already set them.
     */
    public ObservableField<SpannableString> spannableTitle = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public Drawable icon;
    public BindingCommand clickCommand = new BindingCommand(() -> {
        viewModel.itemClickEvent.setValue(entity);
    });
}
