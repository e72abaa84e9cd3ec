/*
 * Binds the exercise list layout. It holds the filter button, two progress views, the recycler
 * view and the error and empty-state views, plus a bindable ExerciseListViewModel reference. The
 * static inflate and bind overloads resolve activity_exercise_list through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed in.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tortavio.R;
import com.tortavio.ui.viewmodel.ExerciseListViewModel;

public abstract class ActivityExerciseListBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabFilter;
    @NonNull
    public final ProgressBar normalProgressBar;
    /**
     * Typed as View, so only View methods such as setVisibility are available on it without a
     * cast.
     */
    @NonNull
    public final View progressBar;
    @NonNull
    public final RecyclerView rvExercise;
    @NonNull
    public final View viewError;
    @NonNull
    public final View viewNoData;
    /**
     * Null until setExerciseListVM stores a model, and getExerciseListVM returns it unchanged.
     */
    @Bindable
    protected ExerciseListViewModel mExerciseListVM;

    /**
     * The views are stored as given; the subclass decides which slot of its bindings array feeds
     * each parameter.
     */
    protected ActivityExerciseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FloatingActionButton fabFilter, ProgressBar normalProgressBar, View progressBar, RecyclerView rvExercise, View viewError,
                                          View viewNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabFilter = fabFilter;
        this.normalProgressBar = normalProgressBar;
        this.progressBar = progressBar;
        this.rvExercise = rvExercise;
        this.viewError = viewError;
        this.viewNoData = viewNoData;
    }

    public abstract void setExerciseListVM(@Nullable ExerciseListViewModel exerciseListVM);

    @Nullable
    public ExerciseListViewModel getExerciseListVM() {
        return mExerciseListVM;
    }

    @NonNull
    public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated
        // layout.
        return ViewDataBinding.<ActivityExerciseListBinding>inflateInternal(inflater, R.layout.activity_exercise_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from one.
        return ViewDataBinding.<ActivityExerciseListBinding>inflateInternal(inflater, R.layout.activity_exercise_list, null, false, component);
    }

    public static ActivityExerciseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExerciseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view came from activity_exercise_list.
        return (ActivityExerciseListBinding) bind(component, view, R.layout.activity_exercise_list);
    }
}
