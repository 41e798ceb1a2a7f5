package com.jalletia.jetpack.ext;

import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(
   d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006"},
   d2 = {"Lcom/jalletia/jetpack/ext/IViewBinding;", "", "getLayoutInflater", "Landroid/view/LayoutInflater;", "getLifecycleOwner", "Landroidx/lifecycle/LifecycleOwner;", "app_release"},
   k = 1,
   mv = {1, 8, 0},
   xi = 48
)
public interface IViewBinding {
   @NotNull
   LayoutInflater getLayoutInflater();

   @NotNull
   LifecycleOwner getLifecycleOwner();
}
