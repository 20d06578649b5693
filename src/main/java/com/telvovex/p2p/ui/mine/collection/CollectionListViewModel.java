/*
 * Holds the collection screen's toolbar title and five parallel sets of per-tab state: an edit
 * label, a selected flag, an edit-mode flag and a toggle event. Each edit command flips its tab's
 * edit mode and label together, then fires the matching toggle event. CollectionListActivity
 * observes that event and forwards it to the page fragments. The TabSelected flags are written by
 * the activity's page listener.
 */
package com.telvovex.p2p.ui.mine.collection;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.ui.toolbar.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CollectionListViewModel extends ToolbarViewModel<AppRepository>
{
    public ObservableField<String> firstEditLabel = new ObservableField<>("编辑");
    public ObservableField<String> secondEditLabel = new ObservableField<>("编辑");
    public ObservableField<String> thirdEditLabel = new ObservableField<>("编辑");
    public ObservableField<String> fourthEditLabel = new ObservableField<>("编辑");
    public ObservableField<String> fifthEditLabel = new ObservableField<>("编辑");

    /**
     * Starts with the first tab selected, matching the pager's initial position 0. The activity's
     * page listener rewrites all five flags on every page change.
     */
    public ObservableField<Boolean> firstTabSelected = new ObservableField<>(true);
    public ObservableField<Boolean> secondTabSelected = new ObservableField<>(false);
    public ObservableField<Boolean> thirdTabSelected = new ObservableField<>(false);
    public ObservableField<Boolean> fourthTabSelected = new ObservableField<>(false);
    public ObservableField<Boolean> fifthTabSelected = new ObservableField<>(false);

    /**
     * Passed by reference in each CollectionEvent, so a subscriber reads the value as it stands
     * when it handles the event.
     */
    public ObservableBoolean firstEditMode = new ObservableBoolean(false);
    public ObservableBoolean secondEditMode = new ObservableBoolean(false);
    public ObservableBoolean thirdEditMode = new ObservableBoolean(false);
    public ObservableBoolean fourthEditMode = new ObservableBoolean(false);
    public ObservableBoolean fifthEditMode = new ObservableBoolean(false);


    /**
     * These carry no payload: call() only signals that a toggle happened, and the activity reads
     * the matching edit-mode flag itself.
     */
    public SingleLiveEvent<Void> firstToggleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> secondToggleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> thirdToggleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> fourthToggleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> fifthToggleEvent = new SingleLiveEvent<>();

    public CollectionListViewModel(@NonNull Application application, AppRepository repository)
    {
        super(application, repository);
        // title is inherited from ToolbarViewModel.
        title.set("我的收藏");
    }

    /**
     * Label and flag always flip together, so the label names the action for the next tap: 编辑
     * while edit mode is off and 取消 while it is on. The event fires last, so the flag posted with
     * it already holds the new value. For example, the first tap sets firstEditMode to true before
     * the activity posts it. The other four commands work the same way on their own tab's fields.
     */
    public BindingCommand firstEditCommand = new BindingCommand(() -> {
        if (firstEditMode.get()) {
            firstEditLabel.set("编辑");
            firstEditMode.set(false);
        } else {
            firstEditLabel.set("取消");
            firstEditMode.set(true);
        }
        firstToggleEvent.call();
    });

    public BindingCommand secondEditCommand = new BindingCommand(() -> {
        if (secondEditMode.get()) {
            secondEditLabel.set("编辑");
            secondEditMode.set(false);
        } else {
            secondEditLabel.set("取消");
            secondEditMode.set(true);
        }
        secondToggleEvent.call();
    });

    public BindingCommand thirdEditCommand = new BindingCommand(() -> {
        if (thirdEditMode.get()) {
            thirdEditLabel.set("编辑");
            thirdEditMode.set(false);
        } else {
            thirdEditLabel.set("取消");
            thirdEditMode.set(true);
        }
        thirdToggleEvent.call();
    });
    public BindingCommand fourthEditCommand = new BindingCommand(() -> {
        if (fourthEditMode.get()) {
            fourthEditLabel.set("编辑");
            fourthEditMode.set(false);
        } else {
            fourthEditLabel.set("取消");
            fourthEditMode.set(true);
        }
        fourthToggleEvent.call();
    });
    public BindingCommand fifthEditCommand = new BindingCommand(() -> {
        if (fifthEditMode.get()) {
            fifthEditLabel.set("编辑");
            fifthEditMode.set(false);
        } else {
            fifthEditLabel.set("取消");
            fifthEditMode.set(true);
        }
        fifthToggleEvent.call();
    });
}
