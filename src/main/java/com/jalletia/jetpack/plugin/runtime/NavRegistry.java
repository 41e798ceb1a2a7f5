package com.jalletia.jetpack.plugin.runtime;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(
   mv = {1, 8, 0},
   k = 1,
   d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00050\bR\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\t",
   d2 = {"Lcom/jalletia/jetpack/plugin/runtime/NavRegistry;", "", "()V", "navList", "Ljava/util/ArrayList;", "Lcom/jalletia/jetpack/plugin/runtime/NavData;", "Lkotlin/collections/ArrayList;", "get", "", "nav-plugin-runtime"},
   xi = 48
)
public final class NavRegistry {
   @NotNull
   public static final NavRegistry INSTANCE = new NavRegistry();
   @NotNull
   private static final ArrayList<NavData> navList = new ArrayList<>();

   @NotNull
   public final List<NavData> get() {
      ArrayList<NavData> result = new ArrayList<>();
      result.addAll(navList);
      return result;
   }

   private NavRegistry() {
   }

   static {
      navList.add(new NavData("joln_home_fragment", "com.jalletia.jetpack.pages.home.JolnHomeFragment", true, NavDestination.NavType.Fragment));
      navList.add(new NavData("circle_fragment", "com.jalletia.jetpack.pages.circle.CircleFragment", false, NavDestination.NavType.Fragment));
      navList.add(new NavData("mine_compose_fragment", "com.jalletia.jetpack.pages.user.MineComposeFragment", false, NavDestination.NavType.Fragment));
      navList.add(new NavData("message_compose_fragment", "com.jalletia.jetpack.pages.message.MessageComposeFragment", false, NavDestination.NavType.Fragment));
      navList.add(new NavData("activity_capture", "com.jalletia.jetpack.pages.publish.CaptureActivity", false, NavDestination.NavType.Activity));
      navList.add(new NavData("activity_publish", "com.jalletia.jetpack.pages.publish.PublishActivity", false, NavDestination.NavType.Activity));
   }
}
