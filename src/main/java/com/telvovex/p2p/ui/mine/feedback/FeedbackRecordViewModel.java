/*
 * Loads the user's feedback page by page and turns each record into one or two rows of listItems:
 * the feedback text, then its reply if there is one. replyItems remembers which row objects are
 * replies, and itemBinding checks it for each row to pick the layout, so the two collections are
 * always cleared and filled together. loadPage(1) replaces the list, later pages are appended, and
 * pageNum moves only when a page has arrived. The three flags then choose between the list, the
 * empty view, the error view and the more button.
 */
package com.telvovex.p2p.ui.mine.feedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.mine.feedback.FeedbackRecordItem;
import app.rx.RxHelper;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.FeedbackRecordEntry;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The user's feedback (/api/user/feedback_list), newest first, PAGE_SIZE a page: one row per
 * feedback and, under it, the reply when there is one.
 */
public class FeedbackRecordViewModel extends ToolbarViewModel<AppRepository> {

    public static final int PAGE_SIZE = 20;

    /**
     * Feedback rows and reply rows are the same FeedbackRecordItem type, so only membership in
     * replyItems tells them apart.
     */
    public ObservableArrayList<MultiItemViewModel> listItems = new ObservableArrayList<>();
    /** Reply rows use item_feedback_record_first, feedback rows item_feedback_record. */
    public Set<MultiItemViewModel> replyItems = new HashSet<>();
    /**
     * The lookup goes by the row object itself, so a reply row must already be in replyItems when
     * it is bound.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((binding, position, item) ->
            binding.set(12, replyItems.contains(item) ? R.layout.item_feedback_record_first : R.layout.item_feedback_record));

    /** "No feedback yet". */
    public ObservableField<Boolean> emptyFlag = new ObservableField<>(false);
    /** The load failed: the retry layout. */
    public ObservableField<Boolean> errorFlag = new ObservableField<>(false);
    /** A full page came back: the more button. */
    public ObservableField<Boolean> showLoadMoreFlag = new ObservableField<>(false);
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    /**
     * pageNum is the last page loaded successfully; loadMoreCommand asks for pageNum + 1.
     */
    public int pageNum = 1;

    /** More. */
    public BindingCommand loadMoreCommand = new BindingCommand(() -> loadPage(pageNum + 1));
    /** Retry. */
    public BindingCommand retryCommand = new BindingCommand(() -> loadRecords());

    public FeedbackRecordViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        title.set("反馈记录");
    }

    public void loadRecords() {
        // Retry and the first load both go through page 1, which replaces the whole list once the
        // answer arrives.
        loadPage(1);
    }

    public void loadPage(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pn", page);
        params.put("psize", PAGE_SIZE);
        model.getFeedBackRecord(params)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<FeedbackRecordEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<FeedbackRecordEntry>> response) {
                        // A non-OK answer sets the error flag but keeps the rows, pageNum and the
                        // more button as they were.
                        if (!response.isOk()) {
                            errorFlag.set(true);
                            return;
                        }
                        List<FeedbackRecordEntry> records = response.getResult();
                        // Page 1 empties both the rows and the reply set only now that an OK
                        // answer has arrived, so a failed reload keeps the old list.
                        if (page == 1) {
                            listItems.clear();
                            replyItems.clear();
                        }
                        pageNum = page;
                        if (records != null) {
                            for (FeedbackRecordEntry record : records) {
                                addRecord(record);
                            }
                        }
                        errorFlag.set(false);
                        emptyFlag.set(listItems.isEmpty());
                        // With PAGE_SIZE 20, a page of 20 records shows the more button and a page
                        // of 19 hides it. A full last page shows the button once more; the next
                        // tap returns 0 records and hides it.
                        showLoadMoreFlag.set(records != null && records.size() >= PAGE_SIZE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also hides the more button; a non-OK answer leaves it
                        // unchanged.
                        errorFlag.set(true);
                        showLoadMoreFlag.set(false);
                    }
                });
    }

    public void addRecord(FeedbackRecordEntry record) {
        // A record with type "Bug" and content "crash" becomes "【Bug】crash"; an empty type adds no
        // brackets.
        String type = StringUtils.isEmpty(record.type) ? "" : "【" + record.type + "】";
        listItems.add(new FeedbackRecordItem(this, type + record.content));
        // A record without a reply gives a single row.
        if (!StringUtils.isEmpty(record.reply)) {
            FeedbackRecordItem reply = new FeedbackRecordItem(this, "回复：" + record.reply);
            // The reply is added to replyItems before listItems, because adding to the observable
            // list is what gets the row bound, and the layout lookup must already find it.
            replyItems.add(reply);
            listItems.add(reply);
        }
    }
}
