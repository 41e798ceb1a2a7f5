package com.jalletia.jetpack.ext;

import com.jalletia.jetpack.base.App;
import com.jalletia.jetpack.util.PixUtil;

import kotlin.Metadata;

@Metadata(
   d1 = {"\0\n\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u001a\u0015\u0010\0\u001a\u00020\u0001*\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001H\u0086\b\u00a8\u0006\u0003"},
   d2 = {"Sp", "", "spSize", "app_release"},
   k = 2,
   mv = {1, 8, 0},
   xi = 48
)
public final class ResExtKt {
   public static final int Sp(int $this$Sp, int spSize) {
      return PixUtil.INSTANCE.getSP(App.Companion.getContext(), spSize);
   }
}
