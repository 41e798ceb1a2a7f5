package com.jalletia.jetpack.chat.im.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(
        d1 = {"\u0000\n\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\"\u0011\u0010\u0000\u001a\u00020\u0001¢\u0006\b\n\u0000\u001a\u0004\b\u0002\u0010\u0003¨\u0006\u0004"},
        d2 = {"AppTypography", "Landroidx/compose/material3/Typography;", "getAppTypography", "()Landroidx/compose/material3/Typography;", "app_release"},
        k = 2,
        mv = {1, 8, 0},
        xi = 48
)
public final class TypeKt {
   @NotNull
   private static final Typography AppTypography;

   @NotNull
   public static final Typography getAppTypography() {
      return AppTypography;
   }

   static {
      FontWeight.Companion companion = FontWeight.Companion;

      FontWeight titleLargeWeight = companion.getNormal();
      long titleLargeSize = TextUnitKt.getSp(21);
      long titleLargeLineHeight = TextUnitKt.getSp(26);
      long titleLargeLetterSpacing = TextUnitKt.getSp(0);
      TextStyle titleLarge = new TextStyle(
         0L, titleLargeSize, titleLargeWeight, null, null, null, null, titleLargeLetterSpacing, null, null, null, 0L, null, null, null, 0, 0, titleLargeLineHeight, null, null, null, 0, 0, null, 16646009, null
      );

      FontWeight titleMediumWeight = companion.getNormal();
      long titleMediumSize = TextUnitKt.getSp(19);
      long titleMediumLineHeight = TextUnitKt.getSp(24);
      long titleMediumLetterSpacing = TextUnitKt.getSp(0);
      TextStyle titleMedium = new TextStyle(
         0L, titleMediumSize, titleMediumWeight, null, null, null, null, titleMediumLetterSpacing, null, null, null, 0L, null, null, null, 0, 0, titleMediumLineHeight, null, null, null, 0, 0, null, 16646009, null
      );

      FontWeight titleSmallWeight = companion.getNormal();
      long titleSmallSize = TextUnitKt.getSp(17);
      long titleSmallLineHeight = TextUnitKt.getSp(22);
      long titleSmallLetterSpacing = TextUnitKt.getSp(0);
      TextStyle titleSmall = new TextStyle(
         0L, titleSmallSize, titleSmallWeight, null, null, null, null, titleSmallLetterSpacing, null, null, null, 0L, null, null, null, 0, 0, titleSmallLineHeight, null, null, null, 0, 0, null, 16646009, null
      );

      FontWeight bodyLargeWeight = companion.getNormal();
      long bodyLargeSize = TextUnitKt.getSp(17);
      long bodyLargeLineHeight = TextUnitKt.getSp(22);
      long bodyLargeLetterSpacing = TextUnitKt.getSp(0);
      TextStyle bodyLarge = new TextStyle(
         0L, bodyLargeSize, bodyLargeWeight, null, null, null, null, bodyLargeLetterSpacing, null, null, null, 0L, null, null, null, 0, 0, bodyLargeLineHeight, null, null, null, 0, 0, null, 16646009, null
      );

      FontWeight bodyMediumWeight = companion.getNormal();
      long bodyMediumSize = TextUnitKt.getSp(15);
      long bodyMediumLineHeight = TextUnitKt.getSp(20);
      long bodyMediumLetterSpacing = TextUnitKt.getSp(0);
      TextStyle bodyMedium = new TextStyle(
         0L, bodyMediumSize, bodyMediumWeight, null, null, null, null, bodyMediumLetterSpacing, null, null, null, 0L, null, null, null, 0, 0, bodyMediumLineHeight, null, null, null, 0, 0, null, 16646009, null
      );

      FontWeight bodySmallWeight = companion.getNormal();
      long bodySmallSize = TextUnitKt.getSp(13);
      long bodySmallLineHeight = TextUnitKt.getSp(18);
      long bodySmallLetterSpacing = TextUnitKt.getSp(0);
      TextStyle bodySmall = new TextStyle(
         0L, bodySmallSize, bodySmallWeight, null, null, null, null, bodySmallLetterSpacing, null, null, null, 0L, null, null, null, 0, 0, bodySmallLineHeight, null, null, null, 0, 0, null, 16646009, null
      );

      // Only the title and body styles are customised; the others keep the Material defaults.
      AppTypography = new Typography(
         null, null, null, null, null, null, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, null, null, null, 28735, null
      );
   }
}
