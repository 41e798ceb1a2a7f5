package com.jalletia.jetpack.ext;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(
   d1 = {"\0\u0010\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\u0002\b\u0004\u001a\u0015\u0010\0\u001a\u00020\u0001\"\u0006\b\0\u0010\u0002\u0018\u0001*\u00020\u0003H\u0086\b\u001a\u001a\u0010\u0004\u001a\u0002H\u0002\"\u0006\b\0\u0010\u0002\u0018\u0001*\u00020\u0003H\u0086\b\u00a2\u0006\u0002\u0010\u0005\u001a\u0015\u0010\u0006\u001a\u0002H\u0002\"\u0004\b\0\u0010\u0002*\u00020\u0003\u00a2\u0006\u0002\u0010\u0005\u00a8\u0006\u0007"},
   d2 = {"isEqualType", "", "T", "", "saveAs", "(Ljava/lang/Object;)Ljava/lang/Object;", "saveAsUnChecked", "app_release"},
   k = 2,
   mv = {1, 8, 0},
   xi = 48
)
public final class AnyExtKt {
   // Reified type checks are inlined at each call site; this body only carries the marker.
   public static final <T> boolean isEqualType(Object receiver) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Intrinsics.reifiedOperationMarker(3, "T");
      return receiver instanceof Object;
   }

   public static final <T> T saveAs(Object receiver) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Intrinsics.reifiedOperationMarker(1, "T");
      return (T)receiver;
   }

   public static final <T> T saveAsUnChecked(@NotNull Object receiver) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      return (T)receiver;
   }
}
