/*
 * Fills a user list row from a UserBean: the vip value as text and colour, the sponsor, last login
 * time, mobile and register time each go to a TextView. The bean is a plain object that is not
 * observed, so the views refresh only when setUser or invalidateAll sets a dirty bit and
 * executeBindings runs. A change made inside the same bean object is not picked up. Mobile values
 * over 11 characters are swapped for a placeholder before display.
 */
package com.example.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.businessbase.R;

public class WpItemUserBindingImpl extends WpItemUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, every slot of the bindings array comes from a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the sponsor text; it is kept here because the base class has no field for this view.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public WpItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: slot 0 is the root ConstraintLayout and slots 1 to 5 are the
        // text views, passed on below in the order the base constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WpItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so nothing inside the user bean is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.isVipTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.uIp.setTag(null);
        this.uMobile.setTag(null);
        this.uRegisterTime.setTag(null);
        setRootTag(root);
        // Sets the everything bit so the first pass fills every TextView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 combines with the user bit 0x1 to form mask 0x5, the only mask
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller knows the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (20 == variableId) {
            setUser((com.example.translator.model.bean.UserBean) variable);
        }
        else
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.example.translator.model.bean.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 refreshes all five texts and the vip colour on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setUser call made during the view
        // updates is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userRegisterTime = null;
        java.lang.String stringValueOfUserSponsor = null;
        boolean userVip = false;
        com.example.translator.model.bean.UserBean user = mUser;
        java.lang.String userMobileText = null;
        java.lang.String userLastLoginTime = null;
        java.lang.String userMobile = null;
        java.lang.String userSponsor = null;
        int userMobileLength = 0;
        boolean userMobileTooLong = false;
        java.lang.String stringValueOfUserVip = null;
        int isVipTvTextColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null user leaves all strings null, vip false and the mobile length 0.
                if (user != null) {
                    // read user.last_login_time
                    userLastLoginTime = user.getLast_login_time();
                    // read user.register_time
                    userRegisterTime = user.getRegister_time();
                    // read user.sponsor
                    userSponsor = user.getSponsor();
                    // read user.vip
                    userVip = user.getVip();
                    // read user.mobile
                    userMobile = user.getMobile();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(userVip) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read String.valueOf(user.sponsor)
                stringValueOfUserSponsor = java.lang.String.valueOf(userSponsor);
                // read String.valueOf(user.vip)
                stringValueOfUserVip = java.lang.String.valueOf(userVip);

            // Users with vip true get the base_color_DE3163 text colour and everyone else gets
            // base_color_white, both from the businessbase resources imported above.
            if (userVip) {
                isVipTvTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(isVipTv, R.color.base_color_DE3163);
            }
            else {
                isVipTvTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(isVipTv, R.color.base_color_white);
            }

                // A null mobile keeps the length at 0, so it never counts as too long and reaches
                // uMobile as null.
                if (userMobile != null) {
                    // read user.mobile.length()
                    userMobileLength = userMobile.length();
                }
                // read user.mobile.length() > 11
                userMobileTooLong = userMobileLength > 11;
            if((dirtyFlags & 0x5L) != 0) {
                if(userMobileTooLong) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // For example, a 13-character mobile gives a length of 13, which is greater than 11, so
        // the placeholder is shown, while an 11-character number is shown unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
                // numbers longer than 11 characters are replaced by a fixed text
                userMobileText = userMobileTooLong ? "gooooooogle" : userMobile;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // String.valueOf on the boolean shows the literal text true or false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isVipTv, stringValueOfUserVip);
            // The colour is applied in the same pass as the text, so both follow the same vip
            // value.
            this.isVipTv.setTextColor(isVipTvTextColor);
            // String.valueOf turns a null sponsor into the text null instead of leaving the view
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfUserSponsor);
            // uIp shows the last login time read from the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uIp, userLastLoginTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uMobile, userMobileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uRegisterTime, userRegisterTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): everything (invalidateAll)
        flag 3 (0x8L): user.vip is false
        flag 4 (0x10L): user.vip is true
        flag 5 (0x20L): user.mobile.length() > 11 is false
        flag 6 (0x40L): user.mobile.length() > 11 is true
    flag mapping end*/
}
