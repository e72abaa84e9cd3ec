/*
 * Links the my-training view model to five "show more" text views. Each view's visibility follows
 * a Boolean observable on the model, and each view's click calls one open-list method on the
 * model. Changes are tracked as bits in mDirtyFlags, which setMyTrainingVM, the observable
 * callbacks and invalidateAll all set. requestRebind then schedules executeBindings, which takes
 * and clears the bits, re-reads only the affected observables and pushes the results to the views.
 * Clicks arrive through listener objects built in the constructor, each carrying a source id that
 * _internalCallbackOnClick switches on. The constructor must run mapBindings first, because every
 * view field comes from the array it returns.
 */
package com.tortavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fitcomperks.app.R;

public class FragmentMyTrainingBindingImpl extends FragmentMyTrainingBinding implements com.tortavio.generated.callback.OnClickListener.Listener {

  /**
   * Null because this layout has no included sub-layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps layout ids to slots in the bindings array for views reached by id. Slots 0 to 6 are not
   * listed here: they hold the root, its inner ConstraintLayout and the five show-more text views,
   * whose tags are cleared in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_error, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.view_no_data, 9);
    sViewsWithIds.put(R.id.swipe_to_refresh, 10);
    sViewsWithIds.put(com.tortavio.R.id.tv_active_programs, 11);
    sViewsWithIds.put(R.id.rv_active_programs, 12);
    sViewsWithIds.put(R.id.group_active_programs, 13);
    sViewsWithIds.put(com.tortavio.R.id.tv_my_assignment, 14);
    sViewsWithIds.put(R.id.rv_my_assignment, 15);
    sViewsWithIds.put(R.id.group_my_assignment, 16);
    sViewsWithIds.put(com.tortavio.R.id.tv_suggested_nutrition, 17);
    sViewsWithIds.put(R.id.rv_suggested_nutrition, 18);
    sViewsWithIds.put(R.id.group_suggested_nutrition, 19);
    sViewsWithIds.put(com.tortavio.R.id.tv_suggested_programs, 20);
    sViewsWithIds.put(R.id.rv_suggested_programs, 21);
    sViewsWithIds.put(R.id.group_suggested_programs, 22);
    sViewsWithIds.put(com.tortavio.R.id.tv_suggested_workouts, 23);
    sViewsWithIds.put(R.id.rv_suggested_workouts, 24);
    sViewsWithIds.put(R.id.group_suggested_workouts, 25);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * The root LinearLayout and the ConstraintLayout are held in slots 0 and 1 so their tags can be
   * cleared after mapping.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback35;
  /**
   * mCallback31 to mCallback35 carry fixed source ids 1 to 5, in that order. They are created once
   * and attached to the views only during a full rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback32;
  @Nullable
  private final android.view.View.OnClickListener mCallback31;
  @Nullable
  private final android.view.View.OnClickListener mCallback33;
  @Nullable
  private final android.view.View.OnClickListener mCallback34;
  // state
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root and fills a 26-slot array whose indices match sViewsWithIds and the
   * tagged views; the private constructor then unpacks that array.
   */
  public FragmentMyTrainingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private FragmentMyTrainingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 reserves one observable slot per show-more flag, matching the slot ids used by
    // updateRegistration and onFieldChange. The casts pick views by slot, so a slot number must
    // change together with the id table.
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (androidx.constraintlayout.widget.Group) bindings[16]
        , (androidx.constraintlayout.widget.Group) bindings[19]
        , (androidx.constraintlayout.widget.Group) bindings[22]
        , (androidx.constraintlayout.widget.Group) bindings[25]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // These views were located by their layout tags rather than by id; once they are held in
    // fields, the tags are cleared.
    this.tvShowMoreActivePrograms.setTag(null);
    this.tvShowMoreMyAssignment.setTag(null);
    this.tvShowMoreSuggestedNutrition.setTag(null);
    this.tvShowMoreSuggestedPrograms.setTag(null);
    this.tvShowMoreSuggestedWorkouts.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback35 = new com.tortavio.generated.callback.OnClickListener(this, 5);
    mCallback32 = new com.tortavio.generated.callback.OnClickListener(this, 2);
    mCallback31 = new com.tortavio.generated.callback.OnClickListener(this, 1);
    mCallback33 = new com.tortavio.generated.callback.OnClickListener(this, 3);
    mCallback34 = new com.tortavio.generated.callback.OnClickListener(this, 4);
    // Must come last: it sets the full-rebind bit and schedules the first executeBindings, which
    // needs the listener fields above to be assigned already.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout of mDirtyFlags: 0x1 to 0x10 mark the nutrition, active-programs,
        // my-assignment, suggested-workouts and suggested-programs observables (slots 0 to 4);
        // 0x20 marks a new view model and 0x40 a full rebind. Plain assignment is enough, because
        // every section mask includes 0x40. It also replaces the field's starting value of -1
        // before any binding pass runs.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including a new model or a flag change not yet applied.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Lets callers that only know a variable id set the model; it returns false for any other id, so
   * the caller can tell the variable is not part of this layout. A value of another class fails
   * the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 38 is the binding id of the myTrainingVM variable
    if (38 == variableId) {
      setMyTrainingVM((com.tortavio.ui.viewmodel.MyTrainingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The model is stored before 0x20 is marked, so the scheduled executeBindings reads the new one.
   * With null, the next pass unregisters all five observables and hides every show-more view.
   */
  public void setMyTrainingVM(@Nullable com.tortavio.ui.viewmodel.MyTrainingViewModel MyTrainingVM) {
    this.mMyTrainingVM = MyTrainingVM;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  /**
   * The base class calls this when an observable registered in slot localFieldId changes; slot
   * numbers follow updateRegistration in executeBindings. Returning true asks for a rebind, while
   * unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMyTrainingVMShowMoreSuggestedNutrition((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeMyTrainingVMShowMoreActivePrograms((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeMyTrainingVMShowMoreMyAssignment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeMyTrainingVMShowMoreSuggestedWorkouts((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeMyTrainingVMShowMoreSuggestedPrograms((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMyTrainingVMShowMoreSuggestedNutrition(androidx.databinding.ObservableField<java.lang.Boolean> MyTrainingVMShowMoreSuggestedNutrition, int fieldId) {
    // fieldId 0 is what an ObservableField reports when its whole value is set; any other id
    // leaves the flags untouched and asks for no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMyTrainingVMShowMoreActivePrograms(androidx.databinding.ObservableField<java.lang.Boolean> MyTrainingVMShowMoreActivePrograms, int fieldId) {
    // Same rule as the handler above; this one marks bit 0x2 for active programs.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMyTrainingVMShowMoreMyAssignment(androidx.databinding.ObservableField<java.lang.Boolean> MyTrainingVMShowMoreMyAssignment, int fieldId) {
    // Marks bit 0x4 for my assignment.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMyTrainingVMShowMoreSuggestedWorkouts(androidx.databinding.ObservableField<java.lang.Boolean> MyTrainingVMShowMoreSuggestedWorkouts, int fieldId) {
    // Marks bit 0x8 for suggested workouts.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMyTrainingVMShowMoreSuggestedPrograms(androidx.databinding.ObservableField<java.lang.Boolean> MyTrainingVMShowMoreSuggestedPrograms, int fieldId) {
    // Marks bit 0x10 for suggested programs.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are snapshotted and cleared under the lock, so a change that arrives while views
    // are being updated sets new bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean mMyTrainingVMShowMoreSuggestedNutritionGet = null;
    int tvShowMoreActiveProgramsVisibility = 0;
    int tvShowMoreMyAssignmentVisibility = 0;
    java.lang.Boolean mMyTrainingVMShowMoreActiveProgramsGet = null;
    int tvShowMoreSuggestedNutritionVisibility = 0;
    java.lang.Boolean mMyTrainingVMShowMoreSuggestedProgramsGet = null;
    boolean mMyTrainingVMShowMoreMyAssignmentGet = false;
    int tvShowMoreSuggestedProgramsVisibility = 0;
    int tvShowMoreSuggestedWorkoutsVisibility = 0;
    java.lang.Boolean mMyTrainingVMShowMoreSuggestedWorkoutsGet = null;
    com.tortavio.ui.viewmodel.MyTrainingViewModel myTrainingVM = mMyTrainingVM;
    java.lang.Boolean mMyTrainingVMShowMoreMyAssignmentGet1 = null;
    androidx.databinding.ObservableField<java.lang.Boolean> myTrainingVMShowMoreSuggestedNutrition = null;
    boolean mMyTrainingVMShowMoreSuggestedNutritionGet1 = false;
    boolean mMyTrainingVMShowMoreActiveProgramsGet1 = false;
    androidx.databinding.ObservableField<java.lang.Boolean> myTrainingVMShowMoreActivePrograms = null;
    androidx.databinding.ObservableField<java.lang.Boolean> myTrainingVMShowMoreMyAssignment = null;
    androidx.databinding.ObservableField<java.lang.Boolean> myTrainingVMShowMoreSuggestedWorkouts = null;
    boolean mMyTrainingVMShowMoreSuggestedWorkoutsGet1 = false;
    boolean mMyTrainingVMShowMoreSuggestedProgramsGet1 = false;
    androidx.databinding.ObservableField<java.lang.Boolean> myTrainingVMShowMoreSuggestedPrograms = null;

    // 0x7f covers every input bit; when none of them is set, no observable is read.
    if ((dirtyFlags & 0x7fL) != 0) {


        // Mask 0x61 combines the nutrition bit 0x1, the new-model bit 0x20 and the full-rebind bit
        // 0x40. The flag is therefore re-read when it changes, when the model is swapped, or on a
        // full rebind.
        if ((dirtyFlags & 0x61L) != 0) {

                if (myTrainingVM != null) {
                    // read myTrainingVM.showMoreSuggestedNutrition
                    myTrainingVMShowMoreSuggestedNutrition = myTrainingVM.getShowMoreSuggestedNutrition();
                }
                // Re-registering slot 0 on each pass moves the listener to a different
                // ObservableField if the model now returns one, and removes it when null is passed
                // because there is no model.
                updateRegistration(0, myTrainingVMShowMoreSuggestedNutrition);


                // A null observable leaves the Boolean null; safeUnbox then gives false, so the
                // view becomes GONE instead of a NullPointerException being thrown.
                if (myTrainingVMShowMoreSuggestedNutrition != null) {
                    // read myTrainingVM.showMoreSuggestedNutrition.get()
                    mMyTrainingVMShowMoreSuggestedNutritionGet = myTrainingVMShowMoreSuggestedNutrition.get();
                }


                // read ViewDataBinding.safeUnbox(myTrainingVM.showMoreSuggestedNutrition.get())
                mMyTrainingVMShowMoreSuggestedNutritionGet1 = androidx.databinding.ViewDataBinding.safeUnbox(mMyTrainingVMShowMoreSuggestedNutritionGet);
            if((dirtyFlags & 0x61L) != 0) {
                if(mMyTrainingVMShowMoreSuggestedNutritionGet1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read ViewDataBinding.safeUnbox(myTrainingVM.showMoreSuggestedNutrition.get()) ? View.VISIBLE : View.GONE
                tvShowMoreSuggestedNutritionVisibility = ((mMyTrainingVMShowMoreSuggestedNutritionGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Active-programs section, mask 0x62, slot 1. For example, after setMyTrainingVM with
        // showMoreActivePrograms holding true, the flags are 0x20. Then 0x20 & 0x62 is non-zero,
        // the value unboxes to true and the view becomes VISIBLE; 0x20 & 0x40 is zero, so the
        // listeners are not re-attached.
        if ((dirtyFlags & 0x62L) != 0) {

                if (myTrainingVM != null) {
                    // read myTrainingVM.showMoreActivePrograms
                    myTrainingVMShowMoreActivePrograms = myTrainingVM.getShowMoreActivePrograms();
                }
                updateRegistration(1, myTrainingVMShowMoreActivePrograms);


                if (myTrainingVMShowMoreActivePrograms != null) {
                    // read myTrainingVM.showMoreActivePrograms.get()
                    mMyTrainingVMShowMoreActiveProgramsGet = myTrainingVMShowMoreActivePrograms.get();
                }


                // read ViewDataBinding.safeUnbox(myTrainingVM.showMoreActivePrograms.get())
                mMyTrainingVMShowMoreActiveProgramsGet1 = androidx.databinding.ViewDataBinding.safeUnbox(mMyTrainingVMShowMoreActiveProgramsGet);
            if((dirtyFlags & 0x62L) != 0) {
                if(mMyTrainingVMShowMoreActiveProgramsGet1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read ViewDataBinding.safeUnbox(myTrainingVM.showMoreActivePrograms.get()) ? View.VISIBLE : View.GONE
                tvShowMoreActiveProgramsVisibility = ((mMyTrainingVMShowMoreActiveProgramsGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // My-assignment section, mask 0x64, slot 2; here the boxed value sits in the Get1 local
        // and the unboxed one in Get, the reverse of the other sections.
        if ((dirtyFlags & 0x64L) != 0) {

                if (myTrainingVM != null) {
                    // read myTrainingVM.showMoreMyAssignment
                    myTrainingVMShowMoreMyAssignment = myTrainingVM.getShowMoreMyAssignment();
                }
                updateRegistration(2, myTrainingVMShowMoreMyAssignment);


                if (myTrainingVMShowMoreMyAssignment != null) {
                    // read myTrainingVM.showMoreMyAssignment.get()
                    mMyTrainingVMShowMoreMyAssignmentGet1 = myTrainingVMShowMoreMyAssignment.get();
                }


                // read ViewDataBinding.safeUnbox(myTrainingVM.showMoreMyAssignment.get())
                mMyTrainingVMShowMoreMyAssignmentGet = androidx.databinding.ViewDataBinding.safeUnbox(mMyTrainingVMShowMoreMyAssignmentGet1);
            if((dirtyFlags & 0x64L) != 0) {
                if(mMyTrainingVMShowMoreMyAssignmentGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read ViewDataBinding.safeUnbox(myTrainingVM.showMoreMyAssignment.get()) ? View.VISIBLE : View.GONE
                tvShowMoreMyAssignmentVisibility = ((mMyTrainingVMShowMoreMyAssignmentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Suggested-workouts section, mask 0x68, slot 3.
        if ((dirtyFlags & 0x68L) != 0) {

                if (myTrainingVM != null) {
                    // read myTrainingVM.showMoreSuggestedWorkouts
                    myTrainingVMShowMoreSuggestedWorkouts = myTrainingVM.getShowMoreSuggestedWorkouts();
                }
                updateRegistration(3, myTrainingVMShowMoreSuggestedWorkouts);


                if (myTrainingVMShowMoreSuggestedWorkouts != null) {
                    // read myTrainingVM.showMoreSuggestedWorkouts.get()
                    mMyTrainingVMShowMoreSuggestedWorkoutsGet = myTrainingVMShowMoreSuggestedWorkouts.get();
                }


                // read ViewDataBinding.safeUnbox(myTrainingVM.showMoreSuggestedWorkouts.get())
                mMyTrainingVMShowMoreSuggestedWorkoutsGet1 = androidx.databinding.ViewDataBinding.safeUnbox(mMyTrainingVMShowMoreSuggestedWorkoutsGet);
            if((dirtyFlags & 0x68L) != 0) {
                if(mMyTrainingVMShowMoreSuggestedWorkoutsGet1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read ViewDataBinding.safeUnbox(myTrainingVM.showMoreSuggestedWorkouts.get()) ? View.VISIBLE : View.GONE
                tvShowMoreSuggestedWorkoutsVisibility = ((mMyTrainingVMShowMoreSuggestedWorkoutsGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Suggested-programs section, mask 0x70, slot 4.
        if ((dirtyFlags & 0x70L) != 0) {

                if (myTrainingVM != null) {
                    // read myTrainingVM.showMoreSuggestedPrograms
                    myTrainingVMShowMoreSuggestedPrograms = myTrainingVM.getShowMoreSuggestedPrograms();
                }
                updateRegistration(4, myTrainingVMShowMoreSuggestedPrograms);


                if (myTrainingVMShowMoreSuggestedPrograms != null) {
                    // read myTrainingVM.showMoreSuggestedPrograms.get()
                    mMyTrainingVMShowMoreSuggestedProgramsGet = myTrainingVMShowMoreSuggestedPrograms.get();
                }


                // read ViewDataBinding.safeUnbox(myTrainingVM.showMoreSuggestedPrograms.get())
                mMyTrainingVMShowMoreSuggestedProgramsGet1 = androidx.databinding.ViewDataBinding.safeUnbox(mMyTrainingVMShowMoreSuggestedProgramsGet);
            if((dirtyFlags & 0x70L) != 0) {
                if(mMyTrainingVMShowMoreSuggestedProgramsGet1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read ViewDataBinding.safeUnbox(myTrainingVM.showMoreSuggestedPrograms.get()) ? View.VISIBLE : View.GONE
                tvShowMoreSuggestedProgramsVisibility = ((mMyTrainingVMShowMoreSuggestedProgramsGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Listeners never change, so they are attached only on a full rebind, not when the model is
    // swapped. Each one reads mMyTrainingVM when clicked, so a later model is still reached.
    if ((dirtyFlags & 0x40L) != 0) {

        this.tvShowMoreActivePrograms.setOnClickListener(mCallback31);
        this.tvShowMoreMyAssignment.setOnClickListener(mCallback32);
        this.tvShowMoreSuggestedNutrition.setOnClickListener(mCallback33);
        this.tvShowMoreSuggestedPrograms.setOnClickListener(mCallback34);
        this.tvShowMoreSuggestedWorkouts.setOnClickListener(mCallback35);
    }
    // Each visibility is written under the same mask that computed it, so a value is applied only
    // when its section ran in this pass.
    if ((dirtyFlags & 0x62L) != 0) {

        this.tvShowMoreActivePrograms.setVisibility(tvShowMoreActiveProgramsVisibility);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        this.tvShowMoreMyAssignment.setVisibility(tvShowMoreMyAssignmentVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        this.tvShowMoreSuggestedNutrition.setVisibility(tvShowMoreSuggestedNutritionVisibility);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        this.tvShowMoreSuggestedPrograms.setVisibility(tvShowMoreSuggestedProgramsVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        this.tvShowMoreSuggestedWorkouts.setVisibility(tvShowMoreSuggestedWorkoutsVisibility);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId is the id each listener was built with: 1 active programs, 2 my assignment, 3
    // nutrition, 4 programs, 5 workouts; any other id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // myTrainingVM != null
        boolean myTrainingVMJavaLangObjectNull = false;
        // myTrainingVM
        com.tortavio.ui.viewmodel.MyTrainingViewModel myTrainingVM = mMyTrainingVM;



        // The field is read once into a local, so the null check and the call use the same object
        // even if setMyTrainingVM runs on another thread. With no model, the click is ignored; the
        // other cases follow the same guard.
        myTrainingVMJavaLangObjectNull = (myTrainingVM) != (null);
        if (myTrainingVMJavaLangObjectNull) {




            myTrainingVM.openActiveProgramList();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // myTrainingVM
        com.tortavio.ui.viewmodel.MyTrainingViewModel myTrainingVM = mMyTrainingVM;
        // myTrainingVM != null
        boolean myTrainingVMJavaLangObjectNull = false;



        myTrainingVMJavaLangObjectNull = (myTrainingVM) != (null);
        if (myTrainingVMJavaLangObjectNull) {




            myTrainingVM.openMyAssignmentList();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // myTrainingVM != null
        boolean myTrainingVMJavaLangObjectNull = false;
        // myTrainingVM
        com.tortavio.ui.viewmodel.MyTrainingViewModel myTrainingVM = mMyTrainingVM;



        myTrainingVMJavaLangObjectNull = (myTrainingVM) != (null);
        if (myTrainingVMJavaLangObjectNull) {




            myTrainingVM.openNutritionsList();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // myTrainingVM != null
        boolean myTrainingVMJavaLangObjectNull = false;
        // myTrainingVM
        com.tortavio.ui.viewmodel.MyTrainingViewModel myTrainingVM = mMyTrainingVM;



        myTrainingVMJavaLangObjectNull = (myTrainingVM) != (null);
        if (myTrainingVMJavaLangObjectNull) {




            myTrainingVM.openProgramList();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // myTrainingVM != null
        boolean myTrainingVMJavaLangObjectNull = false;
        // myTrainingVM
        com.tortavio.ui.viewmodel.MyTrainingViewModel myTrainingVM = mMyTrainingVM;



        myTrainingVMJavaLangObjectNull = (myTrainingVM) != (null);
        if (myTrainingVMJavaLangObjectNull) {




            myTrainingVM.openWorkoutList();
        }
        break;
      }
    }
  }
}
