package app.ui.channel.viewmodel;

import androidx.databinding.ObservableField;

import com.telvovex.p2p.entity.VideoTypeCategoryEntry;
import com.telvovex.p2p.ui.channel.ChannelViewModel;

import e.a.a.a.d_2;
import e.a.a.b.a.b_2;

/** 分类rvm */
public class CategoryItemViewModel extends d_2<ChannelViewModel> {

    /**
     * Fields are filled from outside; the protected constructor passes a null parent.
     */
    public VideoTypeCategoryEntry entry;
    // 标识
    public ObservableField<Boolean> checked;

    public b_2 command;

    protected CategoryItemViewModel() {
        super(null);
    }
}
