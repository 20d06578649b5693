/*
 * Backs the test list with an observable item list bound through ItemBinding. The first refresh
 * fills it from URLs, and later refreshes edit it in place.
 */
package com.telvovex.p2p.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import mine.TestItem;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class TestViewModel extends BaseViewModel<AppRepository> {

    public TestViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public ObservableArrayList<TestItem> items = new ObservableArrayList<>();
    /**
     * Every item uses layout item_test and binding variable id 12, the same number the activities
     * return from initVariableId.
     */
    public ItemBinding<TestItem> itemBinding = ItemBinding.of(12, R.layout.item_test);

    public void refreshItems(List<String> urlList,DownloadingAdapter adapter) {
        // Non-empty branch: only indices 0 and 1 get the fixed URL, so with four items two change
        // and with one item only the first changes. The text field is assigned directly, which is
        // why the adapter is told to redraw the whole list.
        if(items.size()>0){
            for(int i=0;i< items.size();i++){
                if(i == 0 || i == 1){
                    items.get(i).text = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598354866545&di=ee753e2e49e357112f85e5a5b426d72b&imgtype=0&src=http%3A%2F%2Fa1.att.hudong.com%2F05%2F00%2F01300000194285122188000535877.jpg";
                }
            }
            adapter.notifyDataSetChanged();
        }else{
            // Empty branch: one TestItem per URL, in list order, so four URLs give four items.
            // These additions go through the ObservableArrayList rather than notifyDataSetChanged.
            for (String url:urlList){
                TestItem item = new TestItem(this,url);
                items.add(item);
            }
        }
    }
}
