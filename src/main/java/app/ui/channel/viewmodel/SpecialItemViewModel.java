package app.ui.channel.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.entity.SpecialList;
import com.telvovex.p2p.ui.channel.SpecialViewModel;

import e.a.a.a.d_2;
import e.a.a.b.a.b_2;

/** 专题rvm */
public class SpecialItemViewModel extends d_2<SpecialViewModel> {

    public SpecialList special;
    public ObservableField<String> countText = new ObservableField<>();

    public SpecialItemViewModel(@NonNull SpecialViewModel viewModel, SpecialList special) {
        super(viewModel);
        this.special = special;
        // The count is put into the text as given, e.g. 12 gives "共12部影片", and a null count prints
        // "null".
        countText.set("共" + special.getVod_num() + "部影片");
    }

    /**
     * Click passes the whole special to the parent view model.
     */
    public b_2 clickCommand = new b_2<>(() -> a.onItemClick(special));
}
