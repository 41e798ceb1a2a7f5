/*
 * Exposes an image's current size, translation and scale to readers.
 */
package com.jalletia.jetpack.view;

public interface SizeView {

    int getCurImgWidth();

    int getCurImgHeight();

    int getMTranslationX();

    int getMTranslationY();

    float getMScale();
}
