/*
 * Binds the exercise overview layout. It holds non-null references to its views and a bindable
 * view-model reference, and it offers static factories for creating the binding. The inflate
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_exercise_library_overview, and bind does the same for a view that is already
 * inflated. A subclass supplies setExerciseLibraryOverviewVM and receives the views through the
 * protected constructor.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.ui.viewmodel.ExerciseLibraryOverviewViewModel;

public abstract class ActivityExerciseLibraryOverviewBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvExercise;
    @NonNull
    public final Group groupContent;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final NestedScrollView nsvParent;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDescTitle;
    @NonNull
    public final TextView tvEquipment;
    @NonNull
    public final TextView tvTrainingZone;
    @NonNull
    public final TextView tvWorkout;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine2;
    /**
     * Written only through setExerciseLibraryOverviewVM in the subclass, and
     * getExerciseLibraryOverviewVM returns it unchanged, so it stays null until a model is set.
     */
    @Bindable
    protected ExerciseLibraryOverviewViewModel mExerciseLibraryOverviewVM;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable-field slots this
     * binding can register. The views are stored as given, in the order the subclass reads them
     * from its bindings array.
     */
    protected ActivityExerciseLibraryOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     CardView cvExercise, Group groupContent, ImageView ivPlay, NestedScrollView nsvParent, TextView tvDesc,
                                                     TextView tvDescTitle, TextView tvEquipment, TextView tvTrainingZone, TextView tvWorkout, View viewLine, View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvExercise = cvExercise;
        this.groupContent = groupContent;
        this.ivPlay = ivPlay;
        this.nsvParent = nsvParent;
        this.tvDesc = tvDesc;
        this.tvDescTitle = tvDescTitle;
        this.tvEquipment = tvEquipment;
        this.tvTrainingZone = tvTrainingZone;
        this.tvWorkout = tvWorkout;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    public abstract void setExerciseLibraryOverviewVM(@Nullable ExerciseLibraryOverviewViewModel exerciseLibraryOverviewVM);

    @Nullable
    public ExerciseLibraryOverviewViewModel getExerciseLibraryOverviewVM() {
        return mExerciseLibraryOverviewVM;
    }

    @NonNull
    public static ActivityExerciseLibraryOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExerciseLibraryOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExerciseLibraryOverviewBinding>inflateInternal(inflater, R.layout.activity_exercise_library_overview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExerciseLibraryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExerciseLibraryOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout standalone, so its root gets
        // no layout parameters from a parent.
        return ViewDataBinding.<ActivityExerciseLibraryOverviewBinding>inflateInternal(inflater, R.layout.activity_exercise_library_overview, null, false, component);
    }

    public static ActivityExerciseLibraryOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExerciseLibraryOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind(Object, View, int). The cast holds only when view
        // was inflated from activity_exercise_library_overview.
        return (ActivityExerciseLibraryOverviewBinding) bind(component, view, R.layout.activity_exercise_library_overview);
    }
}
