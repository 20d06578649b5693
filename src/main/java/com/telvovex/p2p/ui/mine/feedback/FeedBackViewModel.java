/*
 * Backs the feedback form. getType fills typeItems with one FeedbackTypeItem per server type and
 * checks the chosen one; at submit time, selectedType reads that check back. A picture file goes
 * to uploadImage, which keeps the returned URL in imageUrl. imageSelected and imageUrl together
 * describe the picture, and a failed upload clears imageSelected. submit checks the text and the
 * type, posts type, content and img, and closes the screen on an OK answer.
 */
package com.telvovex.p2p.ui.mine.feedback;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.lib.base.util.ReportUtils;
import app.mine.feedback.FeedbackTypeItem;
import app.rx.RxHelper;

import com.huli.hlfilms.R;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.entity.FeedbackTypeEntry;
import com.telvovex.p2p.entity.UploadFileEntry;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The feedback form: a type (one of /sunshine/user/getSuggestTypes), the text (up to 200), an
 * optional picture (uploaded with /api/public/upload_file); submitted with /api/public/feedback.
 */
public class FeedBackViewModel extends ToolbarViewModel<AppRepository> {

    /**
     * typeItems holds the type rows shown as a list; it is replaced only by a successful getType.
     */
    public ObservableArrayList<FeedbackTypeItem> typeItems = new ObservableArrayList<>();
    public ItemBinding<FeedbackTypeItem> itemBinding = ItemBinding.of(12, R.layout.item_feedback_type);

    public ObservableField<String> contentText = new ObservableField<>("");
    public ObservableField<String> counterText = new ObservableField<>("0/200");
    /**
     * imageSelected is cleared here on delete and on every failed upload; imageUrl is the value
     * actually sent.
     */
    public ObservableField<Boolean> imageSelected = new ObservableField<>(false);
    public ObservableInt vipStatus = new ObservableInt(0);
    /** The uploaded picture's URL, "" without a picture. */
    public String imageUrl = "";

    /**
     * The event carries no value; each addPhotoCommand tap fires it once for the screen to
     * observe.
     */
    public SingleLiveEvent<Void> showPhotoPopupEvent = new SingleLiveEvent<>();
    /** Links to open (the screen routes them). */
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();

    public BindingCommand addPhotoCommand = new BindingCommand(() -> showPhotoPopupEvent.call());
    /**
     * The command clears both the flag and the URL, so a later submit sends img as "".
     */
    public BindingCommand deleteImageCommand = new BindingCommand(() -> {
        imageSelected.set(false);
        imageUrl = "";
    });
    /**
     * The submit button goes through submit's checks, so an empty text or a missing type never
     * reaches the server.
     */
    public BindingCommand submitCommand = new BindingCommand(() -> submit());
    public BindingCommand recordCommand = new BindingCommand(() -> startActivity(FeedbackRecordActivity.class));

    public FeedBackViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        title.set("意见反馈");
    }

    /**
     * Loads the types and picks the one the opening flag stands for: 1 (title not found) the
     * second type, 3 (account help) the last, any other the first.
     */
    public void getType(int flag) {
        ReportUtils.requestFeedbackTags()
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        List<String> names = response.getResult();
                        if (!response.isOk() || names == null || names.isEmpty()) {
                            return;
                        }
                        // With five types, flag 1 gives index 1, flag 3 gives 4 and any other flag
                        // gives 0. With one type, flag 1 falls to 0 because the size check fails,
                        // and flag 3 gives 0 as well.
                        int chosen = flag == 1 && names.size() > 1 ? 1 : flag == 3 ? names.size() - 1 : 0;
                        // The list is cleared only after a usable answer, so a failed or empty
                        // reload keeps the types already shown.
                        typeItems.clear();
                        for (int i = 0; i < names.size(); i++) {
                            typeItems.add(new FeedbackTypeItem(FeedBackViewModel.this, new FeedbackTypeEntry(names.get(i), i == chosen), typeItems, i));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast appears only for a failed request; an OK answer with no types
                        // leaves the list as it was and shows nothing.
                        ToastUtils.showShort("反馈类型加载失败");
                    }
                });
    }

    /**
     * Returns the name of the first checked item. It returns null when nothing is checked or the
     * types never loaded, and submit treats null as no type chosen.
     */
    public String selectedType() {
        for (FeedbackTypeItem item : typeItems) {
            if (Boolean.TRUE.equals(item.checked.get())) {
                return item.entry.getName();
            }
        }
        return null;
    }

    public void uploadImage(File file) {
        model.uploadFile(Uri.fromFile(file), "image/*")
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<UploadFileEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<UploadFileEntry> response) {
                        if (response.isOk() && response.getResult() != null) {
                            // Only success stores the URL. Until the answer arrives, imageUrl
                            // keeps its earlier value, so a submit made during the upload does not
                            // include the new picture.
                            imageUrl = response.getResult().url;
                        } else {
                            // A rejected upload drops the picture from the form and shows the
                            // server's message.
                            imageSelected.set(false);
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        imageSelected.set(false);
                        ToastUtils.showShort("图片上传失败");
                    }
                });
    }

    public void submit() {
        // An empty or null text stops the submit before the type is checked and before any request
        // is made.
        if (StringUtils.isEmpty(contentText.get())) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        String type = selectedType();
        if (type == null) {
            ToastUtils.showShort("请选择反馈类型");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("content", contentText.get());
        // img is always sent; "" means no picture.
        params.put("img", imageUrl);
        model.getFeedBackSubmit(params)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The server's message is shown whether or not the feedback was accepted;
                        // only an OK answer closes the form.
                        ToastUtils.showShort(response.getMessage());
                        if (response.isOk()) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request keeps the form open with its text, so the user can
                        // submit again.
                        ToastUtils.showShort("提交失败");
                    }
                });
    }
}
