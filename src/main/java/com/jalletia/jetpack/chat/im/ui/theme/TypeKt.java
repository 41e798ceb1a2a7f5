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
      TextStyle titleLarge = TextStylesKt.textStyle(titleLargeSize, titleLargeWeight, null, titleLargeLetterSpacing, titleLargeLineHeight);

      FontWeight titleMediumWeight = companion.getNormal();
      long titleMediumSize = TextUnitKt.getSp(19);
      long titleMediumLineHeight = TextUnitKt.getSp(24);
      long titleMediumLetterSpacing = TextUnitKt.getSp(0);
      TextStyle titleMedium = TextStylesKt.textStyle(titleMediumSize, titleMediumWeight, null, titleMediumLetterSpacing, titleMediumLineHeight);

      FontWeight titleSmallWeight = companion.getNormal();
      long titleSmallSize = TextUnitKt.getSp(17);
      long titleSmallLineHeight = TextUnitKt.getSp(22);
      long titleSmallLetterSpacing = TextUnitKt.getSp(0);
      TextStyle titleSmall = TextStylesKt.textStyle(titleSmallSize, titleSmallWeight, null, titleSmallLetterSpacing, titleSmallLineHeight);

      FontWeight bodyLargeWeight = companion.getNormal();
      long bodyLargeSize = TextUnitKt.getSp(17);
      long bodyLargeLineHeight = TextUnitKt.getSp(22);
      long bodyLargeLetterSpacing = TextUnitKt.getSp(0);
      TextStyle bodyLarge = TextStylesKt.textStyle(bodyLargeSize, bodyLargeWeight, null, bodyLargeLetterSpacing, bodyLargeLineHeight);

      FontWeight bodyMediumWeight = companion.getNormal();
      long bodyMediumSize = TextUnitKt.getSp(15);
      long bodyMediumLineHeight = TextUnitKt.getSp(20);
      long bodyMediumLetterSpacing = TextUnitKt.getSp(0);
      TextStyle bodyMedium = TextStylesKt.textStyle(bodyMediumSize, bodyMediumWeight, null, bodyMediumLetterSpacing, bodyMediumLineHeight);

      FontWeight bodySmallWeight = companion.getNormal();
      long bodySmallSize = TextUnitKt.getSp(13);
      long bodySmallLineHeight = TextUnitKt.getSp(18);
      long bodySmallLetterSpacing = TextUnitKt.getSp(0);
      TextStyle bodySmall = TextStylesKt.textStyle(bodySmallSize, bodySmallWeight, null, bodySmallLetterSpacing, bodySmallLineHeight);

      // Only the title and body styles are customised; the others keep the Material defaults.
      Typography defaults = new Typography();
      AppTypography = new Typography(
         defaults.getDisplayLarge(), defaults.getDisplayMedium(), defaults.getDisplaySmall(), defaults.getHeadlineLarge(), defaults.getHeadlineMedium(), defaults.getHeadlineSmall(), titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, defaults.getLabelLarge(), defaults.getLabelMedium(), defaults.getLabelSmall()
      );
   }
}
