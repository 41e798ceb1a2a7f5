/*
 * Binds the item_message layout, rooted at a LinearLayout, to eighteen typed fields: layout
 * containers, image and text views, and three project view classes (EasySwipeMenuLayout,
 * ConversationIconView, DrawableTextView). Both inflate overloads produce the tree and pass it to
 * bind. bind looks up every child by id in a fixed order and either builds the holder through the
 * private constructor or throws naming the first missing id. All fields are final and set once, so
 * a binding keeps referring to the views of the one tree it was built from.
 */
package com.jalletia.jetpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalletia.jetpack.R;
import com.jalletia.jetpack.pages.message.tui.classicui.widget.ConversationIconView;
import com.jalletia.jetpack.view.DrawableTextView;
import com.jalletia.jetpack.view.EasySwipeMenuLayout;

public final class ItemMessageBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(), unlike the child fields, which are public
     * for direct access.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView ivAuth;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llAuth;

    @NonNull
    public final EasySwipeMenuLayout mEasySwipe;

    @NonNull
    public final ConversationIconView mIvHead;

    @NonNull
    public final ImageView mIvQinmi;

    @NonNull
    public final TextView mMsgCount;

    @NonNull
    public final TextView mMsgLine;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView mTvDelete;

    @NonNull
    public final TextView mTvQinmi;

    @NonNull
    public final TextView mTvReport;

    @NonNull
    public final TextView mTvTime;

    @NonNull
    public final TextView mTvUpTop;

    @NonNull
    public final DrawableTextView mTvUserName;

    @NonNull
    public final LinearLayout right;

    @NonNull
    public final TextView tvAuth;

    /**
     * Private so instances come only from bind, which has confirmed every argument was found and
     * is non-null before the object exists.
     */
    private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout content,
            @NonNull ImageView ivAuth, @NonNull ImageView ivVip, @NonNull LinearLayout llAuth,
            @NonNull EasySwipeMenuLayout mEasySwipe, @NonNull ConversationIconView mIvHead,
            @NonNull ImageView mIvQinmi, @NonNull TextView mMsgCount, @NonNull TextView mMsgLine,
            @NonNull TextView mTvContent, @NonNull TextView mTvDelete, @NonNull TextView mTvQinmi,
            @NonNull TextView mTvReport, @NonNull TextView mTvTime, @NonNull TextView mTvUpTop,
            @NonNull DrawableTextView mTvUserName, @NonNull LinearLayout right,
            @NonNull TextView tvAuth) {
        this.rootView = rootView;
        this.content = content;
        this.ivAuth = ivAuth;
        this.ivVip = ivVip;
        this.llAuth = llAuth;
        this.mEasySwipe = mEasySwipe;
        this.mIvHead = mIvHead;
        this.mIvQinmi = mIvQinmi;
        this.mMsgCount = mMsgCount;
        this.mMsgLine = mMsgLine;
        this.mTvContent = mTvContent;
        this.mTvDelete = mTvDelete;
        this.mTvQinmi = mTvQinmi;
        this.mTvReport = mTvReport;
        this.mTvTime = mTvTime;
        this.mTvUpTop = mTvUpTop;
        this.mTvUserName = mTvUserName;
        this.right = right;
        this.tvAuth = tvAuth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from its layout_ attributes; adding it
        // to a container later falls back to that container's defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below, not by inflate, so the returned View is the
        // item_message root that bind expects; a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one breaks out with its id.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are missing: content is
            // checked first and tv_auth last, and only the first absent one reaches the message.
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.iv_auth;
            ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivAuth == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.ll_auth;
            LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
            if (llAuth == null) {
                break missingId;
            }

            id = R.id.mEasySwipe;
            // findChildViewById is generic, so the assignment casts the found view to
            // EasySwipeMenuLayout; a view with this id of another class throws ClassCastException
            // here rather than breaking out.
            EasySwipeMenuLayout mEasySwipe = ViewBindings.findChildViewById(rootView, id);
            if (mEasySwipe == null) {
                break missingId;
            }

            id = R.id.mIvHead;
            // Same typed lookup for ConversationIconView; the null check only covers absence, not
            // a type mismatch.
            ConversationIconView mIvHead = ViewBindings.findChildViewById(rootView, id);
            if (mIvHead == null) {
                break missingId;
            }

            id = R.id.mIvQinmi;
            ImageView mIvQinmi = ViewBindings.findChildViewById(rootView, id);
            if (mIvQinmi == null) {
                break missingId;
            }

            id = R.id.mMsgCount;
            TextView mMsgCount = ViewBindings.findChildViewById(rootView, id);
            if (mMsgCount == null) {
                break missingId;
            }

            id = R.id.mMsgLine;
            TextView mMsgLine = ViewBindings.findChildViewById(rootView, id);
            if (mMsgLine == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
            if (mTvContent == null) {
                break missingId;
            }

            id = R.id.mTvDelete;
            TextView mTvDelete = ViewBindings.findChildViewById(rootView, id);
            if (mTvDelete == null) {
                break missingId;
            }

            id = R.id.mTvQinmi;
            TextView mTvQinmi = ViewBindings.findChildViewById(rootView, id);
            if (mTvQinmi == null) {
                break missingId;
            }

            id = R.id.mTvReport;
            TextView mTvReport = ViewBindings.findChildViewById(rootView, id);
            if (mTvReport == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvTime == null) {
                break missingId;
            }

            id = R.id.mTvUpTop;
            TextView mTvUpTop = ViewBindings.findChildViewById(rootView, id);
            if (mTvUpTop == null) {
                break missingId;
            }

            id = R.id.mTvUserName;
            // Declared as DrawableTextView rather than a plain TextView, so callers get that
            // class's own API through mTvUserName without casting.
            DrawableTextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
            if (mTvUserName == null) {
                break missingId;
            }

            id = R.id.right;
            LinearLayout right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.tv_auth;
            TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvAuth == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the root itself is cast to
            // LinearLayout, which throws if bind was handed a tree with a different root class.
            return new ItemMessageBinding((LinearLayout) rootView, content, ivAuth, ivVip, llAuth,
                    mEasySwipe, mIvHead, mIvQinmi, mMsgCount, mMsgLine, mTvContent, mTvDelete,
                    mTvQinmi, mTvReport, mTvTime, mTvUpTop, mTvUserName, right, tvAuth);
        }
        // id still holds the value set just before the failed lookup; for example, if mTvReport is
        // absent the message ends with the resource name for mTvReport in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
