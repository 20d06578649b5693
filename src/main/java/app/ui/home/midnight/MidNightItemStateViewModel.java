/*
 * Declares the fields a midnight video cell offers its layout: a span title, a plain title, first
 * and last position flags, a badge icon, a click command and the backing entity. Its only
 * constructor passes a null parent and sets none of them.
 */
package app.ui.home.midnight;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.midnight.HomeMidNightMultipleListViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MidNightItemStateViewModel extends ItemViewModel<HomeMidNightMultipleListViewModel> {
    public ObservableField<SpannableString> spannableTitle;
    public ObservableField<String> title;
    public ObservableField<Boolean> isFirstFlag;
    public ObservableField<Boolean> isLastFlag;
    public Drawable icon;
    public BindingCommand clickCommand;
    public RecommandVideosEntity entity;

    protected MidNightItemStateViewModel() {
        super(null);
    }
}
