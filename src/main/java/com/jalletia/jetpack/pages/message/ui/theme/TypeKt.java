package com.jalletia.jetpack.pages.message.ui.theme;

import androidx.compose.material3.Typography;
import static com.jalletia.jetpack.chat.im.ui.theme.TextStylesKt.textStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(d1 = {"\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\"\u0011\u0010\0\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"}, d2 = {"Typography", "Landroidx/compose/material3/Typography;", "getTypography", "()Landroidx/compose/material3/Typography;", "app_release"}, k = 2, mv = {1, 8, 0}, xi = 48)
public final class TypeKt {

    // Body text style: default family, normal weight, 16sp, 24sp line height, 0.5sp letter spacing
    @NotNull
    private static final Typography Typography;

    static {
        Typography defaults = new Typography();
        Typography = new Typography(defaults.getDisplayLarge(), defaults.getDisplayMedium(), defaults.getDisplaySmall(), defaults.getHeadlineLarge(), defaults.getHeadlineMedium(), defaults.getHeadlineSmall(), defaults.getTitleLarge(), defaults.getTitleMedium(), defaults.getTitleSmall(), textStyle(TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault(), TextUnitKt.getSp(0.5d), TextUnitKt.getSp(24)), defaults.getBodyMedium(), defaults.getBodySmall(), defaults.getLabelLarge(), defaults.getLabelMedium(), defaults.getLabelSmall());
    }

    @NotNull
    public static final Typography getTypography() {
        return Typography;
    }
}
