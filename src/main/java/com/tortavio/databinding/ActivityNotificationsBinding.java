/*
 * Exposes the views of the activity_notifications layout as final fields and holds the
 * NotificationsViewModel variable whose state drives them. inflate builds the layout and bind
 * wraps an existing tree. Each overload ends in inflateInternal or bind with
 * R.layout.activity_notifications, defaulting the component to
 * DataBindingUtil.getDefaultComponent(), and a subclass implements setNotificationVM.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.NotificationsViewModel;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar normalProgressBar;

  /**
   * Plain View field, distinct from normalProgressBar, which is typed as ProgressBar.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * viewError and viewNoData are the views whose visibility the subclass sets from the model.
   */
  @NonNull
  public final View viewError;

  @NonNull
  public final View viewNoData;

  /**
   * Null until setNotificationVM is called; getNotificationVM returns it as is.
   */
  @Bindable
  protected NotificationsViewModel mNotificationVM;

  /**
   * Views are stored as given; _localFieldCount tells the base class how many observable slots the
   * subclass uses.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar normalProgressBar, View progressBar,
      RecyclerView rvNotifications, View viewError, View viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalProgressBar = normalProgressBar;
    this.progressBar = progressBar;
    this.rvNotifications = rvNotifications;
    this.viewError = viewError;
    this.viewNoData = viewNoData;
  }

  public abstract void setNotificationVM(@Nullable NotificationsViewModel notificationVM);

  @Nullable
  public NotificationsViewModel getNotificationVM() {
    return mNotificationVM;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_notifications layout.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
