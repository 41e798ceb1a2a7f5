package com.jalletia.jetpack.chat.im.utils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

@Metadata(
        d1 = {"\u0000\u000e\n\u0000\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0002\u001a\u0006\u0010\u0003\u001a\u00020\u0002\"\u0014\u0010\u0000\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u0004"},
        d2 = {"faceUrlList", "", "", "randomFaceUrl", "app_release"},
        k = 2,
        mv = {1, 8, 0},
        xi = 48
)
public final class FaceUrlKt {
   @NotNull
   private static final List<String> faceUrlList = CollectionsKt.listOf(new String[]{"https://images.example/user-avatar/face01~280x280.awebp", "https://images.example/user-avatar/face02~280x280.awebp", "https://images.example/user-avatar/face03~280x280.awebp", "https://images.example/user-avatar/face04~280x280.awebp", "https://images.example/user-avatar/face05~280x280.awebp", "https://images.example/user-avatar/face06~280x280.awebp", "https://images.example/user-avatar/face07~280x280.awebp", "https://images.example/user-avatar/face08~280x280.awebp", "https://images.example/user-avatar/face09~280x280.awebp", "https://images.example/user-avatar/face10~280x280.awebp", "https://images.example/user-avatar/face11~280x280.awebp", "https://images.example/user-avatar/face12~280x280.awebp", "https://images.example/user-avatar/face13~280x280.awebp", "https://images.example/user-avatar/face14~280x280.awebp", "https://images.example/user-avatar/face15~280x280.awebp", "https://images.example/user-avatar/face16~280x280.awebp", "https://images.example/user-avatar/face17~280x280.awebp", "https://images.example/user-avatar/face18~280x280.awebp", "https://images.example/user-avatar/face19~280x280.awebp", "https://images.example/user-avatar/face20~280x280.awebp", "https://images.example/user-avatar/face21~280x280.awebp", "https://images.example/user-avatar/face22~280x280.awebp", "https://images.example/user-avatar/face23~280x280.awebp", "https://images.example/user-avatar/face24~280x280.awebp", "https://images.example/user-avatar/face25~280x280.awebp", "https://images.example/user-avatar/face26~280x280.awebp", "https://images.example/user-avatar/face27~280x280.awebp", "https://images.example/user-avatar/face28~280x280.awebp", "https://images.example/user-avatar/face29~280x280.awebp", "https://images.example/user-avatar/face30~280x280.awebp"});

   @NotNull
   public static final String randomFaceUrl() {
      return CollectionsKt.random(faceUrlList, Random.Default);
   }
}
