package mine;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.ui.mine.UpdateHeadViewModel;

import e.a.a.a.d_2;
import e.a.a.b.a.b_2;

/**
 * Avatar choice row; the one whose value equals the current head value starts selected.
 */
public class UpdateHeadItem extends d_2<UpdateHeadViewModel> {


    public String value;
    public UpdateHeadViewModel viewModel;

    public UpdateHeadItem(@NonNull UpdateHeadViewModel viewModel, String value,String headValue) {
        super(viewModel);
        this.viewModel = viewModel;
        this.value = value;
        if(value.equals(headValue)){
            selected.set(true);
        }
    }

    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public b_2 selectCommand = new b_2(() -> {
        // Reselecting the current choice is a no-op.
        if (selected.get()) {
            return;
        }
        // Marks matching values selected and clears all others, so at most one value stays
        // selected.
        for (UpdateHeadItem item : viewModel.headItems) {
            if (item.value.equals(value)) {
                selected.set(true);
            } else {
                item.selected.set(false);
            }
        }
    });

}
