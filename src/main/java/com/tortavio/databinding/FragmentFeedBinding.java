/*
 * Abstract binding for the feed fragment's layout, exposing its add-post floating action button
 * and holding a FeedViewModel. setFeedVM is left to the concrete subclass, while getFeedVM returns
 * the stored mFeedVM. The inflate and bind overloads all resolve to the fragment_feed layout,
 * using DataBindingUtil's default component when none is given.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;
import com.tortavio.ui.viewmodel.FeedViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentFeedBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fabWritePost;

    /**
     * Protected so a subclass setter can store the model and its bindings can read it.
     */
    @Bindable
    protected FeedViewModel mFeedVM;

    protected FragmentFeedBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull FloatingActionButton fabWritePost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabWritePost = fabWritePost;
    }

    /**
     * getFeedVM reads mFeedVM, so an implementation has to store the model there for the getter to
     * return it.
     */
    public abstract void setFeedVM(@Nullable FeedViewModel feedVM);

    @Nullable
    public FeedViewModel getFeedVM() {
        return mFeedVM;
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component way to inflate the fragment's view under a container; attachToRoot
        // decides whether the root is added there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFeedBinding)ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the caller attaches the returned root.
        return (FragmentFeedBinding)ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
    }

    @NonNull
    public static FragmentFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the fragment_feed layout.
        return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
    }
}
