package com.jalletia.jetpack.ext;

import androidx.viewbinding.ViewBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u001b\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\n\b\0\u0010\u0002\u0018\u0001*\u00020\u0003H\u0086\b\u00a8\u0006\u0004"},
   d2 = {"invokeViewBinding", "Lcom/jalletia/jetpack/ext/InflateBindingProperty;", "VB", "Landroidx/viewbinding/ViewBinding;", "app_release"},
   k = 2,
   mv = {1, 8, 0},
   xi = 48
)
public final class ViewBindingExtKt {
   public static final <VB extends ViewBinding> InflateBindingProperty<VB> invokeViewBinding() {
      Intrinsics.reifiedOperationMarker(4, "VB");
      return new InflateBindingProperty<>((Class<VB>) (Class<?>) ViewBinding.class);
   }
}
