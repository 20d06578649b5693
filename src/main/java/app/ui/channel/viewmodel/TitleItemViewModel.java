package app.ui.channel.viewmodel;

import androidx.databinding.ObservableField;

import com.telvovex.p2p.ui.channel.ChannelViewModel;

import e.a.a.a.d_2;
import e.a.a.b.a.b_2;

/** 分类名字rvm */
public class TitleItemViewModel extends d_2<ChannelViewModel> {

    /**
     * Both fields stay null until set from outside; the parent passed up is null.
     */
    public ObservableField<String> title;

    public b_2 clickCommand;

    protected TitleItemViewModel() {
        super(null);
    }
}
