package com.telvovex.p2p.ui.mine.share;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.mine.share.ExtensionRecordItem;
import app.rx.RxHelper;

import c.a.u;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.ExtensionRecordEntry;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import e.a.a.b.a.b_2;
import e.c.a.d_2;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class ExtensionRecordViewModel extends ToolbarViewModel<AppRepository> {
    public ObservableField<Boolean> errorVisible = new ObservableField<>(false);
    public ObservableField<Boolean> emptyVisible = new ObservableField<>(false);
    public ObservableArrayList<ExtensionRecordItem> invitedItems = new ObservableArrayList<>();
    /**
     * Item layouts bind their item under BR id 12, the same id the pages use.
     */
    public d_2<ExtensionRecordItem> itemBinding = d_2.b(12, R.layout.item_extension_record);
    public b_2 retryCommand = new b_2(() -> {
        loadRecords();
    });

    public ExtensionRecordViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        title.set("推广记录");
    }

    public void loadRecords() {
        g();
        // Each call adds rows without clearing invitedItems, so a retry after a partial load adds
        // the same records again.
        a.getExtensionShareRecord()
                .a(RxHelper::applySchedulers)
                .a(RxHelper::resumeOnError)
                .a(new u<BaseResponse<ExtensionRecordEntry>>() {
                    @Override
                    public void onSuccess(BaseResponse<ExtensionRecordEntry> t) {
                        // The loading state is cleared on every outcome before the visibility
                        // flags are set.
                        a();
                        // When isOk is false, neither flag changes, so the page keeps whatever
                        // state it showed before.
                        if (t.isOk()) {
                            if (t.getResult() != null) {
                                // A null or empty invited list counts as an empty result rather
                                // than an error.
                                if (t.getResult().getInvited_list() != null && t.getResult().getInvited_list().size() > 0) {
                                    emptyVisible.set(false);
                                    errorVisible.set(false);
                                    addInvitedItems(t.getResult().getInvited_list());
                                } else {
                                    emptyVisible.set(true);
                                    errorVisible.set(false);
                                }
                            } else {
                                emptyVisible.set(true);
                                errorVisible.set(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show the retry view and hide the empty view, so the two are never
                        // shown together.
                        a();
                        emptyVisible.set(false);
                        errorVisible.set(true);
                    }

                    @Override
                    public void onSubscribe(c.a.y.b_2 d) {
                        // The subscription is handed to the base class so it can be disposed of
                        // with the view model.
                        b(d);
                    }
                });
    }

    /**
     * Items are appended in server order and keep a reference to this view model.
     */
    public void addInvitedItems(List<ExtensionRecordEntry.InvitedList> list) {
        for (int i = 0; i < list.size(); i++) {
            invitedItems.add(new ExtensionRecordItem(this, list.get(i)));
        }
    }
}
