/*
 * Declares a midnight row built on a HomeMultipleVideoEntry. The row holds a list of
 * MidNightItemStateViewModel cells, their item binding and a click command. Its only constructor
 * passes a null parent and assigns none of these fields.
 */
package app.ui.home.midnight;

import androidx.databinding.ObservableList;

import com.telvovex.p2p.entity.HomeMultipleVideoEntry;
import com.telvovex.p2p.ui.home.midnight.HomeMidNightMultipleListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MidNightMultipleVideoViewModel extends MultiItemViewModel<HomeMidNightMultipleListViewModel> {
    public HomeMultipleVideoEntry entity;
    public ObservableList<MidNightItemStateViewModel> items;
    public ItemBinding<MidNightItemStateViewModel> itemBinding;
    public BindingCommand clickCommand;

    protected MidNightMultipleVideoViewModel() {
        super(null);
    }
}
