/*
 * Declares the fields a recommend-list cell exposes: score span, episode title, badge, backing
 * entity and click command. Nothing here fills them, and the protected constructor passes a null
 * parent.
 */
package app.home.recommend.item;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.recommend.HomeRecommendMultipleListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RecommendCellBaseViewModel extends ItemViewModel<HomeRecommendMultipleListViewModel> {

    public ObservableField<SpannableString> doubanScoreSpan;
    public ObservableField<String> collectionTitleText;
    public Drawable iconDrawable;
    public RecommandVideosEntity videoEntity;
    public BindingCommand clickCommand;

    protected RecommendCellBaseViewModel(){
        super(null);
    }


}
